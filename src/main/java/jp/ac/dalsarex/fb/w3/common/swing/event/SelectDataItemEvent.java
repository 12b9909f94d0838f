/*
 * Event carrying one or more DataItem objects for SelectDataItemListener, which always reads them
 * back as an array.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DataItem;

public class SelectDataItemEvent extends EventObject {
    private DataItem[] dataItems;

    public SelectDataItemEvent(Object source, DataItem dataItem) {
        super(source);
        // Wraps the single item in a one-element array, so item d yields {d} and null yields
        // {null}.
        this.dataItems = new DataItem[1];
        this.dataItems[0] = dataItem;
    }
    public SelectDataItemEvent(Object source, DataItem[] dataItems) {
        super(source);
        this.dataItems = dataItems;
    }

    public DataItem[] getDataItems() {
        return dataItems;
    }
}
