/*
 * Binds an XML decimal schema type to a Java interface through XMLBeans, so instances can be made,
 * parsed from text, files, URLs, streams, readers or DOM nodes, and validated on the fly. The type
 * field looks up the compiled schema type once, at interface initialization, and every Factory
 * method passes that handle to the library as the expected type. Most Factory calls use the
 * thread's context type loader, not the loader that resolved the type, so both need to reach the
 * same compiled schema. Each overload without options simply passes null, meaning library
 * defaults.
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
 * Adds no accessors of its own; all value handling is inherited from XmlDecimal.
 */
public interface TypeMoneyb6Dp extends XmlDecimal {
	/**
	 * Looked up via this interface's own class loader; if the compiled type system cannot be found
	 * there, interface initialization fails and no Factory method can run.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeMoneyb6Dp.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemoneyb6dp3555type");

	/**
	 * Static creation and parsing helpers; every result is cast to this interface.
	 */
	public static final class Factory {
		/**
		 * Builds a value from the given object through the schema type directly, bypassing the
		 * context type loader.
		 */
		public static TypeMoneyb6Dp newValue(Object obj) {
			return (TypeMoneyb6Dp) type.newValue(obj);
		}

		/**
		 * Creates an empty instance using default options.
		 */
		public static TypeMoneyb6Dp newInstance() {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().newInstance(TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp newInstance(XmlOptions options) {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().newInstance(TypeMoneyb6Dp.type, options);
		}

		/**
		 * Parses XML text expecting this type; malformed XML raises XmlException.
		 */
		public static TypeMoneyb6Dp parse(String xmlAsString) throws XmlException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeMoneyb6Dp.type, options);
		}

		/**
		 * Overloads that read from a file, URL, stream or reader add IOException, since the
		 * library performs the read.
		 */
		public static TypeMoneyb6Dp parse(File file) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(file, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(file, TypeMoneyb6Dp.type, options);
		}

		public static TypeMoneyb6Dp parse(URL u) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(u, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(u, TypeMoneyb6Dp.type, options);
		}

		public static TypeMoneyb6Dp parse(InputStream is) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(is, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(is, TypeMoneyb6Dp.type, options);
		}

		public static TypeMoneyb6Dp parse(Reader r) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(r, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(r, TypeMoneyb6Dp.type, options);
		}

		public static TypeMoneyb6Dp parse(XMLStreamReader sr) throws XmlException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(sr, TypeMoneyb6Dp.type, options);
		}

		public static TypeMoneyb6Dp parse(Node node) throws XmlException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(node, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(Node node, XmlOptions options) throws XmlException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(node, TypeMoneyb6Dp.type, options);
		}

		public static TypeMoneyb6Dp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeMoneyb6Dp.type, null);
		}

		public static TypeMoneyb6Dp parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeMoneyb6Dp) XmlBeans.getContextTypeLoader().parse(xis, TypeMoneyb6Dp.type, options);
		}

		/**
		 * Returns a stream that validates events against this type while they are read, rather
		 * than producing an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMoneyb6Dp.type, null);			
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeMoneyb6Dp.type, options);
		}

		
		/**
		 * Private constructor keeps Factory a holder of static methods only.
		 */
		private Factory() {

		}
	}
}
