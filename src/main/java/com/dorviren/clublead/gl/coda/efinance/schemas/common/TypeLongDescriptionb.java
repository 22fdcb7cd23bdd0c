/*
 * Binds a second string-derived XML Schema simple type, resolved by its own handle, to a Java
 * interface with a nested Factory for values of it. Its type constant is fetched once from the
 * type system tied to this interface's class loader. Each Factory method passes that constant to
 * XmlBeans when creating a value, parsing a document from one of several sources or wrapping a
 * stream for validation. Loads run through the context type loader, with null options meaning
 * defaults, and parsed or created objects are cast to TypeLongDescriptionb.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * 
 *                     
 *
 *                     LongDescriptionb
 *
 *               
 * <p>
 * Java type com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb.
 * 
 */
public interface TypeLongDescriptionb extends XmlString {

	/**
	 * Computed once on first use of the interface. The handle differs from those of the other
	 * string types, so each Factory call here targets only this type's definition and facets.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TypeLongDescriptionb.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typelongdescriptionb629dtype");

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Converts an arbitrary Java object through the SchemaType directly, without a type
		 * loader, and casts the produced string-based value to TypeLongDescriptionb.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb newValue(
				Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) type
					.newValue(obj);
		}

		/**
		 * Creates an empty instance using the thread's context type loader with default options.
		 * Schema resources must be visible to that loader as well as to the one that resolved
		 * type.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Passes the caller's options through to creation; null yields the defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				String xmlAsString) throws XmlException {
			// Expects full XML markup, not a plain string value, and parses it with type as the
			// expected document type. Malformed markup throws XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * String parse with caller options, for instance to switch on load-time validation.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				File file) throws XmlException, IOException {
			// Reads the document from disk here, so I/O problems surface as IOException,
			// separately from XmlException for invalid XML.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				URL u) throws XmlException, IOException {
			// Retrieves the document from the URL, so unreachable or unreadable locations give
			// IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				URL u, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				InputStream is) throws XmlException, IOException {
			// Hands raw bytes to the parser for decoding. The stream is not closed by this method,
			// so the caller should close it after parsing.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				Reader r) throws XmlException, IOException {
			// The Reader supplies decoded characters, so byte-level decoding does not apply; this
			// method does not close the Reader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				Reader r, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				XMLStreamReader sr) throws XmlException {
			// Consumes a StAX reader's events and declares only XmlException, with no direct file
			// or network access.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				Node node) throws XmlException {
			// Converts an in-memory DOM node, so no IOException is declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads XmlBeans' own XMLInputStream type; read failures surface as XMLStreamException
			// rather than IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescriptionb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns the input wrapped in a validator for type instead of a parsed instance.
			// Problems are reported while the caller reads events, not when this method returns.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Validating wrapper that also takes caller options.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * The final class with a private constructor leaves Factory with static methods only,
		 * sharing nothing but type.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
