/*
 * Gives access to the repeated "Request" children of an XMLBeans verb element in three ways: as an
 * array, by index, and through a live List view. Every accessor takes the monitor lock and checks
 * that the object is still attached before it reads or changes the underlying store. All store
 * calls are keyed by the REQUEST$0 qualified name. The List view keeps no data of its own; each of
 * its operations calls the indexed methods, so it always reflects the store's current contents.
 * Indexed reads and replacements throw IndexOutOfBoundsException where the store has no element at
 * that position.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequest;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ValidateReferenceAttachmentRequestVerb(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class ValidateReferenceAttachmentRequestVerbImpl extends RequestVerbImpl implements ValidateReferenceAttachmentRequestVerb
{
    private static final long serialVersionUID = 1L;
    
    public ValidateReferenceAttachmentRequestVerbImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both the namespace and the local name, so a "Request" element in any other
     * namespace is not counted or returned.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Request");
    
    
    /**
     * Gets a live List view of all "Request" elements
     */
    @Override
    public List<ValidateReferenceAttachmentRequest> getRequestList()
    {
        // Each call goes through to the outer accessors, with no caching. After an addNewRequest
        // on the parent, size() moves from 2 to 3 without creating a new view.
        final class RequestList extends AbstractList<ValidateReferenceAttachmentRequest>
        {
            @Override public ValidateReferenceAttachmentRequest get(final int i)
                { return getRequestArray(i); }
            /**
             * The current element is fetched before the replacement so that it can be returned.
             * The replacement copies o's content into the existing element rather than swapping in
             * the object o.
             */
            @Override public ValidateReferenceAttachmentRequest set(final int i, final ValidateReferenceAttachmentRequest o)
            {
                final ValidateReferenceAttachmentRequest old = getRequestArray(i);
                setRequestArray(i, o);
                return old;
            }
            /**
             * An empty element is inserted at i and o's content is copied into it, so o itself
             * does not become part of the store.
             */
            @Override public void add(final int i, final ValidateReferenceAttachmentRequest o)
                { insertNewRequest(i).set(o); }
            /**
             * The element is read before removal, because after removeRequest index i refers to
             * the next element.
             */
            @Override public ValidateReferenceAttachmentRequest remove(final int i)
            {
                final ValidateReferenceAttachmentRequest old = getRequestArray(i);
                removeRequest(i);
                return old;
            }
            @Override public int size()
                { return sizeOfRequestArray(); }
        }
        // The lock covers only the orphan check and the creation of the view. Each later list
        // operation locks separately through the accessor it calls, so a get followed by a set is
        // not one atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    
    @Override
    public ValidateReferenceAttachmentRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Matching children are gathered in document order and copied into a typed array. The
            // array is a snapshot whose length is 0 when there are none, but its entries are live
            // store elements.
            final List<ValidateReferenceAttachmentRequest> targetList = new ArrayList<>();
            get_store().find_all_element_users(REQUEST$0, targetList);
            final ValidateReferenceAttachmentRequest[] result = new ValidateReferenceAttachmentRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    @Override
    public ValidateReferenceAttachmentRequest getRequestArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentRequest target = null;
            target = (ValidateReferenceAttachmentRequest)get_store().find_element_user(REQUEST$0, i);
            // A null from the store means there is no element at i. For example, with two
            // elements, i = 2 ends here.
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
    
    @Override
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
    
    @Override
    public void setRequestArray(final ValidateReferenceAttachmentRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper replaces the whole "Request" sequence, making the element count match the
            // array length and copying each entry in.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    
    @Override
    public void setRequestArray(final int i, final ValidateReferenceAttachmentRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentRequest target = null;
            // This method only overwrites an element that already exists. To grow the sequence,
            // use insertNewRequest or addNewRequest.
            target = (ValidateReferenceAttachmentRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The content of request is copied into the element already held by the store.
            target.set(request);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    
    @Override
    public ValidateReferenceAttachmentRequest insertNewRequest(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentRequest target = null;
            // Later elements shift up by one. The returned object is the new, empty element in the
            // store and can be filled in directly.
            target = (ValidateReferenceAttachmentRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    
    @Override
    public ValidateReferenceAttachmentRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentRequest target = null;
            // The new, empty element is placed after the last existing "Request".
            target = (ValidateReferenceAttachmentRequest)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Request" element
     */
    
    @Override
    public void removeRequest(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down. Removing index 0 of three makes the former index 1 the
            // new index 0.
            get_store().remove_element(REQUEST$0, i);
        }
    }
}
