/*
 * Exposes one string-valued schema type from a compiled XmlBeans type system as a Java interface,
 * and gives static entry points for creating or reading values of it. The interface extends
 * XmlString, so instances carry their content as text. The constant type is resolved once, when
 * the interface is first initialized. Every Factory method then relies on that constant: it hands
 * it to the context type loader, or calls it directly, and casts the result back to this
 * interface. No call order is required, because the first use of any Factory method triggers the
 * lookup.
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

public interface TypeHsDateTimeb extends XmlString {
	/**
	 * The named type system is located through this interface's own class loader, and the handle
	 * then selects one type from it. The lookup runs in static initialization. If it fails, Java
	 * reports an initialization error the first time anything reads this constant, and every
	 * Factory method reads it.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeHsDateTimeb.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typehsdatetimeba711type");

	/**
	 * This class holds only static members. Each method fixes the schema type, so callers supply
	 * only the source and, optionally, options.
	 */
	static final class Factory {
		public static TypeHsDateTimeb newValue(Object obj) {
			// This conversion goes through the SchemaType itself rather than a type loader.
			return (TypeHsDateTimeb) type.newValue(obj);
		}

		public static TypeHsDateTimeb newInstance() {
			// The loader comes from the current thread's context class loader. Passing null
			// options selects default behavior.
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeHsDateTimeb newInstance(XmlOptions options) {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		public static TypeHsDateTimeb parse(String xmlAsString)
				throws XmlException {
			// Each parse form comes in a pair. The shorter overload passes null options, and the
			// longer one forwards the caller's XmlOptions unchanged.
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static TypeHsDateTimeb parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		public static TypeHsDateTimeb parse(File file) throws XmlException,
				IOException {
			// Reading from a file can fail with IOException, separately from XmlException for
			// malformed or mismatched XML.
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static TypeHsDateTimeb parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static TypeHsDateTimeb parse(URL u) throws XmlException,
				IOException {
			// The URL is opened and read by the loader, so network or access errors also arrive as
			// IOException.
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static TypeHsDateTimeb parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static TypeHsDateTimeb parse(InputStream is)
				throws XmlException, IOException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}

		public static TypeHsDateTimeb parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}

		public static TypeHsDateTimeb parse(Reader r) throws XmlException,
				IOException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static TypeHsDateTimeb parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		public static TypeHsDateTimeb parse(XMLStreamReader sr)
				throws XmlException {
			// A streaming reader or a DOM node supplies content directly, so only XmlException is
			// declared for these sources.
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static TypeHsDateTimeb parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static TypeHsDateTimeb parse(Node node) throws XmlException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		public static TypeHsDateTimeb parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		public static TypeHsDateTimeb parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// The XMLInputStream forms can also propagate XMLStreamException from the underlying
			// stream.
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(xis,
					type, null);
		}

		public static TypeHsDateTimeb parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeHsDateTimeb) XmlBeans.getContextTypeLoader().parse(xis,
					type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			// This returns a wrapped stream instead of a parsed value. Events read through it are
			// checked against the schema type.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * The private constructor stops Factory from being instantiated.
		 */
		private Factory() {
		}
	}
}
