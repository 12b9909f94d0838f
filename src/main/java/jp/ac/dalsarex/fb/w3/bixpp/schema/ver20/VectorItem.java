package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 *  出力アイテムまたは一次配列ベクトルのサイズが３以上の場合に使用される出力セットを格納する配列を表します。最も内側の配列が最終的な順序となります。 <dl>
 *           <dt>出力アイテムサイズが２の場合</dt>
 *           <dd>
 *           <pre>
 *           &lt;vector numberOfItem="18"&gt;
 *             &lt;set&gt;1.068680E+00 1.039827E+00 1.032290E+00 1.056971E+00 1.226590E+00 1.287004E+00&lt;/set&gt;
 *             &lt;set&gt;1.354769E+00 1.243156E+00 1.193001E+00 1.263393E+00 1.239776E+00 1.196679E+00&lt;/set&gt;
 *             &lt;set&gt;1.159321E+00 1.097573E+00 1.009979E+00 1.026814E+00 1.106153E+00 1.277455E+00&lt;/set&gt;
：
 *           &lt;/vector&gt;
 *           </pre>
 *           </dd>
 *           <pre>
 *           </pre>
 *           <dt>出力アイテムサイズが３の場合：三次元配列の場合</dt>
 *           <dd>
 *           <pre>
 *           &lt;vector numberOfItem="6"&gt;
 *             &lt;set numberOfItem="3"&gt;8.725884E-07
 *               &lt;set numberOfItem="3"&gt;7.523763E-07;
 *                 &lt;set numberOfItem="2"&gt;7.337351E-07;1.436033E-06&lt;/set;
 *                 &lt;set numberOfItem="2"&gt;5.123891E-07;1.253048E-06&lt;/set;
 *               &lt;/set&gt;
 *               &lt;set numberOfItem="3"&gt;3.823620E-06;
 *                 &lt;set numberOfItem="2"&gt;5.485681E-07;9.727783E-07&lt;/set;
 *                 &lt;set numberOfItem="2"&gt;7.015972E-07;8.474251E-07&lt;/set;
 *               &lt;/set&gt;
 *             &lt;/set&gt;
 *           &lt;/vector&gt;
 *           </pre>
 *           </dd>
 *           </dl>
 *             
 * 
  */
public class VectorItem implements java.io.Serializable {


      //----------------/
     //- Class/Member Variables -/
    //----------------/

    /**
     * ベクトルインデックス
     */
    private double _index;

    /**
     * keeps track of state for field: _index
     */
    private boolean _has_index;

    /**
     * ベクトル名
     */
    private java.lang.String _name;

    /**
     * ベクトルの要素数
     */
    private int _numberOfDimension;

    /**
     * keeps track of state for field: _numberOfDimension
     */
    private boolean _has_numberOfDimension;

    /**
     * 出力セット
     */
    private java.util.ArrayList _dimensionalDescriptionList;

    /**
     * コメント
     */
    private java.lang.String _comment;


      //----------------/
     //- Constructors -/
    //----------------/

    public VectorItem() {
        super();
        // The list starts empty, so getDimensionalDescriptionCount returns 0 and the array getter
        // returns a zero-length array.
        _dimensionalDescriptionList = new java.util.ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDimensionalDescription
     */
    public void addDimensionalDescription(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription vDimensionalDescription)
    throws java.lang.IndexOutOfBoundsException
    {
        // The reference is stored as given, not copied; later changes to that object show through
        // this item.
        _dimensionalDescriptionList.add(vDimensionalDescription);
    }

    /**
     * 
     * 
     * @param index
     * @param vDimensionalDescription
     */
    public void addDimensionalDescription(final int index, final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription vDimensionalDescription)
    throws java.lang.IndexOutOfBoundsException
    {
        // Inserts before the element now at index and shifts later ones up; index may equal the
        // count to append.
        _dimensionalDescriptionList.add(index, vDimensionalDescription);
    }

    public void clearDimensionalDescription()
    {
        _dimensionalDescriptionList.clear();
    }

    public void deleteIndex()
    {
        // Only the flag is cleared; getIndex still returns the last value, so check hasIndex
        // first.
        this._has_index= false;
    }

    public void deleteNumberOfDimension()
    {
        // Only the flag is cleared; getNumberOfDimension still returns the last value, so check
        // hasNumberOfDimension first.
        this._has_numberOfDimension= false;
    }

    /**
     * 
     *          
     *          
     * @return Enumeration
     */
    public java.util.Enumeration enumerateDimensionalDescription()
    {
        // The enumeration walks the live list, so adding or removing elements while enumerating
        // makes the ArrayList iterator throw ConcurrentModificationException.
        return new org.exolab.castor.util.IteratorEnumeration(_dimensionalDescriptionList.iterator());
    }

    /**
     * Returns the value of field 'comment'.
     * 
     * @return the value of field 'Comment'.
     */
    public java.lang.String getComment()
    {
        // Null when never set; comment and name have no separate presence flag, so null means
        // absent.
        return this._comment;
    }

    /**
     * 
     * 
     * @param index
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription getDimensionalDescription(final int index)
    throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _dimensionalDescriptionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        
        // Returns the stored object itself, so changes made through it affect this item.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription) _dimensionalDescriptionList.get(index);
    }

    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription[] getDimensionalDescription()
    {
        int size = _dimensionalDescriptionList.size();
        // The array is new on each call, but its elements are the same objects held in the list.
        jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription[] mArray = new jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription[size];
        
        for (int index = 0; index < size; index++) {
            mArray[index] = (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription) _dimensionalDescriptionList.get(index);
        }
        return mArray;
    }

    /**
     * 
     * 
     * @return int
     */
    public int getDimensionalDescriptionCount()
    {
        return _dimensionalDescriptionList.size();
    }

    /**
     * Returns the value of field 'index'.
     * 
     * @return the value of field 'Index'.
     */
    public double getIndex()
    {
        // Returns 0.0 when never set; hasIndex tells that apart from an explicit 0.0.
        return this._index;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName()
    {
        return this._name;
    }

    /**
     * Returns the value of field 'numberOfDimension'.
     * 
     * @return the value of field 'NumberOfDimension'.
     */
    public int getNumberOfDimension()
    {
        // Returns 0 when never set; hasNumberOfDimension tells that apart from an explicit 0.
        return this._numberOfDimension;
    }

    /**
     * Method hasIndex.
     * 
     * @return true if at least one Index has been added
     */
    public boolean hasIndex()
    {
        return this._has_index;
    }

    /**
     * Method hasNumberOfDimension.
     * 
     * @return true if at least one NumberOfDimension has been added
     */
    public boolean hasNumberOfDimension()
    {
        return this._has_numberOfDimension;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // A ValidationException from validate is turned into false here instead of being
            // passed on.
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
     * @param vDimensionalDescription
     * @return boolean
     */
    public boolean removeDimensionalDescription(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription vDimensionalDescription)
    {
        // Removes only the first element that equals the argument by its equals method; returns
        // false when none matched.
        boolean removed = _dimensionalDescriptionList.remove(vDimensionalDescription);
        return removed;
    }

    /**
     * Sets the value of field 'comment'.
     * 
     * @param comment the value of field 'comment'.
     */
    public void setComment(final java.lang.String comment)
    {
        this._comment = comment;
    }

    /**
     * 
     * 
     * @param index
     * @param vDimensionalDescription
     */
    public void setDimensionalDescription(final int index, final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription vDimensionalDescription)
    throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index > _dimensionalDescriptionList.size()) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces the element in place; the count does not change.
        _dimensionalDescriptionList.set(index, vDimensionalDescription);
    }

    /**
     * 
     * 
     * @param dimensionalDescriptionArray
     */
    public void setDimensionalDescription(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DimensionalDescription[] dimensionalDescriptionArray)
    {
        //-- copy array
        _dimensionalDescriptionList.clear();
        
        // The list is cleared before copying, so a null array throws NullPointerException with the
        // list already empty; elements are stored as given, not copied.
        for (int i = 0; i < dimensionalDescriptionArray.length; i++) {
            _dimensionalDescriptionList.add(dimensionalDescriptionArray[i]);
        }
    }

    /**
     * Sets the value of field 'index'.
     * 
     * @param index the value of field 'index'.
     */
    public void setIndex(final double index)
    {
        this._index = index;
        // Setting the value also marks it present; deleteIndex clears only that mark.
        this._has_index = true;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final java.lang.String name)
    {
        this._name = name;
    }

    /**
     * Sets the value of field 'numberOfDimension'.
     * 
     * @param numberOfDimension the value of field
     * 'numberOfDimension'.
     */
    public void setNumberOfDimension(final int numberOfDimension)
    {
        this._numberOfDimension = numberOfDimension;
        // Setting the value also marks it present; deleteNumberOfDimension clears only that mark.
        this._has_numberOfDimension = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.VectorItem
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The result is typed as Object, so callers cast it to VectorItem.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.VectorItem) org.exolab.castor.xml.Unmarshaller.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.VectorItem.class, reader);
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
        // rules.
        validator.validate(this);
    }

}
