/*
 * Manages the repeated Curr child elements of an XMLBeans complex value in two forms. One form
 * uses TypeCtWhichCur.Enum constants, read and written through SimpleValue's enum accessors, and
 * the other uses TypeCtWhichCur XML objects through the x-prefixed methods. Both forms work on the
 * same children, found by the name in CURR$0, so sizeOfCurrArray and removeCurr serve both List
 * views. Each method locks on monitor() and runs check_orphaned() before using the store. The List
 * views keep no data of their own and forward each call to the indexed methods.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtWhichCur;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.WhichCurrs;

import org.apache.xmlbeans.SimpleValue;

/**
 * An XML WhichCurrs(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class WhichCurrsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements WhichCurrs
{
    private static final long serialVersionUID = 1L;
    
    public WhichCurrsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name that every lookup, count, insert and removal in this class matches, for both
     * the enum and the XML-object accessors.
     */
    private static final javax.xml.namespace.QName CURR$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Curr");    
    
    /**
     * Gets a List of "Curr" elements
     */
    @Override
	public java.util.List<TypeCtWhichCur.Enum> getCurrList()
    {
        // Only building the view runs under this lock; each later get, set, add, remove and size
        // locks again through the method it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new java.util.AbstractList<TypeCtWhichCur.Enum>()
            {
                @Override
				public TypeCtWhichCur.Enum get(int i)
                    { return WhichCurrsImpl.this.getCurrArray(i); }
                // The old enum constant is read before the write, so the value returned is the one
                // replaced; an index past the end throws from that read before anything is
                // written.
                @Override
				public TypeCtWhichCur.Enum set(int i, TypeCtWhichCur.Enum o)
                {
                    TypeCtWhichCur.Enum old = WhichCurrsImpl.this.getCurrArray(i);
                    WhichCurrsImpl.this.setCurrArray(i, o);
                    return old;
                }
                // Forwards to insertCurr, which creates the element at index i and sets its enum
                // value under one lock.
                @Override
				public void add(int i, TypeCtWhichCur.Enum o)
                    { WhichCurrsImpl.this.insertCurr(i, o); }
                // Reads the constant before removal so it can be returned, and an out-of-range
                // index throws before anything is removed.
                @Override
				public TypeCtWhichCur.Enum remove(int i)
                {
                    TypeCtWhichCur.Enum old = WhichCurrsImpl.this.getCurrArray(i);
                    WhichCurrsImpl.this.removeCurr(i);
                    return old;
                }
                @Override
				public int size()
                    { return WhichCurrsImpl.this.sizeOfCurrArray(); }
            };
        }
    }
    
    /**
     * Gets array of all "Curr" elements
     */
    @Override
	public TypeCtWhichCur.Enum[] getCurrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Each child is read through SimpleValue.getEnumValue and cast to TypeCtWhichCur.Enum,
            // filling a new array in element order; with no Curr children the array is empty.
            java.util.List<TypeCtWhichCur> targetList = new java.util.ArrayList<TypeCtWhichCur>();
            get_store().find_all_element_users(CURR$0, targetList);
            TypeCtWhichCur.Enum[] result = new TypeCtWhichCur.Enum[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (TypeCtWhichCur.Enum)((SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "Curr" element
     */
    @Override
	public TypeCtWhichCur.Enum getCurrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Null from the store means there are fewer than i + 1 Curr children, which is turned
            // into IndexOutOfBoundsException; for example, with one element, i = 1 throws.
            target = (SimpleValue)get_store().find_element_user(CURR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (TypeCtWhichCur.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets a List of "Curr" elements
     */
    @Override
	public java.util.List<TypeCtWhichCur> xgetCurrList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This view returns the element objects themselves; its add inserts an empty element
            // and sets o's value into it rather than storing o.
            return new java.util.AbstractList<TypeCtWhichCur>()
            {
                @Override
				public TypeCtWhichCur get(int i)
                    { return WhichCurrsImpl.this.xgetCurrArray(i); }
                @Override
				public TypeCtWhichCur set(int i, TypeCtWhichCur o)
                {
                    TypeCtWhichCur old = WhichCurrsImpl.this.xgetCurrArray(i);
                    WhichCurrsImpl.this.xsetCurrArray(i, o);
                    return old;
                }
                @Override
				public void add(int i, TypeCtWhichCur o)
                    { WhichCurrsImpl.this.insertNewCurr(i).set(o); }
                @Override
				public TypeCtWhichCur remove(int i)
                {
                    TypeCtWhichCur old = WhichCurrsImpl.this.xgetCurrArray(i);
                    WhichCurrsImpl.this.removeCurr(i);
                    return old;
                }
                @Override
				public int size()
                    { return WhichCurrsImpl.this.sizeOfCurrArray(); }
            
            };
        }
    }
    
    /**
     * Gets (as xml) array of all "Curr" elements
     */
    @Override
	public TypeCtWhichCur[] xgetCurrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The same children as getCurrArray, returned as TypeCtWhichCur objects in a new array
            // on each call, so editing the array does not change the XML.
            java.util.List<TypeCtWhichCur> targetList = new java.util.ArrayList<TypeCtWhichCur>();
            get_store().find_all_element_users(CURR$0, targetList);
            TypeCtWhichCur[] result = new TypeCtWhichCur[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "Curr" element
     */
    @Override
	public TypeCtWhichCur xgetCurrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCtWhichCur target = null;
            target = (TypeCtWhichCur)get_store().find_element_user(CURR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (TypeCtWhichCur)target;
        }
    }
    
    /**
     * Returns number of "Curr" element
     */
    @Override
	public int sizeOfCurrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Both List views take their size from this count, which bounds the valid indexes for
            // every indexed accessor.
            return get_store().count_elements(CURR$0);
        }
    }
    
    /**
     * Sets array of all "Curr" element
     */
    @Override
	public void setCurrArray(TypeCtWhichCur.Enum[] currArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all Curr children so that their number and enum values match the array, in
            // array order.
            arraySetterHelper(currArray, CURR$0);
        }
    }
    
    /**
     * Sets ith "Curr" element
     */
    @Override
	public void setCurrArray(int i, TypeCtWhichCur.Enum curr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CURR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only the enum value of the existing element changes; the element keeps index i and
            // the count is unchanged.
            target.setEnumValue(curr);
        }
    }
    
    /**
     * Sets (as xml) array of all "Curr" element
     */
    @Override
	public void xsetCurrArray(TypeCtWhichCur[] currArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as setCurrArray, but it takes XML objects, whose values are set
            // into the resulting children.
            arraySetterHelper(currArray, CURR$0);
        }
    }
    
    /**
     * Sets (as xml) ith "Curr" element
     */
    @Override
	public void xsetCurrArray(int i, TypeCtWhichCur curr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCtWhichCur target = null;
            target = (TypeCtWhichCur)get_store().find_element_user(CURR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The existing element at index i receives the argument's value, and no child is added
            // or removed.
            target.set(curr);
        }
    }
    
    /**
     * Inserts the value as the ith "Curr" element
     */
    @Override
	public void insertCurr(int i, TypeCtWhichCur.Enum curr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element takes index i and then gets its enum value; for example, inserting C
            // at 1 into [A, B] gives [A, C, B].
            SimpleValue target = 
                (SimpleValue)get_store().insert_element_user(CURR$0, i);
            target.setEnumValue(curr);
        }
    }
    
    /**
     * Appends the value as the last "Curr" element
     */
    @Override
	public void addCurr(TypeCtWhichCur.Enum curr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Appends after the last Curr child and sets its enum value, so the new value sits at
            // index size - 1.
            target = (SimpleValue)get_store().add_element_user(CURR$0);
            target.setEnumValue(curr);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Curr" element
     */
    @Override
	public TypeCtWhichCur insertNewCurr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCtWhichCur target = null;
            // Returns the empty inserted element for the caller to fill; the elements that were at
            // index i and later move up by one.
            target = (TypeCtWhichCur)get_store().insert_element_user(CURR$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Curr" element
     */
    @Override
	public TypeCtWhichCur addNewCurr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCtWhichCur target = null;
            // The new empty element always goes after the last Curr child and is returned
            // unfilled.
            target = (TypeCtWhichCur)get_store().add_element_user(CURR$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Curr" element
     */
    @Override
	public void removeCurr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one index, and both the enum view and the XML-object view
            // see the removal.
            get_store().remove_element(CURR$0, i);
        }
    }
}
