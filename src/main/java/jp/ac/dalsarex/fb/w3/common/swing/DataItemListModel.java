/*
 * Supplies a Swing list with the names of the data items in an opened Bixpp's recording
 * definition. Each time a Bixpp is opened, bixppOpened replaces the stored array and signals the
 * change; getSize, getElementAt and getDataItemAt then read that array by row index. Until the
 * first open the array is null, so the list is empty and the lookups return null.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import javax.swing.AbstractListModel;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DataItem;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

/**
 * データアイテムの名称を表示するDataItemListの内部処理を実現するDataItemListModelクラス。<br/>
 * Bixppが開かれたときにデータアイテムの情報を読み出し、それを元に表示するオブジェクトを決定する。<br/>
 */
public class DataItemListModel extends AbstractListModel implements BixppOpenListener {

	/**
	 * 保存するデータアイテムの配列。<br/>
	 */
	private DataItem[] dataItems = null;

	/**
	 * リストの要素数を返す。<br/>
	 */
	public int getSize() {
		if(this.dataItems != null) {
			return this.dataItems.length;
		} else {
			return 0;
		}
	}

	/**
	 * リスト要素の名前を返す。<br/>
	 */
	public Object getElementAt(int index) {
		if(this.dataItems != null) {
			return this.dataItems[index].getName();
		} else {
			return null;
		}
	}

	/**
	 * BixppOpenListenerのメソッド。<br/>
	 * Bixppが開かれると、リストの情報を新たに読み出して処理する。<br/>
	 */
	public void bixppOpened(BixppOpenEvent e) {
		this.dataItems = e.getBixpp().getRecordingDefinition().getDataItem();
		// Listeners must be told after the array is swapped, or the list keeps showing the old row
		// count and names.
		fireContentsChanged(this, 0, getSize());
	}
	
	/**
	 * 選択されたインデックスのデータアイテムオブジェクトを返す。<br/>
	 * @param index 選択されたアイテムのインデックス
	 * @return 選択されたアイテムのデータアイテムオブジェクト
	 */
	public DataItem getDataItemAt(final int index) {
		if(this.dataItems != null) {
			return this.dataItems[index];
		} else {
			return null;
		}
	}
}
