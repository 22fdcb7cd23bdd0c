/*
 * Represents an XML document whose root is one AttachmentResponse element and gives get, set and
 * add-new access to that root through the XMLBeans store. Each method locks the store's monitor
 * and checks that the object is still attached before reading or writing the element.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponseDocument;

/**
 * A document containing one AttachmentResponse(@http://www.coda.com/common/schemas/attachment) element.
 *
 * This is a complex type.
 */
public class AttachmentResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements AttachmentResponseDocument
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ATTACHMENTRESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "AttachmentResponse");
    
    
    /**
     * Gets the "AttachmentResponse" element
     */
    @Override
    public AttachmentResponse getAttachmentResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentResponse target = null;
            // Only index 0 is consulted; null comes back when the document has no
            // AttachmentResponse yet.
            target = (AttachmentResponse)get_store().find_element_user(ATTACHMENTRESPONSE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AttachmentResponse" element
     */
    @Override
    public void setAttachmentResponse(AttachmentResponse attachmentResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentResponse target = null;
            target = (AttachmentResponse)get_store().find_element_user(ATTACHMENTRESPONSE$0, 0);
            // Find or create: an existing root is reused, and one is appended only when missing,
            // so setting twice still leaves one root.
            if (target == null)
            {
                target = (AttachmentResponse)get_store().add_element_user(ATTACHMENTRESPONSE$0);
            }
            // Copies the given response's content into the root held in the tree; the argument
            // itself is not attached.
            target.set(attachmentResponse);
        }
    }
    
    /**
     * Appends and returns a new empty "AttachmentResponse" element
     */
    @Override
    public AttachmentResponse addNewAttachmentResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentResponse target = null;
            // Appends without looking for an existing root, unlike setAttachmentResponse; it suits
            // an empty document that is about to be filled in place.
            target = (AttachmentResponse)get_store().add_element_user(ATTACHMENTRESPONSE$0);
            return target;
        }
    }
}
