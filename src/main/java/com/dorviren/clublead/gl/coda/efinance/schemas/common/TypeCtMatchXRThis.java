/*
 * Models a schema simple type whose value is one of "this", "any" or "none", with typed creation,
 * parsing and streaming validation. The type handle is resolved once from the compiled type
 * system, and the Factory methods pass it to the context type loader so that what they return is
 * of this type. Allowed values are singleton Enum objects kept in one table, which also backs the
 * THIS, ANY and NONE constants and their integer codes.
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

public interface TypeCtMatchXRThis extends TypeBaseEnum {
	/**
	 * Resolved through this interface's class loader when the interface is first used. It names
	 * its own handle in the same type system the other match types use, so each interface points
	 * at its own type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCtMatchXRThis.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectmatchxrthisf601type");

	public StringEnumAbstractBase enumValue();

	public void set(StringEnumAbstractBase e);

	/**
	 * These lookups cause Enum to initialize and fill table before forString runs, so the
	 * constants are the table's objects.
	 */
	public static final Enum THIS = Enum.forString("this");
	public static final Enum ANY = Enum.forString("any");
	public static final Enum NONE = Enum.forString("none");

	/**
	 * Codes here run THIS=1, ANY=2, NONE=3. They are compile-time constants and can label switch
	 * cases on intValue().
	 */
	public static final int INT_THIS = Enum.INT_THIS;
	public static final int INT_ANY = Enum.INT_ANY;
	public static final int INT_NONE = Enum.INT_NONE;

	public static final class Factory {
		/**
		 * Converts the given object through the schema type itself, not through the context loader
		 * used by the other methods.
		 */
		public static TypeCtMatchXRThis newValue(Object obj) {
			return (TypeCtMatchXRThis) TypeCtMatchXRThis.type.newValue(obj);
		}

		public static TypeCtMatchXRThis newInstance() {
			// Creates an empty value of this type with default options, since null is passed.
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().newInstance(TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis newInstance(XmlOptions options) {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().newInstance(TypeCtMatchXRThis.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtMatchXRThis parse(String xmlAsString) throws XmlException {
			// Throws XmlException when the text cannot be parsed as XML for this type.
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtMatchXRThis.type,
					options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtMatchXRThis parse(File file) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(file, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(file, TypeCtMatchXRThis.type, options);
		}

		public static TypeCtMatchXRThis parse(URL u) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(u, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(u, TypeCtMatchXRThis.type, options);
		}

		/**
		 * The stream and reader forms may also throw IOException from reading the source.
		 */
		public static TypeCtMatchXRThis parse(InputStream is) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(is, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(is, TypeCtMatchXRThis.type, options);
		}

		public static TypeCtMatchXRThis parse(Reader r) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(r, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(r, TypeCtMatchXRThis.type, options);
		}

		/**
		 * StAX reader and DOM node inputs are already open structures, so no IOException is
		 * declared.
		 */
		public static TypeCtMatchXRThis parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(sr, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(sr, TypeCtMatchXRThis.type, options);
		}

		public static TypeCtMatchXRThis parse(Node node) throws XmlException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(node, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(node, TypeCtMatchXRThis.type, options);
		}

		public static TypeCtMatchXRThis parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(xis, TypeCtMatchXRThis.type, null);
		}

		public static TypeCtMatchXRThis parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtMatchXRThis) XmlBeans.getContextTypeLoader().parse(xis, TypeCtMatchXRThis.type, options);
		}

		/**
		 * Wraps the XML Beans stream so its events are validated against this type while being
		 * consumed.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtMatchXRThis.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtMatchXRThis.type, options);
		}

		private Factory() {
		} // No instance
	}

	public final class Enum extends StringEnumAbstractBase {
		static final int INT_THIS = 1;
		static final int INT_ANY = 2;
		static final int INT_NONE = 3;

		public static Enum forString(String s) {
			// Matches the exact text; any other string, such as "ANY" or "join", gives null.
			return (Enum) table.forString(s);
		}

		public static Enum forInt(int i) {
			// Maps a code back to its constant, e.g. 3 gives NONE.
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Order and codes must line up with INT_THIS to INT_NONE, since forInt looks entries up by
		 * code.
		 */
		public static final Table table = new Table(new Enum[] { new Enum("this", INT_THIS), new Enum("any", INT_ANY),
				new Enum("none", INT_NONE), });
		private static final long serialVersionUID = 1L;

		/**
		 * Returns the table's instance for a deserialized value's code, so a deserialized value is
		 * the same object as the matching constant.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
