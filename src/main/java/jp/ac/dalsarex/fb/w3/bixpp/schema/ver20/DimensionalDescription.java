package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * The dimensional description of a vector item; no viewer reads its content.
 */
public class DimensionalDescription implements java.io.Serializable {
}
