/*
 * Models a string-valued schema type whose only allowed values are "attachedtodoc" and
 * "standalone", as an XmlBeans interface. The type field finds the compiled schema type. The
 * nested Enum keeps one canonical object per allowed value in a table that can be searched by
 * string or by int, and the interface's constants are fetched from that table. Factory sends every
 * creation, parsing and validating call through the context type loader with the resolved schema
 * type, then casts the result back to this interface.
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

public interface TypeCtLinkStatus extends TypeBaseEnum {
	/**
	 * Finds the schema type by handle in the type system reached through this interface's own
	 * class loader; every Factory method passes this value, so the loader builds or parses
	 * instances of exactly this type.
	 */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCtLinkStatus.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectlinkstatus7af8type");

	/**
	 * Fetched from Enum's table rather than constructed, so it is the same object the table holds
	 * for that string and can be compared with ==; reading it first runs Enum's static
	 * initialisation, which builds the table.
	 */
	TypeCtLinkStatus.Enum ATTACHEDTODOC = TypeCtLinkStatus.Enum
			.forString("attachedtodoc");
	TypeCtLinkStatus.Enum STANDALONE = TypeCtLinkStatus.Enum
			.forString("standalone");

	/**
	 * Mirrors the ints given in the table, so callers can switch on enumValue().intValue(): a
	 * value holding "standalone" yields 2, which equals INT_STANDALONE.
	 */
	int INT_ATTACHEDTODOC = TypeCtLinkStatus.Enum.INT_ATTACHEDTODOC;
	int INT_STANDALONE = TypeCtLinkStatus.Enum.INT_STANDALONE;

	/**
	 * Returns the Enum object for the current value, ready for == comparison against the constants
	 * above.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Accepts any StringEnumAbstractBase; passing this type's own constants keeps the stored
	 * string within the two allowed values.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * A closed set of values, because the private constructor lets only the table's two entries
	 * exist.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_ATTACHEDTODOC = 1;
		static final int INT_STANDALONE = 2;

		/**
		 * Looks the string up in the table's map, so the match is exact: "Standalone" or any
		 * string not listed returns null rather than an instance.
		 */
		public static TypeCtLinkStatus.Enum forString(String s) {
			return (TypeCtLinkStatus.Enum) table.forString(s);
		}

		/**
		 * Maps an int back to its entry, so 1 gives ATTACHEDTODOC and 2 gives STANDALONE; a number
		 * outside the table returns null.
		 */
		public static TypeCtLinkStatus.Enum forInt(int i) {
			return (TypeCtLinkStatus.Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Each entry's int must equal its INT_ constant, because forInt, readResolve and any
		 * switch on intValue() depend on that pairing.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new TypeCtLinkStatus.Enum[] {

						new TypeCtLinkStatus.Enum("attachedtodoc", 1),

						new TypeCtLinkStatus.Enum("standalone", 2), });

		private static final long serialVersionUID = 1L;

		/**
		 * Deserialisation would otherwise produce a second object for the same value; replacing it
		 * with the table entry for its int (for example 2 becomes STANDALONE) keeps == comparisons
		 * valid.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Holds static entry points only, and its private constructor blocks instantiation.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object into this type through the schema type itself rather than
		 * through the context loader.
		 */
		public static TypeCtLinkStatus newValue(Object obj) {
			return (TypeCtLinkStatus) type.newValue(obj);
		}

		/**
		 * Creates an empty instance with the thread's context type loader; null options means the
		 * library defaults.
		 */
		public static TypeCtLinkStatus newInstance() {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus newInstance(XmlOptions options) {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtLinkStatus.type, options);
		}

		/**
		 * Each parse overload reads XML from its source, asks the loader for this schema type and
		 * casts the result; input the loader cannot read as this type raises XmlException, and the
		 * forms that read a source also declare IOException.
		 */
		public static TypeCtLinkStatus parse(String xmlAsString)
				throws XmlException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtLinkStatus.type, options);
		}

		public static TypeCtLinkStatus parse(File file) throws XmlException,
				IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(
					file, TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(
					file, TypeCtLinkStatus.type, options);
		}

		public static TypeCtLinkStatus parse(URL u) throws XmlException,
				IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtLinkStatus.type, options);
		}

		public static TypeCtLinkStatus parse(InputStream is) throws XmlException,
				IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(is,
					TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(is,
					TypeCtLinkStatus.type, options);
		}

		public static TypeCtLinkStatus parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtLinkStatus.type, options);
		}

		public static TypeCtLinkStatus parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtLinkStatus.type, options);
		}

		public static TypeCtLinkStatus parse(Node node) throws XmlException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(
					node, TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(
					node, TypeCtLinkStatus.type, options);
		}

		public static TypeCtLinkStatus parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtLinkStatus.type, null);
		}

		public static TypeCtLinkStatus parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtLinkStatus) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtLinkStatus.type, options);
		}

		/**
		 * Wraps the stream so that content read through it is validated against this schema type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeCtLinkStatus.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, TypeCtLinkStatus.type,
							options);
		}

		private Factory() {
		}
	}
}
