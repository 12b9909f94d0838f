/*
 * Lets the user pick a sampling rate from 1 to 6, item i standing for rate i + 1, and passes rates
 * both ways: a choice fires an event to its listeners, and a received event moves the selection.
 * samplingRate holds the last rate fired, or -1 before any. Both paths skip a rate equal to it, so
 * a panel and this box that listen to each other stop after one round.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import jp.ac.dalsarex.fb.w3.common.swing.event.SelectSamplingRateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectSamplingRateListener;

public class SamplingRateComboBox extends JComboBox implements SelectSamplingRateListener, SamplingRateSelectable {

  protected int samplingRate = -1;
  private Vector listeners = new Vector();


  private String[] scale = {"1 / 1", "1 / 2", "1 / 3", "1 / 4", "1 / 5", "1 / 6"};

  public SamplingRateComboBox() {
    super();
    this.setModel(new DefaultComboBoxModel(scale));
    this.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int index = ((JComboBox) e.getSource()).getSelectedIndex();
        if (index >= 0 && index < scale.length) {
          if (index + 1 != samplingRate) {
            fireSelectSamplingRateEvent(index + 1);
          }
        }
      }
    });
  }

  public void addSelectSamplingRateListener(SelectSamplingRateListener listener) {
    listeners.addElement(listener);
  }

  public void removeSelectSamplingRateListener(SelectSamplingRateListener listener) {
    listeners.removeElement(listener);
  }

  public void fireSelectSamplingRateEvent(int samplingRate) {
    // Stored before dispatch so that echoes of this rate back to the box are ignored.
    this.samplingRate = samplingRate;
    SelectSamplingRateEvent e = new SelectSamplingRateEvent(this, samplingRate);
    Enumeration enumeration = ((Vector) listeners.clone()).elements();
    while (enumeration.hasMoreElements()) {
      ((SelectSamplingRateListener) enumeration.nextElement()).samplingRateSelected(e);
    }
  }

  public void samplingRateSelected(SelectSamplingRateEvent e) {
    int index = e.getSamplingRate() - 1;
    if (index >= 0 && index < scale.length) {
      if (e.getSamplingRate() != samplingRate) {
        // setSelectedIndex triggers the action listener, which fires the received rate on to this
        // box's own listeners.
        this.setSelectedIndex(index);
      }
    }
  }
}
