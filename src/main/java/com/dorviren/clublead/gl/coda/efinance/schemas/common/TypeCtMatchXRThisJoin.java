/*
 * Models a schema simple type whose value is one of "this", "any", "join" or "none", and lets
 * callers build, parse or stream-validate such values. Like its sibling types, it holds one
 * resolved type handle that every Factory method hands to the context type loader. The Enum class
 * keeps one object per allowed string in a table. The interface constants are fetched from it, and
 * the parallel INT_ codes allow switching on intValue().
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

public interface TypeCtMatchXRThisJoin extends TypeBaseEnum {
	/**
	 * Resolved once through this interface's class loader; the handle selects this type within the
	 * shared type system.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCtMatchXRThisJoin.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectmatchxrthisjoin03cbtype");

	/**
	 * Compare the returned value with THIS, ANY, JOIN or NONE, or switch on its intValue() using
	 * the INT_ codes.
	 */
	public StringEnumAbstractBase enumValue();

	public void set(StringEnumAbstractBase e);

	/**
	 * Fetching these initializes Enum, whose table is built before the lookup, so each constant is
	 * the table's own instance.
	 */
	public static final Enum THIS = Enum.forString("this");
	public static final Enum ANY = Enum.forString("any");
	public static final Enum JOIN = Enum.forString("join");
	public static final Enum NONE = Enum.forString("none");

	/**
	 * This type adds "join" as code 3, which pushes "none" to 4, unlike TypeCtMatchXRThis where
	 * "none" is 3. Codes are not shared across the match types.
	 */
	public static final int INT_THIS = Enum.INT_THIS;
	public static final int INT_ANY = Enum.INT_ANY;
	public static final int INT_JOIN = Enum.INT_JOIN;
	public static final int INT_NONE = Enum.INT_NONE;

	public static final class Factory {
		public static TypeCtMatchXRThisJoin newValue(Object obj) {
			// Converts the object via the schema type directly, not through the context type
			// loader.
			return (TypeCtMatchXRThisJoin) TypeCtMatchXRThisJoin.type.newValue(obj);
		}

		public static TypeCtMatchXRThisJoin newInstance() {
			// Passing null options means the loader uses its defaults.
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().newInstance(TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin newInstance(XmlOptions options) {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().newInstance(TypeCtMatchXRThisJoin.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtMatchXRThisJoin parse(String xmlAsString) throws XmlException {
			// Parses XML text against this type and throws XmlException when it cannot.
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtMatchXRThisJoin.type,
					null);
		}

		public static TypeCtMatchXRThisJoin parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtMatchXRThisJoin.type,
					options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtMatchXRThisJoin parse(File file) throws XmlException, IOException {
			// Besides XmlException, reading the file, URL, stream or reader can raise IOException.
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(file, TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(file, TypeCtMatchXRThisJoin.type,
					options);
		}

		public static TypeCtMatchXRThisJoin parse(URL u) throws XmlException, IOException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(u, TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(u, TypeCtMatchXRThisJoin.type, options);
		}

		public static TypeCtMatchXRThisJoin parse(InputStream is) throws XmlException, IOException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(is, TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(is, TypeCtMatchXRThisJoin.type, options);
		}

		public static TypeCtMatchXRThisJoin parse(Reader r) throws XmlException, IOException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(r, TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(r, TypeCtMatchXRThisJoin.type, options);
		}

		public static TypeCtMatchXRThisJoin parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(sr, TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(sr, TypeCtMatchXRThisJoin.type, options);
		}

		public static TypeCtMatchXRThisJoin parse(Node node) throws XmlException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(node, TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(node, TypeCtMatchXRThisJoin.type, options);
		}

		public static TypeCtMatchXRThisJoin parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			// XMLInputStream forms can also propagate XMLStreamException from the stream.
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(xis, TypeCtMatchXRThisJoin.type, null);
		}

		public static TypeCtMatchXRThisJoin parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtMatchXRThisJoin) XmlBeans.getContextTypeLoader().parse(xis, TypeCtMatchXRThisJoin.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			// Produces a stream that validates against this type as events pass through, without
			// building an object.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtMatchXRThisJoin.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtMatchXRThisJoin.type, options);
		}

		private Factory() {
		} // No instance
	}

	public final class Enum extends StringEnumAbstractBase {
		static final int INT_THIS = 1;
		static final int INT_ANY = 2;
		static final int INT_JOIN = 3;
		static final int INT_NONE = 4;

		public static Enum forString(String s) {
			// Exact-text lookup in table; a value such as "JOIN" or "all" gives null.
			return (Enum) table.forString(s);
		}

		public static Enum forInt(int i) {
			// Looks up by code, e.g. 3 gives JOIN and 4 gives NONE.
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Each entry's code must equal its INT_ constant, because forInt and intValue() rely on
		 * it.
		 */
		public static final Table table = new Table(new Enum[] { new Enum("this", INT_THIS), new Enum("any", INT_ANY),
				new Enum("join", INT_JOIN), new Enum("none", INT_NONE), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization hook that swaps a decoded copy for the table entry with its code, e.g. 3
		 * becomes JOIN again, so identity comparison still works.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
