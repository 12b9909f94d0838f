/*
 * List model that keeps each row's checked flag as one bit of a BitSet, indexed by row position.
 * The row count and row values come from getSize and getElementAt.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.util.BitSet;

import javax.swing.AbstractListModel;

/**
 * 各エレメントの選択状態を保持するリストモデル<br>
 *
 */
public class CheckBoxListModel extends AbstractListModel {
    /** 選択されているエレメントのインデックスのbit集合 */
    private BitSet selectedBit;

    public CheckBoxListModel() {
        super();
        // 32 is only the starting capacity; BitSet grows when a higher index is set.
        selectedBit = new BitSet(32);
    }

    public int getSize() {
        return 0;
    }
    public Object getElementAt(int index) {
        return null;
    }

    /**
     * 指定された位置のエレメントの選択状態を返す。
     * @return boolean true:選択状態
     */
    public boolean isSelectedAt(int index){
        // Returns false for any index never set, and BitSet throws IndexOutOfBoundsException for a
        // negative index.
        return selectedBit.get(index);
    }
    /**
     * 指定された位置のエレメントの選択状態を設定する。
     * @param isSelected true：選択状態
     */
    public void setSelectedAt(int index, boolean isSelected){
        // No list data event is fired, so views must repaint themselves after this call.
        selectedBit.set(index, isSelected);
    }

    /** すべての選択状態をクリアする。*/
    public void clearCheckBox() {
        this.selectedBit.clear();
    }
}
