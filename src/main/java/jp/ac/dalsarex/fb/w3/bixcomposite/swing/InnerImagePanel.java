/*
 * Shows one image item as a tile: an ImagePanel fills the top cell, and a wrapping, read-only text
 * area below it shows the item's name. Incoming data set, record index, image item and sampling
 * rate events are forwarded to the ImagePanel, which does the drawing. A mouse click fires a
 * SelectInnerImageEvent to the registered listeners, carrying the image item index and the last
 * record index. Hovering highlights the tile's background. The handlers use imagePanel and
 * textArea directly, so they depend on initialize having built both in the constructor.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.ImagePanel;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectInnerImageEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectInnerImageListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectSamplingRateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectSamplingRateListener;

public class InnerImagePanel extends JPanel implements BixppOpenListener, ChangeDateListener, SelectImageItemListener,
	SelectSamplingRateListener, InnerImageSelectable {

	/**
	 * Last record index seen, sent with click events; it is 0 before any record change.
	 */
	int recordIndex;

	private Vector listeners = new Vector();

	private BIXpp bixpp = null;

	/**
	 * Does the drawing; it is created in initialize and never replaced, so the handlers use it
	 * without a null check.
	 */
	ImagePanel imagePanel = null;

	private JTextArea textArea = null;

	public InnerImagePanel()
	{
		super();
		initialize();
	}

	/**
	 * Builds the tile, then sets the image item index; this() must run first because
	 * setImageItemIndex needs the ImagePanel.
	 */
	public InnerImagePanel(int index)
	{
		this();
		this.setImageItemIndex(index);
	}

	private void initialize()
	{
		java.awt.GridBagConstraints consGridBagConstraints2 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints1 = new java.awt.GridBagConstraints();
		consGridBagConstraints2.gridx = 0;  //テキストラベルのセルを指定
		consGridBagConstraints2.gridy = 1;
		consGridBagConstraints1.gridx = 0;
		consGridBagConstraints1.gridy = 0;
		// The image cell takes all extra space in both directions, while the text cell below only
		// fills horizontally.
		consGridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
		consGridBagConstraints1.weightx = 1.0D;
		consGridBagConstraints1.weighty = 1.0D;
		// There is no bottom inset on the image, so the name sits directly under it.
		consGridBagConstraints1.insets = new java.awt.Insets(5, 5, 0, 5);
		consGridBagConstraints2.insets = new java.awt.Insets(2, 3, 3, 3); //上下左右の間隔指定
		consGridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;

		this.setLayout(new java.awt.GridBagLayout());

		this.add(this.getImagePanel(), consGridBagConstraints1);
		this.add(this.getTextArea(), consGridBagConstraints2);
		this.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				// Reads the index from the ImagePanel at click time, so the event reflects the
				// latest item selection.
				fireSelectInnerImageEvent(new SelectInnerImageEvent(InnerImagePanel.this, imagePanel.getImageItemIndex(), recordIndex));
			}

			public void mouseExited(MouseEvent e)
			{
				// Restores the normal control color when the pointer leaves; mouseEntered sets the
				// highlight color.
				InnerImagePanel.this.setBackground(SystemColor.control);

			}

			public void mouseEntered(MouseEvent e)
			{
				InnerImagePanel.this.setBackground(SystemColor.textHighlight);

			}

		});
	}

	/**
	 * This method initializes imagePanel
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.ImagePanel
	 */
	private ImagePanel getImagePanel()
	{
		if (imagePanel == null) {
			imagePanel = new ImagePanel();
			// Sets a preferred image size of 160 by 120 pixels, which getPreferredSize uses when
			// an image is present.
			imagePanel.setPreferredSize(new Dimension(160, 120));
		}
		return imagePanel;
	}

	public void bixppOpened(BixppOpenEvent e)
	{
		bixpp = e.getBixpp();
		imagePanel.bixppOpened(e);
	}

	public void recordIndexChanged(ChangeDateEvent e)
	{
		imagePanel.recordIndexChanged(e);
		recordIndex = e.getRecordIndex();
	}

	public void setImageItemIndex(int i)
	{
		imagePanel.setImageItemIndex(i);
	}

	public int getImageItemIndex()
	{
		return imagePanel.getImageItemIndex();
	}

	/**
	 * This method initializes textArea
	 *
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getTextArea()
	{
		if (textArea == null) {
			textArea = new JTextArea();
			textArea.setLineWrap(true);
			textArea.setEditable(false);
			textArea.setMargin(new java.awt.Insets(0, 4, 0, 4));
			textArea.setOpaque(true);
			textArea.setDoubleBuffered(true);
		}
		return textArea;
	}

	public void imageItemSelected(SelectImageItemEvent e)
	{
		imagePanel.imageItemSelected(e);
		// Needs at least one image item, because indexing element 0 of an empty array throws; the
		// first item's name is shown.
		textArea.setText(e.getImageItems()[0].getName());
	}

	public void samplingRateSelected(SelectSamplingRateEvent e)
	{
		imagePanel.samplingRateSelected(e);
		// Clearing the preferred size lets the text area compute it again from its content.
		textArea.setPreferredSize(null);
	}

	public Dimension getPreferredSize()
	{
		Dimension size = super.getPreferredSize();
		// With an image, the width is the image width plus the two 5-pixel side insets, but at
		// least 80, so a 160-wide image gives 170. Without an image, the tile is 80 wide and only
		// as tall as the text area plus 10.
		if (imagePanel.getUrl() != null) {
			size.width = Math.max(imagePanel.getPreferredSize().width + 5 + 5, 80);
		} else {
			size.width = 80;
			size.height = textArea.getPreferredSize().height + 5 + 5;
		}
		return size;
	}

	public void paint(Graphics g)
	{
		super.paint(g);
	}

	public void addSelectInnerImageListener(SelectInnerImageListener listener)
	{
		// Listeners added here receive click events; ImageCompositePanel registers itself on each
		// child.
		listeners.addElement(listener);
	}

	public void removeSelectInnerImageListener(SelectInnerImageListener listener)
	{
		listeners.removeElement(listener);
	}

	final void fireSelectInnerImageEvent(SelectInnerImageEvent e)
	{
		// Iterates over a clone, so listeners may add or remove themselves during dispatch.
		for (Enumeration enumeration = ((Vector) listeners.clone()).elements(); enumeration.hasMoreElements(); ) {
			((SelectInnerImageListener) enumeration.nextElement()).innerImageSelected(e);
		}
	}

}
