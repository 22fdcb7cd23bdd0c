/*
 * Models a schema-defined string enumeration with five allowed values, each available both as a
 * shared Enum instance and as an int code for switch statements. The nested Enum class holds one
 * lookup table, built when that class initializes. The interface constants are filled by looking
 * their strings up in that table, so each constant is the very object the table returns. The
 * Factory class creates, parses and validates instances through the context type loader, always
 * against the schema type held in the type field.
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

public interface TypeComUdfFieldTypeb extends TypeBaseEnum {

	/**
	 * Resolved once when the interface initializes, by loading the named type system through this
	 * interface's own class loader and looking up the handle. Every Factory method passes this
	 * SchemaType, so created or parsed values are bound to this enumeration.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeComUdfFieldTypeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomudffieldtypebddbftype");

	/**
	 * These come from forString rather than from new objects, so each constant is the instance
	 * stored in Enum.table, and code can compare forString or forInt results with == against them.
	 */
	final static Enum COM_UDF_FIELD_TEXT = Enum.forString("com_udf_field_text");
	final static Enum COM_UDF_FIELD_NUMBER = Enum
			.forString("com_udf_field_number");
	final static Enum COM_UDF_FIELD_DATE = Enum
			.forString("com_udf_field_date");
	final static Enum COM_UDF_FIELD_ELEMENT = Enum
			.forString("com_udf_field_element");
	final static Enum NONE = Enum.forString("none");

	/**
	 * Copies of the Enum codes, so callers can switch using only the interface; for example
	 * Enum.forString("com_udf_field_date").intValue() is 3, matching INT_COM_UDF_FIELD_DATE.
	 */
	final static int INT_COM_UDF_FIELD_TEXT = Enum.INT_COM_UDF_FIELD_TEXT;
	final static int INT_COM_UDF_FIELD_NUMBER = Enum.INT_COM_UDF_FIELD_NUMBER;
	final static int INT_COM_UDF_FIELD_DATE = Enum.INT_COM_UDF_FIELD_DATE;
	final static int INT_COM_UDF_FIELD_ELEMENT = Enum.INT_COM_UDF_FIELD_ELEMENT;
	final static int INT_NONE = Enum.INT_NONE;

	/** Enumeration value class for {@link TypeComUdfFieldTypeb}. */
	public static final class Enum extends StringEnumAbstractBase {

		/**
		 * Looks the exact string up in the shared table and creates nothing, so repeated calls
		 * with the same string give the same object.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Reverse lookup by code through the same table, so forInt(INT_NONE), code 5, returns the
		 * instance whose string is none.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private so that the table initializer below is the only place instances are made; adding
		 * a value means adding both a code constant and a table entry.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Codes run 1 to 5 in the same order as the table entries, and each must be distinct
		 * because the table maps a code back to a single instance.
		 */
		static final int INT_COM_UDF_FIELD_TEXT = 1;
		static final int INT_COM_UDF_FIELD_NUMBER = 2;
		static final int INT_COM_UDF_FIELD_DATE = 3;
		static final int INT_COM_UDF_FIELD_ELEMENT = 4;
		static final int INT_NONE = 5;

		/**
		 * Built during Enum class initialization, before forString or forInt can return anything;
		 * the interface constants above rely on it being complete when they are first read.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("com_udf_field_text", INT_COM_UDF_FIELD_TEXT),
						new Enum("com_udf_field_number", INT_COM_UDF_FIELD_NUMBER),
						new Enum("com_udf_field_date", INT_COM_UDF_FIELD_DATE),
						new Enum("com_udf_field_element", INT_COM_UDF_FIELD_ELEMENT),
						new Enum("none", INT_NONE), });
		private static final long serialVersionUID = 1L;

		/**
		 * Java serialization calls this after reading an instance; mapping the stored int code
		 * back through forInt swaps the fresh copy for the table instance, so == comparisons still
		 * hold after a round trip.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Returns the current value typed as the library base class; compare its intValue with the
	 * INT_ constants above to branch on it.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Typed with the base class, so any StringEnumAbstractBase compiles here; pass one of this
	 * interface's constants to stay within its five values.
	 */
	void set(StringEnumAbstractBase e);

	/** A factory class with static methods for creating instances of this type. */
	public static final class Factory {
		/**
		 * Converts an arbitrary object to a value of this schema type by asking the SchemaType
		 * itself, rather than the context loader used by the other methods.
		 */
		public static TypeComUdfFieldTypeb newValue(Object obj) {
			return (TypeComUdfFieldTypeb) type.newValue(obj);
		}

		/**
		 * Creates an empty instance with null options; the overload below differs only in passing
		 * the caller's options instead.
		 */
		public static TypeComUdfFieldTypeb newInstance() {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeComUdfFieldTypeb newInstance(XmlOptions options) {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeComUdfFieldTypeb parse(String xmlAsString)
				throws XmlException {
			// Every parse overload follows one pattern: the source and this type go to the context
			// type loader, options stay null unless given, and the result is cast to this
			// interface; XmlException reports input that does not parse as this type.
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, null);
		}

		public static TypeComUdfFieldTypeb parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeComUdfFieldTypeb parse(File file) throws XmlException,
				IOException {
			// Sources that read a file, URL, stream or reader can also throw IOException when
			// reading fails.
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static TypeComUdfFieldTypeb parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static TypeComUdfFieldTypeb parse(URL u) throws XmlException,
				IOException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static TypeComUdfFieldTypeb parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static TypeComUdfFieldTypeb parse(InputStream is)
				throws XmlException, IOException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(
					is, type, null);
		}

		public static TypeComUdfFieldTypeb parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(
					is, type, options);
		}

		public static TypeComUdfFieldTypeb parse(Reader r) throws XmlException,
				IOException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static TypeComUdfFieldTypeb parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		public static TypeComUdfFieldTypeb parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static TypeComUdfFieldTypeb parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static TypeComUdfFieldTypeb parse(Node node) throws XmlException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(node,
					type, null);
		}

		public static TypeComUdfFieldTypeb parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(node,
					type, options);
		}

		/**
		 * The XMLInputStream overloads can additionally fail with XMLStreamException raised by the
		 * stream.
		 */
		public static TypeComUdfFieldTypeb parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(xis,
					type, null);
		}

		public static TypeComUdfFieldTypeb parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeComUdfFieldTypeb) XmlBeans.getContextTypeLoader().parse(xis,
					type, options);
		}

		/**
		 * Returns a wrapper around the given stream that checks its events against this type as
		 * they are read, instead of building an instance.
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
		 * Private with an empty body, so Factory is used only through its static methods.
		 */
		private Factory() {
		} // No instance
	}
}
