/*
 * Presents the repeated Response children of a reference-attachment display URL response verb as a
 * typed sequence held in the XMLBeans store, with positions counted from 0. Each accessor takes
 * the shared monitor and calls check_orphaned. It then reads or edits only the children whose name
 * equals RESPONSE$0, and indexes count only those children, in document order. getResponseList
 * hands out a live AbstractList whose get, set, add, remove and size route back into the array
 * methods, so list edits change the XML tree at once.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

/**
 * Adds the Response sequence on top of the content inherited from ResponseVerbImpl; no instance
 * fields are declared, so all state lives in the store.
 */
public class GetReferenceAttachmentDisplayURLResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to the superclass; nothing else is set up, and the store is
     * reached later only through get_store.
     */
    public GetReferenceAttachmentDisplayURLResponseVerbImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every store lookup in this class; changing its namespace or local part would make
     * all accessors see a different set of children.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Response");
    
    
    /**
     * Gets array of all "Response" elements
     */
    public java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse> getResponseList()
    {
        // Holds no elements itself: every call goes back to the enclosing instance, so the list
        // stays in step with the XML but pays one store lookup per call.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse>
        {
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse get(int i)
            {    return GetReferenceAttachmentDisplayURLResponseVerbImpl.this.getResponseArray(i); }
            
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse set(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse o)
            {
                // The old child is read first so it can be returned, as List.set requires; a bad
                // index throws from getResponseArray before anything is changed.
                com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse old = GetReferenceAttachmentDisplayURLResponseVerbImpl.this.getResponseArray(i);
                GetReferenceAttachmentDisplayURLResponseVerbImpl.this.setResponseArray(i, o);
                return old;
            }
            
            /**
             * Two steps: an empty Response is inserted at position i, then o's content is set into
             * it.
             */
            public void add(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse o)
            {    GetReferenceAttachmentDisplayURLResponseVerbImpl.this.insertNewResponse(i).set(o); }
            
            public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse remove(int i)
            {
                com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse old = GetReferenceAttachmentDisplayURLResponseVerbImpl.this.getResponseArray(i);
                GetReferenceAttachmentDisplayURLResponseVerbImpl.this.removeResponse(i);
                return old;
            }
            
            public int size()
            {    return GetReferenceAttachmentDisplayURLResponseVerbImpl.this.sizeOfResponseArray(); }
            
        }
        
        // The orphan check runs once here; later list calls do not hold this lock between them,
        // and each one takes it again through the array method it calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new ResponseList();
        }
    }
    
    /**
     * Gets array of all "Response" elements
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse>();
            // Gathers every Response child in document order; the returned array is a snapshot, so
            // later inserts or removals do not change its length.
            get_store().find_all_element_users(RESPONSE$0, targetList);
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse[] result = new com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse getResponseArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse)get_store().find_element_user(RESPONSE$0, i);
            // find_element_user gives null when there are not i+1 Response children; for example,
            // with 2 children, i = 2 reaches this throw.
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
    public void setResponseArray(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the Response children match the array, in array order, in
            // one call under this lock.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    public void setResponseArray(int i, com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse)get_store().find_element_user(RESPONSE$0, i);
            // Set never grows the sequence: a missing i-th child throws, so new entries must come
            // from insertNewResponse or addNewResponse.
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
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse insertNewResponse(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse target = null;
            // The new empty child goes before the current i-th Response, so that one and every
            // later one move up one index.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse target = null;
            // Appends after the last Response child, so the new child's index equals the count
            // before the call.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse)get_store().add_element_user(RESPONSE$0);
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
            // Later Response children move down one index, so removing inside a loop over indexes
            // must account for the shift.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
