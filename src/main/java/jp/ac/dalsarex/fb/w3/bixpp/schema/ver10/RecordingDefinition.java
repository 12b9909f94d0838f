package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

import java.util.Vector;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 *
 * Class RecordingDefinition.
 */
public class RecordingDefinition implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.Vector _dataItemList;
    private java.util.Vector _imageItemList;
    private java.util.Vector _soundItemList;
    private java.util.Vector _eventItemList;
    
      //----------------/
     //- Constructors -/
    //----------------/

    public RecordingDefinition() {
        super();
        // There are four independent lists, one per item kind. Each is created here and afterwards
        // only cleared, never replaced, so none is ever null and all start empty.
        _dataItemList = new Vector();
        _imageItemList = new Vector();
        _soundItemList = new Vector();
        _eventItemList = new Vector();
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordingDefinition()
    
      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDataItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addDataItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem vDataItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends to the data items only, and the other three lists are unaffected. Null is stored
        // as given.
        _dataItemList.addElement(vDataItem);
    } //-- void addDataItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem) 
    
    /**
     * 
     * 
     * @param index
     * @param vDataItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addDataItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem vDataItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Insertion shifts the item at index, and those after it, up by one. Valid indices run
        // from 0 to getDataItemCount() inclusive, where the upper end appends. Anything else
        // throws ArrayIndexOutOfBoundsException.
        _dataItemList.insertElementAt(vDataItem, index);
    } //-- void addDataItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem) 
    
    /**
     * 
     * 
     * @param vEventItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addEventItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem vEventItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Event items keep insertion order, and null is accepted.
        _eventItemList.addElement(vEventItem);
    } //-- void addEventItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem) 
    
    /**
     * 
     * 
     * @param index
     * @param vEventItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addEventItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem vEventItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Same insertion rule as for data items: 0 to getEventItemCount() inclusive.
        _eventItemList.insertElementAt(vEventItem, index);
    } //-- void addEventItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem) 
    
    /**
     * 
     * 
     * @param vImageItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addImageItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem vImageItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Image items keep insertion order, and null is accepted.
        _imageItemList.addElement(vImageItem);
    } //-- void addImageItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem) 
    
    /**
     * 
     * 
     * @param index
     * @param vImageItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addImageItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem vImageItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Same insertion rule: 0 to getImageItemCount() inclusive, with later items shifting up.
        _imageItemList.insertElementAt(vImageItem, index);
    } //-- void addImageItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem) 
    
    /**
     * 
     * 
     * @param vSoundItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addSoundItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem vSoundItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Sound items keep insertion order, and null is accepted.
        _soundItemList.addElement(vSoundItem);
    } //-- void addSoundItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem) 
    
    /**
     * 
     * 
     * @param index
     * @param vSoundItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addSoundItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem vSoundItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Same insertion rule: 0 to getSoundItemCount() inclusive, with later items shifting up.
        _soundItemList.insertElementAt(vSoundItem, index);
    } //-- void addSoundItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem) 
    
    /**
     * Method enumerateDataItem.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateDataItem(
    ) {
        // The enumeration reads the live list, not a snapshot, so additions or removals made
        // during iteration show through.
        return _dataItemList.elements();
    } //-- java.util.Enumeration enumerateDataItem() 
    
    /**
     * Method enumerateEventItem.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateEventItem(
    ) {
        return _eventItemList.elements();
    } //-- java.util.Enumeration enumerateEventItem() 
    
    /**
     * Method enumerateImageItem.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateImageItem(
    ) {
        return _imageItemList.elements();
    } //-- java.util.Enumeration enumerateImageItem() 
    
    /**
     * Method enumerateSoundItem.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateSoundItem(
    ) {
        return _soundItemList.elements();
    } //-- java.util.Enumeration enumerateSoundItem() 
    
    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem getDataItem(
            int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _dataItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem) _dataItemList.elementAt(index);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem getDataItem(int) 
    
    /**
     * Method getDataItem.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem[] getDataItem(
    ) {
        int size = _dataItemList.size();
        // A new array is built per call, sized to the current count: 2 data items give length 2
        // and none gives length 0, never null. The array is a copy, but the DataItem objects are
        // shared.
        jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem[] mArray = new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem) _dataItemList.elementAt(index);
        }
        return mArray;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem[] getDataItem() 
    
    /**
     * Method getDataItemCount.
     * 
     * @return the size of this collection
     */
    public int getDataItemCount(
    ) {
        return _dataItemList.size();
    } //-- int getDataItemCount() 
    
    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem getEventItem(
            int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _eventItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem) _eventItemList.elementAt(index);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem getEventItem(int) 
    
    /**
     * Method getEventItem.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem[] getEventItem(
    ) {
        int size = _eventItemList.size();
        // This is a copy as in getDataItem(), so writing into the returned array does not change
        // the event list.
        jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem[] mArray = new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem) _eventItemList.elementAt(index);
        }
        return mArray;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem[] getEventItem() 
    
    /**
     * Method getEventItemCount.
     * 
     * @return the size of this collection
     */
    public int getEventItemCount(
    ) {
        return _eventItemList.size();
    } //-- int getEventItemCount() 
    
    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem getImageItem(
            int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _imageItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem) _imageItemList.elementAt(index);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem getImageItem(int) 
    
    /**
     * Method getImageItem.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem[] getImageItem(
    ) {
        int size = _imageItemList.size();
        // This is a copy of the image list. It is empty, not null, when there are no image items.
        jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem[] mArray = new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem) _imageItemList.elementAt(index);
        }
        return mArray;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem[] getImageItem() 
    
    /**
     * Method getImageItemCount.
     * 
     * @return the size of this collection
     */
    public int getImageItemCount(
    ) {
        return _imageItemList.size();
    } //-- int getImageItemCount() 
    
    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem getSoundItem(
            int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _soundItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem) _soundItemList.elementAt(index);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem getSoundItem(int) 
    
    /**
     * Method getSoundItem.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem[] getSoundItem(
    ) {
        int size = _soundItemList.size();
        // This is a copy of the sound list. It is empty, not null, when there are no sound items.
        jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem[] mArray = new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem) _soundItemList.elementAt(index);
        }
        return mArray;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem[] getSoundItem() 
    
    /**
     * Method getSoundItemCount.
     * 
     * @return the size of this collection
     */
    public int getSoundItemCount(
    ) {
        return _soundItemList.size();
    } //-- int getSoundItemCount() 
    
    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Only a ValidationException turns into false. Other exceptions from validate() reach
            // the caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 
    
    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(
            java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 
    
    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(
            org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 
    
    public void removeAllDataItem(
    ) {
        // Clears only the data items. The image, sound and event lists keep their contents.
        _dataItemList.removeAllElements();
    } //-- void removeAllDataItem() 
    
    public void removeAllEventItem(
    ) {
        // Clears only the event items, and the other lists are untouched.
        _eventItemList.removeAllElements();
    } //-- void removeAllEventItem() 
    
    public void removeAllImageItem(
    ) {
        // Clears only the image items, and the other lists are untouched.
        _imageItemList.removeAllElements();
    } //-- void removeAllImageItem() 
    
    public void removeAllSoundItem(
    ) {
        // Clears only the sound items, and the other lists are untouched.
        _soundItemList.removeAllElements();
    } //-- void removeAllSoundItem() 
    
    /**
     * 
     * 
     * @param index
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem removeDataItem(
            int index) {
        // The item is fetched before removal so it can be returned. A bad index throws before the
        // list changes. Later items shift down by one, so indices held by callers move.
        java.lang.Object obj = _dataItemList.elementAt(index);
        _dataItemList.removeElementAt(index);
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem) obj;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem removeDataItem(int) 
    
    /**
     * 
     * 
     * @param index
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem removeEventItem(
            int index) {
        // Same order as removeDataItem: read, then remove, then return.
        java.lang.Object obj = _eventItemList.elementAt(index);
        _eventItemList.removeElementAt(index);
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem) obj;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem removeEventItem(int) 
    
    /**
     * 
     * 
     * @param index
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem removeImageItem(
            int index) {
        // Same order as removeDataItem: read, then remove, then return.
        java.lang.Object obj = _imageItemList.elementAt(index);
        _imageItemList.removeElementAt(index);
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem) obj;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem removeImageItem(int) 
    
    /**
     * 
     * 
     * @param index
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem removeSoundItem(
            int index) {
        // Same order as removeDataItem: read, then remove, then return.
        java.lang.Object obj = _soundItemList.elementAt(index);
        _soundItemList.removeElementAt(index);
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem) obj;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem removeSoundItem(int) 
    
    /**
     * 
     * 
     * @param index
     * @param vDataItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setDataItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem vDataItem)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _dataItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        // Replaces in place without shifting the neighbouring items.
        _dataItemList.setElementAt(vDataItem, index);
    } //-- void setDataItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem) 
    
    /**
     * 
     * 
     * @param dataItemArray
     */
    public void setDataItem(
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem[] dataItemArray) {
        //-- copy array
        _dataItemList.removeAllElements();
        // The contents are replaced, not merged, because the list is cleared first. A null array
        // leaves the list empty and then throws NullPointerException. setDataItem(getDataItem())
        // keeps the items because the getter returns a copy.
        for (int i = 0; i < dataItemArray.length; i++) {
            _dataItemList.addElement(dataItemArray[i]);
        }
    } //-- void setDataItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.DataItem[]) 
    
    /**
     * 
     * 
     * @param index
     * @param vEventItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setEventItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem vEventItem)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _eventItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        // Replaces the event item in place, and the other positions are unchanged.
        _eventItemList.setElementAt(vEventItem, index);
    } //-- void setEventItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem) 
    
    /**
     * 
     * 
     * @param eventItemArray
     */
    public void setEventItem(
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem[] eventItemArray) {
        //-- copy array
        _eventItemList.removeAllElements();
        // The event list is cleared before copying, so a null array leaves it empty and then
        // throws.
        for (int i = 0; i < eventItemArray.length; i++) {
            _eventItemList.addElement(eventItemArray[i]);
        }
    } //-- void setEventItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.EventItem[]) 
    
    /**
     * 
     * 
     * @param index
     * @param vImageItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setImageItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem vImageItem)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _imageItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        // Replaces the image item in place, and the other positions are unchanged.
        _imageItemList.setElementAt(vImageItem, index);
    } //-- void setImageItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem) 
    
    /**
     * 
     * 
     * @param imageItemArray
     */
    public void setImageItem(
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem[] imageItemArray) {
        //-- copy array
        _imageItemList.removeAllElements();
        // The image list is cleared before copying, so a null array leaves it empty and then
        // throws.
        for (int i = 0; i < imageItemArray.length; i++) {
            _imageItemList.addElement(imageItemArray[i]);
        }
    } //-- void setImageItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.ImageItem[]) 
    
    /**
     * 
     * 
     * @param index
     * @param vSoundItem
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setSoundItem(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem vSoundItem)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _soundItemList.size()) 
            throw new IndexOutOfBoundsException();
        
        // Replaces the sound item in place, and the other positions are unchanged.
        _soundItemList.setElementAt(vSoundItem, index);
    } //-- void setSoundItem(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem) 
    
    /**
     * 
     * 
     * @param soundItemArray
     */
    public void setSoundItem(
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem[] soundItemArray) {
        //-- copy array
        _soundItemList.removeAllElements();
        // The sound list is cleared before copying, so a null array leaves it empty and then
        // throws.
        for (int i = 0; i < soundItemArray.length; i++) {
            _soundItemList.addElement(soundItemArray[i]);
        }
    } //-- void setSoundItem(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.SoundItem[]) 
    
    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordingDefinition unmarshal(
            java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Builds a new RecordingDefinition from the reader's XML. The object comes from the
        // no-argument constructor, so any kind of item missing from the document leaves an empty
        // list.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordingDefinition) Unmarshaller.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordingDefinition.class, reader);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordingDefinition unmarshal(java.io.Reader) 
    
    /**
     * Method validate
     */
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is created per call, so no state carries over between validations.
        validator.validate(this);
    } //-- void validate() 
    
}
