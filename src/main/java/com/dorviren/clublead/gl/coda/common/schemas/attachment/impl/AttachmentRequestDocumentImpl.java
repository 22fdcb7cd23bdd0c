/*
 * Represents an XML document whose root is one AttachmentRequest element, with get, set and
 * add-new access to that root through the XMLBeans store. Each method locks the store's monitor
 * and checks the object is still attached before it touches the element.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequestDocument;

/**
 * A document containing one AttachmentRequest(@http://www.coda.com/common/schemas/attachment) element.
 *
 * This is a complex type.
 */
public class AttachmentRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements AttachmentRequestDocument
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ATTACHMENTREQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "AttachmentRequest");
    
    
    /**
     * Gets the "AttachmentRequest" element
     */
    @Override
    public AttachmentRequest getAttachmentRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentRequest target = null;
            // Only the first AttachmentRequest is looked at; null means the document has no root
            // yet.
            target = (AttachmentRequest)get_store().find_element_user(ATTACHMENTREQUEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AttachmentRequest" element
     */
    @Override
    public void setAttachmentRequest(AttachmentRequest attachmentRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentRequest target = null;
            target = (AttachmentRequest)get_store().find_element_user(ATTACHMENTREQUEST$0, 0);
            // Find or create: the existing root is reused and a new one is appended only when none
            // exists, so repeated calls keep a single element.
            if (target == null)
            {
                target = (AttachmentRequest)get_store().add_element_user(ATTACHMENTREQUEST$0);
            }
            // Copies the argument's content into the root held in the tree rather than attaching
            // the argument itself.
            target.set(attachmentRequest);
        }
    }
    
    /**
     * Appends and returns a new empty "AttachmentRequest" element
     */
    @Override
    public AttachmentRequest addNewAttachmentRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AttachmentRequest target = null;
            // Appends without checking for an existing root, unlike setAttachmentRequest; it suits
            // an empty document that is about to be filled in place.
            target = (AttachmentRequest)get_store().add_element_user(ATTACHMENTREQUEST$0);
            return target;
        }
    }
}
