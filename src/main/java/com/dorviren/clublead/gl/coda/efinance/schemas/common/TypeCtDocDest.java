/*
 * Models a schema string enumeration whose allowed values are books, intray and anywhere, numbered
 * 1 to 3. The nested Enum class owns one table of value objects, and the interface constants are
 * fetched from that table, so callers can compare values by identity or switch on the int code.
 * The type handle is resolved once when the interface initializes. Each Factory method passes it
 * to the XMLBeans context type loader, so the object it creates or parses has this schema type and
 * can be cast to this interface.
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

/**
 * An XML Type.
 *
 * This is an enumeration type.
 */
public interface TypeCtDocDest extends TypeBaseEnum {
	/**
	 * Looked up by name in a compiled type system reached through this interface's class loader;
	 * every Factory method passes this one handle.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtDocDest.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectdocdest0dbetype");

	/**
	 * Returns the value as the library base class; cast it to Enum or compare it with the
	 * constants below, e.g. content "intray" gives INTRAY, whose intValue is 2.
	 */
	StringEnumAbstractBase enumValue();

	void set(StringEnumAbstractBase value);

	/**
	 * Calling Enum.forString starts Enum class initialization, which fills the table before the
	 * lookup runs, so each constant here is the very instance stored in the table.
	 */
	Enum BOOKS = Enum.forString("books");
	Enum INTRAY = Enum.forString("intray");
	Enum ANYWHERE = Enum.forString("anywhere");
	/**
	 * Enum.INT_BOOKS is a compile-time constant, so these ints work as case labels in a switch on
	 * intValue().
	 */
	int INT_BOOKS = Enum.INT_BOOKS;
	int INT_INTRAY = Enum.INT_INTRAY;
	int INT_ANYWHERE = Enum.INT_ANYWHERE;

	/**
	 * Enumeration value class. These enum values can be used as follows:
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches,
	 * e.g., case Enum.INT_BOOKS
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 */
	final class Enum extends StringEnumAbstractBase {
		/**
		 * Lookup is by the exact string, so "Books" or " books" finds no entry; a match returns
		 * the shared table instance, e.g. "anywhere" gives ANYWHERE.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the three instances built for the table are the only ones, which keeps ==
		 * against the constants reliable.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Codes start at 1 and must stay in step with the table entries; forInt(0) finds no value.
		 */
		static final int INT_BOOKS = 1;
		static final int INT_INTRAY = 2;
		static final int INT_ANYWHERE = 3;

		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("books", INT_BOOKS),
						new Enum("intray", INT_INTRAY),
						new Enum("anywhere", INT_ANYWHERE), });
		private static final long serialVersionUID = 1L;

		/**
		 * Java serialization calls this after reading an Enum and swaps the new copy for the
		 * table's instance with the same code, so identity checks survive a round trip;
		 * renumbering the codes would map old serialized data to other values.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	final class Factory {
		public static TypeCtDocDest newValue(Object obj) {
			return (TypeCtDocDest) type.newValue(obj);
		}

		/**
		 * Creates an empty instance through the context type loader, with default options because
		 * null is passed.
		 */
		public static TypeCtDocDest newInstance() {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().newInstance(
					type, null);
		}

		public static TypeCtDocDest newInstance(XmlOptions options) {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().newInstance(
					type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtDocDest parse(String xmlAsString)
				throws XmlException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		/**
		 * Like the one-argument form but applies the caller's options; passing null gives the same
		 * result as that form.
		 */
		public static TypeCtDocDest parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtDocDest parse(File file) throws XmlException,
				IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(file,
					type, null);
		}

		public static TypeCtDocDest parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(file,
					type, options);
		}

		public static TypeCtDocDest parse(URL u) throws XmlException,
				IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static TypeCtDocDest parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static TypeCtDocDest parse(InputStream is) throws XmlException,
				IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(is,
					type, null);
		}

		public static TypeCtDocDest parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(is,
					type, options);
		}

		public static TypeCtDocDest parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static TypeCtDocDest parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		public static TypeCtDocDest parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(sr,
					type, null);
		}

		public static TypeCtDocDest parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(sr,
					type, options);
		}

		public static TypeCtDocDest parse(Node node) throws XmlException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(node,
					type, null);
		}

		public static TypeCtDocDest parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(node,
					type, options);
		}

		public static TypeCtDocDest parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(xis,
					type, null);
		}

		public static TypeCtDocDest parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtDocDest) XmlBeans.getContextTypeLoader().parse(xis,
					type, options);
		}

		/**
		 * Wraps xis so events read from the returned stream are validated against this type as
		 * they pass.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
