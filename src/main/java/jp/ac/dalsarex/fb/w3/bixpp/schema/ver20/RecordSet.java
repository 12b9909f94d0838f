/*
 * Holds an ordered list of Record objects and converts it to and from XML through Castor. The list
 * is created once in the constructor, changed through the add, set, remove and clear methods, and
 * read through the getters and the enumeration. During unmarshal, RecordSetDescriptor's handler
 * calls addRecord once per Record element, and during marshal it reads the list through
 * getRecord(). validate runs Castor's Validator against that descriptor, and isValid turns a
 * failure into false.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class RecordSet implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.ArrayList _recordList;


      //----------------/
     //- Constructors -/
    //----------------/

    public RecordSet() {
        super();
        // Created here so no accessor needs a null check; the set starts empty, which the
        // descriptor's minOccurs of 1 rejects on validation.
        this._recordList = new ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addRecord(
            final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record vRecord)
    throws java.lang.IndexOutOfBoundsException {
        // Appends at the end, so records unmarshalled one by one keep their document order.
        _recordList.add(vRecord);
    }

    public void addRecord(
            final int index,
            final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record vRecord)
    throws java.lang.IndexOutOfBoundsException {
        // Shifts later records up by one; an index past the size, e.g. 3 on a list of 2, makes
        // ArrayList throw.
        _recordList.add(index, vRecord);
    }

    /**
     * Method clearRecord
     */
    public void clearRecord(
    ) {
        _recordList.clear();
    }

    /**
     * Method enumerateRecord.
     * 
     * @return an Enumeration over all
     * jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record elements
     */
    public java.util.Enumeration enumerateRecord(
    ) {
        return new org.exolab.castor.util.IteratorEnumeration(_recordList.iterator());
    }

    /**
     * Method getRecord.
     * 
     * @param index
     * @return the value of the jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record 
     * at the given index
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record getRecord(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _recordList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record) _recordList.get(index);
    }

    /**
     * Method getRecord.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record[] getRecord(
    ) {
        int size = _recordList.size();
        // A fresh array, so callers can reorder or null its slots without touching the list,
        // though the Record objects themselves are shared.
        jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record[] mArray = new jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record) _recordList.get(index);
        }
        return mArray;
    }

    /**
     * Method getRecordCount.
     * 
     * @return the size of this collection
     */
    public int getRecordCount(
    ) {
        return _recordList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Only ValidationException is caught here; any other runtime exception from validation
            // propagates to the caller.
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

    public boolean removeRecord(
            final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record vRecord) {
        // Removes only the first element equal to the argument; if none matches, the list is
        // unchanged and false is returned.
        boolean removed = _recordList.remove(vRecord);
        return removed;
    }

    public void setRecord(
            final int index,
            final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record vRecord)
    throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index > _recordList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces in place, so the record count stays the same.
        _recordList.set(index, vRecord);
    }

    public void setRecord(
            final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record[] recordArray) {
        //-- copy array
        _recordList.clear();
        // The list is cleared before the array is read, so a null array leaves the set empty and
        // then throws NullPointerException.
        for (int i = 0; i < recordArray.length; i++) {
                _recordList.add(recordArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet
     */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Although the declared return type is Object, the cast means a root that is not a
        // RecordSet fails here with ClassCastException.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet) Unmarshaller.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet.class, reader);
    }

    /**
     * Method validate
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Builds a new Validator on each call; with no records it fails, because the descriptor
        // requires at least one.
        validator.validate(this);
    }

}
