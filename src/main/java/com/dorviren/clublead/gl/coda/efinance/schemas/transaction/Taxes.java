package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * Container whose content is a repeating Tax element. With no Tax children, sizeOfTaxArray() is 0
 * and the array getter yields an empty array.
 */
public interface Taxes extends org.apache.xmlbeans.XmlObject {
	/**
	 * Resolved once, at interface initialization, through this interface's own class loader. The
	 * schema type system must be loadable there, or initialization fails and none of the factory
	 * methods can be used.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					Taxes.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("taxesa3e1type");

	/**
	 * Gets a List of "Tax" elements
	 */
	java.util.List<Tax> getTaxList();

	/**
	 * Gets array of all "Tax" elements
	 */
	Tax[] getTaxArray();

	/**
	 * Gets ith "Tax" element
	 */
	Tax getTaxArray(int i);

	/**
	 * Returns number of "Tax" element
	 */
	int sizeOfTaxArray();

	/**
	 * Sets array of all "Tax" element
	 */
	void setTaxArray(Tax[] taxArray);

	/**
	 * Sets ith "Tax" element
	 */
	void setTaxArray(int i, Tax tax);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Tax" element
	 */
	Tax insertNewTax(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Tax" element
	 */
	Tax addNewTax();

	/**
	 * Removes the ith "Tax" element
	 */
	void removeTax(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		/**
		 * Creates an empty, unattached Taxes. The context type loader relies on the thread's
		 * context class loader, which must see the same schema type system as type.
		 */
		public static Taxes newInstance() {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(Taxes.type, null);
		}

		public static Taxes newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Malformed text raises XmlException. The result is not checked against the schema by
			// this call.
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// The one-argument overload passes null options, so null here behaves the same.
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// IOException reports a failure to read the file, kept apart from XmlException for bad
			// XML.
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Byte input lets the parser detect the encoding from the XML declaration. Reader
			// input arrives as already-decoded characters.
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, Taxes.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, Taxes.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static Taxes parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, Taxes.type, options);
		}

		/**
		 * Takes the library's own XMLInputStream, not a StAX reader. Its XMLStreamException is the
		 * library's class, not the javax.xml.stream one.
		 */
		public static Taxes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, Taxes.type, null);
		}

		public static Taxes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (Taxes) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, Taxes.type, options);
		}

		/**
		 * Returns a wrapper around xis that validates events against Taxes as they are read.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Taxes.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, Taxes.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
