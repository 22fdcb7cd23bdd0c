/*
 * Gives index-based and List-based access to the repeated Discount children of a Discounts
 * element, all stored in the XMLBeans store behind this object. Positional methods get, replace,
 * insert, append, remove and count Discount children, each taking the monitor() lock and running
 * check_orphaned() first. getDiscountList returns a live List view whose operations call those
 * same methods, so changes through it edit the XML in place.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discounts;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Discounts(@http://www.coda.com/efinance/schemas/transaction).
 * This is a complex type.
 */
public class DiscountsImpl extends XmlComplexContentImpl implements Discounts {
    private static final long serialVersionUID = 1L;
    
    public DiscountsImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final QName DISCOUNT$0 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Discount");
    
    
    /**
     * Gets a List of all "Discount" elements
     */
    public List<Discount> getDiscountList() {
        // Holds no fields of its own: get, set, add, remove and size all call the outer methods,
        // so the view tracks the store rather than a snapshot.
        final class DiscountList extends AbstractList<Discount> {
            @Override
			public Discount get(int i) {
                return getDiscountArray(i);
            }
            
            @Override
			public Discount set(int i, Discount o) {
                // Reads the current element first; getDiscountArray throws for a bad index before
                // any write.
                Discount old = getDiscountArray(i);
                setDiscountArray(i, o);
                return old;
            }
            
            @Override
			public void add(int i, Discount o) {
                // Inserts an empty Discount at i and then copies o into it. Adding at index size()
                // appends, which is how AbstractList's add(Object) ends up here.
                insertNewDiscount(i).set(o);
            }
            
            @Override
			public Discount remove(int i) {
                // Keeps a reference to the element so that it can be returned after removeDiscount
                // takes it out of this list.
                Discount old = getDiscountArray(i);
                removeDiscount(i);
                return old;
            }
            
            @Override
			public int size() {
                return sizeOfDiscountArray();
            }
            
        }
        
        // The view re-enters the lock on each of its calls, through the outer methods it delegates
        // to.
        synchronized (monitor()) {
            check_orphaned();
            return new DiscountList();
        }
    }
    
    /**
     * Gets array of all "Discount" elements
     */
    public Discount[] getDiscountArray() {
        synchronized (monitor()) {
            check_orphaned();
            List<Discount> targetList = new ArrayList<Discount>();
            // Gathers every Discount child in document order; with none present, the array
            // returned has length zero.
            get_store().find_all_element_users(DISCOUNT$0, targetList);
            Discount[] result = new Discount[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Discount" element
     */
    public Discount getDiscountArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Discount target = null;
            // The store returns null for an index past the end, for example 5 with three
            // Discounts, which becomes IndexOutOfBoundsException.
            target = (Discount) get_store().find_element_user(DISCOUNT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Discount" element
     */
    public int sizeOfDiscountArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DISCOUNT$0);
        }
    }
    
    /**
     * Sets array of all "Discount" element
     */
    public void setDiscountArray(Discount[] discountArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The XMLBeans helper reshapes the Discount children to match the array, adding or
            // dropping children so the counts agree.
            arraySetterHelper(discountArray, DISCOUNT$0);
        }
    }
    
    /**
     * Sets ith "Discount" element
     */
    public void setDiscountArray(int i, Discount discount) {
        synchronized (monitor()) {
            check_orphaned();
            Discount target = null;
            target = (Discount)get_store().find_element_user(DISCOUNT$0, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the existing ith child's content with discount's; this never adds an
            // element, so i must already exist.
            target.set(discount);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Discount" element
     */
    public Discount insertNewDiscount(int i) {
        synchronized (monitor()) {
            check_orphaned();
            Discount target = null;
            // The new empty Discount takes index i and pushes the former ith element to i+1.
            target = (Discount)get_store().insert_element_user(DISCOUNT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Discount" element
     */
    public Discount addNewDiscount() {
        synchronized (monitor()) {
            check_orphaned();
            Discount target = null;
            // Appends after the last Discount and returns the empty child to be filled.
            target = (Discount)get_store().add_element_user(DISCOUNT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Discount" element
     */
    public void removeDiscount(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DISCOUNT$0, i);
        }
    }
}
