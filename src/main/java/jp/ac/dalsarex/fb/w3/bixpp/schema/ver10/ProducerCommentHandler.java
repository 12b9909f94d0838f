package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * Class ProducerCommentHandler.
 */
final class ProducerCommentHandler extends org.exolab.castor.xml.XMLFieldHandler {

    // ----------------/
    // - Constructors -/
    // ----------------/

    ProducerCommentHandler(final ProducerDescriptor descriptor) {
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
        // A null or non-Producer object throws here unwrapped. The Comment returned may be null
        // because the field is optional.
        Producer target = (Producer) object;
        return target.getComment();
    } //-- java.lang.Object getValue(java.lang.Object) 
  
    /**
     * Method newInstance.
     * 
     * @param parent
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Comment is a String field, so there is nothing to instantiate. Null is returned whatever
        // the parent.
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
            // A non-String value fails the cast. Any exception is rethrown as
            // IllegalStateException with only its toString text, without the cause.
            target.setComment( (java.lang.String) value);
        } catch (java.lang.Exception ex) {
            throw new java.lang.IllegalStateException(ex.toString());
        }
    } //-- void setValue(java.lang.Object, java.lang.Object) 
  
    final ProducerDescriptor descriptor;
  
}
