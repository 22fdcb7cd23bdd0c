/*
 * Exposes the repeated Request children of an XML element in an Apache XMLBeans store as
 * GetRequest objects. They can be reached through a live list, an array, or indexed get, set,
 * insert, append and remove calls. Each accessor locks monitor(), checks with check_orphaned()
 * that the object is still attached, and then finds the children in the store by REQUEST$0. The
 * list view forwards every operation to those indexed methods, so both routes change the same
 * children.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDestRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDestRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class; there are no fields of its own to set up.
     */
    public GetDestRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name every lookup in this class uses; only children with exactly this namespace
     * and local name are counted or changed.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    
    /**
     * Gets a live List view of the "Request" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest> getRequestList()
    {
        // Each method defers to the enclosing object, so the list holds no copy and reflects later
        // additions and removals at once.
        final class RequestList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest get(int i)
            {
                return GetDestRequestVerbImpl.this.getRequestArray(i);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest o)
            {
                // Reading first also makes an out-of-range index throw IndexOutOfBoundsException
                // before setRequestArray writes anything.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest old = GetDestRequestVerbImpl.this.getRequestArray(i);
                GetDestRequestVerbImpl.this.setRequestArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest o)
            {
                // Inserting and then filling: with [A, B], add(0, X) yields [X, A, B], and the
                // returned element receives X's content.
                GetDestRequestVerbImpl.this.insertNewRequest(i).set(o);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest remove(int i)
            {
                // Fetched before removal, since once the child is gone index i refers to what
                // followed it; removing index 1 from [A, B, C] returns B and leaves [A, C].
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest old = GetDestRequestVerbImpl.this.getRequestArray(i);
                GetDestRequestVerbImpl.this.removeRequest(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Counts the store on each call, so no stale size is kept between operations.
                return GetDestRequestVerbImpl.this.sizeOfRequestArray();
            }
        }
        
        // check_orphaned() runs before the view is created, so a detached object is rejected at
        // once.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest>();
            // Fills targetList with every Request child; the returned array is sized from that
            // list and does not grow or shrink with later changes.
            get_store().find_all_element_users(REQUEST$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest)get_store().find_element_user(REQUEST$0, i);
            // The store returns null when fewer than i + 1 Request children exist, which becomes
            // IndexOutOfBoundsException; e.g. i = 0 on an empty element throws.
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
    public void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the Request children match the whole given array, replacing what was there.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest)get_store().find_element_user(REQUEST$0, i);
            // Unlike the single-value setters elsewhere, a missing element is an error here rather
            // than being created.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest target = null;
            // Places an empty Request at position i among the existing ones and returns it for the
            // caller to fill.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest target = null;
            // Always appends; earlier Request children keep their indexes.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetRequest)get_store().add_element_user(REQUEST$0);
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
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
