/*
 * A table that keeps the document from each open event. Record index changes are received and
 * ignored, and the document fills no rows or columns here.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import javax.swing.JTable;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;

public class InformationTable extends JTable implements BixppOpenListener, ChangeDateListener {

  private BIXpp bixpp;

  public InformationTable() {
    initialize();
  }

  private void initialize() {
  }

  public void bixppOpened(BixppOpenEvent e) {
    this.bixpp = e.getBixpp();
  }

  public void recordIndexChanged(ChangeDateEvent e) {

  }
}
