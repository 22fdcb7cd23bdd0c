/*
 * Holds a base64Binary value from Apache XMLBeans, plus fifteen unqualified XML attributes that
 * are read and written through the XMLBeans store behind this object. Each attribute has a plain
 * getter and setter that convert between a Java type (BigDecimal, String, Calendar, boolean or
 * short) and the attribute text. It also has an x-prefixed getter and setter that exchange the
 * schema-typed XmlObject instead. Every accessor takes the shared monitor() lock and calls
 * check_orphaned() before it touches get_store(). Setters create their attribute on first use, and
 * every attribute except timestamp also has an isSet and an unset method.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBoolean;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDbQuotes;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyUnlimited;

import java.math.BigDecimal;
import java.util.Calendar;

import org.apache.xmlbeans.XmlShort;

/**
 * An XML attachment(@).
 *
 * This is a complex type.
 */
public class AttachmentImpl extends org.apache.xmlbeans.impl.values.JavaBase64HolderEx implements Attachment {
	/**
	 * Fixed serialization version for the Serializable contract inherited from the XMLBeans base
	 * class; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Public constructor taking the schema type this instance represents; it always passes true
	 * for the base class flag, unlike the protected constructor, which lets the caller choose.
	 */
	public AttachmentImpl(org.apache.xmlbeans.SchemaType sType) {
		// Hands the schema type and the flag to JavaBase64HolderEx, which keeps the base64 content
		// and uses the type when the value is checked or converted.
		super(sType, true);
	}

	/**
	 * Protected constructor that lets a subclass pick the base class flag itself rather than
	 * taking the fixed true the public constructor uses.
	 */
	protected AttachmentImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
		super(sType, b);
	}

	/**
	 * Attribute names are built with an empty namespace URI, so each one matches only an
	 * unqualified attribute; an attribute of the same local name in some namespace would not be
	 * found. These constants are the only keys passed to get_store() below, so renaming one in the
	 * schema means changing its string here.
	 */
	private static final javax.xml.namespace.QName ID$0 = new javax.xml.namespace.QName("", "id");
	private static final javax.xml.namespace.QName REPOSITORYOBJECTID$2 = new javax.xml.namespace.QName("", "repositoryobjectid");
	private static final javax.xml.namespace.QName REF$4 = new javax.xml.namespace.QName("", "ref");
	private static final javax.xml.namespace.QName PATH$6 = new javax.xml.namespace.QName("", "path");
	private static final javax.xml.namespace.QName EXTERNALREFERENCE$8 = new javax.xml.namespace.QName("", "externalreference");
	private static final javax.xml.namespace.QName FILELASTMODIFIED$10 = new javax.xml.namespace.QName("", "filelastmodified");
	private static final javax.xml.namespace.QName FILENAME$12 = new javax.xml.namespace.QName("", "filename");
	private static final javax.xml.namespace.QName USER$14 = new javax.xml.namespace.QName("", "user");
	private static final javax.xml.namespace.QName ADDED$16 = new javax.xml.namespace.QName("", "added");
	private static final javax.xml.namespace.QName MIMETYPE$18 = new javax.xml.namespace.QName("", "mimetype");
	private static final javax.xml.namespace.QName PRODUCT$20 = new javax.xml.namespace.QName("", "product");
	private static final javax.xml.namespace.QName THUMBNAIL$22 = new javax.xml.namespace.QName("", "thumbnail");
	private static final javax.xml.namespace.QName CODAMETADATA$24 = new javax.xml.namespace.QName("", "codametadata");
	private static final javax.xml.namespace.QName MISSING$26 = new javax.xml.namespace.QName("", "missing");
	private static final javax.xml.namespace.QName TIMESTAMP$28 = new javax.xml.namespace.QName("", "timestamp");

	/**
	 * Gets the "id" attribute
	 */
	@Override
	public BigDecimal getId() {
		// Locking monitor() serializes this call with every other accessor on the same store.
		// Without it, another thread could add or remove the attribute between the lookup and the
		// read.
		synchronized (monitor()) {
			// Fails fast if this object has been detached from its document, before any store
			// access is attempted.
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The lookup returns the attribute's value object, or null if the attribute is not
			// present; the cast to SimpleValue is what allows the typed conversion below.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID$0);
			// An absent id yields null rather than an exception, so callers must check for null or
			// call isSetId first.
			if (target == null) {
				return null;
			}
			// Parses the attribute text as a decimal; the value lives in the store as text, so
			// each call converts it again and returns a fresh BigDecimal.
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "id" attribute
	 */
	@Override
	public TypeDbGuid xgetId() {
		synchronized (monitor()) {
			check_orphaned();
			TypeDbGuid target = null;
			// Returns the live store object rather than a copy, so changes made through it are
			// written straight into this attachment's attribute; the result is null when the
			// attribute is missing.
			target = (TypeDbGuid) get_store().find_attribute_user(ID$0);
			return target;
		}
	}

	/**
	 * True if has "id" attribute
	 */
	@Override
	public boolean isSetId() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence test only: an attribute that is present but holds an empty string still
			// counts as set here.
			return get_store().find_attribute_user(ID$0) != null;
		}
	}

	/**
	 * Sets the "id" attribute
	 */
	@Override
	public void setId(BigDecimal id) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The lookup happens first so that repeated calls update the one existing attribute;
			// add_attribute_user runs only when no attribute with this name exists yet.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID$0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ID$0);
			}
			// Converts the decimal to attribute text, so a value such as 12.50 is written with the
			// scale it carries.
			target.setBigDecimalValue(id);
		}
	}

	/**
	 * Sets (as xml) the "id" attribute
	 */
	@Override
	public void xsetId(TypeDbGuid id) {
		synchronized (monitor()) {
			check_orphaned();
			TypeDbGuid target = null;
			// Same find-or-add order as setId, but the target is cast to the schema type
			// TypeDbGuid, so the value copied in is handled as that type rather than as a plain
			// decimal.
			target = (TypeDbGuid) get_store().find_attribute_user(ID$0);
			if (target == null) {
				target = (TypeDbGuid) get_store().add_attribute_user(ID$0);
			}
			// set copies the value of the argument into this attribute; the argument object itself
			// is not attached, so later changes to it do not reach this attachment.
			target.set(id);
		}
	}

	/**
	 * Unsets the "id" attribute
	 */
	@Override
	public void unsetId() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the attribute entirely; afterwards getId returns null, xgetId returns null
			// and isSetId returns false until a setter adds it again.
			get_store().remove_attribute(ID$0);
		}
	}

	/**
	 * Gets the "repositoryobjectid" attribute
	 */
	@Override
	public BigDecimal getRepositoryobjectid() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Same lookup and null-on-absent pattern as getId, applied to the repositoryobjectid
			// attribute.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(REPOSITORYOBJECTID$2);
			if (target == null) {
				return null;
			}
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "repositoryobjectid" attribute
	 */
	@Override
	public TypeDbGuid xgetRepositoryobjectid() {
		synchronized (monitor()) {
			check_orphaned();
			TypeDbGuid target = null;
			// Live TypeDbGuid view, or null if the attribute is absent; writes through it go
			// straight into the attribute.
			target = (TypeDbGuid) get_store().find_attribute_user(REPOSITORYOBJECTID$2);
			return target;
		}
	}

	/**
	 * True if has "repositoryobjectid" attribute
	 */
	@Override
	public boolean isSetRepositoryobjectid() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(REPOSITORYOBJECTID$2) != null;
		}
	}

	/**
	 * Sets the "repositoryobjectid" attribute
	 */
	@Override
	public void setRepositoryobjectid(BigDecimal repositoryobjectid) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(REPOSITORYOBJECTID$2);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(REPOSITORYOBJECTID$2);
			}
			// Creates the attribute on first call, then stores the decimal as its text.
			target.setBigDecimalValue(repositoryobjectid);
		}
	}

	/**
	 * Sets (as xml) the "repositoryobjectid" attribute
	 */
	@Override
	public void xsetRepositoryobjectid(TypeDbGuid repositoryobjectid) {
		synchronized (monitor()) {
			check_orphaned();
			TypeDbGuid target = null;
			target = (TypeDbGuid) get_store().find_attribute_user(REPOSITORYOBJECTID$2);
			if (target == null) {
				target = (TypeDbGuid) get_store().add_attribute_user(REPOSITORYOBJECTID$2);
			}
			target.set(repositoryobjectid);
		}
	}

	/**
	 * Unsets the "repositoryobjectid" attribute
	 */
	@Override
	public void unsetRepositoryobjectid() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the repositoryobjectid attribute so getRepositoryobjectid returns null and
			// isSetRepositoryobjectid returns false.
			get_store().remove_attribute(REPOSITORYOBJECTID$2);
		}
	}

	/**
	 * Gets the "ref" attribute
	 */
	@Override
	public String getRef() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(REF$4);
			if (target == null) {
				return null;
			}
			// Returns the raw attribute text, so an attribute that is present but empty gives ""
			// while an absent one gives null; the two cases are told apart only by this
			// difference.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "ref" attribute
	 */
	@Override
	public TypeText xgetRef() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			// Typed view as TypeText; null when absent, live when present.
			target = (TypeText) get_store().find_attribute_user(REF$4);
			return target;
		}
	}

	/**
	 * True if has "ref" attribute
	 */
	@Override
	public boolean isSetRef() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(REF$4) != null;
		}
	}

	/**
	 * Sets the "ref" attribute
	 */
	@Override
	public void setRef(String ref) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(REF$4);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(REF$4);
			}
			// Overwrites the text of the existing attribute, or of the one just added, with the
			// given string.
			target.setStringValue(ref);
		}
	}

	/**
	 * Sets (as xml) the "ref" attribute
	 */
	@Override
	public void xsetRef(TypeText ref) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(REF$4);
			if (target == null) {
				target = (TypeText) get_store().add_attribute_user(REF$4);
			}
			// Copies the TypeText value in; the constraints of its schema type apply to the text
			// stored here.
			target.set(ref);
		}
	}

	/**
	 * Unsets the "ref" attribute
	 */
	@Override
	public void unsetRef() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(REF$4);
		}
	}

	/**
	 * Gets the "path" attribute
	 */
	@Override
	public String getPath() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PATH$6);
			if (target == null) {
				return null;
			}
			// Path is stored and returned as plain text; nothing in this class interprets or
			// normalizes it.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "path" attribute
	 */
	@Override
	public TypeText xgetPath() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(PATH$6);
			return target;
		}
	}

	/**
	 * True if has "path" attribute
	 */
	@Override
	public boolean isSetPath() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(PATH$6) != null;
		}
	}

	/**
	 * Sets the "path" attribute
	 */
	@Override
	public void setPath(String path) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PATH$6);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(PATH$6);
			}
			// Writes the string unchanged into the path attribute, creating the attribute first if
			// needed.
			target.setStringValue(path);
		}
	}

	/**
	 * Sets (as xml) the "path" attribute
	 */
	@Override
	public void xsetPath(TypeText path) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(PATH$6);
			if (target == null) {
				target = (TypeText) get_store().add_attribute_user(PATH$6);
			}
			target.set(path);
		}
	}

	/**
	 * Unsets the "path" attribute
	 */
	@Override
	public void unsetPath() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(PATH$6);
		}
	}

	/**
	 * Gets the "externalreference" attribute
	 */
	@Override
	public String getExternalreference() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(EXTERNALREFERENCE$8);
			if (target == null) {
				return null;
			}
			// Plain string form of externalreference; the getter ignores the TypeTextAnyDbQuotes
			// schema type and returns the stored text as is.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "externalreference" attribute
	 */
	@Override
	public TypeTextAnyDbQuotes xgetExternalreference() {
		synchronized (monitor()) {
			check_orphaned();
			TypeTextAnyDbQuotes target = null;
			// Typed view uses TypeTextAnyDbQuotes, a different schema type from the TypeText used
			// for ref and path, so callers casting to a common type must use the right one per
			// attribute.
			target = (TypeTextAnyDbQuotes) get_store().find_attribute_user(EXTERNALREFERENCE$8);
			return target;
		}
	}

	/**
	 * True if has "externalreference" attribute
	 */
	@Override
	public boolean isSetExternalreference() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(EXTERNALREFERENCE$8) != null;
		}
	}

	/**
	 * Sets the "externalreference" attribute
	 */
	@Override
	public void setExternalreference(String externalreference) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(EXTERNALREFERENCE$8);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(EXTERNALREFERENCE$8);
			}
			target.setStringValue(externalreference);
		}
	}

	/**
	 * Sets (as xml) the "externalreference" attribute
	 */
	@Override
	public void xsetExternalreference(TypeTextAnyDbQuotes externalreference) {
		synchronized (monitor()) {
			check_orphaned();
			TypeTextAnyDbQuotes target = null;
			target = (TypeTextAnyDbQuotes) get_store().find_attribute_user(EXTERNALREFERENCE$8);
			if (target == null) {
				target = (TypeTextAnyDbQuotes) get_store().add_attribute_user(EXTERNALREFERENCE$8);
			}
			// Copies the typed value into the attribute; as with the other x-setters, the argument
			// is not attached to this document.
			target.set(externalreference);
		}
	}

	/**
	 * Unsets the "externalreference" attribute
	 */
	@Override
	public void unsetExternalreference() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(EXTERNALREFERENCE$8);
		}
	}

	/**
	 * Gets the "filelastmodified" attribute
	 */
	@Override
	public Calendar getFilelastmodified() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILELASTMODIFIED$10);
			if (target == null) {
				return null;
			}
			// Converts the attribute text to a Calendar through the store's date conversion, even
			// though the schema type is TypePosixTime; each call builds a new Calendar, so
			// changing the returned object does not change the attribute.
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "filelastmodified" attribute
	 */
	@Override
	public TypePosixTime xgetFilelastmodified() {
		synchronized (monitor()) {
			check_orphaned();
			TypePosixTime target = null;
			// Returns the TypePosixTime object as stored, letting callers read the schema-typed
			// form of the time without the Calendar conversion.
			target = (TypePosixTime) get_store().find_attribute_user(FILELASTMODIFIED$10);
			return target;
		}
	}

	/**
	 * True if has "filelastmodified" attribute
	 */
	@Override
	public boolean isSetFilelastmodified() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(FILELASTMODIFIED$10) != null;
		}
	}

	/**
	 * Sets the "filelastmodified" attribute
	 */
	@Override
	public void setFilelastmodified(Calendar filelastmodified) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILELASTMODIFIED$10);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FILELASTMODIFIED$10);
			}
			// Formats the Calendar into attribute text; the time zone and fields set on the
			// Calendar decide what text is written.
			target.setCalendarValue(filelastmodified);
		}
	}

	/**
	 * Sets (as xml) the "filelastmodified" attribute
	 */
	@Override
	public void xsetFilelastmodified(TypePosixTime filelastmodified) {
		synchronized (monitor()) {
			check_orphaned();
			TypePosixTime target = null;
			target = (TypePosixTime) get_store().find_attribute_user(FILELASTMODIFIED$10);
			if (target == null) {
				target = (TypePosixTime) get_store().add_attribute_user(FILELASTMODIFIED$10);
			}
			// Copies a TypePosixTime value in directly, skipping the Calendar round trip done by
			// setFilelastmodified.
			target.set(filelastmodified);
		}
	}

	/**
	 * Unsets the "filelastmodified" attribute
	 */
	@Override
	public void unsetFilelastmodified() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(FILELASTMODIFIED$10);
		}
	}

	/**
	 * Gets the "filename" attribute
	 */
	@Override
	public String getFilename() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILENAME$12);
			if (target == null) {
				return null;
			}
			// Filename text as stored; null means the attribute is absent, "" means it is present
			// but empty.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "filename" attribute
	 */
	@Override
	public TypeText xgetFilename() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(FILENAME$12);
			return target;
		}
	}

	/**
	 * True if has "filename" attribute
	 */
	@Override
	public boolean isSetFilename() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(FILENAME$12) != null;
		}
	}

	/**
	 * Sets the "filename" attribute
	 */
	@Override
	public void setFilename(String filename) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(FILENAME$12);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(FILENAME$12);
			}
			// Creates the filename attribute if needed and writes the string.
			target.setStringValue(filename);
		}
	}

	/**
	 * Sets (as xml) the "filename" attribute
	 */
	@Override
	public void xsetFilename(TypeText filename) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(FILENAME$12);
			if (target == null) {
				target = (TypeText) get_store().add_attribute_user(FILENAME$12);
			}
			target.set(filename);
		}
	}

	/**
	 * Unsets the "filename" attribute
	 */
	@Override
	public void unsetFilename() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(FILENAME$12);
		}
	}

	/**
	 * Gets the "user" attribute
	 */
	@Override
	public String getUser() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(USER$14);
			if (target == null) {
				return null;
			}
			// User is plain text here; the TypeTextAnyUnlimited schema type only shows in the
			// typed accessors.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "user" attribute
	 */
	@Override
	public TypeTextAnyUnlimited xgetUser() {
		synchronized (monitor()) {
			check_orphaned();
			TypeTextAnyUnlimited target = null;
			// Typed view as TypeTextAnyUnlimited; the same type is used for thumbnail, so the two
			// attributes share one text type.
			target = (TypeTextAnyUnlimited) get_store().find_attribute_user(USER$14);
			return target;
		}
	}

	/**
	 * True if has "user" attribute
	 */
	@Override
	public boolean isSetUser() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(USER$14) != null;
		}
	}

	/**
	 * Sets the "user" attribute
	 */
	@Override
	public void setUser(String user) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(USER$14);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(USER$14);
			}
			target.setStringValue(user);
		}
	}

	/**
	 * Sets (as xml) the "user" attribute
	 */
	@Override
	public void xsetUser(TypeTextAnyUnlimited user) {
		synchronized (monitor()) {
			check_orphaned();
			TypeTextAnyUnlimited target = null;
			target = (TypeTextAnyUnlimited) get_store().find_attribute_user(USER$14);
			if (target == null) {
				target = (TypeTextAnyUnlimited) get_store().add_attribute_user(USER$14);
			}
			// Copies the typed user value into the attribute, adding the attribute first if it is
			// absent.
			target.set(user);
		}
	}

	/**
	 * Unsets the "user" attribute
	 */
	@Override
	public void unsetUser() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(USER$14);
		}
	}

	/**
	 * Gets the "added" attribute
	 */
	@Override
	public Calendar getAdded() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ADDED$16);
			if (target == null) {
				return null;
			}
			// Added is a Calendar like filelastmodified but its schema type is TypeHardTime, so
			// the two date attributes are validated by different types even though their plain
			// getters convert the same way.
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "added" attribute
	 */
	@Override
	public TypeHardTime xgetAdded() {
		synchronized (monitor()) {
			check_orphaned();
			TypeHardTime target = null;
			// Live TypeHardTime object for the added attribute, or null when absent.
			target = (TypeHardTime) get_store().find_attribute_user(ADDED$16);
			return target;
		}
	}

	/**
	 * True if has "added" attribute
	 */
	@Override
	public boolean isSetAdded() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(ADDED$16) != null;
		}
	}

	/**
	 * Sets the "added" attribute
	 */
	@Override
	public void setAdded(Calendar added) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ADDED$16);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ADDED$16);
			}
			// Writes the Calendar as attribute text; the schema type of the stored value is
			// TypeHardTime.
			target.setCalendarValue(added);
		}
	}

	/**
	 * Sets (as xml) the "added" attribute
	 */
	@Override
	public void xsetAdded(TypeHardTime added) {
		synchronized (monitor()) {
			check_orphaned();
			TypeHardTime target = null;
			target = (TypeHardTime) get_store().find_attribute_user(ADDED$16);
			if (target == null) {
				target = (TypeHardTime) get_store().add_attribute_user(ADDED$16);
			}
			target.set(added);
		}
	}

	/**
	 * Unsets the "added" attribute
	 */
	@Override
	public void unsetAdded() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(ADDED$16);
		}
	}

	/**
	 * Gets the "mimetype" attribute
	 */
	@Override
	public String getMimetype() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MIMETYPE$18);
			if (target == null) {
				return null;
			}
			// Mimetype is returned exactly as stored; nothing here checks its format.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "mimetype" attribute
	 */
	@Override
	public TypeText xgetMimetype() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(MIMETYPE$18);
			return target;
		}
	}

	/**
	 * True if has "mimetype" attribute
	 */
	@Override
	public boolean isSetMimetype() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(MIMETYPE$18) != null;
		}
	}

	/**
	 * Sets the "mimetype" attribute
	 */
	@Override
	public void setMimetype(String mimetype) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MIMETYPE$18);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MIMETYPE$18);
			}
			// Stores the mimetype string, adding the attribute on first use.
			target.setStringValue(mimetype);
		}
	}

	/**
	 * Sets (as xml) the "mimetype" attribute
	 */
	@Override
	public void xsetMimetype(TypeText mimetype) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(MIMETYPE$18);
			if (target == null) {
				target = (TypeText) get_store().add_attribute_user(MIMETYPE$18);
			}
			target.set(mimetype);
		}
	}

	/**
	 * Unsets the "mimetype" attribute
	 */
	@Override
	public void unsetMimetype() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(MIMETYPE$18);
		}
	}

	/**
	 * Gets the "product" attribute
	 */
	@Override
	public String getProduct() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PRODUCT$20);
			if (target == null) {
				return null;
			}
			// Product text, or null when the attribute is absent.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "product" attribute
	 */
	@Override
	public TypeText xgetProduct() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(PRODUCT$20);
			return target;
		}
	}

	/**
	 * True if has "product" attribute
	 */
	@Override
	public boolean isSetProduct() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(PRODUCT$20) != null;
		}
	}

	/**
	 * Sets the "product" attribute
	 */
	@Override
	public void setProduct(String product) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(PRODUCT$20);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(PRODUCT$20);
			}
			// Creates the product attribute if absent and writes the string into it.
			target.setStringValue(product);
		}
	}

	/**
	 * Sets (as xml) the "product" attribute
	 */
	@Override
	public void xsetProduct(TypeText product) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_attribute_user(PRODUCT$20);
			if (target == null) {
				target = (TypeText) get_store().add_attribute_user(PRODUCT$20);
			}
			target.set(product);
		}
	}

	/**
	 * Unsets the "product" attribute
	 */
	@Override
	public void unsetProduct() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(PRODUCT$20);
		}
	}

	/**
	 * Gets the "thumbnail" attribute
	 */
	@Override
	public String getThumbnail() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(THUMBNAIL$22);
			if (target == null) {
				return null;
			}
			// Thumbnail is carried as attribute text, separate from the base64 content this object
			// holds; this getter returns that text unchanged.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "thumbnail" attribute
	 */
	@Override
	public TypeTextAnyUnlimited xgetThumbnail() {
		synchronized (monitor()) {
			check_orphaned();
			TypeTextAnyUnlimited target = null;
			target = (TypeTextAnyUnlimited) get_store().find_attribute_user(THUMBNAIL$22);
			return target;
		}
	}

	/**
	 * True if has "thumbnail" attribute
	 */
	@Override
	public boolean isSetThumbnail() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(THUMBNAIL$22) != null;
		}
	}

	/**
	 * Sets the "thumbnail" attribute
	 */
	@Override
	public void setThumbnail(String thumbnail) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(THUMBNAIL$22);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(THUMBNAIL$22);
			}
			// Writes the thumbnail string into the attribute, creating it if needed; the base64
			// content of this object is left as it is.
			target.setStringValue(thumbnail);
		}
	}

	/**
	 * Sets (as xml) the "thumbnail" attribute
	 */
	@Override
	public void xsetThumbnail(TypeTextAnyUnlimited thumbnail) {
		synchronized (monitor()) {
			check_orphaned();
			TypeTextAnyUnlimited target = null;
			target = (TypeTextAnyUnlimited) get_store().find_attribute_user(THUMBNAIL$22);
			if (target == null) {
				target = (TypeTextAnyUnlimited) get_store().add_attribute_user(THUMBNAIL$22);
			}
			target.set(thumbnail);
		}
	}

	/**
	 * Unsets the "thumbnail" attribute
	 */
	@Override
	public void unsetThumbnail() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(THUMBNAIL$22);
		}
	}

	/**
	 * Gets the "codametadata" attribute
	 */
	@Override
	public String getCodametadata() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CODAMETADATA$24);
			if (target == null) {
				return null;
			}
			// Plain string form of codametadata; the TypeNameTextValues structure is visible only
			// through xgetCodametadata.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "codametadata" attribute
	 */
	@Override
	public TypeNameTextValues xgetCodametadata() {
		synchronized (monitor()) {
			check_orphaned();
			TypeNameTextValues target = null;
			// Returns the attribute as TypeNameTextValues so callers can work with the
			// schema-typed value instead of raw text; null when absent.
			target = (TypeNameTextValues) get_store().find_attribute_user(CODAMETADATA$24);
			return target;
		}
	}

	/**
	 * True if has "codametadata" attribute
	 */
	@Override
	public boolean isSetCodametadata() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().find_attribute_user(CODAMETADATA$24) != null;
		}
	}

	/**
	 * Sets the "codametadata" attribute
	 */
	@Override
	public void setCodametadata(String codametadata) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(CODAMETADATA$24);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(CODAMETADATA$24);
			}
			target.setStringValue(codametadata);
		}
	}

	/**
	 * Sets (as xml) the "codametadata" attribute
	 */
	@Override
	public void xsetCodametadata(TypeNameTextValues codametadata) {
		synchronized (monitor()) {
			check_orphaned();
			TypeNameTextValues target = null;
			target = (TypeNameTextValues) get_store().find_attribute_user(CODAMETADATA$24);
			if (target == null) {
				target = (TypeNameTextValues) get_store().add_attribute_user(CODAMETADATA$24);
			}
			// Copies the TypeNameTextValues value into the attribute, adding the attribute on
			// first use.
			target.set(codametadata);
		}
	}

	/**
	 * Unsets the "codametadata" attribute
	 */
	@Override
	public void unsetCodametadata() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_attribute(CODAMETADATA$24);
		}
	}

	/**
	 * Gets the "missing" attribute
	 */
	@Override
	public boolean getMissing() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MISSING$26);
			if (target == null) {
				// An absent attribute reads as false, so getMissing alone cannot tell "not set"
				// from "set to false"; use isSetMissing or xgetMissing, which returns null when
				// absent, to tell the two apart.
				return false;
			}
			// Converts the attribute text to a boolean; in XML Schema, "true" or "1" gives true
			// and "false" or "0" gives false.
			return target.getBooleanValue();
		}
	}

	/**
	 * Gets (as xml) the "missing" attribute
	 */
	@Override
	public TypeBoolean xgetMissing() {
		synchronized (monitor()) {
			check_orphaned();
			TypeBoolean target = null;
			target = (TypeBoolean) get_store().find_attribute_user(MISSING$26);
			return target;
		}
	}

	/**
	 * True if has "missing" attribute
	 */
	@Override
	public boolean isSetMissing() {
		synchronized (monitor()) {
			check_orphaned();
			// The only way through the plain API to tell an absent missing attribute from one
			// explicitly set to false.
			return get_store().find_attribute_user(MISSING$26) != null;
		}
	}

	/**
	 * Sets the "missing" attribute
	 */
	@Override
	public void setMissing(boolean missing) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(MISSING$26);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(MISSING$26);
			}
			// Writes the boolean as attribute text, so setMissing(false) still creates the
			// attribute and isSetMissing becomes true.
			target.setBooleanValue(missing);
		}
	}

	/**
	 * Sets (as xml) the "missing" attribute
	 */
	@Override
	public void xsetMissing(TypeBoolean missing) {
		synchronized (monitor()) {
			check_orphaned();
			TypeBoolean target = null;
			target = (TypeBoolean) get_store().find_attribute_user(MISSING$26);
			if (target == null) {
				target = (TypeBoolean) get_store().add_attribute_user(MISSING$26);
			}
			// Copies a TypeBoolean value in, keeping whatever lexical form the source holds.
			target.set(missing);
		}
	}

	/**
	 * Unsets the "missing" attribute
	 */
	@Override
	public void unsetMissing() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal getMissing returns false again, the same as a stored false.
			get_store().remove_attribute(MISSING$26);
		}
	}

	/**
	 * Gets the "timestamp" attribute
	 */
	@Override
	public short getTimestamp() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TIMESTAMP$28);
			if (target == null) {
				// An absent timestamp reads as 0, the same result as a stored zero; only
				// xgetTimestamp, which returns null when absent, tells the two apart.
				return 0;
			}
			// Reads the attribute as a 16-bit short, limiting the stored value to the range -32768
			// to 32767.
			return target.getShortValue();
		}
	}

	/**
	 * Gets (as xml) the "timestamp" attribute
	 */
	@Override
	public XmlShort xgetTimestamp() {
		synchronized (monitor()) {
			check_orphaned();
			XmlShort target = null;
			// Returns the XmlShort object as stored, or null when absent; this and xsetTimestamp
			// use the library type XmlShort rather than one of the schema common types used by the
			// other attributes.
			target = (XmlShort) get_store().find_attribute_user(TIMESTAMP$28);
			return target;
		}
	}

	/**
	 * Sets the "timestamp" attribute
	 */
	@Override
	public void setTimestamp(short timestamp) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// No isSet or unset method exists for timestamp in this class, and nothing here
			// removes TIMESTAMP$28, so once this setter adds the attribute it can only be
			// overwritten.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(TIMESTAMP$28);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(TIMESTAMP$28);
			}
			// Writes the short as attribute text, for example setTimestamp((short) 7) stores "7"
			// and a later getTimestamp returns 7.
			target.setShortValue(timestamp);
		}
	}

	/**
	 * Sets (as xml) the "timestamp" attribute
	 */
	@Override
	public void xsetTimestamp(XmlShort timestamp) {
		synchronized (monitor()) {
			check_orphaned();
			XmlShort target = null;
			target = (XmlShort) get_store().find_attribute_user(TIMESTAMP$28);
			if (target == null) {
				target = (XmlShort) get_store().add_attribute_user(TIMESTAMP$28);
			}
			// Copies the XmlShort value into the attribute, which was created above if it did not
			// yet exist.
			target.set(timestamp);
		}
	}
}
