package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * Holds a single Header and a single Lines element. Unlike the list containers, its accessors take
 * no index.
 */
public interface Transaction extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once, when the interface is initialized, through this interface's class loader. The
	 * schema type system must be loadable from that loader, or initialization and every factory
	 * method below fail.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					Transaction.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("transaction8a7ctype");

	/**
	 * Gets the "Header" element
	 */
	Header getHeader();

	/**
	 * Sets the "Header" element
	 */
	void setHeader(Header header);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Header" element
	 */
	Header addNewHeader();

	/**
	 * Gets the "Lines" element
	 */
	Lines getLines();

	/**
	 * Sets the "Lines" element
	 */
	void setLines(Lines lines);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Lines" element
	 */
	Lines addNewLines();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		/**
		 * Creates an empty, unattached Transaction. The context type loader depends on the
		 * thread's context class loader seeing the same schema type system as type.
		 */
		public static Transaction newInstance() {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(Transaction.type, null);
		}

		public static Transaction newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(Transaction.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Malformed text raises XmlException. The parsed Transaction is not checked against
			// the schema by this call.
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Transaction.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// The one-argument overload passes null options, so null here behaves identically.
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Transaction.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// IOException covers a failure to read the file, and XmlException covers bad XML
			// within it.
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, Transaction.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, Transaction.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, Transaction.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, Transaction.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Byte input lets the parser detect the encoding from the XML declaration. The Reader
			// overloads take decoded characters.
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, Transaction.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, Transaction.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, Transaction.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, Transaction.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, Transaction.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, Transaction.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, Transaction.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Transaction parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, Transaction.type, options);
		}

		/**
		 * Takes the library's own XMLInputStream, not a StAX reader. The declared
		 * XMLStreamException is the library's class, not javax.xml.stream's.
		 */
		public static Transaction parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, Transaction.type, null);
		}

		public static Transaction parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Transaction) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, Transaction.type, options);
		}

		/**
		 * Returns a wrapper around xis that validates events against Transaction as they are read,
		 * so schema errors show up while streaming.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Transaction.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Transaction.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
