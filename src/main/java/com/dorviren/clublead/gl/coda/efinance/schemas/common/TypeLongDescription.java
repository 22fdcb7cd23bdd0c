/*
 * Binds an XML Schema simple type derived from string to a Java interface and provides a nested
 * Factory that creates, parses or stream-validates values of it. The type constant is looked up
 * once from the schema type system found through this interface's class loader, using this type's
 * handle. Each Factory method sends that constant to XmlBeans, which builds or checks the result
 * against it. Loading goes through the current thread's context type loader with optional
 * XmlOptions, where null stands for defaults, and typed results are cast to TypeLongDescription.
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
 *                     LongDescription
 *
 *               
 * <p>
 * Java type com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription.
 * 
 */
public interface TypeLongDescription extends XmlString {

	/**
	 * Resolved when the interface is first initialized and then reused by each Factory call. If
	 * the handle or type system name stops matching the compiled schema resources, every method
	 * below loses the SchemaType it validates against.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TypeLongDescription.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typelongdescription6715type");

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Skips the type loader and asks the SchemaType itself to wrap the given object as a
		 * string-based value of this type. The result is then cast to TypeLongDescription.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription newValue(
				Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) type
					.newValue(obj);
		}

		/**
		 * Creates a fresh instance with no options. The context type loader is used here, not the
		 * class loader that resolved type, so both must be able to see this schema.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Forwards the caller's options to instance creation; null behaves like the no-argument
		 * overload.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				String xmlAsString) throws XmlException {
			// Treats the argument as a complete XML document, not as the bare string value, and
			// parses it against type with default options. For a bare value, newValue is the path
			// instead.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Same string parse with caller-supplied options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				File file) throws XmlException, IOException {
			// Opens and reads the file, so both IOException for access problems and XmlException
			// for content problems can reach the caller.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				URL u) throws XmlException, IOException {
			// Loads from the URL, so connection or read failures surface as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				URL u, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				InputStream is) throws XmlException, IOException {
			// The parser decodes the raw bytes itself. This method leaves the stream open, so
			// closing it stays with the caller.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				Reader r) throws XmlException, IOException {
			// Characters arrive already decoded from the Reader, and the Reader is not closed by
			// this method.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				Reader r, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				XMLStreamReader sr) throws XmlException {
			// Reads events from a StAX XMLStreamReader and declares only XmlException, since no
			// file or network I/O is started here.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				Node node) throws XmlException {
			// Builds the instance from a DOM node already in memory, so there is no IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Works on XmlBeans' own XMLInputStream API; its read errors come back as
			// XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongDescription) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Does not produce a TypeLongDescription. It wraps the input so events are validated
			// against type as the caller pulls them, and errors appear during iteration, not at
			// this call.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Options-taking form of the validating wrapper.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * With the class declared final and its only constructor private, Factory acts purely as a
		 * holder of static methods whose single shared input is type.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
