/*
 * Keeps the still-image items of the opened Bixpp's recording definition as checkbox-list rows,
 * each named by its item's name. bixppOpened replaces the array, clears all checks and signals the
 * change, and getImageItemAt maps a row index back to its ImageItem. The array is protected so
 * that the combo-box model subclass reads the same items.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

/**
 * 静止画アイテムの処理・表示データを扱うモデルクラス。<br/>
 * CheckBoxListModelのサブクラス。<br/>
 * Bixppが開かれたときに静止画アイテムの情報を読み出す。<br/>
  */
public class ImageItemListModel extends CheckBoxListModel implements BixppOpenListener {

	/**
	 * protectedなのは、このクラスを継承したImageItemComboBox用ImageItemComboBoxModelから参照するから。
	*/
	protected ImageItem[] imageItems = null;

	public ImageItemListModel() {
		super();
	}
	
	/**
	 * モデルの項目数を返す。<br/>
	 * @return アイテムの数(i.e. インデックスの最大値+1)
	 */
	public int getSize() {
		if(this.imageItems != null) {
			return this.imageItems.length;
		} else {
			return 0;
		}
	}

	/**
	 * 引数indexのアイテムの名称を返す。<br/>
	 * アイテムがないときは空文字列を返す。<br/>
	 * @param index アイテムのインデックス
	 * @return アイテムの名称
	 */
	public Object getElementAt(int index) {
		if(this.imageItems != null) {
			return this.imageItems[index].getName();
		} else {
			// With no items loaded this returns an empty string rather than null, unlike
			// getImageItemAt.
			return "";
		}
	}

	/**
	 * BixppOpenListenerのメソッド。<br/>
	 * Bixppが開かれると、モデルが保存している静止画アイテムを更新する。<br/>
	 */
	public void bixppOpened(BixppOpenEvent e) {
		this.imageItems = 
			e.getBixpp().getRecordingDefinition().getImageItem();
		clearCheckBox();
		fireContentsChanged(this, 0, getSize());
	}

	/**
	 * 引数indexの静止画アイテムを返す。<br/>
	 * @param index アイテムのインデックス
	 * @return 静止画アイテム
	 */
	public ImageItem getImageItemAt(int index) {
		if(this.imageItems != null) {
			return this.imageItems[index];
		} else {
			return null;
		}
	}
}
