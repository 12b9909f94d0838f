/*
 * Shows the still-image items of an opened Bixpp as a checkbox list and reports which items are
 * checked. bixppOpened lets the ImageItemListModel reload the items and clear the checks. A
 * checkbox selection listener registered in initialize turns the checked indices into ImageItem
 * objects through that model and sends them in a SelectImageItemEvent to every registered
 * SelectImageItemListener.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.util.Enumeration;
import java.util.Vector;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.CheckBoxListSelectionEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.CheckBoxListSelectionListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemListener;

/**
 * Bixppの静止画アイテムを表示(管理)する継承されたJCheckBoxList。<br/>
 */
public class ImageItemList extends CheckBoxList implements BixppOpenListener, ImageItemSelectable {

	/**
	 * ImageItemListにセットするモデル。<br/>
	 */
	private ImageItemListModel model = new ImageItemListModel();

	/**
	 * イベントを登録しておくリスナの配列。<br/>
	 * 選択されたアイテムに変更があったときに各リスナにイベントが送られる。<br/>
	 * @see #fireSelectImageItem(SelectImageItemEvent)
	 */
	private Vector listeners = new Vector();
		
	/**
	 * defaultコンストラクタ。<br/>
	 * コンストラクタ内ではリストの初期化と、リストにモデルをセットしている。<br/>
	 * @see #initialize()
	 */
	public ImageItemList() {
		// The selection listener is registered before the model is installed; it reads the model
		// field, which the field initializer has already assigned.
		this.initialize();
		this.setModel(this.model);
	}

	/**
	 * コンストラクタの中で、チェックボックスの選択を監視するリスナを登録する。
	 * リスト上の項目にチェックが入ったら呼び出される。
	 */
	private void initialize() {
	
		addCheckBoxListSelectionListener(
			new CheckBoxListSelectionListener() {
				public void valueChanged(CheckBoxListSelectionEvent e) {

					int[] indices = e.getSelectedIndices();
					ImageItem[] imageItems = new ImageItem[indices.length];

					for (int i = 0; i < imageItems.length; i++) {
						// Each checked row index maps to the item at the same position in the
						// model's array; for example, checked rows {1, 4} give a two-element array
						// of items 1 and 4.
						imageItems[i] = model.getImageItemAt(indices[i]);
					}

					SelectImageItemEvent event =
						new SelectImageItemEvent(ImageItemList.this, imageItems);
					fireSelectImageItem(event);

					repaint();
				}
			});
	}

	/**
	 * BixppOpenListenerのメソッド。<br/>
	 * Bixppが開かれると、モデルに静止画アイテムの情報を読み出させる。<br/>
	 */
	public void bixppOpened(BixppOpenEvent e) {
		this.model.bixppOpened(e);
	}
	
	/**
	 * リスナを登録する。<br/>
	 * @param listener 登録するリスナ
	 */
	public void addSelectImageItemListener(SelectImageItemListener listener) {
		this.listeners.addElement(listener);
	}

	/**
	 * リスナを削除する。<br/>
	 * @param listener 削除するリスナ
	 */
	public void removeSelectImageItemListener(SelectImageItemListener listener) {
		this.listeners.removeElement(listener);
	}
	
	/**
	 * 登録されているすべてのSelectImageItemListenerにイベントを送る。<br/>
	 * @param e イベント
	 * @see #addSelectImageItemListener(SelectImageItemListener)
	 */
	public void fireSelectImageItem(SelectImageItemEvent e) {
		// Listeners are notified from a copy so that one of them may add or remove listeners
		// during delivery.
		Vector t = (Vector) this.listeners.clone();

		Enumeration enumeration = t.elements();
		while (enumeration.hasMoreElements()) {
			SelectImageItemListener listener = (SelectImageItemListener)
				enumeration.nextElement();
			listener.imageItemSelected(e);
		}
	}

}
