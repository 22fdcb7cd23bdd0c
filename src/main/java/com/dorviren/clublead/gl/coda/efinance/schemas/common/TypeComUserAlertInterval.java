/*
 * Models a schema-defined string enumeration of two alert intervals,
 * com_user_alert_interval_immediate and com_user_alert_interval_periodic, offered as shared Enum
 * instances and as int codes. Enum builds one table when it initializes, and both the constants
 * and the lookups forString and forInt read from it, so a given value is always represented by the
 * same object. Factory wraps the context type loader to create, parse or validate values against
 * the SchemaType in the type field.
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

public interface TypeComUserAlertInterval extends TypeBaseEnum {

	/**
	 * Resolved when the interface initializes by loading the named type system with this
	 * interface's class loader; all Factory methods rely on this SchemaType to tie results to the
	 * alert-interval type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeComUserAlertInterval.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomuseralertinterval58d0type");

	/**
	 * Taken from the table by string, so these are the table's instances themselves and == against
	 * forString or forInt results is reliable.
	 */
	final static Enum COM_USER_ALERT_INTERVAL_IMMEDIATE = Enum
			.forString("com_user_alert_interval_immediate");
	final static Enum COM_USER_ALERT_INTERVAL_PERIODIC = Enum
			.forString("com_user_alert_interval_periodic");

	/**
	 * Same codes as in Enum, usable in switch labels:
	 * Enum.forString("com_user_alert_interval_periodic").intValue() is 2, equal to
	 * INT_COM_USER_ALERT_INTERVAL_PERIODIC.
	 */
	final static int INT_COM_USER_ALERT_INTERVAL_IMMEDIATE = Enum.INT_COM_USER_ALERT_INTERVAL_IMMEDIATE;
	final static int INT_COM_USER_ALERT_INTERVAL_PERIODIC = Enum.INT_COM_USER_ALERT_INTERVAL_PERIODIC;

	/** Enumeration value class for {@link TypeComUserAlertInterval}. */
	public static final class Enum extends StringEnumAbstractBase {

		/**
		 * Returns the table entry for the exact string given; nothing is constructed, so one
		 * string always maps to one object.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Inverse of forString by code: forInt(INT_COM_USER_ALERT_INTERVAL_IMMEDIATE), that is
		 * forInt(1), returns the immediate instance.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so instances exist only as the two entries created in the table initializer.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Codes start at 1 and follow the table order; keep each code unique and paired with
		 * exactly one table entry when extending the list.
		 */
		static final int INT_COM_USER_ALERT_INTERVAL_IMMEDIATE = 1;
		static final int INT_COM_USER_ALERT_INTERVAL_PERIODIC = 2;

		/**
		 * Filled when Enum initializes, which happens before the interface constants above can
		 * read it through forString.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("com_user_alert_interval_immediate", INT_COM_USER_ALERT_INTERVAL_IMMEDIATE),
						new Enum("com_user_alert_interval_periodic", INT_COM_USER_ALERT_INTERVAL_PERIODIC), });
		private static final long serialVersionUID = 1L;

		/**
		 * Called by Java deserialization; looking the read code up with forInt returns the table
		 * instance in place of the new copy, so == comparisons survive serialization.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Returns the value as the library base class; branch on its intValue against the INT_
	 * constants.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Declared with the base class, so any StringEnumAbstractBase is accepted at compile time;
	 * pass one of the two constants here to keep the value within this type.
	 */
	void set(StringEnumAbstractBase e);

	/** A factory class with static methods for creating instances of this type. */
	public static final class Factory {
		/**
		 * Turns an arbitrary object into a value of this type through the SchemaType itself, not
		 * through the context type loader.
		 */
		public static TypeComUserAlertInterval newValue(Object obj) {
			return (TypeComUserAlertInterval) type.newValue(obj);
		}

		/**
		 * New empty instance with null options; the overload that follows forwards caller options
		 * instead.
		 */
		public static TypeComUserAlertInterval newInstance() {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeComUserAlertInterval newInstance(XmlOptions options) {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeComUserAlertInterval parse(String xmlAsString)
				throws XmlException {
			// Each parse overload passes its source and this type to the context type loader and
			// casts the result; without an options argument null is passed, and XmlException
			// reports XML that does not parse as this type.
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, null);
		}

		public static TypeComUserAlertInterval parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeComUserAlertInterval parse(File file) throws XmlException,
				IOException {
			// Reading from a file, URL, stream or reader can also end in IOException.
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static TypeComUserAlertInterval parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static TypeComUserAlertInterval parse(URL u) throws XmlException,
				IOException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					u, type, null);
		}

		public static TypeComUserAlertInterval parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					u, type, options);
		}

		public static TypeComUserAlertInterval parse(InputStream is)
				throws XmlException, IOException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					is, type, null);
		}

		public static TypeComUserAlertInterval parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					is, type, options);
		}

		public static TypeComUserAlertInterval parse(Reader r) throws XmlException,
				IOException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					r, type, null);
		}

		public static TypeComUserAlertInterval parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					r, type, options);
		}

		public static TypeComUserAlertInterval parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					sr, type, null);
		}

		public static TypeComUserAlertInterval parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					sr, type, options);
		}

		public static TypeComUserAlertInterval parse(Node node) throws XmlException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		public static TypeComUserAlertInterval parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		/**
		 * With XMLInputStream sources, XMLStreamException can also come from the stream.
		 */
		public static TypeComUserAlertInterval parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static TypeComUserAlertInterval parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeComUserAlertInterval) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

		/**
		 * Produces a stream that validates events against this type while they are consumed,
		 * rather than returning an instance.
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
		 * Private and empty, so Factory serves only as a holder of static methods.
		 */
		private Factory() {
		} // No instance
	}
}
