/*
 * Binds a request verb that batches ValidateReferenceAttachmentRequest items as a repeating
 * "request" element, on top of the shared RequestVerb contract. The static type field is resolved
 * once from a compiled type system through the interface's own class loader. Factory hands that
 * type to the current thread's context type loader to build an empty verb or parse one from a
 * string, file, URL, byte stream, Reader, StAX reader, DOM node or XMLInputStream. Its
 * newValidatingXMLInputStream pair wraps a stream for validation instead. Callers then fill or
 * read the requests through the list and array accessors, where each index i counts from zero in
 * document order.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML ValidateReferenceAttachmentRequestVerb.
 * <p>
 * This is a complex type.
 * </p>
 */
public interface ValidateReferenceAttachmentRequestVerb extends RequestVerb {
	/**
	 * The schema type of this interface
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ValidateReferenceAttachmentRequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("validatereferenceattachmentrequestverbe399type");

	/**
	 * Gets a List of "request" elements
	 */
	List<ValidateReferenceAttachmentRequest> getRequestList();

	/**
	 * Gets array of all "request" elements
	 */
	ValidateReferenceAttachmentRequest[] getRequestArray();

	/**
	 * Gets ith "request" element
	 */
	ValidateReferenceAttachmentRequest getRequestArray(int i);

	/**
	 * Returns number of "request" element
	 */
	int sizeOfRequestArray();

	/**
	 * Sets array of all "request" element
	 */
	void setRequestArray(ValidateReferenceAttachmentRequest[] requestArray);

	/**
	 * Sets ith "request" element
	 */
	void setRequestArray(int i, ValidateReferenceAttachmentRequest request);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "request" element
	 */
	ValidateReferenceAttachmentRequest insertNewRequest(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "request" element
	 */
	ValidateReferenceAttachmentRequest addNewRequest();

	/**
	 * Removes the ith "request" element
	 */
	void removeRequest(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Starts a verb with no requests; addNewRequest appends one and returns it for its input
		 * to be set, while insertNewRequest places one at a given index.
		 */
		public static ValidateReferenceAttachmentRequestVerb newInstance() {
			// The type is found through the thread's context class loader, so that loader must be
			// able to see the generated schema classes.
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().newInstance(ValidateReferenceAttachmentRequestVerb.type, null);
		}

		/**
		 * Applies the given options to the new verb; null matches the no-argument form.
		 */
		public static ValidateReferenceAttachmentRequestVerb newInstance(XmlOptions options) {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().newInstance(ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ValidateReferenceAttachmentRequestVerb parse(String xmlAsString) throws XmlException {
			// Parses a whole verb, with its requests, from text; malformed XML raises
			// XmlException, and parsing does not by itself check schema rules, which validate() on
			// the result does.
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		/**
		 * Options reach the parser here; null gives the defaults of the plain form.
		 */
		public static ValidateReferenceAttachmentRequestVerb parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static ValidateReferenceAttachmentRequestVerb parse(File file) throws XmlException, IOException {
			// Loads the verb from a file, with IOException for read failures and XmlException for
			// bad XML.
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(file, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		public static ValidateReferenceAttachmentRequestVerb parse(File file, XmlOptions options) throws XmlException, IOException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(file, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * Loads the verb from the URL's resource; fetch failures surface as IOException.
		 */
		public static ValidateReferenceAttachmentRequestVerb parse(URL u) throws XmlException, IOException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(u, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		public static ValidateReferenceAttachmentRequestVerb parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(u, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * Reads raw bytes, leaving the parser to detect the character encoding from the document.
		 */
		public static ValidateReferenceAttachmentRequestVerb parse(InputStream is) throws XmlException, IOException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(is, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		public static ValidateReferenceAttachmentRequestVerb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(is, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * Characters from the Reader are already decoded, so the XML declaration's encoding is not
		 * used to read them.
		 */
		public static ValidateReferenceAttachmentRequestVerb parse(Reader r) throws XmlException, IOException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(r, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		public static ValidateReferenceAttachmentRequestVerb parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(r, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * Builds the verb from the events of a StAX reader; only XmlException is declared.
		 */
		public static ValidateReferenceAttachmentRequestVerb parse(XMLStreamReader sr) throws XmlException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(sr, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		public static ValidateReferenceAttachmentRequestVerb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(sr, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * Builds the verb from a DOM node such as a Document or Element.
		 */
		public static ValidateReferenceAttachmentRequestVerb parse(Node node) throws XmlException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(node, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		public static ValidateReferenceAttachmentRequestVerb parse(Node node, XmlOptions options) throws XmlException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(node, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * Reads the older XMLBeans XMLInputStream form, which adds XMLStreamException for faults
		 * in the stream.
		 */
		public static ValidateReferenceAttachmentRequestVerb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(xis, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		public static ValidateReferenceAttachmentRequestVerb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (ValidateReferenceAttachmentRequestVerb) XmlBeans.getContextTypeLoader().parse(xis, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * Wraps the stream so its events are checked against this verb type while they are read,
		 * without building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ValidateReferenceAttachmentRequestVerb.type, null);
		}

		/**
		 * Same wrapper with options handed to the loader.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ValidateReferenceAttachmentRequestVerb.type, options);
		}

		/**
		 * The private constructor stops Factory from being instantiated, leaving only its static
		 * methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
