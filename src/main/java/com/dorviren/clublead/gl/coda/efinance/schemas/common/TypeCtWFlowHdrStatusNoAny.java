/*
 * Gives typed access to an XML enumerated value with four allowed strings, wflow_hstat_none
 * through wflow_hstat_authorised_failed, coded 1 to 4, with no wflow_hstat_any. The nested Enum
 * keeps one shared instance per string in its table, and the interface constants are taken from
 * that table. Factory binds every creation and parse call to the schema type in type.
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

public interface TypeCtWFlowHdrStatusNoAny extends TypeBaseEnum {

	/**
	 * Same type-system resource as TypeCtWFlowHdrStatus but a different handle, so values are
	 * checked against this four-value type rather than the five-value one.
	 */
	public SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtWFlowHdrStatusNoAny.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectwflowhdrstatusnoanycb2ctype");

	/**
	 * Looked up from Enum.table, so each constant is the same object forString returns and ==
	 * comparison holds.
	 */
	public static final Enum WFLOW_HSTAT_NONE = 
		   Enum.forString("wflow_hstat_none");
	public static final Enum WFLOW_HSTAT_IN_PROGRESS = 
		   Enum.forString("wflow_hstat_in_progress");
	public static final Enum WFLOW_HSTAT_AUTHORISED_OK = 
		   Enum.forString("wflow_hstat_authorised_ok");
	public static final Enum WFLOW_HSTAT_AUTHORISED_FAILED = 
		   Enum.forString("wflow_hstat_authorised_failed");

	/**
	 * Compile-time copies of the Enum codes, usable as case labels on intValue(); they share
	 * numbers 1 to 4 with TypeCtWFlowHdrStatus, but the two Enum classes are distinct, so an
	 * instance of one is never equal to an instance of the other.
	 */
	public static final int INT_WFLOW_HSTAT_NONE = Enum.INT_WFLOW_HSTAT_NONE;
	public static final int INT_WFLOW_HSTAT_IN_PROGRESS = Enum.INT_WFLOW_HSTAT_IN_PROGRESS;
	public static final int INT_WFLOW_HSTAT_AUTHORISED_OK = Enum.INT_WFLOW_HSTAT_AUTHORISED_OK;
	public static final int INT_WFLOW_HSTAT_AUTHORISED_FAILED = Enum.INT_WFLOW_HSTAT_AUTHORISED_FAILED;

	/**
	 * Typed with the base enum class, so callers cast enumValue() to this Enum to use its
	 * constants.
	 */
	public StringEnumAbstractBase enumValue();
	public void set(StringEnumAbstractBase e);
	
	/**
	 * Private constructor means the four table entries are the only instances.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_WFLOW_HSTAT_NONE = 1;
		static final int INT_WFLOW_HSTAT_IN_PROGRESS = 2;
		static final int INT_WFLOW_HSTAT_AUTHORISED_OK = 3;
		static final int INT_WFLOW_HSTAT_AUTHORISED_FAILED = 4;


		/**
		 * Exact string lookup; forString("wflow_hstat_in_progress") gives the instance with
		 * intValue() 2, while forString("wflow_hstat_any") finds no entry in this table.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Reverse lookup by code, so forInt(1) gives the same instance as WFLOW_HSTAT_NONE.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * A new value needs an int code, an entry here and interface constants kept in step, or
		 * lookups will not find it.
		 */
		public static final Table table = new Table(new Enum[] {
			new Enum("wflow_hstat_none", INT_WFLOW_HSTAT_NONE),
			new Enum("wflow_hstat_in_progress", INT_WFLOW_HSTAT_IN_PROGRESS),
			new Enum("wflow_hstat_authorised_ok", INT_WFLOW_HSTAT_AUTHORISED_OK),
			new Enum("wflow_hstat_authorised_failed", INT_WFLOW_HSTAT_AUTHORISED_FAILED),
		});
		private static final long serialVersionUID = 1L;
		/**
		 * Maps the deserialized int code back to the shared table instance so no duplicate copy
		 * survives deserialization.
		 */
		private Object readResolve() {
			return forInt(intValue());
		} 
	}

	public static final class Factory {
		/**
		 * Builds a value from obj through the schema type itself rather than the context loader.
		 */
		public static TypeCtWFlowHdrStatusNoAny newValue(Object obj) {
			return (TypeCtWFlowHdrStatusNoAny) type.newValue(obj);
		}

		public static TypeCtWFlowHdrStatusNoAny newInstance() {
			// Null options here and in the other overloads without XmlOptions mean library
			// defaults.
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny newInstance(XmlOptions options) {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtWFlowHdrStatusNoAny parse(java.lang.String xmlAsString) throws XmlException {
			// Parses XML text as this four-value type; malformed XML raises XmlException.
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtWFlowHdrStatusNoAny parse(File file) throws XmlException, IOException {
			// File, URL, stream and reader sources also declare IOException for read failures.
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(URL u) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(InputStream is) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(Reader r) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Reads from a caller-supplied XMLStreamReader or DOM Node, so no IOException is declared.
		 */
		public static TypeCtWFlowHdrStatusNoAny parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(Node node) throws XmlException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * XMLInputStream variants add XMLStreamException from that stream API.
		 */
		public static TypeCtWFlowHdrStatusNoAny parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtWFlowHdrStatusNoAny parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtWFlowHdrStatusNoAny) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the stream so events are checked against this type while being read, without
		 * building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}

}
