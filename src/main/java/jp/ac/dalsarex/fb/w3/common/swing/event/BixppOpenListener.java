/*
 * Callback that receives a BixppOpenEvent holding a BIXpp document and URI.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface BixppOpenListener extends EventListener {
    public void bixppOpened(BixppOpenEvent evt);
}
