package jp.ac.dalsarex.fb.w3.common.swing;

import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemListener;

/**
 * ImageItemComboBox、ImageItemListに共通するインタフェース。
 */
public interface ImageItemSelectable {

	/**
	 * 静止画選択の変更を通知するためのリスナを登録する。
	 * @param listener 登録するリスナ
	 */
	public void addSelectImageItemListener(SelectImageItemListener listener);

	/**
	 * 静止画選択の変更を通知するためのリスナを削除する。
	 * @param listener 削除するリスナ
	 */
	public void removeSelectImageItemListener(
		SelectImageItemListener listener);
	
}
