/*
 * Binds a request type carrying one text "input" element, built on the shared Request contract.
 * The input can be handled as a plain Java String through getInput and setInput, or as the
 * TypeText XML value through the x-prefixed pair. The static type field is resolved once from a
 * compiled type system through the interface's own class loader. The Factory passes it to the
 * current thread's context type loader to create empty requests, parse them from many XML sources
 * or wrap a stream for validation. Each Factory method without an XmlOptions parameter passes
 * null, so the loader's default options apply.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * A fresh request from Factory.newInstance has no input element until setInput or xsetInput writes
 * one; the String and TypeText forms read and write the same element.
 */
public interface ValidateReferenceAttachmentRequest extends Request {
	/**
	 * The schema type of this interface
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ValidateReferenceAttachmentRequest.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("validatereferenceattachmentrequest889atype");

	/**
	 * Gets the "input" element
	 */
	java.lang.String getInput();

	/**
	 * Gets (as xml) the "input" element
	 */
	TypeText xgetInput();

	/**
	 * Sets the "input" element
	 */
	void setInput(java.lang.String input);

	/**
	 * Sets (as xml) the "input" element
	 */
	void xsetInput(TypeText input);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty request, ready for setInput or xsetInput.
		 */
		public static ValidateReferenceAttachmentRequest newInstance() {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().newInstance(ValidateReferenceAttachmentRequest.type, null);
		}

		/**
		 * As the plain form, with the given options applied when the new document is created.
		 */
		public static ValidateReferenceAttachmentRequest newInstance(XmlOptions options) {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().newInstance(ValidateReferenceAttachmentRequest.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ValidateReferenceAttachmentRequest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the text as XML for this type; input that is not well-formed raises
			// XmlException, and parsing alone does not check the input element against the schema,
			// so call validate() on the result for that.
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, ValidateReferenceAttachmentRequest.type, null);
		}

		/**
		 * Lets parse settings from the options take effect; null behaves like the single-argument
		 * form.
		 */
		public static ValidateReferenceAttachmentRequest parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, ValidateReferenceAttachmentRequest.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static ValidateReferenceAttachmentRequest parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Loads from the file; read failures raise IOException and malformed content raises
			// XmlException.
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(file, ValidateReferenceAttachmentRequest.type, null);
		}

		public static ValidateReferenceAttachmentRequest parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(file, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Loads the request from the resource the URL points to, with read failures surfacing as
		 * IOException.
		 */
		public static ValidateReferenceAttachmentRequest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(u, ValidateReferenceAttachmentRequest.type, null);
		}

		public static ValidateReferenceAttachmentRequest parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(u, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Reads bytes from the stream and lets the parser detect the character encoding from the
		 * document itself.
		 */
		public static ValidateReferenceAttachmentRequest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(is, ValidateReferenceAttachmentRequest.type, null);
		}

		public static ValidateReferenceAttachmentRequest parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(is, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Reads already decoded characters, so the text's encoding is settled by the Reader, not
		 * by the XML declaration.
		 */
		public static ValidateReferenceAttachmentRequest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(r, ValidateReferenceAttachmentRequest.type, null);
		}

		public static ValidateReferenceAttachmentRequest parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(r, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Builds the request from StAX reader events, declaring only XmlException.
		 */
		public static ValidateReferenceAttachmentRequest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(sr, ValidateReferenceAttachmentRequest.type, null);
		}

		public static ValidateReferenceAttachmentRequest parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(sr, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Builds the request from a DOM node the caller already holds.
		 */
		public static ValidateReferenceAttachmentRequest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(node, ValidateReferenceAttachmentRequest.type, null);
		}

		public static ValidateReferenceAttachmentRequest parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(node, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Builds the request from the older XMLBeans XMLInputStream, whose read faults arrive as
		 * XMLStreamException.
		 */
		public static ValidateReferenceAttachmentRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(xis, ValidateReferenceAttachmentRequest.type, null);
		}

		public static ValidateReferenceAttachmentRequest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (ValidateReferenceAttachmentRequest) XmlBeans.getContextTypeLoader().parse(xis, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Returns a stream that validates events against this request type as they pass, instead
		 * of building an instance.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ValidateReferenceAttachmentRequest.type, null);
		}

		/**
		 * Same validating wrapper, with options passed on to the loader.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ValidateReferenceAttachmentRequest.type, options);
		}

		/**
		 * Private so that Factory stays a holder of static methods only.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
