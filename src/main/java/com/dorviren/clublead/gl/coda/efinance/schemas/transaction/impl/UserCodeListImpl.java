/*
 * Manages the repeated UserCode child elements of an XMLBeans complex value in two forms. Plain
 * strings are read and written through SimpleValue, while TypeGeneralCode XML objects are handled
 * by the x-prefixed methods. Both forms address the same children by the name in USERCODE$0, so a
 * change made through one is seen by the other, and sizeOfUserCodeArray and removeUserCode serve
 * both. Each method locks on monitor() and calls check_orphaned() before touching the store.
 * Neither List view stores data; each forwards every call to the indexed methods.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserCodeList;

import org.apache.xmlbeans.SimpleValue;

/**
 * An XML UserCodeList(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class UserCodeListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements UserCodeList
{
    private static final long serialVersionUID = 1L;
    
    public UserCodeListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name shared by the string and XML-object accessors, which is why both views see the
     * same children.
     */
    private static final javax.xml.namespace.QName USERCODE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "UserCode");    
    
    /**
     * Gets a List of "UserCode" elements
     */
    @Override
	public java.util.List<java.lang.String> getUserCodeList()
    {
        // Only the view's creation runs under this lock; get, set, add, remove and size each lock
        // again inside the method they call.
        synchronized (monitor())
        {
            check_orphaned();
            return new java.util.AbstractList<java.lang.String>()
            {
                @Override
				public java.lang.String get(int i)
                    { return UserCodeListImpl.this.getUserCodeArray(i); }
                // The old text is captured as a String before the write, so the value returned is
                // the text that was replaced, not the new one.
                @Override
				public java.lang.String set(int i, java.lang.String o)
                {
                    java.lang.String old = UserCodeListImpl.this.getUserCodeArray(i);
                    UserCodeListImpl.this.setUserCodeArray(i, o);
                    return old;
                }
                // Forwards to insertUserCode, so the new element is created and given its text
                // under a single lock.
                @Override
				public void add(int i, java.lang.String o)
                    { UserCodeListImpl.this.insertUserCode(i, o); }
                // The text is read before removal so it can be returned; an index past the end
                // throws from that read and nothing is removed.
                @Override
				public java.lang.String remove(int i)
                {
                    java.lang.String old = UserCodeListImpl.this.getUserCodeArray(i);
                    UserCodeListImpl.this.removeUserCode(i);
                    return old;
                }
                @Override
				public int size()
                    { return UserCodeListImpl.this.sizeOfUserCodeArray(); }
            
            };
        }
    }
    
    /**
     * Gets array of all "UserCode" elements
     */
    @Override
	public java.lang.String[] getUserCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children are fetched as XML objects and each one's text is read through SimpleValue,
            // giving a new String array in element order; with no UserCode children the array has
            // length zero.
            java.util.List<TypeGeneralCode> targetList = new java.util.ArrayList<TypeGeneralCode>();
            get_store().find_all_element_users(USERCODE$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "UserCode" element
     */
    @Override
	public java.lang.String getUserCodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A null result means index i is past the last UserCode child, which is reported as
            // IndexOutOfBoundsException rather than returned.
            target = (SimpleValue)get_store().find_element_user(USERCODE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets a List of "UserCode" elements
     */
    @Override
	public java.util.List<TypeGeneralCode> xgetUserCodeList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike getUserCodeList, this view hands back the element objects themselves; its add
            // inserts an empty element and sets o's value into it instead of storing o.
            return new java.util.AbstractList<TypeGeneralCode>()
            {
                @Override
				public TypeGeneralCode get(int i)
                    { return UserCodeListImpl.this.xgetUserCodeArray(i); }
                @Override
				public TypeGeneralCode set(int i, TypeGeneralCode o)
                {
                    TypeGeneralCode old = UserCodeListImpl.this.xgetUserCodeArray(i);
                    UserCodeListImpl.this.xsetUserCodeArray(i, o);
                    return old;
                }
                @Override
				public void add(int i, TypeGeneralCode o)
                    { UserCodeListImpl.this.insertNewUserCode(i).set(o); }
                @Override
				public TypeGeneralCode remove(int i)
                {
                    TypeGeneralCode old = UserCodeListImpl.this.xgetUserCodeArray(i);
                    UserCodeListImpl.this.removeUserCode(i);
                    return old;
                }
                @Override
				public int size()
                    { return UserCodeListImpl.this.sizeOfUserCodeArray(); }
            
            };
        }
    }
    
    /**
     * Gets (as xml) array of all "UserCode" elements
     */
    @Override
	public TypeGeneralCode[] xgetUserCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The same children as getUserCodeArray, returned as TypeGeneralCode objects instead
            // of their text, in a new array on each call.
            java.util.List<TypeGeneralCode> targetList = new java.util.ArrayList<TypeGeneralCode>();
            get_store().find_all_element_users(USERCODE$0, targetList);
            TypeGeneralCode[] result = new TypeGeneralCode[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "UserCode" element
     */
    @Override
	public TypeGeneralCode xgetUserCodeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // Index check is the same as for the string getter: null from the store becomes
            // IndexOutOfBoundsException.
            target = (TypeGeneralCode)get_store().find_element_user(USERCODE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (TypeGeneralCode)target;
        }
    }
    
    /**
     * Returns number of "UserCode" element
     */
    @Override
	public int sizeOfUserCodeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Both List views use this count as their size, so it bounds the valid indexes 0 to
            // count - 1 for every indexed accessor.
            return get_store().count_elements(USERCODE$0);
        }
    }
    
    /**
     * Sets array of all "UserCode" element
     */
    @Override
	public void setUserCodeArray(java.lang.String[] userCodeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all UserCode children so that their number and text match the string array,
            // in array order.
            arraySetterHelper(userCodeArray, USERCODE$0);
        }
    }
    
    /**
     * Sets ith "UserCode" element
     */
    @Override
	public void setUserCodeArray(int i, java.lang.String userCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERCODE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only the text of the existing element changes; it keeps its position at index i.
            target.setStringValue(userCode);
        }
    }
    
    /**
     * Sets (as xml) array of all "UserCode" element
     */
    @Override
	public void xsetUserCodeArray(TypeGeneralCode[] userCodeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as setUserCodeArray, but it takes XML objects, whose values are set
            // into the resulting children.
            arraySetterHelper(userCodeArray, USERCODE$0);
        }
    }
    
    /**
     * Sets (as xml) ith "UserCode" element
     */
    @Override
	public void xsetUserCodeArray(int i, TypeGeneralCode userCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            target = (TypeGeneralCode)get_store().find_element_user(USERCODE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The existing element at index i receives the argument's value, and the count of
            // children does not change.
            target.set(userCode);
        }
    }
    
    /**
     * Inserts the value as the ith "UserCode" element
     */
    @Override
	public void insertUserCode(int i, java.lang.String userCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element takes index i and then receives its text; for example, inserting X
            // at 0 into [A, B] gives [X, A, B].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(USERCODE$0, i);
            target.setStringValue(userCode);
        }
    }
    
    /**
     * Appends the value as the last "UserCode" element
     */
    @Override
	public void addUserCode(java.lang.String userCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last UserCode child and sets its text, so the value ends up at
            // index size - 1.
            target = (SimpleValue)get_store().add_element_user(USERCODE$0);
            target.setStringValue(userCode);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "UserCode" element
     */
    @Override
	public TypeGeneralCode insertNewUserCode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // Returns the inserted empty element so the caller can fill it; the elements from
            // index i onward move up by one.
            target = (TypeGeneralCode)get_store().insert_element_user(USERCODE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "UserCode" element
     */
    @Override
	public TypeGeneralCode addNewUserCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // The new empty element is added after the last UserCode child and returned for the
            // caller to fill.
            target = (TypeGeneralCode)get_store().add_element_user(USERCODE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "UserCode" element
     */
    @Override
	public void removeUserCode(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down one index, and the removal is seen by both the string and
            // the XML-object views.
            get_store().remove_element(USERCODE$0, i);
        }
    }
}
