/*
 * Adds combo box selection to DataItemListModel by storing the selected item as a String name.
 * Before any selection the selected item reads as an empty string.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import javax.swing.ComboBoxModel;

/**
 * DataItemComboBoxコンポーネントの機能を担うModel。<br>
 * DataItemListModelにComboBoxとして機能するため、SelectedItemを持ったモデルを追加したに過ぎない。
 */
public class DataItemComboBoxModel extends DataItemListModel implements ComboBoxModel {
    private String dataItemName;

    public DataItemComboBoxModel() {
        super();
        this.dataItemName = null;
    }

    /**
     * ComboBoxにおいて選択されたアイテムを返す。
     *
     * @return	選択中のアイテム。未選択の場合は空文字列
     */
    public Object getSelectedItem() {
        // Never returns null; after setSelectedItem(null) this again gives "".
        if(this.dataItemName != null) {
            return this.dataItemName;
        }
        else{
            return "";
        }
    }

    /**
     * ComboBoxで選択しているアイテムを決める
     *
     * @param anItem	Object
     */
    public void setSelectedItem(Object anItem) {
        // Any non-String item throws ClassCastException here, and null clears the selection.
        this.dataItemName = (String)anItem;
    }
}
