/*
 * Maps an XML element with a single Id child onto Java accessors, and keeps no Java-side state:
 * the XMLBeans store inherited from XmlComplexContentImpl holds the value. Each accessor locks
 * monitor(), refuses to run once the object has been detached from its document, and then looks up
 * the first Id element. getId turns that element into a BigDecimal, while xgetId returns the
 * schema-typed TypeDbGuid object itself. Both setters reuse an existing Id element or create one,
 * so calling them again overwrites the value rather than adding a second element.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML type.
 *
 */
public class AttachmentKeyImpl extends XmlComplexContentImpl implements AttachmentKey {
    private static final long serialVersionUID = 1L;
    
    public AttachmentKeyImpl(SchemaType sType) {
        super(sType);
    }
    
    
    private static final QName ID_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Id");
    @Override 
    public BigDecimal getId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first Id child. A null result means the element is absent, and
            // getId reports that as null instead of throwing.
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
            target = (TypeDbGuid) get_store().find_element_user(ID_QNAME, 0);
            // Null when there is no Id element, so callers must check the result before using it.
            return target;
        }
    }

    @Override 
    public boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Checks only that the element exists; an Id element with any content counts as set.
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
                // The element is added only when the lookup found none, so this setter never
                // writes a second Id.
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
            // set copies the given object's content into the stored element; it does not keep the
            // reference.
            target.set(id);
        }
    }

    @Override
    public void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the first Id child, which is the one every getter and setter here reads.
            get_store().remove_element(ID_QNAME, 0);
        }
    }

}
