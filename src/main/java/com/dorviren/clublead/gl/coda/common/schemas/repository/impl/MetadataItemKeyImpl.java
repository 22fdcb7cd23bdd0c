/*
 * Binds an element with two optional children, Id and Name, to Java accessors over the XmlBeans
 * store. Besides get, set and their typed x-variants, each child has an isSet test and an unset
 * call, so callers can tell absence from a value and can remove a child. All accessors lock the
 * object's monitor and check that it is still attached before using the store. Setters reuse the
 * first existing child or append one, so a set after an unset creates the element again.
 */
package com.dorviren.clublead.gl.coda.common.schemas.repository.impl;

import com.dorviren.clublead.gl.coda.common.schemas.repository.MetadataItemKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MetadataItemKeyImpl extends XmlComplexContentImpl implements MetadataItemKey {

    private static final long serialVersionUID = 1L;

    public MetadataItemKeyImpl(final org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    private static final QName ID = new QName("http://www.coda.com/common/schemas/repository", "Id");

    private static final QName NAME = new QName("http://www.coda.com/common/schemas/repository", "Name");

    /**
     * Converts the first Id child's text to BigDecimal and returns null when there is none;
     * isSetId tests presence without any conversion.
     */
    @Override
    public BigDecimal getId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ID, 0);
            if (target == null) {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    @Override
    public TypeDbGuid xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid) get_store().find_element_user(ID, 0);
            return target;
        }
    }

    /**
     * Counts the Id children rather than fetching one, so any count above zero, including more
     * than one, reports true.
     */
    @Override
    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ID) != 0;
        }
    }

    /**
     * Reuses the first Id element when one is present, so a call made after unsetId appends a
     * fresh one.
     */
    @Override
    public void setId(final BigDecimal id) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ID, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ID);
            }
            target.setBigDecimalValue(id);
        }
    }

    @Override
    public void xsetId(final TypeDbGuid id) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid) get_store().find_element_user(ID, 0);
            if (target == null) {
                target = (TypeDbGuid) get_store().add_element_user(ID);
            }
            target.set(id);
        }
    }

    /**
     * Removes only the first Id child, at index 0.
     */
    @Override
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ID, 0);
        }
    }

    /**
     * Returns null when there is no Name child.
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
     * Applies the same counting test as isSetId to Name.
     */
    @Override
    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(NAME) != 0;
        }
    }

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
     * Finds or appends the Name element, then copies the typed value's content into it.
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

    /**
     * Removes the first Name child; afterwards getName returns null and isSetName returns false,
     * unless a second Name child was present.
     */
    @Override
    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(NAME, 0);
        }
    }
}
