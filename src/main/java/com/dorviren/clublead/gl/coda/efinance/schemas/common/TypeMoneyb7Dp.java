/*
 * Binds an XML decimal schema type to a Java interface through XMLBeans, so values can be created,
 * parsed from several input forms and validated as a stream is read. The type field resolves the
 * compiled schema type a single time, when the interface initializes, and each Factory method
 * supplies it to the library as the expected type. Most Factory calls rely on the thread's context
 * type loader rather than the loader that found the type, so the compiled schema must be visible
 * to both. Overloads without options pass null, leaving library defaults in effect.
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
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Defines no accessors itself; getting and setting the decimal comes from XmlDecimal.
 */
public interface TypeMoneyb7Dp extends XmlDecimal {
	/**
	 * Resolved with this interface's class loader, so the compiled type system has to be on that
	 * classpath; otherwise initializing the interface fails and every Factory method fails too.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeMoneyb7Dp.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemoneyb7dp5b96type");

	/**
	 * Static factory for new and parsed instances; each method casts the library result to this
	 * interface.
	 */
	public static final class Factory {
		/**
		 * Creates a value from the given object through the schema type itself instead of the
		 * context type loader.
		 */
		public static TypeMoneyb7Dp newValue(Object obj) {
			return (TypeMoneyb7Dp) type.newValue(obj);
		}

		/**
		 * Returns an empty instance with default options.
		 */
		public static TypeMoneyb7Dp newInstance() {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().newInstance(TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp newInstance(XmlOptions options) {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().newInstance(TypeMoneyb7Dp.type, options);
		}

		/**
		 * Parses XML text with this type expected; malformed XML raises XmlException.
		 */
		public static TypeMoneyb7Dp parse(String xmlAsString) throws XmlException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMoneyb7Dp.type, options);
		}

		/**
		 * Overloads reading a file, URL, stream or reader also throw IOException because the
		 * library does the reading.
		 */
		public static TypeMoneyb7Dp parse(File file) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(file, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(file, TypeMoneyb7Dp.type, options);
		}

		public static TypeMoneyb7Dp parse(URL u) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(u, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(u, TypeMoneyb7Dp.type, options);
		}

		public static TypeMoneyb7Dp parse(InputStream is) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(is, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(is, TypeMoneyb7Dp.type, options);
		}

		public static TypeMoneyb7Dp parse(Reader r) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(r, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(r, TypeMoneyb7Dp.type, options);
		}

		public static TypeMoneyb7Dp parse(XMLStreamReader sr) throws XmlException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeMoneyb7Dp.type, options);
		}

		public static TypeMoneyb7Dp parse(Node node) throws XmlException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(node, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(Node node, XmlOptions options) throws XmlException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(node, TypeMoneyb7Dp.type, options);
		}

		public static TypeMoneyb7Dp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeMoneyb7Dp.type, null);
		}

		public static TypeMoneyb7Dp parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeMoneyb7Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeMoneyb7Dp.type, options);
		}

		/**
		 * Wraps the stream so events are validated against this type as they pass through, without
		 * building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMoneyb7Dp.type, null);			
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMoneyb7Dp.type, options);
		}

		
		/**
		 * Private so Factory is never instantiated and only offers static methods.
		 */
		private Factory() {

		}
	}
}
