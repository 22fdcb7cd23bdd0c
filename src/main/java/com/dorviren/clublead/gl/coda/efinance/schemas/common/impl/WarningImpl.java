/*
 * Wraps a warning element whose one modelled child is a Reason element, read and written through
 * the Apache XMLBeans store under the object's monitor lock. getReason and setReason act on the
 * first Reason only. addNewReason appends another Reason each time it is called.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML Warning(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class WarningImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Warning {
	private static final long serialVersionUID = 1L;
	
	public WarningImpl(SchemaType sType) {
		super(sType);
	}
	
	private static final QName REASON = new QName("http://www.coda.com/efinance/schemas/common", "Reason");


	/**
	 * Gets the "Reason" element
	 */
	@Override
	public Reason getReason() {
		synchronized (monitor()) {
			check_orphaned();
			Reason target = null;
			target = (Reason)get_store().find_element_user(REASON, 0);
			// Null here means no Reason element is present at all.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "Reason" element
	 */
	@Override
	public void setReason(Reason reason) {
		synchronized (monitor()) {
			check_orphaned();
			Reason target = null;
			// Find-or-create updates the existing first Reason rather than appending, then
			// replaces its content from the argument through set.
			target = (Reason)get_store().find_element_user(REASON, 0);
			if (target == null) {
				target = (Reason)get_store().add_element_user(REASON);
			}
			target.set(reason);
		}
	}

	/**
	 * Appends and returns a new empty "Reason" element
	 */
	@Override
	public Reason addNewReason() {
		synchronized (monitor()) {
			check_orphaned();
			Reason target = null;
			// Appends without checking, so calling this when a Reason already exists adds a second
			// one, and getReason keeps returning the first.
			target = (Reason)get_store().add_element_user(REASON);
			return target;
		}
	}
}
