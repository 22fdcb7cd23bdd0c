/*
 * Gives a string-based schema type a Java face: values of it are XmlString instances, so they
 * carry the standard string value accessors. The `type` constant is resolved from the shared
 * XmlBeans type system when the interface initializes, and each Factory method passes it to the
 * SchemaType or to the thread's context type loader, casting the result to TypeGeneralCode. Every
 * read source has two overloads, one that uses null (default) options and one that takes the
 * caller's XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlString directly, so the schema type's text content is read and set through the usual
 * XmlString string accessors.
 */
public interface TypeGeneralCode extends XmlString {
	// Schema type resolved by handle from the compiled XmlBeans type system
	SchemaType type =
			(SchemaType) XmlBeans.typeSystemForClassLoader(TypeGeneralCode.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typegeneralcode892atype");

	/**
	 * Every method here depends on `type`, so its first use forces the interface to initialize and
	 * resolve the schema type.
	 */
	public static final class Factory {
		/**
		 * Wraps a plain Java object as a value of this type through SchemaType.newValue, without
		 * involving the context type loader.
		 */
		public static TypeGeneralCode newValue(Object obj) {
			return (TypeGeneralCode) type.newValue(obj);
		}

		/**
		 * Creates an empty instance with default settings; the null argument behaves the same as
		 * passing null to the overload below.
		 */
		public static TypeGeneralCode newInstance() {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeGeneralCode newInstance(XmlOptions options) {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Treats the argument as XML markup rather than as the code's text value, so for a bare
		 * value use newValue instead.
		 */
		public static TypeGeneralCode parse(String xmlAsString) throws XmlException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeGeneralCode parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Adds IOException to the signature because reading the file can fail independently of the
		 * XML.
		 */
		public static TypeGeneralCode parse(File file) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeGeneralCode parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Loads the document from the given URL, so connection or access problems are reported as
		 * IOException.
		 */
		public static TypeGeneralCode parse(URL u) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeGeneralCode parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * The parser has to determine the encoding from the bytes, whereas the Reader overloads
		 * take text that is already decoded.
		 */
		public static TypeGeneralCode parse(InputStream is) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeGeneralCode parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeGeneralCode parse(Reader r) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeGeneralCode parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The StAX reader delivers parsed events, so this overload declares only XmlException.
		 */
		public static TypeGeneralCode parse(XMLStreamReader sr) throws XmlException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeGeneralCode parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the instance from an existing DOM node, with no separate I/O step.
		 */
		public static TypeGeneralCode parse(Node node) throws XmlException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeGeneralCode parse(Node node, XmlOptions options) throws XmlException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Also declares XMLStreamException, which comes from the XmlBeans XMLInputStream API.
		 */
		public static TypeGeneralCode parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeGeneralCode parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeGeneralCode) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the input so that events are validated against `type` as they pass through, and no
		 * instance is built.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private to keep Factory from being created; only its static methods are used.
		 */
		private Factory() {
		}
	}
}
