/*
 * Backs a ServiceResponse XML object with the XMLBeans store: one optional Reason child element in
 * the common namespace and four optional unqualified attributes, version, bulkload, logtitle and
 * attachments. Every accessor locks monitor(), calls check_orphaned() so a detached object is not
 * used, and then reads or writes the store through the QName constants below. Each property has a
 * plain getter returning a Java value and an x-getter returning the typed XML value. Setters find
 * the existing node first and create it only when it is absent, so repeated sets overwrite rather
 * than duplicate. isSet and unset methods let callers tell an absent node from a default value and
 * remove it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.ServiceResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAttachments;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitle;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeVersion;

/**
 * An XML ServiceResponse(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class ServiceResponseImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements ServiceResponse {
    private static final long serialVersionUID = 1L;

    public ServiceResponseImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Only Reason is namespace-qualified; the four attribute names use the empty namespace, so
     * they match unprefixed attributes only.
     */
    private static final javax.xml.namespace.QName REASON$0 = new javax.xml.namespace.QName(
        "http://www.coda.com/efinance/schemas/common", "Reason");
    private static final javax.xml.namespace.QName VERSION$2 = new javax.xml.namespace.QName(
        "", "version");
    private static final javax.xml.namespace.QName BULKLOAD$4 = new javax.xml.namespace.QName(
        "", "bulkload");
    private static final javax.xml.namespace.QName LOGTITLE$6 = new javax.xml.namespace.QName(
        "", "logtitle");
    private static final javax.xml.namespace.QName ATTACHMENTS$8 = new javax.xml.namespace.QName(
        "", "attachments");

    @Override
    public Reason getReason() {
        synchronized (monitor()) {
            check_orphaned();
            Reason target = null;
            // Looks at index 0 only; if several Reason elements exist (see addNewReason), the
            // later ones are ignored here.
            target = (Reason) get_store().find_element_user(REASON$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    @Override
    public boolean isSetReason() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts elements rather than finding one, so this is true whenever any Reason is
            // present, including extras beyond the first.
            return get_store().count_elements(REASON$0) != 0;
        }
    }

    @Override
    public void setReason(Reason reason) {
        synchronized (monitor()) {
            check_orphaned();
            Reason target = null;
            target = (Reason) get_store().find_element_user(REASON$0, 0);
            // Find-then-add keeps repeated calls to a single Reason: the first call creates the
            // element and later calls reuse it.
            if (target == null) {
                target = (Reason) get_store().add_element_user(REASON$0);
            }
            // set copies the given object's content into the stored element; the argument itself
            // does not become part of this document.
            target.set(reason);
        }
    }

    @Override
    public Reason addNewReason() {
        synchronized (monitor()) {
            check_orphaned();
            Reason target = null;
            // Always appends, even when a Reason already exists, so calling it after setReason
            // leaves two elements while getReason still returns the first. The returned object is
            // live, and edits to it land in this document.
            target = (Reason) get_store().add_element_user(REASON$0);
            return target;
        }
    }

    @Override
    public void unsetReason() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first Reason element; any extra ones added through addNewReason
            // stay.
            get_store().remove_element(REASON$0, 0);
        }
    }

    @Override
    public String getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION$2);
            // An absent attribute yields null, which keeps "not set" apart from an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeVersion xgetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            TypeVersion target = null;
            // No null check here: the result is null when the attribute is absent, otherwise the
            // live typed value.
            target = (TypeVersion) get_store().find_attribute_user(VERSION$2);
            return target;
        }
    }

    @Override
    public boolean isSetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            // A pure presence test; an attribute holding an empty string still counts as set.
            return get_store().find_attribute_user(VERSION$2) != null;
        }
    }

    @Override
    public void setVersion(String version) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION$2);
            if (target == null) {
                // Created only when absent, so the element keeps a single version attribute.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VERSION$2);
            }
            target.setStringValue(version);
        }
    }

    @Override
    public void xsetVersion(TypeVersion version) {
        synchronized (monitor()) {
            check_orphaned();
            TypeVersion target = null;
            target = (TypeVersion) get_store().find_attribute_user(VERSION$2);
            if (target == null) {
                target = (TypeVersion) get_store().add_attribute_user(VERSION$2);
            }
            // Copies the typed value into the attribute instead of attaching the argument.
            target.set(version);
        }
    }

    @Override
    public void unsetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(VERSION$2);
        }
    }

    @Override
    public boolean getBulkload() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(BULKLOAD$4);
            // An absent bulkload reads as false, the same as an explicit false; isSetBulkload is
            // the way to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlBoolean xgetBulkload() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns null when absent, unlike getBulkload, which returns false.
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(BULKLOAD$4);
            return target;
        }
    }

    @Override
    public boolean isSetBulkload() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(BULKLOAD$4) != null;
        }
    }

    @Override
    public void setBulkload(boolean bulkload) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(BULKLOAD$4);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(BULKLOAD$4);
            }
            // A false is written explicitly, so after setBulkload(false) isSetBulkload reports
            // true.
            target.setBooleanValue(bulkload);
        }
    }

    @Override
    public void xsetBulkload(org.apache.xmlbeans.XmlBoolean bulkload) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store().find_attribute_user(BULKLOAD$4);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store().add_attribute_user(BULKLOAD$4);
            }
            target.set(bulkload);
        }
    }

    @Override
    public void unsetBulkload() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal, getBulkload falls back to false.
            get_store().remove_attribute(BULKLOAD$4);
        }
    }

    @Override
    public String getLogtitle() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LOGTITLE$6);
            // Same null-for-absent rule as getVersion.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeLogTitle xgetLogtitle() {
        synchronized (monitor()) {
            check_orphaned();
            TypeLogTitle target = null;
            target = (TypeLogTitle) get_store().find_attribute_user(LOGTITLE$6);
            return target;
        }
    }

    @Override
    public boolean isSetLogtitle() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(LOGTITLE$6) != null;
        }
    }

    @Override
    public void setLogtitle(String logtitle) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(LOGTITLE$6);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(LOGTITLE$6);
            }
            target.setStringValue(logtitle);
        }
    }

    @Override
    public void xsetLogtitle(TypeLogTitle logtitle) {
        synchronized (monitor()) {
            check_orphaned();
            TypeLogTitle target = null;
            target = (TypeLogTitle) get_store().find_attribute_user(LOGTITLE$6);
            if (target == null) {
                target = (TypeLogTitle) get_store().add_attribute_user(LOGTITLE$6);
            }
            target.set(logtitle);
        }
    }

    @Override
    public void unsetLogtitle() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(LOGTITLE$6);
        }
    }

    @Override
    public TypeAttachments.Enum getAttachments() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ATTACHMENTS$8);
            // With no attribute the result is null, so a caller switching on it must handle null
            // first.
            if (target == null) {
                return null;
            }
            // getEnumValue maps the stored text to its schema enumeration entry; the cast relies
            // on the attribute's schema type being TypeAttachments.
            return (TypeAttachments.Enum) target.getEnumValue();
        }
    }

    @Override
    public TypeAttachments xgetAttachments() {
        synchronized (monitor()) {
            check_orphaned();
            TypeAttachments target = null;
            target = (TypeAttachments) get_store().find_attribute_user(ATTACHMENTS$8);
            return target;
        }
    }

    @Override
    public boolean isSetAttachments() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(ATTACHMENTS$8) != null;
        }
    }

    @Override
    public void setAttachments(TypeAttachments.Enum attachments) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ATTACHMENTS$8);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ATTACHMENTS$8);
            }
            // Stores the text of the given enumeration entry as the attribute value.
            target.setEnumValue(attachments);
        }
    }

    @Override
    public void xsetAttachments(TypeAttachments attachments) {
        synchronized (monitor()) {
            check_orphaned();
            TypeAttachments target = null;
            target = (TypeAttachments) get_store().find_attribute_user(ATTACHMENTS$8);
            if (target == null) {
                target = (TypeAttachments) get_store().add_attribute_user(ATTACHMENTS$8);
            }
            target.set(attachments);
        }
    }

    @Override
    public void unsetAttachments() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ATTACHMENTS$8);
        }
    }
}
