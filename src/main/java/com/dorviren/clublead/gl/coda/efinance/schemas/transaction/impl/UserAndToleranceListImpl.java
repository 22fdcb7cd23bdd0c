/*
 * Exposes the repeated UserAndTolerance child elements of an XMLBeans complex value in two ways:
 * as indexed array accessors, and as a java.util.List view built on top of them. Every accessor
 * first locks on monitor() and runs check_orphaned(), so a detached object fails before the store
 * is touched. It then reads or edits the underlying TypeStore by the element name held in
 * USERANDTOLERANCE$0. The List view holds no elements of its own, and each of its operations calls
 * back into the indexed methods.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndTolerance;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UserAndToleranceList;

/**
 * An XML UserAndToleranceList(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class UserAndToleranceListImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements UserAndToleranceList
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed unchanged to the XMLBeans base class, which ties this value to its
     * schema definition.
     */
    public UserAndToleranceListImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that every find, count, insert and remove in this class matches; children
     * with any other name are never reached by these methods.
     */
    private static final javax.xml.namespace.QName USERANDTOLERANCE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "UserAndTolerance");    
    
    /**
     * Gets a List of "UserAndTolerance" elements
     */
    @Override
	public java.util.List<UserAndTolerance> getUserAndToleranceList()
    {
        // The lock covers only the creation of the view; each later list call takes the lock again
        // through the method it forwards to.
        synchronized (monitor())
        {
            check_orphaned();
            return new java.util.AbstractList<UserAndTolerance>()
            {
                @Override
				public UserAndTolerance get(int i)
                    { return UserAndToleranceListImpl.this.getUserAndToleranceArray(i); }
                // The old element is read first, then the new value is written at the same index;
                // these are two separately locked calls, and an index past the end throws
                // IndexOutOfBoundsException from the read before anything is written.
                @Override
				public UserAndTolerance set(int i, UserAndTolerance o)
                {
                    UserAndTolerance old = UserAndToleranceListImpl.this.getUserAndToleranceArray(i);
                    UserAndToleranceListImpl.this.setUserAndToleranceArray(i, o);
                    return old;
                }
                // An empty element is inserted at index i and o's value is set into it, so the
                // list gains a new element rather than o itself; with two elements, add(1, o)
                // moves the former index 1 to index 2.
                @Override
				public void add(int i, UserAndTolerance o)
                    { UserAndToleranceListImpl.this.insertNewUserAndTolerance(i).set(o); }
                // Fetching before removing lets the removed element be returned, and an
                // out-of-range index throws before anything is removed.
                @Override
				public UserAndTolerance remove(int i)
                {
                    UserAndTolerance old = UserAndToleranceListImpl.this.getUserAndToleranceArray(i);
                    UserAndToleranceListImpl.this.removeUserAndTolerance(i);
                    return old;
                }
                @Override
				public int size()
                    { return UserAndToleranceListImpl.this.sizeOfUserAndToleranceArray(); }
            
            };
        }
    }
    
    /**
     * Gets array of all "UserAndTolerance" elements
     */
    @Override
	public UserAndTolerance[] getUserAndToleranceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is built fresh on each call, so replacing or resizing its slots does not
            // add or remove any child element.
            java.util.List<UserAndTolerance> targetList = new java.util.ArrayList<UserAndTolerance>();
            get_store().find_all_element_users(USERANDTOLERANCE$0, targetList);
            UserAndTolerance[] result = new UserAndTolerance[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "UserAndTolerance" element
     */
    @Override
	public UserAndTolerance getUserAndToleranceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAndTolerance target = null;
            target = (UserAndTolerance)get_store().find_element_user(USERANDTOLERANCE$0, i);
            // The store returns null when there are fewer than i + 1 matching children; for
            // example, with two elements, i = 2 ends up here and throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (UserAndTolerance)target;
        }
    }
    
    /**
     * Returns number of "UserAndTolerance" element
     */
    @Override
	public int sizeOfUserAndToleranceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERANDTOLERANCE$0);
        }
    }
    
    /**
     * Sets array of all "UserAndTolerance" element
     */
    @Override
	public void setUserAndToleranceArray(UserAndTolerance[] userAndToleranceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the UserAndTolerance children match the given array, adding
            // or removing elements so that the count equals its length.
            arraySetterHelper(userAndToleranceArray, USERANDTOLERANCE$0);
        }
    }
    
    /**
     * Sets ith "UserAndTolerance" element
     */
    @Override
	public void setUserAndToleranceArray(int i, UserAndTolerance userAndTolerance)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAndTolerance target = null;
            target = (UserAndTolerance)get_store().find_element_user(USERANDTOLERANCE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The value is written into the element already at index i, so no element is added and
            // the count stays the same.
            target.set(userAndTolerance);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "UserAndTolerance" element
     */
    @Override
	public UserAndTolerance insertNewUserAndTolerance(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAndTolerance target = null;
            // The new element takes index i, and the element that was at i and all later ones move
            // up by one.
            target = (UserAndTolerance)get_store().insert_element_user(USERANDTOLERANCE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "UserAndTolerance" element
     */
    @Override
	public UserAndTolerance addNewUserAndTolerance()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserAndTolerance target = null;
            // The new empty element always goes after the last UserAndTolerance child and is
            // returned for the caller to fill.
            target = (UserAndTolerance)get_store().add_element_user(USERANDTOLERANCE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "UserAndTolerance" element
     */
    @Override
	public void removeUserAndTolerance(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one index, so a loop that removes by ascending index skips
            // every element that follows a removed one.
            get_store().remove_element(USERANDTOLERANCE$0, i);
        }
    }
}
