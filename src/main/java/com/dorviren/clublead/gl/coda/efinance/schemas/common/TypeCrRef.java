/*
 * Declares a schema-backed string value type and a static Factory that creates and reads instances
 * of it with the XMLBeans library. The type field looks up the SchemaType once, during the
 * interface's static initialization, from a compiled type system reached through this interface's
 * class loader. Every Factory method passes that SchemaType on: newValue hands it the value
 * directly, and the other methods go through the thread's context type loader. Each input kind
 * comes as a pair of overloads, one taking XmlOptions and one passing null so the library defaults
 * apply.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML typeCrRef.
 * <p>
 * This is an atomic type that is a restriction of {@link org.apache.xmlbeans.XmlString}.
 */
public interface TypeCrRef extends org.apache.xmlbeans.XmlString {
	/**
	 * typeSystemForClassLoader loads the named type system through the loader that defined
	 * TypeCrRef, and resolveHandle selects this type from it by handle. Both strings are lookup
	 * keys that must match resources on the classpath, so they are used exactly as they stand.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeCrRef.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecrref3b19type");

	/**
	 * A factory class with static methods for creating instances of this type.
	 */
	public static final class Factory {
		/**
		 * Builds an instance through the SchemaType itself rather than the context loader,
		 * converting obj into this string type's value without reading any XML.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef newValue(final java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) TypeCrRef.type.newValue(obj);
		}

		/**
		 * Null options tell the context type loader to use its defaults for the empty instance it
		 * creates.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(TypeCrRef.type, null);
		}

		/**
		 * Identical to newInstance() except that the caller's options reach the loader in place of
		 * null.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef newInstance(final org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newInstance(TypeCrRef.type, options);
		}

		/**
		 * The string is the XML text itself, not a file name or path. Malformed input is reported
		 * as XmlException, and the cast assumes the loader returns an instance of TypeCrRef.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.lang.String xmlAsString,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, TypeCrRef.type, options);
		}

		/**
		 * Reads the file's content before parsing. Access failures arrive as IOException, kept
		 * apart from XmlException for bad XML.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.io.File file,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(file, TypeCrRef.type, options);
		}

		/**
		 * Fetches the content the URL points to and then parses it, so failures to open or read it
		 * appear as IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.net.URL u,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(u, TypeCrRef.type, options);
		}

		/**
		 * Parses bytes from a stream the caller supplies and positions.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.io.InputStream is,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(is, TypeCrRef.type, options);
		}

		/**
		 * A Reader supplies already-decoded characters, so decoding happens on the caller's side
		 * before parsing.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final java.io.Reader r,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(r, TypeCrRef.type, options);
		}

		/**
		 * Takes events from a StAX XMLStreamReader. Unlike the file, URL and stream forms, this
		 * pair declares no IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final javax.xml.stream.XMLStreamReader sr,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(sr, TypeCrRef.type, options);
		}

		/**
		 * Builds a TypeCrRef instance from an existing DOM node instead of from serialized text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final org.w3c.dom.Node node,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(node, TypeCrRef.type, options);
		}

		/**
		 * Uses the XMLBeans XMLInputStream API, which is why this pair also declares that
		 * package's XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, TypeCrRef.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				final org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCrRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.parse(xis, TypeCrRef.type, options);
		}

		/**
		 * Creates no instance. It wraps xis so that the events it yields are checked against this
		 * type as they are read, and returns the wrapped stream.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCrRef.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
						throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCrRef.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
