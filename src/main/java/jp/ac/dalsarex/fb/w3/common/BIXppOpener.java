/*
 * Loads a BIX-pp XML document from a file name or URI, reads its version, and unmarshals it with
 * the ver10 binding for 1.x or the ver20 binding for 2.x. Only a 2.x load notifies the registered
 * listeners. The version of the last load is kept in a field that the range-checking overloads
 * read after their plain open call, so each open overwrites the shared version, uri, reader and
 * bixpp state. Open or parse failures are printed, parse failures also show a modal error dialog,
 * and the method then returns null.
 */
package jp.ac.dalsarex.fb.w3.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

import jp.ac.dalsarex.fb.w3.bixpp.schema.BIXppBase;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BioInformationExchangeForPlantProduction;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

public class BIXppOpener {

  /**
   * Version of the most recently opened document, or 0.0 when nothing could be read.
   */
  private double version = 0.0;
  private Vector listeners;
  private URI uri;
  private BIXppVersionChecker bixppVersionChecker;
  private InputStreamReader reader;
  private BIXppBase bixpp;

  public BIXppOpener() {
    listeners = new Vector();
    bixppVersionChecker = new BIXppVersionChecker();
  }

  public BIXppBase open(String fileName) {

    // ファイルを読み込む()
    File file = new File(fileName);

    // A missing file returns null without a dialog and counts as no version (0.0).
    if(file.exists()){
      return open(file.toURI());
    }
    version = 0.0;
    return null;

  }

  public BIXppBase open(String fileName,
      double frontVersion,
      double endVersion)
  throws DifferentVersionException{

    BIXppBase bixpp = open(fileName);

    // A missing file has version 0.0, so it fails the check. Both ends are inclusive.
    if(version < frontVersion || version > endVersion){
      throw new DifferentVersionException("指定バージョン以外のBix-ppファイルです。");
    }

    return bixpp;
  }



  public BIXppBase open(URI fileURI) {
    bixpp = null;
    reader = null;
    this.uri = fileURI;

    try{

      // The stream is always decoded as UTF-8; if opening fails, reader stays null and the
      // exceptions below are only printed.
      reader = new InputStreamReader(fileURI.toURL().openStream(), "UTF-8");

    } catch (UnsupportedEncodingException ex) {
      ex.printStackTrace();
    } catch (MalformedURLException ex) {
      ex.printStackTrace();
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    // The version is read from the URI separately from the reader used for unmarshalling; a
    // stream that could not be opened counts as no version (0.0).
    version = reader == null ? 0.0 : bixppVersionChecker.getBIXppVersion(fileURI);


    try {
      // Ranges are half-open: 1.5 uses the ver10 binding, 2.0 the ver20 binding, while 3.0 or 0.0
      // match neither, so bixpp stays null and null is returned without a dialog.
      if(version >= 1.0 && version < 2.0){
        // The ver10 root element is unmarshalled and its inner BIXpp part is returned; no open
        // event is fired for this version.
        bixpp = 
          (BioInformationExchangeForPlantProduction.unmarshal(reader)).getBIXPp();

      }else if(version >= 2.0 && version < 3.0){
        bixpp = (BIXppBase) (BIXpp.unmarshal(reader));

        // Fire BixppOpenEvent
        fireBixppOpen(new BixppOpenEvent(this, (BIXpp)bixpp, uri));
      }
    } catch (MarshalException e) { // BIXppのオブジェクト化に失敗したとき
      e.printStackTrace();
      JOptionPane.showMessageDialog(null,
          "BIX-ppの文法が間違っています。",
          "XML処理エラー",
          JOptionPane.ERROR_MESSAGE);

    } catch (ValidationException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null,
          "XMLが正規化されていません。",
          "XML処理エラー",
          JOptionPane.ERROR_MESSAGE);

    } finally {
      // The reader is closed whether unmarshalling succeeded or failed; an error while closing is
      // ignored.
      try {
        if (reader != null) reader.close();
      } catch (IOException e) {
      }
    }

    return bixpp;
  }

  public BIXppBase open(URI fileURI,
      double frontVersion,
      double endVersion)
  throws DifferentVersionException{

    BIXppBase bixpp = open(fileURI);

    // Checked after open has run, so for a 2.x file outside the range the listeners have already
    // been notified before this exception is thrown.
    if(version < frontVersion || version > endVersion){
      throw new DifferentVersionException("指定バージョン以外のBix-ppファイルです。");
    }

    return bixpp;
  }
  public void addBixppOpenListener(BixppOpenListener l){
    listeners.addElement(l);
  }

  public void removeBixppOpenListener(BixppOpenListener l){
    listeners.removeElement(l);
  }

  /**
   * Listeners are called on a copy, so changes to the list during a callback apply only to later
   * events.
   */
  private void fireBixppOpen(BixppOpenEvent e){
    Vector listeners_t;

    // copy the listeners
    listeners_t = (Vector)listeners.clone();

    // fire the listener function
    Enumeration e2 = listeners_t.elements();
    while (e2.hasMoreElements()){
      BixppOpenListener l = (BixppOpenListener)e2.nextElement();
      l.bixppOpened(e);
    }

  }


  /**
   * Returns only the version read from the URI, without unmarshalling or changing any field.
   */
  public double test(URI fileURI){
    return bixppVersionChecker.getBIXppVersion(fileURI);
  }
}
