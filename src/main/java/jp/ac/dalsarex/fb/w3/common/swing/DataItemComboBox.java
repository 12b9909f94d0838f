/*
 * Combo box backed by a DataItemComboBoxModel, to which Bix-pp open events are passed on. Each
 * action event from the box is turned into a SelectDataItemEvent carrying the DataItem at the
 * selected index, or null when nothing is selected. That event goes to every registered
 * SelectDataItemListener in the order they were added.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DataItem;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectDataItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectDataItemListener;

/**
 * Bix-ppファイルのDataItemを対象とするJComboBoxコンポーネント。<br>
 *
 * 使い方。<dl>
 * <dt>コンストラクタ</dt><dd>空を意味するモデルをセットする</dd>
 * <dt>bixppOpened(BixppOpenEvent)</dt><dd>モデルにイベントを渡す</dd>
 * <dt>addSelectDataItemListener(SelectDataItemListener) </dt><dd>DataItemの選択状態の変更を受け取るリスナを追加する</dd>
 * <dt>removeSelectDataItemListener(SelectDataItemListener) </dt><dd>追加されたリスナを削除する。</dd>
 * <dt>fireSelectDataItem(SelectDataItemEvent)</dt><dd>選択状態の変更をリスナに通知する。</dd>
 * <dt>getSelectedDataItem</dt><dd>選択中のDataItemを取り出す</dd>
 * <dt>内部クラスMyItemListener</dt><dd>選択操作を受けてSelectDataItemEventを発生させる</dd>
 * </dl>
 *
 * @see jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent
 * @see jp.ac.dalsarex.fb.w3.common.swing.event.SelectDataItemEvent
 *
 */
public class DataItemComboBox extends JComboBox implements BixppOpenListener{
    private DataItemComboBoxModel model = null;
    private Vector listeners = null;

    public DataItemComboBox() {
        super();
        this.model = new DataItemComboBoxModel();
        this.listeners = new Vector();

        this.setModel(this.model);
        // JComboBox fires action events both for user selections and for setSelectedItem calls, so
        // both kinds reach the SelectDataItem listeners.
        this.addActionListener(new MyItemListener());
    }

    /**
     * dataItemListモデルに対して、BixppOpenEventを移譲する。
     *
     * @param e	BixppOpenEvent
     */
    public void bixppOpened(BixppOpenEvent e) {
        // The model decides what to do with the opened document; this class adds nothing.
        this.model.bixppOpened(e);
    }

    /**
     * DataItemが選択状態にある場合のリスナを追加する
     *
     * @param l	SelectDataItemListener
     */
    public void addSelectDataItemListener(SelectDataItemListener l) {
        this.listeners.addElement(l);
    }
    /**
     * DataItemの選択状態イベントからリスナの削除する
     *
     * @param l	SelectDataItemListener
     */
    public void removeSelectDataItemListener(SelectDataItemListener l) {
        this.listeners.removeElement(l);
    }
    /**
     * DataItemの選択状態変更をリスナに通知する。
     *
     * @param e	SelectDataItemEvent
     */
    public void fireSelectDataItem(SelectDataItemEvent e) {
        // The listener list is copied first, so listeners added or removed during dataItemSelected
        // do not affect this round.
        Vector listeners_ = (Vector)this.listeners.clone();
        Enumeration enumeration = listeners_.elements();
        SelectDataItemListener l;
        while(enumeration.hasMoreElements()) {
            l = (SelectDataItemListener) enumeration.nextElement();
            l.dataItemSelected(e);
        }
    }

    /**
     * 選択中のDataItemオブジェクトを返す。
     *
     * @return	選択中のDataItem
     */
    public DataItem getSelectedDataItem() {
        // getSelectedIndex() is -1 when nothing is selected; there is no DataItem then.
        int index = this.getSelectedIndex();
        // JComboBox finds the index by comparing the model's selected item with each element using
        // equals, so the stored name must equal an element for a DataItem to be found.
        return index < 0 ? null : this.model.getDataItemAt(index);
    }

    class MyItemListener implements ActionListener{
	public void actionPerformed(ActionEvent e){
	    SelectDataItemEvent evt=
		new SelectDataItemEvent(DataItemComboBox.this, DataItemComboBox.this.getSelectedDataItem());
	    DataItemComboBox.this.fireSelectDataItem(evt);
	}
    }
}
