/*
 * Event carrying one or more ImageItem objects for SelectImageItemListener, which always reads
 * them back as an array.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;

public class SelectImageItemEvent extends EventObject {
    private ImageItem[] imageItems;

    public SelectImageItemEvent(Object source, ImageItem imageItem) {
        super(source);
        // Wraps the single item in a one-element array, so item i yields {i} and null yields
        // {null}.
        this.imageItems = new ImageItem[1];
        this.imageItems[0] = imageItem;
    }
    public SelectImageItemEvent(Object source, ImageItem[] imageItems) {
        super(source);
        this.imageItems = imageItems;
    }

    public ImageItem[] getImageItems() {
        return imageItems;
    }
}
