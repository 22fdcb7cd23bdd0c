/*
 * Holds an ordered sequence of Tax children and gives indexed, whole-array and java.util.List
 * access to them. Indexed reads and replacements require an existing position and throw
 * IndexOutOfBoundsException otherwise, while insertNewTax and addNewTax create empty Tax elements
 * that the caller then fills. The list from getTaxList caches nothing and routes each operation
 * through these methods, each of which locks the monitor and checks that the object is still
 * attached to its store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Tax;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Taxes;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TaxesImpl extends XmlComplexContentImpl implements Taxes
{
private static final long serialVersionUID = 1L;
    
    public TaxesImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName TAX$0 = new QName("http://www.coda.com/efinance/schemas/transaction", "Tax");
    
    
    /**
     * Gets array of all "Tax" elements
     */
    public Tax[] getTaxArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final java.util.List<Tax> targetList = new java.util.ArrayList<Tax>();
            // The store collects matching children in document order into targetList, which is
            // copied to an array so later edits do not change its length.
            get_store().find_all_element_users(TAX$0, targetList);
            final Tax[] result = new Tax[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Tax" element
     */
    public Tax getTaxArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            target = (Tax) get_store().find_element_user(TAX$0, i);
            // With no Tax at position i the lookup is null and an exception is thrown; in an empty
            // sequence even i = 0 throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (Tax) target;
        }
    }
    
    /**
     * Returns number of "Tax" element
     */
    public int sizeOfTaxArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TAX$0);
        }
    }
    
    /**
     * Sets array of all "Tax" element
     */
    public void setTaxArray(final Tax[] taxArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole Tax sequence with the entries of taxArray, so the resulting count
            // follows the array.
            arraySetterHelper(taxArray, TAX$0);
        }
    }
    
    /**
     * Sets ith "Tax" element
     */
    public void setTaxArray(final int i, final Tax tax)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            target = (Tax) get_store().find_element_user(TAX$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The existing element at i receives a copy of tax's content; positions beyond the
            // current size are rejected above.
            target.set(tax);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Tax" element
     */
    public Tax insertNewTax(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            target = (Tax) get_store().insert_element_user(TAX$0, i);
            return (Tax) target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Tax" element
     */
    public Tax addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Tax target = null;
            // The returned Tax is empty and already part of the document, so its fields are set on
            // it afterwards, for example addNewTax().setCode(...).
            target = (Tax) get_store().add_element_user(TAX$0);
            return (Tax) target;
        }
    }
    
    /**
     * Removes the ith "Tax" element
     */
    public void removeTax(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Tax children shift down by one, so a loop that removes by index must go from
            // the highest index down.
            get_store().remove_element(TAX$0, i);
        }
    }


    /**
     * Gets a live list view of all "Tax" elements
     */
    public List<Tax> getTaxList()
    {
        final class TaxList extends AbstractList<Tax>
        {
            @Override
            public Tax get(final int i)
            {
                return TaxesImpl.this.getTaxArray(i);
            }

            @Override
            public Tax set(final int i, final Tax o)
            {
                // The previous element is read first because the List contract returns it.
                final Tax old = TaxesImpl.this.getTaxArray(i);
                TaxesImpl.this.setTaxArray(i, o);
                return old;
            }

            @Override
            public void add(final int i, final Tax o)
            {
                // Creates an empty Tax at i and copies o into it, so the list grows by one.
                TaxesImpl.this.insertNewTax(i).set(o);
            }

            @Override
            public Tax remove(final int i)
            {
                final Tax old = TaxesImpl.this.getTaxArray(i);
                TaxesImpl.this.removeTax(i);
                return old;
            }

            @Override
            public int size()
            {
                return TaxesImpl.this.sizeOfTaxArray();
            }
        }
        synchronized (monitor())
        {
            check_orphaned();
            return new TaxList();
        }
    }

}
