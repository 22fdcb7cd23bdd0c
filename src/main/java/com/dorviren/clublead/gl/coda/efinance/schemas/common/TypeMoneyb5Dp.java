/*
 * Binds an XML decimal schema type to a Java interface through XMLBeans, so values of that type
 * can be created, parsed from many input forms and validated while streaming. The static type
 * field resolves the compiled schema type once, when the interface is first initialized, and every
 * Factory method hands it to the library as the expected type. Most Factory calls go through the
 * thread's context type loader rather than the loader that resolved the type, so both loaders must
 * see the same compiled schema. Each one-argument overload is its two-argument twin with null
 * options, which gives library defaults.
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
 * Declares no accessors of its own; reading and setting the decimal value come from XmlDecimal.
 */
public interface TypeMoneyb5Dp extends XmlDecimal {
	/**
	 * Resolved through the class loader that loaded this interface, so the compiled type system
	 * must be on that loader's classpath, or initializing the interface fails and every Factory
	 * call fails with it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeMoneyb5Dp.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemoneyb5dp0f14type");

	/**
	 * Static entry points for creating and parsing instances; each casts the library's result to
	 * this interface.
	 */
	public static final class Factory {
		/**
		 * Asks the schema type itself, not the context type loader, to build a value from the
		 * given object.
		 */
		public static TypeMoneyb5Dp newValue(Object obj) {
			return (TypeMoneyb5Dp) type.newValue(obj);
		}

		/**
		 * Creates an empty instance with default options.
		 */
		public static TypeMoneyb5Dp newInstance() {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().newInstance(TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp newInstance(XmlOptions options) {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().newInstance(TypeMoneyb5Dp.type, options);
		}

		/**
		 * Parses the XML text with this type as the expected type; malformed input raises
		 * XmlException.
		 */
		public static TypeMoneyb5Dp parse(String xmlAsString) throws XmlException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMoneyb5Dp.type, options);
		}

		/**
		 * The file, URL, stream and reader overloads also declare IOException because the library
		 * reads the source itself.
		 */
		public static TypeMoneyb5Dp parse(File file) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(file, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(file, TypeMoneyb5Dp.type, options);
		}

		public static TypeMoneyb5Dp parse(URL u) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(u, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(u, TypeMoneyb5Dp.type, options);
		}

		public static TypeMoneyb5Dp parse(InputStream is) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(is, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(is, TypeMoneyb5Dp.type, options);
		}

		public static TypeMoneyb5Dp parse(Reader r) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(r, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(r, TypeMoneyb5Dp.type, options);
		}

		public static TypeMoneyb5Dp parse(XMLStreamReader sr) throws XmlException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeMoneyb5Dp.type, options);
		}

		public static TypeMoneyb5Dp parse(Node node) throws XmlException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(node, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(Node node, XmlOptions options) throws XmlException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(node, TypeMoneyb5Dp.type, options);
		}

		public static TypeMoneyb5Dp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeMoneyb5Dp.type, null);
		}

		public static TypeMoneyb5Dp parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeMoneyb5Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeMoneyb5Dp.type, options);
		}

		/**
		 * Wraps the given stream so its events are validated against this type as they are read,
		 * instead of building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMoneyb5Dp.type, null);			
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMoneyb5Dp.type, options);
		}

		
		/**
		 * Private so that Factory only holds static methods.
		 */
		private Factory() {

		}
	}

}
