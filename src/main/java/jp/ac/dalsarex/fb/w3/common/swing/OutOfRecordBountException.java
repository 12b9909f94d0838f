/*
 * Unchecked exception that carries only a message.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

public class OutOfRecordBountException extends RuntimeException {
  public OutOfRecordBountException(String string) {
    super(string);
  }
}
