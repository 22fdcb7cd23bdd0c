/*
 * Holds a repeating sequence of UpdateLastPrintRequest children named Request and offers four ways
 * to reach them: a live java.util.List view, a snapshot array, indexed get, set, insert and
 * remove, and an append. The List view stores no data of its own; each of its methods delegates to
 * the indexed methods, which take the document lock and check for orphaning before reaching the
 * store. Indexes count only Request children, from 0 in document order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML UpdateLastPrintRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class UpdateLastPrintRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public UpdateLastPrintRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    
    /**
     * Gets a List of "Request" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest> getRequestList()
    {
        // Because every method re-reads the store, this list reflects the current children,
        // including ones added or removed through the other accessors after the list was created.
        final class RequestList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest>
        {
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest get(int i)
                { return getRequestArray(i); }
            
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest o)
            {
                // The current element is fetched before it is overwritten so that List.set can
                // return the previous entry; an index with no element throws from getRequestArray
                // before anything changes.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest old = getRequestArray(i);
                setRequestArray(i, o);
                return old;
            }
            
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest o)
                { insertNewRequest(i).set(o); }
            
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest remove(int i)
            {
                // The element is read first because removeRequest returns nothing, while
                // List.remove must return the removed entry.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest old = getRequestArray(i);
                removeRequest(i);
                return old;
            }
            
            public int size()
                { return sizeOfRequestArray(); }
            
        }
        
        // The lock covers only the orphan check and the list's creation; each later list call
        // locks again on its own, so a series of list calls does not run as one atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest>();
            // Collects every Request child in document order and then copies them into an array of
            // matching size. With no children the result is a zero-length array rather than null.
            // The array is a snapshot and does not change with later inserts or removals.
            get_store().find_all_element_users(REQUEST$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                // A missing element at i is reported as IndexOutOfBoundsException, which is what
                // the List view's get, set and remove pass on to their callers.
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
    public void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the Request children match the given array, so afterwards
            // their count equals the array's length.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest)get_store().find_element_user(REQUEST$0, i);
            // This never creates an element: position i must already exist, and insertNewRequest
            // or addNewRequest is the way to grow the sequence.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest target = null;
            // The returned element is empty and already part of the document; fill it through its
            // own setters or set().
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest target = null;
            // Appends after the last existing Request, so the new element's index equals the count
            // before the call; with two requests it lands at index 2.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintRequest)get_store().add_element_user(REQUEST$0);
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
            // Later Request elements shift down by one: after removing index 0 of three, the
            // former index 1 becomes index 0, so removing several by ascending index skips
            // elements unless done from the end.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
