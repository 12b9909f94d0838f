/*
 * Lets other components add and remove listeners for sampling rate selections.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import jp.ac.dalsarex.fb.w3.common.swing.event.SelectSamplingRateListener;

public interface SamplingRateSelectable {
  public void addSelectSamplingRateListener(SelectSamplingRateListener listener);
  public void removeSelectSamplingRateListener(SelectSamplingRateListener listener);
}
