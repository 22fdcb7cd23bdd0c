package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;

/**
 * Response-verb type whose own content is a repeating sequence of SubstituteAccountResponse
 * elements. It inherits the common ResponseVerb members and adds only the Response accessors
 * below.
 */
public interface SubstituteAccountResponseVerb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb {
	/**
	 * Resolved once, when the interface is first initialized, from the compiled schema type system
	 * that this interface's own class loader can see. If that type system cannot be loaded from
	 * the same loader, initializing the interface fails, and every factory method below fails with
	 * it. The handle string must match the one the type system holds for this type.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					SubstituteAccountResponseVerb.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("substituteaccountresponseverb60e7type");

	/**
	 * Gets a List of "Response" elements
	 */
	java.util.List<SubstituteAccountResponse> getResponseList();

	/**
	 * Gets array of all "Response" elements
	 */
	SubstituteAccountResponse[] getResponseArray();

	/**
	 * Gets ith "Response" element
	 */
	SubstituteAccountResponse getResponseArray(int i);

	/**
	 * Returns number of "Response" element
	 */
	int sizeOfResponseArray();

	/**
	 * Sets array of all "Response" element
	 */
	void setResponseArray(SubstituteAccountResponse[] responseArray);

	/**
	 * Sets ith "Response" element
	 */
	void setResponseArray(int i, SubstituteAccountResponse response);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Response" element
	 */
	SubstituteAccountResponse insertNewResponse(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "Response" element
	 */
	SubstituteAccountResponse addNewResponse();

	/**
	 * Removes the ith "Response" element
	 */
	void removeResponse(int i);

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	final class Factory {
		/**
		 * Creates an empty, unattached instance of this type. The lookup goes through the context
		 * type loader, so the thread's context class loader must see the same schema type system
		 * that resolved type. Null options means library defaults.
		 */
		public static SubstituteAccountResponseVerb newInstance() {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Same as the overload above, with caller options. Passing null here behaves exactly like
		 * the no-argument form.
		 */
		public static SubstituteAccountResponseVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Text that is not well-formed XML raises XmlException instead of returning null.
			// Parsing alone does not check the content against the schema.
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			// The one-argument overload passes null options, so calling this one with null gives
			// the same result.
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File and URL input can fail for two separate reasons. IOException covers reading the
			// source, and XmlException covers its XML content.
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// With byte input the parser takes the character encoding from the XML declaration.
			// The Reader overloads instead take characters that are already decoded.
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, SubstituteAccountResponseVerb.type, null);
		}

		/**
		 * Parses the XML text into a new instance of this type.
		 */
		public static SubstituteAccountResponseVerb parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Uses the library's own XMLInputStream API, not StAX. The XMLStreamException declared
		 * here comes from the library's stream package and is a different class from
		 * javax.xml.stream.XMLStreamException.
		 */
		public static SubstituteAccountResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, SubstituteAccountResponseVerb.type, null);
		}

		public static SubstituteAccountResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (SubstituteAccountResponseVerb) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, SubstituteAccountResponseVerb.type, options);
		}

		/**
		 * Wraps xis so that events are checked against this type as they are read. Schema errors
		 * then appear while streaming rather than only after a full parse.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					SubstituteAccountResponseVerb.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					SubstituteAccountResponseVerb.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
