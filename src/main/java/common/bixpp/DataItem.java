/*
 * A measured-value definition item that adds the unit text read from Unit.
 */
package common.bixpp;

/**
 * 環境計測・成育情報の項目
 */
public class DataItem extends RecordItem {
	String unit;

	public String getUnit() {
		return unit;
	}
}
