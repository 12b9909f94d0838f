package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * The definition of an event item (a cultivation event) of the recording definition, found by its index in the records.
 */
public class EventItem implements java.io.Serializable {

    private double _index;

    private java.lang.String _name;

    private java.lang.String _comment;

    public double getIndex() {
        return this._index;
    }

    public java.lang.String getName() {
        return this._name;
    }

    public java.lang.String getComment() {
        return this._comment;
    }

    public void setIndex(final double index) {
        this._index = index;
    }

    public void setName(final java.lang.String name) {
        this._name = name;
    }

    public void setComment(final java.lang.String comment) {
        this._comment = comment;
    }

}
