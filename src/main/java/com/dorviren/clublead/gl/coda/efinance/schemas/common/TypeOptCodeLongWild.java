/*
 * Declares another string-valued schema type and groups the static ways to obtain its values in
 * Factory. All Factory methods rely on the type constant below. One method converts a Java object
 * through the type directly. The others delegate creation, parsing and stream validation to the
 * type loader of the current thread's context class loader and cast what it returns to this
 * interface. Since the constant is set during interface initialization, the first Factory call
 * also triggers the lookup of the compiled type system.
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
 * An XML TypeOptCodeLongWild.
 * <p/>
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlString.
 */
public interface TypeOptCodeLongWild extends XmlString {
	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	final class Factory {
		/**
		 * Uses the schema type's own conversion instead of a loader call, so the object must be
		 * acceptable to this type's rules; the cast then narrows the result to this interface.
		 */
		public static TypeOptCodeLongWild newValue(Object o) {
			return (TypeOptCodeLongWild) type.newValue(o);
		}

		/**
		 * Returns a fresh, empty instance of this type from the context type loader; null options
		 * mean library defaults.
		 */
		public static TypeOptCodeLongWild newInstance() {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same creation as the no-argument form, with caller-supplied options passed to the
		 * loader.
		 */
		public static TypeOptCodeLongWild newInstance(XmlOptions options) {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * The string holds XML markup, not a bare value; it is parsed with this type as the
		 * expected type, and malformed markup raises XmlException.
		 */
		public static TypeOptCodeLongWild parse(String xmlAsString) throws XmlException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeOptCodeLongWild parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * The File and URL overloads may throw IOException if the source cannot be opened or read,
		 * in addition to parse errors.
		 */
		public static TypeOptCodeLongWild parse(File file) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeOptCodeLongWild parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeOptCodeLongWild parse(URL u) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeOptCodeLongWild parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Bytes from the stream are decoded by the parser, whereas the Reader overloads that
		 * follow receive characters that are already decoded.
		 */
		public static TypeOptCodeLongWild parse(InputStream is) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeOptCodeLongWild parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeOptCodeLongWild parse(Reader r) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeOptCodeLongWild parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Starts from a StAX reader or a DOM node that the caller already holds, so only
		 * XmlException can arise.
		 */
		public static TypeOptCodeLongWild parse(XMLStreamReader sr) throws XmlException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeOptCodeLongWild parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeOptCodeLongWild parse(Node node) throws XmlException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeOptCodeLongWild parse(Node node, XmlOptions options) throws XmlException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Consumes the library's own XMLInputStream, whose read errors surface as
		 * XMLStreamException.
		 */
		public static TypeOptCodeLongWild parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeOptCodeLongWild parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeOptCodeLongWild) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Instead of parsing into an instance, returns a stream over xis whose events are
		 * validated against this type as they are read.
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
	 * Fetches the compiled type system by name through this interface's class loader and resolves
	 * this type's handle in it. The Factory methods parse through the thread's context loader
	 * instead, so both loaders need access to the same compiled schema.
	 */
	SchemaType type = (SchemaType)
			XmlBeans.typeSystemForClassLoader(TypeOptCodeLongWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
					.resolveHandle("typeoptcodelongwild95fbtype");
}
