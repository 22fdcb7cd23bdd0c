/*
 * Defines an integer-valued XmlBeans schema type, based on xs:int, and a static factory for
 * building and parsing its values. Its type constant is resolved by handle from a compiled schema
 * type system through the interface's own class loader, once, when the interface is first
 * initialized. Every static Factory method passes that constant to XmlBeans, so each result is an
 * instance of this integer type, read as a Java int through the getIntValue method inherited from
 * XmlInt. Input sources come in pairs of overloads, with and without options; null options mean
 * library defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlInt;

public interface TypePortNo extends XmlInt {
	/**
	 * The cast is needed because resolveHandle returns a general schema component. The type-system
	 * name and the handle must both match the compiled schema on the class path for the lookup to
	 * succeed.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypePortNo.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typeportnoc3fdtype");

	/**
	 * Provides the only construction path for this interface; each method casts what the loader
	 * returns back to this interface.
	 */
	public static final class Factory {
		/**
		 * Turns a Java object into a value of this int type without parsing; for example, an
		 * Integer holding 8080 gives a value whose getIntValue returns 8080.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo newValue(java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) type.newValue(obj);
		}

		/**
		 * Creates an empty instance with default options through the context type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses the string as an XML document, not as bare digits or a path; the content must be
		 * an integer in the xs:int range, from -2147483648 to 2147483647, so text such as
		 * 2147483648 is not a valid value.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.lang.String s)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.lang.String s,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, options);
		}

		/**
		 * File input can fail on I/O as well as on content, which is why both exceptions are
		 * declared.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.io.File f)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.io.File f,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Takes raw bytes and lets the XML parser detect the encoding; the Reader form takes
		 * decoded text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parses from characters that a Reader has already decoded.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parses from a StAX reader and declares only XmlException, since no file or network
		 * access happens here.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Reads the integer content of an existing DOM node.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Uses the XmlBeans XMLInputStream API, which may also throw XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePortNo) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Builds no instance; it returns a stream that validates the given stream's events against
		 * this type as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Same validating wrapper, with the caller's options passed to the loader.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
