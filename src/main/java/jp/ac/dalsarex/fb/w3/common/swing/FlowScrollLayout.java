/*
 * A FlowLayout whose preferred size is computed for the width of the scroll pane's viewport, so a
 * panel inside wraps into rows and grows in height instead of width. Without a scroll pane it
 * falls back to FlowLayout's own size.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;

/**
 * スクロールペインの幅で折り返すFlowLayout<br/>
 * 推奨サイズの高さは、スクロールペインの表示幅で並べたときの全行の高さになる。
 * uniformHeightがtrueのときは、どの行も一番高いコンポーネントの高さになる。
 */
public class FlowScrollLayout extends FlowLayout {

	private JScrollPane scrollPane = null;

	private boolean uniformHeight = false;

	public void setScrollPane(JScrollPane scrollPane) {
		this.scrollPane = scrollPane;
	}

	public void setUniformHeight(boolean uniformHeight) {
		this.uniformHeight = uniformHeight;
	}

	public Dimension preferredLayoutSize(Container target) {
		if (scrollPane == null) {
			return super.preferredLayoutSize(target);
		}
		synchronized (target.getTreeLock()) {
			Insets insets = target.getInsets();
			// This is the available row width: for example, a 400-pixel viewport with no insets
			// and hgap 5 leaves 390.
			int maxWidth = scrollPane.getViewport().getWidth() - insets.left - insets.right - getHgap() * 2;
			int maxHeight = 0;
			for (int i = 0; i < target.getComponentCount(); i++) {
				// The tallest preferred height, counting hidden components too, which is used for
				// every row when uniformHeight is set.
				maxHeight = Math.max(maxHeight, target.getComponent(i).getPreferredSize().height);
			}
			int width = 0, height = 0, rowWidth = 0, rowHeight = 0;
			for (int i = 0; i < target.getComponentCount(); i++) {
				Component c = target.getComponent(i);
				if (!c.isVisible()) {
					continue;
				}
				Dimension d = c.getPreferredSize();
				// A new row starts only when the current row already holds a component, so a
				// component wider than maxWidth still gets a row of its own.
				if (rowWidth > 0 && rowWidth + getHgap() + d.width > maxWidth) {
					width = Math.max(width, rowWidth);
					height += rowHeight + getVgap();
					rowWidth = 0;
					rowHeight = 0;
				}
				rowWidth += (rowWidth > 0 ? getHgap() : 0) + d.width;
				rowHeight = Math.max(rowHeight, uniformHeight ? maxHeight : d.height);
			}
			width = Math.max(width, rowWidth);
			height += rowHeight;
			// Adds back the insets and one gap on each side, matching FlowLayout's margins.
			return new Dimension(width + insets.left + insets.right + getHgap() * 2,
					height + insets.top + insets.bottom + getVgap() * 2);
		}
	}
}
