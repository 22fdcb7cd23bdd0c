/*
 * Binds a Java interface to an XMLBeans schema enumeration type that allows four string values,
 * each paired with an int code from 1 to 4. The static type handle is resolved from a named type
 * system when the interface loads, and every Factory method hands it to the context type loader to
 * create, convert or parse instances. The named constants come from the shared Enum table, so a
 * value read through enumValue can be compared by identity with them or switched on through its
 * intValue.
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

public interface TypeCtBBQBalReverseSign extends TypeBaseEnum {
	/**
	 * Resolved through the type system tied to this interface's own class loader, so the lookup
	 * finds the schema data packaged beside these classes; every Factory overload below passes
	 * this handle, which is what makes each result an instance of this enumeration type.
	 */
	SchemaType type = (SchemaType)XmlBeans
			.typeSystemForClassLoader(
					TypeCtBBQBalReverseSign.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectbbqbalreversesign4147type");
	/**
	 * Taken from Enum.table instead of built anew, so each constant is the very entry that
	 * forString and forInt hand back, and == comparisons hold.
	 */
	Enum BBQ_REVERSE_NEVER = Enum.forString("bbq_reverse_never");

	Enum BBQ_REVERSE_ALWAYS = Enum.forString("bbq_reverse_always");

	Enum BBQ_REVERSE_HIERARCHY = Enum.forString("bbq_reverse_hierarchy");

	Enum BBQ_REVERSE_REVERSE = Enum.forString("bbq_reverse_reverse");

	/**
	 * Mirror the int given to each table entry, so for example BBQ_REVERSE_HIERARCHY.intValue()
	 * yields 3 and equals INT_BBQ_REVERSE_HIERARCHY, letting callers switch on intValue().
	 */
	int INT_BBQ_REVERSE_NEVER = 1;

	int INT_BBQ_REVERSE_ALWAYS = 2;

	int INT_BBQ_REVERSE_HIERARCHY = 3;

	int INT_BBQ_REVERSE_REVERSE = 4;

	/**
	 * Gets and sets the value as one of the StringEnumAbstractBase entries, such as the constants
	 * above.
	 */
	StringEnumAbstractBase enumValue();

	void set(StringEnumAbstractBase value);

	public static final class Factory {
		/**
		 * Converts obj through the schema type's own newValue and casts the result to this
		 * interface.
		 */
		public static TypeCtBBQBalReverseSign newValue(Object obj) {
			return (TypeCtBBQBalReverseSign) TypeCtBBQBalReverseSign.type.newValue(obj);
		}

		/**
		 * A null XmlOptions makes the loader use its default settings; the next overload takes
		 * caller options instead.
		 */
		public static TypeCtBBQBalReverseSign newInstance() {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtBBQBalReverseSign.type, (XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign newInstance(XmlOptions options) {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtBBQBalReverseSign.type, options);
		}

		/**
		 * Each parse overload reads one input source against this type and casts the result; null
		 * options means defaults, input the loader cannot parse surfaces as XmlException, and
		 * File, URL, stream and Reader sources may also raise IOException.
		 */
		public static TypeCtBBQBalReverseSign parse(String xmlAsString) throws XmlException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					TypeCtBBQBalReverseSign.type, (XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					TypeCtBBQBalReverseSign.type, options);
		}

		public static TypeCtBBQBalReverseSign parse(File file) throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(file, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(file, TypeCtBBQBalReverseSign.type,
					options);
		}

		public static TypeCtBBQBalReverseSign parse(URL u) throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(u, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(u, TypeCtBBQBalReverseSign.type,
					options);
		}

		public static TypeCtBBQBalReverseSign parse(InputStream is) throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(is, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(is, TypeCtBBQBalReverseSign.type,
					options);
		}

		public static TypeCtBBQBalReverseSign parse(Reader r) throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(r, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(r, TypeCtBBQBalReverseSign.type,
					options);
		}

		public static TypeCtBBQBalReverseSign parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBBQBalReverseSign.type,
					options);
		}

		public static TypeCtBBQBalReverseSign parse(Node node) throws XmlException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(node, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(node, TypeCtBBQBalReverseSign.type,
					options);
		}

		public static TypeCtBBQBalReverseSign parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseSign parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtBBQBalReverseSign) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBBQBalReverseSign.type,
					options);
		}

		/**
		 * Wraps xis so the events it yields are checked against this type as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBBQBalReverseSign.type,
					(XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBBQBalReverseSign.type,
					options);
		}

		/**
		 * Private so Factory serves only as a holder of static methods.
		 */
		private Factory() {
		}
	}

	/**
	 * Holds one instance per allowed string; the private constructor keeps the four table entries
	 * as the only instances.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_BBQ_REVERSE_NEVER = 1;

		static final int INT_BBQ_REVERSE_ALWAYS = 2;

		static final int INT_BBQ_REVERSE_HIERARCHY = 3;

		static final int INT_BBQ_REVERSE_REVERSE = 4;

		/**
		 * Indexes the entries by both string and int for forString and forInt; the int given here
		 * is what intValue later returns.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[]{new Enum("bbq_reverse_never", 1), new Enum("bbq_reverse_always", 2),
						new Enum("bbq_reverse_hierarchy", 3), new Enum("bbq_reverse_reverse", 4),});
		private static final long serialVersionUID = 1L;

		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * On deserialization, swaps the fresh copy for the table entry with the same int, so a
		 * value read back with code 2 becomes BBQ_REVERSE_ALWAYS and identity checks still work.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
