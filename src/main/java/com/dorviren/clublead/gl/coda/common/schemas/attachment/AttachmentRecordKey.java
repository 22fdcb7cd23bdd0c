/*
 * Binds an XML complex type holding one optional "id" element, which can be read and written as a
 * BigDecimal or as the schema-typed TypeDbGuid, with isSetId and unsetId telling an absent element
 * apart from a present one. The static type field pins the schema type. Every Factory method hands
 * that type to the XmlBeans context type loader, with the caller's XmlOptions or with null in each
 * one-argument overload, so the loader creates or parses an instance of this type. Factory's
 * private constructor keeps it a holder of static methods.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDbGuid;

import java.math.BigDecimal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML attachmentRecordKey(@clublead/coda/common/schemas/attachment).
 *
 * This is a complex type.
 */
public interface AttachmentRecordKey extends XmlObject {
	/**
	 * Resolved once, when the interface is initialized, by looking up this handle in the named
	 * compiled type system through the class loader that loaded this interface, while Factory goes
	 * through the thread's context type loader. AttachmentRecord and AttachmentRecordKeyList name
	 * the same type system, so all three types come from one compiled set.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(AttachmentRecordKey.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("attachmentrecordkeydc7ctype");

	/**
	 * Gets the "id" element
	 */
	BigDecimal getId();

	/**
	 * Gets (as xml) the "id" element
	 */
	TypeDbGuid xgetId();

	/**
	 * True if has "id" element
	 */
	boolean isSetId();

	/**
	 * Sets the "id" element
	 */
	void setId(BigDecimal id);

	/**
	 * Sets (as xml) the "id" element
	 */
	void xsetId(TypeDbGuid id);

	/**
	 * Unsets the "id" element
	 */
	void unsetId();

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty instance with no "id" element, so isSetId reports false until setId or
		 * xsetId is called.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey newInstance() {
			// The loader returns a plain XmlObject, and the cast narrows it to this interface
			// because the instance was built for the type passed in.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		/**
		 * Same as the no-argument form, but the caller's options reach the loader; passing null
		 * gives the library defaults, matching the overload above.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parsing alone does not check the content against the schema; call validate() on the
			// result when that matters. Text that is not well-formed XML raises XmlException.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		/**
		 * The options can carry parse settings such as an error listener; null behaves like the
		 * one-argument overload.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// IOException covers failures reading the file, and XmlException covers content the
			// parser rejects.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Passes the caller's options through; the one-argument overload above passes null
			// instead.
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Opens and reads the URL, so network or access failures arrive as IOException rather than
		 * XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(java.net.URL u,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Reads raw bytes, so the parser works out the character encoding from the document
		 * itself, unlike the Reader overload, which receives characters that are already decoded.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Takes characters that are already decoded, so any encoding named in the XML declaration
		 * does not change how the text is read.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(java.io.Reader r,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Pulls events from an existing StAX reader; only XmlException is declared, because no
		 * file or stream is opened here.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Builds the instance from an existing DOM node instead of serialized text, so no I/O
		 * exception is declared.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Reads from the XmlBeans streaming interface; errors raised by that stream surface as
		 * XMLStreamException, separate from the XmlException raised for rejected content.
		 */
		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Returns a stream rather than an instance: events read through it are validated against
		 * this type as they pass.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.common.schemas.attachment.AttachmentRecordKey.type, options);
		}

		/**
		 * Private, so Factory cannot be instantiated; all of its methods are static and it holds
		 * no state.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
