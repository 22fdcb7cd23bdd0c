/*
 * Binds an XML element with three child elements, CmpCode, Code and ShortName, each readable and
 * writable either as a plain string or as a typed XML node. Every accessor takes the lock from
 * monitor() and checks that the object is still attached to its document. It then looks up the
 * first child with the matching name in the underlying store. Getters return null when the child
 * is absent and never create it. Setters create the child when it is missing, so a set after an
 * unset builds the element again.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.AllKeysDataElement;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AllKeysDataElement(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class AllKeysDataElementImpl extends XmlComplexContentImpl implements AllKeysDataElement {

	private static final long serialVersionUID = 1L;
	/**
	 * The schema type is forwarded unchanged to the base class; this class sets up no state of its
	 * own.
	 */
	public AllKeysDataElementImpl(SchemaType sType)
	{
		super(sType);
	}

	/**
	 * Qualified names used to look children up in the store; all three use the same namespace, so
	 * a child with the same local name in another namespace is not matched.
	 */
	private static final javax.xml.namespace.QName CMP_CODE =
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "CmpCode");
	private static final javax.xml.namespace.QName CODE =
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Code");
	private static final javax.xml.namespace.QName SHORT_NAME =
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "ShortName");
	/**
	 * Gets the "CmpCode" element
	 */
	@Override
	public java.lang.String getCmpCode()
	{
		// Holding the store's monitor keeps the lookup and the read as one step relative to other
		// threads using the same document.
		synchronized (monitor()) {
			// Throws if this object has been detached from its document, so a stale reference
			// fails instead of reading a dead store.
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Index 0 selects the first CmpCode child; every accessor in this class works on index
			// 0 only, so any later duplicates are neither read nor changed.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CMP_CODE, 0);
			if (target == null) {
				// An absent child gives null, which keeps it distinct from a present child with
				// empty text.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "CmpCode" element
	 */
	@Override
	public TypeGeneralCode xgetCmpCode()
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			// Returns the node held by the document, not a copy, so edits made through it change
			// the document; null when the child is absent.
			target = (TypeGeneralCode) get_store().find_element_user(CMP_CODE, 0);
			return target;
		}
	}

	/**
	 * True if has "CmpCode" element
	 */
	@Override
	public boolean isSetCmpCode()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Counts matching children instead of fetching one, so any count above zero reports
			// true.
			return get_store().count_elements(CMP_CODE) != 0;
		}
	}

	/**
	 * Sets the "CmpCode" element
	 */
	@Override
	public void setCmpCode(java.lang.String cmpCode)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CMP_CODE, 0);
			// On the first set the child does not exist yet, so a new one is added to the store
			// before it is filled; after this call the child is present.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CMP_CODE);
			}
			target.setStringValue(cmpCode);
		}
	}

	/**
	 * Sets (as xml) the "CmpCode" element
	 */
	@Override
	public void xsetCmpCode(TypeGeneralCode cmpCode)
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().find_element_user(CMP_CODE, 0);
			if (target == null) {
				target = (TypeGeneralCode) get_store().add_element_user(CMP_CODE);
			}
			// set copies the content of the argument into the node owned by this document, so the
			// argument itself is not attached and can still be used elsewhere.
			target.set(cmpCode);
		}
	}

	/**
	 * Unsets the "CmpCode" element
	 */
	@Override
	public void unsetCmpCode()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first CmpCode child; isSetCmpCode then reports false unless a
			// duplicate remains.
			get_store().remove_element(CMP_CODE, 0);
		}
	}

	/**
	 * Gets the "Code" element
	 */
	@Override
	public java.lang.String getCode()
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Code uses the same find-first, null-if-absent lookup as CmpCode.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CODE, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Code" element
	 */
	@Override
	public TypeGeneralCode xgetCode()
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().find_element_user(CODE, 0);
			return target;
		}
	}

	/**
	 * Sets the "Code" element
	 */
	@Override
	public void setCode(java.lang.String code)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CODE, 0);
			if (target == null) {
				// As with CmpCode, a missing Code child is created before its text is written.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CODE);
			}
			target.setStringValue(code);
		}
	}

	/**
	 * Sets (as xml) the "Code" element
	 */
	@Override
	public void xsetCode(TypeGeneralCode code)
	{
		synchronized (monitor()) {
			check_orphaned();
			TypeGeneralCode target = null;
			target = (TypeGeneralCode) get_store().find_element_user(CODE, 0);
			if (target == null) {
				target = (TypeGeneralCode) get_store().add_element_user(CODE);
			}
			target.set(code);
		}
	}

	/**
	 * Gets the "ShortName" element
	 */
	@Override
	public java.lang.String getShortName()
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SHORT_NAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ShortName" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB xgetShortName()
	{
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB target = null;
			// ShortName's typed form is TypeShortNameB rather than TypeGeneralCode, so the typed
			// getter and setter for this child take and return that type.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB) get_store().find_element_user(SHORT_NAME, 0);
			return target;
		}
	}

	/**
	 * True if has "ShortName" element
	 */
	@Override
	public boolean isSetShortName()
	{
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SHORT_NAME) != 0;
		}
	}

	/**
	 * Sets the "ShortName" element
	 */
	@Override
	public void setShortName(java.lang.String shortName)
	{
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(SHORT_NAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(SHORT_NAME);
			}
			target.setStringValue(shortName);
		}
	}

	/**
	 * Sets (as xml) the "ShortName" element
	 */
	@Override
	public void xsetShortName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB shortName)
	{
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB target = null;
			// The node is created on demand and filled with a copy of the given value's content,
			// as for the other children.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB) get_store().find_element_user(SHORT_NAME, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB) get_store().add_element_user(SHORT_NAME);
			}
			target.set(shortName);
		}
	}

	/**
	 * Unsets the "ShortName" element
	 */
	@Override
	public void unsetShortName()
	{
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first ShortName child; calling this when none exists leaves the
			// store unchanged.
			get_store().remove_element(SHORT_NAME, 0);
		}
	}
}
