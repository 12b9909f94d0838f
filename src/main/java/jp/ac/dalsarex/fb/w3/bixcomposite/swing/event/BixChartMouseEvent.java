/*
 * An event carrying the record index of a clicked chart point, passed to
 * BixChartMouseListener.chartShapeClicked.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing.event;

import java.util.EventObject;

/**
 * チャートの点がクリックされたことを表すイベント。クリックされた点のレコード番号を持つ。
 */
public class BixChartMouseEvent extends EventObject {

	private int recordIndex;

	public BixChartMouseEvent(Object source, int recordIndex) {
		super(source);
		this.recordIndex = recordIndex;
	}

	public int getRecordIndex() {
		return recordIndex;
	}
}
