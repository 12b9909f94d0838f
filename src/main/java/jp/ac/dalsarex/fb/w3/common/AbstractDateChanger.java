/*
 * Tracks which record of the currently opened BIX-pp document is selected and announces each
 * change to registered listeners. bixppOpened stores the document and its record count, and
 * setRecordIndex checks new indexes against that count before firing a ChangeDateEvent, so a
 * document must be opened before any index can be set.
 */
package jp.ac.dalsarex.fb.w3.common;

import java.util.Enumeration;
import java.util.Vector;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.OutOfRecordBountException;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;

public abstract class AbstractDateChanger {

  protected int recordCount;
  protected BIXpp bixpp;
  protected Vector listeners;


  protected int recordIndex;


  public AbstractDateChanger() {
    listeners = new Vector();
    recordCount = 0;
    recordIndex = 0;
  }

  public void addChangeDateListener(ChangeDateListener l){
    listeners.add(l);
  }

  public void removeChangeDateListener(ChangeDateListener l){
    listeners.remove(l);
  }

  public synchronized void fireChangeDate(ChangeDateEvent e){
    Vector listeners_t;


    Thread.yield();
    // copy the listeners
    listeners_t = (Vector)listeners.clone();

    // fire the listener function
    Enumeration e2 = listeners_t.elements();
    while (e2.hasMoreElements()){
      ChangeDateListener l = (ChangeDateListener)e2.nextElement();
      l.recordIndexChanged(e);
    }
  }

  /**
   * Accepts only 0 <= recordIndex < recordCount; with 5 records, 4 fires an event and 5 or -1
   * throws, and before any bixppOpened the count is 0, so every call throws.
   */
  public synchronized void setRecordIndex(int recordIndex){
    if(0 <= recordIndex && recordIndex < recordCount){
      this.recordIndex = recordIndex;
      fireChangeDate(
          new ChangeDateEvent(this,bixpp, this.recordIndex));
        } else {
          throw new OutOfRecordBountException("("+recordIndex+")じゃなくて、範囲内で指定しておくれ。");
        }
  }

  public int getRecordIndex(){
    return this.recordIndex;
  }

  public void bixppOpened(BixppOpenEvent e){
    bixpp = e.getBixpp();
    // A new document starts at record 0, so recordIndex never points past its record count.
    recordIndex = 0;
    // The count comes from the record set of the new document and bounds all later setRecordIndex
    // calls.
    recordCount = bixpp.getRecordSet().getRecordCount();
  }


}
