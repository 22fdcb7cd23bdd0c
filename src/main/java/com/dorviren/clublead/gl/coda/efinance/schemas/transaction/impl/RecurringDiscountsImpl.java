/*
 * Wraps an element made of repeated "Discount" children and exposes them through an index-based
 * array API and a live java.util.List view. Every accessor takes the monitor() lock, calls
 * check_orphaned(), and then reads or edits the XmlBeans store by the DISCOUNT$0 name, so the list
 * view and the array methods see the same children. Indexes count Discount children only. Reads
 * and in-place writes at a missing index throw IndexOutOfBoundsException, while insertNewDiscount
 * and addNewDiscount create empty children for the caller to fill.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscounts;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Discounts(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class RecurringDiscountsImpl extends XmlComplexContentImpl implements RecurringDiscounts
{
    private static final long serialVersionUID = 1L;
    
    public RecurringDiscountsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup, count, insert and removal in this class uses this qualified name, so changing
     * its namespace or local part redirects all of them to a different element.
     */
    private static final javax.xml.namespace.QName DISCOUNT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Discount");
    
    
    /**
     * Gets a List of "Discount" elements
     */
    @Override
    public List<RecurringDiscount> getDiscountList()
    {
        // The list keeps no elements of its own and sends each call back to the outer instance, so
        // its size and contents follow later edits made through any accessor.
        final class DiscountList extends AbstractList<RecurringDiscount>
        {
            @Override
            public RecurringDiscount get(int i)
            { return RecurringDiscountsImpl.this.getDiscountArray(i); }
            
            @Override
            public RecurringDiscount set(int i, RecurringDiscount o)
            {
                // The old element is fetched first so that an out-of-range index throws before
                // anything is written.
                RecurringDiscount old = RecurringDiscountsImpl.this.getDiscountArray(i);
                RecurringDiscountsImpl.this.setDiscountArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, RecurringDiscount o)
            { RecurringDiscountsImpl.this.insertNewDiscount(i).set(o); }
            
            @Override
            public RecurringDiscount remove(int i)
            {
                // The old element is captured before removal because removeDiscount returns
                // nothing, and a bad index fails here before the store changes.
                RecurringDiscount old = RecurringDiscountsImpl.this.getDiscountArray(i);
                RecurringDiscountsImpl.this.removeDiscount(i);
                return old;
            }
            
            @Override
            public int size()
            { return RecurringDiscountsImpl.this.sizeOfDiscountArray(); }
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DiscountList();
        }
    }
    
    /**
     * Gets array of all "Discount" elements
     */
    @Override
    public RecurringDiscount[] getDiscountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount>();
            // The store fills targetList with every Discount child; copying it into an exactly
            // sized array gives the caller a fixed-length result that later inserts or removals do
            // not resize.
            get_store().find_all_element_users(DISCOUNT$0, targetList);
            RecurringDiscount[] result = new RecurringDiscount[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Discount" element
     */
    @Override
    public RecurringDiscount getDiscountArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount)get_store().find_element_user(DISCOUNT$0, i);
            // A null lookup means there are fewer than i+1 Discount children, for example i = 2
            // with two children, so this is reported as an index error instead of being returned.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Discount" element
     */
    @Override
    public int sizeOfDiscountArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DISCOUNT$0);
        }
    }
    
    /**
     * Sets array of all "Discount" element
     */
    @Override
    public void setDiscountArray(RecurringDiscount[] discountArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The XmlBeans array helper makes the Discount children match discountArray; holding
            // the monitor keeps other locked accessors from running in the middle of the change.
            arraySetterHelper(discountArray, DISCOUNT$0);
        }
    }
    
    /**
     * Sets ith "Discount" element
     */
    @Override
    public void setDiscountArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount discount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount)get_store().find_element_user(DISCOUNT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // This copies discount's content into the existing child instead of swapping objects,
            // so references already held to that child stay attached.
            target.set(discount);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Discount" element
     */
    @Override
    public RecurringDiscount insertNewDiscount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount)get_store().insert_element_user(DISCOUNT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Discount" element
     */
    @Override
    public RecurringDiscount addNewDiscount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.RecurringDiscount)get_store().add_element_user(DISCOUNT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Discount" element
     */
    @Override
    public void removeDiscount(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Discount children move down one position, so an index taken before the call
            // may now name a different child.
            get_store().remove_element(DISCOUNT$0, i);
        }
    }
}
