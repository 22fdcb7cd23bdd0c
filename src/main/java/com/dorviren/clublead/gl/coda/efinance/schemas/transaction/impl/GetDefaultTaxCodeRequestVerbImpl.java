/*
 * Exposes the repeated Request child elements of an XMLBeans-backed request verb, each typed as
 * GetDefaultTaxCodeRequest, through an array copy, a live List view and index-based read, write,
 * insert, append and remove methods. Each accessor locks monitor(), calls check_orphaned() and
 * then works on the underlying store under the REQUEST$0 name, which holds the only copy of the
 * elements. The List from getRequestList stores nothing itself and routes every operation to the
 * indexed methods, so it always reflects the current children.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeRequestVerb;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class GetDefaultTaxCodeRequestVerbImpl extends RequestVerbImpl implements GetDefaultTaxCodeRequestVerb 
{
    private static final long serialVersionUID = 1L;
    
    public GetDefaultTaxCodeRequestVerbImpl(SchemaType sType)
    {
        // The schema type is handed to the superclass unchanged; no instance fields are added
        // here.
        super(sType);
    }
    
    /**
     * Every store call in this class uses this namespace and local name to pick out the Request
     * children.
     */
    private static final QName REQUEST$0 
        = new QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    
    /**
     * Gets a List of "Request" elements
     */
    public List<GetDefaultTaxCodeRequest> getRequestList()
    {
        // Each method of this view queries the store again, so its size and contents track inserts
        // and removals made on this object after it was returned.
        final class RequestList extends AbstractList<GetDefaultTaxCodeRequest>
        {
            @Override
            public GetDefaultTaxCodeRequest get(int i)
                { return getRequestArray(i); }
            
            @Override
            public GetDefaultTaxCodeRequest set(int i, GetDefaultTaxCodeRequest o)
            {
                // Fetched before writing because setRequestArray returns nothing; an index past
                // the end throws here before any change.
                GetDefaultTaxCodeRequest old = getRequestArray(i);
                setRequestArray(i, o);
                return old;
            }
            
            /**
             * An empty element is inserted at i, pushing the old element at i and later ones up by
             * one, and then takes o's contents; with three elements, add(0, x) makes x first and
             * the old first element second.
             */
            @Override
            public void add(int i, GetDefaultTaxCodeRequest o)
                { insertNewRequest(i).set(o); }
            
            @Override
            public GetDefaultTaxCodeRequest remove(int i)
            {
                // Read first since removeRequest returns nothing; an out-of-range index throws
                // here and leaves the store unchanged.
                GetDefaultTaxCodeRequest old = getRequestArray(i);
                removeRequest(i);
                return old;
            }
            
            @Override
            public int size()
                { return sizeOfRequestArray(); }
            
        }
        
        // The lock covers only the orphan check; each later list call locks again inside the
        // indexed methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    @Override
    public GetDefaultTaxCodeRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List<GetDefaultTaxCodeRequest> targetList = new ArrayList<GetDefaultTaxCodeRequest>();
            // All Request children are appended to targetList; with none, a zero-length array is
            // returned instead of null.
            get_store().find_all_element_users(REQUEST$0, targetList);
            GetDefaultTaxCodeRequest[] result = new GetDefaultTaxCodeRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public GetDefaultTaxCodeRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDefaultTaxCodeRequest target = null;
            target = (GetDefaultTaxCodeRequest)get_store().find_element_user(REQUEST$0, i);
            // A null from the store means i is past the last element, reported as
            // IndexOutOfBoundsException; with two elements, i = 2 throws.
            if (target == null)
            {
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
    public void setRequestArray(GetDefaultTaxCodeRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replacing every Request element with the given array is handed to arraySetterHelper
            // under the same name.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, GetDefaultTaxCodeRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDefaultTaxCodeRequest target = null;
            target = (GetDefaultTaxCodeRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The value is copied into the existing element at i, so objects already held for that
            // index see the new contents.
            target.set(request);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    public GetDefaultTaxCodeRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDefaultTaxCodeRequest target = null;
            // Returns an empty element for the caller to fill, which is how the list's add copies
            // in its argument.
            target = (GetDefaultTaxCodeRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public GetDefaultTaxCodeRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GetDefaultTaxCodeRequest target = null;
            // Placed after the existing Request elements; no index is needed, unlike
            // insertNewRequest.
            target = (GetDefaultTaxCodeRequest)get_store().add_element_user(REQUEST$0);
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
            // Elements after i shift down by one after this removal.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
