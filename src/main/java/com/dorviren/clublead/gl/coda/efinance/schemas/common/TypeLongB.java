/*
 * Binds an XML Schema simple type derived from int to a Java interface and provides a nested
 * Factory for obtaining values of it. The static type field finds the schema type system tied to
 * this interface's class loader and resolves this type's handle within it. Each static Factory
 * method hands that SchemaType to XmlBeans, so a new value, a parsed document or a validating
 * stream is built against it. Creation and parsing go through the context type loader, and a null
 * options argument means the loader's defaults; typed results are cast back to TypeLongB.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * 
 *                     
 *
 *                     LongB
 *
 *               
 * <p>
 * Java type com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB.
 * 
 */
public interface TypeLongB extends XmlInt {

	/**
	 * Initialized once, when the interface is first used, and shared by each Factory method below.
	 * The type system name and the handle must match the compiled schema resources visible to this
	 * class loader, because every value created or parsed here is checked against this SchemaType.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					TypeLongB.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typelongbafbbtype");

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Goes straight to the SchemaType rather than through a type loader. XmlBeans converts the
		 * given Java object to this int-based type, and the result is cast to TypeLongB.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB newValue(
				Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) type
					.newValue(obj);
		}

		/**
		 * Creates an empty instance with default options through the loader tied to the current
		 * thread's context class loader. That loader can differ from the class loader used to
		 * resolve type, so both must see the same schema resources.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as the no-argument form, but the caller's options reach the loader; passing null
		 * gives the defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				String xmlAsString) throws XmlException {
			// Parses XML text with type as the expected document type and default options.
			// Malformed text raises XmlException, and nothing is returned in that case.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Variant of the string parse that forwards the caller's options, for example to control
		 * validation or whitespace handling during loading.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				File file) throws XmlException, IOException {
			// Reads the file here, so failures to open or read it surface as IOException,
			// separately from XmlException for bad content.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				File file, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Fetches the document from the URL, so network or access errors come back as IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				URL u) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				URL u, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parses from a byte stream, which leaves character decoding to the parser. This method
		 * does not close the stream, so the caller keeps that responsibility.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				InputStream is) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * The Reader already supplies decoded characters, so any encoding declared in the XML is
		 * not used to decode them; the Reader is not closed here.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				Reader r) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				Reader r, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Builds the instance from the events of a StAX reader. Only XmlException is declared,
		 * because no file or network access happens in this method.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				XMLStreamReader sr) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Converts an existing DOM node instead of reading text, so no IOException can arise.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				Node node) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Accepts XmlBeans' own XMLInputStream, whose read failures arrive as XMLStreamException
		 * rather than IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongB) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapped stream, not a TypeLongB. Its events are checked against type while
		 * they are read, so validation errors appear as the caller consumes the stream.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Paired with the final modifier, this means Factory can be neither created nor
		 * subclassed. Its methods share nothing except the interface's type field.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
