/*
 * A bean holding a 1.x document's producer: eleven properties, seven of them text and four child
 * elements of the Link, GISinformation, Image and Sound types. Each getter returns its field and
 * each setter replaces it as given, with no checks, so a property that was never set reads as
 * null.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * The producer of a 1.x document, bound through ProducerDescriptor.
 */
public class Producer implements java.io.Serializable {

    /**
     * The identifier text as read from the document; nothing here checks its form or uniqueness.
     */
    private String _ID;

    private String _Name;

    private String _PostAddress;

    private String _Phone;

    private String _FAX;

    private String _EmailAddress;

    /**
     * Link, GISinformation, Image and Sound are this package's 1.x element classes, which declare
     * no fields.
     */
    private Link _Link;

    private GISinformation _GISinformation;

    private Image _Image;

    private Sound _Sound;

    private String _Comment;

    public String getID() {
        return this._ID;
    }

    /**
     * Each setter accepts null, which clears the property.
     */
    public void setID(final String ID) {
        this._ID = ID;
    }

    public String getName() {
        return this._Name;
    }

    public void setName(final String Name) {
        this._Name = Name;
    }

    public String getPostAddress() {
        return this._PostAddress;
    }

    public void setPostAddress(final String PostAddress) {
        this._PostAddress = PostAddress;
    }

    public String getPhone() {
        return this._Phone;
    }

    public void setPhone(final String Phone) {
        this._Phone = Phone;
    }

    public String getFAX() {
        return this._FAX;
    }

    public void setFAX(final String FAX) {
        this._FAX = FAX;
    }

    public String getEmailAddress() {
        return this._EmailAddress;
    }

    public void setEmailAddress(final String EmailAddress) {
        this._EmailAddress = EmailAddress;
    }

    public Link getLink() {
        return this._Link;
    }

    public void setLink(final Link Link) {
        this._Link = Link;
    }

    public GISinformation getGISinformation() {
        return this._GISinformation;
    }

    public void setGISinformation(final GISinformation GISinformation) {
        this._GISinformation = GISinformation;
    }

    public Image getImage() {
        return this._Image;
    }

    public void setImage(final Image Image) {
        this._Image = Image;
    }

    public Sound getSound() {
        return this._Sound;
    }

    public void setSound(final Sound Sound) {
        this._Sound = Sound;
    }

    public String getComment() {
        return this._Comment;
    }

    public void setComment(final String Comment) {
        this._Comment = Comment;
    }

}
