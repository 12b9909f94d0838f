package jp.ac.dalsarex.fb.w3.common;

import java.net.URI;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Bix-ppファイルの版を調べるクラス。版はルート要素のversion属性に書かれている。
 */
public class BIXppVersionChecker {

	/**
	 * The version attribute of the document's root element; 0.0 when the document cannot be read
	 * up to its root element or the root has no version.
	 */
	public double getBIXppVersion(URI uri) {
		final double[] version = { 0.0 };
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(uri.toString(), new DefaultHandler() {
				public void startElement(String namespace, String localName, String qName, Attributes attributes)
						throws SAXException {
					String value = attributes.getValue("version");
					if (value != null) {
						version[0] = Double.parseDouble(value);
					}
					// Only the root element is read.
					throw new SAXException("root");
				}
			});
		} catch (Exception e) {
			// The parse always ends at the root element, or earlier on an error.
		}
		return version[0];
	}
}
