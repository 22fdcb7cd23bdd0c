/*
 * Binds a six-value XML schema string enumeration to Java through the resolved SchemaType,
 * canonical Enum constants with int codes 1 to 6, and a Factory for creating and parsing
 * instances. The constants are drawn from one Table in Enum, so forString, forInt and readResolve
 * all return those same six objects. Every Factory method passes the static type to XmlBeans,
 * which ties each parsed or new instance to this schema type.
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

public interface TypeCtCurCode extends TypeBaseEnum {
	/**
	 * Looked up once at interface initialization, by handle, in the type system found through this
	 * interface's class loader, and shared by all Factory methods.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeCtCurCode.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectcurcode0591type");

	/**
	 * Returns the library base type; cast to Enum or use intValue() to compare with the INT_
	 * codes.
	 */
	public StringEnumAbstractBase enumValue();

	/**
	 * Accepts any StringEnumAbstractBase, so the compiler does not restrict callers to this
	 * interface's constants.
	 */
	public void set(StringEnumAbstractBase stringEnumAbstractBase);

	/**
	 * Constants come from Enum.table by schema string, so CURCODE_C is the same object that
	 * Enum.forString("curcode_c") returns and == comparison works.
	 */
	public static final Enum CURCODE_C = Enum.forString("curcode_c");
	public static final Enum CURCODE_F = Enum.forString("curcode_f");
	public static final Enum CURCODE_Q = Enum.forString("curcode_q");
	public static final Enum CURCODE_E = Enum.forString("curcode_e");
	public static final Enum CURCODE_X = Enum.forString("curcode_x");
	/**
	 * NULL is an ordinary member whose schema string is the four letters "null", not a Java null
	 * reference; its code is 6.
	 */
	public static final Enum NULL = Enum.forString("null");
	/**
	 * Public copies of the package-private codes in Enum, usable as switch labels; for example, a
	 * value holding "curcode_e" has intValue() 4.
	 */
	public static final int INT_CURCODE_C = Enum.INT_CURCODE_C;
	public static final int INT_CURCODE_F = Enum.INT_CURCODE_F;
	public static final int INT_CURCODE_Q = Enum.INT_CURCODE_Q;
	public static final int INT_CURCODE_E = Enum.INT_CURCODE_E;
	public static final int INT_CURCODE_X = Enum.INT_CURCODE_X;
	public static final int INT_NULL = Enum.INT_NULL;

	/**
	 * The private constructor limits instances to the six built into table, except deserialized
	 * copies, which readResolve replaces.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		private static final long serialVersionUID = 1L;
		/**
		 * These codes are what forInt and readResolve key on, so changing one changes which
		 * constant old serialized data maps to.
		 */
		static final int INT_CURCODE_C = 1;
		static final int INT_CURCODE_F = 2;
		static final int INT_CURCODE_Q = 3;
		static final int INT_CURCODE_E = 4;
		static final int INT_CURCODE_X = 5;
		static final int INT_NULL = 6;

		/**
		 * One table indexed by both string and int; all six constants and every lookup result are
		 * these objects.
		 */
		public static final Table table = new Table(
				new Enum[] { new Enum("curcode_c", INT_CURCODE_C),
						new Enum("curcode_f", INT_CURCODE_F),
						new Enum("curcode_q", INT_CURCODE_Q),
						new Enum("curcode_e", INT_CURCODE_E),
						new Enum("curcode_x", INT_CURCODE_X),
						new Enum("null", INT_NULL), });

		/**
		 * Called by Java serialization after reading; returns the table entry with the same code
		 * so the deserialized object is discarded and identity with the constants is kept.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}

		/**
		 * Exact-string lookup in table; for example, "null" gives NULL, not a null reference.
		 */
		public static Enum forString(String string) {
			return (Enum) table.forString(string);
		}

		/**
		 * Int lookup in table; for example, 5 gives CURCODE_X.
		 */
		public static Enum forInt(int intValue) {
			return (Enum) table.forInt(intValue);
		}

		private Enum(String string, int intValue) {
			super(string, intValue);
		}
	}

	/**
	 * Static helpers that route creation and parsing through XmlBeans with this interface's type
	 * and cast the result; the private constructor blocks instantiation.
	 */
	public static final class Factory {
		/**
		 * Converts an arbitrary Java object using type directly rather than the context type
		 * loader.
		 */
		public static TypeCtCurCode newValue(Object object) {
			return (TypeCtCurCode) TypeCtCurCode.type.newValue(object);
		}

		/**
		 * Empty instance with default options (null); the next overload takes caller XmlOptions.
		 */
		public static TypeCtCurCode newInstance() {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().newInstance(
					TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode newInstance(XmlOptions xmlOptions) {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().newInstance(
					TypeCtCurCode.type, xmlOptions);
		}

		/**
		 * The parse overloads differ only in source kind; each passes type as the expected schema
		 * type, and the forms without options pass null.
		 */
		public static TypeCtCurCode parse(String string) throws XmlException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(string,
					TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(String string, XmlOptions xmlOptions)
				throws XmlException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(string,
					TypeCtCurCode.type, xmlOptions);
		}

		/**
		 * The File, URL, InputStream and Reader sources add IOException, since reading them can
		 * fail before parsing.
		 */
		public static TypeCtCurCode parse(File file) throws XmlException,
				IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(File file, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtCurCode.type, xmlOptions);
		}

		public static TypeCtCurCode parse(URL url) throws XmlException,
				IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(url,
					TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(URL url, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(url,
					TypeCtCurCode.type, xmlOptions);
		}

		public static TypeCtCurCode parse(InputStream inputStream)
				throws XmlException, IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(
					inputStream, TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(InputStream inputStream,
				XmlOptions xmlOptions) throws XmlException, IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(
					inputStream, TypeCtCurCode.type, xmlOptions);
		}

		public static TypeCtCurCode parse(Reader reader) throws XmlException,
				IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(reader,
					TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(Reader reader, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(reader,
					TypeCtCurCode.type, xmlOptions);
		}

		/**
		 * The stream-reader and DOM Node sources need no IOException because nothing is opened
		 * here.
		 */
		public static TypeCtCurCode parse(XMLStreamReader xmlStreamReader)
				throws XmlException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(
					xmlStreamReader, TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(XMLStreamReader xmlStreamReader,
				XmlOptions xmlOptions) throws XmlException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(
					xmlStreamReader, TypeCtCurCode.type, xmlOptions);
		}

		public static TypeCtCurCode parse(Node node) throws XmlException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(Node node, XmlOptions xmlOptions)
				throws XmlException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtCurCode.type, xmlOptions);
		}

		/**
		 * The XmlBeans XMLInputStream source also declares that API's XMLStreamException.
		 */
		public static TypeCtCurCode parse(XMLInputStream xmlInputStream)
				throws XmlException, XMLStreamException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, TypeCtCurCode.type, null);
		}

		public static TypeCtCurCode parse(XMLInputStream xmlInputStream,
				XmlOptions xmlOptions) throws XmlException, XMLStreamException {
			return (TypeCtCurCode) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, TypeCtCurCode.type, xmlOptions);
		}

		/**
		 * Returns a wrapper stream that checks events against type while they are read, without
		 * building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream,
							TypeCtCurCode.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream, XmlOptions xmlOptions)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream,
							TypeCtCurCode.type, xmlOptions);
		}

		private Factory() {
		}
	}
}
