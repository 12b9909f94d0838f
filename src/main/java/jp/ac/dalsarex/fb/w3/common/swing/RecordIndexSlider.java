/*
 * Slider whose range covers the record indexes of an opened document, from 0 to the record count
 * minus one, and whose knob follows each record index announced by a change-date event.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import javax.swing.JSlider;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;

public class RecordIndexSlider extends JSlider implements BixppOpenListener, ChangeDateListener {

  private BIXpp bixpp;

  void initialize() {
    this.addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(java.awt.event.ComponentEvent e) {
        System.out.println("componentResized()");
      }
    });
  }

  public void bixppOpened(BixppOpenEvent e) {
    this.bixpp = e.getBixpp();
    this.setMinimum(0);
    // Indexes start at 0, so a document of 10 records gives a range of 0 to 9.
    this.setMaximum(bixpp.getRecordSet().getRecordCount() - 1);
  }
  public void recordIndexChanged(ChangeDateEvent e) {
    this.setValue(e.getRecordIndex());
  }
}
