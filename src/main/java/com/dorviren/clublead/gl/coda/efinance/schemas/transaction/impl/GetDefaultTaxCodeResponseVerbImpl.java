/*
 * Gives typed access to the repeated Response child elements of an XML element held in an Apache
 * XMLBeans store. The children can be reached through a live list, an array snapshot, or calls
 * that get, set, insert, append or remove by index. Every accessor locks the shared monitor(),
 * calls check_orphaned() and then works on the store through the RESPONSE$0 name, so all of them
 * see the same children. The list view keeps no data of its own and forwards each operation to the
 * indexed methods. Indexes count only Response children and start at 0.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDefaultTaxCodeResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDefaultTaxCodeResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType is passed straight to the base class, and no other state is set up per
     * instance.
     */
    public GetDefaultTaxCodeResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name used in every store lookup here; changing it changes which children
     * every accessor finds, counts and removes.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    
    /**
     * Gets a live List view of the "Response" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse> getResponseList()
    {
        // Caches nothing: get, set, add, remove and size each call back into the indexed methods
        // below, so the view follows the store and each call takes the lock separately instead of
        // holding it across calls.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse get(int i)
            {
                return GetDefaultTaxCodeResponseVerbImpl.this.getResponseArray(i);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse o)
            {
                // The current element is fetched first, so an index past the end throws
                // IndexOutOfBoundsException before anything is written.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse old = GetDefaultTaxCodeResponseVerbImpl.this.getResponseArray(i);
                GetDefaultTaxCodeResponseVerbImpl.this.setResponseArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse o)
            {
                // An empty element is inserted at position i and then filled from o, so with
                // children [A, B] the call add(1, X) leaves [A, X, B].
                GetDefaultTaxCodeResponseVerbImpl.this.insertNewResponse(i).set(o);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse remove(int i)
            {
                // The element is read before removal because afterwards the same index points at
                // the next child or at none; removing index 0 from [A, B] returns A and leaves
                // [B].
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse old = GetDefaultTaxCodeResponseVerbImpl.this.getResponseArray(i);
                GetDefaultTaxCodeResponseVerbImpl.this.removeResponse(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Recounted from the store on every call, so the size follows changes made through
                // any method of this object.
                return GetDefaultTaxCodeResponseVerbImpl.this.sizeOfResponseArray();
            }
        }
        
        // The view is built only after check_orphaned() passes, so a disconnected object fails
        // here and not on the first use of the list.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse>();
            // The array below takes the length of targetList at this moment; with three children
            // it has length 3 even if one is removed later.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse)get_store().find_element_user(RESPONSE$0, i);
            // A null from the store means there is no Response at index i; with two children, i =
            // 2 reaches this throw.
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
    public void setResponseArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole set of Response children with the array's contents in one step
            // instead of index by index.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse)get_store().find_element_user(RESPONSE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Only an existing element is overwritten; unlike insertNewResponse, this never
            // creates one.
            target.set(response);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse target = null;
            // The new element starts empty, and callers fill it through the returned object.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse target = null;
            // Appends after the current last Response, so afterwards it sits at index
            // sizeOfResponseArray() - 1.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDefaultTaxCodeResponse)get_store().add_element_user(RESPONSE$0);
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
}
