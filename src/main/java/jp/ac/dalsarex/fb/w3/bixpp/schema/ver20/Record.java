/*
 * A Castor binding for one day of the record set: the elapsed days as a double, a flag that tells
 * an unset value from 0, and the day's Items in the order they were added.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

import java.util.ArrayList;

/**
 * One day of the record set: its elapsed days and its items, bound to the Record element through
 * RecordDescriptor.
 */
public class Record implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private double _days;

    /**
     * keeps track of state for field: _days
     */
    private boolean _has_days;

    /**
     * The list is created in the constructor, so a record without items reports getItemCount 0
     * instead of failing.
     */
    private java.util.ArrayList _itemList;

      //----------------/
     //- Constructors -/
    //----------------/

    public Record() {
        super();
        this._itemList = new ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addItem(
            final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item vItem)
    throws java.lang.IndexOutOfBoundsException {
        _itemList.add(vItem);
    }

    public double getDays() {
        return this._days;
    }

    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item getItem(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemCount()-1.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item) _itemList.get(index);
    }

    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item[] getItem() {
        // Returns a new array on each call, so changing it does not change the list; an empty
        // record gives a zero-length array.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item[]) _itemList.toArray(new jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item[0]);
    }

    public int getItemCount() {
        return _itemList.size();
    }

    public boolean hasDays() {
        return this._has_days;
    }

    public void setDays(final double days) {
        this._days = days;
        // Setting the flag makes hasDays report true even when days is 0.
        this._has_days = true;
    }

}
