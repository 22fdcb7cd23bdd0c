/*
 * Defines an XML schema enumeration with the lexical values allow, no_discount, discount_only and
 * discount_priority, coded 1 to 4. The nested Enum creates one object per value inside its lookup
 * table, and both string and code lookups resolve to those objects. The interface constants are
 * the same objects and codes. The type field resolves the schema type when the interface
 * initializes, and each Factory method hands it to XMLBeans when creating, parsing or validating
 * instances.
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

public interface TypeCtDiscountControl extends TypeBaseEnum {

	/**
	 * The type system is found through this interface's class loader, while Factory parsing uses
	 * the thread context loader. Both must reach the same schema for the casts below to succeed.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtDiscountControl.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectdiscountcontrol47a0type");

	/**
	 * Each constant is the table's own entry, so comparing a value with == against ALLOW or
	 * DISCOUNT_PRIORITY is valid.
	 */
	Enum ALLOW = Enum.forString("allow");
	Enum NO_DISCOUNT = Enum.forString("no_discount");
	Enum DISCOUNT_ONLY = Enum.forString("discount_only");
	Enum DISCOUNT_PRIORITY = Enum.forString("discount_priority");

	/**
	 * These mirror Enum's constant codes, so they are compile-time constants usable in a switch.
	 * DISCOUNT_ONLY.intValue() is 3.
	 */
	int INT_ALLOW = Enum.INT_ALLOW;
	int INT_NO_DISCOUNT = Enum.INT_NO_DISCOUNT;
	int INT_DISCOUNT_ONLY = Enum.INT_DISCOUNT_ONLY;
	int INT_DISCOUNT_PRIORITY = Enum.INT_DISCOUNT_PRIORITY;

	/**
	 * Returns the base enum type. Cast it to Enum, or switch on intValue() with the INT_ codes.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Accepts any StringEnumAbstractBase at compile time. The four constants above are the values
	 * defined in this type's table.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Immutable pairs of lexical string and code. The four instances are created once, in the
	 * table initializer.
	 */
	final class Enum extends StringEnumAbstractBase {

		static final int INT_ALLOW = 1;
		static final int INT_NO_DISCOUNT = 2;
		static final int INT_DISCOUNT_ONLY = 3;
		static final int INT_DISCOUNT_PRIORITY = 4;

		/**
		 * Exact string lookup: forString("no_discount") gives NO_DISCOUNT, while an unknown or
		 * differently cased string returns null.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Reverse lookup by code: forInt(4) gives discount_priority. Codes outside 1 to 4 have no
		 * entry.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so no instance exists beyond the four in the table, and identity equality
		 * holds.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Every entry is filed under its own string and code, so both must be unique across the
		 * four. A new value also needs an INT_ code and interface constants.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[] { new Enum("allow", INT_ALLOW),
						new Enum("no_discount", INT_NO_DISCOUNT),
						new Enum("discount_only", INT_DISCOUNT_ONLY),
						new Enum("discount_priority", INT_DISCOUNT_PRIORITY), });
		private static final long serialVersionUID = 1L;

		/**
		 * Makes deserialization return the table entry with the same code instead of a new copy,
		 * so == against the constants still works.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static helpers for this type. Overloads without options pass null, which keeps XMLBeans
	 * defaults.
	 */
	public static final class Factory {
		public static TypeCtDiscountControl newValue(Object obj) {
			// Turns a Java object into a value of this simple type using the schema type directly,
			// bypassing the context loader.
			return (TypeCtDiscountControl) TypeCtDiscountControl.type.newValue(obj);
		}

		public static TypeCtDiscountControl newInstance() {
			// Empty instance from the context type loader, which is tied to the current thread's
			// class loader.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl newInstance(XmlOptions options) {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader()
					.newInstance(TypeCtDiscountControl.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtDiscountControl parse(String xmlAsString) throws XmlException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			// Options given here adjust how the string is loaded; otherwise this behaves as the
			// single-argument form.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, TypeCtDiscountControl.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtDiscountControl parse(File file) throws XmlException,
				IOException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(File file, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(file,
					TypeCtDiscountControl.type, options);
		}

		public static TypeCtDiscountControl parse(URL u) throws XmlException,
				IOException {
			// The URL content is read first, so unreachable resources raise IOException before any
			// parsing starts.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(URL u, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(u,
					TypeCtDiscountControl.type, options);
		}

		public static TypeCtDiscountControl parse(InputStream is) throws XmlException,
				IOException {
			// The byte stream is decoded by the parser, which chooses the encoding from the XML
			// itself.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(
					is, TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(InputStream is,
				XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(
					is, TypeCtDiscountControl.type, options);
		}

		public static TypeCtDiscountControl parse(Reader r) throws XmlException,
				IOException {
			// Characters are already decoded by the Reader, so its charset governs the input.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(Reader r, XmlOptions options)
				throws XmlException,
				IOException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(r,
					TypeCtDiscountControl.type, options);
		}

		public static TypeCtDiscountControl parse(XMLStreamReader sr)
				throws XmlException {
			// Builds the instance from events pulled from the StAX reader.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(XMLStreamReader sr,
				XmlOptions options)
				throws XmlException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(sr,
					TypeCtDiscountControl.type, options);
		}

		public static TypeCtDiscountControl parse(Node node) throws XmlException {
			// Binds to an existing DOM node rather than parsing text.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(Node node, XmlOptions options)
				throws XmlException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(node,
					TypeCtDiscountControl.type, options);
		}

		public static TypeCtDiscountControl parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// XMLBeans' own stream interface, which is why its XMLStreamException can be thrown.
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtDiscountControl.type, null);
		}

		public static TypeCtDiscountControl parse(XMLInputStream xis,
				XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtDiscountControl) XmlBeans.getContextTypeLoader().parse(xis,
					TypeCtDiscountControl.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// Returns a validating stream instead of an object; events are checked against this
			// type as the caller reads them.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtDiscountControl.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, TypeCtDiscountControl.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

}
