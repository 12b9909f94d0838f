/*
 * Declares how listeners for inner image selection are registered; both image panel classes
 * implement it.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import jp.ac.dalsarex.fb.w3.common.swing.event.SelectInnerImageListener;

public interface InnerImageSelectable {

	public void addSelectInnerImageListener(SelectInnerImageListener listener);

	public void removeSelectInnerImageListener(SelectInnerImageListener listener);

}
