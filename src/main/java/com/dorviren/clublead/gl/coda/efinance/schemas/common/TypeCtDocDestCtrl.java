/*
 * Models a schema string enumeration with two allowed values, doc_dest_disallow and
 * doc_dest_force, coded 1 and 2. The values live as objects in a single table inside the nested
 * Enum class. The interface constants and both lookup methods read from that table, so a value
 * read from XML is the same object as the matching constant. Factory methods pass the type handle,
 * resolved once at interface initialization, to the XMLBeans context type loader, which creates or
 * parses the object and lets it be cast to this interface.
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
public interface TypeCtDocDestCtrl extends TypeBaseEnum {
	/**
	 * One handle shared by every Factory method, looked up by name in a compiled type system
	 * reached through this interface's class loader.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtDocDestCtrl.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectdocdestctrlbcc9type");

	StringEnumAbstractBase enumValue();

	/**
	 * Takes the library base class, so pass DOC_DEST_DISALLOW or DOC_DEST_FORCE, or a value
	 * obtained from Enum.forString or Enum.forInt.
	 */
	void set(StringEnumAbstractBase value);

	/**
	 * Reading these through Enum.forString makes Enum initialize first and build its table, so the
	 * constants are the table's own instances.
	 */
	Enum DOC_DEST_DISALLOW = Enum.forString("doc_dest_disallow");
	Enum DOC_DEST_FORCE = Enum.forString("doc_dest_force");
	/**
	 * Copies of compile-time constants, usable as switch case labels on intValue(), e.g. case
	 * INT_DOC_DEST_FORCE matches code 2.
	 */
	int INT_DOC_DEST_DISALLOW = Enum.INT_DOC_DEST_DISALLOW;
	int INT_DOC_DEST_FORCE = Enum.INT_DOC_DEST_FORCE;

	/**
	 * Enumeration value class. These enum values can be used as follows:
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches,
	 * e.g., case Enum.INT_DOC_DEST_DISALLOW
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 */
	final class Enum extends StringEnumAbstractBase {
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Maps a code to its value, e.g. 2 gives DOC_DEST_FORCE; only codes 1 and 2 have entries
		 * in the table.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Numbering starts at 1 and must match the entries built in the table below.
		 */
		static final int INT_DOC_DEST_DISALLOW = 1;
		static final int INT_DOC_DEST_FORCE = 2;

		/**
		 * Adding a value needs an entry here plus a new code and matching interface constants;
		 * readResolve and both lookups only see what this table holds.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("doc_dest_disallow",
						INT_DOC_DEST_DISALLOW),
						new Enum("doc_dest_force", INT_DOC_DEST_FORCE), });
		private static final long serialVersionUID = 1L;

		/**
		 * Called by Java deserialization to replace the copy it read with the table instance for
		 * its code, keeping the constants unique; changing a code would turn previously serialized
		 * values into a different value.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	final class Factory {
		public static TypeCtDocDestCtrl newValue(Object obj) {
			return (TypeCtDocDestCtrl) type.newValue(obj);
		}

		public static TypeCtDocDestCtrl newInstance() {
			// Returns an empty instance built by the loader tied to the current thread's context
			// class loader, using default options.
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static TypeCtDocDestCtrl newInstance(XmlOptions options) {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtDocDestCtrl parse(String xmlAsString)
				throws XmlException {
			// Parses the string as a complete XML text of this type; text that is not well-formed
			// raises XmlException.
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, null);
		}

		public static TypeCtDocDestCtrl parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtDocDestCtrl parse(File file) throws XmlException,
				IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					file, type, null);
		}

		public static TypeCtDocDestCtrl parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					file, type, options);
		}

		public static TypeCtDocDestCtrl parse(URL u) throws XmlException,
				IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(u,
					type, null);
		}

		public static TypeCtDocDestCtrl parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(u,
					type, options);
		}

		public static TypeCtDocDestCtrl parse(InputStream is)
				throws XmlException, IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					is, type, null);
		}

		public static TypeCtDocDestCtrl parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					is, type, options);
		}

		public static TypeCtDocDestCtrl parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(r,
					type, null);
		}

		public static TypeCtDocDestCtrl parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(r,
					type, options);
		}

		public static TypeCtDocDestCtrl parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					sr, type, null);
		}

		public static TypeCtDocDestCtrl parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					sr, type, options);
		}

		public static TypeCtDocDestCtrl parse(Node node) throws XmlException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					node, type, null);
		}

		/**
		 * Builds the object from an existing DOM node, applying the caller's options.
		 */
		public static TypeCtDocDestCtrl parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					node, type, options);
		}

		public static TypeCtDocDestCtrl parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					xis, type, null);
		}

		public static TypeCtDocDestCtrl parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtDocDestCtrl) XmlBeans.getContextTypeLoader().parse(
					xis, type, options);
		}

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
		 * Private and empty, so Factory serves only as a holder for its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
