/*
 * Declares the document-level wrapper whose single root child is an InputRequest element. Use it
 * when reading or writing a complete XML document rather than a bare value of that type.
 * getInputRequest, setInputRequest and addNewInputRequest reach that root child. The nested
 * Factory creates or parses whole documents by passing the document schema type held in type to
 * the XMLBeans context type loader and casting the result. This interface and InputRequest resolve
 * their types from the same named type system but under different handles, so each factory yields
 * its own kind of object.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface InputRequestDocument extends XmlObject {
	/**
	 * Access to the single root element: read it, set it from another InputRequest, or create a
	 * fresh empty one to fill in.
	 */
	InputRequest getInputRequest();

	void setInputRequest(InputRequest inputRequest);

	InputRequest addNewInputRequest();

	/**
	 * Non-instantiable holder of static creation and parse methods; each pair of overloads differs
	 * only in whether XmlOptions are passed, with null used in the option-less form.
	 */
	public static final class Factory {
		public static InputRequestDocument newInstance() {
			// Creates an empty document with no root element yet; addNewInputRequest gives it one.
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static InputRequestDocument newInstance(XmlOptions options) {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parsing yields the whole document, so getInputRequest must be called on the result to
		 * reach the request itself.
		 */
		public static InputRequestDocument parse(String xmlAsString) throws XmlException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static InputRequestDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * File, URL, InputStream and Reader sources may throw IOException while being read, in
		 * addition to XmlException for content that fails to parse.
		 */
		public static InputRequestDocument parse(File file) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static InputRequestDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static InputRequestDocument parse(URL u) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static InputRequestDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static InputRequestDocument parse(InputStream is) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static InputRequestDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static InputRequestDocument parse(Reader r) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static InputRequestDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * XMLStreamReader and DOM Node sources arrive as already-open XML, so only XmlException is
		 * declared for them.
		 */
		public static InputRequestDocument parse(XMLStreamReader sr) throws XmlException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static InputRequestDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static InputRequestDocument parse(Node node) throws XmlException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static InputRequestDocument parse(Node node, XmlOptions options) throws XmlException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * These overloads take the XMLBeans XMLInputStream and declare that library's own
		 * XMLStreamException type.
		 */
		public static InputRequestDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static InputRequestDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (InputRequestDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a stream that validates events against the document type as they are read
		 * through it.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		}
	}
	
	/**
	 * Resolved once when the interface is initialised, from the same type system as
	 * InputRequest.type but under the document handle, which is why Factory results are document
	 * objects rather than bare requests.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(InputRequestDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("inputrequest147fdoctype");

}
