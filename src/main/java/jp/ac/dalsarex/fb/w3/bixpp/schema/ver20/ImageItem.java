package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * The definition of an image item of the recording definition, found by its index in the records.
 */
public class ImageItem implements java.io.Serializable {

    private double _index;

    private java.lang.String _name;

    public double getIndex() {
        return this._index;
    }

    public java.lang.String getName() {
        return this._name;
    }

    public void setIndex(final double index) {
        this._index = index;
    }

    public void setName(final java.lang.String name) {
        this._name = name;
    }

}
