/*
 * Models a schema string enumeration with three allowed values, current_account, matchable_element
 * and all_accounts, coded 1, 2 and 3. A single table inside the nested Enum class holds one object
 * per value. The interface constants, the string and int lookups and deserialization all resolve
 * to those objects, so == comparison is dependable. Factory methods give the type handle, resolved
 * once when the interface initializes, to the XMLBeans context type loader, which creates, parses
 * or validates content as this schema type.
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
public interface TypeCtDocExtAcRule extends TypeBaseEnum {
	/**
	 * Fetched by name from a compiled type system found through this interface's class loader, and
	 * reused by every Factory method.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtDocExtAcRule.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectdocextacrule6a53type");

	/**
	 * Gives the current value as the base class, e.g. content "matchable_element" yields
	 * MATCHABLE_ELEMENT, whose intValue is 2.
	 */
	StringEnumAbstractBase enumValue();

	void set(StringEnumAbstractBase value);

	/**
	 * Enum.forString forces Enum to initialize and build its table first, so these constants are
	 * the same objects the table holds.
	 */
	Enum CURRENT_ACCOUNT = Enum.forString("current_account");
	Enum MATCHABLE_ELEMENT = Enum.forString("matchable_element");
	Enum ALL_ACCOUNTS = Enum.forString("all_accounts");
	/**
	 * Compile-time constants, so they can label switch cases on intValue().
	 */
	int INT_CURRENT_ACCOUNT = Enum.INT_CURRENT_ACCOUNT;
	int INT_MATCHABLE_ELEMENT = Enum.INT_MATCHABLE_ELEMENT;
	int INT_ALL_ACCOUNTS = Enum.INT_ALL_ACCOUNTS;

	/**
	 * Enumeration value class. These enum values can be used as follows:
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches,
	 * e.g., case Enum.INT_CURRENT_ACCOUNT
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 */
	final class Enum extends StringEnumAbstractBase {
		/**
		 * Matches the exact text: "all_accounts" gives ALL_ACCOUNTS, while "ALL_ACCOUNTS" or "all
		 * accounts" finds no entry.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the three objects built in the table are the only instances that exist.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		static final int INT_CURRENT_ACCOUNT = 1;
		static final int INT_MATCHABLE_ELEMENT = 2;
		static final int INT_ALL_ACCOUNTS = 3;

		/**
		 * Codes here must agree with the interface constants; a new value needs an entry, a code
		 * and constants of its own.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("current_account",
						INT_CURRENT_ACCOUNT),
						new Enum("matchable_element", INT_MATCHABLE_ELEMENT),
						new Enum("all_accounts", INT_ALL_ACCOUNTS), });
		private static final long serialVersionUID = 1L;

		/**
		 * Java deserialization calls this to exchange the copy it read for the table instance with
		 * the same code, so a deserialized CURRENT_ACCOUNT is == to the constant.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	final class Factory {
		/**
		 * Builds a value of this type from obj through the schema type itself, rather than through
		 * the context type loader used by the other methods.
		 */
		public static TypeCtDocExtAcRule newValue(Object obj) {
			return (TypeCtDocExtAcRule) type.newValue(obj);
		}

		public static TypeCtDocExtAcRule newInstance() {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeCtDocExtAcRule newInstance(XmlOptions options) {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtDocExtAcRule parse(String xmlAsString)
				throws XmlException {
			// Parses the whole string as XML of this type, with default options; malformed text
			// raises XmlException.
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static TypeCtDocExtAcRule parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtDocExtAcRule parse(File file) throws XmlException,
				IOException {
			// Reads the file before parsing; read failures surface as IOException and XML problems
			// as XmlException.
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static TypeCtDocExtAcRule parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static TypeCtDocExtAcRule parse(URL u) throws XmlException,
				IOException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					u, type, null);
		}

		public static TypeCtDocExtAcRule parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					u, type, options);
		}

		public static TypeCtDocExtAcRule parse(InputStream is)
				throws XmlException, IOException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					is, type, null);
		}

		public static TypeCtDocExtAcRule parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					is, type, options);
		}

		public static TypeCtDocExtAcRule parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					r, type, null);
		}

		public static TypeCtDocExtAcRule parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					r, type, options);
		}

		public static TypeCtDocExtAcRule parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					sr, type, null);
		}

		public static TypeCtDocExtAcRule parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					sr, type, options);
		}

		public static TypeCtDocExtAcRule parse(Node node) throws XmlException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		public static TypeCtDocExtAcRule parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		public static TypeCtDocExtAcRule parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static TypeCtDocExtAcRule parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtDocExtAcRule) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

		/**
		 * Wraps xis so the events read through the returned stream are checked against this type.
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

		/**
		 * Private and empty, so no Factory instance can be created; only its static methods are
		 * used.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
