/*
 * Declares a second string-valued schema type with the same factory shape as its sibling types in
 * this package. A single type constant, resolved when the interface is initialized, is the only
 * shared state. Each Factory method either converts a Java object through that type or asks the
 * thread's context type loader to create, parse or validate against it. Every overload pair
 * differs only in whether XmlOptions are supplied; the forms without options pass null, and the
 * loader then uses its defaults.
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
 * An XML TypeOptCodeLong.
 * <p/>
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface TypeOptCodeLong extends XmlString {
	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	final class Factory {
		/**
		 * Builds the atomic value directly from the type constant, so the object is converted and
		 * checked by this type rather than by the context loader; the cast relies on the result
		 * implementing this interface.
		 */
		public static TypeOptCodeLong newValue(Object o) {
			return (TypeOptCodeLong) type.newValue(o);
		}

		/**
		 * Makes an empty instance bound to this type through the context class loader's type
		 * loader, with default options.
		 */
		public static TypeOptCodeLong newInstance() {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Lets the caller supply creation options; otherwise identical to the form above.
		 */
		public static TypeOptCodeLong newInstance(XmlOptions options) {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Treats the string as XML markup to parse, with this type as the expected type; badly
		 * formed markup raises XmlException.
		 */
		public static TypeOptCodeLong parse(String xmlAsString) throws XmlException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeOptCodeLong parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Both File overloads and both URL overloads add IOException, because reading the source
		 * can fail before parsing starts.
		 */
		public static TypeOptCodeLong parse(File file) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeOptCodeLong parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeOptCodeLong parse(URL u) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeOptCodeLong parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * InputStream overloads read raw bytes and leave encoding detection to the parser; the
		 * Reader overloads below accept characters that are already decoded.
		 */
		public static TypeOptCodeLong parse(InputStream is) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeOptCodeLong parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeOptCodeLong parse(Reader r) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeOptCodeLong parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * A StAX reader or a DOM node is parsed from its current content, and no IOException is
		 * declared because no raw source is opened here.
		 */
		public static TypeOptCodeLong parse(XMLStreamReader sr) throws XmlException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeOptCodeLong parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeOptCodeLong parse(Node node) throws XmlException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeOptCodeLong parse(Node node, XmlOptions options) throws XmlException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parses from the library's own XMLInputStream, which adds XMLStreamException to the
		 * possible failures.
		 */
		public static TypeOptCodeLong parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeOptCodeLong parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeOptCodeLong) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps xis so that its events are validated against this type as they stream past,
		 * without building an instance of this interface.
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
	 * Resolved from this interface's own class loader by type-system name and handle; because the
	 * Factory methods use the context loader instead, both loaders need to see the same compiled
	 * schema.
	 */
	SchemaType type = (SchemaType)
			XmlBeans.typeSystemForClassLoader(TypeOptCodeLong.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typeoptcodelong6d91type");
}
