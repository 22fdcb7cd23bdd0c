/*
 * Binds an element with two child elements, Name and Value, to string accessors over the XmlBeans
 * store, following the same pattern for both. Plain getters return null when the child is absent,
 * x-getters return the live typed element or null, and setters find the first child or append one
 * before writing. Each accessor synchronises on the object's monitor and first checks that the
 * object is still attached to a document. No method here removes a child, so once set, Name and
 * Value stay present.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItem;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MetadataItemImpl extends XmlComplexContentImpl implements MetadataItem {

    private static final long serialVersionUID = 1L;

    public MetadataItemImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final QName NAME = new QName("http://www.coda.com/common/schemas/repository", "Name");

    private static final QName VALUE = new QName("http://www.coda.com/common/schemas/repository", "Value");

    /**
     * Reads the text of the first Name child; null means the element is missing, not that it is
     * empty.
     */
    @Override
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public TypeText xgetName() {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText) get_store().find_element_user(NAME, 0);
            return target;
        }
    }

    /**
     * Because of the find-or-append step, this method creates at most one Name element;
     * setName("a") followed by setName("b") leaves one element holding b.
     */
    @Override
    public void setName(final String name) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(NAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(NAME);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Copies the typed value's content into the stored element rather than attaching the given
     * object.
     */
    @Override
    public void xsetName(final TypeText name) {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText) get_store().find_element_user(NAME, 0);
            if (target == null) {
                target = (TypeText) get_store().add_element_user(NAME);
            }
            target.set(name);
        }
    }

    @Override
    public String getValue() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VALUE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Value uses TypeTextAnyDb where Name uses TypeText, so xgetValue and xsetValue work with that
     * other type.
     */
    @Override
    public TypeTextAnyDb xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            TypeTextAnyDb target = null;
            target = (TypeTextAnyDb) get_store().find_element_user(VALUE, 0);
            return target;
        }
    }

    /**
     * Writes the string as the text of the first Value child, adding that child when it is absent.
     */
    @Override
    public void setValue(final String value) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(VALUE, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(VALUE);
            }
            target.setStringValue(value);
        }
    }

    @Override
    public void xsetValue(final TypeTextAnyDb value) {
        synchronized (monitor()) {
            check_orphaned();
            TypeTextAnyDb target = null;
            target = (TypeTextAnyDb) get_store().find_element_user(VALUE, 0);
            if (target == null) {
                target = (TypeTextAnyDb) get_store().add_element_user(VALUE);
            }
            target.set(value);
        }
    }
}
