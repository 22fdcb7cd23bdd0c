/*
 * Defines an XML schema string enumeration with one allowed value, "sec_reports_notset", paired
 * with integer code 1 and built on TypeBaseEnum. The nested Enum class owns the table that maps
 * between that string and the code, and the interface constants are read back from the table, so
 * every reference shares one canonical instance. The handle in type is resolved once, through this
 * interface's class loader. Every Factory method works from that handle, and its creating and
 * parsing methods cast their result to this interface. Callers read or replace the stored value
 * through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

public interface TypeSecurityReportsNotset extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {

	/**
	 * Returns the stored value as a shared enum instance, so a caller can compare it with ==
	 * against SEC_REPORTS_NOTSET or switch on its intValue().
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Replaces the stored value; SEC_REPORTS_NOTSET is the only constant this type declares.
	 */
	void set(StringEnumAbstractBase e);

	/**
	 * Obtained from the lookup table rather than constructed, so it is the same object the table
	 * returns for "sec_reports_notset" and for code 1.
	 */
	static final Enum SEC_REPORTS_NOTSET = Enum.forString("sec_reports_notset");

	/**
	 * Copies the compile-time constant 1, so it can serve as a case label when switching on
	 * enumValue().intValue().
	 */
	static final int INT_SEC_REPORTS_NOTSET = Enum.INT_SEC_REPORTS_NOTSET;

	/**
	 * Looks up the type system by name through this interface's class loader, then selects this
	 * type inside it by handle; all Factory methods below depend on this field.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TypeSecurityReportsNotset.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
					"typesecurityreportsnotset6063type");

	/**
	 * Static entry points that create, parse and validate values of type.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object, such as the string "sec_reports_notset", through the
		 * schema type itself rather than through a type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset newValue(
				java.lang.Object obj) {
			return (TypeSecurityReportsNotset) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset newInstance() {
			// Creates an empty instance through the loader bound to the current thread's context
			// class loader; a null options argument means the loader's defaults.
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset newInstance(
				XmlOptions options) {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parse from a string.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses XML text as this type and casts the loader's result to this interface;
			// malformed input surfaces as XmlException.
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(
				java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Parse from a File.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File and URL sources also declare IOException for read failures, in addition to
			// XmlException for bad XML.
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.io.File file,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Parse from a URL.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.net.URL u,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parse from an InputStream.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.io.InputStream is,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parse from a Reader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(java.io.Reader r,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parse from an XMLStreamReader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// XMLStreamReader and DOM node sources arrive already opened by the caller, so only
			// XmlException is declared.
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parse from a DOM node.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(org.w3c.dom.Node node,
				XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parse from an XMLInputStream.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			// XMLInputStream sources use XmlBeans' own stream API and can also raise its
			// XMLStreamException.
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSecurityReportsNotset parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException,
		org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeSecurityReportsNotset) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Validate an XMLStream.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Wraps xis in a stream that validates against type as it is read, instead of building
			// an object from it.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so Factory is reached only through its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Code 1 pairs with "sec_reports_notset" in the table below, so forInt(1) and
		 * forString("sec_reports_notset") yield the same instance.
		 */
		static final int INT_SEC_REPORTS_NOTSET = 1;

		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(java.lang.String s) {
			// Returns the single instance for "sec_reports_notset" and null for any string not in
			// the table, so callers must check for null.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the only instances are the ones placed in the table, which keeps identity
		 * comparisons valid.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Built during Enum's class initialisation, after the compile-time code constant, so it
		 * exists before forString or forInt can be called from outside.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] { new Enum(
				"sec_reports_notset", INT_SEC_REPORTS_NOTSET) });
		private static final long serialVersionUID = 1L;

		/**
		 * Swaps a deserialized copy for the table entry with the same int code, so deserialization
		 * does not produce a second object that would fail an == check against SEC_REPORTS_NOTSET.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}
}
