package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * The definition of a data item (a measured value) of the recording definition, found by its index in the records.
 */
public class DataItem implements java.io.Serializable {

    private double _index;

    private java.lang.String _name;

    private java.lang.String _unit;

    public double getIndex() {
        return this._index;
    }

    public java.lang.String getName() {
        return this._name;
    }

    public java.lang.String getUnit() {
        return this._unit;
    }

    public void setIndex(final double index) {
        this._index = index;
    }

    public void setName(final java.lang.String name) {
        this._name = name;
    }

    public void setUnit(final java.lang.String unit) {
        this._unit = unit;
    }

}
