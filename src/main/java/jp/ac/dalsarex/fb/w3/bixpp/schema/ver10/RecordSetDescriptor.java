/*
 * Tells the Castor XML binding how a RecordSet maps to its RecordSet element: a sequence of one or
 * more Record children and nothing else. Its single field descriptor has a handler that reads the
 * list through RecordSet.getRecord(), which copies the Vector into a new array. The handler writes
 * by appending through addRecord, and newInstance supplies an empty Record for each parsed
 * element.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 *
 * Class RecordSetDescriptor.
 */
public class RecordSetDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;
    private java.lang.String nsURI;
    private java.lang.String xmlName;
    private org.exolab.castor.xml.XMLFieldDescriptor identity;
    
      //----------------/
     //- Constructors -/
    //----------------/

    public RecordSetDescriptor() {
        super();
        nsURI = "http://w3.fb.u-tokai.ac.jp/BIX-pp/XMLSchema";
        xmlName = "RecordSet";
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler              handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize element descriptors
        
        //-- _recordList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record.class, "_recordList", "Record", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                RecordSet target = (RecordSet) object;
                // An empty RecordSet yields a zero-length array, not null.
                return target.getRecord();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    RecordSet target = (RecordSet) object;
                    // Each call appends, so Records keep document order; a value that is not a
                    // Record fails the cast and is rethrown as IllegalStateException with only the
                    // cause's text.
                    target.addRecord( (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Each Record element gets its own new Record, which is then filled through the
                // handlers in RecordDescriptor.
                return new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record();
            }
        };
        desc.setHandler( handler );
        // Required plus minOccurs 1 means a RecordSet with no records fails validation, so
        // isValid() returns false for a newly constructed RecordSet, whose list starts empty.
        desc.setRequired( true );
        desc.setMultivalued( true );
        addFieldDescriptor(desc);
        
        //-- validation code for: _recordList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordSetDescriptor()
    
      //-----------/
     //- Methods -/
    //-----------/

    public java.lang.Class getJavaClass(
    ) {
        return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordSet.class;
    } //-- java.lang.Class getJavaClass() 
    
    public java.lang.String getNameSpacePrefix(
    ) {
        // nsPrefix is never assigned, so this returns null; only the namespace URI is set.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 
    
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 
    
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 
    
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 
    
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // identity is never assigned, so this returns null and RecordSet has no identity field.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 
    
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // Returning this makes the descriptor the TypeValidator, so the minOccurs check above
        // takes part in validating a RecordSet.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 
    
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 
    
}
