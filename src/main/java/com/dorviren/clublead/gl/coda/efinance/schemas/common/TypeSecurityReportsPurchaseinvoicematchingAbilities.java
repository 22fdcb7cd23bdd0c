/*
 * Declares a schema type that extends TypeBaseEnum and adds no constants or accessors of its own,
 * so its values are read and written through the TypeBaseEnum members. Its only state is the
 * static handle type, resolved from the same named type system as TypeSecurityReportsNotset but
 * with a different handle. The nested Factory is the way to obtain instances: it creates,
 * converts, parses and validates using that handle. The creating and parsing methods cast the
 * loader's result to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * Inherits all value access from TypeBaseEnum; nothing here narrows the allowed strings in Java
 * code.
 */
public interface TypeSecurityReportsPurchaseinvoicematchingAbilities extends
com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
	/**
	 * Resolved when the interface initialises: the type system is found by name through this
	 * interface's class loader, then the handle picks this type out of it. Factory methods read
	 * this field, so it must resolve first.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeSecurityReportsPurchaseinvoicematchingAbilities.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
					"typesecurityreportspurchaseinvoicematchingabilitiese2f3type");

	/**
	 * Groups static methods that turn objects, XML text, files, URLs, streams, readers and DOM
	 * nodes into values of type.
	 */
	public static final class Factory {
		/**
		 * Converts a Java object into a value through the schema type directly, without consulting
		 * the context type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities newValue(
				java.lang.Object obj) {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) type.newValue(obj);
		}

		/**
		 * Creates an empty instance through the loader bound to the current thread's context class
		 * loader; passing null options selects its default behaviour.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities newInstance() {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().newInstance(type,
					null);
		}

		/**
		 * Same as the no-argument form, but lets the caller supply options to the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities newInstance(
				XmlOptions options) {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().newInstance(type,
					options);
		}

		/**
		 * Parse from a string.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses XML held in a string and casts the result to this interface; malformed XML
			// raises XmlException.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, null);
		}

		/**
		 * Each parse method has an options variant like this one; the variant without options
		 * passes null.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					type, options);
		}

		/**
		 * Parse from a File.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reading from a file can fail with IOException as well as XmlException.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(file, type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(file, type,
					options);
		}

		/**
		 * Parse from a URL.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// URL input declares the same IOException as file input, since the content is fetched
			// while parsing.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(u, type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(u, type,
					options);
		}

		/**
		 * Parse from an InputStream.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The stream is supplied by the caller, and this method declares nothing about closing
			// it.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(is, type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(is, type,
					options);
		}

		/**
		 * Parse from a Reader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Character input from a Reader; as with streams, IOException covers read errors.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(r, type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(r, type,
					options);
		}

		/**
		 * Parse from an XMLStreamReader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// A StAX reader is already positioned by the caller, so only XmlException is declared
			// here.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(sr, type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(sr, type,
					options);
		}

		/**
		 * Parse from a DOM node.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Parses an existing DOM node instead of raw text, so no IOException can arise.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(node, type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(node, type,
					options);
		}

		/**
		 * Parse from an XMLInputStream.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Uses XmlBeans' own XMLInputStream API, which adds XMLStreamException to the declared
			// failures.
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(xis, type,
					null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsPurchaseinvoicematchingAbilities parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeSecurityReportsPurchaseinvoicematchingAbilities) XmlBeans.getContextTypeLoader().parse(xis, type,
					options);
		}

		/**
		 * Validate an XMLStream.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper that validates the events of xis against type as they are read,
			// rather than building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Options-taking variant of the validating wrapper; null options behave like the
		 * single-argument form.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private constructor, so Factory can only be used through its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
