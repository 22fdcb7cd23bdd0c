/*
 * Binds an XML Schema string enumeration of five retention limit units to Java through Apache
 * XMLBeans, giving each lexical value an int code from 1 to 5. The schema type handle is resolved
 * once from the compiled type system when the interface is initialized, and every Factory method
 * passes that handle to XMLBeans to convert, create, parse or validate instances. The nested Enum
 * class builds one table of canonical entries. The public constants, the forString and forInt
 * lookups and deserialization all hand back entries from that table, so units can be compared by
 * identity.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances are read through enumValue and written through set, with the nested Enum constants as
 * the allowed values and Factory as the way to obtain instances.
 */
public interface TypeRetentionLimitUnit extends TypeBaseEnum {
	/**
	 * Resolved during interface initialization from the type system compiled for the class loader
	 * that loaded this interface; every Factory method below passes this same handle, so all
	 * instances they return carry this schema type.
	 */
	public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.class
							.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typeretentionlimitunit153ctype");

	/**
	 * Returns the current value as the library's enum base type; its intValue can be matched
	 * against the INT_ constants below, so a week unit reads back as 3.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Stores the value given by e; passing one of the constants below keeps the stored value
	 * within the five units of the table.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Each constant is looked up by its lexical string, which first runs Enum's static
	 * initialization, so the table already exists when these lookups happen.
	 */
	public static final Enum COM_CLM_NO_LIMIT = Enum.forString("com_clm_no_limit");

	public static final Enum COM_CLM_DAY = Enum.forString("com_clm_day");

	public static final Enum COM_CLM_WEEK = Enum.forString("com_clm_week");

	public static final Enum COM_CLM_MONTH = Enum.forString("com_clm_month");

	/**
	 * The year unit is the last entry, with code 5, so valid codes run from 1 to 5 with no gaps.
	 */
	public static final Enum COM_CLM_YEAR = Enum.forString("com_clm_year");

	/**
	 * These mirror the package-private codes in Enum; because they are compile-time constants they
	 * can serve as case labels in a switch over intValue().
	 */
	public static final int INT_COM_CLM_NO_LIMIT = Enum.INT_COM_CLM_NO_LIMIT;

	public static final int INT_COM_CLM_DAY = Enum.INT_COM_CLM_DAY;

	public static final int INT_COM_CLM_WEEK = Enum.INT_COM_CLM_WEEK;

	public static final int INT_COM_CLM_MONTH = Enum.INT_COM_CLM_MONTH;

	public static final int INT_COM_CLM_YEAR = Enum.INT_COM_CLM_YEAR;

	/**
	 * Pairs each lexical string with its int code; the private constructor keeps instance creation
	 * inside this class, where only the five table entries are built.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Finds the entry whose lexical value equals s exactly, e.g. "com_clm_month" gives
		 * COM_CLM_MONTH with code 4; the cast holds because the table is built only from instances
		 * of this class.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum forString(
				java.lang.String s) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum) table.forString(s);
		}

		/**
		 * Finds the entry by int code, e.g. forInt(2) gives COM_CLM_DAY; codes start at 1, so 0
		 * names no unit.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum forInt(int i) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * These codes are both what intValue returns and what forInt and readResolve look up, so
		 * each must stay distinct and match its string in the table below.
		 */
		static final int INT_COM_CLM_NO_LIMIT = 1;

		static final int INT_COM_CLM_DAY = 2;

		static final int INT_COM_CLM_WEEK = 3;

		static final int INT_COM_CLM_MONTH = 4;

		static final int INT_COM_CLM_YEAR = 5;

		/**
		 * The single registry of canonical entries. Adding a unit needs an entry here, a new INT_
		 * code above, and matching Enum and int constants on the interface, or forString would
		 * find no entry for the new string.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum[] {
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum(
								"com_clm_no_limit", INT_COM_CLM_NO_LIMIT),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum(
								"com_clm_day", INT_COM_CLM_DAY),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum(
								"com_clm_week", INT_COM_CLM_WEEK),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum(
								"com_clm_month", INT_COM_CLM_MONTH),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.Enum(
								"com_clm_year", INT_COM_CLM_YEAR), });

		/**
		 * Declares the serial version explicitly, so Java serialization does not compute one from
		 * the class structure.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Java deserialization calls this to replace the freshly read copy with the table entry
		 * that has the same code, so a deserialized year unit (code 5) becomes the COM_CLM_YEAR
		 * object itself and == comparisons still work.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static entry points for creating or parsing instances; each passes the type handle above and
	 * either null or the caller's options to XMLBeans, then casts the result to this interface.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object to an instance through the schema type itself instead of
		 * the context type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) type.newValue(obj);
		}

		/**
		 * Creates an empty instance; null options means the loader's defaults apply.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader()
					.newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		/**
		 * Parses XML text with this type as the expected type; malformed input raises
		 * XmlException, and the cast assumes the loader returned an instance of this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		/**
		 * The file, URL, stream and reader overloads can also raise IOException while reading
		 * their input; otherwise they behave like the string form.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		/**
		 * Takes a StAX reader and, unlike the byte and character source overloads, declares only
		 * XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		/**
		 * Parses an existing DOM node rather than raw text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		/**
		 * Wraps xis so that the events it delivers are checked against this type as they are read;
		 * null options again means defaults.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRetentionLimitUnit.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
