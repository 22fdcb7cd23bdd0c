/*
 * Holds an ordered, repeatable sequence of Key elements, each a TxnKey, and offers two ways to
 * work with them: array-style methods that address the i-th Key directly in the XMLBeans store,
 * and getKeyList, which returns a java.util.List whose every operation calls back into those
 * methods. Because that list keeps no copy, it reflects the store on each call, whereas
 * getKeyArray returns a snapshot array whose length stops tracking later inserts and removals.
 * Each store access locks the shared document monitor and rejects a detached object first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKeyList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TxnKeyList(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class TxnKeyListImpl extends XmlComplexContentImpl implements TxnKeyList
{
    private static final long serialVersionUID = 1L;
    
    public TxnKeyListImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name shared by every Key lookup; positions passed to these methods count only children with
     * this name.
     */
    private static final QName KEY$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "Key");
    
    
    /**
     * Gets a List of "Key" elements
     */
    public List<TxnKey> getKeyList()
    {
        // Live view that reads and writes through the "Key" elements of this object
        final class KeyList extends AbstractList<TxnKey>
        {
            public TxnKey get(int i)
            {
                return TxnKeyListImpl.this.getKeyArray(i);
            }
            
            public TxnKey set(int i, TxnKey o)
            {
                TxnKey old = TxnKeyListImpl.this.getKeyArray(i);
                TxnKeyListImpl.this.setKeyArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Key at position i and copies o into it, so the list holds a copy
             * and o itself is not attached.
             */
            public void add(int i, TxnKey o)
            {
                TxnKeyListImpl.this.insertNewKey(i).set(o);
            }
            
            public TxnKey remove(int i)
            {
                TxnKey old = TxnKeyListImpl.this.getKeyArray(i);
                TxnKeyListImpl.this.removeKey(i);
                return old;
            }
            
            public int size()
            {
                return TxnKeyListImpl.this.sizeOfKeyArray();
            }
        }
        
        // The lock covers only creating the view; each later list operation takes the monitor on
        // its own through the methods it calls, so a sequence of list calls is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new KeyList();
        }
    }
    
    /**
     * Gets array of all "Key" elements
     */
    public TxnKey[] getKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<TxnKey> targetList = new ArrayList<TxnKey>();
            // Collects every Key child in document order, then copies them into an exact-size
            // array; with three keys the result has length 3, and with none it has length 0.
            get_store().find_all_element_users(KEY$0, targetList);
            TxnKey[] result = new TxnKey[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Key" element
     */
    public TxnKey getKeyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TxnKey target = null;
            target = (TxnKey)get_store().find_element_user(KEY$0, i);
            if (target == null)
            {
                // A missing i-th child means i is at or past the end; with two keys, i = 2 lands
                // here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Key" element
     */
    public int sizeOfKeyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(KEY$0);
        }
    }
    
    /**
     * Sets array of all "Key" element
     */
    public void setKeyArray(TxnKey[] keyArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(keyArray, KEY$0);
        }
    }
    
    /**
     * Sets ith "Key" element
     */
    public void setKeyArray(int i, TxnKey key)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TxnKey target = null;
            target = (TxnKey)get_store().find_element_user(KEY$0, i);
            if (target == null)
            {
                // Never appends: position i must already hold a Key, so this cannot grow the
                // sequence.
                throw new IndexOutOfBoundsException();
            }
            target.set(key);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Key" element
     */
    public TxnKey insertNewKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TxnKey target = null;
            // Inserts before the current i-th Key; with keys at 0 and 1, insertNewKey(0) puts the
            // new one first and shifts the others to 1 and 2.
            target = (TxnKey)get_store().insert_element_user(KEY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Key" element
     */
    public TxnKey addNewKey()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TxnKey target = null;
            target = (TxnKey)get_store().add_element_user(KEY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Key" element
     */
    public void removeKey(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Key elements shift down by one, so removing index 0 of three leaves the former
            // 1 and 2 at 0 and 1.
            get_store().remove_element(KEY$0, i);
        }
    }
}
