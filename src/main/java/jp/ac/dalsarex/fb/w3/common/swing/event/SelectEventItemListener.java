/*
 * Callback that receives a SelectEventItemEvent and reads its items through getEventItems.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface SelectEventItemListener extends EventListener {
    public void eventItemSelected(SelectEventItemEvent evt);
}
