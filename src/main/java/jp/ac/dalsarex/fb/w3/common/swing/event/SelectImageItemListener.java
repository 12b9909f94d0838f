/*
 * Callback that receives a SelectImageItemEvent and reads its items through getImageItems.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface SelectImageItemListener extends EventListener {
    public void imageItemSelected(SelectImageItemEvent evt);
}
