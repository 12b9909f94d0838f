/*
 * Event carrying an array of selected indices, delivered to
 * CheckBoxListSelectionListener.valueChanged.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

public class CheckBoxListSelectionEvent extends EventObject {
    private int[] selectedIndices;

    public CheckBoxListSelectionEvent(Object source, int[] selectedIndices) {
        super(source);
        // Routes through the public setter, which keeps the caller's array reference rather than a
        // copy.
        this.setSelectedIndices(selectedIndices);
    }

    public void setSelectedIndices(int[] selectedIndices) {
        this.selectedIndices = selectedIndices;
    }

    public int[] getSelectedIndices() {
        return selectedIndices;
    }
}
