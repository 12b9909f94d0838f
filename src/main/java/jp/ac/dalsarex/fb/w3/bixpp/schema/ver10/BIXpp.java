package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * The BIX-pp element of a 1.x document; no viewer reads its content.
 */
public class BIXpp implements jp.ac.dalsarex.fb.w3.bixpp.schema.BIXppBase, java.io.Serializable {
}
