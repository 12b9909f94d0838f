/*
 * Event carrying a chosen sampling rate as an int for SelectSamplingRateListener.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

public class SelectSamplingRateEvent extends EventObject {
    private int samplingRate;

    /**
     * The rate is stored as given, without any range check.
     */
    public SelectSamplingRateEvent(Object source, int samplingRate) {
        super(source);
        this.samplingRate = samplingRate;
    }

    public int getSamplingRate() {
        return this.samplingRate;
    }
}
