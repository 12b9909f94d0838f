package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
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
        // Describes RecordSet as a sequence of Record elements.
        super();
        // Must equal the URI in RecordDescriptor so nested Record elements resolve in the same
        // namespace.
        nsURI = "http://w3.fb.u-tokai.ac.jp/BIX-pp/XMLSchema";
        xmlName = "RecordSet";
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc   = null;
        org.exolab.castor.xml.XMLFieldHandler    handler= null;
        org.exolab.castor.xml.FieldValidator     fieldValidator= null;
        //-- set grouping compositor
        setCompositorAsSequence();
        //-- initialize element descriptors
        
        //-- _recordList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record.class, "_recordList", "Record", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                RecordSet target = (RecordSet) object;
                // Returns an array copy of the records, so the marshaller works on a snapshot of
                // the list.
                return target.getRecord();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    RecordSet target = (RecordSet) object;
                    // Called once per Record element and appends, so records keep their document
                    // order.
                    target.addRecord( (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Each Record element is read into a new Record created here.
                return new jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record();
            }
        } );
        desc.setHandler(handler);
        // Required and multivalued: at least one Record, with no upper limit set here.
        desc.setRequired(true);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        
        
        //-- validation code for: _recordList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Validating a RecordSet that holds no Record fails this check.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    /**
     * Method getExtends.
     * 
     * @return the extended XMLClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Class to which this descriptor belongs
     */
    public java.lang.Class getJavaClass(
    ) {
        return jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // RecordSet objects are validated through this descriptor's own field validators.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    }

}
