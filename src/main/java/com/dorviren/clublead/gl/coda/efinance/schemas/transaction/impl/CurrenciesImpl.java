/*
 * Manages a repeated Currency child element of a schema complex type, where each child is a
 * complex Currency object held in the XMLBeans store. Every method locks the object's monitor,
 * checks that it is still attached to its document, and then works through the store with
 * CURRENCY$0. Unlike text-valued elements, there is only one family of accessors, and they return
 * the live stored Currency objects. The list view routes each operation through the indexed
 * accessors.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Currency;

/**
 * An XML Currencies(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CurrenciesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Currencies
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class; Currency children are read from the store on each
     * call, not kept in fields.
     */
    public CurrenciesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CURRENCY$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Currency");
    
    
    /**
     * Gets a list of all "Currency" elements
     */
    @Override
    public java.util.List<Currency> getCurrencyList()
    {
        // A live view: get returns the stored Currency objects themselves, and set and add copy
        // the given object's content into stored elements rather than attaching it.
        final class CurrencyList extends java.util.AbstractList<Currency>
        {
            @Override
            public Currency get(int i)
                { return CurrenciesImpl.this.getCurrencyArray(i); }
            
            @Override
            public Currency set(int i, Currency o)
            {
                // The current element is fetched first so set can return it, and a missing index
                // fails before any write.
                Currency old = CurrenciesImpl.this.getCurrencyArray(i);
                CurrenciesImpl.this.setCurrencyArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, Currency o)
                { CurrenciesImpl.this.insertNewCurrency(i).set(o); }
            
            @Override
            public Currency remove(int i)
            {
                // The returned object is the element just removed, so it is no longer part of this
                // document.
                Currency old = CurrenciesImpl.this.getCurrencyArray(i);
                CurrenciesImpl.this.removeCurrency(i);
                return old;
            }
            
            @Override
            public int size()
                { return CurrenciesImpl.this.sizeOfCurrencyArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new CurrencyList();
        }
    }
    
    /**
     * Gets array of all "Currency" elements
     */
    @Override
    public Currency[] getCurrencyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Every Currency child is gathered in document order; none present gives an empty
            // array, not null.
            java.util.List<Currency> targetList = new java.util.ArrayList<Currency>();
            get_store().find_all_element_users(CURRENCY$0, targetList);
            Currency[] result = new Currency[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Currency" element
     */
    @Override
    public Currency getCurrencyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Currency target = null;
            // No Currency at index i makes the store return null, e.g. i = 1 with a single child,
            // which is thrown as IndexOutOfBoundsException.
            target = (Currency)get_store().find_element_user(CURRENCY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Currency" element
     */
    @Override
    public int sizeOfCurrencyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CURRENCY$0);
        }
    }
    
    /**
     * Sets array of all "Currency" element
     */
    @Override
    public void setCurrencyArray(Currency[] currencyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(currencyArray, CURRENCY$0);
        }
    }
    
    /**
     * Sets ith "Currency" element
     */
    @Override
    public void setCurrencyArray(int i, Currency currency)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Currency target = null;
            target = (Currency)get_store().find_element_user(CURRENCY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the whole content of currency into the existing element; the argument is not
            // attached, so later edits to it are not seen here.
            target.set(currency);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Currency" element
     */
    @Override
    public Currency insertNewCurrency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Currency target = null;
            // Creates an empty Currency at i and shifts later ones up by one; the caller fills in
            // the returned element.
            target = (Currency)get_store().insert_element_user(CURRENCY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Currency" element
     */
    @Override
    public Currency addNewCurrency()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Currency target = null;
            target = (Currency)get_store().add_element_user(CURRENCY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Currency" element
     */
    @Override
    public void removeCurrency(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at i, and each Currency after it drops one index.
            get_store().remove_element(CURRENCY$0, i);
        }
    }
}
