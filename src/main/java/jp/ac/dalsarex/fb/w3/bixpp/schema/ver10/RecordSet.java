package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

import java.util.Vector;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 *
 * Class RecordSet.
 */
public class RecordSet implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.util.Vector _recordList;
    
      //----------------/
     //- Constructors -/
    //----------------/

    public RecordSet() {
        super();
        // The list is created here and afterwards only cleared, never replaced, so it is never
        // null. An empty set has zero records.
        _recordList = new Vector();
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordSet()
    
      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vRecord
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addRecord(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record vRecord)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end. Vector accepts null, so a null record is stored as given.
        _recordList.addElement(vRecord);
    } //-- void addRecord(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) 
    
    /**
     * 
     * 
     * @param index
     * @param vRecord
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void addRecord(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record vRecord)
        throws java.lang.IndexOutOfBoundsException
    {
        // Inserting shifts the record at index, and every record after it, up by one. An index
        // equal to the size appends. A negative or larger index throws
        // ArrayIndexOutOfBoundsException, a subclass of the declared exception.
        _recordList.insertElementAt(vRecord, index);
    } //-- void addRecord(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) 
    
    /**
     * Method enumerateRecord.
     * 
     * @return an Enumeration over all possible elements of this
     * collection
     */
    public java.util.Enumeration enumerateRecord(
    ) {
        // The enumeration reads the live list, not a copy, so changes made while it is in use show
        // through.
        return _recordList.elements();
    } //-- java.util.Enumeration enumerateRecord() 
    
    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record getRecord(
            int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _recordList.size()) 
            throw new IndexOutOfBoundsException();
        
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) _recordList.elementAt(index);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record getRecord(int) 
    
    /**
     * Method getRecord.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record[] getRecord(
    ) {
        int size = _recordList.size();
        // A new array is built on every call: 3 records give length 3 and none gives length 0,
        // never null. Changing the array leaves the list alone, but the Record objects are shared.
        jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record[] mArray = new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) _recordList.elementAt(index);
        }
        return mArray;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record[] getRecord() 
    
    /**
     * Method getRecordCount.
     * 
     * @return the size of this collection
     */
    public int getRecordCount(
    ) {
        return _recordList.size();
    } //-- int getRecordCount() 
    
    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid(
    ) {
        try {
            // Only a ValidationException becomes false. Any other exception from validation
            // reaches the caller.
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
    
    public void removeAllRecord(
    ) {
        // Empties the same Vector rather than replacing it, so enumerations already handed out
        // also see an empty list.
        _recordList.removeAllElements();
    } //-- void removeAllRecord() 
    
    /**
     * 
     * 
     * @param index
     * @return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record removeRecord(
            int index) {
        // The record is read before removal so it can be returned. An out-of-range index throws
        // from elementAt before the list changes. Later records shift down by one.
        java.lang.Object obj = _recordList.elementAt(index);
        _recordList.removeElementAt(index);
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) obj;
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record removeRecord(int) 
    
    /**
     * 
     * 
     * @param index
     * @param vRecord
     * @throws java.lang.IndexOutOfBoundsException
     */
    public void setRecord(
            int index, 
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record vRecord)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if (index < 0 || index > _recordList.size()) 
            throw new IndexOutOfBoundsException();
        
        // Replaces in place, and the other records keep their positions.
        _recordList.setElementAt(vRecord, index);
    } //-- void setRecord(int, jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) 
    
    /**
     * 
     * 
     * @param recordArray
     */
    public void setRecord(
            jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record[] recordArray) {
        //-- copy array
        _recordList.removeAllElements();
        // The old contents are discarded before copying. A null array therefore leaves the list
        // empty and then throws NullPointerException. setRecord(getRecord()) keeps the records
        // because the getter returns a copy.
        for (int i = 0; i < recordArray.length; i++) {
            _recordList.addElement(recordArray[i]);
        }
    } //-- void setRecord(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record[]) 
    
    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordSet unmarshal(
            java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Builds a new RecordSet from the reader's XML. Parse and rule failures come back as
        // MarshalException or ValidationException.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordSet) Unmarshaller.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordSet.class, reader);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordSet unmarshal(java.io.Reader) 
    
    /**
     * Method validate
     */
    public void validate(
    )
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator per call checks the descriptor rules, for example that at least one
        // Record is present.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 
    
}
