/*
 * Describes an XML schema simple type whose value is limited to five operator strings, gives each
 * string a shared singleton and an int code, and offers a factory for building or parsing values
 * of the type. The static type handle is looked up once in the schema type system reached through
 * this interface's class loader, and every Factory method passes that handle to the XmlBeans
 * loader, so results are read as this type. The nested Enum's table ties each string to its code;
 * forString and forInt read that table. The interface-level constants are fetched from the table
 * when the interface is initialized, so the table must list every string a constant names.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An enumeration of operator values, based on TypeBaseEnum.
 */
public interface TypeCommitmentsOonOpList extends TypeBaseEnum {
	/**
	 * Looked up once when the interface is initialized, using the schema type system loaded
	 * through this class loader; the handle string must name an entry in that type system. Every
	 * Factory method and each validating stream shares this one instance.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCommitmentsOonOpList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecommitmentsoonoplist550atype");

	/**
	 * The result is typed as the library base class; compare it with == against the constants
	 * below, or switch on its intValue() using the INT_ codes.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Pass one of the constants below; the parameter is the library base type, so the compiler
	 * does not limit it to this type's Enum.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Each constant is fetched from the table by its string, so the string here must match a table
	 * entry exactly; a misspelling would leave the constant null instead of failing when the class
	 * loads.
	 */
	static final Enum OP_EQ = Enum.forString("op_eq");
	static final Enum OP_NE = Enum.forString("op_ne");
	static final Enum OP_ISBLANK = Enum.forString("op_isblank");
	static final Enum OP_ISNULL = Enum.forString("op_isnull");
	static final Enum OP_ISNOTNULL = Enum.forString("op_isnotnull");

	/**
	 * These mirror the Enum codes and are compile-time constants, so they can be case labels in a
	 * switch on intValue(); for example OP_ISNULL.intValue() gives 4, the value of INT_OP_ISNULL.
	 */
	static final int INT_OP_EQ = Enum.INT_OP_EQ;
	static final int INT_OP_NE = Enum.INT_OP_NE;
	static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
	static final int INT_OP_ISNULL = Enum.INT_OP_ISNULL;
	static final int INT_OP_ISNOTNULL = Enum.INT_OP_ISNOTNULL;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList. These enum values can be used as follows:
	 *
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_XXXX
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 *
	 * Enumeration objects are immutable singleton objects that can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this class for all the valid values.
	 */
	static final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			// The cast holds because the table is built only from Enum instances. A string missing
			// from this list gives null, for example "op_gt", which TypeCommitmentsVocabOpList
			// accepts but this type does not, so check for null before calling intValue().
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Codes run from 1 to 5, so forInt(0) and forInt(6) give null, and forInt(3) gives the
			// op_isblank singleton.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the five objects built in the table are the only instances, which is what
		 * makes == comparison between values work.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Codes run from 1 in table order. A new value needs an unused number here, a matching
		 * entry in the table, and matching constants in the interface.
		 */
		static final int INT_OP_EQ = 1;
		static final int INT_OP_NE = 2;
		static final int INT_OP_ISBLANK = 3;
		static final int INT_OP_ISNULL = 4;
		static final int INT_OP_ISNOTNULL = 5;

		/**
		 * Built when the Enum class is initialized, after the int constants above, which are
		 * compile-time constants; forString and forInt both read it. Each string and each code
		 * appears once in the list.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum("op_eq", INT_OP_EQ),
				new Enum("op_ne", INT_OP_NE), new Enum("op_isblank", INT_OP_ISBLANK), new Enum("op_isnull", INT_OP_ISNULL),
				new Enum("op_isnotnull", INT_OP_ISNOTNULL), });
		/**
		 * Kept at 1; changing it stops values serialized with the current number from
		 * deserializing.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Without this, deserialization would produce a new Enum object that is not == to OP_EQ
		 * and the others. This swaps it for the table singleton with the same code, so a stream
		 * holding code 2 comes back as OP_NE.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	static final class Factory {
		/**
		 * Converts obj to a value of this type through the schema type. The cast relies on the
		 * type system mapping this schema type to this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList newInstance() {
			// Creates the instance through the context type loader, which follows the current
			// thread's context class loader; null asks for default options.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Every parse overload passes type, so the input is read as this enumeration type.
			// Each one-argument form is the same call with null options.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.lang.String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(org.w3c.dom.Node node, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList parse(XMLInputStream xis, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommitmentsOonOpList) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so that the XML passing through it is validated against this type; no
		 * value object is built.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
