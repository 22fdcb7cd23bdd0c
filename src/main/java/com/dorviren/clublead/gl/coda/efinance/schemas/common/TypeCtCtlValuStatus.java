/*
 * Binds one XML schema string-enumeration type to Java. The interface exposes the resolved
 * SchemaType, canonical constants for its five allowed strings with matching int codes, and a
 * Factory that creates or parses instances. Every Factory method passes the static type to
 * XmlBeans, so that lookup must succeed before any of them is useful. The Enum constants are the
 * objects held in one Table. forString and forInt read that table, and readResolve swaps a
 * deserialized copy back to the table's object so == comparison keeps working.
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

public interface TypeCtCtlValuStatus extends TypeBaseEnum {
	/**
	 * Resolved once when the interface initializes, by handle, from the type system reached
	 * through this interface's class loader; the same value pairs the Java type with its schema
	 * type for every factory below.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					TypeCtCtlValuStatus.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectctlvalustatus6d45type");

	/**
	 * Declared with the XmlBeans base type, so callers cast to Enum or call intValue() to switch
	 * over the INT_ codes below.
	 */
	public StringEnumAbstractBase enumValue();

	/**
	 * Takes the library base type rather than Enum, so the compiler does not limit the argument to
	 * this interface's constants.
	 */
	public void set(StringEnumAbstractBase stringEnumAbstractBase);

	/**
	 * Each constant is fetched from Enum.table by its schema string rather than built here, so
	 * GOOD is the very object Enum.forString("good") returns.
	 */
	public static final Enum GOOD = Enum.forString("good");
	public static final Enum NOT_AVAILABLE = Enum.forString("not_available");
	public static final Enum USER_ERROR = Enum.forString("user_error");
	public static final Enum SYSTEM_ERROR = Enum.forString("system_error");
	public static final Enum CURRENCY = Enum.forString("currency");
	/**
	 * Re-exports the package-private codes in Enum for switch statements outside the package; for
	 * example, a value holding "user_error" has intValue() 3, equal to INT_USER_ERROR.
	 */
	public static final int INT_GOOD = Enum.INT_GOOD;
	public static final int INT_NOT_AVAILABLE = Enum.INT_NOT_AVAILABLE;
	public static final int INT_USER_ERROR = Enum.INT_USER_ERROR;
	public static final int INT_SYSTEM_ERROR = Enum.INT_SYSTEM_ERROR;
	public static final int INT_CURRENCY = Enum.INT_CURRENCY;

	/**
	 * The private constructor means the five objects built into table are the only instances,
	 * apart from deserialized copies that readResolve replaces.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		private static final long serialVersionUID = 1L;
		/**
		 * Codes 1 to 5 are the keys that forInt and readResolve use, so renumbering one changes
		 * which constant a previously serialized instance resolves to.
		 */
		static final int INT_GOOD = 1;
		static final int INT_NOT_AVAILABLE = 2;
		static final int INT_USER_ERROR = 3;
		static final int INT_SYSTEM_ERROR = 4;
		static final int INT_CURRENCY = 5;

		/**
		 * The single lookup table, indexed both by string and by int code; every constant and
		 * every forString or forInt result is one of these five objects.
		 */
		public static final Table table = new Table(
				new Enum[] { new Enum("good", INT_GOOD),
						new Enum("not_available", INT_NOT_AVAILABLE),
						new Enum("user_error", INT_USER_ERROR),
						new Enum("system_error", INT_SYSTEM_ERROR),
						new Enum("currency", INT_CURRENCY), });

		/**
		 * Java serialization calls this after reading an instance; returning the table entry with
		 * the same int code discards the fresh copy, so identity checks against GOOD and the
		 * others still hold.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}

		/**
		 * Looks the exact schema string up in table; for example, "good" gives GOOD.
		 */
		public static Enum forString(String string) {
			return (Enum) table.forString(string);
		}

		/**
		 * Looks the int code up in table; for example, 4 gives SYSTEM_ERROR.
		 */
		public static Enum forInt(int intValue) {
			return (Enum) table.forInt(intValue);
		}

		private Enum(String string, int intValue) {
			super(string, intValue);
		}
	}

	/**
	 * Static entry points that pass this interface's type to XmlBeans and cast the result back;
	 * the private constructor keeps the class from being instantiated.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object through type itself, not through the context type loader.
		 */
		public static TypeCtCtlValuStatus newValue(Object object) {
			return (TypeCtCtlValuStatus) TypeCtCtlValuStatus.type
					.newValue(object);
		}

		/**
		 * Creates an empty instance; passing null here means default options, and the overload
		 * below accepts caller XmlOptions.
		 */
		public static TypeCtCtlValuStatus newInstance() {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus newInstance(XmlOptions xmlOptions) {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtCtlValuStatus.type, xmlOptions);
		}

		/**
		 * Each parse overload gives its source to the context type loader with type as the
		 * expected type; the forms without XmlOptions pass null for defaults.
		 */
		public static TypeCtCtlValuStatus parse(String string)
				throws XmlException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					string, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(String string,
				XmlOptions xmlOptions) throws XmlException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					string, TypeCtCtlValuStatus.type, xmlOptions);
		}

		/**
		 * The File, URL, InputStream and Reader forms also declare IOException, because reading
		 * the source can fail before parsing starts.
		 */
		public static TypeCtCtlValuStatus parse(File file) throws XmlException,
				IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					file, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(File file, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					file, TypeCtCtlValuStatus.type, xmlOptions);
		}

		public static TypeCtCtlValuStatus parse(URL url) throws XmlException,
				IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					url, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(URL url, XmlOptions xmlOptions)
				throws XmlException, IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					url, TypeCtCtlValuStatus.type, xmlOptions);
		}

		public static TypeCtCtlValuStatus parse(InputStream inputStream)
				throws XmlException, IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					inputStream, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(InputStream inputStream,
				XmlOptions xmlOptions) throws XmlException, IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					inputStream, TypeCtCtlValuStatus.type, xmlOptions);
		}

		public static TypeCtCtlValuStatus parse(Reader reader)
				throws XmlException, IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					reader, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(Reader reader,
				XmlOptions xmlOptions) throws XmlException, IOException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					reader, TypeCtCtlValuStatus.type, xmlOptions);
		}

		/**
		 * The XMLStreamReader and Node forms declare only XmlException, as no file or stream is
		 * opened here.
		 */
		public static TypeCtCtlValuStatus parse(XMLStreamReader xmlStreamReader)
				throws XmlException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					xmlStreamReader, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(XMLStreamReader xmlStreamReader,
				XmlOptions xmlOptions) throws XmlException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					xmlStreamReader, TypeCtCtlValuStatus.type, xmlOptions);
		}

		public static TypeCtCtlValuStatus parse(Node node) throws XmlException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					node, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(Node node, XmlOptions xmlOptions)
				throws XmlException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					node, TypeCtCtlValuStatus.type, xmlOptions);
		}

		/**
		 * The XMLInputStream forms use the XmlBeans stream API and so add its XMLStreamException.
		 */
		public static TypeCtCtlValuStatus parse(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, TypeCtCtlValuStatus.type, null);
		}

		public static TypeCtCtlValuStatus parse(
				XMLInputStream xmlInputStream, XmlOptions xmlOptions)
				throws XmlException, XMLStreamException {
			return (TypeCtCtlValuStatus) XmlBeans.getContextTypeLoader().parse(
					xmlInputStream, TypeCtCtlValuStatus.type, xmlOptions);
		}

		/**
		 * Wraps the given stream so that its events are checked against type as they are read,
		 * instead of building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream,
							TypeCtCtlValuStatus.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlInputStream, XmlOptions xmlOptions)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xmlInputStream,
							TypeCtCtlValuStatus.type, xmlOptions);
		}

		private Factory() {
		}
	}
}
