/*
 * JList in which each row also has a checked flag, stored in a CheckBoxListModel bitset apart from
 * the JList's own highlight selection. A left click flips the row under the pointer, and Space or
 * Enter flips every highlighted row. Each change goes through setSelectedCheckBox or
 * clearCheckBox. Both update the model, send every registered listener an event listing all
 * checked rows, and repaint. The list's model must remain a CheckBoxListModel, because these
 * methods cast getModel() to that type.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JList;

import jp.ac.dalsarex.fb.w3.common.swing.event.CheckBoxListSelectionEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.CheckBoxListSelectionListener;

/**
 * 各項目がCheckBoxとして機能する、JListベースのコンポーネント。<br>
 * 表示された一覧はキーボードか、マウスのクリックで編集できる。
 *
 * 使い方は<dl>
 * <dt>コンストラクタ</dt><dd>初期化</dd>
 * <dt>setSelectedCheckBox()</dt><dd>指定位置のCheckBoxの選択状態を設定する。</dd>
 * <dt>getSelectedCheckBoxIndices()</dt><dd>選択された一覧位置を取得する</dd>
 * <dt>addCheckBoxListSelectionListener()</dt><dd>選択項目の変更を受け取るリスナを追加する</dd>
 * <dt>removeCheckBoxListSelectionListener()</dt><dd>選択項目の変更を受け取るリスナを削除する</dd>
 * </dl>
 *
 */
public class CheckBoxList extends JList {
	/**
	 * Listeners are copied before each notification, so one added or removed during valueChanged
	 * takes effect from the next event.
	 */
	private Vector checkBoxListSelectionListeners = new Vector();

    public CheckBoxList() {
        super();
        initialize();
    }
    /**
     * 初期化するコード
     */
    private void initialize()
    {
        this.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    Point pt = e.getPoint();
                    // Gives -1 for an empty list, and otherwise the nearest cell, so a click below
                    // the last row resolves to the last row.
                    int index = locationToIndex(pt);
                    // Rejects -1 and any index outside the model's current size before the bitset
                    // is touched.
                    if( (index > -1) && (index < getModel().getSize() ))
                    {
                        // Only clicks that include the left button flip a row.
                        if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0)
                        setSelectedCheckBox(
                            index,
                            !isSelectedCheckBoxAt(index)
                        );
                    }
                }
        });
        // Both come from lazy getters, so at most one renderer and one model instance are ever
        // created.
        setCellRenderer(getCheckBoxListCellRenderer());
        setModel(getIvjCheckBoxListModel());
        this.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent e) {
                    // For KEY_TYPED events getKeyCode() is always VK_UNDEFINED, so the typed
                    // character is read: a space or Enter flips every highlighted row.
                    int keyCode = e.getKeyChar();
                    // These are the JList highlighted rows, not the checked ones.
                    int[] indices = getSelectedIndices();
                    if( ( ( keyCode == KeyEvent.VK_SPACE ) || ( keyCode == KeyEvent.VK_ENTER ) ) && ( indices.length > 0 ) )
                    {
                        // Each row is flipped separately and each flip fires an event.
                        // Highlighting 3 rows gives 3 events, and only the last one reflects the
                        // final state.
                        for( int i=0;i<indices.length;i++ )
                        {
                            setSelectedCheckBox(
                                indices[i],
                                !isSelectedCheckBoxAt(indices[i])
                            );
                        }
                        return;
                    }
                }
            }
        );
    }
    /**
     * CheckBoxListModel プロパティのためのアクセス・メソッド。
     */
    private CheckBoxListModel ivjCheckBoxListModel = null;
    /**
     * Creates the model on first use and afterwards returns the same instance.
     */
    private CheckBoxListModel getIvjCheckBoxListModel() {
        return ( ivjCheckBoxListModel == null ) ?    ( ivjCheckBoxListModel = new CheckBoxListModel() ) : ivjCheckBoxListModel;
    }

    private CheckBoxListCellRenderer checkBoxListCellRenderer = null;
    private CheckBoxListCellRenderer getCheckBoxListCellRenderer() {
        return ( checkBoxListCellRenderer == null ) ? ( checkBoxListCellRenderer = new CheckBoxListCellRenderer() ) : checkBoxListCellRenderer;
    }
    /**
     * 指定された位置のCheckBoxに指定された選択状態をセットする。
     *
     * @param index        指定位置
     * @param isSelected    選択されていればtrue
     */
    public void setSelectedCheckBox( int index, boolean isSelected ) {
        CheckBoxListModel model = (CheckBoxListModel)getModel();
        model.setSelectedAt( index, isSelected );
        // Fires even when the flag already had the requested value.
        fireCheckBoxListSelectionEvent();
        // Repaint is needed because setting a bit in the model does not notify the list, so the
        // cells would not redraw on their own.
        repaint();
    }
    /**
     * 指定された位置のCheckBoxが選択されているかどうかを返す。
     *
     * @param index        指定位置
        * @return    選択されていればtrue
     */
    public boolean isSelectedCheckBoxAt( int index ) {
        return ( ( CheckBoxListModel )getModel() ).isSelectedAt( index );
    }
    /**
     * このコンポーネントでの選択位置の変更リスナを追加する。
     *
     * @param l        リスナ
     */
    public void addCheckBoxListSelectionListener( CheckBoxListSelectionListener l ) {
        checkBoxListSelectionListeners.addElement(l);
    }
    /**
     * 選択位置の変更リスナを削除する。
     *
     * @param l        リスナ。追加されていない場合には何の影響も持たない。
     */
    public void removeCheckBoxListSelectionListener( CheckBoxListSelectionListener l ) {
        checkBoxListSelectionListeners.removeElement(l);
    }
    /**
     * 現在の選択位置を持つCheckBoxListSelectionEventをリスナに伝える。
     */
    private void fireCheckBoxListSelectionEvent() {
        // The event holds the checked indices computed at this moment, and every listener in this
        // round sees the same array.
        CheckBoxListSelectionEvent e =
            new CheckBoxListSelectionEvent( this, getSelectedCheckBoxIndices() );

        Vector listeners_temp = (Vector)checkBoxListSelectionListeners.clone();
        Enumeration enumeration = listeners_temp.elements();
        while( enumeration.hasMoreElements() ) {
            CheckBoxListSelectionListener l =
                (CheckBoxListSelectionListener)enumeration.nextElement();
            l.valueChanged(e);
        }
    }
    /**
     * 選択されたCheckBoxの位置の配列を返す。<br>
     *
     * １つも選択されていない場合には、lengthが０である配列とする。
     *
     * @return    選択位置
     */
    public int[] getSelectedCheckBoxIndices() {
        CheckBoxListModel model = (CheckBoxListModel)getModel();
        // Sized for the worst case, in which every row is checked.
        int indicesTemp[] = new int[model.getSize()];
        int y = 0;
        for( int i=0; i<indicesTemp.length; i++ ) {
            // With size 4 and bits 1 and 3 set, indicesTemp becomes [1,3,0,0] and y ends at 2.
            // Bits at or beyond getSize() are never reported.
            if( model.isSelectedAt(i) ) indicesTemp[y++] = i;
        }

        int indices[] = new int[y];
        // Trims the result to y entries, so the example above returns [1,3], and no checked rows
        // give a zero-length array.
        System.arraycopy(indicesTemp, 0, indices, 0, y);
        return indices;
    }

    /**
     * すべてのCheckBoxを未選択にする。<br>
     * このメソッドは選択位置が変更されたというイベントを発生させる。
     * その際には、空の配列が選択されている。
     */
    public void clearCheckBox() {
        ((CheckBoxListModel)getModel()).clearCheckBox();
        // Listeners receive an empty index array here.
        fireCheckBoxListSelectionEvent();
        repaint();
    }
}
