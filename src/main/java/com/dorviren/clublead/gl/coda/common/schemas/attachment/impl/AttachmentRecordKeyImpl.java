/*
 * Wraps a key element holding one optional Id, using the same locked lookup at index 0 in the
 * XMLBeans store as the full attachment record. getId returns null when the Id child is absent,
 * setId and xsetId find or append that child before writing, and unlike the record's Id this one
 * can be tested with isSetId and removed with unsetId.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentRecordKey(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentRecordKeyImpl extends XmlComplexContentImpl implements AttachmentRecordKey {
	private static final long serialVersionUID = 1L;

	public AttachmentRecordKeyImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The name uses the same namespace URI and local part as the record's Id, so both classes look
	 * up an Id child by an equal QName.
	 */
	private static final QName ID_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Id");

	/**
	 * Gets the "Id" element
	 */
	@Override
	public java.math.BigDecimal getId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ID_QNAME, 0);
			if (target == null) {
				// Null marks a key with no Id, which isSetId reports without parsing the value.
				return null;
			}
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "Id" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid xgetId() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid) get_store().find_element_user(ID_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "Id" element
	 */
	@Override
	public boolean isSetId() {
		synchronized (monitor()) {
			check_orphaned();
			// An Id element that is present but empty still counts as set, since only the number
			// of children is checked.
			return get_store().count_elements(ID_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Id" element
	 */
	@Override
	public void setId(java.math.BigDecimal id) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ID_QNAME, 0);
			if (target == null) {
				// A first setId appends the Id element and later calls overwrite it, keeping one
				// Id in the key.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ID_QNAME);
			}
			target.setBigDecimalValue(id);
		}
	}

	/**
	 * Sets (as xml) the "Id" element
	 */
	@Override
	public void xsetId(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid id) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid) get_store().find_element_user(ID_QNAME, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid) get_store().add_element_user(ID_QNAME);
			}
			target.set(id);
		}
	}

	/**
	 * Unsets the "Id" element
	 */
	@Override
	public void unsetId() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the child at index 0 is removed, after which getId returns null if it was the
			// only Id.
			get_store().remove_element(ID_QNAME, 0);
		}
	}
}
