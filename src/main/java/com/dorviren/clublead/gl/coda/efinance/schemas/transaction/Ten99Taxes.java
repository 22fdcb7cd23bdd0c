package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * Container of repeating Ten99Tax elements. They use the same Tax type as the Tax elements in
 * Taxes, so a Tax object fits either container, and only the element name tells the two apart in
 * the XML.
 */
public interface Ten99Taxes extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once, when the interface is initialized, through this interface's class loader. If
	 * the schema type system is not visible there, initialization fails and so does every factory
	 * method.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					Ten99Taxes.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("ten99taxesde4ctype");

	/**
	 * Gets a List of "Ten99Tax" elements
	 */
	java.util.List<Tax> getTen99TaxList();

	/**
	 * Gets array of all "Ten99Tax" elements
	 */
	Tax[] getTen99TaxArray();

	/**
	 * Gets ith "Ten99Tax" element
	 */
	Tax getTen99TaxArray(int i);

	/**
	 * Returns number of "Ten99Tax" element
	 */
	int sizeOfTen99TaxArray();

	/**
	 * Sets array of all "Ten99Tax" element
	 */
	void setTen99TaxArray(Tax[] ten99TaxArray);

	/**
	 * Sets ith "Ten99Tax" element
	 */
	void setTen99TaxArray(int i, Tax tax);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Ten99Tax" element
	 */
	Tax insertNewTen99Tax(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Ten99Tax" element
	 */
	Tax addNewTen99Tax();

	/**
	 * Removes the ith "Ten99Tax" element
	 */
	void removeTen99Tax(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		/**
		 * Creates an empty, unattached Ten99Taxes. The context type loader uses the thread's
		 * context class loader, which must see the same schema type system as type.
		 */
		public static Ten99Taxes newInstance() {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(Ten99Taxes.type, null);
		}

		public static Ten99Taxes newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(Ten99Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Text that is not well-formed raises XmlException. Schema conformance is not checked
			// by parsing alone.
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Ten99Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// The one-argument overload passes null options, so null here gives the same result.
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Ten99Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reading the file can fail with IOException, which is separate from XmlException for
			// malformed content.
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, Ten99Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, Ten99Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, Ten99Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, Ten99Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Byte input lets the parser take the encoding from the XML declaration, whereas the
			// Reader form receives decoded characters.
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, Ten99Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, Ten99Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, Ten99Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, Ten99Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, Ten99Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, Ten99Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, Ten99Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Ten99Taxes parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, Ten99Taxes.type, options);
		}

		/**
		 * Reads from the library's own XMLInputStream rather than StAX. Its XMLStreamException is
		 * the library's class, not javax.xml.stream's.
		 */
		public static Ten99Taxes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, Ten99Taxes.type, null);
		}

		public static Ten99Taxes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Ten99Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, Ten99Taxes.type, options);
		}

		/**
		 * Wraps xis so that each event read is validated against Ten99Taxes, reporting schema
		 * errors during streaming.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Ten99Taxes.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Ten99Taxes.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
