/*
 * Shows the event items of an opened Bixpp as a checkbox list and turns checkbox changes into
 * SelectEventItemEvents. bixppOpened hands the open event to the list's EventItemListModel, which
 * reloads the items and clears the checks. When the checks change, the listener registered in
 * initialize maps the checked indices to EventItem objects through the same model and sends them
 * to every registered SelectEventItemListener. The cell renderer and the model are each created
 * lazily, once, and then reused.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.util.Enumeration;
import java.util.Vector;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.EventItem;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.CheckBoxListSelectionEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.CheckBoxListSelectionListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectEventItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectEventItemListener;

import org.jfree.chart.renderer.XYItemRenderer;

/**
 *Bixppが持つイベントアイテムの名称を表示する継承されたJCheckBoxList。<br/>Bixppが開かれたときに表示内容が更新される。<br/>また選択されたときに変化する。<br/>
*/
public class EventItemList extends CheckBoxList implements BixppOpenListener {
	/**
	 * イベントを登録しておくリスナの配列。<br/>選択されたアイテムに変更があったときに各リスナにイベントが送られる。<br/>
	 * 
	 * @see #fireSelectEventItem(SelectEventItemEvent)
	 * @see #addSelectEventItemListener(SelectEventItemListener)
	 * @see #removeSelectEventItemListener(SelectEventItemListener)
	 */
	private Vector listeners = new Vector();

	/**
	 * セルレンダラクラス。<br/>
	 * 
	 * @see #setEventRenderer(XYItemRenderer)
	 */
	private EventItemListCellRenderer eventItemListCellRenderer = null;

	/**
	 * EventItemList's model property.
	 * Bixppが開かれたときにこのモデルのメソッドを呼んで最新の状態にする。<br/>
	 * @see #getIvjEventItemListModel()
	 */
	private EventItemListModel ivjEventItemListModel = null;

	/**
	 *デフォルトコンストラクタ。		
		自身のメソッドinitialize()によって初期化する。
	 */
	public EventItemList() {
		initialize();
	}

	/**
	 *初期化。セルレンダラとモデルを設定し、チェックボックスの選択が変化したときの処理をするリスナを登録する。
	 */
	private void initialize() {
		setCellRenderer(getEventItemListCellRenderer());
		// Calling getIvjEventItemListModel here fills the ivjEventItemListModel field, which the
		// selection listener below reads directly rather than through the getter.
		setModel(getIvjEventItemListModel());

		addCheckBoxListSelectionListener(
			new CheckBoxListSelectionListener() {
				public void valueChanged(CheckBoxListSelectionEvent e) {
				
					// イベントから選択されたインデックスの配列を取得
					int[] indices = e.getSelectedIndices();
					
					
					// イベントを取得するための要素
					EventItem[] eventItems = new EventItem[indices.length];
					
					// イベントを取得
					for (int i = 0; i < eventItems.length; i++) {
					
						// Each checked row index maps to the item at the same position in the
						// model's array; for example, indices {0, 3} give a two-element array
						// holding the items of rows 0 and 3.
						eventItems[i] = ivjEventItemListModel.getEventItemAt(indices[i]);
					}
					
					// The event source is the EventItemList itself.
					SelectEventItemEvent event = new SelectEventItemEvent(EventItemList.this, eventItems);

					// リスナへ選択インデックスを通知
					fireSelectEventItem(event);

					// The renderer's colour dot depends on which boxes are checked and on their
					// order among the checked rows, so every row is redrawn.
					repaint();
				}
			});
	}

	/**
	 * これはBixppOpenListenerのメソッド。<br/>Bixppが開かれると、モデルにイベントを渡してイベントアイテムの情報を読み出させる。<br/>
	 * @see #getIvjEventItemListModel()
	 */
	public void bixppOpened(BixppOpenEvent e) {
		// Only the model reacts; the list keeps no copy of the items, so both the rows and the
		// index lookups follow the model's array.
		getIvjEventItemListModel().bixppOpened(e);
	}
	
	/**
	 * 選択されたイベントアイテムを返す。<br/>現在は常にnullを返す。<br/>
	 * @return null
	 */
	public EventItem[] getSelectedEventItem() {
		return null;
	}
	
	/**
	 * イベントを受け取るリスナの追加。<br/>
 * @see #listeners<br/>
	 * @param listener 追加したいリスナのオブジェクト。
	 */
	public void addSelectEventItemListener(SelectEventItemListener listener) {
		listeners.addElement(listener);
	}
	
	/**
	 * イベントを受け取るリスナの削除。<br/>
  * @see #listeners<br/>
	 * @param listener 削除したいリスナのオブジェクト。
	 */
	public void removeSelectEventItemListener(SelectEventItemListener listener) {
		listeners.removeElement(listener);
	}

	/**
	 * 登録されているすべてのSelectEventItemListenerにイベントを送る。<br/>
	 * @param e イベント
	 * @see #addSelectEventItemListener(SelectEventItemListener)
	 */
	public void fireSelectEventItem(SelectEventItemEvent e) {
	
		// Iterating over a copy lets a listener add or remove listeners during delivery without
		// disturbing this loop.
		Vector listeners_ = (Vector) listeners.clone();

		Enumeration enumeration = listeners_.elements();

		while (enumeration.hasMoreElements()) {
			SelectEventItemListener listener = (SelectEventItemListener) enumeration.nextElement();
			listener.eventItemSelected(e);
		}
	}

	/**
	 * このリストのセルレンダラにXYItemRendererを設定する。<br/>
	 * @param renderer このリストで使うRenderer
	 */
	public void setEventRenderer(XYItemRenderer renderer) {
		// The renderer builds a new colour icon for its name label from this XYItemRenderer. That
		// icon takes a checked row's colour from the series paint at the row's position among the
		// checked rows.
		getEventItemListCellRenderer().setXYItemRenderer(renderer);
	}

	/**
	 * セルレンダラを返す。<br/>
	 * @see #eventItemListCellRenderer
	 */
	private EventItemListCellRenderer getEventItemListCellRenderer() {
		// Created once on first use and reused, so initialize and setEventRenderer work on the
		// same renderer instance.
		if (eventItemListCellRenderer == null) {
			eventItemListCellRenderer = new EventItemListCellRenderer();
		}
		return eventItemListCellRenderer;
	}
	
	/**
	 * ivjEventItemListModelを返す。<br/>
	 * @see #ivjEventItemListModel
	 */
	private EventItemListModel getIvjEventItemListModel() {
		if (ivjEventItemListModel == null) {
			ivjEventItemListModel = new EventItemListModel();
		}
		return ivjEventItemListModel;
	}
}
