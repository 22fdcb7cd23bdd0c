/*
 * Models a schema-defined string enumeration with two allowed values, com_udf_listing_element and
 * com_udf_listing_filter, each available as a shared Enum instance and as an int code. The nested
 * Enum keeps one table mapping strings to codes and back, created when Enum initializes. The
 * interface constants are taken from that table by string. The Factory methods create, parse and
 * validate values through the context type loader, always against the SchemaType held in the type
 * field.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeComUdfListingMethod extends TypeBaseEnum {

	/**
	 * Looked up once at interface initialization through this interface's class loader; each
	 * Factory call hands this SchemaType to the loader so its result belongs to the listing-method
	 * type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeComUdfListingMethod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomudflistingmethod4be4type");

	/**
	 * Obtained from the table by string, so each constant is the table's own instance and ==
	 * comparisons against forString or forInt results hold.
	 */
	final static Enum COM_UDF_LISTING_ELEMENT = Enum
			.forString("com_udf_listing_element");
	final static Enum COM_UDF_LISTING_FILTER = Enum
			.forString("com_udf_listing_filter");

	/**
	 * Mirror the Enum codes for switch statements:
	 * Enum.forString("com_udf_listing_filter").intValue() is 2, the same as
	 * INT_COM_UDF_LISTING_FILTER.
	 */
	final static int INT_COM_UDF_LISTING_ELEMENT = Enum.INT_COM_UDF_LISTING_ELEMENT;
	final static int INT_COM_UDF_LISTING_FILTER = Enum.INT_COM_UDF_LISTING_FILTER;

	/** Enumeration value class for {@link TypeComUdfListingMethod}. */
	public static final class Enum extends StringEnumAbstractBase {

		/**
		 * Exact-string lookup in the shared table; it never builds an instance, so equal strings
		 * give one object.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Lookup by code, the inverse of forString: forInt(1) gives the com_udf_listing_element
		 * instance.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Only the table initializer calls this, which keeps the two table entries the only
		 * instances.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Codes follow table order starting at 1; a new value needs its own unused code here and a
		 * matching table entry.
		 */
		static final int INT_COM_UDF_LISTING_ELEMENT = 1;
		static final int INT_COM_UDF_LISTING_FILTER = 2;

		/**
		 * Created as Enum initializes, so it exists before any forString or forInt call, including
		 * the ones that fill the interface constants.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("com_udf_listing_element", INT_COM_UDF_LISTING_ELEMENT),
						new Enum("com_udf_listing_filter", INT_COM_UDF_LISTING_FILTER), });
		private static final long serialVersionUID = 1L;

		/**
		 * Invoked by Java deserialization; resolving the stored code through forInt replaces the
		 * deserialized copy with the table instance, so identity checks against the constants keep
		 * working.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Gives the value as the library base type; compare its intValue with the two INT_ constants
	 * to branch on it.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Typed with the base class, so any StringEnumAbstractBase compiles here; use
	 * COM_UDF_LISTING_ELEMENT or COM_UDF_LISTING_FILTER to stay within this type's values.
	 */
	void set(StringEnumAbstractBase e);

	/** A factory class with static methods for creating instances of this type. */
	public static final class Factory {
		/**
		 * Builds a value from an arbitrary object by asking the SchemaType directly, unlike the
		 * loader-based methods below.
		 */
		public static TypeComUdfListingMethod newValue(Object obj) {
			return (TypeComUdfListingMethod) type.newValue(obj);
		}

		/**
		 * Empty instance with null options; the next overload passes the caller's options through
		 * unchanged.
		 */
		public static TypeComUdfListingMethod newInstance() {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeComUdfListingMethod newInstance(XmlOptions options) {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeComUdfListingMethod parse(String xmlAsString)
				throws XmlException {
			// The parse overloads all hand the source and this type to the context type loader and
			// cast the result; the one-argument forms pass null options, and XmlException signals
			// XML that does not parse as this type.
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static TypeComUdfListingMethod parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeComUdfListingMethod parse(File file) throws XmlException,
				IOException {
			// File, URL, InputStream and Reader sources also throw IOException when reading fails.
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static TypeComUdfListingMethod parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static TypeComUdfListingMethod parse(URL u) throws XmlException,
				IOException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					u, type, null);
		}

		public static TypeComUdfListingMethod parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					u, type, options);
		}

		public static TypeComUdfListingMethod parse(InputStream is)
				throws XmlException, IOException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					is, type, null);
		}

		public static TypeComUdfListingMethod parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					is, type, options);
		}

		public static TypeComUdfListingMethod parse(Reader r) throws XmlException,
				IOException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					r, type, null);
		}

		public static TypeComUdfListingMethod parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					r, type, options);
		}

		public static TypeComUdfListingMethod parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					sr, type, null);
		}

		public static TypeComUdfListingMethod parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					sr, type, options);
		}

		public static TypeComUdfListingMethod parse(Node node) throws XmlException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		public static TypeComUdfListingMethod parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		/**
		 * XMLInputStream sources add XMLStreamException for errors from the stream.
		 */
		public static TypeComUdfListingMethod parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static TypeComUdfListingMethod parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeComUdfListingMethod) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

		/**
		 * Wraps the stream so its events are validated against this type while being read; no
		 * instance is produced.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					type, options);
		}

		/**
		 * Empty private constructor keeps Factory from being instantiated.
		 */
		private Factory() {
		} // No instance
	}
}
