/*
 * Binds an XML complex type whose content is a repeated "attachmentRecord" element, each item an
 * AttachmentRecordKey, so a group of record keys travels as one value. The items can be read as a
 * List backed by the XML, copied out as an array, or reached by zero-based index, and they can be
 * changed by replacing the whole array, setting, inserting or removing at an index, or appending a
 * new empty key. The static type field pins the schema type, and each Factory method passes it,
 * with the caller's XmlOptions or with null, to the XmlBeans context type loader.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML attachmentRecordKeyList(@clublead/coda/common/schemas/attachment).
 *
 * This is a complex type.
 */
public interface AttachmentRecordKeyList extends XmlObject {
	/**
	 * Resolved once, at interface initialization, through this interface's own class loader from
	 * the same compiled type system that AttachmentRecordKey uses for the item type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			AttachmentRecordKeyList.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("attachmentrecordkeylistb3batype");

	/**
	 * Gets a List of "attachmentRecord" elements
	 */
	List<AttachmentRecordKey> getAttachmentRecordList();

	/**
	 * Gets array of all "attachmentRecord" elements
	 */
	AttachmentRecordKey[] getAttachmentRecordArray();

	/**
	 * Gets ith "attachmentRecord" element
	 */
	AttachmentRecordKey getAttachmentRecordArray(int i);

	/**
	 * Returns number of "attachmentRecord" element
	 */
	int sizeOfAttachmentRecordArray();

	/**
	 * Sets array of all "attachmentRecord" element
	 */
	void setAttachmentRecordArray(AttachmentRecordKey[] attachmentRecordArray);

	/**
	 * Sets ith "attachmentRecord" element
	 */
	void setAttachmentRecordArray(int i, AttachmentRecordKey attachmentRecord);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "attachmentRecord"
	 * element
	 */
	AttachmentRecordKey insertNewAttachmentRecord(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "attachmentRecord"
	 * element
	 */
	AttachmentRecordKey addNewAttachmentRecord();

	/**
	 * Removes the ith "attachmentRecord" element
	 */
	void removeAttachmentRecord(int i);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty list: sizeOfAttachmentRecordArray() returns 0 and
		 * getAttachmentRecordArray() returns an empty array until addNewAttachmentRecord,
		 * insertNewAttachmentRecord or setAttachmentRecordArray adds items.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList newInstance() {
			// The cast narrows the XmlObject from the loader to this interface, which holds
			// because the instance was built for the type passed in.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		/**
		 * Passes the caller's options to the loader; null gives the library defaults, matching the
		 * no-argument form.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// For content with three "attachmentRecord" children, the result has
			// sizeOfAttachmentRecordArray() of 3 and getAttachmentRecordArray(2) is the last
			// child. Parsing does not validate or merge items, so two children with the same id
			// both stay and count as 2.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		/**
		 * The options can carry parse settings such as an error listener; null behaves like the
		 * one-argument overload.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// IOException covers failures reading the file, and XmlException covers content the
			// parser rejects.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Passes the caller's options through; the overload above passes null.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Opens and reads the URL, so network or access failures arrive as IOException.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(java.net.URL u,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads raw bytes, and the parser takes the character encoding from the document
			// itself.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Same byte-stream parse, with the caller's options.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Takes characters that are already decoded, so the XML declaration's encoding does
			// not change how the text is read.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(java.io.Reader r,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Pulls events from an existing StAX reader; only XmlException is declared because
			// nothing is opened here.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Builds the list from an existing DOM node instead of serialized text.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from the XmlBeans streaming interface; stream errors surface as
			// XMLStreamException, separate from XmlException for rejected content.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a stream, not a list: events read through it are validated against this list
			// type, and the items inside are checked as AttachmentRecordKey content.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same validating wrapper, with the caller's options passed to the loader.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKeyList.type, options);
		}

		/**
		 * Private, so Factory cannot be instantiated; all of its methods are static and it keeps
		 * no state between calls.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
