/*
 * Represents one string type taken from the shared compiled XmlBeans type system as a Java
 * interface extending XmlString. A static SchemaType constant is resolved by handle when the
 * interface first initializes, and the nested Factory builds on it. Factory can convert an object,
 * create an empty instance, parse XML from strings, files, URLs, streams, readers, DOM nodes or
 * XmlBeans input streams, or wrap an input stream for validation. Each path ends by casting the
 * result to TypeIBAN, apart from the validating wrapper, which returns a stream.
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

public interface TypeIBAN extends XmlString {
	/**
	 * The type system is looked up by name through this interface's class loader, and the handle
	 * then selects one type. This happens once, during interface initialization. An error here
	 * prevents the interface and every Factory method that reads the constant from working.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeIBAN.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typeibana781type");

	/**
	 * Factory has static methods only and a private constructor. Each method fixes the schema type
	 * so callers cannot pass a different one.
	 */
	static final class Factory {
		public static TypeIBAN newValue(Object obj) {
			// The conversion is done by the SchemaType object itself rather than by a type loader.
			return (TypeIBAN) type.newValue(obj);
		}

		public static TypeIBAN newInstance() {
			// An empty instance is made through the current thread's context type loader. Null
			// options apply defaults.
			return (TypeIBAN) XmlBeans.getContextTypeLoader().newInstance(
					TypeIBAN.type, null);
		}

		public static TypeIBAN newInstance(XmlOptions options) {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().newInstance(
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(String xmlAsString) throws XmlException {
			// Every parse source has a null-options overload and one that forwards XmlOptions.
			// Both cast the returned object to this interface.
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(File file) throws XmlException,
				IOException {
			// File access can raise IOException in addition to XmlException for the XML content.
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(file,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(file,
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(URL u) throws XmlException, IOException {
			// The loader reads from the URL itself, so retrieval failures come back as
			// IOException.
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(u,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(u,
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(InputStream is) throws XmlException,
				IOException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(is,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(is,
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(Reader r) throws XmlException, IOException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(r,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(r,
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(XMLStreamReader sr) throws XmlException {
			// Streaming readers and DOM nodes require no further I/O from the loader, so only
			// XmlException is declared.
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(sr,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(sr,
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(Node node) throws XmlException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(node,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(node,
					TypeIBAN.type, options);
		}

		public static TypeIBAN parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// XmlBeans input-stream sources may also throw XMLStreamException while events are
			// consumed.
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(xis,
					TypeIBAN.type, null);
		}

		public static TypeIBAN parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeIBAN) XmlBeans.getContextTypeLoader().parse(xis,
					TypeIBAN.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			// The caller gets a stream rather than a value. Reading from it checks each event
			// against this schema type.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeIBAN.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeIBAN.type, options);
		}

		/**
		 * The private constructor blocks instantiation of this static-only holder.
		 */
		private Factory() {
		}
	}
}
