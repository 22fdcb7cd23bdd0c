/*
 * Defines a string-valued XmlBeans schema type and the static factory that creates and parses its
 * values. The interface's type constant ties it to one type in a compiled schema type system,
 * which is found by handle through the interface's own class loader when the interface is first
 * initialized. Every static Factory method hands that constant to XmlBeans, either directly or
 * through the thread's context type loader, so each one works with the same schema type. The
 * overloads differ only in the input source and in whether options are given; a null options
 * argument selects library defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

public interface TypePhasing extends XmlString {
	/**
	 * Resolved once, when the interface is initialized. The type-system name and the handle must
	 * both match the compiled schema on the class path for the lookup to find this type. The cast
	 * is needed because resolveHandle returns a general schema component rather than a SchemaType.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypePhasing.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typephasing83adtype");

	/**
	 * Offers only static methods, so callers get instances here rather than implementing the
	 * interface; each method casts the library's result to this interface.
	 */
	public static final class Factory {
		/**
		 * Builds a value from a plain Java object through the schema type itself, without parsing
		 * any XML; the object must be something the string base type can take.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing newValue(java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) type.newValue(obj);
		}

		/**
		 * Creates an empty instance of this type through the context type loader; passing null for
		 * options means defaults apply.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Treats the string as the XML document text itself, not as a path or URL; passing the
		 * type tells the loader which schema type the parsed document is read as.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.lang.String s)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.lang.String s,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(s, type, options);
		}

		/**
		 * Reads the document from a file, so besides XmlException for bad XML it can throw
		 * IOException when the file cannot be read.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.io.File f)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.io.File f,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(f, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parses from a byte stream and leaves character decoding to the XML parser; the Reader
		 * overload below takes characters that are already decoded.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parses from a StAX reader; unlike the file, URL and stream overloads, it declares no
		 * IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the instance from an existing DOM node instead of raw text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Reads from the XmlBeans XMLInputStream API, which adds XMLStreamException to the
		 * exceptions that may be thrown.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePhasing) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Does not build an instance. It wraps the given stream so that its events are validated
		 * against this type as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
