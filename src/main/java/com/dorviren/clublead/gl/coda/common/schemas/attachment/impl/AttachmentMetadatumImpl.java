/*
 * Binds an XML element with a Name child and a Value child to typed Java accessors, storing
 * everything in the XMLBeans store rather than in Java fields. Each accessor locks monitor(),
 * checks that the object is still attached to its document, and then looks up the first element
 * with the matching QName. The string getters convert that element's text and return null when it
 * is missing. The x-prefixed accessors work on the schema-typed objects: TypeText for Name and
 * TypeTextAnyDb for Value. All four setters find an existing element or add one, so a field is
 * written once and then overwritten.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatum;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 */
public class AttachmentMetadatumImpl extends XmlComplexContentImpl implements AttachmentMetadatum {
    private static final long serialVersionUID = 1L;
    
    public AttachmentMetadatumImpl(SchemaType sType) {
        super(sType);
    }
    
    
    private static final QName NAME_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Name");
    @Override 
    public String getName() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Position 0 means the first Name child. Without one, the method returns null rather
            // than an empty string.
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
            // Returns the stored TypeText element itself, so changes made to it go straight into
            // the document; it is null if Name is absent.
            target = (TypeText) get_store().find_element_user(NAME_QNAME, 0);
            return target;
        }
    }
   
    @Override 
    public void setName(String name) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(NAME_QNAME, 0);
            if (target == null) {
                // Adds the Name element only when none exists, so repeated calls update one
                // element.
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
            // Copies the content of the given TypeText into the stored element.
            target.set(name);
        }
    }

    /**
     * Second field, with the same find-or-create pattern as Name but its own element and schema
     * type.
     */
    private static final QName VALUE_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Value");
    @Override 
    public String getValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Null means no Value child yet, so the caller cannot tell it apart from a Value never
            // set.
            target = (SimpleValue) get_store().find_element_user(VALUE_QNAME, 0);
            if ((target == null)) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override 
    public TypeTextAnyDb xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            TypeTextAnyDb target = null;
            // The typed TypeTextAnyDb element, or null when Value is absent.
            target = (TypeTextAnyDb) get_store().find_element_user(VALUE_QNAME, 0);
            return target;
        }
    }

    @Override 
    public void setValue(String value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE_QNAME, 0);
            if (target == null) {
                // Creates the Value element on the first call; later calls reuse it.
                target = (SimpleValue) get_store().add_element_user(VALUE_QNAME);
            }
            target.setStringValue(value);
        }
    }

    @Override 
    public void xsetValue(TypeTextAnyDb value) {
        synchronized (monitor()) {
            check_orphaned();
            TypeTextAnyDb target = null;
            target = (TypeTextAnyDb) get_store().find_element_user(VALUE_QNAME, 0);
            if (target == null) {
                target = (TypeTextAnyDb) get_store().add_element_user(VALUE_QNAME);
            }
            // Copies the content of value into the stored Value element rather than attaching the
            // given object.
            target.set(value);
        }
    }
    
}
