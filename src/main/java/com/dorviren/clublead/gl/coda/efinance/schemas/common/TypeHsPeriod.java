/*
 * Binds a single string-based type from the same compiled XmlBeans type system to this interface,
 * and provides factory methods that create, convert or parse values of it. A static SchemaType
 * constant is looked up by handle on first initialization of the interface. The nested Factory
 * funnels every source form through the thread's context type loader with that constant, then
 * casts the returned object to this interface. Instances behave as XmlString values, so their text
 * is read and written through the inherited string accessors.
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

public interface TypeHsPeriod extends XmlString {
	/**
	 * Initialized once per class loader, when the interface is first initialized. The name picks
	 * the type system, and resolveHandle picks this type inside it. An exception here makes the
	 * interface unusable, including every Factory method that reads the constant.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeHsPeriod.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typehsperiodbcc7type");

	/**
	 * Only static delegating methods live here. The qualified TypeHsPeriod.type and a bare type
	 * both name the same interface constant.
	 */
	static final class Factory {
		public static TypeHsPeriod newValue(Object obj) {
			// This builds a value directly from a Java object through the SchemaType, not through
			// the context loader.
			return (TypeHsPeriod) type.newValue(obj);
		}

		public static TypeHsPeriod newInstance() {
			// This creates an empty instance through the loader tied to the calling thread's
			// context class loader. A null options argument means defaults.
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().newInstance(
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod newInstance(XmlOptions options) {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().newInstance(
					TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(String xmlAsString)
				throws XmlException {
			// Every parse source has a plain overload that passes null options and a second
			// overload that forwards caller options. Each result is cast to this interface.
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(File file) throws XmlException,
				IOException {
			// File reading adds IOException on top of XmlException.
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(file,
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(file,
					TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(URL u) throws XmlException,
				IOException {
			// The loader itself fetches the URL content, so connection or read failures surface as
			// IOException.
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(u,
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(u,
					TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(InputStream is) throws XmlException,
				IOException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(is,
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(is,
					TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(Reader r) throws XmlException,
				IOException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(r,
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(r,
					TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(XMLStreamReader sr)
				throws XmlException {
			// Already-open readers and DOM nodes need no I/O here, so XmlException alone is
			// declared.
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(sr,
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(sr,
					TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(Node node) throws XmlException {
			// This parses from an existing DOM node rather than raw text.
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(node,
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(node,
					TypeHsPeriod.type, options);
		}

		public static TypeHsPeriod parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// These overloads use the XmlBeans stream abstraction, which can throw
			// XMLStreamException while events are pulled.
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(xis,
					TypeHsPeriod.type, null);
		}

		public static TypeHsPeriod parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeHsPeriod) XmlBeans.getContextTypeLoader().parse(xis,
					TypeHsPeriod.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			// Nothing is parsed into a value here. The caller receives a stream whose events are
			// validated against this schema type as they are read.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeHsPeriod.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeHsPeriod.type,
							options);
		}

		/**
		 * The private constructor keeps this static holder from being instantiated.
		 */
		private Factory() {
		}
	}
}
