/*
 * A definition item filled by BixppParser; toString returns the name, so a list shows names.
 */
package common.bixpp;

/**
 * 記録定義の項目。種類(kind)は"ImageItem"、"DataItem"、"EventItem"のいずれか。
 */
public class RecordItem {
	int index;
	String kind;
	String name;

	public int getIndex() {
		return index;
	}

	public String getKind() {
		return kind;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
