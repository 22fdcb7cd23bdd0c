/*
 * Gives access to the repeated "Response" children of an XMLBeans response verb element as an
 * array, by position, and through a live List view. Each accessor takes the monitor lock and
 * confirms the object is still attached before it touches the store. All store calls are keyed by
 * the RESPONSE$0 qualified name. The List view stores nothing itself; it forwards every operation
 * to the indexed methods, so changes made through either path are visible in both. Indexed reads
 * and replacements raise IndexOutOfBoundsException where no element exists at that position.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentResponse;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ValidateReferenceAttachmentResponseVerb(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class ValidateReferenceAttachmentResponseVerbImpl extends ResponseVerbImpl implements ValidateReferenceAttachmentResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public ValidateReferenceAttachmentResponseVerbImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only children whose namespace and local name both match are counted, read or removed by the
     * methods below.
     */
    private static final javax.xml.namespace.QName RESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Response");
    
    
    /**
     * Gets a live List view of all "Response" elements
     */
    @Override
    public List<ValidateReferenceAttachmentResponse> getResponseList()
    {
        // The view recomputes everything from the store on each call. If the parent gains a
        // "Response" elsewhere, size() grows from, for example, 1 to 2 without a new view.
        final class ResponseList extends AbstractList<ValidateReferenceAttachmentResponse>
        {
            @Override public ValidateReferenceAttachmentResponse get(final int i)
                { return getResponseArray(i); }
            /**
             * The existing element is captured first so that it can be returned. The incoming
             * value is then copied into the element at i rather than replacing the object.
             */
            @Override public ValidateReferenceAttachmentResponse set(final int i, final ValidateReferenceAttachmentResponse o)
            {
                final ValidateReferenceAttachmentResponse old = getResponseArray(i);
                setResponseArray(i, o);
                return old;
            }
            /**
             * Inserting an empty element and copying o into it means the list holds a copy, not o
             * itself.
             */
            @Override public void add(final int i, final ValidateReferenceAttachmentResponse o)
                { insertNewResponse(i).set(o); }
            /**
             * The element is read first, because after removal index i refers to what was the
             * following element.
             */
            @Override public ValidateReferenceAttachmentResponse remove(final int i)
            {
                final ValidateReferenceAttachmentResponse old = getResponseArray(i);
                removeResponse(i);
                return old;
            }
            @Override public int size()
                { return sizeOfResponseArray(); }
        }
        // Only view creation is locked here. Each forwarded list call locks on its own, so
        // compound list operations are not atomic.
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
    public ValidateReferenceAttachmentResponse[] getResponseArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children are collected in document order and then copied into a typed array. The
            // array does not track later additions or removals, and it has length 0 when none
            // exist.
            final List<ValidateReferenceAttachmentResponse> targetList = new ArrayList<>();
            get_store().find_all_element_users(RESPONSE$0, targetList);
            final ValidateReferenceAttachmentResponse[] result = new ValidateReferenceAttachmentResponse[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Response" element
     */
    
    @Override
    public ValidateReferenceAttachmentResponse getResponseArray(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentResponse target = null;
            target = (ValidateReferenceAttachmentResponse)get_store().find_element_user(RESPONSE$0, i);
            // The store returns null for a missing position. With three elements, i = 3 throws
            // here.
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
            // The count is taken from the store on each call, so it is the value the List view
            // reports as size().
            return get_store().count_elements(RESPONSE$0);
        }
    }
    
    /**
     * Sets array of all "Response" element
     */
    
    @Override
    public void setResponseArray(final ValidateReferenceAttachmentResponse[] responseArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The helper makes the number of "Response" elements equal the array length and copies
            // each array entry into place.
            arraySetterHelper(responseArray, RESPONSE$0);
        }
    }
    
    /**
     * Sets ith "Response" element
     */
    
    @Override
    public void setResponseArray(final int i, final ValidateReferenceAttachmentResponse response)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentResponse target = null;
            // Only an existing position can be overwritten. Use insertNewResponse or
            // addNewResponse to extend the sequence.
            target = (ValidateReferenceAttachmentResponse)get_store().find_element_user(RESPONSE$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The content of response is copied into the element already in the store.
            target.set(response);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    
    @Override
    public ValidateReferenceAttachmentResponse insertNewResponse(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentResponse target = null;
            // The new, empty element takes index i, and elements from i onward move up by one.
            target = (ValidateReferenceAttachmentResponse)get_store().insert_element_user(RESPONSE$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    
    @Override
    public ValidateReferenceAttachmentResponse addNewResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ValidateReferenceAttachmentResponse target = null;
            // The new, empty element is appended after the last "Response", and the live element
            // is returned for filling in.
            target = (ValidateReferenceAttachmentResponse)get_store().add_element_user(RESPONSE$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Response" element
     */
    
    @Override
    public void removeResponse(final int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down one place. With three elements, removing index 1 leaves the
            // former index 2 at index 1.
            get_store().remove_element(RESPONSE$0, i);
        }
    }
}
