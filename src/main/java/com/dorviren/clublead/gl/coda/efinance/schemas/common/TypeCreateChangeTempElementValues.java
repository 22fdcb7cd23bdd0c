/*
 * Models a string value limited to four fixed words and pairs each allowed word with an integer
 * code from 1 to 4. The nested Enum class builds the only four value objects once, in its table.
 * The interface constants fetch those objects by string through Enum.forString, so touching any
 * constant first initializes Enum and its table. enumValue and set move a value between an XML
 * instance and these singletons, which callers compare with == or switch on through the INT_
 * codes. The Factory creates and parses instances against the SchemaType held in type, using the
 * context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML typeCreateChangeTempElementValues.
 * <p>
 * This is a simple string enumeration type.
 */
public interface TypeCreateChangeTempElementValues extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
	/**
	 * Uses the same type-system name as the other schema types, so all of them load from one
	 * compiled type system. Only the handle passed to resolveHandle differs, and it selects this
	 * enumeration.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeCreateChangeTempElementValues.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecreatechangetempelementvaluesb8d3type");

	/**
	 * Returns the current value as one of the Enum singletons, typed as their base class.
	 * Comparing the result with NONE or the other constants by == works because table holds one
	 * object per string.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Takes an enum object rather than raw text, so the value passed is one already registered in
	 * a table.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Each constant is fetched by its exact string. A typo here would not fail at compile time;
	 * because forString returns null for unknown strings, the constant would silently hold null.
	 */
	public static final Enum NONE					= Enum.forString("none");
	public static final Enum CREATE_TEMP_ELEMENT	= Enum.forString("create_temp_element");
	public static final Enum CHANGE_TEMP_ELEMENT	= Enum.forString("change_temp_element");
	public static final Enum CREATE_AND_CHANGE_TEMP_ELEMENT = Enum.forString("create_and_change_temp_element");
	/**
	 * The INT_ copies are compile-time constants taken from Enum, so they can serve as case labels
	 * in a switch on enumValue().intValue(). For example, CHANGE_TEMP_ELEMENT has intValue 3,
	 * which equals INT_CHANGE_TEMP_ELEMENT.
	 */
	public static final int INT_NONE					 = Enum.INT_NONE;
	public static final int INT_CREATE_TEMP_ELEMENT		 = Enum.INT_CREATE_TEMP_ELEMENT;
	public static final int INT_CHANGE_TEMP_ELEMENT		 = Enum.INT_CHANGE_TEMP_ELEMENT;
	public static final int INT_CREATE_AND_CHANGE_TEMP_ELEMENT = Enum.INT_CREATE_AND_CHANGE_TEMP_ELEMENT;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_NONE
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constants defined within this
	 * class for all the valid values.
	 */
	static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static Enum forString(final java.lang.String s) {
			// The lookup goes through the shared table built below. The cast holds because that
			// table was filled only with Enum objects.
			return (Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static Enum forInt(final int i) {
			// Uses the same table, keyed by integer code: forInt(4) yields
			// CREATE_AND_CHANGE_TEMP_ELEMENT, and only the codes 1 through 4 are registered.
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the four objects created in table remain the only instances. super records
		 * the string and code that toString and intValue later return.
		 */
		private Enum(final java.lang.String s, final int i) {
			super(s, i);
		}

		/**
		 * The codes run from 1 to 4 in the same order as the entries below. Adding a value takes a
		 * new code, a new table entry and matching constants on the interface.
		 */
		static final int INT_NONE					 = 1;
		static final int INT_CREATE_TEMP_ELEMENT	 = 2;
		static final int INT_CHANGE_TEMP_ELEMENT	 = 3;
		static final int INT_CREATE_AND_CHANGE_TEMP_ELEMENT = 4;

		/**
		 * Each entry carries its own string and code. This table is built when Enum is
		 * initialized, and that happens before the first forString call made by the interface
		 * constants, so those lookups find their entries.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("none", Enum.INT_NONE), new Enum("create_temp_element", Enum.INT_CREATE_TEMP_ELEMENT),
						new Enum("change_temp_element", Enum.INT_CHANGE_TEMP_ELEMENT),
						new Enum("create_and_change_temp_element", Enum.INT_CREATE_AND_CHANGE_TEMP_ELEMENT), });
		/**
		 * Fixed id used when Enum values are serialized; readResolve below controls what object
		 * comes back.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Plain deserialization would create a new Enum object that fails == comparison. Mapping
		 * the stored code back through forInt returns the existing singleton; for example, a
		 * stored code 2 resolves to CREATE_TEMP_ELEMENT.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Converts obj through the SchemaType itself, without the context loader, and leaves it to
		 * that conversion to handle values outside the four allowed strings.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues newValue(
				final java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) type.newValue(obj);
		}

		/**
		 * Creates an instance through the context type loader; null options select the library
		 * defaults.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as newInstance() except that the caller's options replace null.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues newInstance(
				final org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Treats the string as XML content, not a path. The cast assumes the loader returns an
		 * instance of the resolved enumeration type, and malformed text raises XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final java.lang.String xmlAsString, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Reads the file's content before parsing, so file-access problems surface as IOException
		 * alongside XmlException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(final java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(final java.io.File file,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Opens and reads the resource the URL names, then parses it.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(final java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(final java.net.URL u,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parses raw bytes from the caller's stream.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(final java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parses characters the caller has already decoded.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(final java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(final java.io.Reader r,
				final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Consumes a StAX reader and declares only XmlException, since no file or URL is opened
		 * here.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds an instance from a DOM node rather than from serialized text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Reads through the XMLBeans XMLInputStream API, so this pair also declares that package's
		 * XMLStreamException.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues parse(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCreateChangeTempElementValues) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapped stream instead of an instance; its events are checked against this
		 * enumeration type as the caller reads them.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Same wrapping as the one-argument form, with the caller's options passed through in
		 * place of null.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
