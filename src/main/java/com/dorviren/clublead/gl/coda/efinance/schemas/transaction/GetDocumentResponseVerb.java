/*
 * Represents a response verb that holds an ordered, repeatable sequence of GetDocumentResponse
 * elements, extending the shared ResponseVerb type. The sequence can be read as a List, as an
 * array, or one element at a time by position. The insert, add, set and remove methods all address
 * that same sequence. addNewResponse appends after the last element, while insertNewResponse
 * places a new element at position i, ahead of the one previously there. sizeOfResponseArray gives
 * the bound for indexed access. The nested Factory builds or parses instances bound to the type
 * constant at the end.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;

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
 * An XML type specific to GetDocumentResponseVerb.
 * This is a complex type.
 */
public interface GetDocumentResponseVerb
	extends ResponseVerb {
	/**
	 * Gets a list of all "response" elements
	 */
	List<GetDocumentResponse> getResponseList();

	/**
	 * Gets array of all "response" elements
	 */
	GetDocumentResponse[] getResponseArray();

	/**
	 * Gets ith "response" element
	 */
	GetDocumentResponse getResponseArray(int i);

	/**
	 * Returns number of "response" element
	 */
	int sizeOfResponseArray();

	/**
	 * Sets array of all "response" element
	 */
	void setResponseArray(GetDocumentResponse[] responseArray);

	/**
	 * Sets ith "response" element
	 */
	void setResponseArray(int i, GetDocumentResponse response);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "response" element
	 */
	GetDocumentResponse insertNewResponse(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "response" element
	 */
	GetDocumentResponse addNewResponse();

	/**
	 * Removes the ith "response" element
	 */
	void removeResponse(int i);

	/**
	 * Every method here goes through XmlBeans.getContextTypeLoader() with
	 * GetDocumentResponseVerb.type and casts the returned XmlObject. The overloads differ only in
	 * the input source and whether the caller's XmlOptions are passed on instead of null.
	 */
	static final class Factory {
		public static GetDocumentResponseVerb newInstance() {
			// The new verb has no response elements, so sizeOfResponseArray reports 0 until
			// addNewResponse or insertNewResponse is called.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .newInstance(GetDocumentResponseVerb.type, null);
		}

		/**
		 * Forwards the caller's options; otherwise identical to the no-argument form.
		 */
		public static GetDocumentResponseVerb newInstance(XmlOptions options) {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .newInstance(GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(String xmlAsString) throws XmlException {
			// Parses the whole string as one verb, including every nested response element. Syntax
			// errors raise XmlException.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(xmlAsString, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(String xmlAsString, XmlOptions options)
		    throws XmlException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(xmlAsString, GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(File file) throws XmlException, IOException {
			// Opens and reads the file itself. Read failures arrive as IOException, apart from
			// XmlException for bad content.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(file, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(File file, XmlOptions options)
		    throws XmlException, IOException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(file, GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(URL url) throws XmlException, IOException {
			// Retrieves the content from the URL first, so connection problems also surface as
			// IOException.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(url, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(URL url, XmlOptions options)
		    throws XmlException, IOException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(url, GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(InputStream inputStream)
		    throws XmlException, IOException {
			// Byte input: the parser detects the character encoding from the stream.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(inputStream, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(InputStream inputStream, XmlOptions options)
		    throws XmlException, IOException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(inputStream, GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(Reader reader) throws XmlException, IOException {
			// Character input: the Reader hands over text already decoded, so no byte-level
			// encoding detection takes place.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(reader, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(Reader reader, XmlOptions options)
		    throws XmlException, IOException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(reader, GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(XMLStreamReader streamReader) throws XmlException {
			// Reads from a StAX reader that the caller supplies. Only XmlException is declared,
			// with no IOException.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(streamReader, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(XMLStreamReader streamReader, XmlOptions options)
		    throws XmlException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(streamReader, GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(Node node) throws XmlException {
			// Builds the verb from a DOM node that is already in memory.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(node, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(Node node, XmlOptions options)
		    throws XmlException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(node, GetDocumentResponseVerb.type, options);
		}

		public static GetDocumentResponseVerb parse(XMLInputStream xmlInputStream)
		    throws XmlException, XMLStreamException {
			// XmlBeans' own stream interface; its faults come back as XMLStreamException rather
			// than IOException.
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(xmlInputStream, GetDocumentResponseVerb.type, null);
		}

		public static GetDocumentResponseVerb parse(XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return (GetDocumentResponseVerb) XmlBeans
			    .getContextTypeLoader()
			    .parse(xmlInputStream, GetDocumentResponseVerb.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			// Produces a stream that checks incoming events against the verb's type as they pass
			// through. No parsed object is returned.
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetDocumentResponseVerb.type, null);
		}

		/**
		 * Same validating wrapper, with caller options applied to the check.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetDocumentResponseVerb.type, options);
		}

		/**
		 * Private, so the class acts only as a holder for static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Implicitly public static final, this value is resolved once at interface initialization. It
	 * comes from the type system found through this interface's class loader, and every Factory
	 * overload depends on it.
	 */
	final SchemaType type = (SchemaType) XmlBeans
	    .typeSystemForClassLoader(
	        GetDocumentResponseVerb.class.getClassLoader(),
	        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23"
	    )
	    .resolveHandle("getdocumentresponseverb9609type");
}
