/*
 * Models an XML Schema string enumeration with nine allowed values, in three groups (report,
 * balance, selector) each offering code, name and sname, and gives typed ways to create, parse and
 * validate values of it through XmlBeans. The static type field is resolved once from a compiled
 * type system, and each Factory method passes it to a type loader before casting the result to
 * this interface. The nested Enum class owns one table of canonical instances keyed by string and
 * by int code. The interface constants are read back from that table, so identity comparison with
 * == works between them and later lookups.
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

public interface TypeBrowseBalanceHFVocab extends TypeBaseEnum {
	/**
	 * Uses this interface's class loader to find the named type system, then resolves this
	 * enumeration's handle within it; this happens once, when the interface is initialized, and
	 * every Factory call reuses the result.
	 */
	public final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeBrowseBalanceHFVocab.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
			"typebrowsebalancehfvocab05f6type");

	/**
	 * Returns the current value as the library's enum base; its intValue() matches one of the INT_
	 * codes below.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Stores the given enum instance as this value; passing one of the constants below keeps
	 * callers on the canonical objects.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Looked up by string from Enum's table, so each constant is the same object forString
	 * returns, e.g. Enum.forString("brp_hf_balance_master_code") == BRP_HF_BALANCE_MASTER_CODE.
	 */
	public static final Enum BRP_HF_REPORT_MASTER_CODE = Enum.forString("brp_hf_report_master_code");
	public static final Enum BRP_HF_REPORT_MASTER_NAME = Enum.forString("brp_hf_report_master_name");
	public static final Enum BRP_HF_REPORT_MASTER_SNAME = Enum.forString("brp_hf_report_master_sname");
	public static final Enum BRP_HF_BALANCE_MASTER_CODE = Enum.forString("brp_hf_balance_master_code");
	public static final Enum BRP_HF_BALANCE_MASTER_NAME = Enum.forString("brp_hf_balance_master_name");
	public static final Enum BRP_HF_BALANCE_MASTER_SNAME = Enum.forString("brp_hf_balance_master_sname");
	public static final Enum BRP_HF_SELECTOR_MASTER_CODE = Enum.forString("brp_hf_selector_master_code");
	public static final Enum BRP_HF_SELECTOR_MASTER_NAME = Enum.forString("brp_hf_selector_master_name");
	public static final Enum BRP_HF_SELECTOR_MASTER_SNAME = Enum.forString("brp_hf_selector_master_sname");

	/**
	 * Compile-time int codes copied from Enum for switch statements; they run 1 to 9 in
	 * declaration order, three per group.
	 */
	public static final int INT_BRP_HF_REPORT_MASTER_CODE = Enum.INT_BRP_HF_REPORT_MASTER_CODE;
	public static final int INT_BRP_HF_REPORT_MASTER_NAME = Enum.INT_BRP_HF_REPORT_MASTER_NAME;
	public static final int INT_BRP_HF_REPORT_MASTER_SNAME = Enum.INT_BRP_HF_REPORT_MASTER_SNAME;
	public static final int INT_BRP_HF_BALANCE_MASTER_CODE = Enum.INT_BRP_HF_BALANCE_MASTER_CODE;
	public static final int INT_BRP_HF_BALANCE_MASTER_NAME = Enum.INT_BRP_HF_BALANCE_MASTER_NAME;
	public static final int INT_BRP_HF_BALANCE_MASTER_SNAME = Enum.INT_BRP_HF_BALANCE_MASTER_SNAME;
	public static final int INT_BRP_HF_SELECTOR_MASTER_CODE = Enum.INT_BRP_HF_SELECTOR_MASTER_CODE;
	public static final int INT_BRP_HF_SELECTOR_MASTER_NAME = Enum.INT_BRP_HF_SELECTOR_MASTER_NAME;
	public static final int INT_BRP_HF_SELECTOR_MASTER_SNAME = Enum.INT_BRP_HF_SELECTOR_MASTER_SNAME;

	/**
	 * Shared pattern: hand the static type and any options to a loader, then cast; overloads
	 * without XmlOptions pass null for default behaviour.
	 */
	public static final class Factory {
		/**
		 * Turns a plain Java object into a value of this type using the schema type directly
		 * instead of a loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab newValue(Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) type.newValue(obj);
		}

		/**
		 * Creates an empty instance via the loader for the current thread's context class loader,
		 * so the type must be reachable from that class loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab newInstance(
				XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(
				java.lang.String xmlAsString) throws XmlException {
			// Treats the whole string as an XML document for this type; unparseable input raises
			// XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(
				java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(File file)
				throws XmlException, IOException {
			// File access can fail with IOException in addition to XmlException; both are passed
			// to the caller.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Same as the file variant but fetches the document from the given URL, so network or
		 * access errors also appear as IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(URL u)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Reads the document from a byte stream; the character encoding is left to the parser to
		 * determine.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(InputStream is)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(
				InputStream is, XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Reads already-decoded characters, so any encoding declared inside the XML does not
		 * change how the bytes were decoded.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(Reader r)
				throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Consumes events from a standard StAX reader positioned by the caller.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(
				XMLStreamReader sr) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the value from an existing DOM node; no I/O takes place, hence only XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(Node node)
				throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(Node node,
				XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Reads from the library's own event stream type, whose read failures come as its
		 * XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(
				XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBrowseBalanceHFVocab) XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapper that checks events against this type while they are read; validation
		 * applies only to reads made through the returned stream.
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
		 * Keeps Factory from being instantiated; it is only a holder for static methods.
		 */
		private Factory() {
		}
	}

	/**
	 * Only the table constructs instances, since the constructor is private, which keeps exactly
	 * one object per string.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Codes pair one-to-one with the strings in the table; adding a value means a new code
		 * here, a table entry, and both constants in the interface.
		 */
		static final int INT_BRP_HF_REPORT_MASTER_CODE = 1;
		static final int INT_BRP_HF_REPORT_MASTER_NAME = 2;
		static final int INT_BRP_HF_REPORT_MASTER_SNAME = 3;
		static final int INT_BRP_HF_BALANCE_MASTER_CODE = 4;
		static final int INT_BRP_HF_BALANCE_MASTER_NAME = 5;
		static final int INT_BRP_HF_BALANCE_MASTER_SNAME = 6;
		static final int INT_BRP_HF_SELECTOR_MASTER_CODE = 7;
		static final int INT_BRP_HF_SELECTOR_MASTER_NAME = 8;
		static final int INT_BRP_HF_SELECTOR_MASTER_SNAME = 9;

		/**
		 * Filled while Enum initializes, which finishes before the interface constants' lookups
		 * return; the trailing comma inside the array initializer is allowed in Java and adds no
		 * element.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
				new Enum("brp_hf_report_master_code", INT_BRP_HF_REPORT_MASTER_CODE),
				new Enum("brp_hf_report_master_name", INT_BRP_HF_REPORT_MASTER_NAME),
				new Enum("brp_hf_report_master_sname", INT_BRP_HF_REPORT_MASTER_SNAME),
				new Enum("brp_hf_balance_master_code", INT_BRP_HF_BALANCE_MASTER_CODE),
				new Enum("brp_hf_balance_master_name", INT_BRP_HF_BALANCE_MASTER_NAME),
				new Enum("brp_hf_balance_master_sname", INT_BRP_HF_BALANCE_MASTER_SNAME),
				new Enum("brp_hf_selector_master_code", INT_BRP_HF_SELECTOR_MASTER_CODE),
				new Enum("brp_hf_selector_master_name", INT_BRP_HF_SELECTOR_MASTER_NAME),
				new Enum("brp_hf_selector_master_sname", INT_BRP_HF_SELECTOR_MASTER_SNAME), });
		private static final long serialVersionUID = 1L;

		/**
		 * Exact, case-sensitive lookup; any string not among the nine gives null instead of
		 * throwing.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Lookup by code, e.g. forInt(5) returns BRP_HF_BALANCE_MASTER_NAME and forInt(9) returns
		 * BRP_HF_SELECTOR_MASTER_SNAME.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Passes the string and code to the library base, which keeps them for the table lookups
		 * by string and by code.
		 */
		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Serialization hook: replaces each deserialized copy with the table instance having the
		 * same code, so deserialized values stay identical to the constants.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}
}
