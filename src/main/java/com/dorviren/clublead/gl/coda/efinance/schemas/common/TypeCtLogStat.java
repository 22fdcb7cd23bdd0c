/*
 * Represents a string-valued schema type whose two allowed values are "passed" and "failed", as an
 * XmlBeans interface. The type field resolves the compiled schema type. The nested Enum keeps one
 * canonical object per outcome in a lookup table, and PASSED, FAILED and their ints are read from
 * that table. Factory creates, parses or validates through the context type loader with this
 * schema type and casts the result back to the interface.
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

public interface TypeCtLogStat extends TypeBaseEnum {
	/**
	 * Located by handle in the type system tied to this interface's class loader; each Factory
	 * call passes it so the loader works with this schema type only.
	 */
	SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(TypeCtLogStat.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectlogstat287ctype");

	/**
	 * Both constants are looked up in Enum's table, so they are the same objects a value holding
	 * "passed" or "failed" reports through enumValue(), and == works on them.
	 */
	TypeCtLogStat.Enum PASSED = TypeCtLogStat.Enum.forString("passed");
	TypeCtLogStat.Enum FAILED = TypeCtLogStat.Enum.forString("failed");

	/**
	 * Match the ints in the table: PASSED has 1 and FAILED has 2, so switch on
	 * enumValue().intValue() branches on these.
	 */
	int INT_PASSED = TypeCtLogStat.Enum.INT_PASSED;
	int INT_FAILED = TypeCtLogStat.Enum.INT_FAILED;

	/**
	 * Reports the current outcome as its canonical Enum object.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Accepts any StringEnumAbstractBase; giving it PASSED or FAILED keeps the value to the two
	 * listed outcomes.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Only the table's two entries ever exist, because the constructor is private.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_PASSED = 1;
		static final int INT_FAILED = 2;

		/**
		 * An exact string lookup in the table: "passed" returns PASSED, while "PASSED" or any
		 * other text returns null.
		 */
		public static TypeCtLogStat.Enum forString(String s) {
			return (TypeCtLogStat.Enum) table.forString(s);
		}

		/**
		 * Turns 1 into PASSED and 2 into FAILED; any other int returns null.
		 */
		public static TypeCtLogStat.Enum forInt(int i) {
			return (TypeCtLogStat.Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Entry ints must stay equal to INT_PASSED and INT_FAILED, since forInt and readResolve
		 * find entries by that number.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new TypeCtLogStat.Enum[] {

						new TypeCtLogStat.Enum("passed", 1),

						new TypeCtLogStat.Enum("failed", 2), });

		private static final long serialVersionUID = 1L;

		/**
		 * A deserialised instance is swapped for the table entry with the same int, e.g. 1 back to
		 * PASSED, so there is never a second object for one outcome.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Offers static methods only; its private constructor rules out instances.
	 */
	public static final class Factory {
		/**
		 * Asks the schema type itself to turn a Java object into an instance, bypassing the
		 * context loader.
		 */
		public static TypeCtLogStat newValue(Object obj) {
			return (TypeCtLogStat) type.newValue(obj);
		}

		/**
		 * Creates an empty instance via the thread's context type loader; null options means
		 * defaults.
		 */
		public static TypeCtLogStat newInstance() {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().newInstance(
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat newInstance(XmlOptions options) {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().newInstance(
					TypeCtLogStat.type, options);
		}

		/**
		 * Every parse overload reads its source through the context loader as this schema type and
		 * casts the result; XmlException reports content that cannot be read as this type, and
		 * IOException is also declared where a file, URL, stream or Reader is read.
		 */
		public static TypeCtLogStat parse(String xmlAsString)
				throws XmlException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtLogStat.type, options);
		}

		public static TypeCtLogStat parse(File file) throws XmlException,
				IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtLogStat.type, options);
		}

		public static TypeCtLogStat parse(URL u) throws XmlException,
				IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtLogStat.type, options);
		}

		public static TypeCtLogStat parse(InputStream is) throws XmlException,
				IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(is,
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(is,
					TypeCtLogStat.type, options);
		}

		public static TypeCtLogStat parse(Reader r) throws XmlException,
				IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtLogStat.type, options);
		}

		public static TypeCtLogStat parse(XMLStreamReader sr)
				throws XmlException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtLogStat.type, options);
		}

		public static TypeCtLogStat parse(Node node) throws XmlException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtLogStat.type, options);
		}

		public static TypeCtLogStat parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtLogStat.type, null);
		}

		public static TypeCtLogStat parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtLogStat) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtLogStat.type, options);
		}

		/**
		 * Wraps the stream so its content is validated against this schema type as it is read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtLogStat.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtLogStat.type, options);
		}

		private Factory() {
		}
	}
}
