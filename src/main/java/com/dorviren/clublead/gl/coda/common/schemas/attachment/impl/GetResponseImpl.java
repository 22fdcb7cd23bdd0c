/*
 * Wraps the Attachment child of a get response, held in the XMLBeans store and reached under the
 * shared monitor after check_orphaned. getAttachment returns the first Attachment child or null.
 * setAttachment writes into that child, or appends one first if none exists. addNewAttachment
 * appends a fresh empty one.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

public class GetResponseImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponse
{
    private static final long serialVersionUID = 1L;
    
    public GetResponseImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the Attachment child; only the first match is read or written by the getter and
     * setter.
     */
    private static final javax.xml.namespace.QName ATTACHMENT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Attachment");
    
    
    /**
     * Gets the "Attachment" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment getAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment target = null;
            // Looks at index 0 only, so with several Attachment children the rest are not returned
            // here.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment)get_store().find_element_user(ATTACHMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Attachment" element
     */
    public void setAttachment(com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment attachment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment target = null;
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment)get_store().find_element_user(ATTACHMENT$0, 0);
            // Reuses the first Attachment if there is one and appends one otherwise, so repeated
            // setAttachment calls leave a single child.
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment)get_store().add_element_user(ATTACHMENT$0);
            }
            target.set(attachment);
        }
    }
    
    /**
     * Appends and returns a new empty "Attachment" element
     */
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment addNewAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment target = null;
            // Appends even when an Attachment already exists; the getter and setter keep working
            // on the first one.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment)get_store().add_element_user(ATTACHMENT$0);
            return target;
        }
    }
}
