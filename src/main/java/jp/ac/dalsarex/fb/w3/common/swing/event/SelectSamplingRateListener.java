/*
 * Callback that receives a SelectSamplingRateEvent and reads it through getSamplingRate.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

public interface SelectSamplingRateListener extends EventListener {
    public void samplingRateSelected(SelectSamplingRateEvent evt);
}
