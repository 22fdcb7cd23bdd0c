/*
 * Represents a response holding a transaction key element and an optional Transaction element, as
 * a typed view over an XML fragment that extends the shared Response type. Callers either build an
 * empty instance and fill it through the set and addNew accessors, or parse existing XML through
 * the nested Factory. Both paths bind the result to the schema type held in the type constant at
 * the end. Only Transaction has a presence test and an unset, so readers should check
 * isSetTransaction before relying on getTransaction; the key element offers neither.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;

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
 * XML Type:  GetDocumentResponse
 * Document   <xml-fragment>
 */
public interface GetDocumentResponse
	extends Response {
	/**
	 * Gets the "key" element
	 */
	TxnKey getKey();

	/**
	 * Sets the "key" element
	 */
	void setKey(TxnKey txnKey);

	/**
	 * Appends and returns a new empty "key" element
	 */
	TxnKey addNewKey();

	/**
	 * Gets the "Transaction" element
	 */
	Transaction getTransaction();

	/**
	 * True if has "Transaction" element
	 */
	boolean isSetTransaction();

	/**
	 * Sets the "Transaction" element
	 */
	void setTransaction(Transaction transaction);

	/**
	 * Appends and returns a new empty "Transaction" element
	 */
	Transaction addNewTransaction();

	/**
	 * Unsets the "Transaction" element
	 */
	void unsetTransaction();

	/**
	 * Static entry points for creating or parsing instances. Each one asks XmlBeans for the
	 * context type loader, passes GetDocumentResponse.type, and casts the XmlObject it gets back
	 * to this interface.
	 */
	static final class Factory {
		public static GetDocumentResponse newInstance() {
			// Passing null options leaves the loader on its defaults. The new instance has no key
			// or Transaction yet; addNewKey and addNewTransaction create them.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().newInstance(GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse newInstance(XmlOptions options) {
			// Same as the no-argument form, but the caller's XmlOptions reach the loader
			// unchanged.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().newInstance(GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(String xmlAsString) throws XmlException {
			// Parses the whole string against this type. Malformed XML surfaces as XmlException,
			// and a result that does not implement this interface would make the cast throw
			// ClassCastException.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader()
			    .parse(xmlAsString, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader()
			    .parse(xmlAsString, GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(File file) throws XmlException, IOException {
			// Reads the file before parsing. Read failures arrive as IOException, kept apart from
			// XmlException for bad content.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().parse(file, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(File file, XmlOptions options) throws XmlException, IOException {
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().parse(file, GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(URL url) throws XmlException, IOException {
			// Fetches the URL's contents before parsing, so network or access errors also arrive
			// as IOException.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().parse(url, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().parse(url, GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(InputStream inputStream) throws XmlException, IOException {
			// Byte-stream form: the XML parser works out the character encoding from the bytes
			// themselves.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader()
			    .parse(inputStream, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(InputStream inputStream, XmlOptions options)
		    throws XmlException, IOException {
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader()
			    .parse(inputStream, GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(Reader reader) throws XmlException, IOException {
			// Character form: the Reader supplies text that is already decoded, unlike the
			// InputStream overloads.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().parse(reader, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(Reader reader, XmlOptions options)
		    throws XmlException, IOException {
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader()
			    .parse(reader, GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(XMLStreamReader streamReader) throws XmlException {
			// Takes a StAX reader that the caller has already opened. Only XmlException is
			// declared here.
			return (GetDocumentResponse) XmlBeans
			    .getContextTypeLoader()
			    .parse(streamReader, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(XMLStreamReader streamReader, XmlOptions options)
		    throws XmlException {
			return (GetDocumentResponse) XmlBeans
			    .getContextTypeLoader()
			    .parse(streamReader, GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(Node node) throws XmlException {
			// Builds the instance from an existing DOM node instead of raw text.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().parse(node, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(Node node, XmlOptions options) throws XmlException {
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader().parse(node, GetDocumentResponse.type, options);
		}

		public static GetDocumentResponse parse(XMLInputStream xmlInputStream)
		    throws XmlException, XMLStreamException {
			// Uses the XmlBeans streaming interface rather than StAX, so stream faults come back
			// as XMLStreamException.
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader()
			    .parse(xmlInputStream, GetDocumentResponse.type, null);
		}

		public static GetDocumentResponse parse(XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return (GetDocumentResponse) XmlBeans.getContextTypeLoader()
			    .parse(xmlInputStream, GetDocumentResponse.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			// Returns a wrapped stream that checks events against this type as they are read,
			// instead of building an object.
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetDocumentResponse.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
		    org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
		    throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
			    .newValidatingXMLInputStream(xmlInputStream, GetDocumentResponse.type, options);
		}

		/**
		 * Private, so code can only reach the class's static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Interface fields are implicitly public static final, so this lookup runs once, when the
	 * interface is initialized. It resolves the handle in the type system found through this
	 * interface's own class loader, and every Factory method depends on the resulting value.
	 */
	final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(GetDocumentResponse.class.getClassLoader(),
	    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
	    .resolveHandle("getdocumentresponse38e8type");
}
