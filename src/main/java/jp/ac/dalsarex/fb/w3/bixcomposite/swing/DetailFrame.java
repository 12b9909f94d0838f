package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import javax.swing.JFrame;

import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;

/**
 * 詳細ウィンドウ：現在のレコードの詳細をDetailPanelで表示する。
 * On open the composite panel moves to record 0 before the opener tells this window about the
 * new document, so the last record change is kept and shown again once the document arrives.
 */
public class DetailFrame extends JFrame implements BixppOpenListener, ChangeDateListener {

	private DetailPanel detailPanel = new DetailPanel();

	private ChangeDateEvent changeDateEvent = null;

	private boolean opened = false;

	public DetailFrame() {
		super();
		this.getContentPane().add(detailPanel);
	}

	public void bixppOpened(BixppOpenEvent e) {
		detailPanel.bixppOpened(e);
		opened = true;
		if (changeDateEvent != null) {
			detailPanel.recordIndexChanged(changeDateEvent);
		}
	}

	public void recordIndexChanged(ChangeDateEvent e) {
		changeDateEvent = e;
		if (opened) {
			detailPanel.recordIndexChanged(e);
		}
	}
}
