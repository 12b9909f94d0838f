package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * Class ProducerPhoneHandler.
 */
final class ProducerPhoneHandler extends org.exolab.castor.xml.XMLFieldHandler {

    // ----------------/
    // - Constructors -/
    // ----------------/

    ProducerPhoneHandler(final ProducerDescriptor descriptor) {
        super();
        this.descriptor = descriptor;
    }

    // -----------/
    // - Methods -/
    // -----------/
  
    /**
     * Method getValue.
     * 
     * @param object
     * @return the value obtained from the object
     * @throws java.lang.IllegalStateException
     *             if obj is null or not an instance of the class containing the
     *             field represented by this XMLFieldHandler
     */
    public java.lang.Object getValue(java.lang.Object object)
        throws java.lang.IllegalStateException
    {
        // A null or non-Producer object throws here unwrapped. Phone is required, so a null result
        // fails validation.
        Producer target = (Producer) object;
        return target.getPhone();
    } //-- java.lang.Object getValue(java.lang.Object) 
  
    /**
     * Method newInstance.
     * 
     * @param parent
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Phone carries text only, so no instance is built. Null is returned for any parent.
        return null;
    } //-- java.lang.Object newInstance(java.lang.Object) 
  
    /**
     * Method setValue.
     * 
     * @param object
     * @param value
     * @throws java.lang.IllegalStateException
     *             if obj is null or not an instance of the class containing the
     *             field represented by this XMLFieldHandler
     * @throws java.lang.IllegalArgumentException
     *             if the XMLFieldHandler does not represent a simple type such
     *             as int, long, boolean, etc and if the class type of value
     *             does not match the expected type
     */
    public void setValue(java.lang.Object object, java.lang.Object value)
        throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
    {
        try {
            Producer target = (Producer) object;
            // A non-String value fails this cast. Every exception is rethrown as
            // IllegalStateException holding just its toString text, not the cause.
            target.setPhone( (java.lang.String) value);
        } catch (java.lang.Exception ex) {
            throw new java.lang.IllegalStateException(ex.toString());
        }
    } //-- void setValue(java.lang.Object, java.lang.Object) 
  
    final ProducerDescriptor descriptor;
  
}
