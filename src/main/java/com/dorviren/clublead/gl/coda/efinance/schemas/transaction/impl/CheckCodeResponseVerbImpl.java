/*
 * Gives access to the repeating Response children of a check-code response verb through arrays,
 * indexed accessors and a java.util.List view, all backed by this object's XMLBeans store. Every
 * accessor of the outer class locks the object's monitor and runs check_orphaned before calling
 * get_store(), and all of them select children by one qualified name. The nested ResponseList
 * stores nothing itself and calls back into the indexed methods, so edits made through the list
 * and through the array methods stay consistent.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse;

/**
 * XMLBeans implementation of CheckCodeResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CheckCodeResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public CheckCodeResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used for every lookup, count, insert and remove in this class; children with a
     * different namespace or local name are ignored.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response");
    
    
    /**
     * Gets array of all "Response" elements
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse>();
            // Collects the matching children in document order, then moves them into an array
            // sized from the list; an array already returned keeps its length after later adds or
            // removals.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse target = null;
            // A null result means no child exists at i, reported as IndexOutOfBoundsException;
            // with one child, i = 1 throws.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse)get_store().find_element_user(RESPONSE$0, i);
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
    public void setResponseArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Brings the Response children in line with responseArray, adding or dropping children
            // so the count matches its length.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse target = null;
            // Writes into the child already at i rather than inserting, so the number of children
            // does not change.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse)get_store().find_element_user(RESPONSE$0, i);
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse target = null;
            // The new empty child takes position i and pushes the former ith child and all later
            // ones back by one; inserting at 1 among A,B gives A,new,B.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse target = null;
            // The appended child's index equals the count from before the call.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.CheckCodeResponse)get_store().add_element_user(RESPONSE$0);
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
    /**
     * Live list view backed by the "Response" elements of this object.
     */
    final class ResponseList extends java.util.AbstractList<CheckCodeResponse>
    {
        /**
         * Reads through to the indexed getter, so a missing index throws
         * IndexOutOfBoundsException.
         */
        @Override
        public CheckCodeResponse get(int i)
        {
            return getResponseArray(i);
        }
        
        @Override
        public CheckCodeResponse set(int i, CheckCodeResponse o) 
        {
            CheckCodeResponse old = getResponseArray(i);
            setResponseArray(i, o);
            return old;
        }
        
        /**
         * Creates an empty child at i and then sets o's content into it.
         */
        @Override
        public void add(int i, CheckCodeResponse o)
        {
            insertNewResponse(i).set(o);
        }
        
        /**
         * The element is read first so it can be returned; that read also throws for a bad index
         * before removeResponse runs.
         */
        @Override
        public CheckCodeResponse remove(int i)
        {
            CheckCodeResponse old = getResponseArray(i);
            removeResponse(i);
            return old;
        }
        
        /**
         * Counts the store's children on each call, so iteration through AbstractList's
         * size-and-get iterator sees current contents.
         */
        @Override
        public int size()
        {
            return sizeOfResponseArray();
        }
        
    }
    
    /**
     * Each call builds a new view with no copy of the children, so it always reflects the store.
     */
    @Override public java.util.List<CheckCodeResponse> getResponseList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
}
