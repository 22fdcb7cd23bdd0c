/*
 * Provides typed access, as GetResponse objects, to the repeated Response children of an XML
 * element held in an Apache XMLBeans store. A live list, an array snapshot and indexed get, set,
 * insert, append and remove calls all read and write the same children. Each method locks
 * monitor(), runs check_orphaned() and then uses the store with the RESPONSE$0 name. The list's
 * operations call the indexed methods, so the list has no storage or size of its own.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDestResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDestResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDestResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type on to the base class.
     */
    public GetDestResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name of the Response children; each lookup, count, insert and removal
     * uses it.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    
    /**
     * Gets a live List view of the "Response" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse> getResponseList()
    {
        // A thin adapter: it keeps no elements and answers every call through the enclosing
        // object's indexed methods, which lock monitor() themselves.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse get(int i)
            {
                return GetDestResponseVerbImpl.this.getResponseArray(i);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse o)
            {
                // Looking the element up first means a bad index throws before setResponseArray
                // changes anything.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse old = GetDestResponseVerbImpl.this.getResponseArray(i);
                GetDestResponseVerbImpl.this.setResponseArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse o)
            {
                // Creates an empty Response at position i and fills it from o; with [A] the call
                // add(1, X) gives [A, X].
                GetDestResponseVerbImpl.this.insertNewResponse(i).set(o);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse remove(int i)
            {
                // Kept before removal because the index then refers to the following child;
                // removing index 0 of [A, B] returns A and leaves [B] at index 0.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse old = GetDestResponseVerbImpl.this.getResponseArray(i);
                GetDestResponseVerbImpl.this.removeResponse(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Size is asked of the store each time, so adds and removes through the array
                // methods are reflected.
                return GetDestResponseVerbImpl.this.sizeOfResponseArray();
            }
        }
        
        // Creating the view under the lock after check_orphaned() means a disconnected object
        // fails here.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse>();
            // All Response children are gathered into targetList, and the array below takes that
            // count; two children give a length-2 array that stays that length.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse)get_store().find_element_user(RESPONSE$0, i);
            // Null means the store has no Response at position i, so the call throws
            // IndexOutOfBoundsException instead of returning null; e.g. i = 3 with three children
            // throws.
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
    public void setResponseArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the full set of Response children with the array's contents in one call.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse)get_store().find_element_user(RESPONSE$0, i);
            // Only overwrites an existing child; an index equal to the current count is rejected,
            // so use insertNewResponse or addNewResponse to grow the sequence.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(response);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse target = null;
            // The inserted child is empty and shifts later Response children up by one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse target = null;
            // Appends after all existing Response children and returns the new empty element.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponse)get_store().add_element_user(RESPONSE$0);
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
