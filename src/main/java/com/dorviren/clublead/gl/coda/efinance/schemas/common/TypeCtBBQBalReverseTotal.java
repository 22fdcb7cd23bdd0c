/*
 * Binds a Java interface to an XMLBeans schema enumeration type with three allowed strings, coded
 * 1 to 3. The static type handle is looked up once from a named type system, and the Factory
 * methods create, convert or parse instances by passing that handle to the context type loader.
 * Named constants and the nested Enum share one lookup table, so the string form, the int code and
 * the constant object stay in step, and enumValue results can be tested with == or by intValue.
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

public interface TypeCtBBQBalReverseTotal extends TypeBaseEnum {
	/**
	 * Looked up through the class loader of this interface so the schema type system stored with
	 * these classes is found; all Factory overloads depend on this handle to type their results.
	 */
	SchemaType type = (SchemaType)XmlBeans
			.typeSystemForClassLoader(
					TypeCtBBQBalReverseTotal.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectbbqbalreversetotal8d2atype");
	/**
	 * Fetched from the shared table rather than constructed, so these are the same objects
	 * forString and forInt return.
	 */
	Enum BBQ_REVERSE_TOTAL_ORIGINAL = Enum.forString("bbq_reverse_total_original");

	Enum BBQ_REVERSE_TOTAL_SIGNED = Enum.forString("bbq_reverse_total_signed");

	Enum BBQ_REVERSE_TOTAL_ORIGINAL_REVERSE = Enum.forString("bbq_reverse_total_original_reverse");

	/**
	 * Match the ints stored in the table, e.g. BBQ_REVERSE_TOTAL_SIGNED.intValue() is 2, equal to
	 * INT_BBQ_REVERSE_TOTAL_SIGNED, so intValue can drive a switch.
	 */
	int INT_BBQ_REVERSE_TOTAL_ORIGINAL = 1;

	int INT_BBQ_REVERSE_TOTAL_SIGNED = 2;

	int INT_BBQ_REVERSE_TOTAL_ORIGINAL_REVERSE = 3;

	/**
	 * Reads or replaces the current value as a StringEnumAbstractBase entry like the constants
	 * above.
	 */
	StringEnumAbstractBase enumValue();

	void set(StringEnumAbstractBase value);

	public static final class Factory {
		/**
		 * Delegates the conversion of obj to the schema type's newValue, then casts to this
		 * interface.
		 */
		public static TypeCtBBQBalReverseTotal newValue(Object obj) {
			return (TypeCtBBQBalReverseTotal) TypeCtBBQBalReverseTotal.type.newValue(obj);
		}

		/**
		 * Passing null options leaves the loader on its defaults; the overload below accepts
		 * explicit options.
		 */
		public static TypeCtBBQBalReverseTotal newInstance() {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().newInstance(TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal newInstance(XmlOptions options) {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().newInstance(TypeCtBBQBalReverseTotal.type,
					options);
		}

		/**
		 * Every parse overload hands its source, this type and the options (null for defaults) to
		 * the context loader and casts what it returns; a document the loader cannot parse becomes
		 * XmlException, and sources read from File, URL, stream or Reader can also throw
		 * IOException.
		 */
		public static TypeCtBBQBalReverseTotal parse(String xmlAsString) throws XmlException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					TypeCtBBQBalReverseTotal.type, (XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					TypeCtBBQBalReverseTotal.type, options);
		}

		public static TypeCtBBQBalReverseTotal parse(File file) throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(file, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(file, TypeCtBBQBalReverseTotal.type,
					options);
		}

		public static TypeCtBBQBalReverseTotal parse(URL u) throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(u, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(u, TypeCtBBQBalReverseTotal.type,
					options);
		}

		public static TypeCtBBQBalReverseTotal parse(InputStream is) throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(is, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(is, TypeCtBBQBalReverseTotal.type,
					options);
		}

		public static TypeCtBBQBalReverseTotal parse(Reader r) throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(r, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(r, TypeCtBBQBalReverseTotal.type,
					options);
		}

		public static TypeCtBBQBalReverseTotal parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(sr, TypeCtBBQBalReverseTotal.type,
					options);
		}

		public static TypeCtBBQBalReverseTotal parse(Node node) throws XmlException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(node, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(node, TypeCtBBQBalReverseTotal.type,
					options);
		}

		public static TypeCtBBQBalReverseTotal parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static TypeCtBBQBalReverseTotal parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (TypeCtBBQBalReverseTotal) XmlBeans.getContextTypeLoader().parse(xis, TypeCtBBQBalReverseTotal.type,
					options);
		}

		/**
		 * Returns a stream over xis that checks its events against this type as they are consumed.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBBQBalReverseTotal.type,
					(XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtBBQBalReverseTotal.type,
					options);
		}

		/**
		 * Private constructor keeps Factory a static-only holder.
		 */
		private Factory() {
		}
	}

	/**
	 * One instance exists per allowed string; since the constructor is private, the three table
	 * entries are the only instances.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_BBQ_REVERSE_TOTAL_ORIGINAL = 1;

		static final int INT_BBQ_REVERSE_TOTAL_SIGNED = 2;

		static final int INT_BBQ_REVERSE_TOTAL_ORIGINAL_REVERSE = 3;

		/**
		 * Lets forString and forInt find the same entry by either key; the number given to each
		 * entry becomes its intValue.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new Enum[]{new Enum("bbq_reverse_total_original", 1), new Enum("bbq_reverse_total_signed", 2),
						new Enum("bbq_reverse_total_original_reverse", 3),});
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
		 * Replaces a deserialized copy with the table entry of equal int, so a stored code of 3
		 * comes back as BBQ_REVERSE_TOTAL_ORIGINAL_REVERSE and == against the constants still
		 * holds.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
