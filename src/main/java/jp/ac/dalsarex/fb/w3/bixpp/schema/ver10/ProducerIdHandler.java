package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * Class ProducerIdHandler.
 */
final class ProducerIdHandler extends org.exolab.castor.xml.XMLFieldHandler {

    // ----------------/
    // - Constructors -/
    // ----------------/

    ProducerIdHandler(final ProducerDescriptor descriptor) {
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
        // A null object gives NullPointerException, and a non-Producer gives ClassCastException.
        // Neither is wrapped here, unlike in setValue.
        Producer target = (Producer) object;
        return target.getID();
    } //-- java.lang.Object getValue(java.lang.Object) 
  
    /**
     * Method newInstance.
     * 
     * @param parent
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // For this String field no instance is created. Null is returned for any parent.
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
            // A value that is not a String fails this cast. Every exception is rethrown as
            // IllegalStateException carrying only its toString text, not the original as cause.
            target.setID( (java.lang.String) value);
        } catch (java.lang.Exception ex) {
            throw new java.lang.IllegalStateException(ex.toString());
        }
    } //-- void setValue(java.lang.Object, java.lang.Object) 
  
    final ProducerDescriptor descriptor;
  
}
