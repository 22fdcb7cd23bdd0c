/*
 * Manages a repeating run of GetAccessLevelRequest children named Request, with indexed get and
 * set, bulk replace, insert, append, removal and a java.util.List view. Each outer method locks
 * monitor() and calls check_orphaned() before it touches the XMLBeans store. The List view keeps
 * no data and calls back into those methods, so each of its operations takes the lock separately.
 * Indexes follow the document order of the Request children.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetAccessLevelRequestVerb;

import java.util.AbstractList;
import java.util.List;

/**
 * An XML GetAccessLevelRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetAccessLevelRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements GetAccessLevelRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public GetAccessLevelRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    
    /**
     * Gets a live List view of the "Request" elements
     */
    public List<GetAccessLevelRequest> getRequestList()
    {
        // Keeps no state of its own. Each call forwards to the outer accessors, so size and
        // contents reflect the document at the moment of the call, and changes made elsewhere show
        // up at once.
        final class RequestList extends AbstractList<GetAccessLevelRequest>
        {
            public GetAccessLevelRequest get(int i)
            {
                return GetAccessLevelRequestVerbImpl.this.getRequestArray(i);
            }
            
            public GetAccessLevelRequest set(int i, GetAccessLevelRequest o)
            {
                GetAccessLevelRequest old = GetAccessLevelRequestVerbImpl.this.getRequestArray(i);
                GetAccessLevelRequestVerbImpl.this.setRequestArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Request at position i and then copies o into it. With two existing
             * Requests, add(1, o) puts the copy at index 1 and moves the old second element to
             * index 2.
             */
            public void add(int i, GetAccessLevelRequest o)
            {
                GetAccessLevelRequestVerbImpl.this.insertNewRequest(i).set(o);
            }
            
            public GetAccessLevelRequest remove(int i)
            {
                GetAccessLevelRequest old = GetAccessLevelRequestVerbImpl.this.getRequestArray(i);
                GetAccessLevelRequestVerbImpl.this.removeRequest(i);
                return old;
            }
            
            public int size()
            {
                // Recounted from the store on every call rather than cached.
                return GetAccessLevelRequestVerbImpl.this.sizeOfRequestArray();
            }
        }
        
        // The lock covers only the orphan check and the creation of the view; later list calls
        // lock again through the outer methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    public GetAccessLevelRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<GetAccessLevelRequest> targetList = new java.util.ArrayList<GetAccessLevelRequest>();
            // Collects every Request child in document order. The array's length is a snapshot,
            // though its entries are the live element objects.
            get_store().find_all_element_users(REQUEST$0, targetList);
            GetAccessLevelRequest[] result = new GetAccessLevelRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public GetAccessLevelRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelRequest target = null;
            target = (GetAccessLevelRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                // An index with no matching element returns null from the store and becomes an
                // IndexOutOfBoundsException here. For example, i = 2 fails when only two Requests
                // exist.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Request" element
     */
    public int sizeOfRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REQUEST$0);
        }
    }
    
    /**
     * Sets array of all "Request" element
     */
    public void setRequestArray(GetAccessLevelRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The XMLBeans base helper makes the Request children match the given array in length
            // and content.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, GetAccessLevelRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelRequest target = null;
            target = (GetAccessLevelRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                // Unlike the single-element setters elsewhere, this never creates a missing
                // element; it only overwrites an existing one in place.
                throw new IndexOutOfBoundsException();
            }
            target.set(request);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    public GetAccessLevelRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelRequest target = null;
            // The new empty element takes index i, and the elements from i onward move up one
            // place.
            target = (GetAccessLevelRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public GetAccessLevelRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetAccessLevelRequest target = null;
            // Appends after the last Request; the returned element is empty until the caller fills
            // it.
            target = (GetAccessLevelRequest)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Request" element
     */
    public void removeRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th Request, and the later elements move down one index.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
