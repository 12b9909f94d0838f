package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * Class RecordDescriptor.
 */
public class RecordDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

    public RecordDescriptor() {
        // Builds the field list in schema order under a sequence compositor: one Days element
        // first, then any number of Item elements.
        super();
        // Every element this descriptor reads or writes is bound to this namespace URI.
        // RecordSetDescriptor uses the same URI, so a Record nested in a RecordSet stays in one
        // namespace.
        nsURI = "http://w3.fb.u-tokai.ac.jp/BIX-pp/XMLSchema";
        // Same name RecordSetDescriptor gives its record elements.
        xmlName = "Record";
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc   = null;
        org.exolab.castor.xml.XMLFieldHandler    handler= null;
        org.exolab.castor.xml.FieldValidator     fieldValidator= null;
        //-- set grouping compositor
        setCompositorAsSequence();
        //-- initialize element descriptors
        
        //-- _days
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(double.class, "_days", "Days", org.exolab.castor.xml.NodeType.Element);
        // Days is held as a primitive double, so the handler uses hasDays to tell an unset value
        // from 0.0.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                Record target = (Record) object;
                // An unset Days is reported as missing rather than as 0.0, and the required rule
                // below then rejects it.
                if (!target.hasDays())
                    return null;
                // Boxed because the handler works with objects; setValue unboxes it again with a
                // Double cast.
                return new Double(target.getDays());
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Record target = (Record) object;
                    // ignore null values
                    if (value == null) {
                        return;
                    }
                    // A value that is not a Double fails the cast. It is rethrown as
                    // IllegalStateException carrying only the original exception's text.
                    target.setDays( ((Double)value).doubleValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // A double has no object to create, so the value arrives directly through setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        desc.setHandler(handler);
        // Required and single-valued: exactly one Days element per Record.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        
        //-- validation code for: _days
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // minOccurs 1 repeats the required rule for the validator. No bounds are set on the
        // DoubleValidator, so any double passes.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.DoubleValidator typeValidator = new org.exolab.castor.xml.validators.DoubleValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //-- _itemList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item.class, "_itemList", "Item", org.exolab.castor.xml.NodeType.Element);
        // getValue hands back whatever getItem returns for the whole list, while setValue is
        // called once per Item element.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                Record target = (Record) object;
                return target.getItem();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Record target = (Record) object;
                    // Appends rather than replaces, so Items keep their document order.
                    target.addItem( (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // A new Item is created for each Item element before its content is read into it.
                return new jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item();
            }
        } );
        desc.setHandler(handler);
        // Multivalued and not marked required; minOccurs 0 below lets a Record have no Item at
        // all.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        
        
        //-- validation code for: _itemList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(0);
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
        return jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record.class;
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
        // The descriptor validates Record objects itself, using the field validators set in the
        // constructor.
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
