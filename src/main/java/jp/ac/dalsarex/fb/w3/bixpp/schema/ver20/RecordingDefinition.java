package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Holds five independent lists: data, vector, image, sound and event items. Every method touches
 * only its own list. Serializing succeeds only if every stored item is serializable too.
 */
public class RecordingDefinition implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.ArrayList _dataItemList;

    private java.util.ArrayList _vectorItemList;

    private java.util.ArrayList _imageItemList;

    private java.util.ArrayList _soundItemList;

    private java.util.ArrayList _eventItemList;


      //----------------/
     //- Constructors -/
    //----------------/

    public RecordingDefinition() {
        // All five lists are created up front, so no accessor handles a null list and a new object
        // has every count at zero.
        super();
        this._dataItemList = new ArrayList();
        this._vectorItemList = new ArrayList();
        this._imageItemList = new ArrayList();
        this._soundItemList = new ArrayList();
        this._eventItemList = new ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addDataItem(
            final DataItem vDataItem)
    throws java.lang.IndexOutOfBoundsException {
        // Appends in order with no null or duplicate check, so the same item can be stored more
        // than once.
        _dataItemList.add(vDataItem);
    }

    public void addDataItem(
            final int index,
            final DataItem vDataItem)
    throws java.lang.IndexOutOfBoundsException {
        // Inserts at index and shifts the rest up. ArrayList throws IndexOutOfBoundsException if
        // index is below 0 or above getDataItemCount().
        _dataItemList.add(index, vDataItem);
    }

    public void addEventItem(
            final EventItem vEventItem)
    throws java.lang.IndexOutOfBoundsException {
        // Same append rule as addDataItem, for the event list.
        _eventItemList.add(vEventItem);
    }

    public void addEventItem(
            final int index,
            final EventItem vEventItem)
    throws java.lang.IndexOutOfBoundsException {
        // Indexed insert with the same range rule as addDataItem(int, DataItem), measured against
        // getEventItemCount().
        _eventItemList.add(index, vEventItem);
    }

    public void addImageItem(
            final ImageItem vImageItem)
    throws java.lang.IndexOutOfBoundsException {
        // Same append rule as addDataItem, for the image list.
        _imageItemList.add(vImageItem);
    }

    public void addImageItem(
            final int index,
            final ImageItem vImageItem)
    throws java.lang.IndexOutOfBoundsException {
        // Range is 0 to getImageItemCount() inclusive; outside it ArrayList throws
        // IndexOutOfBoundsException.
        _imageItemList.add(index, vImageItem);
    }

    public void addSoundItem(
            final SoundItem vSoundItem)
    throws java.lang.IndexOutOfBoundsException {
        // Same append rule as addDataItem, for the sound list.
        _soundItemList.add(vSoundItem);
    }

    public void addSoundItem(
            final int index,
            final SoundItem vSoundItem)
    throws java.lang.IndexOutOfBoundsException {
        // Range is 0 to getSoundItemCount() inclusive; outside it ArrayList throws
        // IndexOutOfBoundsException.
        _soundItemList.add(index, vSoundItem);
    }

    public void addVectorItem(
            final VectorItem vVectorItem)
    throws java.lang.IndexOutOfBoundsException {
        // Same append rule as addDataItem, for the vector list.
        _vectorItemList.add(vVectorItem);
    }

    public void addVectorItem(
            final int index,
            final VectorItem vVectorItem)
    throws java.lang.IndexOutOfBoundsException {
        // Range is 0 to getVectorItemCount() inclusive; outside it ArrayList throws
        // IndexOutOfBoundsException.
        _vectorItemList.add(index, vVectorItem);
    }

    public void clearDataItem(
    ) {
        // Empties only the data list; the other four keep their items.
        _dataItemList.clear();
    }

    public void clearEventItem(
    ) {
        _eventItemList.clear();
    }

    public void clearImageItem(
    ) {
        _imageItemList.clear();
    }

    public void clearSoundItem(
    ) {
        _soundItemList.clear();
    }

    public void clearVectorItem(
    ) {
        _vectorItemList.clear();
    }

    public java.util.Enumeration enumerateDataItem(
    ) {
        // Enumerates the live list. Adding or removing data items during the enumeration makes the
        // next step throw ConcurrentModificationException.
        return new org.exolab.castor.util.IteratorEnumeration(_dataItemList.iterator());
    }

    public java.util.Enumeration enumerateEventItem(
    ) {
        // Live view with the same rule as enumerateDataItem.
        return new org.exolab.castor.util.IteratorEnumeration(_eventItemList.iterator());
    }

    public java.util.Enumeration enumerateImageItem(
    ) {
        return new org.exolab.castor.util.IteratorEnumeration(_imageItemList.iterator());
    }

    public java.util.Enumeration enumerateSoundItem(
    ) {
        return new org.exolab.castor.util.IteratorEnumeration(_soundItemList.iterator());
    }

    public java.util.Enumeration enumerateVectorItem(
    ) {
        return new org.exolab.castor.util.IteratorEnumeration(_vectorItemList.iterator());
    }

    /**
     * Method getDataItem.
     * 
     * @param index
     * @return the value of the DataItem at the given index
     */
    public DataItem getDataItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _dataItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return (DataItem) _dataItemList.get(index);
    }

    /**
     * Method getDataItem.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public DataItem[] getDataItem(
    ) {
        int size = _dataItemList.size();
        // Sized from the current count, so an empty list gives an empty array, never null. The
        // items themselves are shared with the list, not copied.
        DataItem[] mArray = new DataItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (DataItem) _dataItemList.get(index);
        }
        return mArray;
    }

    /**
     * Method getDataItemCount.
     * 
     * @return the size of this collection
     */
    public int getDataItemCount(
    ) {
        return _dataItemList.size();
    }

    /**
     * Method getEventItem.
     * 
     * @param index
     * @return the value of the EventItem at the given index
     */
    public EventItem getEventItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _eventItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return (EventItem) _eventItemList.get(index);
    }

    /**
     * Method getEventItem.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public EventItem[] getEventItem(
    ) {
        int size = _eventItemList.size();
        // Same snapshot rule as getDataItem(): a new array holding shared items.
        EventItem[] mArray = new EventItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (EventItem) _eventItemList.get(index);
        }
        return mArray;
    }

    /**
     * Method getEventItemCount.
     * 
     * @return the size of this collection
     */
    public int getEventItemCount(
    ) {
        return _eventItemList.size();
    }

    /**
     * Method getImageItem.
     * 
     * @param index
     * @return the value of the ImageItem at the given index
     */
    public ImageItem getImageItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _imageItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return (ImageItem) _imageItemList.get(index);
    }

    /**
     * Method getImageItem.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public ImageItem[] getImageItem(
    ) {
        int size = _imageItemList.size();
        // Same snapshot rule as getDataItem(): a new array holding shared items.
        ImageItem[] mArray = new ImageItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (ImageItem) _imageItemList.get(index);
        }
        return mArray;
    }

    /**
     * Method getImageItemCount.
     * 
     * @return the size of this collection
     */
    public int getImageItemCount(
    ) {
        return _imageItemList.size();
    }

    /**
     * Method getSoundItem.
     * 
     * @param index
     * @return the value of the SoundItem at the given index
     */
    public SoundItem getSoundItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _soundItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return (SoundItem) _soundItemList.get(index);
    }

    /**
     * Method getSoundItem.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public SoundItem[] getSoundItem(
    ) {
        int size = _soundItemList.size();
        // Same snapshot rule as getDataItem(): a new array holding shared items.
        SoundItem[] mArray = new SoundItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (SoundItem) _soundItemList.get(index);
        }
        return mArray;
    }

    /**
     * Method getSoundItemCount.
     * 
     * @return the size of this collection
     */
    public int getSoundItemCount(
    ) {
        return _soundItemList.size();
    }

    /**
     * Method getVectorItem.
     * 
     * @param index
     * @return the value of the VectorItem at the given index
     */
    public VectorItem getVectorItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _vectorItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return (VectorItem) _vectorItemList.get(index);
    }

    /**
     * Method getVectorItem.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public VectorItem[] getVectorItem(
    ) {
        int size = _vectorItemList.size();
        // Same snapshot rule as getDataItem(): a new array holding shared items.
        VectorItem[] mArray = new VectorItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (VectorItem) _vectorItemList.get(index);
        }
        return mArray;
    }

    /**
     * Method getVectorItemCount.
     * 
     * @return the size of this collection
     */
    public int getVectorItemCount(
    ) {
        return _vectorItemList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        // False only for ValidationException; other exceptions still escape.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the current contents of all five lists through Castor's static marshaller.
        Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Method removeDataItem.
     * 
     * @param vDataItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeDataItem(
            final DataItem vDataItem) {
        // Removes the first item equal to vDataItem by equals. When none matches it returns false
        // and leaves the list unchanged.
        boolean removed = _dataItemList.remove(vDataItem);
        return removed;
    }

    /**
     * Method removeEventItem.
     * 
     * @param vEventItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeEventItem(
            final EventItem vEventItem) {
        // Same first-match removal as removeDataItem, on the event list.
        boolean removed = _eventItemList.remove(vEventItem);
        return removed;
    }

    /**
     * Method removeImageItem.
     * 
     * @param vImageItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeImageItem(
            final ImageItem vImageItem) {
        // Same first-match removal as removeDataItem, on the image list.
        boolean removed = _imageItemList.remove(vImageItem);
        return removed;
    }

    /**
     * Method removeSoundItem.
     * 
     * @param vSoundItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeSoundItem(
            final SoundItem vSoundItem) {
        // Same first-match removal as removeDataItem, on the sound list.
        boolean removed = _soundItemList.remove(vSoundItem);
        return removed;
    }

    /**
     * Method removeVectorItem.
     * 
     * @param vVectorItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeVectorItem(
            final VectorItem vVectorItem) {
        // Same first-match removal as removeDataItem, on the vector list.
        boolean removed = _vectorItemList.remove(vVectorItem);
        return removed;
    }

    /**
     * Method setDataItem.
     * 
     * @param index
     * @param vDataItem
     */
    public void setDataItem(
            final int index,
            final DataItem vDataItem)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _dataItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _dataItemList.set(index, vDataItem);
    }

    /**
     * Method setDataItem.
     * 
     * @param dataItemArray
     */
    public void setDataItem(
            final DataItem[] dataItemArray) {
        //-- copy array
        _dataItemList.clear();
        // Replaces the whole data list with the array's items in order. Later edits to the array
        // do not reach this object, but the items themselves are shared.
        for (int i = 0; i < dataItemArray.length; i++) {
                _dataItemList.add(dataItemArray[i]);
        }
    }

    /**
     * Method setEventItem.
     * 
     * @param index
     * @param vEventItem
     */
    public void setEventItem(
            final int index,
            final EventItem vEventItem)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _eventItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _eventItemList.set(index, vEventItem);
    }

    /**
     * Method setEventItem.
     * 
     * @param eventItemArray
     */
    public void setEventItem(
            final EventItem[] eventItemArray) {
        //-- copy array
        _eventItemList.clear();
        // Same whole-list replacement as setDataItem(DataItem[]), for event items.
        for (int i = 0; i < eventItemArray.length; i++) {
                _eventItemList.add(eventItemArray[i]);
        }
    }

    /**
     * Method setImageItem.
     * 
     * @param index
     * @param vImageItem
     */
    public void setImageItem(
            final int index,
            final ImageItem vImageItem)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _imageItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _imageItemList.set(index, vImageItem);
    }

    /**
     * Method setImageItem.
     * 
     * @param imageItemArray
     */
    public void setImageItem(
            final ImageItem[] imageItemArray) {
        //-- copy array
        _imageItemList.clear();
        // Same whole-list replacement as setDataItem(DataItem[]), for image items.
        for (int i = 0; i < imageItemArray.length; i++) {
                _imageItemList.add(imageItemArray[i]);
        }
    }

    /**
     * Method setSoundItem.
     * 
     * @param index
     * @param vSoundItem
     */
    public void setSoundItem(
            final int index,
            final SoundItem vSoundItem)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _soundItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _soundItemList.set(index, vSoundItem);
    }

    /**
     * Method setSoundItem.
     * 
     * @param soundItemArray
     */
    public void setSoundItem(
            final SoundItem[] soundItemArray) {
        //-- copy array
        _soundItemList.clear();
        // Same whole-list replacement as setDataItem(DataItem[]), for sound items.
        for (int i = 0; i < soundItemArray.length; i++) {
                _soundItemList.add(soundItemArray[i]);
        }
    }

    /**
     * Method setVectorItem.
     * 
     * @param index
     * @param vVectorItem
     */
    public void setVectorItem(
            final int index,
            final VectorItem vVectorItem)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _vectorItemList.size()) {
            throw new IndexOutOfBoundsException();
        }
        _vectorItemList.set(index, vVectorItem);
    }

    /**
     * Method setVectorItem.
     * 
     * @param vectorItemArray
     */
    public void setVectorItem(
            final VectorItem[] vectorItemArray) {
        //-- copy array
        _vectorItemList.clear();
        // Same whole-list replacement as setDataItem(DataItem[]), for vector items.
        for (int i = 0; i < vectorItemArray.length; i++) {
                _vectorItemList.add(vectorItemArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled RecordingDefinition
     */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast checks that Castor's result is a RecordingDefinition before it is returned as
        // Object.
        return (RecordingDefinition) Unmarshaller.unmarshal(RecordingDefinition.class, reader);
    }

    /**
     * Method validate
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator on each call applies Castor's descriptor rules to this object and the
        // items it holds.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
