/*
 * Ties an enumeration-style schema type, which extends TypeBaseEnum, to a Java interface that can
 * be created, parsed and stream-validated through XmlBeans. The `type` constant is resolved once
 * when the interface initializes, and each Factory method passes it, along with the caller's
 * source and optional XmlOptions, to the SchemaType or to the thread's context type loader before
 * casting the result to TypeGenericOon. Overloads without options pass null for defaults.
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
 * Declares nothing itself, so its members and allowed values come from TypeBaseEnum and from the
 * schema type resolved below.
 */
public interface TypeGenericOon extends TypeBaseEnum {
	// Schema type resolved by handle from the compiled XmlBeans type system
	SchemaType type =
			(SchemaType) XmlBeans.typeSystemForClassLoader(TypeGenericOon.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typegenericoon0212type");

	/**
	 * Each method uses `type`, so the first call initializes the interface and resolves the schema
	 * type.
	 */
	public static final class Factory {
		/**
		 * Creates the value directly from the SchemaType, without involving the thread's context
		 * type loader.
		 */
		public static TypeGenericOon newValue(Object obj) {
			return (TypeGenericOon) type.newValue(obj);
		}

		/**
		 * Passes null options, which is the same as calling the overload below with null.
		 */
		public static TypeGenericOon newInstance() {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeGenericOon newInstance(XmlOptions options) {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the string as XML markup typed as `type`, and malformed input is reported as
		 * XmlException.
		 */
		public static TypeGenericOon parse(String xmlAsString) throws XmlException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeGenericOon parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Declares IOException as well, for failures in reading the file rather than in the XML.
		 */
		public static TypeGenericOon parse(File file) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeGenericOon parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Reads the document from the URL, so access failures are reported as IOException.
		 */
		public static TypeGenericOon parse(URL u) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeGenericOon parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Leaves encoding detection to the parser, whereas the Reader overloads below receive
		 * decoded characters.
		 */
		public static TypeGenericOon parse(InputStream is) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeGenericOon parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeGenericOon parse(Reader r) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeGenericOon parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The StAX source is already tokenized, so only XmlException is declared.
		 */
		public static TypeGenericOon parse(XMLStreamReader sr) throws XmlException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeGenericOon parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the instance from a DOM node that is already in memory.
		 */
		public static TypeGenericOon parse(Node node) throws XmlException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeGenericOon parse(Node node, XmlOptions options) throws XmlException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Adds XMLStreamException, which comes from the XmlBeans XMLInputStream API.
		 */
		public static TypeGenericOon parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeGenericOon parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeGenericOon) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so that its events are checked against `type` as they are read, instead
		 * of producing an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so that Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
