package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.common.schemas.repository.RepositoryObjectKey;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLong;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMimetype;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePosixTime;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB;

import java.math.BigDecimal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML attachmentRecord(@clublead/coda/common/schemas/attachment).
 *
 * This is a complex type.
 */
public interface AttachmentRecord extends XmlObject {
	/**
	 * Resolved once, when this interface is first initialised, from the named type system through
	 * this interface's own class loader. Every Factory method passes this value, so the handle
	 * must stay in step with that type system. AttachmentRecordKey and AttachmentRecordKeyList
	 * load the same type system name, so all three must change together.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(AttachmentRecord.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("attachmentrecord17d7type");

	/**
	 * Gets the "id" element
	 */
	BigDecimal getId();

	/**
	 * Gets (as xml) the "id" element
	 */
	TypeDbGuid xgetId();

	/**
	 * Sets the "id" element
	 */
	void setId(BigDecimal id);

	/**
	 * Sets (as xml) the "id" element
	 */
	void xsetId(TypeDbGuid id);

	/**
	 * Gets the "repositoryObject" element
	 */
	RepositoryObjectKey getRepositoryObject();

	/**
	 * Sets the "repositoryObject" element
	 */
	void setRepositoryObject(RepositoryObjectKey repositoryObject);

	/**
	 * Appends and returns a new empty "repositoryObject" element
	 */
	RepositoryObjectKey addNewRepositoryObject();

	/**
	 * Gets the "path" element
	 */
	java.lang.String getPath();

	/**
	 * Gets (as xml) the "path" element
	 */
	TypeTextB xgetPath();

	/**
	 * True if has "path" element
	 */
	boolean isSetPath();

	/**
	 * Sets the "path" element
	 */
	void setPath(java.lang.String path);

	/**
	 * Sets (as xml) the "path" element
	 */
	void xsetPath(TypeTextB path);

	/**
	 * Unsets the "path" element
	 */
	void unsetPath();

	/**
	 * Gets the "filename" element
	 */
	java.lang.String getFilename();

	/**
	 * Gets (as xml) the "filename" element
	 */
	TypeText xgetFilename();

	/**
	 * Sets the "filename" element
	 */
	void setFilename(java.lang.String filename);

	/**
	 * Sets (as xml) the "filename" element
	 */
	void xsetFilename(TypeText filename);

	/**
	 * Gets the "fileLastModified" element
	 */
	java.util.Calendar getFileLastModified();

	/**
	 * Gets (as xml) the "fileLastModified" element
	 */
	TypePosixTime xgetFileLastModified();

	/**
	 * True if has "fileLastModified" element
	 */
	boolean isSetFileLastModified();

	/**
	 * Sets the "fileLastModified" element
	 */
	void setFileLastModified(java.util.Calendar fileLastModified);

	/**
	 * Sets (as xml) the "fileLastModified" element
	 */
	void xsetFileLastModified(TypePosixTime fileLastModified);

	/**
	 * Unsets the "fileLastModified" element
	 */
	void unsetFileLastModified();

	/**
	 * Gets the "mimeType" element
	 */
	java.lang.String getMimeType();

	/**
	 * Gets (as xml) the "mimeType" element
	 */
	TypeMimetype xgetMimeType();

	/**
	 * True if has "mimeType" element
	 */
	boolean isSetMimeType();

	/**
	 * Sets the "mimeType" element
	 */
	void setMimeType(java.lang.String mimeType);

	/**
	 * Sets (as xml) the "mimeType" element
	 */
	void xsetMimeType(TypeMimetype mimeType);

	/**
	 * Unsets the "mimeType" element
	 */
	void unsetMimeType();

	/**
	 * Gets the "refCount" element
	 */
	int getRefCount();

	/**
	 * Gets (as xml) the "refCount" element
	 */
	TypeLong xgetRefCount();

	/**
	 * Sets the "refCount" element
	 */
	void setRefCount(int refCount);

	/**
	 * Sets (as xml) the "refCount" element
	 */
	void xsetRefCount(TypeLong refCount);

	/**
	 * Gets the "ownerList" element
	 */
	AttachmentOwnershipList getOwnerList();

	/**
	 * Sets the "ownerList" element
	 */
	void setOwnerList(AttachmentOwnershipList ownerList);

	/**
	 * Appends and returns a new empty "ownerList" element
	 */
	AttachmentOwnershipList addNewOwnerList();

	/**
	 * Gets the "metadatumList" element
	 */
	AttachmentMetadatumList getMetadatumList();

	/**
	 * Sets the "metadatumList" element
	 */
	void setMetadatumList(AttachmentMetadatumList metadatumList);

	/**
	 * Appends and returns a new empty "metadatumList" element
	 */
	AttachmentMetadatumList addNewMetadatumList();

	/**
	 * Gets the "timeStamp" element
	 */
	short getTimeStamp();

	/**
	 * Gets (as xml) the "timeStamp" element
	 */
	org.apache.xmlbeans.XmlShort xgetTimeStamp();

	/**
	 * Sets the "timeStamp" element
	 */
	void setTimeStamp(short timeStamp);

	/**
	 * Sets (as xml) the "timeStamp" element
	 */
	void xsetTimeStamp(org.apache.xmlbeans.XmlShort timeStamp);

	/**
	 * Gets the "addDate" element
	 */
	java.util.Calendar getAddDate();

	/**
	 * Gets (as xml) the "addDate" element
	 */
	org.apache.xmlbeans.XmlDateTime xgetAddDate();

	/**
	 * True if has "addDate" element
	 */
	boolean isSetAddDate();

	/**
	 * Sets the "addDate" element
	 */
	void setAddDate(java.util.Calendar addDate);

	/**
	 * Sets (as xml) the "addDate" element
	 */
	void xsetAddDate(org.apache.xmlbeans.XmlDateTime addDate);

	/**
	 * Unsets the "addDate" element
	 */
	void unsetAddDate();

	/**
	 * Gets the "usrName" element
	 */
	java.lang.String getUsrName();

	/**
	 * Gets (as xml) the "usrName" element
	 */
	org.apache.xmlbeans.XmlString xgetUsrName();

	/**
	 * True if has "usrName" element
	 */
	boolean isSetUsrName();

	/**
	 * Sets the "usrName" element
	 */
	void setUsrName(java.lang.String usrName);

	/**
	 * Sets (as xml) the "usrName" element
	 */
	void xsetUsrName(org.apache.xmlbeans.XmlString usrName);

	/**
	 * Unsets the "usrName" element
	 */
	void unsetUsrName();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Starts with no elements at all, including id, filename and refCount, which have no
		 * unset. The record does not validate until those are filled in.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord newInstance() {
			// The loader is typed to XmlObject, so the cast relies on the type above mapping to
			// this interface.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		/**
		 * Same as the no-argument form, which simply passes null for the options.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord newInstance(
				XmlOptions options) {
			// Options apply only to creating this one instance.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the string as this type. Malformed input throws XmlException instead of
			// returning null.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		/**
		 * Options here control parsing, such as validation or error collection, and are not stored
		 * on the result.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File, URL, stream and reader forms also throw IOException when the source cannot be
			// read.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader()
					.parse(file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(java.io.File file,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader()
					.parse(file, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		/**
		 * The loader opens and reads the URL itself, so any failure to reach it surfaces as an
		 * IOException from this call.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(java.net.URL u,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(u, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(is, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(java.io.Reader r,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(r, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(sr, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(org.w3c.dom.Node node,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(node, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		/**
		 * XMLInputStream is XMLBeans' own stream API, so this overload also declares that API's
		 * XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord) XmlBeans
					.getContextTypeLoader().parse(xis, com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		/**
		 * Returns a wrapped stream, not a record. Events are checked against this type as they are
		 * read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, null);
		}

		/**
		 * Same check as above, with options for the validation.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecord.type, options);
		}

		/**
		 * Only the static methods are meant to be used.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
