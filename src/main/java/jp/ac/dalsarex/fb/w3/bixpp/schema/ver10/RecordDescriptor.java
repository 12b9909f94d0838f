/*
 * Tells the Castor XML binding how a Record maps to its Record element: a required Days double
 * followed by zero or more Item children. The constructor registers one field descriptor per
 * child. Each descriptor gets an anonymous handler that reads from or writes into a Record, and a
 * FieldValidator for how many times the child may occur. When unmarshalling, Castor asks
 * newInstance for a child object and passes the parsed value to setValue; when marshalling, it
 * reads getValue.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 *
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
        super();
        nsURI = "http://w3.fb.u-tokai.ac.jp/BIX-pp/XMLSchema";
        xmlName = "Record";
        // With a sequence compositor, the order of the addFieldDescriptor calls below (Days first,
        // then Item) is the child order, so reordering those calls changes the expected element
        // order.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler              handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize element descriptors
        
        //-- _days
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(double.class, "_days", "Days", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                Record target = (Record) object;
                // Returning null when Days was never set keeps an unset value apart from 0.0; a
                // value that was set is boxed into a Double.
                if (!target.hasDays()) { return null; }
                return new Double(target.getDays());
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Record target = (Record) object;
                    
                    // a null value leaves Days unchanged
                    if (value == null) {
                        
                        return;
                    }
                    // The value must arrive as a Double; any other type throws ClassCastException,
                    // which the catch rethrows as an IllegalStateException carrying only its text.
                    target.setDays( ((Double)value).doubleValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return null;
            }
        };
        desc.setHandler( handler );
        // Required, together with minOccurs 1 below, makes a Record with no Days fail validation.
        desc.setRequired( true );
        desc.setMultivalued( false );
        addFieldDescriptor(desc);
        
        //-- validation code for: _days
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.DoubleValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.DoubleValidator();
            // No minimum or maximum is given to the DoubleValidator, so no range limit is applied
            // to Days.
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //-- _itemList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Item.class, "_itemList", "Item", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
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
                    // Called once for each parsed Item, and each call appends, so items keep
                    // document order; a value that is not an Item fails the cast and surfaces as
                    // IllegalStateException.
                    target.addItem( (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Item) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Creates a fresh Item for each Item element, which is filled in and then handed
                // to setValue.
                return new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Item();
            }
        };
        desc.setHandler( handler );
        desc.setMultivalued( true );
        addFieldDescriptor(desc);
        
        //-- validation code for: _itemList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // With minOccurs 0 and no setRequired call, a Record with no Item children is valid.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
    } //-- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.RecordDescriptor()
    
      //-----------/
     //- Methods -/
    //-----------/

    public java.lang.Class getJavaClass(
    ) {
        return jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record.class;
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
        // There is no parent class descriptor, so every field of Record is the one registered in
        // the constructor.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 
    
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // identity is never assigned, so this returns null and Record has no identity field.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 
    
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor doubles as the TypeValidator, so validating a Record checks the field
        // validators registered in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 
    
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 
    
}
