/*
 * Tells Castor how to map the namespaced BioInformationExchangeForPlantProduction element to its
 * Java class: a sequence with one BIX-pp child element kept in _BIXPp. The field handler reads and
 * writes through the bean getter and setter. It creates an empty ver10.BIXpp when the child
 * element starts, and Castor then fills that object.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * Class BioInformationExchangeForPlantProductionDescriptor: binds the BIX-pp element, whose name
 * Castor's naming does not give.
 */
public class BioInformationExchangeForPlantProductionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    public BioInformationExchangeForPlantProductionDescriptor() {
        super();
        setNameSpaceURI("http://w3.fb.u-tokai.ac.jp/BIX-pp/XMLSchema");
        setXMLName("BioInformationExchangeForPlantProduction");
        setJavaClass(BioInformationExchangeForPlantProduction.class);
        setCompositorAsSequence();
        //-- _BIXPp
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp.class, "_BIXPp", "BIX-pp", org.exolab.castor.xml.NodeType.Element);
        desc.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                return ((BioInformationExchangeForPlantProduction) object).getBIXPp();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                ((BioInformationExchangeForPlantProduction) object).setBIXPp( (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp) value);
            }
            // Castor calls this to get the object it fills for the BIX-pp child element.
            public Object newInstance(Object parent) {
                return new jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp();
            }
        } );
        // Being required makes validation reject a root element that has no BIX-pp child.
        desc.setRequired(true);
        addFieldDescriptor(desc);
    }

}
