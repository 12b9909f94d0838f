/*
 * Shows one InnerImagePanel per selected image item in a left-aligned, wrapping flow layout, and
 * keeps the children in step with the current data set, record index and sampling rate. Each of
 * these values is cached here as it arrives and forwarded to every child. imageItemSelected
 * replays the cached values into newly built children so they start in the current state. Clicks
 * on a child come back here as innerImageSelected and are re-fired to this panel's own listeners.
 * bixppOpened clears the children, and they are rebuilt only by the next image item selection.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.net.URI;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.FlowScrollLayout;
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

public class ImageCompositePanel extends JPanel implements BixppOpenListener, ChangeDateListener, SelectImageItemListener,
	SelectSamplingRateListener, SelectInnerImageListener, InnerImageSelectable {

	/**
	 * Cached state that is replayed into new children; the record index starts at 0 and the
	 * sampling rate at 1 until events arrive.
	 */
	private int recordIndex;

	private int samplingRate = 1;

	/**
	 * Listeners for inner image selection, held in a Vector so that add and remove are
	 * synchronized.
	 */
	private Vector listeners = new Vector();

	private JScrollPane scrollPane;

	private URI path;

	/**
	 * Children in insertion order, so events can be forwarded to each one with a typed cast.
	 */
	private Vector innerImagePanelList;

	private BIXpp bixpp;

	private FlowScrollLayout flowScrollLayout = null;

	/**
	 * This is the default constructor
	 */
	public ImageCompositePanel()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		flowScrollLayout = new FlowScrollLayout();
		flowScrollLayout.setAlignment(FlowLayout.LEFT);
		flowScrollLayout.setUniformHeight(false);
		this.setLayout(flowScrollLayout);
		innerImagePanelList = new Vector();
	}

	public void setScrollPane(JScrollPane scrollPane)
	{
		this.scrollPane = scrollPane;
		// Also passed to the layout; the event handlers revalidate this scroll pane after children
		// change.
		flowScrollLayout.setScrollPane(scrollPane);
	}

	public void bixppOpened(BixppOpenEvent e)
	{
		bixpp = e.getBixpp();
		path = e.getPath();
		// Drops all children because they show images of the previous data set.
		this.removeAll();
		innerImagePanelList.removeAllElements();
	}

	public void recordIndexChanged(ChangeDateEvent e)
	{
		this.recordIndex = e.getRecordIndex();
		for (int i = 0; i < innerImagePanelList.size(); i++) {
			((InnerImagePanel) innerImagePanelList.get(i)).recordIndexChanged(e);
		}
		if (scrollPane != null) {
			scrollPane.revalidate();
		}
	}

	public void imageItemSelected(SelectImageItemEvent e)
	{
		this.removeAll();
		innerImagePanelList.removeAllElements();
		// An empty selection leaves the panel empty; otherwise one child is built per item, so
		// three items give three children.
		if (e.getImageItems().length > 0) {
			// The three state events are created once and shared by all children.
			BixppOpenEvent bixppOpenEvent = new BixppOpenEvent(this, bixpp, path);
			SelectSamplingRateEvent selectSamplingRateEvent = new SelectSamplingRateEvent(this, samplingRate);
			ChangeDateEvent changeDateEvent = new ChangeDateEvent(this, bixpp, recordIndex);
			for (int i = 0; i < e.getImageItems().length; i++) {
				InnerImagePanel innerImagePanel = new InnerImagePanel();
				innerImagePanel.bixppOpened(bixppOpenEvent);
				// Each child gets an event with a single item, because InnerImagePanel reads only
				// the first item.
				innerImagePanel.imageItemSelected(new SelectImageItemEvent(this, e.getImageItems()[i]));
				innerImagePanel.samplingRateSelected(selectSamplingRateEvent);
				innerImagePanel.recordIndexChanged(changeDateEvent);
				innerImagePanel.addSelectInnerImageListener(this);
				// Revalidates this panel whenever a child changes size, so the flow layout wraps
				// the rows again.
				innerImagePanel.addComponentListener(new ComponentAdapter() {
					public void componentResized(ComponentEvent e)
					{
						ImageCompositePanel.this.revalidate();
					}
				});
				innerImagePanelList.addElement(innerImagePanel);
				this.add(innerImagePanel);
			}
		}
		// Revalidate and repaint so that removed children disappear and new ones get laid out.
		if (scrollPane != null) {
			scrollPane.revalidate();
		}
		this.repaint();
	}

	public void samplingRateSelected(SelectSamplingRateEvent e)
	{
		samplingRate = e.getSamplingRate();
		for (int i = 0; i < innerImagePanelList.size(); i++) {
			((InnerImagePanel) innerImagePanelList.get(i)).samplingRateSelected(e);
		}
		if (scrollPane != null) {
			scrollPane.revalidate();
		}
	}

	public void addSelectInnerImageListener(SelectInnerImageListener listener)
	{
		listeners.addElement(listener);
	}

	public void removeSelectInnerImageListener(SelectInnerImageListener listener)
	{
		listeners.removeElement(listener);
	}

	private void fireSelectInnerImageEvent(SelectInnerImageEvent e)
	{
		// Iterates over a clone, so a listener that adds or removes listeners during dispatch does
		// not disturb the loop.
		for (Enumeration enumeration = ((Vector) listeners.clone()).elements(); enumeration.hasMoreElements(); ) {
			((SelectInnerImageListener) enumeration.nextElement()).innerImageSelected(e);
		}
	}

	public void innerImageSelected(SelectInnerImageEvent e)
	{
		fireSelectInnerImageEvent(e);
	}
}
