/*
 * Binds one XML Schema type to a Java interface so that values of it can be created, parsed and
 * stream-validated through XmlBeans. The constant `type` is looked up when the interface is first
 * initialized, and every Factory method hands it either to the SchemaType itself or to the
 * thread's context type loader, then casts the result back to TypeGSLValue. Read methods come in
 * pairs: one passes null options for defaults, and the other forwards the caller's XmlOptions
 * unchanged. Apart from that one shared constant, nothing holds state.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Declares no accessors of its own, so instances offer only what TypeTextWild and its supertypes
 * declare.
 */
public interface TypeGSLValue extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild {
	// Schema type resolved by handle from the compiled XmlBeans type system
	SchemaType type =
			(SchemaType) XmlBeans.typeSystemForClassLoader(TypeGSLValue.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typegslvalue92ectype");

	/**
	 * Holds only static methods, each of which reads `type`, so the first call on any of them is
	 * what triggers resolving the schema type.
	 */
	public static final class Factory {
		/**
		 * Builds the value from the SchemaType directly rather than through the context type
		 * loader, so the thread's class loader plays no part here.
		 */
		public static TypeGSLValue newValue(Object obj) {
			return (TypeGSLValue) type.newValue(obj);
		}

		/**
		 * Passing null options gives the same result as calling the overload below with null.
		 */
		public static TypeGSLValue newInstance() {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeGSLValue newInstance(XmlOptions options) {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the whole string as XML typed as `type`, and malformed text is reported as
		 * XmlException.
		 */
		public static TypeGSLValue parse(String xmlAsString) throws XmlException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeGSLValue parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Declares IOException as well, because opening or reading the file can fail before any
		 * XML is seen.
		 */
		public static TypeGSLValue parse(File file) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeGSLValue parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Fetches the content from the URL itself, so network or access failures appear as
		 * IOException.
		 */
		public static TypeGSLValue parse(URL u) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeGSLValue parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Takes raw bytes, so the parser has to work out the character encoding, whereas the
		 * Reader overloads below receive characters that are already decoded.
		 */
		public static TypeGSLValue parse(InputStream is) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeGSLValue parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeGSLValue parse(Reader r) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeGSLValue parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The StAX reader supplies events that are already tokenized, so only XmlException is
		 * declared.
		 */
		public static TypeGSLValue parse(XMLStreamReader sr) throws XmlException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeGSLValue parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Reads its content from an existing DOM node, with no I/O of its own.
		 */
		public static TypeGSLValue parse(Node node) throws XmlException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeGSLValue parse(Node node, XmlOptions options) throws XmlException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Also declares XMLStreamException, which comes from the XmlBeans streaming API that
		 * XMLInputStream belongs to.
		 */
		public static TypeGSLValue parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeGSLValue parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeGSLValue) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapping stream that checks events against `type` while the caller reads them,
		 * instead of building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so Factory cannot be created and is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
