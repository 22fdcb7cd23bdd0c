/*
 * Models an XML Schema string enumeration with three allowed values and gives typed ways to
 * create, parse and validate values of it through XmlBeans. The schema type is resolved once into
 * the static type field, and every Factory method hands that type to a type loader and casts the
 * result to this interface. The nested Enum class keeps the canonical instances in one table keyed
 * by both string and int code. The interface constants are fetched from that table, so they are
 * the very objects later lookups return and can be compared with ==.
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
import org.w3c.dom.Node;

public interface TypeBrowseBalanceHFOccurrence extends TypeBaseEnum {
	/**
	 * Resolved when the interface is first initialized: this interface's own class loader locates
	 * the compiled type system by name, then the handle picks this enumeration inside it; every
	 * Factory method depends on this field.
	 */
	public final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeBrowseBalanceHFOccurrence.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
			"typebrowsebalancehfoccurrence98d6type");

	/**
	 * Returns the stored value typed as the library's enum base; its intValue() can be switched on
	 * against the INT_ constants below.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Counterpart of enumValue: stores the given enum instance as this value.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Each constant comes from Enum's table by its string, so Enum.forString("brp_hf_every_page")
	 * == BRP_HF_EVERY_PAGE holds.
	 */
	public static final Enum BRP_HF_NONE = Enum.forString("brp_hf_none");
	public static final Enum BRP_HF_EVERY_PAGE = Enum.forString("brp_hf_every_page");
	public static final Enum BRP_HF_START_AND_END = Enum.forString("brp_hf_start_and_end");

	/**
	 * Int codes re-exported from Enum so callers can switch on them; they run 1 to 3 in the order
	 * the strings are listed.
	 */
	public static final int INT_BRP_HF_NONE = Enum.INT_BRP_HF_NONE;
	public static final int INT_BRP_HF_EVERY_PAGE = Enum.INT_BRP_HF_EVERY_PAGE;
	public static final int INT_BRP_HF_START_AND_END = Enum.INT_BRP_HF_START_AND_END;

	/**
	 * Each method passes the shared type to a loader and casts the result; overloads without
	 * XmlOptions pass null, meaning default options.
	 */
	public static final class Factory {
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence newValue(
				Object obj) {
			// Converts a plain Java object into a value of this type through the schema type
			// itself rather than a loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) type.newValue(obj);
		}

		/**
		 * Creates an empty instance through the type loader tied to the current thread's context
		 * class loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses the whole string as XML for this type; malformed input surfaces as
			// XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				File file) throws XmlException, IOException {
			// Reading the file adds IOException to the possible failures, which the signature lets
			// through to the caller.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				File file, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(URL u)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				InputStream is) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				InputStream is, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(Reader r)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				XMLStreamReader sr) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Works from an existing DOM node rather than text, so no IOException is declared.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(Node node)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(Node node,
				XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Reads from the library's own stream type, whose read errors arrive as that library's
		 * XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFOccurrence) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so events read through it are checked against this type as they are
		 * read; callers must consume the returned stream, not the original, for the check to
		 * apply.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}

	/**
	 * Canonical instances: the constructor is private and only the table below creates them, so
	 * each string maps to exactly one object.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Each code pairs with one string in the table; a new value needs a code here, a table
		 * entry and matching constants in the interface.
		 */
		static final int INT_BRP_HF_NONE = 1;
		static final int INT_BRP_HF_EVERY_PAGE = 2;
		static final int INT_BRP_HF_START_AND_END = 3;

		/**
		 * Built during Enum's own initialization, which completes before the interface constants'
		 * forString calls return, so those lookups never see an empty table.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
				new Enum("brp_hf_none", INT_BRP_HF_NONE), new Enum("brp_hf_every_page", INT_BRP_HF_EVERY_PAGE),
				new Enum("brp_hf_start_and_end", INT_BRP_HF_START_AND_END) });
		private static final long serialVersionUID = 1L;

		/**
		 * Exact string lookup; a string outside the three listed gives null rather than an
		 * exception.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Lookup by int code, e.g. forInt(3) returns BRP_HF_START_AND_END.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Called by Java serialization after reading an instance: swaps the fresh copy for the
		 * table entry with the same code, so == comparisons against the constants still hold after
		 * deserialization.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
