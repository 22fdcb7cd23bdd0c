/*
 * Maps the XML Schema enumeration of tax-inclusive settings to Java, with three literals:
 * "inclusive", "exclusive" and "null". Each literal has one shared Enum instance held in a table
 * indexed by string and by int. The interface resolves its schema type once from the class
 * loader's compiled type system, and every Factory method hands that type to the XmlBeans context
 * type loader to create, convert, parse or validate values. The public constants reach the nested
 * Enum through forString, so the nested class builds its table before any constant is assigned.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * The enumeration of the tax inclusive values.
 */
public interface TypeCtTaxInclusiveB extends TypeBaseEnum {
	/**
	 * Looked up by handle in the type system compiled for this class loader when the interface is
	 * initialized. Every Factory method relies on this field, so the handle has to match an entry
	 * in that system.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtTaxInclusiveB.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecttaxinclusivebb825type");
	/**
	 * Taken from the table, not newly built, so these constants are the canonical instances and ==
	 * comparison against enumValue() works.
	 */
	public static final Enum INCLUSIVE = Enum.forString("inclusive");
	public static final Enum EXCLUSIVE = Enum.forString("exclusive");
	/**
	 * The literal here is the four-letter string "null", a schema value that is separate from a
	 * Java null reference.
	 */
	public static final Enum NULL = Enum.forString("null");
	/**
	 * Public aliases for the Enum's package-private ints, usable as case labels outside this
	 * package.
	 */
	public static final int INT_INCLUSIVE = Enum.INT_INCLUSIVE;
	public static final int INT_EXCLUSIVE = Enum.INT_EXCLUSIVE;
	public static final int INT_NULL = Enum.INT_NULL;

	/**
	 * Gives the current literal as the common base type; cast it to Enum or compare it with the
	 * constants above.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Stores the given literal as this value's content.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Numbered from 1 in declaration order: inclusive is 1, exclusive is 2, null is 3. Each
		 * int must be unique because forInt looks instances up by it.
		 */
		static final int INT_INCLUSIVE = 1;
		static final int INT_EXCLUSIVE = 2;
		static final int INT_NULL = 3;

		/**
		 * Finds the instance for an exact literal: forString("exclusive") yields EXCLUSIVE.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Finds the instance by code: forInt(3) yields NULL.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so no instances exist beyond the three built into the table.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * The single store of instances for this enumeration. A literal added here needs its own
		 * int constant above and matching public constants on the interface.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] { new Enum("inclusive", INT_INCLUSIVE), new Enum("exclusive", INT_EXCLUSIVE), new Enum("null", INT_NULL), });

		private static final long serialVersionUID = 1L;

		/**
		 * Java serialization hook: it returns the canonical instance for the deserialized int, so
		 * a deserialized value is == to the constant it came from.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Holds static factory and parse methods for this schema type. Single-argument overloads pass
	 * null options, and the two-argument overloads forward the caller's XmlOptions.
	 */
	final class Factory {
		/**
		 * Turns a Java object into a typed value by calling the schema type directly instead of
		 * the context loader.
		 */
		public static TypeCtTaxInclusiveB newValue(java.lang.Object obj) {
			return (TypeCtTaxInclusiveB) type.newValue(obj);
		}

		/**
		 * Creates a value that does not yet hold any of the three literals.
		 */
		public static TypeCtTaxInclusiveB newInstance() {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as newInstance() but with the caller's options applied.
		 */
		public static TypeCtTaxInclusiveB newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parse from a string using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Reads the XML text against this schema type and casts the result to this interface.
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtTaxInclusiveB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Parse from a File using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtTaxInclusiveB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Parse from a URL using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtTaxInclusiveB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parse from an InputStream using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtTaxInclusiveB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parse from a Reader using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtTaxInclusiveB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parse from an XMLStreamReader using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtTaxInclusiveB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parse from a DOM Node using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtTaxInclusiveB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parse from an XMLInputStream using the Apache XML Beans parser
		 */
		public static TypeCtTaxInclusiveB parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtTaxInclusiveB parse(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCtTaxInclusiveB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a stream that validates events against this schema type as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Blocks instantiation; all members are static.
		 */
		private Factory() {
		} // No instance
	}
}
