/*
 * Exposes the repeated Response child elements of an XMLBeans-backed response verb, each typed as
 * GetAccessLevelResponse, through an array copy, a live List view and index-based get, set,
 * insert, append and remove methods. Every accessor locks monitor(), calls check_orphaned() and
 * then reads or changes the underlying store under the RESPONSE$0 name, so the store holds the
 * only copy of the elements. The List from getResponseList keeps nothing of its own and sends each
 * operation back to these indexed methods, so it reflects changes made through any of them.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelResponseVerb;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class GetAccessLevelResponseVerbImpl extends ResponseVerbImpl implements GetAccessLevelResponseVerb 
{
    private static final long serialVersionUID = 1L;
    
    public GetAccessLevelResponseVerbImpl(SchemaType sType)
    {
        // The schema type is passed to the superclass unchanged; this class adds no instance
        // state, only the static element name below.
        super(sType);
    }
    
    /**
     * Qualified name used for every store lookup in this class; Response children are matched by
     * this namespace and local name together.
     */
    private static final QName RESPONSE$0 
        = new QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    
    /**
     * Gets a List of "Response" elements
     */
    public List<GetAccessLevelResponse> getResponseList()
    {
        // View with no backing array: each call asks the store again, so size and contents follow
        // inserts or removals made on this object after the list was obtained.
        final class ResponseList extends AbstractList<GetAccessLevelResponse>
        {
            @Override
            public GetAccessLevelResponse get(int i)
                { return getResponseArray(i); }
            
            @Override
            public GetAccessLevelResponse set(int i, GetAccessLevelResponse o)
            {
                // The previous element is read first because setResponseArray returns nothing; an
                // out-of-range index throws here before anything is written.
                GetAccessLevelResponse old = getResponseArray(i);
                setResponseArray(i, o);
                return old;
            }
            
            /**
             * Inserting at i shifts the element at i and all later ones up by one; with two
             * elements, add(1, x) leaves the new element at 1 and the old second one at 2. The new
             * element starts empty and then takes o's contents through set.
             */
            @Override
            public void add(int i, GetAccessLevelResponse o)
                { insertNewResponse(i).set(o); }
            
            @Override
            public GetAccessLevelResponse remove(int i)
            {
                // Read before removal because removeResponse returns nothing; an index past the
                // end throws IndexOutOfBoundsException here and nothing is removed.
                GetAccessLevelResponse old = getResponseArray(i);
                removeResponse(i);
                return old;
            }
            
            @Override
            public int size()
                { return sizeOfResponseArray(); }
            
        }
        
        // Only the orphan check runs under this lock; each later list call takes the lock again
        // through the indexed methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    @Override
    public GetAccessLevelResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<GetAccessLevelResponse> targetList = new ArrayList<GetAccessLevelResponse>();
            // The store appends every Response child to targetList; when there are none the result
            // is a zero-length array, not null.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            GetAccessLevelResponse[] result = new GetAccessLevelResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public GetAccessLevelResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelResponse target = null;
            target = (GetAccessLevelResponse)get_store().find_element_user(RESPONSE$0, i);
            // The store returns null when i is past the last element, which is turned into
            // IndexOutOfBoundsException; with three elements, i = 3 throws.
            if (target == null)
            {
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
            return get_store().count_elements(RESPONSE$0);
        }
    }
    
    /**
     * Sets array of all "Response" element
     */
    public void setResponseArray(GetAccessLevelResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replacement of the whole Response sequence is delegated to arraySetterHelper under
            // the same element name.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, GetAccessLevelResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelResponse target = null;
            target = (GetAccessLevelResponse)get_store().find_element_user(RESPONSE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value into the element already at index i instead of swapping the node,
            // so objects obtained earlier for that index see the new contents.
            target.set(response);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    public GetAccessLevelResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelResponse target = null;
            // The new element is empty; callers fill it through the returned object, as the list's
            // add does with set.
            target = (GetAccessLevelResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public GetAccessLevelResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelResponse target = null;
            // Appended after the existing Response elements; unlike insertNewResponse it takes no
            // index.
            target = (GetAccessLevelResponse)get_store().add_element_user(RESPONSE$0);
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
            // Elements after index i move down by one once this one is removed.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
