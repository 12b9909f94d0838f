package jp.ac.dalsarex.fb.w3.bixpp.schema;

import org.exolab.castor.xml.AbstractXMLNaming;

/**
 * XML naming of the BIX-pp elements for Castor's introspection (castor.properties): an element
 * carries its Java name with a capital first letter, as RecordSet, Days and Item.
 */
public class BIXppNaming extends AbstractXMLNaming {

    public String createXMLName(final Class c) {
        String name = c.getName();
        return toXMLName(name.substring(name.lastIndexOf('.') + 1));
    }

    public String toXMLName(final String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

}
