/*
 * Models an XML schema enumeration with the lexical values local, self and remote, coded 1, 2 and
 * 3. The nested Enum holds one object per value in a table that maps both string and code to it,
 * and the interface constants expose those objects and codes. The type field binds the interface
 * to its schema type at initialization. Each Factory method passes that type to XMLBeans to
 * create, parse or validate instances.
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

public interface TypeCtDesTransMethod extends TypeBaseEnum {

	/**
	 * Resolved once through this interface's class loader. The handle string selects this
	 * enumeration within that type system.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtDesTransMethod.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectdestransmethod0a23type");

	/**
	 * These are the table's own objects, so LOCAL, SELF and REMOTE can be compared with ==.
	 */
	Enum LOCAL = Enum.forString("local");
	Enum SELF = Enum.forString("self");
	Enum REMOTE = Enum.forString("remote");

	/**
	 * Constant copies of Enum's codes, usable as case labels. REMOTE.intValue() is 3, equal to
	 * INT_REMOTE.
	 */
	int INT_LOCAL = Enum.INT_LOCAL;
	int INT_SELF = Enum.INT_SELF;
	int INT_REMOTE = Enum.INT_REMOTE;

	/**
	 * Current value as the base enum type. Switch on its intValue() with the INT_ codes.
	 */
	StringEnumAbstractBase enumValue();

	void set(StringEnumAbstractBase e);

	/**
	 * Exactly three instances exist, built in the table initializer and reached only through
	 * forString, forInt and the constants.
	 */
	final class Enum extends StringEnumAbstractBase {

		static final int INT_LOCAL = 1;
		static final int INT_SELF = 2;
		static final int INT_REMOTE = 3;

		/**
		 * Exact, case-sensitive match: forString("remote") gives the REMOTE object, while
		 * forString("Remote") finds nothing and returns null.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Maps a code back to its value; forInt(2) gives the self entry. Codes outside 1 to 3 have
		 * no entry.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Lookups go by each entry's own string and code, not by its position in the array. Codes
		 * therefore have to stay unique.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("local", INT_LOCAL), new Enum("self",
						INT_SELF), new Enum("remote", INT_REMOTE) });
		private static final long serialVersionUID = 1L;

		/**
		 * Serialization hook that replaces a deserialized copy with the table entry of the same
		 * code, so identity checks still hold.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Creation and parsing helpers. The overloads without options pass null, which means XMLBeans
	 * defaults.
	 */
	public static final class Factory {
		public static TypeCtDesTransMethod newValue(Object obj) {
			// Builds a value from a Java object through the schema type directly.
			return (TypeCtDesTransMethod) TypeCtDesTransMethod.type.newValue(obj);
		}

		public static TypeCtDesTransMethod newInstance() {
			// Creates a new empty instance from the context type loader, which resolves types
			// through the current thread's context class loader.
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod newInstance(XmlOptions options) {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtDesTransMethod.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtDesTransMethod parse(String xmlAsString) throws XmlException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtDesTransMethod.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtDesTransMethod parse(File file) throws XmlException,
				IOException {
			// Opens and reads the file: a missing or unreadable file gives IOException, and
			// malformed XML gives XmlException.
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(File file, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtDesTransMethod.type, options);
		}

		public static TypeCtDesTransMethod parse(URL u) throws XmlException,
				IOException {
			// Fetches the URL content before parsing, so resource errors appear as IOException.
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(URL u, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtDesTransMethod.type, options);
		}

		public static TypeCtDesTransMethod parse(InputStream is) throws XmlException,
				IOException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(
					is, TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(InputStream is,
				XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(
					is, TypeCtDesTransMethod.type, options);
		}

		public static TypeCtDesTransMethod parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(Reader r, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtDesTransMethod.type, options);
		}

		public static TypeCtDesTransMethod parse(XMLStreamReader sr)
				throws XmlException {
			// The result is built from the StAX reader's events.
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(XMLStreamReader sr,
				XmlOptions options)
				throws XmlException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtDesTransMethod.type, options);
		}

		public static TypeCtDesTransMethod parse(Node node) throws XmlException {
			// Wraps an already parsed DOM node rather than reading text.
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtDesTransMethod.type, options);
		}

		public static TypeCtDesTransMethod parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtDesTransMethod.type, null);
		}

		public static TypeCtDesTransMethod parse(XMLInputStream xis,
				XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtDesTransMethod) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtDesTransMethod.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// Returns a stream that checks events against this type while they are read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtDesTransMethod.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtDesTransMethod.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

}
