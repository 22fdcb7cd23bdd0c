/*
 * Declares a string-valued XML schema type and offers static ways to build and read its values.
 * Every Factory method works through the shared type constant. newValue converts a Java object
 * through the type itself. newInstance, parse and newValidatingXMLInputStream pass the type and
 * optional XmlOptions to the thread's context type loader, then cast the result back to this
 * interface. The constant is resolved once, when the interface is first initialized, so the
 * compiled type system must be reachable from this interface's class loader before any Factory
 * call.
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
 * An XML TypeOptCode.
 * <p/>
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface TypeOptCode extends XmlString {
	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	final class Factory {
		/**
		 * Converts the object through the schema type itself rather than through a loader, so the
		 * value is checked against this type's own rules; the cast assumes the result implements
		 * this interface.
		 */
		public static TypeOptCode newValue(Object o) {
			return (TypeOptCode) type.newValue(o);
		}

		/**
		 * Creates an empty instance through the context class loader's type loader; passing null
		 * options selects the library defaults.
		 */
		public static TypeOptCode newInstance() {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as the no-argument form, except that the caller's options are handed to the loader.
		 */
		public static TypeOptCode newInstance(XmlOptions options) {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses XML text with this type as the expected type; malformed text raises XmlException.
		 */
		public static TypeOptCode parse(String xmlAsString) throws XmlException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeOptCode parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * The File and URL forms can also throw IOException when the source cannot be read; each
		 * pair of overloads differs only in whether options are passed.
		 */
		public static TypeOptCode parse(File file) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeOptCode parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeOptCode parse(URL u) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeOptCode parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Byte-stream input leaves character decoding to the parser, while the Reader forms below
		 * take characters that are already decoded.
		 */
		public static TypeOptCode parse(InputStream is) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeOptCode parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeOptCode parse(Reader r) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeOptCode parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The StAX reader and DOM node forms start from already-parsed input, so they declare only
		 * XmlException.
		 */
		public static TypeOptCode parse(XMLStreamReader sr) throws XmlException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeOptCode parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeOptCode parse(Node node) throws XmlException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeOptCode parse(Node node, XmlOptions options) throws XmlException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Reads from the library's own XMLInputStream, which can also fail with its
		 * XMLStreamException.
		 */
		public static TypeOptCode parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeOptCode parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeOptCode) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapping stream that checks the events of xis against this type as they are
		 * read, instead of building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Loads the compiled type system by name from this interface's class loader and resolves this
	 * type's handle inside it; that loader can differ from the thread's context loader that the
	 * Factory methods use for parsing.
	 */
	SchemaType type = (SchemaType)
			XmlBeans.typeSystemForClassLoader(TypeOptCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typeoptcode8375type");
}
