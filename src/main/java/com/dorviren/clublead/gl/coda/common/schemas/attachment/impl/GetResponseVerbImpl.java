/*
 * Presents the repeated Response children of a get response verb, each a GetResponse, as a typed
 * sequence in the XMLBeans store. Each accessor takes the shared monitor and runs check_orphaned.
 * It then reads or edits only children named by RESPONSE$0, indexed from 0 in document order among
 * those children. getResponseList returns a live list that forwards to the array methods, so
 * changes made through it go straight into the XML and its size is looked up on each call.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

public class GetResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public GetResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every method here matches children on this name; a Response child in another namespace would
     * not be seen.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Response");
    
    
    /**
     * Gets array of all "Response" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse> getResponseList()
    {
        // Keeps no state: get, set, add, remove and size each call back into the enclosing
        // instance.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse>
        {
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse get(int i)
            {    return GetResponseVerbImpl.this.getResponseArray(i); }
            
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse set(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse o)
            {
                // The previous child is read before it is overwritten so it can be returned; a bad
                // index throws before any change.
                com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse old = GetResponseVerbImpl.this.getResponseArray(i);
                GetResponseVerbImpl.this.setResponseArray(i, o);
                return old;
            }
            
            public void add(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse o)
            {    GetResponseVerbImpl.this.insertNewResponse(i).set(o); }
            
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse remove(int i)
            {
                // Read before removal so it can be handed back as the removed element.
                com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse old = GetResponseVerbImpl.this.getResponseArray(i);
                GetResponseVerbImpl.this.removeResponse(i);
                return old;
            }
            
            public int size()
            {    return GetResponseVerbImpl.this.sizeOfResponseArray(); }
            
        }
        
        // The orphan check runs as the list is made; each later list call repeats it through the
        // array method it uses.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse>();
            // Collects every Response child, in document order; the array is sized from this list,
            // so an empty verb gives a zero-length array, not null.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse[] result = new com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse target = null;
            // Null from the store means index i is past the last Response child; with no children,
            // i = 0 throws.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse)get_store().find_element_user(RESPONSE$0, i);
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
    public void setResponseArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole Response sequence with the array's contents in one step under
            // this lock.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse)get_store().find_element_user(RESPONSE$0, i);
            // Overwrites an existing child only; a missing position throws instead of adding one.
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
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse target = null;
            // Inserts the empty child at index i among Response children; the one formerly at i
            // and all after it move up one.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse target = null;
            // Appends at the end, so its index equals sizeOfResponseArray before the call.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse)get_store().add_element_user(RESPONSE$0);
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
            // Children after position i move down one index.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
