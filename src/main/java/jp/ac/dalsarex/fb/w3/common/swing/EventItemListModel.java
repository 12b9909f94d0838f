/*
 * Holds the event items of the opened Bixpp's recording definition as checkbox-list rows, showing
 * each item's name. bixppOpened swaps in the new array, clears every checkbox and then signals the
 * change; getEventItemAt returns the EventItem behind a row index. Before the first open the array
 * is null, which gives zero rows and null lookups.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.EventItem;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

/**
 * イベントアイテムの名称を表示するEventItemListの内部処理を実現するEventItemListModelクラス。<br/>
 * Bixppが開かれたときにイベントアイテムの情報を読み出し、それを元に表示するオブジェクトを決定する。<br/>
 */
public class EventItemListModel extends CheckBoxListModel implements BixppOpenListener {

	/**
	 * 保存するイベントアイテムの配列。<br/>
	 */
	private EventItem[] eventItems = null;

	/**
	 * リストの要素数を返す。<br/>
	 */
	public int getSize() {
		if(this.eventItems != null) {
			return this.eventItems.length;
		} else {
			return 0;
		}
	}

	/**
	 * リスト要素の名前を返す。<br/>
	 */
	public Object getElementAt(int index) {
		if(this.eventItems != null) {
			return this.eventItems[index].getName();
		} else {
			return null;
		}
	}

	/**
	 * BixppOpenListenerのメソッド。<br/>
	 * Bixppが開かれると、リストの情報を新たに読み出して処理する。<br/>
	 */
	public void bixppOpened(BixppOpenEvent e) {
	
		this.eventItems = e.getBixpp().getRecordingDefinition().getEventItem();
		// Checks are cleared because old check positions would otherwise point at rows of the new
		// item list.
		clearCheckBox();
		fireContentsChanged(this, 0, getSize());
	}
	
	/**
	 * 選択されたインデックスのイベントアイテムオブジェクトを返す。<br/>
	 * @param index 選択されたアイテムのインデックス
	 * @return 選択されたアイテムのイベントアイテムオブジェクト
	 */
	public EventItem getEventItemAt(final int index) {
		if(this.eventItems != null) {
			return this.eventItems[index];
		} else {
			return null;
		}
	}
}
