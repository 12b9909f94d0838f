package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * Class ProducerLinkHandler.
 */
final class ProducerLinkHandler extends org.exolab.castor.xml.XMLFieldHandler {

    // ----------------/
    // - Constructors -/
    // ----------------/

    ProducerLinkHandler(final ProducerDescriptor descriptor) {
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
        // A null or non-Producer object throws here unwrapped. Link is optional, so null is
        // returned when none was set.
        Producer target = (Producer) object;
        return target.getLink();
    } //-- java.lang.Object getValue(java.lang.Object) 
  
    /**
     * Method newInstance.
     * 
     * @param parent
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Each call returns a new, empty Link and ignores parent. The unmarshaller fills it from
        // the child element, then hands it to setValue.
        return new Link();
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
            // A value that is not a Link fails the cast. Any exception is rethrown as
            // IllegalStateException holding only its toString text.
            target.setLink( (Link) value);
        } catch (java.lang.Exception ex) {
            throw new java.lang.IllegalStateException(ex.toString());
        }
    } //-- void setValue(java.lang.Object, java.lang.Object) 
  
    final ProducerDescriptor descriptor;
  
}
