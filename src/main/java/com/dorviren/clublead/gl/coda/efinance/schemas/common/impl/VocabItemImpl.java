/*
 * Exposes one XML vocabulary entry, held in an Apache XMLBeans store, as typed accessors for three
 * child elements: a short VocabID, and text Name and Help. The plain getters and setters convert
 * to and from Java values. The x-prefixed pair reads or replaces the XML value objects themselves.
 * Every method takes the store's monitor lock and runs check_orphaned before touching the store,
 * so each call is atomic against other threads using the same document. Each accessor looks only
 * at the first occurrence (index 0) of its element, and only Help also has a presence test and
 * removal.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.VocabItem;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML VocabItem(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class VocabItemImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements VocabItem {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Binds this instance to the schema type that the XMLBeans type system passes in.
	 */
	public VocabItemImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Qualified names used as lookup keys into the store; all three share one namespace and differ
	 * only in local name, so a wrong local name would match no element and the getters would
	 * report it as absent.
	 */
	private static final QName VOCAB_ID = new QName("http://www.coda.com/efinance/schemas/common", "VocabID");
	private static final QName NAME = new QName("http://www.coda.com/efinance/schemas/common", "Name");
	private static final QName HELP = new QName("http://www.coda.com/efinance/schemas/common", "Help");


	/**
	 * Gets the "VocabID" element
	 */
	@Override
	public short getVocabID() {
		// When no VocabID element exists this returns 0, so callers cannot tell an absent element
		// from an explicit value of 0; xgetVocabID returns null when the element is absent and can
		// tell the two apart.
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VOCAB_ID, 0);
			if ( target == null) {
				return 0;
			}
			return target.getShortValue();
		}
	}

	/**
	 * Gets (as xml) the "VocabID" element
	 */
	@Override
	public org.apache.xmlbeans.XmlShort xgetVocabID() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlShort target = null;
			// Returns the XmlShort held in the store itself, or null if VocabID is absent, so
			// changes made through it change the document.
			target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(VOCAB_ID, 0);
			return target;
		}
	}

	/**
	 * Sets the "VocabID" element
	 */
	@Override
	public void setVocabID(short vocabID) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Find-or-create: reuse the first VocabID element if there is one, otherwise append
			// one, so repeated calls overwrite a single element instead of adding duplicates.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VOCAB_ID, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VOCAB_ID);
			}
			target.setShortValue(vocabID);
		}
	}

	/**
	 * Sets (as xml) the "VocabID" element
	 */
	@Override
	public void xsetVocabID(org.apache.xmlbeans.XmlShort vocabID) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlShort target = null;
			target = (org.apache.xmlbeans.XmlShort)get_store().find_element_user(VOCAB_ID, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlShort)get_store().add_element_user(VOCAB_ID);
			}
			// The argument's value is applied through set to the element already in the store; the
			// object kept in the tree is target, not the argument.
			target.set(vocabID);
		}
	}

	/**
	 * Gets the "Name" element
	 */
	@Override
	public java.lang.String getName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
			// Absent Name gives null, not an empty string, which lets callers tell missing from
			// blank.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Name" element
	 */
	@Override
	public TypeText xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText)get_store().find_element_user(NAME, 0);
			return target;
		}
	}

	/**
	 * Sets the "Name" element
	 */
	@Override
	public void setName(java.lang.String name) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Same find-or-create order as setVocabID, so calling setName twice leaves one Name
			// element holding the second value.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Sets (as xml) the "Name" element
	 */
	@Override
	public void xsetName(TypeText name) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText)get_store().find_element_user(NAME, 0);
			if (target == null) {
				target = (TypeText)get_store().add_element_user(NAME);
			}
			target.set(name);
		}
	}

	/**
	 * Gets the "Help" element
	 */
	@Override
	public java.lang.String getHelp() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Returns null when Help is absent; isSetHelp answers the same question without
			// reading the text.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HELP, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Help" element
	 */
	@Override
	public TypeText xgetHelp() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText)get_store().find_element_user(HELP, 0);
			return target;
		}
	}

	/**
	 * True if has "Help" element
	 */
	@Override
	public boolean isSetHelp() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one Help element exists; parsed input with two Help children
			// gives a count of 2 and still true.
			return get_store().count_elements(HELP) != 0;
		}
	}

	/**
	 * Sets the "Help" element
	 */
	@Override
	public void setHelp(java.lang.String help) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Find-or-create keeps Help to one element when set through this API, even after an
			// earlier unsetHelp removed it.
			target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HELP, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HELP);
			}
			target.setStringValue(help);
		}
	}

	/**
	 * Sets (as xml) the "Help" element
	 */
	@Override
	public void xsetHelp(TypeText help) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText)get_store().find_element_user(HELP, 0);
			if (target == null) {
				target = (TypeText)get_store().add_element_user(HELP);
			}
			target.set(help);
		}
	}

	/**
	 * Unsets the "Help" element
	 */
	@Override
	public void unsetHelp() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first Help element; if parsed input held two, the second becomes
			// index 0 and isSetHelp stays true.
			get_store().remove_element(HELP, 0);
		}
	}
}
