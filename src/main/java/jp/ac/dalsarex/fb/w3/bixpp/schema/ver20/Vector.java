package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * Vector セットの順に数値データを持つ一次元配列ベクトルを表す要素です。
 * 
  */
public class Vector implements java.io.Serializable {


      //----------------/
     //- Class/Member Variables -/
    //----------------/

    /**
     * 出力アイテム数集合の添字。要素をスペース区切りで並べる。
     *           他の出力アイテムのセットと対応している場合はitem@indexで対応する出力アイテムのindexを指定することができる。
     *           出力アイテムindexとセットの間で値が明示的に対応する場合はセットのサイズは等しくなければならない。
     */
    private java.util.ArrayList _setList;

    /**
     * 出力アイテム数
     */
    private int _numberOfItem;

    /**
     * keeps track of state for field: _numberOfItem
     */
    private boolean _has_numberOfItem;


      //----------------/
     //- Constructors -/
    //----------------/

    public Vector() {
        super();
        // The list starts empty, so getSetCount returns 0 and getSet() returns a zero-length array
        // until values are added.
        _setList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vSet
     */
    public void addSet(final double vSet)
    throws java.lang.IndexOutOfBoundsException
    {
        // Each value is stored as a Double, and the readers cast every element back to Double, so
        // only Double values may go into this list.
        _setList.add(new Double(vSet));
    }

    /**
     * 
     * 
     * @param index
     * @param vSet
     */
    public void addSet(final int index, final double vSet)
    throws java.lang.IndexOutOfBoundsException
    {
        // Inserts before the value now at index and shifts later values up; index may equal
        // getSetCount() to append.
        _setList.add(index, new Double(vSet));
    }

    public void clearSet()
    {
        _setList.clear();
    }

    public void deleteNumberOfItem()
    {
        // Only the flag is cleared; getNumberOfItem still returns the last value set, so check
        // hasNumberOfItem first.
        this._has_numberOfItem= false;
    }

    /**
     * 
     *          
     *          
     * @return Enumeration
     */
    public java.util.Enumeration enumerateSet()
    {
        return new org.exolab.castor.util.IteratorEnumeration(_setList.iterator());
    }

    /**
     * Returns the value of field 'numberOfItem'.
     * 
     * @return the value of field 'NumberOfItem'.
     */
    public int getNumberOfItem()
    {
        // Returns 0 when never set; hasNumberOfItem tells that apart from an explicit 0.
        return this._numberOfItem;
    }

    /**
     * 
     * 
     * @param index
     */
    public double getSet(final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _setList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        return ((Double)_setList.get(index)).doubleValue(); 
    }

    public double[] getSet()
    {
        int size = _setList.size();
        // A new array is built on every call, so writing into it leaves the stored values
        // unchanged; for example, stored values 1.0 and 2.5 give a fresh array of length 2.
        double[] mArray = new double[size];
        
        for (int index = 0; index < size; index++) {
            mArray[index] = ((Double)_setList.get(index)).doubleValue();
        }
        return mArray;
    }

    /**
     * 
     * 
     * @return int
     */
    public int getSetCount()
    {
        return _setList.size();
    }

    /**
     * Method hasNumberOfItem.
     * 
     * @return true if at least one NumberOfItem has been added
     */
    public boolean hasNumberOfItem()
    {
        return this._has_numberOfItem;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // A ValidationException from validate is turned into false here instead of being
            // passed on.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * 
     * 
     * @param vSet
     * @return boolean
     */
    public boolean removeSet(final double vSet)
    {
        // Removes only the first equal value, compared with Double.equals, so NaN matches NaN but
        // 0.0 does not match -0.0; returns false when nothing matched.
        boolean removed = _setList.remove(new Double(vSet));
        return removed;
    }

    /**
     * Sets the value of field 'numberOfItem'.
     * 
     * @param numberOfItem the value of field 'numberOfItem'.
     */
    public void setNumberOfItem(final int numberOfItem)
    {
        this._numberOfItem = numberOfItem;
        // Setting the value also marks it present; deleteNumberOfItem clears only that mark.
        this._has_numberOfItem = true;
    }

    /**
     * 
     * 
     * @param index
     * @param vSet
     */
    public void setSet(final int index, final double vSet)
    throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _setList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces the value in place; the count does not change.
        _setList.set(index, new Double(vSet));
    }

    /**
     * 
     * 
     * @param setArray
     */
    public void setSet(final double[] setArray)
    {
        //-- copy array
        _setList.clear();
        
        // The old values are cleared before copying, so an empty array leaves the list empty, and
        // a null array throws NullPointerException with the list already cleared.
        for (int i = 0; i < setArray.length; i++) {
            _setList.add(new Double(setArray[i]));
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Vector
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The result is typed as Object, so callers cast it to Vector.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Vector) org.exolab.castor.xml.Unmarshaller.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Vector.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Castor Validator is made on each call and checks this object against the schema
        // rules, throwing ValidationException on failure.
        validator.validate(this);
    }

}
