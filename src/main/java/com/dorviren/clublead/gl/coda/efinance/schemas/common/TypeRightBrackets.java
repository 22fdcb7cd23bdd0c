/*
 * Maps an XML Schema string enumeration of right bracket counts, from none up to five, onto Java
 * through Apache XMLBeans, with int codes 1 to 6. When the interface initializes, the type handle
 * is resolved from the compiled type system and the six constants are fetched from the nested Enum
 * table, whose static initializer runs first. Enum lookups by string or code, and Java
 * deserialization via readResolve, all return the same canonical table entries. The Factory
 * methods pass the type handle to XMLBeans to create, convert, parse or validate instances of this
 * type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Values are read with enumValue and changed with set, using the six Enum constants declared
 * below.
 */
public interface TypeRightBrackets extends TypeBaseEnum {
	/**
	 * Looked up once from the type system available to this interface's class loader and handed to
	 * every Factory method, so each instance those methods produce is typed by this schema type.
	 */
	public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typerightbrackets8efctype");

	/**
	 * Returns the current value; when it matches a table entry its intValue is one of 1 to 6, e.g.
	 * right_two_brackets reads back as 3.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Replaces the current value with e; using a constant from this interface keeps it to one of
	 * the six table entries.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * The constants are fetched by their lexical strings, and touching Enum here runs its static
	 * initializer, so its table exists before the first lookup.
	 */
	public static final Enum NONE = Enum.forString("none");

	public static final Enum RIGHT_ONE_BRACKET = Enum.forString("right_one_bracket");

	public static final Enum RIGHT_TWO_BRACKETS = Enum.forString("right_two_brackets");

	public static final Enum RIGHT_THREE_BRACKETS = Enum.forString("right_three_brackets");

	public static final Enum RIGHT_FOUR_BRACKETS = Enum.forString("right_four_brackets");

	/**
	 * Five brackets is the highest count listed, with code 6.
	 */
	public static final Enum RIGHT_FIVE_BRACKETS = Enum.forString("right_five_brackets");

	/**
	 * The int codes sit one above the bracket count because none takes code 1:
	 * right_three_brackets has code 4, so code minus 1 gives the number of brackets for every
	 * entry.
	 */
	public static final int INT_NONE = Enum.INT_NONE;

	public static final int INT_RIGHT_ONE_BRACKET = Enum.INT_RIGHT_ONE_BRACKET;

	public static final int INT_RIGHT_TWO_BRACKETS = Enum.INT_RIGHT_TWO_BRACKETS;

	public static final int INT_RIGHT_THREE_BRACKETS = Enum.INT_RIGHT_THREE_BRACKETS;

	public static final int INT_RIGHT_FOUR_BRACKETS = Enum.INT_RIGHT_FOUR_BRACKETS;

	/**
	 * These are compile-time constants copied from Enum, so they work as switch case labels on
	 * intValue().
	 */
	public static final int INT_RIGHT_FIVE_BRACKETS = Enum.INT_RIGHT_FIVE_BRACKETS;

	/**
	 * Holds one lexical string and one int code per instance; the private constructor means only
	 * this class creates entries, and it creates exactly the six in the table.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Finds the entry whose string equals s exactly, e.g. "right_one_bracket" gives
		 * RIGHT_ONE_BRACKET with code 2; the cast holds because the table contains only this
		 * class's instances.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum forString(
				java.lang.String s) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum) table.forString(s);
		}

		/**
		 * Finds the entry by int code, e.g. forInt(1) gives NONE and forInt(6) gives
		 * RIGHT_FIVE_BRACKETS; 0 matches no entry because codes start at 1.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum forInt(int i) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Each code must be distinct and paired with the matching string in the table, since
		 * forInt and readResolve look entries up by code alone.
		 */
		static final int INT_NONE = 1;

		static final int INT_RIGHT_ONE_BRACKET = 2;

		static final int INT_RIGHT_TWO_BRACKETS = 3;

		static final int INT_RIGHT_THREE_BRACKETS = 4;

		static final int INT_RIGHT_FOUR_BRACKETS = 5;

		static final int INT_RIGHT_FIVE_BRACKETS = 6;

		/**
		 * Canonical registry of the six entries. A new bracket count needs an entry here, an INT_
		 * code above, and an Enum and an int constant on the interface; otherwise forString and
		 * forInt cannot reach it.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum[] {
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum("none",
								INT_NONE),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum(
								"right_one_bracket", INT_RIGHT_ONE_BRACKET),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum(
								"right_two_brackets", INT_RIGHT_TWO_BRACKETS),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum(
								"right_three_brackets", INT_RIGHT_THREE_BRACKETS),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum(
								"right_four_brackets", INT_RIGHT_FOUR_BRACKETS),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.Enum(
								"right_five_brackets", INT_RIGHT_FIVE_BRACKETS), });

		/**
		 * Explicit serial version, so Java serialization uses this value instead of one derived
		 * from the class structure.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Invoked by Java deserialization; it returns the table entry with the same code instead
		 * of the new copy, so a deserialized entry with code 1 is the NONE object and identity
		 * checks hold.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static creation and parsing helpers; every method supplies the type handle and either null
	 * or caller options to XMLBeans, and casts what comes back to this interface.
	 */
	public static final class Factory {
		/**
		 * Builds an instance from a plain Java object using the schema type directly, not the
		 * context type loader.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) type.newValue(obj);
		}

		/**
		 * Creates a new empty instance through the context type loader with null options, so
		 * defaults are used.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		/**
		 * Parses XML text with this type expected; bad XML raises XmlException, and the cast
		 * relies on the loader returning an instance of this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		/**
		 * The file, URL, byte stream and character reader variants can also raise IOException from
		 * reading the source, in addition to XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		/**
		 * Reads from a StAX reader; this pair declares only XmlException, not IOException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		/**
		 * Parses from an existing DOM node instead of serialized text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		/**
		 * Parses from an XMLBeans event stream, which can raise XMLStreamException besides
		 * XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis,
							com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		/**
		 * Returns a stream wrapping xis whose events are validated against this type as they pass
		 * through; null options selects defaults.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRightBrackets.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
