package jp.ac.dalsarex.fb.w3.bixpp.schema.ver10;

import java.util.Vector;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Record
 * 
 *  
 */
public class Record implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private double _days;

	/**
	 * Tells an unset days apart from a days of 0.0. Only setDays sets it, and nothing here clears
	 * it.
	 */
	private boolean _has_days;

	private java.util.Vector _itemList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Record() {
		super();
		// The list starts empty and is never null, so counting, enumerating and getItem() work
		// before any item is added.
		_itemList = new Vector();
	} // -- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * 
	 * 
	 * @param vItem
	 */
	public void addItem(final Item vItem)
			throws java.lang.IndexOutOfBoundsException {
		// Appends at the end. Duplicates and null are stored as given, with no check.
		_itemList.addElement(vItem);
	} // -- void addItem(Item)

	/**
	 * 
	 * 
	 * @param index
	 * @param vItem
	 */
	public void addItem(final int index, final Item vItem)
			throws java.lang.IndexOutOfBoundsException {
		// Valid indexes run from 0 to getItemCount() inclusive. With 3 items, index 3 appends and
		// index 4 throws.
		_itemList.insertElementAt(vItem, index);
	} // -- void addItem(int, Item)

	/**
	 * Method enumerateItem.
	 * 
	 * @return an Enumeration over all Item elements
	 */
	public java.util.Enumeration enumerateItem() {
		// The Enumeration reads the live list, not a snapshot.
		return _itemList.elements();
	} // -- java.util.Enumeration enumerateItem()

	/**
	 * Returns the value of field 'days'.
	 * 
	 * @return the value of field 'days'.
	 */
	public double getDays() {
		return this._days;
	} // -- double getDays()

	/**
	 * Method getItem.
	 * 
	 * @param index
	 * @return the value of the Item at the given index
	 */
	public Item getItem(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _itemList.size()) {
			// The upper bound is exclusive: with 3 items, only indexes 0 to 2 are accepted.
			throw new IndexOutOfBoundsException();
		}

		return (Item) _itemList.elementAt(index);
	} // -- Item getItem(int)

	/**
	 * Method getItem.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public Item[] getItem() {
		// Passing a zero-length Item array makes toArray allocate a new array of the right size
		// and type. Changing that array does not change the list.
		Item[] array = new Item[0];
		return (Item[]) this._itemList.toArray(array);
	} // -- Item[] getItem()

	/**
	 * Method getItemCount.
	 * 
	 * @return the size of this collection
	 */
	public int getItemCount() {
		return _itemList.size();
	} // -- int getItemCount()

	/**
	 * Method hasDays.
	 * 
	 * @return true if the days field has been set
	 */
	public boolean hasDays() {
		return this._has_days;
	} // -- boolean hasDays()

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only a ValidationException is turned into false. Any other exception from validate
			// propagates.
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} // -- boolean isValid()

	/**
	 * 
	 * 
	 * @param out
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer)

	/**
	 * 
	 * 
	 * @param handler
	 * @throws java.io.IOException
	 *             if an IOException occurs during marshaling
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws org.exolab.castor.xml.MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler)

	/**
	 * Method removeAllItem.
	 */
	public void removeAllItem() {
		_itemList.removeAllElements();
	} // -- void removeAllItem()

	/**
	 * Method removeItem.
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public Item removeItem(final int index) {
		// There is no explicit bounds check here. Vector's elementAt throws for an index below 0
		// or at or beyond getItemCount().
		java.lang.Object obj = _itemList.elementAt(index);
		_itemList.removeElementAt(index);
		return (Item) obj;
	} // -- Item removeItem(int)

	/**
	 * Sets the value of field 'days'.
	 * 
	 * @param days
	 *            the value of field 'days'.
	 */
	public void setDays(final double days) {
		this._days = days;
		// Any call marks days as present, including a call with 0.0.
		this._has_days = true;
	} // -- void setDays(double)

	/**
	 * 
	 * 
	 * @param index
	 * @param vItem
	 */
	public void setItem(final int index, final Item vItem)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index >= _itemList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Replaces the item at index in place, so the count does not change.
		_itemList.setElementAt(vItem, index);
	} // -- void setItem(int, Item)

	/**
	 * 
	 * 
	 * @param itemArray
	 */
	public void setItem(final Item[] itemArray) {
		// -- copy array
		_itemList.removeAllElements();
		// The list is cleared first, so a null array throws NullPointerException after the old
		// items are already gone. An empty array leaves the list empty.
		for (int i = 0; i < itemArray.length; i++) {
			_itemList.addElement(itemArray[i]);
		}
	} // -- void setItem(Item)

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record
	 */
	public static jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record) Unmarshaller
				.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record.class,
						reader);
	} // -- jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.Record
		// unmarshal(java.io.Reader)

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Validator is created on every call, so no state is shared between validations.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} // -- void validate()

}
