/*
 * Binds a schema string enumeration with four allowed values, brp_hf_user_name, brp_hf_user_code,
 * brp_hf_short_date and brp_hf_long_date, for use with XMLBeans. The type field resolves the
 * schema type once from a compiled type system, and every Factory method forwards it to the
 * context type loader so the objects it builds or parses are typed as this enumeration. The nested
 * Enum class, declared after Factory, holds a table mapping each string to an int code from 1 to
 * 4. The interface constants come from that table, so each value has a single shared instance,
 * which readResolve preserves across serialization.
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

public interface TypeBrowseBalanceHFAddVocab extends TypeBaseEnum {
	/**
	 * Resolved through the class loader of this interface when it is initialized; it is the one
	 * type handed to every create, parse and validating-stream call below.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeBrowseBalanceHFAddVocab.class
			.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebrowsebalancehfaddvocabe30ftype");

	/**
	 * Returns the current value as one of the four enumeration objects, so it can be compared with
	 * == against the constants here or switched on through intValue().
	 */
	public StringEnumAbstractBase enumValue();

	/**
	 * Any StringEnumAbstractBase compiles here; use one of the four constants below to store a
	 * value of this type.
	 */
	public void set(StringEnumAbstractBase e);

	/**
	 * Enum is declared further down, yet calling Enum.forString initializes that class first, so
	 * its table is filled before these lookups run; a string absent from the table would leave its
	 * constant null.
	 */
	public static final Enum BRP_HF_USER_NAME = Enum.forString("brp_hf_user_name");
	public static final Enum BRP_HF_USER_CODE = Enum.forString("brp_hf_user_code");
	public static final Enum BRP_HF_SHORT_DATE = Enum.forString("brp_hf_short_date");
	public static final Enum BRP_HF_LONG_DATE = Enum.forString("brp_hf_long_date");

	/**
	 * These hold compile-time constants copied from Enum, which lets them serve as case labels on
	 * intValue().
	 */
	public static final int INT_BRP_HF_USER_NAME = Enum.INT_BRP_HF_USER_NAME;
	public static final int INT_BRP_HF_USER_CODE = Enum.INT_BRP_HF_USER_CODE;
	public static final int INT_BRP_HF_SHORT_DATE = Enum.INT_BRP_HF_SHORT_DATE;
	public static final int INT_BRP_HF_LONG_DATE = Enum.INT_BRP_HF_LONG_DATE;

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Builds a value of this type from a plain Java object by asking the schema type itself,
		 * without the context type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) type.newValue(obj);
		}

		/**
		 * Returns an empty instance using default options; the following overload passes
		 * caller-supplied XmlOptions on to the loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				String xmlAsString) throws XmlException {
			// Each parse overload reads its source through the context type loader with type as
			// the expected schema type; content that cannot be read or does not fit is reported as
			// XmlException, and overloads without options pass null.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				File file) throws XmlException, IOException {
			// File, URL, input-stream and reader sources may also fail with IOException while they
			// are being read.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				File file, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(URL u)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				InputStream is) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				InputStream is, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(Reader r)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				XMLStreamReader sr) throws XmlException {
			// Reads from a StAX reader the caller already holds; the overload below adds options.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		@SuppressWarnings("deprecation")
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(Node node)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(Node node,
				XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * {@link XMLInputStream} is deprecated in favor of {@link
		 * javax.xml.stream.XMLStreamReader}.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			// The older XMLInputStream source can also raise XMLStreamException from the stream
			// itself.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		/**
		 * {@link XMLInputStream} is deprecated in favor of {@link
		 * javax.xml.stream.XMLStreamReader}.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab parse(
				XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			// Wraps the stream so each event is checked against this type as it is consumed,
			// without building a document.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance
	}

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFAddVocab.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_BRP_HF_USER_NAME
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this
	 * class for all the valid values.
	 */
	static final class Enum extends StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(String s) {
			// Looks the whole string up in the table; forString("brp_hf_short_date") returns the
			// same object as BRP_HF_SHORT_DATE, and a string outside the four returns null.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			// Codes run 1 to 4, so forInt(4) gives BRP_HF_LONG_DATE, while forInt(0) or forInt(5)
			// finds no entry.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so only the table creates instances, keeping one object per value and making ==
		 * comparison valid.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Codes start at 1 and follow table order; each must be unique because forInt and
		 * readResolve pick values by number.
		 */
		static final int INT_BRP_HF_USER_NAME = 1;
		static final int INT_BRP_HF_USER_CODE = 2;
		static final int INT_BRP_HF_SHORT_DATE = 3;
		static final int INT_BRP_HF_LONG_DATE = 4;

		/**
		 * Built once while Enum is initialized; it is the single source for forString, forInt and
		 * deserialization, so any new value needs both a string and an unused code here.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
				new Enum("brp_hf_user_name", INT_BRP_HF_USER_NAME), new Enum("brp_hf_user_code", INT_BRP_HF_USER_CODE),
				new Enum("brp_hf_short_date", INT_BRP_HF_SHORT_DATE), new Enum("brp_hf_long_date", INT_BRP_HF_LONG_DATE), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization creates a fresh object; returning forInt(intValue()), e.g. code 2 to
		 * BRP_HF_USER_CODE, swaps it for the table instance so identity checks still hold.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
