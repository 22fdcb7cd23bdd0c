/*
 * Exposes the repeating "Response" children of a GetDocumentResponseVerb element, each typed as
 * GetDocumentResponse, both as an array and as a live java.util.List, on the XMLBeans
 * response-verb base class. The indexed methods locate the i-th Response in the backing store and
 * throw IndexOutOfBoundsException when no such child exists. insertNewResponse, addNewResponse and
 * removeResponse change the sequence of children directly. The inner list holds no elements of its
 * own; each of its operations calls back into the indexed methods, so list reads and writes
 * reflect the current XML. Each store access happens under the monitor() lock after
 * check_orphaned().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetDocumentResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetDocumentResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public GetDocumentResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated child; only elements with exactly this namespace and local
     * name count toward the index positions used by the methods below.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    
    /**
     * Gets a live List view of all "Response" elements
     */
    @Override
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse> getResponseList()
    {
        // A local class bound to this outer object; it stores nothing and forwards every call, and
        // because AbstractList builds iteration, contains and indexOf on get and size, those
        // operations also read the live XML.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse get(int i)
            {
                return GetDocumentResponseVerbImpl.this.getResponseArray(i);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse o)
            {
                // Fetching the current element first means an index with no Response throws
                // IndexOutOfBoundsException before any change is made.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse old = GetDocumentResponseVerbImpl.this.getResponseArray(i);
                GetDocumentResponseVerbImpl.this.setResponseArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse o)
            {
                // Creates an empty Response at position i through insertNewResponse, shifting
                // later ones up, and then copies o into it.
                GetDocumentResponseVerbImpl.this.insertNewResponse(i).set(o);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse remove(int i)
            {
                // The element is fetched before removal so it can be returned as List.remove
                // requires; an index with no Response throws here before anything is removed.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse old = GetDocumentResponseVerbImpl.this.getResponseArray(i);
                GetDocumentResponseVerbImpl.this.removeResponse(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Recounted from the store on every call, so the size follows children added or
                // removed through any accessor, not only through this list.
                return GetDocumentResponseVerbImpl.this.sizeOfResponseArray();
            }
        }
        
        // The lock covers only the orphan check and the list's creation; each later list call
        // locks again inside the outer methods it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse>();
            // Collects every Response child into a temporary list and then into an array sized to
            // match, so the returned array's length does not change with later edits; with no
            // Response children it is empty, not null.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse target = null;
            // The store gives null when there are fewer than i+1 Response children; for example
            // with 2 children, i = 2 reaches the throw below.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse)get_store().find_element_user(RESPONSE$0, i);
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
    @Override
    public int sizeOfResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only Response children under this QName, so the result matches the index
            // range accepted by getResponseArray(int).
            return get_store().count_elements(RESPONSE$0);
        }
    }
    
    /**
     * Sets array of all "Response" element
     */
    @Override
    public void setResponseArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper from the XMLBeans base class makes the Response children match the
            // given array in number and content in one call.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    @Override
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse target = null;
            // Only an existing Response can be overwritten here; an index at or past the count
            // throws instead of appending.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse)get_store().find_element_user(RESPONSE$0, i);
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
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse target = null;
            // The new empty Response takes position i in the store and is returned so the caller
            // can fill it in.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse target = null;
            // Appends after all existing Response children, so its index is the previous
            // sizeOfResponseArray() value.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetDocumentResponse)get_store().add_element_user(RESPONSE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Response" element
     */
    @Override
    public void removeResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th Response; later children move down one place, so their indexes
            // shrink by one.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
