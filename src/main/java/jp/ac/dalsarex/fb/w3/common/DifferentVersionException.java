/*
 * Checked exception that carries only a message string.
 */
package jp.ac.dalsarex.fb.w3.common;

/**
 * Bix-ppファイルの版が異なることを表す例外。
 */
public class DifferentVersionException extends Exception {
	public DifferentVersionException(String msg) {
		super(msg);
	}
}
