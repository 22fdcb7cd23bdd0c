/*
 * Maps the XML Schema enumeration of five tax method codes to Java: tax_auto, tax_full,
 * tax_simple, tax_manual and tax_none. The nested Enum owns a table that links each literal to an
 * int and to a single shared instance, and the interface constants are drawn from that table. The
 * schema type is resolved once from the class loader's compiled type system. The Factory passes it
 * to the XmlBeans context type loader for every create, convert, parse and validate call, so all
 * values produced here belong to that type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * The enumeration of all the tax method types.
 */
public interface TypeCtTaxMethod extends TypeBaseEnum {
	/**
	 * Found through a handle in the type system compiled for this class loader when the interface
	 * is initialized. Factory methods need the handle to resolve, because this field is their only
	 * type argument.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtTaxMethod.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecttaxmethodf430type");
	/**
	 * Each constant is looked up via forString, so it is the table's own instance and can be
	 * tested with == against enumValue().
	 */
	public static final Enum TAX_AUTO = Enum.forString("tax_auto");
	public static final Enum TAX_FULL = Enum.forString("tax_full");
	public static final Enum TAX_SIMPLE = Enum.forString("tax_simple");
	public static final Enum TAX_MANUAL = Enum.forString("tax_manual");
	public static final Enum TAX_NONE = Enum.forString("tax_none");
	/**
	 * Public mirrors of the package-private codes in Enum, intended for switch statements in other
	 * packages.
	 */
	public static final int INT_TAX_AUTO = Enum.INT_TAX_AUTO;
	public static final int INT_TAX_FULL = Enum.INT_TAX_FULL;
	public static final int INT_TAX_SIMPLE = Enum.INT_TAX_SIMPLE;
	public static final int INT_TAX_MANUAL = Enum.INT_TAX_MANUAL;
	public static final int INT_TAX_NONE = Enum.INT_TAX_NONE;

	/**
	 * Exposes the chosen literal as the common base type; cast it to Enum or compare it by
	 * identity with the five constants.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Replaces this value's content with the given literal.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Codes run from 1 to 5 in declaration order, from tax_auto up to tax_none. They must stay
		 * unique, since forInt resolves instances by them.
		 */
		static final int INT_TAX_AUTO = 1;
		static final int INT_TAX_FULL = 2;
		static final int INT_TAX_SIMPLE = 3;
		static final int INT_TAX_MANUAL = 4;
		static final int INT_TAX_NONE = 5;

		/**
		 * Exact-string lookup into the table: forString("tax_simple") returns TAX_SIMPLE.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Lookup by code: forInt(4) returns TAX_MANUAL, and forInt(1) returns TAX_AUTO.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Kept private, so the table's five entries are the only instances.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * The single registry of the five instances. Adding a method means one more entry with an
		 * unused int, a matching INT_ field in this class, and new constants on the interface.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] { new Enum("tax_auto", INT_TAX_AUTO), new Enum("tax_full", INT_TAX_FULL), new Enum("tax_simple", INT_TAX_SIMPLE), new Enum("tax_manual", INT_TAX_MANUAL), new Enum("tax_none", INT_TAX_NONE), });

		private static final long serialVersionUID = 1L;

		/**
		 * Used during Java deserialization to swap the decoded copy for the registered instance
		 * with the same int. This keeps == checks against the constants valid.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static helpers for building, converting, parsing and validating values of this schema type.
	 * The one-argument forms call the context type loader with null options.
	 */
	final class Factory {
		/**
		 * Builds a typed value from a Java object by calling the schema type directly.
		 */
		public static TypeCtTaxMethod newValue(java.lang.Object obj) {
			return (TypeCtTaxMethod) type.newValue(obj);
		}

		/**
		 * Returns a new value that holds none of the five literals yet.
		 */
		public static TypeCtTaxMethod newInstance() {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Like newInstance() but forwards the caller's XmlOptions.
		 */
		public static TypeCtTaxMethod newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parse from a string using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the text as this schema type and casts the loader's result to this interface.
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtTaxMethod parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Parse from a File using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(java.io.File file) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtTaxMethod parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Parse from a URL using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtTaxMethod parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parse from an InputStream using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtTaxMethod parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parse from a Reader using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtTaxMethod parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parse from an XMLStreamReader using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtTaxMethod parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parse from a DOM Node using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtTaxMethod parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parse from an XMLInputStream using the Apache XML Beans parser
		 */
		public static TypeCtTaxMethod parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtTaxMethod parse(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeCtTaxMethod) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the given stream so that its events are validated against this schema type while
		 * they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Not meant to be instantiated; every method here is static.
		 */
		private Factory() {
		} // No instance
	}
}
