/*
 * Represents a request carrying one destCmpSource element of type GetDestSource, extending the
 * shared Request type. Unlike the optional elements on the response types, destCmpSource has no
 * isSet or unset accessor, so callers either replace it with setDestCmpSource or create it empty
 * with addNewDestCmpSource and fill it. Instances come from the nested Factory, which either
 * creates an empty request or parses XML, binding both to the schema type held in the type
 * constant.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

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
 * An XML type specific to GetRequest. This is a complex
 * type.
 */
public interface GetRequest
	extends Request {
	/**
	 * Gets the "destCmpSource" element
	 */
	GetDestSource getDestCmpSource();

	/**
	 * Sets the "destCmpSource" element
	 */
	void setDestCmpSource(GetDestSource destCmpSource);

	/**
	 * Appends and returns a new empty "destCmpSource" element
	 */
	GetDestSource addNewDestCmpSource();

	/**
	 * All creation and parsing goes through XmlBeans.getContextTypeLoader() with GetRequest.type.
	 * The returned XmlObject is cast to GetRequest, so a result of another type would throw
	 * ClassCastException.
	 */
	static final class Factory {
		public static GetRequest newInstance() {
			// An empty request without destCmpSource; call addNewDestCmpSource to create it. Null
			// options mean loader defaults.
			return (GetRequest) XmlBeans.getContextTypeLoader().newInstance(GetRequest.type, null);
		}

		public static GetRequest newInstance(XmlOptions options) {
			return (GetRequest) XmlBeans.getContextTypeLoader().newInstance(GetRequest.type, options);
		}

		public static GetRequest parse(String xmlAsString) throws XmlException {
			// Parses the string as one request. Malformed input raises XmlException.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetRequest.type, null);
		}

		public static GetRequest parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(xmlAsString, GetRequest.type, options);
		}

		public static GetRequest parse(File file) throws XmlException, IOException {
			// Reads the file contents itself; read problems show up as IOException.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(file, GetRequest.type, null);
		}

		public static GetRequest parse(File file, XmlOptions options) throws XmlException, IOException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(file, GetRequest.type, options);
		}

		public static GetRequest parse(URL url) throws XmlException, IOException {
			// The content is fetched from the URL first, so access failures are IOException too.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(url, GetRequest.type, null);
		}

		public static GetRequest parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(url, GetRequest.type, options);
		}

		public static GetRequest parse(InputStream inputStream) throws XmlException, IOException {
			// Byte source: the encoding is detected by the parser from the bytes.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(inputStream, GetRequest.type, null);
		}

		public static GetRequest parse(InputStream inputStream, XmlOptions options)
		    throws XmlException, IOException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(inputStream, GetRequest.type, options);
		}

		public static GetRequest parse(Reader reader) throws XmlException, IOException {
			// Text source: characters are already decoded by the Reader.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(reader, GetRequest.type, null);
		}

		public static GetRequest parse(Reader reader, XmlOptions options) throws XmlException, IOException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(reader, GetRequest.type, options);
		}

		public static GetRequest parse(XMLStreamReader streamReader) throws XmlException {
			// Reads from a caller-supplied StAX reader; declares only XmlException.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(streamReader, GetRequest.type, null);
		}

		public static GetRequest parse(XMLStreamReader streamReader, XmlOptions options)
		    throws XmlException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(streamReader, GetRequest.type, options);
		}

		public static GetRequest parse(Node node) throws XmlException {
			// Wraps an existing DOM node as a request rather than reading text.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(node, GetRequest.type, null);
		}

		public static GetRequest parse(Node node, XmlOptions options) throws XmlException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(node, GetRequest.type, options);
		}

		public static GetRequest parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			// XmlBeans streaming form; stream errors arrive as XMLStreamException.
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetRequest.type, null);
		}

		public static GetRequest parse(XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return (GetRequest) XmlBeans.getContextTypeLoader().parse(xmlInputStream, GetRequest.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			// Returns a stream that validates events against the request type as they are
			// consumed, instead of a parsed request.
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetRequest.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetRequest.type, options);
		}

		/**
		 * Private; all members of the class are static.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * As an interface field it is static final and resolved once, when GetRequest is initialized,
	 * via the type system seen by its class loader. Every Factory method depends on it.
	 */
	final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetRequest.class.getClassLoader(),
	    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
	    .resolveHandle("getrequest752ftype");
}
