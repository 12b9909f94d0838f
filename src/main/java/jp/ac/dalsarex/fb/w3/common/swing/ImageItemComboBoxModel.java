package jp.ac.dalsarex.fb.w3.common.swing;

import javax.swing.ComboBoxModel;

/**
 * ImageItemComboBoxの処理・表示データを扱うクラス。<br/>
 * ImageItemListModelのサブクラス。<br/>
 */
public class ImageItemComboBoxModel extends ImageItemListModel implements ComboBoxModel {

	/**
	 * 選択されている項目(静止画アイテム)の名称。
	 * @see #getSelectedItem()
	 * @see #setSelectedItem(Object)
	 */
	private String imageItemName = null;

	/**
	 * defaultコンストラクタ。
	 */
	public ImageItemComboBoxModel() {
		super();
	}
	
	/**
	 * 選択されているアイテム(静止画アイテム)の名称を返す。
	 * 未選択のときは空文字列を返す。
	 * @return アイテムの名称
	 */
	public Object getSelectedItem() {
		if(this.imageItemName != null) {
			return this.imageItemName;
		} else {
			// Callers get an empty string, never null, when nothing is selected.
			return "";
		}
	}
	
	/**
	 * ComboBoxにおけるアイテムの選択状態を変更する。<br/> 
	 * @param anItem 選択したアイテムの名称
	 */
	public void setSelectedItem(Object anItem) {
		// Anything other than a String or null throws ClassCastException.
		this.imageItemName = (String) anItem;
	}

}
