/*
 * Models an attachment service request that, on top of what ServiceRequestImpl supplies, carries
 * four optional verb elements: Get, SummariseObjectUsage, GetReferenceAttachmentDisplayURL and
 * ValidateReferenceAttachment. Each verb has the same five operations for reading, testing,
 * setting, appending and removing its element in the XMLBeans store, all under the store's monitor
 * after an orphan check. The verbs are handled independently: setting or removing one never
 * touches another, and nothing in this class stops a request from carrying several. Every lookup
 * uses index 0, so only the first element of a given name is read, replaced or removed.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

/**
 * An XML AttachmentRequest(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceRequestImpl implements com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRequest
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the four verb elements, one per verb, all in the attachment namespace; each is
     * passed to the store to select that verb's child.
     */
    private static final javax.xml.namespace.QName GET$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Get");
    private static final javax.xml.namespace.QName SUMMARISEOBJECTUSAGE$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "SummariseObjectUsage");
    private static final javax.xml.namespace.QName GETREFERENCEATTACHMENTDISPLAYURL$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "GetReferenceAttachmentDisplayURL");
    private static final javax.xml.namespace.QName VALIDATEREFERENCEATTACHMENT$6 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "ValidateReferenceAttachment");
    
    
    /**
     * Gets the "Get" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb getGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb target = null;
            // Looks only at the first Get child; the null check keeps a missing element as a null
            // return instead of an exception.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb)get_store().find_element_user(GET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Get" element
     */
    @Override
    public boolean isSetGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Get child exists; a request built with addNewGet twice still
            // reports true after one unsetGet.
            return get_store().count_elements(GET$0) != 0;
        }
    }
    
    /**
     * Sets the "Get" element
     */
    @Override
    public void setGet(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb get)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb target = null;
            // Find or create: an existing Get is reused so the request keeps one, and one is
            // appended only when there is none.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb)get_store().find_element_user(GET$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb)get_store().add_element_user(GET$0);
            }
            // Copies the argument into the element in the tree; the passed object stays separate
            // from this request.
            target.set(get);
        }
    }
    
    /**
     * Appends and returns a new empty "Get" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb addNewGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb target = null;
            // Appends a further Get even if one is already present, so after two calls isSetGet is
            // true and getGet returns only the first.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetRequestVerb)get_store().add_element_user(GET$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Get" element
     */
    @Override
    public void unsetGet()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Get child only; any later Get children stay in place.
            get_store().remove_element(GET$0, 0);
        }
    }
    
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb getSummariseObjectUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb target = null;
            // The first SummariseObjectUsage child, or null when the request has none.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb)get_store().find_element_user(SUMMARISEOBJECTUSAGE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public boolean isSetSummariseObjectUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts SummariseObjectUsage children and reports whether there is at least one.
            return get_store().count_elements(SUMMARISEOBJECTUSAGE$2) != 0;
        }
    }
    
    @Override
    public void setSummariseObjectUsage(com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb summariseObjectUsage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb target = null;
            // Reuses the first SummariseObjectUsage if there is one and appends a new element only
            // when there is none, then copies the argument into it.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb)get_store().find_element_user(SUMMARISEOBJECTUSAGE$2, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb)get_store().add_element_user(SUMMARISEOBJECTUSAGE$2);
            }
            target.set(summariseObjectUsage);
        }
    }
    
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb addNewSummariseObjectUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb target = null;
            // Appends unconditionally and returns the new empty verb for the caller to fill in
            // place.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageRequestVerb)get_store().add_element_user(SUMMARISEOBJECTUSAGE$2);
            return target;
        }
    }
    
    @Override
    public void unsetSummariseObjectUsage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first SummariseObjectUsage child; the other verbs are left as they are.
            get_store().remove_element(SUMMARISEOBJECTUSAGE$2, 0);
        }
    }
    
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb getGetReferenceAttachmentDisplayURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb target = null;
            // First GetReferenceAttachmentDisplayURL child, or null when it is absent, so callers
            // should use isSetGetReferenceAttachmentDisplayURL or a null check first.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb)get_store().find_element_user(GETREFERENCEATTACHMENTDISPLAYURL$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public boolean isSetGetReferenceAttachmentDisplayURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means the verb is present.
            return get_store().count_elements(GETREFERENCEATTACHMENTDISPLAYURL$4) != 0;
        }
    }
    
    @Override
    public void setGetReferenceAttachmentDisplayURL(com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb getReferenceAttachmentDisplayURL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb target = null;
            // Find or create, as for the other verbs: the existing element is overwritten in
            // place, otherwise a new one is appended first.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb)get_store().find_element_user(GETREFERENCEATTACHMENTDISPLAYURL$4, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb)get_store().add_element_user(GETREFERENCEATTACHMENTDISPLAYURL$4);
            }
            // Copies the given content into the tree's element rather than attaching the passed
            // object.
            target.set(getReferenceAttachmentDisplayURL);
        }
    }
    
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb addNewGetReferenceAttachmentDisplayURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb target = null;
            // Adds a new empty verb after any existing ones of the same name and returns it.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequestVerb)get_store().add_element_user(GETREFERENCEATTACHMENTDISPLAYURL$4);
            return target;
        }
    }
    
    @Override
    public void unsetGetReferenceAttachmentDisplayURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first GetReferenceAttachmentDisplayURL child.
            get_store().remove_element(GETREFERENCEATTACHMENTDISPLAYURL$4, 0);
        }
    }
    
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb getValidateReferenceAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb target = null;
            // Returns the first ValidateReferenceAttachment child, or null if the request carries
            // none.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb)get_store().find_element_user(VALIDATEREFERENCEATTACHMENT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public boolean isSetValidateReferenceAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; unlike the getter it never builds or returns an element.
            return get_store().count_elements(VALIDATEREFERENCEATTACHMENT$6) != 0;
        }
    }
    
    @Override
    public void setValidateReferenceAttachment(com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb validateReferenceAttachment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb target = null;
            // Existing first element is reused; when absent one is appended, so after this call
            // isSetValidateReferenceAttachment is true.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb)get_store().find_element_user(VALIDATEREFERENCEATTACHMENT$6, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb)get_store().add_element_user(VALIDATEREFERENCEATTACHMENT$6);
            }
            // The argument's content is copied into the element held by this request.
            target.set(validateReferenceAttachment);
        }
    }
    
    @Override
    public com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb addNewValidateReferenceAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb target = null;
            // Always appends; calling it when a ValidateReferenceAttachment already exists leaves
            // two, and the getter sees the first.
            target = (com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequestVerb)get_store().add_element_user(VALIDATEREFERENCEATTACHMENT$6);
            return target;
        }
    }
    
    @Override
    public void unsetValidateReferenceAttachment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ValidateReferenceAttachment child; Get and the other verbs are
            // untouched.
            get_store().remove_element(VALIDATEREFERENCEATTACHMENT$6, 0);
        }
    }
}
