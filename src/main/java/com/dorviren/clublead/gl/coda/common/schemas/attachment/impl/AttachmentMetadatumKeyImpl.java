/*
 * Maps an XML element with optional Id and Name children onto Java accessors, all kept in the
 * inherited XMLBeans store. For each field there is a converted getter and setter, a typed
 * x-getter and x-setter, an isSet test and an unset removal. Each call locks monitor(), checks
 * that the object is still attached to its document, and addresses the first element with that
 * QName. Setters find or create that element, so a field is never duplicated by these methods.
 * unset removes the element, after which the plain getter returns null and isSet returns false.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 */
public class AttachmentMetadatumKeyImpl extends XmlComplexContentImpl implements AttachmentMetadatumKey {
    private static final long serialVersionUID = 1L;
    
    public AttachmentMetadatumKeyImpl(SchemaType sType) {
        super(sType);
    }
    
    
    private static final QName ID_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Id");
    @Override 
    public BigDecimal getId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looks at the first Id child only; a missing element gives null instead of an
            // exception.
            target = (SimpleValue) get_store().find_element_user(ID_QNAME, 0);
            if ((target == null)) {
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
            // Null when Id is absent. Otherwise it is the stored TypeDbGuid element, not a copy.
            target = (TypeDbGuid) get_store().find_element_user(ID_QNAME, 0);
            return target;
        }
    }

    @Override
    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test: any number of Id children other than zero counts as set.
            return get_store().count_elements(ID_QNAME) != 0;
        }
    }

    @Override
    public void setId(BigDecimal id) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ID_QNAME, 0);
            if (target == null) {
                // The element is created only on first use, so calling setId twice leaves one Id.
                target = (SimpleValue) get_store().add_element_user(ID_QNAME);
            }
            target.setBigDecimalValue(id);
        }
    }

    @Override
    public void xsetId(TypeDbGuid id) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDbGuid target = null;
            target = (TypeDbGuid) get_store().find_element_user(ID_QNAME, 0);
            if (target == null) {
                target = (TypeDbGuid) get_store().add_element_user(ID_QNAME);
            }
            // The typed setter copies the TypeDbGuid's content into the existing or newly added
            // element.
            target.set(id);
        }
    }

    @Override
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first Id child. After that, isSetId reports false as long as no other Id
            // exists.
            get_store().remove_element(ID_QNAME, 0);
        }
    }

    private static final QName NAME_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Name");
    @Override 
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reads the first Name child and returns null if there is none.
            target = (SimpleValue) get_store().find_element_user(NAME_QNAME, 0);
            if ((target == null)) {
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
            // Null when Name is absent; otherwise the live TypeText element.
            target = (TypeText) get_store().find_element_user(NAME_QNAME, 0);
            return target;
        }
    }

    @Override
    public boolean isSetName() {
        synchronized (monitor()) {
            check_orphaned();
            // True if at least one Name element exists, whatever its text.
            return get_store().count_elements(NAME_QNAME) != 0;
        }
    }

    @Override
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME_QNAME, 0);
            if (target == null) {
                // Adds the Name element only if the lookup returned nothing.
                target = (SimpleValue) get_store().add_element_user(NAME_QNAME);
            }
            target.setStringValue(name);
        }
    }

    @Override 
    public void xsetName(TypeText name) {
        synchronized (monitor()) {
            check_orphaned();
            TypeText target = null;
            target = (TypeText) get_store().find_element_user(NAME_QNAME, 0);
            if (target == null) {
                target = (TypeText) get_store().add_element_user(NAME_QNAME);
            }
            // Copies the given TypeText's content into the stored Name element.
            target.set(name);
        }
    }

    @Override
    public void unsetName() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the first Name child, which both getters read.
            get_store().remove_element(NAME_QNAME, 0);
        }
    }

}
