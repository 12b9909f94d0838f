/*
 * Callback that receives a ChangeDateEvent and reads its index through getRecordIndex.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface ChangeDateListener extends EventListener {
    public void recordIndexChanged(ChangeDateEvent evt);
}
