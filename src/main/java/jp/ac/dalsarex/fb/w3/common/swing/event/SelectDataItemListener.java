/*
 * Callback that receives a SelectDataItemEvent and reads its items through getDataItems.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface SelectDataItemListener extends EventListener {
    public void dataItemSelected(SelectDataItemEvent evt);
};
