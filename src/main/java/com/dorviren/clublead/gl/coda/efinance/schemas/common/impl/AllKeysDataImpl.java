/*
 * Holds any number of Key children, each an AllKeysDataElement, and exposes them by index, as an
 * array snapshot, or as a List view. Each method locks the store's monitor and checks that the
 * object is still attached before it touches the store. The List view holds no data of its own and
 * sends every operation back to the indexed methods, so it shows the document as it stands at each
 * call. The array is a copy of the child references taken once.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.AllKeysData;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.AllKeysDataElement;

import java.util.AbstractList;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AllKeysData(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class AllKeysDataImpl extends XmlComplexContentImpl implements AllKeysData {

	private static final long serialVersionUID = 1L;

	public AllKeysDataImpl(SchemaType sType)
	{
		super(sType);
	}

	private static final javax.xml.namespace.QName KEY =
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Key");

	/**
	 * Gets a List of "Key" elements
	 */
	@Override
	public java.util.List<AllKeysDataElement> getKeyList()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Each call on this view goes back to the outer accessors, which take the monitor
			// again; the lock held here covers only creating the view, not its later use.
			final class KeyList extends AbstractList<AllKeysDataElement>
			{
				@Override
				public AllKeysDataElement get(int i)
				{ return getKeyArray(i); }

				@Override
				public AllKeysDataElement set(int i, AllKeysDataElement o)
				{
					AllKeysDataElement old = getKeyArray(i);
					setKeyArray(i, o);
					return old;
				}

				@Override
				public void add(int i, AllKeysDataElement o)
				{ insertNewKey(i).set(o); }

				@Override
				public AllKeysDataElement remove(int i)
				{
					AllKeysDataElement old = getKeyArray(i);
					removeKey(i);
					return old;
				}

				@Override
				public int size()
				{ return sizeOfKeyArray(); }

			}

			return new KeyList();
		}
	}

	/**
	 * Gets array of all "Key" elements
	 */
	@Override
	public AllKeysDataElement[] getKeyArray()
	{
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<AllKeysDataElement> targetList = new java.util.ArrayList<AllKeysDataElement>();
			// The store fills the list in document order; the resulting array is a fresh copy of
			// those references, so later adds or removes do not change it, though the elements in
			// it are live nodes.
			get_store().find_all_element_users(KEY, targetList);
			AllKeysDataElement[] result = new AllKeysDataElement[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "Key" element
	 */
	@Override
	public AllKeysDataElement getKeyArray(int i)
	{
		synchronized (monitor()) {
			check_orphaned();
			AllKeysDataElement target = null;
			target = (AllKeysDataElement) get_store().find_element_user(KEY, i);
			if (target == null) {
				// The store returns null for a position with no Key, and that is turned into
				// IndexOutOfBoundsException as List.get expects.
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "Key" element
	 */
	@Override
	public int sizeOfKeyArray()
	{
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(KEY);
		}
	}

	/**
	 * Sets array of all "Key" element
	 */
	@Override
	public void setKeyArray(AllKeysDataElement[] keyArray)
	{
		synchronized (monitor()) {
			check_orphaned();
			// Replaces the Key children so that they match the given array in count and content.
			arraySetterHelper(keyArray, KEY);
		}
	}

	/**
	 * Sets ith "Key" element
	 */
	@Override
	public void setKeyArray(int i, AllKeysDataElement key)
	{
		synchronized (monitor()) {
			check_orphaned();
			AllKeysDataElement target = null;
			target = (AllKeysDataElement) get_store().find_element_user(KEY, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(key);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Key" element
	 */
	@Override
	public AllKeysDataElement insertNewKey(int i)
	{
		synchronized (monitor()) {
			check_orphaned();
			AllKeysDataElement target = null;
			// The new empty Key takes position i and moves the existing i-th and later Keys back
			// by one.
			target = (AllKeysDataElement) get_store().insert_element_user(KEY, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "Key" element
	 */
	@Override
	public AllKeysDataElement addNewKey()
	{
		synchronized (monitor()) {
			check_orphaned();
			AllKeysDataElement target = null;
			target = (AllKeysDataElement) get_store().add_element_user(KEY);
			return target;
		}
	}

	/**
	 * Removes the ith "Key" element
	 */
	@Override
	public void removeKey(int i)
	{
		synchronized (monitor()) {
			check_orphaned();
			// Later Keys move forward by one, so indexes held by callers shift after a removal.
			get_store().remove_element(KEY, i);
		}
	}
}
