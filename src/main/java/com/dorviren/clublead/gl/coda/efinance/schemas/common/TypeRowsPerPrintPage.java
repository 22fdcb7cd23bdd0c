/*
 * Declares a schema simple type built on xs:short and bound through Apache XMLBeans, so its value
 * is a 16-bit signed integer handled through the inherited XmlShort accessors. The type handle is
 * resolved from the compiled type system when the interface is first initialized. The Factory
 * methods use that handle to convert, create, parse or validate values. No constants, lookup table
 * or Java-side range check are declared here, so all value handling goes through the inherited
 * accessors and the schema type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlShort gives instances a short-valued getter and setter, so stored values lie
 * between -32768 and 32767; a row count such as 60 fits, while 40000 does not.
 */
public interface TypeRowsPerPrintPage extends org.apache.xmlbeans.XmlShort {
	/**
	 * Resolved once from the type system available to this interface's class loader; every Factory
	 * method passes this handle, so parsed and created values are typed by this schema type rather
	 * than by plain xs:short.
	 */
	public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typerowsperprintpagecfd3type");

	/**
	 * Static helpers for creating and parsing values of this type; each passes the type handle
	 * with null or caller-supplied options to XMLBeans and casts the result to this interface.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object, such as a number, to an instance through the schema type
		 * directly rather than the context type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) type.newValue(obj);
		}

		/**
		 * Creates an empty instance with null options, meaning the loader's defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		/**
		 * Like the no-argument form, but the caller's options are passed to the loader as given.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * Parses XML text expecting this type; malformed text raises XmlException, and the cast
		 * assumes the loader returned an instance of this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		/**
		 * Same as above with caller options; passing null behaves like the one-argument form,
		 * which passes null itself.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * Reads XML from a file; besides XmlException, reading the file can raise IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * Fetches and parses the document at u, so failures while reading from u come back as
		 * IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * The byte stream form also declares IOException for read failures on the source.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * Reads characters from r, so the character encoding has already been decided by whoever
		 * built the reader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * The StAX form declares only XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * Parses an existing DOM node instead of serialized text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		/**
		 * Options given here go straight to the loader's parse call, together with this type.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * Parses an XMLBeans event stream; stream errors surface as XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		/**
		 * Wraps xis in a stream that checks its events against this type while they are read, so
		 * the check runs as the events flow rather than as a separate pass afterward.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, null);
		}

		/**
		 * Same wrapping, with the caller's options passed through to the loader.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRowsPerPrintPage.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
