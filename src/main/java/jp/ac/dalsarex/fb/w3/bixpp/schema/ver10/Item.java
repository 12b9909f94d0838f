package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

/**
 * The Item element of a 1.x document; no viewer reads its content.
 */
public class Item implements java.io.Serializable {
}
