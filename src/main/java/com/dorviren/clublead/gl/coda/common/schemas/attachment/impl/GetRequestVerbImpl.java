/*
 * Presents the repeated Request children of a get request verb as a typed sequence held in the
 * XMLBeans store. Every accessor locks the shared monitor and runs check_orphaned. It then works
 * only on children named by REQUEST$0, counting positions among those children from 0 in document
 * order. getRequestList returns a live AbstractList that forwards each operation to the array
 * methods, so changes through it reach the XML tree immediately and size is re-read on every call.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

public class GetRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public GetRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only children matching this name are counted, fetched, inserted or removed by the methods
     * below.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Request");
    
    
    /**
     * Gets array of all "Request" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest> getRequestList()
    {
        // A view, not a copy: it keeps no elements and asks the enclosing instance on every call.
        final class RequestList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest>
        {
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest get(int i)
            {    return GetRequestVerbImpl.this.getRequestArray(i); }
            
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest set(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest o)
            {
                // Captured before the overwrite so the previous value can be returned; an
                // out-of-range i fails here with IndexOutOfBoundsException and leaves the XML
                // unchanged.
                com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest old = GetRequestVerbImpl.this.getRequestArray(i);
                GetRequestVerbImpl.this.setRequestArray(i, o);
                return old;
            }
            
            /**
             * Inserts a fresh empty Request at i, then sets o's content into it.
             */
            public void add(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest o)
            {    GetRequestVerbImpl.this.insertNewRequest(i).set(o); }
            
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest remove(int i)
            {
                com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest old = GetRequestVerbImpl.this.getRequestArray(i);
                GetRequestVerbImpl.this.removeRequest(i);
                return old;
            }
            
            public int size()
            {    return GetRequestVerbImpl.this.sizeOfRequestArray(); }
            
        }
        
        // Creating the list only needs the orphan check; each later list call locks again on its
        // own.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest>();
            // Fills the list with every Request child in document order; the array built from it
            // does not track later changes in count.
            get_store().find_all_element_users(REQUEST$0, targetList);
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest[] result = new com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest)get_store().find_element_user(REQUEST$0, i);
            // A null lookup means there are fewer than i+1 Request children; with 3 children,
            // indexes 0 to 2 succeed and 3 throws.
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
    public void setRequestArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the Request children match the given array in one step, in array order.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest)get_store().find_element_user(REQUEST$0, i);
            // Only an existing position can be overwritten; to extend the sequence, use
            // insertNewRequest or addNewRequest.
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
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest target = null;
            // The new empty child takes index i and shifts the child previously there, and all
            // after it, up by one.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest target = null;
            // Appends after the last Request, so the new child's index is the count before the
            // call; for example, 0 on an empty verb.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequest)get_store().add_element_user(REQUEST$0);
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
            // Children after i shift down one index.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
