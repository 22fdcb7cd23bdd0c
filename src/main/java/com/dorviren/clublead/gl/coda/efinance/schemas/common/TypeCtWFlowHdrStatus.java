/*
 * Gives typed access to an XML enumerated value with five allowed strings, wflow_hstat_none
 * through wflow_hstat_any, each paired with an int code from 1 to 5. The nested Enum builds one
 * shared instance per string in its table. The interface constants are looked up from that table,
 * so they are the same objects that forString and forInt return. Factory ties every creation,
 * parse and validating-stream call to the schema type held in type.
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

public interface TypeCtWFlowHdrStatus extends TypeBaseEnum {

	/**
	 * Resolved once, when the interface is first initialized, from the named type-system resource
	 * through this interface's own class loader; every Factory method passes this handle so the
	 * loader builds or reads objects of this schema type.
	 */
	public SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeCtWFlowHdrStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typectwflowhdrstatuscbaftype");

	/**
	 * Each constant is fetched from Enum.table rather than built anew, so == against a value from
	 * Enum.forString or Enum.forInt compares correctly.
	 */
	public static final Enum WFLOW_HSTAT_NONE = 
		   Enum.forString("wflow_hstat_none");
	public static final Enum WFLOW_HSTAT_IN_PROGRESS = 
		   Enum.forString("wflow_hstat_in_progress");
	public static final Enum WFLOW_HSTAT_AUTHORISED_OK = 
		   Enum.forString("wflow_hstat_authorised_ok");
	public static final Enum WFLOW_HSTAT_AUTHORISED_FAILED = 
		   Enum.forString("wflow_hstat_authorised_failed");
	public static final Enum WFLOW_HSTAT_ANY = 
		   Enum.forString("wflow_hstat_any");

	/**
	 * These copy the Enum codes as compile-time constants, so they can be case labels when
	 * switching on intValue(); a value holding wflow_hstat_in_progress has intValue() 2, matching
	 * INT_WFLOW_HSTAT_IN_PROGRESS.
	 */
	public static final int INT_WFLOW_HSTAT_NONE = Enum.INT_WFLOW_HSTAT_NONE;
	public static final int INT_WFLOW_HSTAT_IN_PROGRESS = Enum.INT_WFLOW_HSTAT_IN_PROGRESS;
	public static final int INT_WFLOW_HSTAT_AUTHORISED_OK = Enum.INT_WFLOW_HSTAT_AUTHORISED_OK;
	public static final int INT_WFLOW_HSTAT_AUTHORISED_FAILED = Enum.INT_WFLOW_HSTAT_AUTHORISED_FAILED;
	public static final int INT_WFLOW_HSTAT_ANY = Enum.INT_WFLOW_HSTAT_ANY;


	/**
	 * Typed with the base enum class, so set accepts any StringEnumAbstractBase and callers cast
	 * the enumValue result to Enum to use it as this type's Enum.
	 */
	public StringEnumAbstractBase enumValue();
	public void set(StringEnumAbstractBase e);
	
	/**
	 * Closed set: the constructor is private, so the five instances in table are the only ones
	 * that exist.
	 */
	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_WFLOW_HSTAT_NONE = 1;
		static final int INT_WFLOW_HSTAT_IN_PROGRESS = 2;
		static final int INT_WFLOW_HSTAT_AUTHORISED_OK = 3;
		static final int INT_WFLOW_HSTAT_AUTHORISED_FAILED = 4;
		static final int INT_WFLOW_HSTAT_ANY = 5;


		/**
		 * Exact string lookup in table; forString("wflow_hstat_authorised_failed") gives the
		 * instance whose intValue() is 4, while a string with different letter case finds no
		 * entry.
		 */
		public static Enum forString(String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Reverse lookup by code, so forInt(3) gives the same instance as
		 * forString("wflow_hstat_authorised_ok").
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(String s, int i) {
			super(s, i);
		}

		/**
		 * Adding a value means adding an int code, an entry here and the matching interface
		 * constants, or forString and forInt will not know it.
		 */
		public static final Table table = new Table(new Enum[] {
			new Enum("wflow_hstat_none", INT_WFLOW_HSTAT_NONE),
			new Enum("wflow_hstat_in_progress", INT_WFLOW_HSTAT_IN_PROGRESS),
			new Enum("wflow_hstat_authorised_ok", INT_WFLOW_HSTAT_AUTHORISED_OK),
			new Enum("wflow_hstat_authorised_failed", INT_WFLOW_HSTAT_AUTHORISED_FAILED),
			new Enum("wflow_hstat_any", INT_WFLOW_HSTAT_ANY),
		});
		private static final long serialVersionUID = 1L;
		/**
		 * Deserialization would otherwise yield a fresh copy; mapping its int code back through
		 * forInt returns the shared table instance, which keeps == comparisons valid.
		 */
		private Object readResolve() {
			return forInt(intValue());
		} 
	}

	public static final class Factory {
		/**
		 * Builds a value of this type from obj through the schema type itself rather than the
		 * context loader.
		 */
		public static TypeCtWFlowHdrStatus newValue(Object obj) {
			return (TypeCtWFlowHdrStatus) type.newValue(obj);
		}

		public static TypeCtWFlowHdrStatus newInstance() {
			// Creates an empty instance; null options here and in the other overloads without
			// XmlOptions mean library defaults.
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static TypeCtWFlowHdrStatus newInstance(XmlOptions options) {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static TypeCtWFlowHdrStatus parse(java.lang.String xmlAsString) throws XmlException {
			// Parses XML text as this type; malformed XML raises XmlException.
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static TypeCtWFlowHdrStatus parse(File file) throws XmlException, IOException {
			// Reading from a file, URL, stream or reader adds IOException to the failures callers
			// must handle.
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(File file, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static TypeCtWFlowHdrStatus parse(URL u) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static TypeCtWFlowHdrStatus parse(InputStream is) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static TypeCtWFlowHdrStatus parse(Reader r) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * The XMLStreamReader and DOM Node variants read input the caller has already opened or
		 * parsed, so only XmlException is declared.
		 */
		public static TypeCtWFlowHdrStatus parse(XMLStreamReader sr) throws XmlException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static TypeCtWFlowHdrStatus parse(Node node) throws XmlException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(Node node, XmlOptions options) throws XmlException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * XMLInputStream is the library's own stream API, hence the extra XMLStreamException.
		 */
		public static TypeCtWFlowHdrStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static TypeCtWFlowHdrStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (TypeCtWFlowHdrStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a stream that checks events against this type as they are read, instead of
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
