/*
 * Maps a three-valued XML schema string enumeration to Java objects, and offers factory methods to
 * create, parse and validate values of that schema type. The shared static type handle is looked
 * up once, by name, in a schema type system loaded through this interface's class loader. The
 * Factory methods hand that handle to XMLBeans and cast the results to this interface. The nested
 * Enum class builds the only three value objects in a table indexed by text and int code, and the
 * constants, lookups and deserialization all return those objects, so values compare with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComAppendOnly extends TypeBaseEnum {
	/**
	 * Resolved when the interface initializes. The type system name and the handle must correspond
	 * to schema resources visible to this class loader, since every Factory method depends on this
	 * handle.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeComAppendOnly.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecomappendonlyf23ctype");

	/**
	 * Looked up by text in Enum.table instead of constructed, so each constant is the table's own
	 * instance. The first access initializes Enum, building the table before forString is called.
	 */
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum YES = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum
			.forString("yes");
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum NO = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum
			.forString("no");
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum COM_APPEND_ONLY_ROUND_SUM = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum
			.forString("com_append_only_round_sum");

	/**
	 * Compile-time copies of the Enum codes 1, 2 and 3, so they can be case labels. They are
	 * inlined into the classes that use them, and a change needs those classes recompiled.
	 */
	static final int INT_YES = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum.INT_YES;
	static final int INT_NO = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum.INT_NO;
	static final int INT_COM_APPEND_ONLY_ROUND_SUM = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum.INT_COM_APPEND_ONLY_ROUND_SUM;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.
	 * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_YES
	 * Enum.forString(s); // returns the enum value for a string
	 * Enum.forInt(i); // returns the enum value for an int
	 * </pre>
	 * Enumeration objects are immutable singleton objects that
	 * can be compared using == object equality. They have no
	 * public constructor. See the constant declarations
	 * within this class for all the valid values.
	 */
	static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Returns the enum value for a string, or null if none.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum forString(
				java.lang.String s) {
			// Matches only the three strings registered in the table. For example, "no" returns
			// the NO object, while other text such as "No" or "true" returns null, so check before
			// use.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum forInt(int i) {
			// Looks a value up by int code in the same table. forInt(3) returns the
			// COM_APPEND_ONLY_ROUND_SUM object, and codes outside 1 to 3 return null.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum) table.forInt(i);
		}

		/**
		 * Private, so the three objects in table are the only instances and identity comparison
		 * stays reliable.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Codes begin at 1 in table order and must stay unique, because forInt and switch
		 * statements on intValue() both depend on them.
		 */
		static final int INT_YES = 1;
		static final int INT_NO = 2;
		static final int INT_COM_APPEND_ONLY_ROUND_SUM = 3;

		/**
		 * Sole store of instances, shared by forString, forInt, the interface constants and
		 * readResolve. A new value needs a text, a fresh int code, an entry here and matching
		 * interface constants.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum[] {
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum(
								"yes", INT_YES),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum(
								"no", INT_NO),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly.Enum(
								"com_append_only_round_sum", INT_COM_APPEND_ONLY_ROUND_SUM), });
		/**
		 * Fixed version number used when Enum values are serialized.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Called by Java serialization, not by this code, hence the unused warning is suppressed.
		 * It replaces the deserialized copy with the table instance for the same int code, so a
		 * round-tripped YES is still == YES.
		 */
		@SuppressWarnings("unused")
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	static final class Factory {
		/**
		 * Converts a plain Java object to a value of this schema type via the shared handle; the
		 * cast relies on the type system returning this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly newValue(java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly newInstance() {
			// Creates an empty value with default options (null) through the context type loader;
			// call set to give it one of the three texts.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			// Same as the form with no arguments, but forwards the given options.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Each parse overload reads its source through the context type loader as this schema
			// type and casts the result. The variants without options pass null. Malformed XML is
			// reported as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File, URL, byte stream and reader sources perform I/O, so they declare IOException
			// as well.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// StAX reader form; it declares only XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Works from an existing DOM node rather than raw text, so no IOException is declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from XMLBeans' own input stream type, which adds XMLStreamException to the
			// declared failures.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAppendOnly) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Yields a wrapper stream rather than a value; the events are checked against this
			// schema type as the caller reads them.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so that Factory is never instantiated and holds only static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Declared as the shared base class. The result can be compared with YES, NO or
	 * COM_APPEND_ONLY_ROUND_SUM by ==, or matched by intValue() against the INT_ codes.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Any StringEnumAbstractBase compiles here, so pass one of this interface's three constants to
	 * store a valid value.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);
}
