/*
 * Binds a three-value XML schema string enumeration to Java. The interface carries the resolved
 * SchemaType, canonical constants for "currel_parent", "currel_home" and "currel_homeparent" with
 * codes 1 to 3, and a Factory for creating and parsing instances. The constants live in one Table
 * inside Enum, and forString, forInt and readResolve all return objects from it, so instances can
 * be compared with ==. Each Factory method passes the static type to XmlBeans so results belong to
 * this schema type.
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

public interface TypeCtCurExtParentType extends TypeBaseEnum {
	/**
	 * Resolved by handle when the interface initializes, from the type system reached through this
	 * interface's class loader; all factories below depend on it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeCtCurExtParentType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectcurextparenttypeff91type");

	/**
	 * Returns the library base type; cast to Enum or compare intValue() with the INT_ constants.
	 */
	public StringEnumAbstractBase enumValue();

	/**
	 * Declared with the base type, so the compiler accepts enum values that are not this
	 * interface's constants.
	 */
	public void set(StringEnumAbstractBase stringEnumAbstractBase);

	/**
	 * Each constant is the table's own object for its string, so CURREL_HOME ==
	 * Enum.forString("currel_home").
	 */
	public static final Enum CURREL_PARENT = Enum.forString("currel_parent");
	public static final Enum CURREL_HOME = Enum.forString("currel_home");
	/**
	 * "currel_homeparent" is a distinct member with code 3, not a combination of the two codes
	 * before it.
	 */
	public static final Enum CURREL_HOMEPARENT = Enum
			.forString("currel_homeparent");
	/**
	 * Public mirrors of the package-private Enum codes for switch labels; for example, a value
	 * holding "currel_home" has intValue() 2.
	 */
	public static final int INT_CURREL_PARENT = Enum.INT_CURREL_PARENT;
	public static final int INT_CURREL_HOME = Enum.INT_CURREL_HOME;
	public static final int INT_CURREL_HOMEPARENT = Enum.INT_CURREL_HOMEPARENT;

	/**
	 * The private constructor means only the three table entries exist, plus deserialized copies
	 * that readResolve swaps out.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		private static final long serialVersionUID = 1L;
		/**
		 * forInt and readResolve key on these codes; renumbering one remaps previously serialized
		 * instances.
		 */
		static final int INT_CURREL_PARENT = 1;
		static final int INT_CURREL_HOME = 2;
		static final int INT_CURREL_HOMEPARENT = 3;

		/**
		 * Single table indexed by string and by int; every constant and lookup result is one of
		 * these three objects.
		 */
		public static final Table table = new Table(new Enum[] {
				new Enum("currel_parent", INT_CURREL_PARENT),
				new Enum("currel_home", INT_CURREL_HOME),
				new Enum("currel_homeparent", INT_CURREL_HOMEPARENT), });

		/**
		 * Runs after Java deserialization; returning the table entry with the same code replaces
		 * the copy so identity with the constants holds.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}

		/**
		 * Exact-string lookup in table; for example, "currel_parent" gives CURREL_PARENT.
		 */
		public static Enum forString(String string) {
			return (Enum) table.forString(string);
		}

		/**
		 * Int-code lookup in table; for example, 3 gives CURREL_HOMEPARENT.
		 */
		public static Enum forInt(int intValue) {
			return (Enum) table.forInt(intValue);
		}

		private Enum(String string, int intValue) {
			super(string, intValue);
		}
	}

	/**
	 * Static helpers that hand this interface's type to XmlBeans and cast the result; the private
	 * constructor prevents instances.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object through type itself instead of the context type loader.
		 */
		public static TypeCtCurExtParentType newValue(Object object) {
			return (TypeCtCurExtParentType) TypeCtCurExtParentType.type
					.newValue(object);
		}

		/**
		 * Empty instance with default (null) options; the overload below accepts XmlOptions.
		 */
		public static TypeCtCurExtParentType newInstance() {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType newInstance(XmlOptions xmlOptions) {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtCurExtParentType.type, xmlOptions);
		}

		/**
		 * Every parse overload passes its source and type to the context type loader; those
		 * without options pass null for defaults.
		 */
		public static TypeCtCurExtParentType parse(String string)
				throws XmlException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(string, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(String string,
				XmlOptions xmlOptions) throws XmlException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(string, TypeCtCurExtParentType.type, xmlOptions);
		}

		/**
		 * The File, URL, InputStream and Reader forms add IOException, as reading the source can
		 * fail before parsing.
		 */
		public static TypeCtCurExtParentType parse(File file)
				throws XmlException, IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(file, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(File file,
				XmlOptions xmlOptions) throws XmlException, IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(file, TypeCtCurExtParentType.type, xmlOptions);
		}

		public static TypeCtCurExtParentType parse(URL url) throws XmlException,
				IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(url, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(URL url,
				XmlOptions xmlOptions) throws XmlException, IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(url, TypeCtCurExtParentType.type, xmlOptions);
		}

		public static TypeCtCurExtParentType parse(InputStream inputStream)
				throws XmlException, IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(inputStream, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(InputStream inputStream,
				XmlOptions xmlOptions) throws XmlException, IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(inputStream, TypeCtCurExtParentType.type, xmlOptions);
		}

		public static TypeCtCurExtParentType parse(Reader reader)
				throws XmlException, IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(reader, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(Reader reader,
				XmlOptions xmlOptions) throws XmlException, IOException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(reader, TypeCtCurExtParentType.type, xmlOptions);
		}

		/**
		 * The XMLStreamReader and Node forms declare only XmlException, since no source is opened
		 * here.
		 */
		public static TypeCtCurExtParentType parse(
				XMLStreamReader xmlStreamReader) throws XmlException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(xmlStreamReader, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(
				XMLStreamReader xmlStreamReader, XmlOptions xmlOptions)
				throws XmlException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(xmlStreamReader, TypeCtCurExtParentType.type,
							xmlOptions);
		}

		public static TypeCtCurExtParentType parse(Node node)
				throws XmlException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(node, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(Node node,
				XmlOptions xmlOptions) throws XmlException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(node, TypeCtCurExtParentType.type, xmlOptions);
		}

		/**
		 * The XmlBeans XMLInputStream forms also declare that API's XMLStreamException.
		 */
		public static TypeCtCurExtParentType parse(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(xmlInputStream, TypeCtCurExtParentType.type, null);
		}

		public static TypeCtCurExtParentType parse(
				XMLInputStream xmlInputStream, XmlOptions xmlOptions)
				throws XmlException, XMLStreamException {
			return (TypeCtCurExtParentType) XmlBeans.getContextTypeLoader()
					.parse(xmlInputStream, TypeCtCurExtParentType.type,
							xmlOptions);
		}

		/**
		 * Wraps the stream so that events are validated against type as they are consumed, rather
		 * than parsed into an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream,
							TypeCtCurExtParentType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream, XmlOptions xmlOptions)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream,
							TypeCtCurExtParentType.type, xmlOptions);
		}

		private Factory() {
		}
	}
}
