/*
 * Exposes four optional child elements of an attachment service response (Get,
 * SummariseObjectUsage, GetReferenceAttachmentDisplayURL and ValidateReferenceAttachment) as typed
 * accessors over the element store inherited from the superclass. Each element gets the same five
 * operations: read the first occurrence, test presence by counting, set by finding or creating the
 * first occurrence and copying a value into it, append a new empty one, and remove the first.
 * Every operation holds the shared monitor() lock and calls check_orphaned() before touching
 * get_store(), so reads and writes on one document are serialised. The four elements are handled
 * independently, and no method here reads or changes another element.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentResponse;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponseVerb;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.GetResponseVerb;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.SummariseObjectUsageResponseVerb;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceResponseImpl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML AttachmentResponse(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentResponseImpl extends ServiceResponseImpl implements AttachmentResponse {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type to the superclass unchanged; this class keeps no per-instance state
     * of its own, only the static element names below.
     */
    public AttachmentResponseImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * These qualified names key each child element in the store, and all four share the attachment
     * namespace; a name or namespace that differs from the XML being read would make every lookup
     * for that element find nothing.
     */
    private static final javax.xml.namespace.QName GET_QNAME = new javax.xml.namespace.QName(
            "http://www.coda.com/common/schemas/attachment", "Get");
    private static final javax.xml.namespace.QName SUMMARISEOBJECTUSAGE_QNAME = new javax.xml.namespace.QName(
            "http://www.coda.com/common/schemas/attachment", "SummariseObjectUsage");
    private static final javax.xml.namespace.QName GETREFERENCEATTACHMENTDISPLAYURL_QNAME = new javax.xml.namespace.QName(
            "http://www.coda.com/common/schemas/attachment", "GetReferenceAttachmentDisplayURL");
    private static final javax.xml.namespace.QName VALIDATEREFERENCEATTACHMENT_QNAME = new javax.xml.namespace.QName(
            "http://www.coda.com/common/schemas/attachment", "ValidateReferenceAttachment");

    /**
     * Gets the "Get" element
     */
    @Override
    public GetResponseVerb getGet() {
        synchronized (monitor()) {
            check_orphaned();
            GetResponseVerb target = null;
            // Index 0 means only the first Get element is ever returned, so a second one appended
            // by addNewGet cannot be reached through this getter.
            target = (GetResponseVerb) get_store().find_element_user(GET_QNAME, 0);
            // When the store has no Get element the caller receives null, so callers must handle
            // null or check isSetGet first.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Get" element
     */
    @Override
    public boolean isSetGet() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is judged by count, so one or more Get elements give true; with two
            // present, unsetGet removes only the first and this still returns true.
            return get_store().count_elements(GET_QNAME) != 0;
        }
    }

    /**
     * Sets the "Get" element
     */
    @Override
    public void setGet(GetResponseVerb get) {
        synchronized (monitor()) {
            check_orphaned();
            GetResponseVerb target = null;
            // Find-or-create keeps the structure stable: the first call adds one Get element, and
            // later calls reuse it, so setGet alone never produces a second one.
            target = (GetResponseVerb) get_store().find_element_user(GET_QNAME, 0);
            if (target == null) {
                target = (GetResponseVerb) get_store().add_element_user(GET_QNAME);
            }
            // The argument's contents are copied into the stored element, so the stored element,
            // not the argument object, becomes part of this document.
            target.set(get);
        }
    }

    /**
     * Appends and returns a new empty "Get" element
     */
    @Override
    public GetResponseVerb addNewGet() {
        synchronized (monitor()) {
            check_orphaned();
            GetResponseVerb target = null;
            // Unlike setGet, this appends even when a Get element already exists; calling it on a
            // response that has one Get gives a count of two, and getGet still returns the first.
            target = (GetResponseVerb) get_store().add_element_user(GET_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "Get" element
     */
    @Override
    public void unsetGet() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the occurrence at index 0 is removed, and any later Get elements stay in place.
            get_store().remove_element(GET_QNAME, 0);
        }
    }

    /**
     * Gets the "SummariseObjectUsage" element
     */
    @Override
    public SummariseObjectUsageResponseVerb getSummariseObjectUsage() {
        synchronized (monitor()) {
            check_orphaned();
            SummariseObjectUsageResponseVerb target = null;
            // Same first-occurrence read as getGet; a missing SummariseObjectUsage element gives
            // null.
            target = (SummariseObjectUsageResponseVerb) get_store().find_element_user(SUMMARISEOBJECTUSAGE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "SummariseObjectUsage" element
     */
    @Override
    public boolean isSetSummariseObjectUsage() {
        synchronized (monitor()) {
            check_orphaned();
            // True for a count of one or more, so a call after unsetSummariseObjectUsage can still
            // be true if extra copies were appended.
            return get_store().count_elements(SUMMARISEOBJECTUSAGE_QNAME) != 0;
        }
    }

    /**
     * Sets the "SummariseObjectUsage" element
     */
    @Override
    public void setSummariseObjectUsage(SummariseObjectUsageResponseVerb summariseObjectUsage) {
        synchronized (monitor()) {
            check_orphaned();
            SummariseObjectUsageResponseVerb target = null;
            target = (SummariseObjectUsageResponseVerb) get_store().find_element_user(SUMMARISEOBJECTUSAGE_QNAME, 0);
            if (target == null) {
                // An element is created only when none exists yet; otherwise the existing first
                // one is overwritten in place by the copy below.
                target = (SummariseObjectUsageResponseVerb) get_store().add_element_user(SUMMARISEOBJECTUSAGE_QNAME);
            }
            target.set(summariseObjectUsage);
        }
    }

    /**
     * Appends and returns a new empty "SummariseObjectUsage" element
     */
    @Override
    public SummariseObjectUsageResponseVerb addNewSummariseObjectUsage() {
        synchronized (monitor()) {
            check_orphaned();
            SummariseObjectUsageResponseVerb target = null;
            // Always appends a new empty element at the end, whether or not one is already
            // present.
            target = (SummariseObjectUsageResponseVerb) get_store().add_element_user(SUMMARISEOBJECTUSAGE_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "SummariseObjectUsage" element
     */
    @Override
    public void unsetSummariseObjectUsage() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first SummariseObjectUsage only.
            get_store().remove_element(SUMMARISEOBJECTUSAGE_QNAME, 0);
        }
    }

    /**
     * Gets the "GetReferenceAttachmentDisplayURL" element
     */
    @Override
    public GetReferenceAttachmentDisplayURLResponseVerb getGetReferenceAttachmentDisplayURL() {
        synchronized (monitor()) {
            check_orphaned();
            GetReferenceAttachmentDisplayURLResponseVerb target = null;
            // The cast depends on the store producing a
            // GetReferenceAttachmentDisplayURLResponseVerb for this name; a different binding
            // would throw ClassCastException here.
            target = (GetReferenceAttachmentDisplayURLResponseVerb) get_store().find_element_user(GETREFERENCEATTACHMENTDISPLAYURL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "GetReferenceAttachmentDisplayURL" element
     */
    @Override
    public boolean isSetGetReferenceAttachmentDisplayURL() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every GetReferenceAttachmentDisplayURL element and reports whether there is
            // at least one.
            return get_store().count_elements(GETREFERENCEATTACHMENTDISPLAYURL_QNAME) != 0;
        }
    }

    /**
     * Sets the "GetReferenceAttachmentDisplayURL" element
     */
    @Override
    public void setGetReferenceAttachmentDisplayURL(GetReferenceAttachmentDisplayURLResponseVerb getReferenceAttachmentDisplayURL) {
        synchronized (monitor()) {
            check_orphaned();
            GetReferenceAttachmentDisplayURLResponseVerb target = null;
            target = (GetReferenceAttachmentDisplayURLResponseVerb) get_store().find_element_user(GETREFERENCEATTACHMENTDISPLAYURL_QNAME, 0);
            if (target == null) {
                // Added only when absent, then filled by the copy below, so a set on an empty
                // response leaves exactly one such element.
                target = (GetReferenceAttachmentDisplayURLResponseVerb) get_store().add_element_user(GETREFERENCEATTACHMENTDISPLAYURL_QNAME);
            }
            target.set(getReferenceAttachmentDisplayURL);
        }
    }

    /**
     * Appends and returns a new empty "GetReferenceAttachmentDisplayURL" element
     */
    @Override
    public GetReferenceAttachmentDisplayURLResponseVerb addNewGetReferenceAttachmentDisplayURL() {
        synchronized (monitor()) {
            check_orphaned();
            GetReferenceAttachmentDisplayURLResponseVerb target = null;
            // Appends, so a response that already holds this element gains a second that the
            // getter above will not return.
            target = (GetReferenceAttachmentDisplayURLResponseVerb) get_store().add_element_user(GETREFERENCEATTACHMENTDISPLAYURL_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "GetReferenceAttachmentDisplayURL" element
     */
    @Override
    public void unsetGetReferenceAttachmentDisplayURL() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes index 0 only.
            get_store().remove_element(GETREFERENCEATTACHMENTDISPLAYURL_QNAME, 0);
        }
    }

    /**
     * Gets the "ValidateReferenceAttachment" element
     */
    @Override
    public ValidateReferenceAttachmentResponseVerb getValidateReferenceAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            ValidateReferenceAttachmentResponseVerb target = null;
            // First ValidateReferenceAttachment element, or null when there is none.
            target = (ValidateReferenceAttachmentResponseVerb) get_store().find_element_user(VALIDATEREFERENCEATTACHMENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "ValidateReferenceAttachment" element
     */
    @Override
    public boolean isSetValidateReferenceAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test by count, true for one or more elements.
            return get_store().count_elements(VALIDATEREFERENCEATTACHMENT_QNAME) != 0;
        }
    }

    /**
     * Sets the "ValidateReferenceAttachment" element
     */
    @Override
    public void setValidateReferenceAttachment(ValidateReferenceAttachmentResponseVerb validateReferenceAttachment) {
        synchronized (monitor()) {
            check_orphaned();
            ValidateReferenceAttachmentResponseVerb target = null;
            target = (ValidateReferenceAttachmentResponseVerb) get_store().find_element_user(VALIDATEREFERENCEATTACHMENT_QNAME, 0);
            if (target == null) {
                // Creates the element only if absent; the later set then writes the argument's
                // contents into it.
                target = (ValidateReferenceAttachmentResponseVerb) get_store().add_element_user(VALIDATEREFERENCEATTACHMENT_QNAME);
            }
            target.set(validateReferenceAttachment);
        }
    }

    /**
     * Appends and returns a new empty "ValidateReferenceAttachment" element
     */
    @Override
    public ValidateReferenceAttachmentResponseVerb addNewValidateReferenceAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            ValidateReferenceAttachmentResponseVerb target = null;
            // Appends an empty ValidateReferenceAttachment element for the caller to fill in.
            target = (ValidateReferenceAttachmentResponseVerb) get_store().add_element_user(VALIDATEREFERENCEATTACHMENT_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "ValidateReferenceAttachment" element
     */
    @Override
    public void unsetValidateReferenceAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first occurrence.
            get_store().remove_element(VALIDATEREFERENCEATTACHMENT_QNAME, 0);
        }
    }
}
