/*
 * Binds a repeating Request child element, whose items are SummariseObjectUsageRequest values, to
 * Java on top of RequestVerbImpl. Every method locks the object's monitor, checks it is still
 * attached to its document, then works on the XMLBeans store by the name in REQUEST$0; no field
 * caches the elements. Reads and writes by index throw IndexOutOfBoundsException where the store
 * has no such element, while insertNewRequest and addNewRequest create empty elements to fill.
 * getRequestList exposes these indexed methods as a java.util.List.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequest;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb;

/**
 * An XML SummariseObjectUsageRequestVerb(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class SummariseObjectUsageRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements SummariseObjectUsageRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public SummariseObjectUsageRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name every method here matches against; a different namespace or local part would make
     * all of them see another element set.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Request");
    
    
    /**
     * Gets a live list view of all "Request" elements
     */
    public java.util.List<SummariseObjectUsageRequest> getRequestList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Keeps no elements of its own: get, set, add, remove and size each call the indexed
            // methods below, so the list follows the document, and each call locks the monitor on
            // its own.
            final class RequestList extends java.util.AbstractList<SummariseObjectUsageRequest> {
                public SummariseObjectUsageRequest get(int i) { return getRequestArray(i); }
                public SummariseObjectUsageRequest set(int i, SummariseObjectUsageRequest o) { SummariseObjectUsageRequest old = getRequestArray(i); setRequestArray(i, o); return old; }
                /**
                 * Creates an empty Request at i, then copies o into it; on a list of two, add(0,
                 * o) makes o first and shifts both old items up.
                 */
                public void add(int i, SummariseObjectUsageRequest o) { insertNewRequest(i).set(o); }
                /**
                 * The element is read before removal because it is no longer at i afterwards.
                 */
                public SummariseObjectUsageRequest remove(int i) { SummariseObjectUsageRequest old = getRequestArray(i); removeRequest(i); return old; }
                public int size() { return sizeOfRequestArray(); }
            }
            
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    public SummariseObjectUsageRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Copies the current elements into a new array whose length is the count at this
            // moment, 0 if none; the array does not follow later edits.
            java.util.List<SummariseObjectUsageRequest> targetList = new java.util.ArrayList<SummariseObjectUsageRequest>();
            get_store().find_all_element_users(REQUEST$0, targetList);
            SummariseObjectUsageRequest[] result = new SummariseObjectUsageRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public SummariseObjectUsageRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageRequest target = null;
            target = (SummariseObjectUsageRequest)get_store().find_element_user(REQUEST$0, i);
            // A null result means no Request exists at i; with two elements, i = 2 throws here.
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
    public void setRequestArray(SummariseObjectUsageRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run of Request elements so that order and count match the given
            // array.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, SummariseObjectUsageRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageRequest target = null;
            target = (SummariseObjectUsageRequest)get_store().find_element_user(REQUEST$0, i);
            // Overwrites only an existing Request; with two elements, i = 2 throws instead of
            // appending.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(request);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    public SummariseObjectUsageRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageRequest target = null;
            // The empty element is placed before the current i-th one, pushing it and the rest up
            // by one.
            target = (SummariseObjectUsageRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public SummariseObjectUsageRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SummariseObjectUsageRequest target = null;
            // Always appended last, at an index equal to the count before the call.
            target = (SummariseObjectUsageRequest)get_store().add_element_user(REQUEST$0);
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
            // Elements after i move down by one, so indexes beyond i held elsewhere shift.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
