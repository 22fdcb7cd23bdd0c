/*
 * Binds the single AttachmentID child of a display-URL request to two views of the same stored
 * element: a BigDecimal read and written through SimpleValue, and the typed TypeDbGuid object.
 * Getters read the first occurrence and return null when it is absent, and setters find that
 * occurrence or add it, so repeated sets keep one element. Every access locks monitor() and calls
 * check_orphaned() first.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl;

import java.math.BigDecimal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML GetReferenceAttachmentDisplayURLRequest(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class GetReferenceAttachmentDisplayURLRequestImpl extends RequestImpl implements GetReferenceAttachmentDisplayURLRequest {
    private static final long serialVersionUID = 1L;

    public GetReferenceAttachmentDisplayURLRequestImpl(SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName ATTACHMENTID_QNAME = new javax.xml.namespace.QName(
            "http://www.coda.com/common/schemas/attachment", "AttachmentID");

    /**
     * Gets the "AttachmentID" element
     */
    @Override
    public BigDecimal getAttachmentID() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The element is read as SimpleValue so its text converts to BigDecimal; an absent
            // element gives null rather than a number.
            target = (SimpleValue) get_store().find_element_user(ATTACHMENTID_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "AttachmentID" element
     */
    @Override
    public TypeDbGuid xgetAttachmentID() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            // Returns the stored TypeDbGuid itself, so edits made through it change this request
            // directly; the result is null when the element is absent.
            target = (TypeDbGuid) get_store().find_element_user(ATTACHMENTID_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "AttachmentID" element
     */
    @Override
    public void setAttachmentID(BigDecimal attachmentID) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ATTACHMENTID_QNAME, 0);
            if (target == null) {
                // Because an element is added only when none exists, setAttachmentID followed by
                // xsetAttachmentID writes the same element, not two.
                target = (SimpleValue) get_store().add_element_user(ATTACHMENTID_QNAME);
            }
            target.setBigDecimalValue(attachmentID);
        }
    }

    /**
     * Sets (as xml) the "AttachmentID" element
     */
    @Override
    public void xsetAttachmentID(TypeDbGuid attachmentID) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid) get_store().find_element_user(ATTACHMENTID_QNAME, 0);
            if (target == null) {
                target = (TypeDbGuid) get_store().add_element_user(ATTACHMENTID_QNAME);
            }
            // The argument's value is copied into the stored element rather than linking the
            // argument object into the document.
            target.set(attachmentID);
        }
    }
}
