/*
 * Declares a string-valued XML schema type and a static Factory for making and reading instances
 * of it. The shared type constant, fixed at interface initialization, is the link between the two.
 * newValue converts a Java object through that type. Every other Factory method gives the type,
 * along with optional XmlOptions, to the context class loader's type loader and casts the result.
 * Options-free overloads pass null, so each pair behaves the same apart from the caller's chosen
 * options.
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
 * An XML TypeOptCodeWild.
 * <p/>
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface TypeOptCodeWild extends XmlString {
	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	final class Factory {
		/**
		 * Converts the Java object through this schema type directly, so its rules decide whether
		 * the value is accepted; the cast expects the result to implement this interface.
		 */
		public static TypeOptCodeWild newValue(Object o) {
			return (TypeOptCodeWild) type.newValue(o);
		}

		/**
		 * Obtains an empty instance of this type through the context type loader, with default
		 * options.
		 */
		public static TypeOptCodeWild newInstance() {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Identical to the no-argument form except that the given options reach the loader.
		 */
		public static TypeOptCodeWild newInstance(XmlOptions options) {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the string as XML markup, with this type as the expected type; markup that is not
		 * well formed raises XmlException.
		 */
		public static TypeOptCodeWild parse(String xmlAsString) throws XmlException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeOptCodeWild parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * The File and URL forms declare IOException as well, since opening or reading the source
		 * can fail before any parsing happens.
		 */
		public static TypeOptCodeWild parse(File file) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeOptCodeWild parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeOptCodeWild parse(URL u) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeOptCodeWild parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * A byte stream leaves character decoding to the parser, while the Reader forms below take
		 * characters that are already decoded.
		 */
		public static TypeOptCodeWild parse(InputStream is) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeOptCodeWild parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeOptCodeWild parse(Reader r) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeOptCodeWild parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * A StAX reader or DOM node supplies input that is already structured, so only
		 * XmlException is declared.
		 */
		public static TypeOptCodeWild parse(XMLStreamReader sr) throws XmlException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeOptCodeWild parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeOptCodeWild parse(Node node) throws XmlException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeOptCodeWild parse(Node node, XmlOptions options) throws XmlException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parses from the library's own XMLInputStream, which can additionally fail with
		 * XMLStreamException.
		 */
		public static TypeOptCodeWild parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeOptCodeWild parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeOptCodeWild) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Produces a stream wrapping xis whose events are validated against this type as they are
		 * read; no instance of this interface is built.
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
	 * Resolved once by type-system name and handle through this interface's class loader; since
	 * the Factory methods parse through the context loader instead, both loaders must see the same
	 * compiled schema.
	 */
	SchemaType type = (SchemaType)
			XmlBeans.typeSystemForClassLoader(TypeOptCodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typeoptcodewild19dftype");
}
