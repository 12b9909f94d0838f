/*
 * Event carrying one or more EventItem objects for SelectEventItemListener, which always reads
 * them back as an array.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.EventItem;

public class SelectEventItemEvent extends EventObject {
    private EventItem[] eventItems;

    public SelectEventItemEvent(Object source, EventItem eventItem) {
        super(source);
        // Wraps the single item in a one-element array, so item e yields {e} and null yields
        // {null}.
        this.eventItems = new EventItem[1];
        this.eventItems[0] = eventItem;
    }
    public SelectEventItemEvent(Object source, EventItem[] eventItems) {
        super(source);
        this.eventItems = eventItems;
    }

    public EventItem[] getEventItems() {
        return eventItems;
    }
}
