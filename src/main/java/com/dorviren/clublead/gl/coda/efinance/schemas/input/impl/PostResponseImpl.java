/*
 * Wraps an XMLBeans store holding one posting response: a Key element and an optional
 * SuppliedNumber element, both in the input namespace, plus an optional postto attribute. Every
 * accessor takes the shared monitor lock and calls check_orphaned before it reads or edits the
 * store by qualified name, so callers working on one document are serialized. Setters find or
 * create: they reuse the first matching node and add one only when none exists. Plain getters
 * return string or enum values, while the x-prefixed variants return the typed schema objects.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

public class PostResponseImpl extends ResponseImpl implements PostResponse {

	private static final long serialVersionUID = 1L;
	
	public PostResponseImpl(SchemaType sType) {
		super(sType);
	}
	
	private static final QName KEY = new QName(
			"http://www.coda.com/efinance/schemas/input", "Key");
	private static final QName SUPPLIED_NUMBER = new QName(
			"http://www.coda.com/efinance/schemas/input", "SuppliedNumber");
	/**
	 * Empty namespace: postto is an unqualified attribute, unlike the namespaced child elements
	 * above.
	 */
	private static final QName POSTTO = new QName("", "postto");

	/**
	 * Returns the first Key element, or null when the response carries none.
	 */
	@Override
	public TxnKey getKey() {
		synchronized (monitor()) {
			check_orphaned();
			TxnKey target = null;
			target = (TxnKey) get_store().find_element_user(KEY, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Copies the given key's content into the first Key element, creating that element first if it
	 * is missing, so repeated calls never add a second Key.
	 */
	@Override
	public void setKey(TxnKey key) {
		synchronized (monitor()) {
			check_orphaned();
			TxnKey target = null;
			target = (TxnKey) get_store().find_element_user(KEY, 0);
			if (target == null) {
				target = (TxnKey) get_store().add_element_user(KEY);
			}
			target.set(key);
		}
	}

	/**
	 * Appends a fresh Key element even when one already exists; getKey and setKey still act only
	 * on the first one, at index 0.
	 */
	@Override
	public TxnKey addNewKey() {
		synchronized (monitor()) {
			check_orphaned();
			TxnKey target = null;
			target = (TxnKey) get_store().add_element_user(KEY);
			return target;
		}
	}

	/**
	 * Returns the text of the first SuppliedNumber element; null means the element is absent.
	 */
	@Override
	public String getSuppliedNumber() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SUPPLIED_NUMBER,
					0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Typed view of the same first SuppliedNumber element, null when absent.
	 */
	@Override
	public TypeGeneralCode xgetSuppliedNumber() {
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().find_element_user(
					SUPPLIED_NUMBER, 0);
			return target;
		}
	}

	/**
	 * Counts elements rather than fetching one, so one or more SuppliedNumber children all report
	 * true.
	 */
	@Override
	public boolean isSetSuppliedNumber() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SUPPLIED_NUMBER) != 0;
		}
	}

	/**
	 * Finds or creates the element, then overwrites its text; e.g. calling with "A" then "B"
	 * leaves a single element holding "B".
	 */
	@Override
	public void setSuppliedNumber(String suppliedNumber) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(SUPPLIED_NUMBER,
					0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(
						SUPPLIED_NUMBER);
			}
			target.setStringValue(suppliedNumber);
		}
	}

	@Override
	public void xsetSuppliedNumber(TypeGeneralCode suppliedNumber) {
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().find_element_user(
					SUPPLIED_NUMBER, 0);
			if (target == null) {
				target = (TypeGeneralCode) get_store().add_element_user(
						SUPPLIED_NUMBER);
			}
			target.set(suppliedNumber);
		}
	}

	/**
	 * Removes only the first SuppliedNumber element.
	 */
	@Override
	public void unsetSuppliedNumber() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(SUPPLIED_NUMBER, 0);
		}
	}

	/**
	 * Reads the postto attribute as a TypeCtDocPost enum constant; null when the attribute is
	 * missing.
	 */
	@Override
	public TypeCtDocPost.Enum getPostto() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(POSTTO);
			if (target == null) {
				return null;
			}
			return (TypeCtDocPost.Enum) target.getEnumValue();
		}
	}

	@Override
	public TypeCtDocPost xgetPostto() {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtDocPost target = null;
			target = (TypeCtDocPost) get_store().find_attribute_user(POSTTO);
			return target;
		}
	}

	/**
	 * Tests whether the attribute is present, not what value it holds.
	 */
	@Override
	public boolean isSetPostto() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(POSTTO) != null;
		}
	}

	/**
	 * Adds the attribute when it is missing, then stores the enum value in it.
	 */
	@Override
	public void setPostto(TypeCtDocPost.Enum postto) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(POSTTO);
			if (target == null) {
				target = (SimpleValue) get_store().add_attribute_user(POSTTO);
			}
			target.setEnumValue(postto);
		}
	}

	@Override
	public void xsetPostto(TypeCtDocPost postto) {
		synchronized (monitor()) {
			check_orphaned();
			TypeCtDocPost target = null;
			target = (TypeCtDocPost) get_store().find_attribute_user(POSTTO);
			if (target == null) {
				target = (TypeCtDocPost) get_store().add_attribute_user(POSTTO);
			}
			target.set(postto);
		}
	}

	/**
	 * Drops the postto attribute entirely, after which getPostto returns null.
	 */
	@Override
	public void unsetPostto() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(POSTTO);
		}
	}
}
