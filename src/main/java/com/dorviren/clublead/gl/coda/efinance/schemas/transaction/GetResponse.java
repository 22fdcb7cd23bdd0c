/*
 * Represents a response carrying two optional string elements, company and destination, extending
 * the shared Response type. Each element can be handled as a plain String through get and set, or
 * as its schema-typed value through xget and xset: TypeGeneralCode for company and
 * TypeGeneralCodeB for destination. Because both can be absent, isSet and unset accessors let
 * callers test for an element or remove it outright. The nested Factory creates or parses
 * instances bound to the type constant at the end.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XML Type:  GetResponse
 * Document   <xml-fragment>
 */
public interface GetResponse
	extends Response {
	/**
	 * Gets the "company" element
	 */
	String getCompany();

	/**
	 * Gets (as xml) the "company" element
	 */
	TypeGeneralCode xgetCompany();

	/**
	 * True if has "company" element
	 */
	boolean isSetCompany();

	/**
	 * Sets the "company" element
	 */
	void setCompany(String company);

	/**
	 * Sets (as xml) the "company" element
	 */
	void xsetCompany(TypeGeneralCode company);

	/**
	 * Unsets the "company" element
	 */
	void unsetCompany();

	/**
	 * Gets the "destination" element
	 */
	String getDestination();

	/**
	 * Gets (as xml) the "destination" element
	 */
	TypeGeneralCodeB xgetDestination();

	/**
	 * True if has "destination" element
	 */
	boolean isSetDestination();

	/**
	 * Sets the "destination" element
	 */
	void setDestination(String destination);

	/**
	 * Sets (as xml) the "destination" element
	 */
	void xsetDestination(TypeGeneralCodeB destination);

	/**
	 * Unsets the "destination" element
	 */
	void unsetDestination();

	/**
	 * Static creation and parsing entry points. Each passes GetResponse.type to
	 * XmlBeans.getContextTypeLoader() and casts the returned XmlObject to GetResponse.
	 */
	static final class Factory {
		public static GetResponse newInstance() {
			// Neither company nor destination is set on the new object, so both isSet checks
			// return false until a setter runs. Null options select the loader's defaults.
			return (GetResponse) XmlBeans.getContextTypeLoader().newInstance(GetResponse.type, null);
		}

		public static GetResponse newInstance(XmlOptions options) {
			// Forwards the caller's XmlOptions to the loader instead of null.
			return (GetResponse) XmlBeans.getContextTypeLoader().newInstance(GetResponse.type, options);
		}

		public static GetResponse parse(String xmlAsString) throws XmlException {
			// Parses the given string as one response. Malformed XML raises XmlException, and a
			// result not implementing GetResponse fails at the cast.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponse.type, null);
		}

		public static GetResponse parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetResponse.type, options);
		}

		public static GetResponse parse(File file) throws XmlException, IOException {
			// Reads the file before parsing; read failures come out as IOException, separate from
			// content errors.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(file, GetResponse.type, null);
		}

		public static GetResponse parse(File file, XmlOptions options) throws XmlException, IOException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(file, GetResponse.type, options);
		}

		public static GetResponse parse(URL url) throws XmlException, IOException {
			// Pulls the content from the URL, so network trouble is reported as IOException.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(url, GetResponse.type, null);
		}

		public static GetResponse parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(url, GetResponse.type, options);
		}

		public static GetResponse parse(InputStream inputStream) throws XmlException, IOException {
			// Byte stream: the parser determines the encoding from the data.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(inputStream, GetResponse.type, null);
		}

		public static GetResponse parse(InputStream inputStream, XmlOptions options)
		    throws XmlException, IOException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(inputStream, GetResponse.type, options);
		}

		public static GetResponse parse(Reader reader) throws XmlException, IOException {
			// Character stream: the Reader provides text that is already decoded.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(reader, GetResponse.type, null);
		}

		public static GetResponse parse(Reader reader, XmlOptions options) throws XmlException, IOException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(reader, GetResponse.type, options);
		}

		public static GetResponse parse(XMLStreamReader streamReader) throws XmlException {
			// StAX input that the caller has opened. No IOException is declared.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(streamReader, GetResponse.type, null);
		}

		public static GetResponse parse(XMLStreamReader streamReader, XmlOptions options)
		    throws XmlException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(streamReader, GetResponse.type, options);
		}

		public static GetResponse parse(Node node) throws XmlException {
			// Builds the response from an in-memory DOM node.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(node, GetResponse.type, null);
		}

		public static GetResponse parse(Node node, XmlOptions options) throws XmlException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(node, GetResponse.type, options);
		}

		public static GetResponse parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			// XmlBeans' own streaming API; failures in the stream arrive as XMLStreamException.
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetResponse.type, null);
		}

		public static GetResponse parse(XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return (GetResponse) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetResponse.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			// Wraps the stream so each event is checked against GetResponse.type as it is read,
			// without producing a parsed object.
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetResponse.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetResponse.type, options);
		}

		/**
		 * Private, so the class is used only through its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Implicitly static final, this is resolved once at interface initialization through the type
	 * system seen by GetResponse's class loader. All Factory methods and their casts depend on
	 * this value.
	 */
	final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetResponse.class.getClassLoader(),
	    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
	    .resolveHandle("getresponse9cc3type");
}
