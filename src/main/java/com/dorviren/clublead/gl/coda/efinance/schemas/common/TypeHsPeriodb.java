/*
 * Maps one string type from a compiled XmlBeans schema type system onto a Java interface that
 * extends XmlString, with static helpers that produce instances. The type constant is resolved
 * from the type system the first time the interface is initialized. Every Factory method relies on
 * that constant: one converts a Java object, two create empty instances, and the rest parse XML
 * from various sources or wrap an XMLInputStream for validation. All of them go through the
 * context type loader except the conversion, and all cast the result to this interface.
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

public interface TypeHsPeriodb extends XmlString {
	/**
	 * This runs as part of static initialization: the type system is found by name with this
	 * interface's class loader, then narrowed to one type by handle. If that throws, the interface
	 * fails to initialize, and so does any later Factory call.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeHsPeriodb.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typehsperiodbc32btype");

	/**
	 * This is a non-instantiable holder. Its methods differ only in input form and in whether
	 * XmlOptions are passed, with null standing for defaults.
	 */
	static final class Factory {
		public static TypeHsPeriodb newValue(Object obj) {
			// The object is converted by the SchemaType directly, without the context loader.
			return (TypeHsPeriodb) type.newValue(obj);
		}

		public static TypeHsPeriodb newInstance() {
			// The loader is taken from the current thread's context class loader, so the instance
			// is created in whatever type space that loader sees.
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().newInstance(
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb newInstance(XmlOptions options) {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().newInstance(
					TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(String xmlAsString)
				throws XmlException {
			// The single-argument form passes null options. Its twin below forwards the given
			// options, and this pattern repeats for each source type.
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(File file) throws XmlException,
				IOException {
			// Reading a file may fail with IOException, while bad or mismatched content yields
			// XmlException.
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(file,
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(file,
					TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(URL u) throws XmlException,
				IOException {
			// The URL is opened by the loader, so I/O failures from the connection are reported as
			// IOException.
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(u,
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(u,
					TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(InputStream is) throws XmlException,
				IOException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(is,
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(is,
					TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(Reader r) throws XmlException,
				IOException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(r,
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(r,
					TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(XMLStreamReader sr)
				throws XmlException {
			// A pull reader or DOM node is consumed in place, so only XmlException can arise.
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(sr,
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(sr,
					TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(Node node) throws XmlException {
			// The DOM node is parsed as the source of the value, which means content is taken from
			// an existing tree.
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(node,
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(node,
					TypeHsPeriodb.type, options);
		}

		public static TypeHsPeriodb parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// Events come from an XmlBeans XMLInputStream, whose read errors propagate as
			// XMLStreamException.
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(xis,
					TypeHsPeriodb.type, null);
		}

		public static TypeHsPeriodb parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeHsPeriodb) XmlBeans.getContextTypeLoader().parse(xis,
					TypeHsPeriodb.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			// Unlike parse, this returns a stream rather than a value. It passes events through
			// while validating them against this type.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeHsPeriodb.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeHsPeriodb.type,
							options);
		}

		/**
		 * The private constructor ensures Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
