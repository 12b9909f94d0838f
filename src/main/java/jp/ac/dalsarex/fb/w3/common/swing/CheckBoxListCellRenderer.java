/*
 * Renders every CheckBoxList row with one shared panel. The check box shows the model's checked
 * state for that row, and the label shows the value's text. List selection only sets the colours.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * CheckBoxListのセルのレンダラクラス<br/>
 * チェックボックス（リストモデルの選択状態）とnameLabel（セルの値）を並べて表示する。
 */
public class CheckBoxListCellRenderer extends JPanel implements ListCellRenderer {

	private JCheckBox checkBox = new JCheckBox();

	/**
	 * セルの値を表示するラベル
	 */
	protected JLabel nameLabel = new JLabel();

	public CheckBoxListCellRenderer() {
		super(new BorderLayout());
		// Not opaque, so the panel's selection background shows through behind the box.
		checkBox.setOpaque(false);
		add(checkBox, BorderLayout.WEST);
		add(nameLabel, BorderLayout.CENTER);
	}

	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		// Index -1 means no row, so the box is cleared without asking the model; the list model
		// must be a CheckBoxListModel or the cast fails.
		checkBox.setSelected(index != -1 && ((CheckBoxListModel) list.getModel()).isSelectedAt(index));
		// A null value shows as an empty label.
		nameLabel.setText(value == null ? "" : value.toString());
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		nameLabel.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
		return this;
	}
}
