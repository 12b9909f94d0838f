package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemListener;

/**
 * Bixppの静止画アイテムを取得し表示するJComboBox。<br/>
 * ユーザが選択した静止画アイテムのオブジェクトを登録されたリスナに通知する。<br/>
 */
public class ImageItemComboBox extends JComboBox implements BixppOpenListener, ImageItemSelectable {
	
	/**
	 * ImageItemComboBoxにセットするモデル。
	 * ImageItemComboBoxModel(ImageItemListModelを継承)
	 */
	private ImageItemComboBoxModel model = null;
	
	/**
	 * イベントを登録しておくリスナの配列。<br/>
	 * 選択された静止画アイテムの変更があったときに各リスナに、選択されたアイテムそのものを送る。<br/>
	 * @see #fireSelectImageItem(SelectImageItemEvent)
	 */
	private Vector listeners = null;
	
	/**
	 * デフォルトコンストラクタ。<br/>
	 * コンストラクタ内ではモデルやリスナオブジェクトの実体化と、JComboBoxにモデルをセットしている。
	 */
	public ImageItemComboBox() {
		super();
		this.model = new ImageItemComboBoxModel();
		// The list is created before the action listener is attached, so selection events never
		// find it null.
		this.listeners = new Vector();
		this.setModel(this.model);
		this.addActionListener(new MyItemListener());
	}
	
	/**
	 * BixppOpenListenerのメソッド。<br/>
	 * Bixppが開かれると、静止画アイテムの情報を読み出して処理する。<br/>
	 */
	public void bixppOpened(BixppOpenEvent e) {
		this.model.bixppOpened(e);
	}
	
	/**
	 * 静止画選択の変更を通知するためのリスナを登録する。<br/>
	 * @param listener 登録するリスナ
	 */
	public void addSelectImageItemListener(SelectImageItemListener listener) {
		this.listeners.addElement(listener);
	}

	/**
	 * 静止画選択の変更を通知するためのリスナを削除する。<br/>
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
	
		// A copy lets listeners change the set during dispatch.
		Vector t = (Vector) this.listeners.clone();

		Enumeration enumeration = t.elements();
		while (enumeration.hasMoreElements()) {
			SelectImageItemListener listener = (SelectImageItemListener)
				enumeration.nextElement();
			listener.imageItemSelected(e);
		}
	}
	
	/**
	 * 現在選択されているImageItemオブジェクトを返す。<br/>
	 * 選択したインデックス番号からメソッドimageItemComboBoxModel.getImageItemAtを
	 * 呼び出して、そのインデックスのオブジェクトを返している。<br/>
	 * @return 選択されているインデックスのImageItemオブジェクト<br/>
	 */
	public ImageItem getSelectedImageItem() {    
		// The lookup is by index, not by the name the model stores as selected. With nothing
		// selected (-1) there is no ImageItem.
		int index = this.getSelectedIndex();
		return index < 0 ? null : this.model.getImageItemAt(index);
	}
	
	
	/**
	 * JComboBoxのイベント(ユーザのアイテム選択)を検知し、リスナに通知をするアクションリスナ。
	 */
	class MyItemListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// This fires on every combo box action, including selections made in code. The source
			// is the combo box.
			SelectImageItemEvent event =
				new SelectImageItemEvent(ImageItemComboBox.this, getSelectedImageItem());
			fireSelectImageItem(event);
		}
	}
}
