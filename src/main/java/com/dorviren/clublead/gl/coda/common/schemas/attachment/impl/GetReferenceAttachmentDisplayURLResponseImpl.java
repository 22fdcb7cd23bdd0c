/*
 * Maps the Url child of a display-URL response to a plain String view through SimpleValue and to
 * the typed TypeUri view; both read and write the same first Url element in the inherited store.
 * Getters return null when no Url is present, and setters reuse the existing element or add one,
 * so these setters never give the response a second Url. Each access runs under monitor() after
 * check_orphaned().
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.GetReferenceAttachmentDisplayURLResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUri;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML GetReferenceAttachmentDisplayURLResponse(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class GetReferenceAttachmentDisplayURLResponseImpl extends ResponseImpl implements GetReferenceAttachmentDisplayURLResponse {
    private static final long serialVersionUID = 1L;

    public GetReferenceAttachmentDisplayURLResponseImpl(SchemaType sType) {
        super(sType);
    }

    private static final javax.xml.namespace.QName URL_QNAME = new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment",
            "Url");

    /**
     * Gets the "Url" element
     */
    @Override
    public String getUrl() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A null lookup is passed on as null, which separates a missing Url from a present one
            // whose text getStringValue returns.
            target = (SimpleValue) get_store().find_element_user(URL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Url" element
     */
    @Override
    public TypeUri xgetUrl() {
        synchronized (monitor()) {
            check_orphaned();
            TypeUri target = null;
            // Returns the stored TypeUri itself, or null when absent, so edits through it change
            // this response.
            target = (TypeUri) get_store().find_element_user(URL_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "Url" element
     */
    @Override
    public void setUrl(String url) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(URL_QNAME, 0);
            if (target == null) {
                // An element is created only when there is none, so setUrl and xsetUrl both write
                // the single Url element.
                target = (SimpleValue) get_store().add_element_user(URL_QNAME);
            }
            target.setStringValue(url);
        }
    }

    /**
     * Sets (as xml) the "Url" element
     */
    @Override
    public void xsetUrl(TypeUri url) {
        synchronized (monitor()) {
            check_orphaned();
            TypeUri target = null;
            target = (TypeUri) get_store().find_element_user(URL_QNAME, 0);
            if (target == null) {
                target = (TypeUri) get_store().add_element_user(URL_QNAME);
            }
            // The argument's contents are copied into the stored TypeUri element.
            target.set(url);
        }
    }
}
