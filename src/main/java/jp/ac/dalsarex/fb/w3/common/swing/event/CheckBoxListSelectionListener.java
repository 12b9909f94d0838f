/*
 * Callback that receives the current selected indices whenever a CheckBoxListSelectionEvent fires.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface CheckBoxListSelectionListener extends EventListener {
    public void valueChanged(CheckBoxListSelectionEvent evt);
}
