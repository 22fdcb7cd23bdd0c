/*
 * Exposes the repeated "Response" children of a ResponseVerb-derived XML object, each of type
 * CheckElementResponsibilityAccountAccessResponse. Callers can take an array snapshot, use
 * index-based get, set, insert, add and remove calls, or work through a java.util.List view. Every
 * method locks monitor() and calls check_orphaned() before any get_store() call, so changes made
 * through the array methods, the indexed methods or the list all go to the same children.
 * ResponseList holds no state and forwards each call to the indexed methods.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckElementResponsibilityAccountAccessResponseVerb;

import java.util.AbstractList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CheckElementResponsibilityAccountAccessResponseVerbImpl extends ResponseVerbImpl implements CheckElementResponsibilityAccountAccessResponseVerb {
	private static final long serialVersionUID = 1L;
	
    public CheckElementResponsibilityAccountAccessResponseVerbImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Shared qualified name for every lookup, count, insert and removal in this class.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
            new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response");


    /**
     * Gets a List of "Response" elements
     */
    public List<CheckElementResponsibilityAccountAccessResponse> getResponseList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A new view object is built per call, but it reads the store on each access, so it is
            // never out of date with later changes.
            return new ResponseList();
        }
    }

    /**
     * Gets array of all "Response" elements
     */
    public CheckElementResponsibilityAccountAccessResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<CheckElementResponsibilityAccountAccessResponse> targetList = new java.util.ArrayList<CheckElementResponsibilityAccountAccessResponse>();
            // The snapshot is copied into a new array sized to the matches found; later changes to
            // the children do not resize it, and with no Response children its length is 0.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            CheckElementResponsibilityAccountAccessResponse[] result = new CheckElementResponsibilityAccountAccessResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "Response" element
     */
    public CheckElementResponsibilityAccountAccessResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckElementResponsibilityAccountAccessResponse target = null;
            target = (CheckElementResponsibilityAccountAccessResponse)get_store().find_element_user(RESPONSE$0, i);
            if (target == null)
            {
                // An index with no child gives null from the store, which becomes
                // IndexOutOfBoundsException; with two Response children, index 2 throws while
                // indexes 0 and 1 succeed.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "Response" element
     */
    public int sizeOfResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children with the Response name, so other children of the verb do not
            // affect the size.
            return get_store().count_elements(RESPONSE$0);
        }
    }

    /**
     * Sets array of all "Response" element
     */
    public void setResponseArray(CheckElementResponsibilityAccountAccessResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Sets the whole run of Response children from the given array in one helper call.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }

    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, CheckElementResponsibilityAccountAccessResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckElementResponsibilityAccountAccessResponse target = null;
            // Looks up the child first so that an out-of-range index throws instead of creating a
            // new element; an existing child then takes a copy of response's content.
            target = (CheckElementResponsibilityAccountAccessResponse)get_store().find_element_user(RESPONSE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(response);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    public CheckElementResponsibilityAccountAccessResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckElementResponsibilityAccountAccessResponse target = null;
            // Creates a new empty child at position i; the caller fills it through the returned
            // object.
            target = (CheckElementResponsibilityAccountAccessResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public CheckElementResponsibilityAccountAccessResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CheckElementResponsibilityAccountAccessResponse target = null;
            // Appends a new empty Response child after the current last one.
            target = (CheckElementResponsibilityAccountAccessResponse)get_store().add_element_user(RESPONSE$0);
            return target;
        }
    }

    /**
     * Removes the ith "Response" element
     */
    public void removeResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RESPONSE$0, i);
        }
    }
    /**
     * Getting value as a generic list of the element
     */
    final class ResponseList extends AbstractList<CheckElementResponsibilityAccountAccessResponse>
    {

        @Override
		public CheckElementResponsibilityAccountAccessResponse get(int i)
        { 
            // Range checking comes from getResponseArray, so list access past the end throws
            // IndexOutOfBoundsException as List requires.
            return getResponseArray(i); 
        }
        
        @Override
		public CheckElementResponsibilityAccountAccessResponse set(final int i, final CheckElementResponsibilityAccountAccessResponse item) {
        	CheckElementResponsibilityAccountAccessResponse old = getResponseArray(i);
        	setResponseArray(i, item);
        	return old;
        }
        
        @Override
		public void add(final int i, final CheckElementResponsibilityAccountAccessResponse item) {
        	// The item is not attached itself; its content is copied into the newly inserted empty
        	// element.
        	insertNewResponse(i).set(item);
        }
        
        @Override
		public CheckElementResponsibilityAccountAccessResponse remove(int i) {
        	// Reads the element before removing it so it can be returned; an invalid index throws
        	// before the store is changed.
        	CheckElementResponsibilityAccountAccessResponse old = getResponseArray(i);
        	removeResponse(i);
            return old;
        }
        
        @Override
		public int size()
        { 
            // Uses the live count from the store, which also bounds the iterator inherited from
            // AbstractList.
            return sizeOfResponseArray();
        }
        
    }
}
