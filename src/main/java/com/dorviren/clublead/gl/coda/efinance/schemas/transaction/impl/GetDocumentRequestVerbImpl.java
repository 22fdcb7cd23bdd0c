/*
 * Wraps the repeated Request children of an XML element in an Apache XMLBeans store as
 * GetDocumentRequest objects. It offers a live list, an array snapshot and index-based get, set,
 * insert, append and remove calls. Every accessor locks monitor(), runs check_orphaned() and
 * addresses the children by REQUEST$0, so changes made one way are seen by the others. The list
 * view only forwards to the indexed methods and never stores elements itself.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDocumentRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDocumentRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the base class unchanged, and nothing else is initialised here.
     */
    public GetDocumentRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name that pick out the Request children; every method here finds,
     * counts, adds and removes by this name alone.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    
    /**
     * Gets a live List view of the "Request" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest> getRequestList()
    {
        // Nothing is cached: every list call reaches the store through the enclosing object, and
        // each of those calls locks on its own, so a sequence of list calls is not atomic as a
        // whole.
        final class RequestList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest get(int i)
            {
                return GetDocumentRequestVerbImpl.this.getRequestArray(i);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest o)
            {
                // Fetching first makes an invalid index throw IndexOutOfBoundsException before any
                // write happens.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest old = GetDocumentRequestVerbImpl.this.getRequestArray(i);
                GetDocumentRequestVerbImpl.this.setRequestArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest o)
            {
                // Inserts an empty Request at position i, then fills it from o; with [A, B, C],
                // add(2, X) gives [A, B, X, C].
                GetDocumentRequestVerbImpl.this.insertNewRequest(i).set(o);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest remove(int i)
            {
                // The element must be read before removal because the index then points at the
                // next child; removing the last of [A, B] returns B and leaves [A].
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest old = GetDocumentRequestVerbImpl.this.getRequestArray(i);
                GetDocumentRequestVerbImpl.this.removeRequest(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Recounted on each call, so size tracks additions and removals made by any
                // method.
                return GetDocumentRequestVerbImpl.this.sizeOfRequestArray();
            }
        }
        
        // The view exists only if check_orphaned() passes at creation time, so a disconnected
        // object is caught here.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest>();
            // Every Request child goes into targetList; the array sized from it is fixed at that
            // moment, so four children give a length-4 array regardless of later changes.
            get_store().find_all_element_users(REQUEST$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest)get_store().find_element_user(REQUEST$0, i);
            // Null from the store means index i is past the last Request child; with one child, i
            // = 1 throws here.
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
    public void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the set of Request children equal to the given array, replacing the existing
            // ones.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest)get_store().find_element_user(REQUEST$0, i);
            // An absent element is an error here, not something to create; growing the sequence
            // needs insertNewRequest or addNewRequest.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest target = null;
            // Later Request children shift up by one to make room for the empty new one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest target = null;
            // Goes after the existing Request children, so their indexes do not change.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentRequest)get_store().add_element_user(REQUEST$0);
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
