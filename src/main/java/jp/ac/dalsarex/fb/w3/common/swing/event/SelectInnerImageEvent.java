/*
 * Event pairing an image item index with a record index, delivered to
 * SelectInnerImageListener.innerImageSelected.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

public class SelectInnerImageEvent extends EventObject {
    private int recordIndex;
    private int imageItemIndex;

    /**
     * Takes the image item index first and the record index second, the reverse of the field
     * order.
     */
    public SelectInnerImageEvent(Object source, int imageItemIndex, int recordIndex) {
        super(source);
        this.imageItemIndex = imageItemIndex;
        this.recordIndex = recordIndex;
    }

    public int getImageItemIndex() {
        return imageItemIndex;
    }
    public int getRecordIndex() {
        return recordIndex;
    }
}
