/*
 * Maps one summary record onto typed Java properties over an XmlBeans store: a decimal Id, the
 * text values Filename, User, MimeType and Application, an Added timestamp, two integer counts and
 * a nested Attachment. Each property has a plain getter and setter that convert through
 * SimpleValue, and most also have an x-prefixed pair that works with the schema-typed node itself.
 * Setters look for the first element with the property's name and create it when it is absent, so
 * the first set adds the element and later sets overwrite it. The optional properties add isSet
 * and unset methods backed by count_elements and remove_element. Every access holds the monitor
 * lock and checks for an orphaned object first.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.ObjectUsageSummary;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ObjectUsageSummary.
 * This is a complex type.
 */
public class ObjectUsageSummaryImpl extends XmlComplexContentImpl implements ObjectUsageSummary {
	private static final long serialVersionUID = 1L;

	public ObjectUsageSummaryImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Element names looked up in the store, all in one shared namespace; each accessor pair below
	 * works on exactly one of them.
	 */
	private static final QName ID$0 = new QName("http://www.coda.com/common/schemas/attachment", "Id");
	private static final QName FILENAME$2 = new QName("http://www.coda.com/common/schemas/attachment", "Filename");
	private static final QName USER$4 = new QName("http://www.coda.com/common/schemas/attachment", "User");
	private static final QName ADDED$6 = new QName("http://www.coda.com/common/schemas/attachment", "Added");
	private static final QName ADDEDCOUNT$8 = new QName("http://www.coda.com/common/schemas/attachment", "AddedCount");
	private static final QName MIMETYPE$10 = new QName("http://www.coda.com/common/schemas/attachment", "MimeType");
	private static final QName APPLICATION$12 = new QName("http://www.coda.com/common/schemas/attachment", "Application");
	private static final QName APPLICATIONCOUNT$14 = new QName("http://www.coda.com/common/schemas/attachment", "ApplicationCount");
	private static final QName SAMPLEATTACHMENT$16 = new QName("http://www.coda.com/common/schemas/attachment", "SampleAttachment");

	/**
	 * Gets the "Id" element
	 */
	public BigDecimal getId() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Index 0 selects the first Id element; when none exists the getter returns null
			// rather than throwing.
			target = (SimpleValue) get_store().find_element_user(ID$0, 0);
			if (target == null) {
				return null;
			}
			// The conversion to BigDecimal happens here through SimpleValue; xgetId returns the
			// same node typed as TypeDbGuid instead.
			return target.getBigDecimalValue();
		}
	}

	/**
	 * Gets (as xml) the "Id" element
	 */
	public TypeDbGuid xgetId() {
		synchronized (monitor()) {
			check_orphaned();
			TypeDbGuid target = null;
			// Returns the schema-typed node from the store, or null when there is no Id element.
			target = (TypeDbGuid) get_store().find_element_user(ID$0, 0);
			return target;
		}
	}

	/**
	 * Sets the "Id" element
	 */
	public void setId(BigDecimal id) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-or-create: without the add branch, a first setId on a fresh object would have
			// no node to write into.
			target = (SimpleValue) get_store().find_element_user(ID$0, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ID$0);
			}
			target.setBigDecimalValue(id);
		}
	}

	/**
	 * Sets (as xml) the "Id" element
	 */
	public void xsetId(TypeDbGuid id) {
		synchronized (monitor()) {
			check_orphaned();
			TypeDbGuid target = null;
			target = (TypeDbGuid) get_store().find_element_user(ID$0, 0);
			if (target == null) {
				target = (TypeDbGuid) get_store().add_element_user(ID$0);
			}
			// Copies the value of the given TypeDbGuid into this document's node; later changes to
			// the argument do not reach this document.
			target.set(id);
		}
	}

	/**
	 * Gets the "Filename" element
	 */
	public String getFilename() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FILENAME$2, 0);
			if (target == null) {
				// Filename has no isSet method, so this null is the only way a caller can tell
				// that the element is missing.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Filename" element
	 */
	public TypeText xgetFilename() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_element_user(FILENAME$2, 0);
			return target;
		}
	}

	/**
	 * Sets the "Filename" element
	 */
	public void setFilename(String filename) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(FILENAME$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(FILENAME$2);
			}
			// Filename has no unset method, so once created the element stays and only its text
			// changes.
			target.setStringValue(filename);
		}
	}

	/**
	 * Sets (as xml) the "Filename" element
	 */
	public void xsetFilename(TypeText filename) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_element_user(FILENAME$2, 0);
			if (target == null) {
				// The same find-or-create step as setFilename, so plain and x-prefixed setters
				// always write to one shared element.
				target = (TypeText) get_store().add_element_user(FILENAME$2);
			}
			target.set(filename);
		}
	}

	/**
	 * Gets the "User" element
	 */
	public String getUser() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USER$4, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "User" element
	 */
	public TypeCode xgetUser() {
		synchronized (monitor()) {
			check_orphaned();
			TypeCode target = null;
			target = (TypeCode) get_store().find_element_user(USER$4, 0);
			return target;
		}
	}

	/**
	 * True if has "User" element
	 */
	public boolean isSetUser() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts elements rather than reading the value, so a User element with empty text
			// still reports true.
			return get_store().count_elements(USER$4) != 0;
		}
	}

	/**
	 * Sets the "User" element
	 */
	public void setUser(String user) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(USER$4, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(USER$4);
			}
			// Overwrites the first User element only; the text is stored as given, with no check
			// here against TypeCode.
			target.setStringValue(user);
		}
	}

	/**
	 * Sets (as xml) the "User" element
	 */
	public void xsetUser(TypeCode user) {
		synchronized (monitor()) {
			check_orphaned();
			TypeCode target = null;
			target = (TypeCode) get_store().find_element_user(USER$4, 0);
			if (target == null) {
				target = (TypeCode) get_store().add_element_user(USER$4);
			}
			target.set(user);
		}
	}

	/**
	 * Unsets the "User" element
	 */
	public void unsetUser() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first User element; afterwards getUser returns null and isSetUser
			// returns false.
			get_store().remove_element(USER$4, 0);
		}
	}

	/**
	 * Gets the "Added" element
	 */
	public Calendar getAdded() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ADDED$6, 0);
			if (target == null) {
				return null;
			}
			// The element's text is parsed into a Calendar here; a missing element has already
			// returned null above.
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "Added" element
	 */
	public TypeHardTime xgetAdded() {
		synchronized (monitor()) {
			check_orphaned();
			TypeHardTime target = null;
			target = (TypeHardTime) get_store().find_element_user(ADDED$6, 0);
			return target;
		}
	}

	/**
	 * True if has "Added" element
	 */
	public boolean isSetAdded() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ADDED$6) != 0;
		}
	}

	/**
	 * Sets the "Added" element
	 */
	public void setAdded(Calendar added) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ADDED$6, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ADDED$6);
			}
			// Writes the Calendar in the element's lexical form, adding the Added element first
			// when absent.
			target.setCalendarValue(added);
		}
	}

	/**
	 * Sets (as xml) the "Added" element
	 */
	public void xsetAdded(TypeHardTime added) {
		synchronized (monitor()) {
			check_orphaned();
			TypeHardTime target = null;
			target = (TypeHardTime) get_store().find_element_user(ADDED$6, 0);
			if (target == null) {
				target = (TypeHardTime) get_store().add_element_user(ADDED$6);
			}
			target.set(added);
		}
	}

	/**
	 * Unsets the "Added" element
	 */
	public void unsetAdded() {
		synchronized (monitor()) {
			check_orphaned();
			// After this, getAdded returns null and isSetAdded returns false until a setter adds
			// the element again.
			get_store().remove_element(ADDED$6, 0);
		}
	}

	/**
	 * Gets the "AddedCount" element
	 */
	public int getAddedCount() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ADDEDCOUNT$8, 0);
			if (target == null) {
				// AddedCount has no isSet method, so a missing element and a stored 0 both read as
				// 0; xgetAddedCount, which returns null when the element is missing, tells them
				// apart.
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "AddedCount" element
	 */
	public TypeLong xgetAddedCount() {
		synchronized (monitor()) {
			check_orphaned();
			TypeLong target = null;
			target = (TypeLong) get_store().find_element_user(ADDEDCOUNT$8, 0);
			return target;
		}
	}

	/**
	 * Sets the "AddedCount" element
	 */
	public void setAddedCount(int addedCount) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(ADDEDCOUNT$8, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(ADDEDCOUNT$8);
			}
			// On a fresh object, setAddedCount(3) adds one AddedCount element holding 3; a second
			// call changes that element and adds none.
			target.setIntValue(addedCount);
		}
	}

	/**
	 * Sets (as xml) the "AddedCount" element
	 */
	public void xsetAddedCount(TypeLong addedCount) {
		synchronized (monitor()) {
			check_orphaned();
			TypeLong target = null;
			target = (TypeLong) get_store().find_element_user(ADDEDCOUNT$8, 0);
			if (target == null) {
				target = (TypeLong) get_store().add_element_user(ADDEDCOUNT$8);
			}
			// The argument is typed TypeLong, but the plain getter still reads the value back as
			// an int through getIntValue.
			target.set(addedCount);
		}
	}

	/**
	 * Gets the "MimeType" element
	 */
	public String getMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MIMETYPE$10, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "MimeType" element
	 */
	public TypeText xgetMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_element_user(MIMETYPE$10, 0);
			return target;
		}
	}

	/**
	 * True if has "MimeType" element
	 */
	public boolean isSetMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			// True as soon as a MimeType element exists, even if it was added through xsetMimeType
			// with empty content.
			return get_store().count_elements(MIMETYPE$10) != 0;
		}
	}

	/**
	 * Sets the "MimeType" element
	 */
	public void setMimeType(String mimeType) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(MIMETYPE$10, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(MIMETYPE$10);
			}
			// Creates the MimeType element on first use, which turns isSetMimeType to true.
			target.setStringValue(mimeType);
		}
	}

	/**
	 * Sets (as xml) the "MimeType" element
	 */
	public void xsetMimeType(TypeText mimeType) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_element_user(MIMETYPE$10, 0);
			if (target == null) {
				target = (TypeText) get_store().add_element_user(MIMETYPE$10);
			}
			target.set(mimeType);
		}
	}

	/**
	 * Unsets the "MimeType" element
	 */
	public void unsetMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first MimeType element at index 0.
			get_store().remove_element(MIMETYPE$10, 0);
		}
	}

	/**
	 * Gets the "Application" element
	 */
	public String getApplication() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(APPLICATION$12, 0);
			if (target == null) {
				return null;
			}
			// A missing Application element gives null; a present one gives its text content.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Application" element
	 */
	public TypeText xgetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_element_user(APPLICATION$12, 0);
			return target;
		}
	}

	/**
	 * True if has "Application" element
	 */
	public boolean isSetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			// The same count-based test as the other isSet methods: any count other than 0 means
			// present.
			return get_store().count_elements(APPLICATION$12) != 0;
		}
	}

	/**
	 * Sets the "Application" element
	 */
	public void setApplication(String application) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(APPLICATION$12, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(APPLICATION$12);
			}
			target.setStringValue(application);
		}
	}

	/**
	 * Sets (as xml) the "Application" element
	 */
	public void xsetApplication(TypeText application) {
		synchronized (monitor()) {
			check_orphaned();
			TypeText target = null;
			target = (TypeText) get_store().find_element_user(APPLICATION$12, 0);
			if (target == null) {
				target = (TypeText) get_store().add_element_user(APPLICATION$12);
			}
			// Copies the TypeText value in, creating the Application element first if it is
			// missing.
			target.set(application);
		}
	}

	/**
	 * Unsets the "Application" element
	 */
	public void unsetApplication() {
		synchronized (monitor()) {
			check_orphaned();
			// Clears Application so that isSetApplication becomes false.
			get_store().remove_element(APPLICATION$12, 0);
		}
	}

	/**
	 * Gets the "ApplicationCount" element
	 */
	public int getApplicationCount() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(APPLICATIONCOUNT$14, 0);
			if (target == null) {
				// As with AddedCount, there is no isSet method, so a missing element reads as 0;
				// xgetApplicationCount returns null in that case.
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "ApplicationCount" element
	 */
	public TypeLong xgetApplicationCount() {
		synchronized (monitor()) {
			check_orphaned();
			TypeLong target = null;
			target = (TypeLong) get_store().find_element_user(APPLICATIONCOUNT$14, 0);
			return target;
		}
	}

	/**
	 * Sets the "ApplicationCount" element
	 */
	public void setApplicationCount(int applicationCount) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(APPLICATIONCOUNT$14, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(APPLICATIONCOUNT$14);
			}
			// Creates the ApplicationCount element on first call and overwrites it afterwards.
			target.setIntValue(applicationCount);
		}
	}

	/**
	 * Sets (as xml) the "ApplicationCount" element
	 */
	public void xsetApplicationCount(TypeLong applicationCount) {
		synchronized (monitor()) {
			check_orphaned();
			TypeLong target = null;
			target = (TypeLong) get_store().find_element_user(APPLICATIONCOUNT$14, 0);
			if (target == null) {
				target = (TypeLong) get_store().add_element_user(APPLICATIONCOUNT$14);
			}
			target.set(applicationCount);
		}
	}

	/**
	 * Gets the "SampleAttachment" element
	 */
	public Attachment getSampleAttachment() {
		synchronized (monitor()) {
			check_orphaned();
			Attachment target = null;
			// Returns the nested Attachment node from the store, so changes made through it alter
			// this document.
			target = (Attachment) get_store().find_element_user(SAMPLEATTACHMENT$16, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "SampleAttachment" element
	 */
	public boolean isSetSampleAttachment() {
		synchronized (monitor()) {
			check_orphaned();
			// Tells a missing SampleAttachment apart from a present one without building the
			// nested object.
			return get_store().count_elements(SAMPLEATTACHMENT$16) != 0;
		}
	}

	/**
	 * Sets the "SampleAttachment" element
	 */
	public void setSampleAttachment(Attachment sampleAttachment) {
		synchronized (monitor()) {
			check_orphaned();
			Attachment target = null;
			target = (Attachment) get_store().find_element_user(SAMPLEATTACHMENT$16, 0);
			if (target == null) {
				target = (Attachment) get_store().add_element_user(SAMPLEATTACHMENT$16);
			}
			// Copies the whole content of the given Attachment into the first SampleAttachment,
			// creating an empty one first when it is absent.
			target.set(sampleAttachment);
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "SampleAttachment" element
	 */
	public Attachment addNewSampleAttachment() {
		synchronized (monitor()) {
			check_orphaned();
			Attachment target = null;
			// Appends without looking for an existing element, while the getter, setter and unset
			// all use index 0; calling it on an object that already has one leaves those methods
			// working on the earlier element.
			target = (Attachment) get_store().add_element_user(SAMPLEATTACHMENT$16);
			return target;
		}
	}

	/**
	 * Unsets the "SampleAttachment" element
	 */
	public void unsetSampleAttachment() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first SampleAttachment and its nested content, so getSampleAttachment
			// returns null if no other one exists.
			get_store().remove_element(SAMPLEATTACHMENT$16, 0);
		}
	}
}
