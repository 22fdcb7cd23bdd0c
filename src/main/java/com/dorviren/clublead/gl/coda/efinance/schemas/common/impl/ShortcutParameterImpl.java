/*
 * Holds a name/value pair as two single child elements, name and value, both qualified by the
 * common namespace rather than stored as attributes. Each accessor synchronizes on monitor() and
 * checks that the object is attached before touching the store. Each field has a plain string
 * getter and setter, plus typed XmlString x-variants that work on the same first element.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ShortcutParameter;

/**
 * An XML ShortcutParameter(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class ShortcutParameterImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements ShortcutParameter {
    private static final long serialVersionUID = 1L;

    public ShortcutParameterImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Unlike the attribute names in ServiceResponseImpl, these names carry the namespace, so
     * unqualified name or value elements in a document do not match them.
     */
    private static final javax.xml.namespace.QName NAME$0 = new javax.xml.namespace.QName(
        "http://www.coda.com/efinance/schemas/common", "name");
    private static final javax.xml.namespace.QName VALUE$2 = new javax.xml.namespace.QName(
        "http://www.coda.com/efinance/schemas/common", "value");

    @Override
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME$0, 0);
            // A missing element returns null, so null means absent, while an empty element gives
            // an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlString xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null when the element is absent; otherwise the returned XmlString is live,
            // and edits to it change this document.
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }

    @Override
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME$0, 0);
            // Created on the first set and reused afterwards, so a single name element is kept.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }

    @Override
    public void xsetName(org.apache.xmlbeans.XmlString name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(NAME$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(NAME$0);
            }
            // Copies the content of the passed XmlString; the argument stays separate from this
            // document.
            target.set(name);
        }
    }

    @Override
    public String getValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VALUE$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public org.apache.xmlbeans.XmlString xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Like xgetName, this returns null when the value element is absent.
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(VALUE$2, 0);
            return target;
        }
    }

    @Override
    public void setValue(String value) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VALUE$2, 0);
            // The element is created on the first set; this class offers no unset, so afterwards
            // the element can only be overwritten.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(VALUE$2);
            }
            target.setStringValue(value);
        }
    }

    @Override
    public void xsetValue(org.apache.xmlbeans.XmlString value) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(VALUE$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(VALUE$2);
            }
            target.set(value);
        }
    }
}
