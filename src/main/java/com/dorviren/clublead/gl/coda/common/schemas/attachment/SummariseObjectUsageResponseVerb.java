/*
 * Binds a complex XML type whose content is a repeating "response" element, each item a
 * SummariseObjectUsageResponse, on top of the shared ResponseVerb contract. The static type field
 * is resolved once, when the interface is initialised, by looking up a handle in a compiled type
 * system through the interface's own class loader. The Factory methods hand that same type to the
 * current thread's context type loader. The loader either builds an empty instance or parses XML
 * from a string, file, URL, stream, reader, StAX reader, DOM node or XMLInputStream, and returns
 * it cast to this interface, while the newValidatingXMLInputStream pair wraps a stream instead.
 * The list and array accessors then read and edit the "response" items in document order.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

import java.io.File;
import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SummariseObjectUsageResponseVerb.
 *
 * This is a complex type.
 */
public interface SummariseObjectUsageResponseVerb extends ResponseVerb {
	/**
	 * The schema type of this interface
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SummariseObjectUsageResponseVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("summariseobjectusageresponseverbaa3dtype");

	/**
	 * Gets a List of "response" elements
	 */
	List<SummariseObjectUsageResponse> getResponseList();

	/**
	 * Gets array of all "response" elements
	 */
	SummariseObjectUsageResponse[] getResponseArray();

	/**
	 * Gets ith "response" element
	 */
	SummariseObjectUsageResponse getResponseArray(int i);

	/**
	 * Returns number of "response" element
	 */
	int sizeOfResponseArray();

	/**
	 * Sets array of all "response" element
	 */
	void setResponseArray(SummariseObjectUsageResponse[] responseArray);

	/**
	 * Sets ith "response" element
	 */
	void setResponseArray(int i, SummariseObjectUsageResponse response);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "response" element
	 */
	SummariseObjectUsageResponse insertNewResponse(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "response" element
	 */
	SummariseObjectUsageResponse addNewResponse();

	/**
	 * Removes the ith "response" element
	 */
	void removeResponse(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Starts a document with no "response" items, so sizeOfResponseArray returns zero until
		 * addNewResponse or insertNewResponse adds one.
		 */
		public static SummariseObjectUsageResponseVerb newInstance() {
			// The context type loader follows the current thread's context class loader, so the
			// generated schema classes have to be visible to that loader, not only to the one that
			// loaded this interface.
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().newInstance(SummariseObjectUsageResponseVerb.type, null);
		}

		/**
		 * Same as the no-argument form but with options applied to the new document; a null
		 * argument behaves exactly like that form.
		 */
		public static SummariseObjectUsageResponseVerb newInstance(XmlOptions options) {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().newInstance(SummariseObjectUsageResponseVerb.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static SummariseObjectUsageResponseVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Malformed XML ends in XmlException; parsing does not by itself run schema
			// validation, so call validate() on the result when the content must match the schema.
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString, SummariseObjectUsageResponseVerb.type, null);
		}

		/**
		 * The options reach the parser, so load settings such as keeping line numbers take effect;
		 * null gives the defaults of the one-argument form.
		 */
		public static SummariseObjectUsageResponseVerb parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(xmlAsString, SummariseObjectUsageResponseVerb.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static SummariseObjectUsageResponseVerb parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads the whole file: an unreadable or missing file gives IOException, and content
			// that is not well-formed gives XmlException.
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(file, SummariseObjectUsageResponseVerb.type, null);
		}

		public static SummariseObjectUsageResponseVerb parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(file, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * Opens and reads the resource the URL points to, so access or network failures surface as
		 * IOException.
		 */
		public static SummariseObjectUsageResponseVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(u, SummariseObjectUsageResponseVerb.type, null);
		}

		public static SummariseObjectUsageResponseVerb parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(u, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * Raw bytes go to the parser, which works out the character encoding from the document
		 * itself.
		 */
		public static SummariseObjectUsageResponseVerb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(is, SummariseObjectUsageResponseVerb.type, null);
		}

		public static SummariseObjectUsageResponseVerb parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(is, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * A Reader already supplies decoded characters, so an encoding named in the XML
		 * declaration does not change how the text is read.
		 */
		public static SummariseObjectUsageResponseVerb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(r, SummariseObjectUsageResponseVerb.type, null);
		}

		public static SummariseObjectUsageResponseVerb parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(r, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * Builds the document from the events a StAX reader supplies; only XmlException is
		 * declared for this source.
		 */
		public static SummariseObjectUsageResponseVerb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(sr, SummariseObjectUsageResponseVerb.type, null);
		}

		public static SummariseObjectUsageResponseVerb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(sr, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * Builds the document from an existing DOM node such as a Document or Element, for callers
		 * that already hold parsed XML.
		 */
		public static SummariseObjectUsageResponseVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(node, SummariseObjectUsageResponseVerb.type, null);
		}

		public static SummariseObjectUsageResponseVerb parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(node, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * Reads the older XMLBeans XMLInputStream event form; faults in the stream itself come
		 * back as XMLStreamException.
		 */
		public static SummariseObjectUsageResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(xis, SummariseObjectUsageResponseVerb.type, null);
		}

		public static SummariseObjectUsageResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (SummariseObjectUsageResponseVerb) XmlBeans.getContextTypeLoader().parse(xis, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * Rather than building an instance, returns a stream that checks the incoming events
		 * against this type as the caller reads them.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageResponseVerb.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SummariseObjectUsageResponseVerb.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder of static methods that is never
		 * instantiated.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
