/*
 * Binds a string-derived XML Schema simple type to a Java interface, with a nested Factory that
 * produces, parses or stream-validates its values. The type constant is looked up once, by handle,
 * in the schema type system reachable through this interface's class loader. Each Factory method
 * passes it to XmlBeans so results are built or checked against this definition. Loading uses the
 * current thread's context type loader, a null options argument selects defaults, and typed
 * results are cast to TypeLongName.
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
 *                     LongName
 *
 *               
 * <p>
 * Java type com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName.
 * 
 */
public interface TypeLongName extends XmlString {

	/**
	 * Set once during interface initialization and shared by each Factory call. Its handle has to
	 * match an entry in the named type system, or the methods below have no valid SchemaType to
	 * work with.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TypeLongName.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typelongname0cc2type");

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Uses the SchemaType directly instead of a loader, turning the supplied Java object into
		 * a string-based value of this type before the cast.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName newValue(
				Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) type
					.newValue(obj);
		}

		/**
		 * Builds an empty instance with default options through the context type loader, which is
		 * chosen by the current thread rather than by this interface's own class loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same creation path, but with caller options; null matches the no-argument version.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				String xmlAsString) throws XmlException {
			// Parses a whole XML document given as text, with type as the expected document type
			// and default options; invalid markup throws XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * String parse that also forwards caller options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				File file) throws XmlException, IOException {
			// Opens the file in this call, so an unreadable or missing file gives IOException,
			// distinct from XmlException for bad XML.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				URL u) throws XmlException, IOException {
			// Downloads or opens the URL, so connection and read errors arrive as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				URL u, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				InputStream is) throws XmlException, IOException {
			// The parser decodes these bytes itself. The stream stays open after this call, so the
			// caller closes it.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				Reader r) throws XmlException, IOException {
			// Characters are already decoded by the Reader, and this method does not close it.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				Reader r, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				XMLStreamReader sr) throws XmlException {
			// Builds the value from StAX reader events and declares only XmlException, since this
			// method opens no file or connection.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				Node node) throws XmlException {
			// Takes an in-memory DOM node, so no IOException can occur.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads XmlBeans' own XMLInputStream; read failures come back as XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongName) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Yields a validating view of the input, not a TypeLongName. Each event is checked
			// against type as the caller reads it, so errors show up during reading.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Validating wrapper with caller options added.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Being final with a private constructor, Factory is never instantiated or extended; its
		 * static methods share only the type field.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
