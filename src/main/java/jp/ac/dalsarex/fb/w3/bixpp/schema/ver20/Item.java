package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * One recorded item of a record: the index of its definition and its value or image.
 */
public class Item implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private double _index;

    private double _value;

    private jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Image _image;

      //-----------/
     //- Methods -/
    //-----------/

    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Image getImage() {
        return this._image;
    }

    public double getIndex() {
        return this._index;
    }

    public double getValue() {
        return this._value;
    }

    public void setImage(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Image image) {
        this._image = image;
    }

    public void setIndex(final double index) {
        this._index = index;
    }

    public void setValue(final double value) {
        this._value = value;
    }

}
