/*
 * Models a string-valued schema type that is limited to three logging levels, "log_summary",
 * "log_detailed" and "log_highly_detailed", as an XmlBeans interface. The type field resolves the
 * compiled schema type. The nested Enum holds a table with one canonical object per level, and the
 * interface's constants and ints are read from it. Factory passes that schema type to the context
 * type loader for every creation, parse or validating stream and casts what comes back to this
 * interface.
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

public interface TypeCtLogLevel extends TypeBaseEnum {
	/**
	 * Resolved by handle in the type system loaded through this interface's class loader; each
	 * Factory method hands it to the loader so results have this exact schema type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtLogLevel.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectloglevel8c0ctype");

	/**
	 * Taken from the table rather than built, so parsing the same string yields this very object
	 * and == works; touching Enum here first runs its static initialiser, which builds the table.
	 */
	TypeCtLogLevel.Enum LOG_SUMMARY = TypeCtLogLevel.Enum
			.forString("log_summary");
	TypeCtLogLevel.Enum LOG_DETAILED = TypeCtLogLevel.Enum
			.forString("log_detailed");
	TypeCtLogLevel.Enum LOG_HIGHLY_DETAILED = TypeCtLogLevel.Enum
			.forString("log_highly_detailed");

	/**
	 * Copies the table's ints for switch statements: a value of "log_highly_detailed" gives
	 * intValue() 3, which matches INT_LOG_HIGHLY_DETAILED.
	 */
	int INT_LOG_SUMMARY = TypeCtLogLevel.Enum.INT_LOG_SUMMARY;
	int INT_LOG_DETAILED = TypeCtLogLevel.Enum.INT_LOG_DETAILED;
	int INT_LOG_HIGHLY_DETAILED = TypeCtLogLevel.Enum.INT_LOG_HIGHLY_DETAILED;

	/**
	 * Gives the current level as its canonical Enum object.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Takes any StringEnumAbstractBase; passing one of the three constants above keeps the level
	 * within the schema's list.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * The private constructor means the three table entries are the only instances.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_LOG_SUMMARY = 1;
		static final int INT_LOG_DETAILED = 2;
		static final int INT_LOG_HIGHLY_DETAILED = 3;

		/**
		 * Uses the table's string map, so only an exact, case-sensitive match returns a level;
		 * "LOG_SUMMARY" or an unknown name gives null.
		 */
		public static TypeCtLogLevel.Enum forString(String s) {
			return (TypeCtLogLevel.Enum) table.forString(s);
		}

		/**
		 * Resolves 1, 2 and 3 to summary, detailed and highly detailed in turn; any other int
		 * returns null.
		 */
		public static TypeCtLogLevel.Enum forInt(int i) {
			return (TypeCtLogLevel.Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * The int in each entry must equal the matching INT_ constant; forInt and readResolve look
		 * entries up by that number, so a mismatch would map values to the wrong level.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new TypeCtLogLevel.Enum[] {

						new TypeCtLogLevel.Enum("log_summary", 1),

						new TypeCtLogLevel.Enum("log_detailed", 2),

						new TypeCtLogLevel.Enum("log_highly_detailed", 3), });

		private static final long serialVersionUID = 1L;

		/**
		 * Replaces a deserialised copy with the table's own entry for its int, e.g. 2 becomes
		 * LOG_DETAILED, so == against the constants still holds after serialisation.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A holder for static creation and parsing methods; the private constructor stops instances
	 * from being made.
	 */
	public static final class Factory {
		/**
		 * Builds an instance from a Java object by asking the schema type directly, without the
		 * context loader.
		 */
		public static TypeCtLogLevel newValue(Object obj) {
			return (TypeCtLogLevel) type.newValue(obj);
		}

		/**
		 * Uses the thread's context type loader to create an empty instance, with default options
		 * when null is passed.
		 */
		public static TypeCtLogLevel newInstance() {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().newInstance(
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel newInstance(XmlOptions options) {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().newInstance(
					TypeCtLogLevel.type, options);
		}

		/**
		 * All parse overloads follow one path: read the source, let the loader build this schema
		 * type, cast the result; XmlException signals content that is not valid XML or cannot be
		 * read as this type, and the file, URL, stream and Reader versions also declare
		 * IOException.
		 */
		public static TypeCtLogLevel parse(String xmlAsString)
				throws XmlException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtLogLevel.type, options);
		}

		public static TypeCtLogLevel parse(File file) throws XmlException,
				IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtLogLevel.type, options);
		}

		public static TypeCtLogLevel parse(URL u) throws XmlException,
				IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtLogLevel.type, options);
		}

		public static TypeCtLogLevel parse(InputStream is) throws XmlException,
				IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(is,
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(is,
					TypeCtLogLevel.type, options);
		}

		public static TypeCtLogLevel parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtLogLevel.type, options);
		}

		public static TypeCtLogLevel parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtLogLevel.type, options);
		}

		public static TypeCtLogLevel parse(Node node) throws XmlException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtLogLevel.type, options);
		}

		public static TypeCtLogLevel parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtLogLevel.type, null);
		}

		public static TypeCtLogLevel parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtLogLevel) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtLogLevel.type, options);
		}

		/**
		 * Returns a stream wrapper that validates events against this schema type as they are
		 * read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtLogLevel.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtLogLevel.type, options);
		}

		private Factory() {
		}
	}
}
