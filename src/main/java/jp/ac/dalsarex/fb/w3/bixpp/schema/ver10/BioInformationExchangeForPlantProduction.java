/*
 * A Castor binding for the root element of a 1.x document, wrapping its single BIX-pp child.
 * unmarshal hands the reader to Castor's static Unmarshaller. The Unmarshaller builds this class
 * using the descriptor class of the same name in this package and stores the child through
 * setBIXPp.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

import org.exolab.castor.xml.Unmarshaller;

/**
 * The root element of a BIX-pp 1.x document, holding its BIX-pp element.
 */
public class BioInformationExchangeForPlantProduction implements java.io.Serializable {

    private jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp _BIXPp;

    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp getBIXPp() {
        return this._BIXPp;
    }

    public void setBIXPp(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp BIXPp) {
        this._BIXPp = BIXPp;
    }

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BioInformationExchangeForPlantProduction unmarshal(
            java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor's MarshalException and ValidationException reach the caller unchanged.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BioInformationExchangeForPlantProduction) Unmarshaller.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BioInformationExchangeForPlantProduction.class, reader);
    }

}
