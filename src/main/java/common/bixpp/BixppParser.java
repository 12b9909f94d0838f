/*
 * Reads a BIX-pp 2.x XML file with DOM and rewrites the Bixpp given to the constructor. parse
 * first loads the file and its Start date. It then clears and refills the definition items, and
 * after that the records. Only failures in loading or in reading the date are wrapped in
 * IllegalArgumentException; later ones propagate with the Bixpp partly refilled. Every lookup goes
 * through text, which takes the first descendant with a given tag.
 */
package common.bixpp;

import java.net.URI;
import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * BIX-pp 2.x文書を読み、構築時に渡されたBixppの内容を置き換えるパーサ
 */
public class BixppParser {
	private Bixpp bixpp;

	public BixppParser(Bixpp bixpp) {
		this.bixpp = bixpp;
	}

	/**
	 * Reads the document at uri; a document that cannot be read throws IllegalArgumentException
	 * and leaves the Bixpp as it was.
	 */
	public void parse(URI uri) {
		Document document;
		java.util.Date startDate;
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(uri.toString());
			startDate = new SimpleDateFormat("yyyy-MM-dd").parse(text(document.getDocumentElement(), "Start"));
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		bixpp.startDate = startDate;
		bixpp.recordItems.clear();
		// Only the first RecordingDefinition is read, and only its element children count, so text
		// and comment nodes between definitions are skipped.
		NodeList definitions = ((Element) document.getElementsByTagName("RecordingDefinition").item(0)).getChildNodes();
		for (int i = 0; i < definitions.getLength(); i++) {
			if (definitions.item(i) instanceof Element) {
				Element definition = (Element) definitions.item(i);
				String kind = definition.getTagName();
				// Any tag other than DataItem or EventItem, such as ImageItem, becomes a plain
				// RecordItem; kind keeps the tag name either way.
				RecordItem item = kind.equals("DataItem") ? new DataItem() : kind.equals("EventItem") ? new EventItem() : new RecordItem();
				item.kind = kind;
				// The index is parsed as a double and truncated, so "3.0" gives 3; a missing Index
				// makes parseDouble throw a NullPointerException.
				item.index = (int) Double.parseDouble(text(definition, "Index"));
				item.name = text(definition, "Name");
				if (item instanceof DataItem) {
					((DataItem) item).unit = text(definition, "Unit");
				}
				bixpp.recordItems.add(item);
			}
		}
		bixpp.records.clear();
		// getElementsByTagName searches the whole document, so every Record element counts
		// wherever it sits.
		NodeList records = document.getElementsByTagName("Record");
		for (int i = 0; i < records.getLength(); i++) {
			Record record = new Record();
			record.days = (int) Double.parseDouble(text((Element) records.item(i), "Days"));
			NodeList items = ((Element) records.item(i)).getElementsByTagName("Item");
			for (int j = 0; j < items.getLength(); j++) {
				Element element = (Element) items.item(j);
				Item item = new Item();
				item.index = (int) Double.parseDouble(text(element, "Index"));
				String value = text(element, "Value");
				// A missing Value leaves value at 0.0, as for an image item.
				if (value != null) {
					item.value = Double.parseDouble(value);
				}
				String link = text(element, "URI");
				if (link != null) {
					// Relative links resolve against the document URI, so "img/a.jpg" under
					// file:/d/doc.xml gives file:/d/img/a.jpg.
					item.uri = uri.resolve(link);
				}
				record.items.add(item);
			}
			bixpp.records.add(record);
		}
	}

	/**
	 * The text of the first element named name below parent, null when there is none.
	 */
	private String text(Element parent, String name) {
		Node node = parent.getElementsByTagName(name).item(0);
		// The text is trimmed, so whitespace around a value in the XML is dropped before parsing.
		return node == null ? null : node.getTextContent().trim();
	}
}
