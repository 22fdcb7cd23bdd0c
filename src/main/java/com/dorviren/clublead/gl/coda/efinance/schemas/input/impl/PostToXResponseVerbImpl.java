/*
 * Maps a post response verb element onto Java: a repeated Response child, each a post response,
 * reached by index, as a snapshot array or as a live List. Every method locks monitor() and calls
 * check_orphaned() before touching the XMLBeans store. The List forwards each call to the indexed
 * methods, so editing it edits the XML. Indexed reads and in-place sets throw
 * IndexOutOfBoundsException where no element exists, while insertNewResponse and addNewResponse
 * create empty elements for the caller to fill.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML PostToXResponseVerb(@http://www.coda.com/efinance/schemas/input).
 *
 * This is a complex type.
 */
public class PostToXResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only hands the schema type to the parent verb class.
     */
    public PostToXResponseVerbImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only Response children in the input namespace are matched.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "Response");
    
    
    /**
     * Gets a List of "Response" elements
     */
    @Override
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse> getResponseList()
    {
        // Stores nothing itself; get, set, add, remove and size go to the enclosing object each
        // time, so the list follows the current XML. AbstractList's add(e) calls add(size(), e),
        // so appending goes through insertNewResponse too.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse get(int i)
            {
                return PostToXResponseVerbImpl.this.getResponseArray(i);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse o)
            {
                // Copies o's content into the existing node at i; the element count does not
                // change, and a bad index throws before any write.
                final com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse old = PostToXResponseVerbImpl.this.getResponseArray(i);
                PostToXResponseVerbImpl.this.setResponseArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse o)
            {
                // Inserts an empty Response at i, moving later ones up, then copies o into it;
                // add(0, r) on two elements gives three, with r's content first.
                PostToXResponseVerbImpl.this.insertNewResponse(i).set(o);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse remove(int i)
            {
                // Reading first means a bad index throws before anything is removed.
                final com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse old = PostToXResponseVerbImpl.this.getResponseArray(i);
                PostToXResponseVerbImpl.this.removeResponse(i);
                return old;
            }
            
            @Override
            public int size()
            {
                return PostToXResponseVerbImpl.this.sizeOfResponseArray();
            }
            
        }
        
        // Only building the wrapper is locked; each later list call locks separately inside the
        // methods it uses.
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse>();
            // The array is sized from the filled list, so its length is fixed at the moment of the
            // call; no Response children give an empty array, not null.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            final com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse target = null;
            // A null from the store means no element at i, which becomes
            // IndexOutOfBoundsException; with one Response, i = 1 throws.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse)get_store().find_element_user(RESPONSE$0, i);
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
            return get_store().count_elements(RESPONSE$0);
        }
    }
    
    /**
     * Sets array of all "Response" element
     */
    @Override
    public void setResponseArray(com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The inherited arraySetterHelper makes the Response children match responseArray.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    @Override
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse target = null;
            // Never creates a missing element: a bad index throws, and an existing element keeps
            // its position and takes response's content.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse)get_store().find_element_user(RESPONSE$0, i);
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
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse target = null;
            // The caller fills in the returned empty element, as ResponseList.add does.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse target = null;
            // Appends after the last Response; with two present, the new one is index 2.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponse)get_store().add_element_user(RESPONSE$0);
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
            // Later Response elements shift down by one index.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
