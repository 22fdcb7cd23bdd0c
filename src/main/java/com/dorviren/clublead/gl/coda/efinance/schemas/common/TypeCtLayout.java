/*
 * Defines an XML enumerated string value limited to two codes: "percent" with int 1 and "duty"
 * with int 2. The nested Enum class keeps the only two instances in its table, and the interface
 * constants PERCENT and DUTY are fetched from it by string at initialization. Factory creates
 * empty values, or parses XML text, files, URLs, streams, readers and DOM nodes, by passing the
 * schema type in the type field to the XMLBeans context type loader and casting each result to
 * TypeCtLayout. enumValue and set read and replace the held choice.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtLayout extends TypeBaseEnum {

	/**
	 * Looked up once through this interface's class loader when the interface initializes.
	 * Factory, by contrast, asks for the context type loader on every call.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtLayout.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectlayouta296type");
	
	/**
	 * Returns the held choice as the library base type. Compare it with PERCENT or DUTY by
	 * identity, or switch on intValue() against INT_PERCENT and INT_DUTY.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Stores the given choice; for example, set(DUTY) gives the value the text "duty".
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Each string must match a table entry exactly, since forString returns null for an unknown
	 * string and the constant would then be null.
	 */
	public static final Enum PERCENT = Enum.forString("percent");
	public static final Enum DUTY = Enum.forString("duty");

	/**
	 * Compile-time constants usable as switch labels. They mirror Enum's codes, so INT_DUTY is 2.
	 */
	public static final int INT_PERCENT = Enum.INT_PERCENT;
	public static final int INT_DUTY = Enum.INT_DUTY;

	/**
	 * Static creators and parsers for this type. Overloads without XmlOptions pass null, so the
	 * loader uses its defaults.
	 */
	public static final class Factory {
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout newValue(java.lang.Object obj) {
			// Converts a plain Java object into a value through the schema type itself, without
			// the context loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout newInstance() {
			// Gives an empty value with no choice set yet.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout newInstance(XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.lang.String xmlAsString) throws XmlException {
			// Parse failures raise XmlException. The File, URL, InputStream and Reader forms below
			// can also raise IOException while reading.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.io.File file) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.net.URL u) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.io.InputStream is) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.io.Reader r) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(org.w3c.dom.Node node) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLayout) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that checks events against this type as they pass. Read
			// from the returned stream instead of the argument.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so Factory is never instantiated.
		 */
		private Factory() {
		}
	}

	/**
	 * Exactly two instances exist, both created inside table, and the private constructor prevents
	 * any others.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * These codes must match the numbers paired with "percent" and "duty" in table.
		 */
		static final int INT_PERCENT = 1;
		static final int INT_DUTY = 2;

		/**
		 * Exact-match lookup: forString("duty") yields the instance with code 2, while "Duty" or
		 * any other string gives null.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Reverse lookup by code; for example, forInt(1) returns the "percent" instance.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Created during Enum's class initialization, before PERCENT and DUTY are looked up, so
		 * those lookups find their entries.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] { new Enum("percent", 1), new Enum("duty", 2) });
		private static final long serialVersionUID = 1L;

		/**
		 * Replaces a deserialized copy with the table instance of the same code. This keeps ==
		 * checks against PERCENT and DUTY true after deserialization.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}
}
