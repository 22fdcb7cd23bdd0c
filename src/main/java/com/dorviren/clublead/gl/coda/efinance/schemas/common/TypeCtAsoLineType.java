/*
 * Models one XML schema enumeration with four allowed strings, "docline", "stmline", "new_docline"
 * and "intray_docline", paired with the int codes 1 to 4. The schema type is resolved once,
 * through this interface's class loader, and every Factory call passes it along. The nested Enum
 * class builds one table of four shared instances that forString and forInt both look up. The
 * interface constants are taken from the same table, so they are identical to the lookup results.
 * The Factory class creates instances and parses XML from many sources into this type, and can
 * wrap an input stream so that it validates against the type.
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
 * An XML enumeration type TypeCtAsoLineType.
 */
public interface TypeCtAsoLineType extends TypeBaseEnum {
	/**
	 * Looked up once, when the interface is initialized. A handle that does not resolve breaks
	 * every Factory method for this type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtAsoLineType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
			"typectasolinetype212ftype");

	/**
	 * Each constant is the table's instance for its string, so == works against values from
	 * enumValue or forString.
	 */
	Enum DOCLINE = Enum.forString("docline");
	Enum STMLINE = Enum.forString("stmline");
	Enum NEW_DOCLINE = Enum.forString("new_docline");
	Enum INTRAY_DOCLINE = Enum.forString("intray_docline");

	/**
	 * Compile-time copies of the Enum codes, usable in switch statements; for example,
	 * INT_NEW_DOCLINE is 3.
	 */
	int INT_DOCLINE = Enum.INT_DOCLINE;
	int INT_STMLINE = Enum.INT_STMLINE;
	int INT_NEW_DOCLINE = Enum.INT_NEW_DOCLINE;
	int INT_INTRAY_DOCLINE = Enum.INT_INTRAY_DOCLINE;

	/**
	 * Returns the current value as one of the four shared Enum objects.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Sets the current value; pass one of the four constants declared above.
	 */
	void set(StringEnumAbstractBase e);

	// Enumeration value class for TypeCtAsoLineType. These
	// enum values can be used as follows:
	// enum.toString(); // returns the string value of the enum
	// enum.intValue(); // returns an int value, useful for switches
	// // e.g., case Enum.INT_DOCLINE
	// Enum.forString(s); // returns the enum value for a string
	// Enum.forInt(i); // returns the enum value for an int
	final class Enum extends StringEnumAbstractBase {
		// Value constants for enum values
		static final int INT_DOCLINE = 1;
		/**
		 * Codes run from 1 to 4 with no gaps and must remain unique, because forInt locates an
		 * instance by its code.
		 */
		static final int INT_STMLINE = 2;
		static final int INT_NEW_DOCLINE = 3;
		static final int INT_INTRAY_DOCLINE = 4;

		/**
		 * Finds the instance whose string matches exactly; for example, "stmline" gives STMLINE.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Finds the instance by code; for example, 4 gives INTRAY_DOCLINE, the entry built with
		 * INT_INTRAY_DOCLINE.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the four table entries are the only instances.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Initialized with Enum, before the interface constants call forString. Adding a value
		 * needs an entry here, a code above and matching interface constants.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("docline", INT_DOCLINE), new Enum("stmline", INT_STMLINE),
						new Enum("new_docline", INT_NEW_DOCLINE), new Enum("intray_docline", INT_INTRAY_DOCLINE), });
		private static final long serialVersionUID = 1L;

		// Needed for deserialization (Java Serialization)
		private Object readResolve() {
			// Returns the shared table instance with the same code in place of the deserialized
			// copy, so identity checks survive Java serialization.
			return forInt(intValue());
		}
	}

	/**
	 * Static creation and parsing methods that cast each loader result to this interface.
	 */
	final class Factory {
		public static TypeCtAsoLineType newValue(Object obj) {
			// Converts a plain value, such as a String or an Enum, into an instance through the
			// schema type.
			return (TypeCtAsoLineType) type.newValue(obj);
		}

		public static TypeCtAsoLineType newInstance() {
			// Relies on the type loader bound to the current thread's context class loader.
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeCtAsoLineType newInstance(XmlOptions options) {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		public static TypeCtAsoLineType parse(String xmlAsString) throws XmlException {
			// Passing null options means the library defaults apply; the overloads that take
			// options hand them on as given.
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtAsoLineType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static TypeCtAsoLineType parse(File file) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtAsoLineType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeCtAsoLineType parse(URL u) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtAsoLineType parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeCtAsoLineType parse(InputStream is) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtAsoLineType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeCtAsoLineType parse(Reader r) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtAsoLineType parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static TypeCtAsoLineType parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtAsoLineType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeCtAsoLineType parse(Node node) throws XmlException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtAsoLineType parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static TypeCtAsoLineType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtAsoLineType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (TypeCtAsoLineType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Wraps the stream so that events read through it are validated against this schema
			// type.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so Factory is never instantiated.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
