/*
 * Event pairing a BIXpp document with a record index, delivered to
 * ChangeDateListener.recordIndexChanged.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;

public class ChangeDateEvent extends EventObject {
    private BIXpp bixpp;
    private int recordIndex;

    /**
     * The index is stored unchecked, so negative or out-of-range values reach listeners unchanged.
     */
    public ChangeDateEvent(Object source, BIXpp bixpp, int recordIndex) {
        super(source);
        this.bixpp = bixpp;
        this.recordIndex = recordIndex;
    }

    public int getRecordIndex() {
        return recordIndex;
    }
}
