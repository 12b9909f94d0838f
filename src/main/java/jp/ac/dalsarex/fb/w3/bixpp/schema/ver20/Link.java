package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * A link to a file, its URI relative to the document.
 */
public class Link implements java.io.Serializable {

    private java.lang.String _URI;

    public java.lang.String getURI() {
        return this._URI;
    }

    public void setURI(final java.lang.String URI) {
        this._URI = URI;
    }

}
