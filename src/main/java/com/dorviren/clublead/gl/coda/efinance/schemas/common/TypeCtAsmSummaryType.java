/*
 * Models one XML schema enumeration with nine allowed strings, from "total_home" through
 * "credit_percent", each paired with an int code from 1 to 9. The schema type is resolved once,
 * when the interface is initialized, and is shared by the Factory methods. The nested Enum class
 * builds one table of nine shared instances that both lookup methods read from, and the interface
 * constants are filled from that table. Values are read and written as those shared objects
 * through enumValue and set. The Factory class creates or parses instances from strings, files,
 * URLs, streams, readers, DOM nodes and stream readers, always against the one resolved type.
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
 * An XML enumeration type TypeCtAsmSummaryType.
 */
public interface TypeCtAsmSummaryType extends TypeBaseEnum {
	/**
	 * Evaluated once, on first use of the interface. The handle name must match an entry in the
	 * named type system, or every Factory call for this type fails.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtAsmSummaryType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
			"typectasmsummarytypec171type");

	/**
	 * Filled by string lookup into the Enum table, so each constant is the identical object the
	 * table holds for that string.
	 */
	Enum TOTAL_HOME = Enum.forString("total_home");
	Enum TOTAL_DUAL = Enum.forString("total_dual");
	Enum TOTAL_ELEMENT = Enum.forString("total_element");
	Enum AVERAGE_HOME = Enum.forString("average_home");
	Enum AVERAGE_DUAL = Enum.forString("average_dual");
	Enum AVERAGE_ELEMENT = Enum.forString("average_element");
	Enum VOCAB_LINECOUNT = Enum.forString("vocab_linecount");
	Enum CREDIT_REMAIN = Enum.forString("credit_remain");
	Enum CREDIT_PERCENT = Enum.forString("credit_percent");

	/**
	 * Compile-time copies of the Enum codes, usable as switch labels; for example,
	 * INT_VOCAB_LINECOUNT is 7.
	 */
	int INT_TOTAL_HOME = Enum.INT_TOTAL_HOME;
	int INT_TOTAL_DUAL = Enum.INT_TOTAL_DUAL;
	int INT_TOTAL_ELEMENT = Enum.INT_TOTAL_ELEMENT;
	int INT_AVERAGE_HOME = Enum.INT_AVERAGE_HOME;
	int INT_AVERAGE_DUAL = Enum.INT_AVERAGE_DUAL;
	int INT_AVERAGE_ELEMENT = Enum.INT_AVERAGE_ELEMENT;
	int INT_VOCAB_LINECOUNT = Enum.INT_VOCAB_LINECOUNT;
	int INT_CREDIT_REMAIN = Enum.INT_CREDIT_REMAIN;
	int INT_CREDIT_PERCENT = Enum.INT_CREDIT_PERCENT;

	/**
	 * Returns the current value as one of the nine shared Enum objects, which can be compared with
	 * ==.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Stores a new value; pass one of the nine constants declared above.
	 */
	void set(StringEnumAbstractBase e);

	// Enumeration value class for TypeCtAsmSummaryType.
	// These enum values can be used as follows:
	// enum.toString(); // returns the string value of the enum
	// enum.intValue(); // returns an int value, useful for switches
	// // e.g., case Enum.INT_TOTAL_HOME
	// Enum.forString(s); // returns the enum value for a string
	// Enum.forInt(i); // returns the enum value for an int
	final class Enum extends StringEnumAbstractBase {
		// Value constants for enum values
		static final int INT_TOTAL_HOME = 1;
		/**
		 * Codes are consecutive from 1 to 9 and must stay unique, since forInt resolves an
		 * instance only by its code.
		 */
		static final int INT_TOTAL_DUAL = 2;
		static final int INT_TOTAL_ELEMENT = 3;
		static final int INT_AVERAGE_HOME = 4;
		static final int INT_AVERAGE_DUAL = 5;
		static final int INT_AVERAGE_ELEMENT = 6;
		static final int INT_VOCAB_LINECOUNT = 7;
		static final int INT_CREDIT_REMAIN = 8;
		static final int INT_CREDIT_PERCENT = 9;

		/**
		 * Returns the instance whose string equals s exactly; for example, "average_dual" gives
		 * AVERAGE_DUAL.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the instance with code i; for example, 8 gives CREDIT_REMAIN, the entry built
		 * with INT_CREDIT_REMAIN.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so no instances exist beyond the nine table entries.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Created during Enum's static initialization, before any interface constant is looked up.
		 * The array order follows the codes 1 to 9. A new value needs an entry here, a code above
		 * and interface constants that match.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("total_home", INT_TOTAL_HOME), new Enum("total_dual", INT_TOTAL_DUAL),
						new Enum("total_element", INT_TOTAL_ELEMENT), new Enum("average_home", INT_AVERAGE_HOME),
						new Enum("average_dual", INT_AVERAGE_DUAL), new Enum("average_element", INT_AVERAGE_ELEMENT),
						new Enum("vocab_linecount", INT_VOCAB_LINECOUNT), new Enum("credit_remain", INT_CREDIT_REMAIN),
						new Enum("credit_percent", INT_CREDIT_PERCENT), });
		private static final long serialVersionUID = 1L;

		// Needed for deserialization (Java Serialization)
		private Object readResolve() {
			// Replaces the deserialized object with the table instance for the same code, keeping
			// one instance per value after Java serialization.
			return forInt(intValue());
		}
	}

	/**
	 * A holder of static creation and parsing methods that all pass the shared schema type.
	 */
	final class Factory {
		public static TypeCtAsmSummaryType newValue(Object obj) {
			// Converts a plain Java value into an instance of this type by way of the schema type.
			return (TypeCtAsmSummaryType) type.newValue(obj);
		}

		public static TypeCtAsmSummaryType newInstance() {
			// Creates an instance through the type loader of the current thread's context class
			// loader.
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeCtAsmSummaryType newInstance(XmlOptions options) {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		public static TypeCtAsmSummaryType parse(String xmlAsString) throws XmlException {
			// Treats the string as XML text, not as a path.
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtAsmSummaryType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static TypeCtAsmSummaryType parse(File file) throws XmlException, IOException {
			// Overloads that take no options pass null, so the library defaults apply.
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtAsmSummaryType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeCtAsmSummaryType parse(URL u) throws XmlException, IOException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtAsmSummaryType parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeCtAsmSummaryType parse(InputStream is) throws XmlException, IOException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtAsmSummaryType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeCtAsmSummaryType parse(Reader r) throws XmlException, IOException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtAsmSummaryType parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static TypeCtAsmSummaryType parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtAsmSummaryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeCtAsmSummaryType parse(Node node) throws XmlException {
			// Parses an existing DOM node against this type rather than reading text.
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtAsmSummaryType parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static TypeCtAsmSummaryType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtAsmSummaryType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (TypeCtAsmSummaryType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Returns a stream that checks the events read through it against this schema type.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so Factory cannot be instantiated.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
