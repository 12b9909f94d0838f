package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * The definition of a sound item; no viewer reads its content.
 */
public class SoundItem implements java.io.Serializable {
}
