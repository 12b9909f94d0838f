package jp.ac.dalsarex.fb.w3.bixpp.schema;

/**
 * The common type of the BIX-pp documents of every version (ver10.BIXpp, ver20.BIXpp), as
 * BIXppOpener returns them.
 */
public interface BIXppBase {
}
