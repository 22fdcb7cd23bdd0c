/*
 * Maps a second string-based schema type onto a Java interface whose values are XmlString
 * instances. The `type` constant is resolved by handle from the same type system used by the
 * neighbouring types in this package, and each Factory method forwards it, together with the
 * caller's source and options, to the SchemaType or to the thread's context type loader. The
 * result is cast to TypeGeneralCodeB. Overloads without options pass null, which means the
 * loader's defaults.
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
 * Adds nothing to XmlString, so its string value is read and written through the inherited
 * accessors, and the constraints come from the schema type resolved below.
 */
public interface TypeGeneralCodeB extends XmlString {
	// Schema type resolved by handle from the compiled XmlBeans type system
	SchemaType type =
			(SchemaType) XmlBeans.typeSystemForClassLoader(TypeGeneralCodeB.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typegeneralcodeb3308type");

	/**
	 * Each method reads `type`, so calling any of them first initializes the interface and
	 * resolves the type.
	 */
	public static final class Factory {
		/**
		 * Builds the value directly on the SchemaType, which makes the result independent of the
		 * thread's context class loader.
		 */
		public static TypeGeneralCodeB newValue(Object obj) {
			return (TypeGeneralCodeB) type.newValue(obj);
		}

		/**
		 * The null-options form gives the same result as the overload below called with null.
		 */
		public static TypeGeneralCodeB newInstance() {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeGeneralCodeB newInstance(XmlOptions options) {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * The string is parsed as XML markup, not used as the value, and malformed markup is
		 * reported as XmlException.
		 */
		public static TypeGeneralCodeB parse(String xmlAsString) throws XmlException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeGeneralCodeB parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Declares IOException for failures in reading the file itself, as distinct from XML
		 * errors.
		 */
		public static TypeGeneralCodeB parse(File file) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeGeneralCodeB parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Retrieves the content from the URL, so I/O failures there surface as IOException.
		 */
		public static TypeGeneralCodeB parse(URL u) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeGeneralCodeB parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Takes bytes and leaves encoding detection to the parser, unlike the Reader overloads,
		 * which receive characters.
		 */
		public static TypeGeneralCodeB parse(InputStream is) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeGeneralCodeB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeGeneralCodeB parse(Reader r) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeGeneralCodeB parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Reads from an already-tokenized StAX source, so only XmlException is declared.
		 */
		public static TypeGeneralCodeB parse(XMLStreamReader sr) throws XmlException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeGeneralCodeB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the instance from DOM content that is already in memory.
		 */
		public static TypeGeneralCodeB parse(Node node) throws XmlException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeGeneralCodeB parse(Node node, XmlOptions options) throws XmlException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * XMLStreamException is declared because XMLInputStream belongs to XmlBeans' own streaming
		 * API.
		 */
		public static TypeGeneralCodeB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeGeneralCodeB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeGeneralCodeB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a stream that checks the passing events against `type` as they are read, without
		 * building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so Factory is never created and serves only as a holder for static methods.
		 */
		private Factory() {
		}
	}
}
