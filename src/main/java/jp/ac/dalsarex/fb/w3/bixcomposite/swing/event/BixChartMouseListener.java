/*
 * A callback interface notified with a BixChartMouseEvent when a chart point is clicked.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing.event;

import java.util.EventListener;

/**
 * チャートの点のクリックを受け取るリスナ
 */
public interface BixChartMouseListener extends EventListener {
	public void chartShapeClicked(BixChartMouseEvent e);
}
