/*
 * Maps a three-valued XML schema string enumeration to Java objects, and lets callers create,
 * parse and validate values of that schema type. The static type handle is resolved once from a
 * schema type system found through this interface's own class loader. Every Factory method passes
 * that handle to XMLBeans, so results come back typed as this interface. The nested Enum class
 * owns the only three value objects and keeps them in one lookup table, by text and by int code.
 * The interface constants fetch their objects from that table, so constants, looked-up values and
 * deserialized values are the same objects and compare with ==.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComAlignHorizontal extends TypeBaseEnum {
	/**
	 * Resolved while the interface is initialized, before any Factory method can run. The type
	 * system name and the handle must both match compiled schema resources reachable from this
	 * interface's class loader, because every creation, parse and validation call below uses this
	 * one handle.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
			TypeComAlignHorizontal.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecomalignhorizontal91a3type");

	/**
	 * These constants look a value up by its text rather than constructing one, so each is the
	 * very instance stored in Enum.table. The first read triggers Enum's class initialization,
	 * which builds the table before forString runs.
	 */
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum COM_HALIGN_LEFT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum
			.forString("com_halign_left");
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum COM_HALIGN_CENTRE = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum
			.forString("com_halign_centre");
	static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum COM_HALIGN_RIGHT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum
			.forString("com_halign_right");

	/**
	 * Copies of the Enum int codes 1, 2 and 3. As compile-time constants they work as switch case
	 * labels and are inlined into the classes that use them, so changing a code means recompiling
	 * those classes.
	 */
	static final int INT_COM_HALIGN_LEFT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum.INT_COM_HALIGN_LEFT;
	static final int INT_COM_HALIGN_CENTRE = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum.INT_COM_HALIGN_CENTRE;
	static final int INT_COM_HALIGN_RIGHT = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum.INT_COM_HALIGN_RIGHT;

	/**
	 * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.
	 * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.
	 * These enum values can be used as follows:
	 * <pre>
	 * enum.toString(); // returns the string value of the enum
	 * enum.intValue(); // returns an int value, useful for switches
	 * // e.g., case Enum.INT_COM_HALIGN_LEFT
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
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum forString(
				java.lang.String s) {
			// Looks the text up in the shared table, where only the three strings listed there are
			// keys. For example, "com_halign_right" yields the same object as COM_HALIGN_RIGHT,
			// while any other text gives null, so check the result before calling intValue() on
			// it.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum) table.forString(s);
		}

		/**
		 * Returns the enum value corresponding to an int, or null if none.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum forInt(int i) {
			// Uses the same table, keyed by int code; forInt(2) yields the COM_HALIGN_CENTRE
			// object. Switching on intValue() and then calling forInt therefore returns the
			// identical instance.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum) table.forInt(i);
		}

		/**
		 * Being private means the three objects built in table are the only instances that can
		 * exist, which is what keeps == comparison valid.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * The codes run 1 to 3 in the same order as the table entries, and each must stay unique
		 * because forInt finds values by it.
		 */
		static final int INT_COM_HALIGN_LEFT = 1;
		static final int INT_COM_HALIGN_CENTRE = 2;
		static final int INT_COM_HALIGN_RIGHT = 3;

		/**
		 * Holds the only instances. forString, forInt, the interface constants and readResolve all
		 * read from this table, so a new value needs its text, a new int code and an entry here,
		 * plus matching constants on the interface.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum[] {
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum(
								"com_halign_left", INT_COM_HALIGN_LEFT),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum(
								"com_halign_centre", INT_COM_HALIGN_CENTRE),
						new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal.Enum(
								"com_halign_right", INT_COM_HALIGN_RIGHT), });
		/**
		 * Fixed serialization version for Enum values; deserialized copies are then replaced
		 * through readResolve.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Java serialization calls this reflectively, which is why the unused warning is
		 * suppressed. It swaps the freshly deserialized copy for the table instance with the same
		 * int code, so == checks against the constants still hold after a round trip.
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
		 * Converts a plain Java object into a value of this schema type through the resolved type
		 * handle. The cast relies on the type system producing objects that implement this
		 * interface.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) type.newValue(obj);
		}

		/**
		 * Creates an empty value through the context type loader, passing null to select default
		 * options; use set to give it one of the three texts.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Same as the form with no arguments, but hands the caller's options through unchanged.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Each parse overload follows one pattern: the context type loader reads the source as
			// this schema type, and the result is cast to this interface. The one-argument forms
			// pass null options. Malformed input surfaces as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The sources that do I/O here (file, URL, byte stream and character reader) also
			// declare IOException for read failures.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// StAX reader form; unlike the file and stream forms it declares only XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Builds the value from an existing DOM node instead of raw text, so no IOException is
			// declared.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Reads from the XMLBeans input stream type, which adds XMLStreamException to the
			// declared failures.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComAlignHorizontal) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Does not produce a value. It wraps the given stream in one that checks its events
			// against this schema type as the caller reads them.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so that Factory serves only as a holder of static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}

	/**
	 * Declared with the shared base class type; the object returned can be compared with the
	 * constants above or switched on through intValue().
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Accepts any StringEnumAbstractBase at compile time, so pass one of this interface's
	 * constants to store its text.
	 */
	void set(org.apache.xmlbeans.StringEnumAbstractBase e);
}
