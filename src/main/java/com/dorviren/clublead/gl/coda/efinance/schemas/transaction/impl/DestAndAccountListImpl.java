/*
 * Exposes the repeated Account children of a DestAndAccountList element, each a DestAndAccount, as
 * a sequence addressed by index over the XMLBeans store. Array-style methods read, replace,
 * insert, append, remove and count children by position, each under monitor() after
 * check_orphaned(). getAccountList wraps those same methods in a live java.util.List view. Edits
 * through that list go straight to the XML, and the list holds no copy of its own.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccountList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML DestAndAccountList(@http://www.coda.com/efinance/schemas/transaction).
 * This is a complex type.
 */
public class DestAndAccountListImpl extends XmlComplexContentImpl implements DestAndAccountList {
    private static final long serialVersionUID = 1L;
    
    public DestAndAccountListImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final QName ACCOUNT$0 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Account");
    
    
    /**
     * Gets a List of all "Account" elements
     */
    public List<DestAndAccount> getAccountList() {
        // The local class keeps no state: each List operation delegates to the outer array
        // methods, so size and contents always reflect the store at the moment of the call.
        final class AccountList extends AbstractList<DestAndAccount> {
            @Override
			public DestAndAccount get(int i) {
                return getAccountArray(i);
            }
            
            @Override
			public DestAndAccount set(int i, DestAndAccount o) {
                // getAccountArray throws IndexOutOfBoundsException when i is past the end, before
                // anything is written.
                DestAndAccount old = getAccountArray(i);
                setAccountArray(i, o);
                return old;
            }
            
            @Override
			public void add(int i, DestAndAccount o) {
                // Creates an empty Account at position i and shifts later ones up, then copies o
                // into it. AbstractList's add(Object) routes here with i equal to size().
                insertNewAccount(i).set(o);
            }
            
            @Override
			public DestAndAccount remove(int i) {
                // Captures the element before removal so that it can be returned; after
                // removeAccount it is no longer part of this list.
                DestAndAccount old = getAccountArray(i);
                removeAccount(i);
                return old;
            }
            
            @Override
			public int size() {
                return sizeOfAccountArray();
            }
            
        }
        
        // Only the orphan check runs under the lock here; the view takes the lock again on each
        // call through the outer methods.
        synchronized (monitor()) {
            check_orphaned();
            return new AccountList();
        }
    }
    
    /**
     * Gets array of all "Account" elements
     */
    public DestAndAccount[] getAccountArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<DestAndAccount> targetList = new ArrayList<DestAndAccount>();
            // Collects every Account child in document order, then copies them into a typed array;
            // an empty array comes back when there are none.
            get_store().find_all_element_users(ACCOUNT$0, targetList);
            DestAndAccount[] result = new DestAndAccount[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Account" element
     */
    public DestAndAccount getAccountArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DestAndAccount target = null;
            // A null from the store means i is out of range, for example i=3 when two Accounts
            // exist. That case is reported as IndexOutOfBoundsException instead of a null return.
            target = (DestAndAccount) get_store().find_element_user(ACCOUNT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Account" element
     */
    public int sizeOfAccountArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ACCOUNT$0);
        }
    }
    
    /**
     * Sets array of all "Account" element
     */
    public void setAccountArray(DestAndAccount[] accountArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole run of Account children with the array's contents through the
            // XMLBeans helper, so the child count then matches the array length.
            arraySetterHelper(accountArray, ACCOUNT$0);
        }
    }
    
    /**
     * Sets ith "Account" element
     */
    public void setAccountArray(int i, DestAndAccount account) {
        synchronized (monitor()) {
            check_orphaned();
            DestAndAccount target = null;
            target = (DestAndAccount)get_store().find_element_user(ACCOUNT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Copies account's content into the existing child; unlike insertNewAccount, this
            // never adds an element.
            target.set(account);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Account" element
     */
    public DestAndAccount insertNewAccount(int i) {
        synchronized (monitor()) {
            check_orphaned();
            DestAndAccount target = null;
            // The new empty child goes at index i, so the former ith element becomes i+1.
            target = (DestAndAccount)get_store().insert_element_user(ACCOUNT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Account" element
     */
    public DestAndAccount addNewAccount() {
        synchronized (monitor()) {
            check_orphaned();
            DestAndAccount target = null;
            // Appends after the last Account and returns the empty child for the caller to fill.
            target = (DestAndAccount)get_store().add_element_user(ACCOUNT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Account" element
     */
    public void removeAccount(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ACCOUNT$0, i);
        }
    }
}
