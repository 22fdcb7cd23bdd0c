/*
 * Exposes an attachment record's child elements as typed values by reading and writing an XMLBeans
 * element store, one fixed QName per field. Every accessor holds monitor(), calls
 * check_orphaned(), and then works on the child at index 0 through get_store(). Plain getters turn
 * the child's text into a Java value and return null, or 0 for int and short fields, when the
 * child is absent. Setters find that child or append one first, so repeated sets overwrite one
 * element. The x-prefixed methods hand back or replace the schema-typed child itself, isSet
 * methods count children, unset methods remove index 0, and addNew methods append a fresh child
 * without looking for an existing one.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentMetadatumList;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentOwnershipList;
import com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AttachmentRecord(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class AttachmentRecordImpl extends XmlComplexContentImpl implements AttachmentRecord {
	private static final long serialVersionUID = 1L;

	/**
	 * The SchemaType is passed up to XmlComplexContentImpl; nothing in this class builds or
	 * replaces the store, it only reaches it through get_store() in each accessor.
	 */
	public AttachmentRecordImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * Every name below uses this one namespace URI. QName equality compares namespace and local
	 * part, so a child written under another namespace or with different letter case is never
	 * found, and the getters then report it as absent.
	 */
	private static final QName ID_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Id");
	private static final QName REPOSITORY_OBJECT_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "RepositoryObject");
	private static final QName PATH_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Path");
	private static final QName FILENAME_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "Filename");
	private static final QName FILE_LAST_MODIFIED_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "FileLastModified");
	private static final QName MIME_TYPE_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "MimeType");
	private static final QName REF_COUNT_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "RefCount");
	private static final QName OWNER_LIST_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "OwnerList");
	private static final QName METADATUM_LIST_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "MetadatumList");
	private static final QName TIME_STAMP_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "TimeStamp");
	private static final QName ADD_DATE_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "AddDate");
	private static final QName USR_NAME_QNAME = new QName("http://www.coda.com/common/schemas/attachment", "UsrName");

	/**
	 * Gets the "Id" element
	 */
	@Override
	public java.math.BigDecimal getId() {
		// Each accessor holds monitor() for its whole body, so the find step and the following
		// read or add cannot interleave with another accessor that locks the same monitor.
		synchronized (monitor()) {
			// The orphan check comes before any store access, so an object that has been detached
			// from its document fails here rather than reading through its store.
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Index 0 means only the first Id child is read; if parsed input holds two Id
			// elements, the second is never seen by these accessors.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ID_QNAME, 0);
			if (target == null) {
				// Returning null rather than a number keeps an absent Id distinguishable from any
				// real value.
				return null;
			}
			// The element's text is parsed into a BigDecimal here, so an Id written as 12345 comes
			// back as BigDecimal 12345 with no rounding to a double.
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
			// No null check is needed here: the cast of a missing child yields null, which is
			// passed straight to the caller.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid) get_store().find_element_user(ID_QNAME, 0);
			return target;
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
			// Find-then-add keeps this setter from growing the document: a first setId appends one
			// Id element, and a second setId overwrites that same element instead of adding
			// another.
			if (target == null) {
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
			// set writes the content of the passed object into the child owned by this record; the
			// argument itself is not attached to the record.
			target.set(id);
		}
	}

	/**
	 * Gets the "RepositoryObject" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey getRepositoryObject() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey target = null;
			// The child returned is the element inside this record's store, so changes made
			// through it edit this record directly.
			target = (com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey) get_store().find_element_user(REPOSITORY_OBJECT_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "RepositoryObject" element
	 */
	@Override
	public void setRepositoryObject(com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey repositoryObject) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey target = null;
			target = (com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey) get_store().find_element_user(REPOSITORY_OBJECT_QNAME, 0);
			if (target == null) {
				// If no RepositoryObject exists yet, an empty one is appended and then filled from
				// the argument by the set call below.
				target = (com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey) get_store().add_element_user(REPOSITORY_OBJECT_QNAME);
			}
			target.set(repositoryObject);
		}
	}

	/**
	 * Appends and returns a new empty "RepositoryObject" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey addNewRepositoryObject() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey target = null;
			// No lookup happens first, so calling this after setRepositoryObject leaves two
			// RepositoryObject children while getRepositoryObject still returns the first.
			target = (com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey) get_store().add_element_user(REPOSITORY_OBJECT_QNAME);
			return target;
		}
	}

	/**
	 * Gets the "Path" element
	 */
	@Override
	public java.lang.String getPath() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PATH_QNAME, 0);
			if (target == null) {
				// Null here means no Path child at all; a Path element that is present but empty
				// returns an empty string instead.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Path" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB xgetPath() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB target = null;
			// Both getPath and xgetPath read the same first Path child, one as a Java String and
			// one as the schema-typed TypeTextB object.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) get_store().find_element_user(PATH_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "Path" element
	 */
	@Override
	public boolean isSetPath() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is a count of children, so an empty Path element still counts as set.
			return get_store().count_elements(PATH_QNAME) != 0;
		}
	}

	/**
	 * Sets the "Path" element
	 */
	@Override
	public void setPath(java.lang.String path) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PATH_QNAME, 0);
			// The first call appends the Path element; a later setPath replaces its text rather
			// than adding a second Path.
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PATH_QNAME);
			}
			target.setStringValue(path);
		}
	}

	/**
	 * Sets (as xml) the "Path" element
	 */
	@Override
	public void xsetPath(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB path) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) get_store().find_element_user(PATH_QNAME, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB) get_store().add_element_user(PATH_QNAME);
			}
			target.set(path);
		}
	}

	/**
	 * Unsets the "Path" element
	 */
	@Override
	public void unsetPath() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the child at index 0 is removed; when it was the only Path, getPath then
			// returns null and isSetPath returns false.
			get_store().remove_element(PATH_QNAME, 0);
		}
	}

	/**
	 * Gets the "Filename" element
	 */
	@Override
	public java.lang.String getFilename() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Filename follows the same lookup as Path but its typed view is TypeText rather than
			// TypeTextB, and this class has no isSet or unset method for it.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FILENAME_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "Filename" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText xgetFilename() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText) get_store().find_element_user(FILENAME_QNAME, 0);
			return target;
		}
	}

	/**
	 * Sets the "Filename" element
	 */
	@Override
	public void setFilename(java.lang.String filename) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FILENAME_QNAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(FILENAME_QNAME);
			}
			target.setStringValue(filename);
		}
	}

	/**
	 * Sets (as xml) the "Filename" element
	 */
	@Override
	public void xsetFilename(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText filename) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText) get_store().find_element_user(FILENAME_QNAME, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText) get_store().add_element_user(FILENAME_QNAME);
			}
			target.set(filename);
		}
	}

	/**
	 * Gets the "FileLastModified" element
	 */
	@Override
	public java.util.Calendar getFileLastModified() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FILE_LAST_MODIFIED_QNAME, 0);
			if (target == null) {
				return null;
			}
			// The element text is converted to a Calendar; the same child is returned by
			// xgetFileLastModified as a TypePosixTime, so both views always reflect the one stored
			// value.
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "FileLastModified" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime xgetFileLastModified() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime) get_store().find_element_user(FILE_LAST_MODIFIED_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "FileLastModified" element
	 */
	@Override
	public boolean isSetFileLastModified() {
		synchronized (monitor()) {
			check_orphaned();
			// Lets callers tell a missing FileLastModified from one that is present, since
			// getFileLastModified gives null in the missing case only.
			return get_store().count_elements(FILE_LAST_MODIFIED_QNAME) != 0;
		}
	}

	/**
	 * Sets the "FileLastModified" element
	 */
	@Override
	public void setFileLastModified(java.util.Calendar fileLastModified) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(FILE_LAST_MODIFIED_QNAME, 0);
			if (target == null) {
				// An absent child is appended before the Calendar value is written, so setting
				// this field creates it.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(FILE_LAST_MODIFIED_QNAME);
			}
			target.setCalendarValue(fileLastModified);
		}
	}

	/**
	 * Sets (as xml) the "FileLastModified" element
	 */
	@Override
	public void xsetFileLastModified(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime fileLastModified) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime) get_store().find_element_user(FILE_LAST_MODIFIED_QNAME, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime) get_store().add_element_user(FILE_LAST_MODIFIED_QNAME);
			}
			target.set(fileLastModified);
		}
	}

	/**
	 * Unsets the "FileLastModified" element
	 */
	@Override
	public void unsetFileLastModified() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first FileLastModified child only, mirroring the index 0 used by every
			// getter and setter.
			get_store().remove_element(FILE_LAST_MODIFIED_QNAME, 0);
		}
	}

	/**
	 * Gets the "MimeType" element
	 */
	@Override
	public java.lang.String getMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MIME_TYPE_QNAME, 0);
			// MimeType is optional like Path: null means the element is missing, and isSetMimeType
			// answers the same question without reading the text.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "MimeType" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype xgetMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype) get_store().find_element_user(MIME_TYPE_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "MimeType" element
	 */
	@Override
	public boolean isSetMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MIME_TYPE_QNAME) != 0;
		}
	}

	/**
	 * Sets the "MimeType" element
	 */
	@Override
	public void setMimeType(java.lang.String mimeType) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MIME_TYPE_QNAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MIME_TYPE_QNAME);
			}
			target.setStringValue(mimeType);
		}
	}

	/**
	 * Sets (as xml) the "MimeType" element
	 */
	@Override
	public void xsetMimeType(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype mimeType) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype) get_store().find_element_user(MIME_TYPE_QNAME, 0);
			if (target == null) {
				// When absent, a new MimeType child is appended and then the content of the passed
				// TypeMimetype is written into it.
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype) get_store().add_element_user(MIME_TYPE_QNAME);
			}
			target.set(mimeType);
		}
	}

	/**
	 * Unsets the "MimeType" element
	 */
	@Override
	public void unsetMimeType() {
		synchronized (monitor()) {
			check_orphaned();
			// After this removal, both getMimeType and xgetMimeType return null unless another
			// MimeType child followed the first.
			get_store().remove_element(MIME_TYPE_QNAME, 0);
		}
	}

	/**
	 * Gets the "RefCount" element
	 */
	@Override
	public int getRefCount() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REF_COUNT_QNAME, 0);
			if (target == null) {
				// An absent RefCount reads as 0, which looks the same as a stored 0; xgetRefCount
				// returning null is the way to tell them apart.
				return 0;
			}
			// The stored element's typed view is TypeLong, but this getter reads it as an int
			// through getIntValue.
			return target.getIntValue();
		}
	}

	/**
	 * Gets (as xml) the "RefCount" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong xgetRefCount() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong) get_store().find_element_user(REF_COUNT_QNAME, 0);
			return target;
		}
	}

	/**
	 * Sets the "RefCount" element
	 */
	@Override
	public void setRefCount(int refCount) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(REF_COUNT_QNAME, 0);
			if (target == null) {
				// Setting RefCount appends the element when missing, so after setRefCount(0) the
				// child exists and xgetRefCount no longer returns null.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(REF_COUNT_QNAME);
			}
			target.setIntValue(refCount);
		}
	}

	/**
	 * Sets (as xml) the "RefCount" element
	 */
	@Override
	public void xsetRefCount(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong refCount) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong) get_store().find_element_user(REF_COUNT_QNAME, 0);
			if (target == null) {
				target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong) get_store().add_element_user(REF_COUNT_QNAME);
			}
			target.set(refCount);
		}
	}

	/**
	 * Gets the "OwnerList" element
	 */
	@Override
	public AttachmentOwnershipList getOwnerList() {
		synchronized (monitor()) {
			check_orphaned();
			AttachmentOwnershipList target = null;
			// The returned OwnerList is the live child, so adding entries through it changes this
			// record without a separate set call.
			target = (AttachmentOwnershipList) get_store().find_element_user(OWNER_LIST_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "OwnerList" element
	 */
	@Override
	public void setOwnerList(AttachmentOwnershipList ownerList) {
		synchronized (monitor()) {
			check_orphaned();
			AttachmentOwnershipList target = null;
			target = (AttachmentOwnershipList) get_store().find_element_user(OWNER_LIST_QNAME, 0);
			if (target == null) {
				// When no OwnerList exists, an empty one is appended and then overwritten with the
				// argument's content by set.
				target = (AttachmentOwnershipList) get_store().add_element_user(OWNER_LIST_QNAME);
			}
			target.set(ownerList);
		}
	}

	/**
	 * Appends and returns a new empty "OwnerList" element
	 */
	@Override
	public AttachmentOwnershipList addNewOwnerList() {
		synchronized (monitor()) {
			check_orphaned();
			AttachmentOwnershipList target = null;
			// This always appends, so use it only when no OwnerList is present; otherwise
			// getOwnerList keeps returning the earlier one.
			target = (AttachmentOwnershipList) get_store().add_element_user(OWNER_LIST_QNAME);
			return target;
		}
	}

	/**
	 * Gets the "MetadatumList" element
	 */
	@Override
	public AttachmentMetadatumList getMetadatumList() {
		synchronized (monitor()) {
			check_orphaned();
			AttachmentMetadatumList target = null;
			// Same lookup as OwnerList: null means no MetadatumList child exists, and the returned
			// list is the live child inside this record.
			target = (AttachmentMetadatumList) get_store().find_element_user(METADATUM_LIST_QNAME, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "MetadatumList" element
	 */
	@Override
	public void setMetadatumList(AttachmentMetadatumList metadatumList) {
		synchronized (monitor()) {
			check_orphaned();
			AttachmentMetadatumList target = null;
			target = (AttachmentMetadatumList) get_store().find_element_user(METADATUM_LIST_QNAME, 0);
			if (target == null) {
				target = (AttachmentMetadatumList) get_store().add_element_user(METADATUM_LIST_QNAME);
			}
			target.set(metadatumList);
		}
	}

	/**
	 * Appends and returns a new empty "MetadatumList" element
	 */
	@Override
	public AttachmentMetadatumList addNewMetadatumList() {
		synchronized (monitor()) {
			check_orphaned();
			AttachmentMetadatumList target = null;
			// Like addNewOwnerList, this appends without checking, so a second call adds a second
			// MetadatumList element.
			target = (AttachmentMetadatumList) get_store().add_element_user(METADATUM_LIST_QNAME);
			return target;
		}
	}

	/**
	 * Gets the "TimeStamp" element
	 */
	@Override
	public short getTimeStamp() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TIME_STAMP_QNAME, 0);
			if (target == null) {
				// A missing TimeStamp reads as 0, the same as a stored 0; only xgetTimeStamp,
				// which returns null when absent, separates the two.
				return 0;
			}
			return target.getShortValue();
		}
	}

	/**
	 * Gets (as xml) the "TimeStamp" element
	 */
	@Override
	public org.apache.xmlbeans.XmlShort xgetTimeStamp() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlShort target = null;
			target = (org.apache.xmlbeans.XmlShort) get_store().find_element_user(TIME_STAMP_QNAME, 0);
			return target;
		}
	}

	/**
	 * Sets the "TimeStamp" element
	 */
	@Override
	public void setTimeStamp(short timeStamp) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TIME_STAMP_QNAME, 0);
			if (target == null) {
				// An absent TimeStamp is appended before the short value is written into it.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TIME_STAMP_QNAME);
			}
			target.setShortValue(timeStamp);
		}
	}

	/**
	 * Sets (as xml) the "TimeStamp" element
	 */
	@Override
	public void xsetTimeStamp(org.apache.xmlbeans.XmlShort timeStamp) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlShort target = null;
			target = (org.apache.xmlbeans.XmlShort) get_store().find_element_user(TIME_STAMP_QNAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlShort) get_store().add_element_user(TIME_STAMP_QNAME);
			}
			target.set(timeStamp);
		}
	}

	/**
	 * Gets the "AddDate" element
	 */
	@Override
	public java.util.Calendar getAddDate() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ADD_DATE_QNAME, 0);
			if (target == null) {
				return null;
			}
			// Returns null when absent; the text is converted to a Calendar, and xgetAddDate
			// returns the same child as an XmlDateTime.
			return target.getCalendarValue();
		}
	}

	/**
	 * Gets (as xml) the "AddDate" element
	 */
	@Override
	public org.apache.xmlbeans.XmlDateTime xgetAddDate() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlDateTime target = null;
			target = (org.apache.xmlbeans.XmlDateTime) get_store().find_element_user(ADD_DATE_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "AddDate" element
	 */
	@Override
	public boolean isSetAddDate() {
		synchronized (monitor()) {
			check_orphaned();
			// A count test, so an AddDate element that is present counts as set regardless of its
			// content.
			return get_store().count_elements(ADD_DATE_QNAME) != 0;
		}
	}

	/**
	 * Sets the "AddDate" element
	 */
	@Override
	public void setAddDate(java.util.Calendar addDate) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(ADD_DATE_QNAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(ADD_DATE_QNAME);
			}
			target.setCalendarValue(addDate);
		}
	}

	/**
	 * Sets (as xml) the "AddDate" element
	 */
	@Override
	public void xsetAddDate(org.apache.xmlbeans.XmlDateTime addDate) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlDateTime target = null;
			target = (org.apache.xmlbeans.XmlDateTime) get_store().find_element_user(ADD_DATE_QNAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlDateTime) get_store().add_element_user(ADD_DATE_QNAME);
			}
			target.set(addDate);
		}
	}

	/**
	 * Unsets the "AddDate" element
	 */
	@Override
	public void unsetAddDate() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first AddDate child; afterwards getAddDate returns null if no other
			// AddDate child followed.
			get_store().remove_element(ADD_DATE_QNAME, 0);
		}
	}

	/**
	 * Gets the "UsrName" element
	 */
	@Override
	public java.lang.String getUsrName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(USR_NAME_QNAME, 0);
			if (target == null) {
				// Null means the UsrName element is missing, which isSetUsrName also reports
				// without reading the text.
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "UsrName" element
	 */
	@Override
	public org.apache.xmlbeans.XmlString xgetUsrName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(USR_NAME_QNAME, 0);
			return target;
		}
	}

	/**
	 * True if has "UsrName" element
	 */
	@Override
	public boolean isSetUsrName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(USR_NAME_QNAME) != 0;
		}
	}

	/**
	 * Sets the "UsrName" element
	 */
	@Override
	public void setUsrName(java.lang.String usrName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(USR_NAME_QNAME, 0);
			if (target == null) {
				// The find-or-add step makes repeated setUsrName calls overwrite one element
				// rather than append new ones.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(USR_NAME_QNAME);
			}
			target.setStringValue(usrName);
		}
	}

	/**
	 * Sets (as xml) the "UsrName" element
	 */
	@Override
	public void xsetUsrName(org.apache.xmlbeans.XmlString usrName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(USR_NAME_QNAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(USR_NAME_QNAME);
			}
			target.set(usrName);
		}
	}

	/**
	 * Unsets the "UsrName" element
	 */
	@Override
	public void unsetUsrName() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first UsrName child, after which getUsrName and xgetUsrName return null
			// if it was the only one.
			get_store().remove_element(USR_NAME_QNAME, 0);
		}
	}
}
