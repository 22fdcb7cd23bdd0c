package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Text-valued schema type whose instances offer the XmlString accessors. Any restriction on the
 * text is defined by the resolved schema type and enforced only when the value is validated.
 */
public interface TypeAccodeWildf extends org.apache.xmlbeans.XmlString {
	/**
	 * Looked up a single time during interface initialization, using this interface's class
	 * loader. The type-system name and handle are exact keys into the compiled schema resources. A
	 * failed lookup makes initialization fail, which breaks every member of the interface.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeAccodeWildf.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typeaccodewildfa042type");

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Create a new value for this type.
		 * 
		 * @param obj
		 *            Value object.
		 */
		public static TypeAccodeWildf newValue(Object obj) {
			// The cast is valid because the value is created from this interface's own schema
			// type.
			return (TypeAccodeWildf) type.newValue(obj);
		}

		/**
		 * Create a new empty instance of this type.
		 */
		public static TypeAccodeWildf newInstance() {
			// Creation goes through the context type loader, which follows the calling thread's
			// context class loader. The type field uses this interface's loader instead.
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Create a new empty instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param xmlAsString
		 *            String value to parse.
		 */
		public static TypeAccodeWildf parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Malformed XML ends in XmlException. A returned value has been parsed but not
			// validated against the schema type.
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
					options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param file
		 *            File value to parse.
		 */
		public static TypeAccodeWildf parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Failing to read the file gives IOException, separate from XmlException for bad XML.
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param u
		 *            URL value to parse.
		 */
		public static TypeAccodeWildf parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The URL is opened and read here, so network or access failures appear as
			// IOException.
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param is
		 *            InputStream value to parse.
		 */
		public static TypeAccodeWildf parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The stream is read through by this call, so the same stream cannot feed another
			// parse.
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param r
		 *            Reader value to parse.
		 */
		public static TypeAccodeWildf parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param sr
		 *            XMLStreamReader value to parse.
		 */
		public static TypeAccodeWildf parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Parsing begins at the reader's current event, so the caller must position it first.
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param node
		 *            DOM Node value to parse.
		 */
		public static TypeAccodeWildf parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param xis
		 *            XMLInputStream value to parse.
		 */
		public static TypeAccodeWildf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Older XMLBeans stream interface, which adds XMLStreamException for failures in the
			// stream itself.
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		/**
		 * Parse XML text into a new instance of this type.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static TypeAccodeWildf parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (TypeAccodeWildf) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Validate XML value.
		 * 
		 * @param xis
		 *            XMLInputStream value to validate.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Checks against this type happen only while the caller pulls events from the returned
			// stream.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Validate XML value.
		 * 
		 * @param options
		 *            Options. May be <code>null</code>.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * The holder is purely static, so nothing outside may construct it.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
