/*
 * Exposes the repeating Request children of a check-code request verb as arrays, indexed accessors
 * and a java.util.List view, all backed by the XMLBeans store this object wraps. Each accessor of
 * the outer class takes the object's monitor and calls check_orphaned before touching get_store(),
 * and every call selects children by one qualified name. The nested list view holds no elements of
 * its own and calls the indexed methods, so changes made through either path are seen by the
 * other.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest;

/**
 * XMLBeans implementation of CheckCodeRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CheckCodeRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public CheckCodeRequestVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name that every store call here matches; children with any other name
     * are never counted, returned or changed.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request");
    
    
    /**
     * Gets array of all "Request" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest>();
            // Gathers every matching child in document order, then copies the references into an
            // array of the same size; with three Request children the result has length 3, and a
            // later add does not grow it.
            get_store().find_all_element_users(REQUEST$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest target = null;
            // The store gives null when no child sits at position i, which becomes
            // IndexOutOfBoundsException; with two children, i = 2 ends here.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest)get_store().find_element_user(REQUEST$0, i);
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
    public void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Makes the Request children match the given array in number and content, adding or
            // dropping children as needed.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    public void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest target = null;
            // Overwrites the content of the child already at i instead of inserting, so the count
            // stays the same; a missing index throws before anything is written.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest)get_store().find_element_user(REQUEST$0, i);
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest target = null;
            // The new empty child takes position i and shifts the former ith child and later ones
            // up by one; among A,B, inserting at 0 gives new,A,B.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest target = null;
            // Appends after the last Request child, so its index equals the count from before the
            // call.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeRequest)get_store().add_element_user(REQUEST$0);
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
    /**
     * Live list view backed by the "Request" elements of this object.
     */
    final class RequestList extends java.util.AbstractList<CheckCodeRequest>
    {
        /**
         * Delegates to the indexed getter, so a bad index throws IndexOutOfBoundsException as the
         * List contract expects.
         */
        @Override
        public CheckCodeRequest get(int i)
        {
            return getRequestArray(i);
        }
        
        @Override
        public CheckCodeRequest set(int i, CheckCodeRequest o) 
        {
            CheckCodeRequest old = getRequestArray(i);
            setRequestArray(i, o);
            return old;
        }
        
        /**
         * Inserts an empty child first and then fills it from o, so the element ends up at i with
         * o's content.
         */
        @Override
        public void add(int i, CheckCodeRequest o)
        {
            insertNewRequest(i).set(o);
        }
        
        /**
         * Reads the element before removing it so it can be returned; that read also throws for a
         * bad index before removeRequest runs.
         */
        @Override
        public CheckCodeRequest remove(int i)
        {
            CheckCodeRequest old = getRequestArray(i);
            removeRequest(i);
            return old;
        }
        
        /**
         * Counts the store's children on every call, so AbstractList's size-and-get iterator
         * follows the current children.
         */
        @Override
        public int size()
        {
            return sizeOfRequestArray();
        }
        
    }
    
    /**
     * Builds a new view on each call; it keeps no snapshot, so its size and contents track the
     * store.
     */
    @Override public java.util.List<CheckCodeRequest> getRequestList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
}
