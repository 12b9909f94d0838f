/*
 * Holds one parsed BIX-pp document: a start date, the recording-definition items and the day
 * records, in document order. BixppParser fills the package-private fields directly, and callers
 * read them through index getters that cast the raw Vectors.
 */
package common.bixpp;

import java.util.Date;
import java.util.Vector;

/**
 * BIX-pp文書の内容（開始日、記録定義の項目、レコード）を保持するクラス。BixppParserが埋める。
 */
public class Bixpp {
	Date startDate;
	Vector recordItems = new Vector();
	Vector records = new Vector();

	public Date getStartDate() {
		return startDate;
	}

	/**
	 * 記録定義のi番目の項目（ImageItem、DataItem、EventItemの順は文書の通り）
	 */
	public RecordItem getRecordItem(int i) {
		return (RecordItem) recordItems.get(i);
	}

	public int getRecordingDefinitionSize() {
		return recordItems.size();
	}

	public Record getRecord(int i) {
		return (Record) records.get(i);
	}

	public int getRecordSize() {
		return records.size();
	}

	public Record getLastRecord() {
		// Throws NoSuchElementException when no record has been parsed.
		return (Record) records.lastElement();
	}
}
