/*
 * One day's record, holding its elapsed days and its Items in document order, read by position.
 */
package common.bixpp;

import java.util.Vector;

/**
 * 1日分のレコード：生産経過日数と記録項目
 */
public class Record {
	int days;
	Vector items = new Vector();

	public int getDays() {
		return days;
	}

	public Item getItem(int i) {
		return (Item) items.get(i);
	}

	public int size() {
		return items.size();
	}
}
