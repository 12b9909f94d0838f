/*
 * Keeps an ordered list of InnerImagePanel objects, backed by a Vector, with add, remove, clear,
 * indexed lookup and size.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.util.Vector;

public class InnerImagePanelManager {

	private Vector innerImagePanelList;

	public InnerImagePanelManager()
	{
		innerImagePanelList = new Vector();
	}

	public void addInnerImagePanel(InnerImagePanel innerImagePanel)
	{
		innerImagePanelList.add(innerImagePanel);
	}

	public void removeInnerImagePanel(InnerImagePanel innerImagePanel)
	{
		innerImagePanelList.remove(innerImagePanel);
	}

	public void clearInnerImagePanel()
	{
		innerImagePanelList.clear();
	}

	public InnerImagePanel getInnerImagePanel(int index)
	{
		// Throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1.
		return (InnerImagePanel) innerImagePanelList.get(index);
	}

	public int getSize()
	{
		return innerImagePanelList.size();
	}
}
