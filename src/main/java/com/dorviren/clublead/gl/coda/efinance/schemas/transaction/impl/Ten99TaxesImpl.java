/*
 * Manages a repeating sequence of Ten99Tax children whose entries use the Tax type, so each entry
 * is handled like a Tax but stored under the name Ten99Tax. Elements can be read, replaced,
 * inserted, appended and removed by position, fetched as an array snapshot, or handled through a
 * list view that delegates every call back to those positional methods. Each positional method
 * locks the object's monitor and checks that the object is still attached to its store before
 * touching the XML.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Tax;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Ten99Taxes;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class Ten99TaxesImpl extends XmlComplexContentImpl implements Ten99Taxes
{
private static final long serialVersionUID = 1L;
    
    public Ten99TaxesImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only children with this exact name are matched, so Tax children stored under another name in
     * the same parent are not seen here.
     */
    private static final QName TEN99TAX$0 = new QName("http://www.coda.com/efinance/schemas/transaction", "Ten99Tax");
    
    
    /**
     * Gets array of all "Ten99Tax" elements
     */
    public Tax[] getTen99TaxArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final java.util.List<Tax> targetList = new java.util.ArrayList<Tax>();
            // find_all_element_users lists the matches in document order; the array is sized from
            // that list, so zero matches give an empty array rather than null.
            get_store().find_all_element_users(TEN99TAX$0, targetList);
            final Tax[] result = new Tax[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Ten99Tax" element
     */
    public Tax getTen99TaxArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            target = (Tax) get_store().find_element_user(TEN99TAX$0, i);
            // A missing child at position i comes back from the store as null and is turned into
            // IndexOutOfBoundsException; with one Ten99Tax, i = 1 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (Tax) target;
        }
    }
    
    /**
     * Returns number of "Ten99Tax" element
     */
    public int sizeOfTen99TaxArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TEN99TAX$0);
        }
    }
    
    /**
     * Sets array of all "Ten99Tax" element
     */
    public void setTen99TaxArray(final Tax[] ten99TaxArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Sets the children to the contents of ten99TaxArray, adding or removing elements as
            // the array length requires.
            arraySetterHelper(ten99TaxArray, TEN99TAX$0);
        }
    }
    
    /**
     * Sets ith "Ten99Tax" element
     */
    public void setTen99TaxArray(final int i, final Tax ten99Tax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            target = (Tax) get_store().find_element_user(TEN99TAX$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies ten99Tax's content onto the element already at i; this method does not create
            // a missing element.
            target.set(ten99Tax);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ten99Tax" element
     */
    public Tax insertNewTen99Tax(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            // Entries at i and beyond move up one place to make room for the new empty element.
            target = (Tax) get_store().insert_element_user(TEN99TAX$0, i);
            return (Tax) target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ten99Tax" element
     */
    public Tax addNewTen99Tax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            target = (Tax) get_store().add_element_user(TEN99TAX$0);
            return (Tax) target;
        }
    }
    
    /**
     * Removes the ith "Ten99Tax" element
     */
    public void removeTen99Tax(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal shifts the following children down, so the element formerly at i + 1 is now
            // at i.
            get_store().remove_element(TEN99TAX$0, i);
        }
    }


    /**
     * Gets a live list view of all "Ten99Tax" elements
     */
    public List<Tax> getTen99TaxList()
    {
        final class Ten99TaxList extends AbstractList<Tax>
        {
            @Override
            public Tax get(final int i)
            {
                return Ten99TaxesImpl.this.getTen99TaxArray(i);
            }

            @Override
            public Tax set(final int i, final Tax o)
            {
                // Reading the old element before overwriting it lets set return it as the List
                // contract expects.
                final Tax old = Ten99TaxesImpl.this.getTen99TaxArray(i);
                Ten99TaxesImpl.this.setTen99TaxArray(i, o);
                return old;
            }

            @Override
            public void add(final int i, final Tax o)
            {
                // Insertion, then copy: o's content lands in a fresh element at i rather than o
                // being attached itself.
                Ten99TaxesImpl.this.insertNewTen99Tax(i).set(o);
            }

            @Override
            public Tax remove(final int i)
            {
                final Tax old = Ten99TaxesImpl.this.getTen99TaxArray(i);
                Ten99TaxesImpl.this.removeTen99Tax(i);
                return old;
            }

            @Override
            public int size()
            {
                return Ten99TaxesImpl.this.sizeOfTen99TaxArray();
            }
        }
        synchronized (monitor())
        {
            check_orphaned();
            return new Ten99TaxList();
        }
    }

}
