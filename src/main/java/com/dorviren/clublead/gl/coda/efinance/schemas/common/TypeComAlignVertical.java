/*
 * Maps a three-valued XML schema string enumeration for vertical placement to Java objects, and
 * offers ways to create, parse and validate values of that schema type. A single static type
 * handle, resolved from a schema type system reached through this interface's class loader, is
 * shared by every Factory method, which is why results can be cast to this interface. The nested
 * Enum class constructs exactly three objects and indexes them by text and by int code. Interface
 * constants, lookups and deserialization all return those same objects, so == comparison works
 * throughout.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComAlignVertical extends TypeBaseEnum {
	/**
	 * Resolved during interface initialization. Both the type system name and the handle string
	 * must match schema resources visible to this class loader, since every Factory method relies
	 * on this handle.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeComAlignVertical.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecomalignvertical57b5type");

	/**
	 * Each constant is fetched by its text from Enum.table rather than built here, so it is the
	 * same object the table returns. Reading one initializes Enum first, which fills the table
	 * before the lookup.
	 */
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum COM_VALIGN_TOP = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum
			.forString("com_valign_top");
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum COM_VALIGN_MIDDLE = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum
			.forString("com_valign_middle");
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum COM_VALIGN_BOTTOM = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum
			.forString("com_valign_bottom");

	/**
	 * Mirror the Enum codes 1 to 3 as compile-time constants, usable as case labels. Because they
	 * are inlined into the classes that use them, those classes need recompiling if a code
	 * changes.
	 */
	static final int INT_COM_VALIGN_TOP = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum.INT_COM_VALIGN_TOP;
	static final int INT_COM_VALIGN_MIDDLE = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum.INT_COM_VALIGN_MIDDLE;
	static final int INT_COM_VALIGN_BOTTOM = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum.INT_COM_VALIGN_BOTTOM;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.
	 * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_COM_VALIGN_TOP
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
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum forString(
				java.lang.String s) {
			// Looks the text up in the table, whose keys are only the three listed strings. For
			// example, "com_valign_middle" gives the COM_VALIGN_MIDDLE object, while any other
			// text, including an empty one, gives null, which the caller has to handle.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum forInt(int i) {
			// Looks a value up by int code in the same table; forInt(3) gives the
			// COM_VALIGN_BOTTOM object. Any code other than 1 to 3 gives null.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum) table.forInt(i);
		}

		/**
		 * Private, so nothing outside this class can add a fourth value or a second copy of an
		 * existing one.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Codes follow table order from 1; they must stay distinct because forInt and intValue()
		 * switches depend on them.
		 */
		static final int INT_COM_VALIGN_TOP = 1;
		static final int INT_COM_VALIGN_MIDDLE = 2;
		static final int INT_COM_VALIGN_BOTTOM = 3;

		/**
		 * The single store of instances, read by forString, forInt, the interface constants and
		 * readResolve. Adding a value means keeping its text, its int code, this entry and the
		 * interface constants in step.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum[] {
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum(
								"com_valign_top", INT_COM_VALIGN_TOP),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum(
								"com_valign_middle", INT_COM_VALIGN_MIDDLE),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical.Enum(
								"com_valign_bottom", INT_COM_VALIGN_BOTTOM), });
		/**
		 * Fixed version number used when Enum values are serialized; readResolve restores the
		 * shared instance on the way back in.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Invoked only by Java serialization, hence the suppressed unused warning. It maps the
		 * deserialized copy back to the table object with the same int code, so for example a
		 * deserialized middle value is again == COM_VALIGN_MIDDLE.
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
		 * Turns a plain Java object into a value of this schema type using the shared handle; the
		 * cast assumes the type system returns implementations of this interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) type.newValue(obj);
		}

		/**
		 * Makes an empty instance through the context type loader; null selects default options.
		 * Call set afterwards to store one of the three values.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * As above, but forwards the caller's options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Every parse overload delegates to the context type loader with the shared handle and
			// casts the result; the forms without options pass null. Malformed input is reported
			// as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File, URL, byte stream and reader sources perform I/O, so they also declare
			// IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// StAX form; only XmlException is declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Starts from an already built DOM node rather than raw text, so no IOException is
			// declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from XMLBeans' own input stream type, which adds XMLStreamException to the
			// declared failures.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignVertical) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapper stream rather than a value; events are checked against this schema
			// type as the caller reads through it.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so that Factory is only a holder of static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Typed as the shared base class. The value can be compared directly with the COM_VALIGN
	 * constants, or its intValue() matched against the INT_ codes.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * The parameter type admits any StringEnumAbstractBase, so pass one of this interface's
	 * constants to store a valid value.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);
}
