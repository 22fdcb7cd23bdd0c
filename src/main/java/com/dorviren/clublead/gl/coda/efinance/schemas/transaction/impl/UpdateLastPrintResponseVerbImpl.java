/*
 * Holds a repeating sequence of UpdateLastPrintResponse children named Response and exposes them
 * as a live List view, a snapshot array, indexed get, set, insert and remove, and an append. The
 * List view keeps no state; each of its methods calls the indexed methods, so it always shows the
 * current Response children. Every indexed method locks on monitor() and checks for orphaning
 * before using the store. Indexes count only Response children, starting at 0 in document order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML UpdateLastPrintResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class UpdateLastPrintResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public UpdateLastPrintResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    
    /**
     * Gets a List of "Response" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse> getResponseList()
    {
        // Keeps no copy of the elements; get, set, add, remove and size each go back to the store,
        // so a list obtained earlier still sees Response children added by addNewResponse later.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse>
        {
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse get(int i)
                { return getResponseArray(i); }
            
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse o)
            {
                // The previous element is fetched first because List.set must return it; if i has
                // no element, the exception comes from getResponseArray and nothing is
                // overwritten.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse old = getResponseArray(i);
                setResponseArray(i, o);
                return old;
            }
            
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse o)
                { insertNewResponse(i).set(o); }
            
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse remove(int i)
            {
                // Fetched before removal because removeResponse returns nothing, while List.remove
                // must return the removed element.
                com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse old = getResponseArray(i);
                removeResponse(i);
                return old;
            }
            
            public int size()
                { return sizeOfResponseArray(); }
            
        }
        
        // Only the orphan check and the creation of the view run under the lock; later list
        // operations each lock separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse>();
            // Gathers every Response child in document order; the array built from them is sized
            // to match, is zero-length when none exist, and does not follow later changes.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse)get_store().find_element_user(RESPONSE$0, i);
            if (target == null)
            {
                // An index with no Response element becomes IndexOutOfBoundsException, which the
                // List view relies on for out-of-range access.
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
    public void setResponseArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the Response children match the array: afterwards their
            // count equals the array's length.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse)get_store().find_element_user(RESPONSE$0, i);
            // Only an existing position can be overwritten; this setter never creates an element,
            // so grow the sequence with insertNewResponse or addNewResponse.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse target = null;
            // The new element is empty but already part of the document, and the Response children
            // after position i move up by one.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse target = null;
            // Appends after the last Response, so the new element's index equals the count before
            // the call.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.UpdateLastPrintResponse)get_store().add_element_user(RESPONSE$0);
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
            // Later Response elements shift down by one, so a caller's stored indexes above i then
            // point one element further along.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
