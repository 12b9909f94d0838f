/*
 * Callback that receives both indices through a SelectInnerImageEvent.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface SelectInnerImageListener extends EventListener {
    public void innerImageSelected(SelectInnerImageEvent evt);
}
