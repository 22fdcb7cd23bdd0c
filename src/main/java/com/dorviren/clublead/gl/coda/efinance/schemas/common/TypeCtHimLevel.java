/*
 * Represents an XML Schema string enumeration as an XMLBeans typed value. Its fourteen allowed
 * values are a hierarchy entry, twelve numbered levels and a leaf. The interface constant `type`
 * finds the compiled schema type through this interface's class loader. The nested Enum class
 * keeps one shared instance per allowed string, in a table that can be searched by string or by
 * int code. The nested Factory creates, parses or validates data by handing `type` to the context
 * type loader. Using any Enum-valued constant loads Enum and builds its table before the lookup
 * runs.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtHimLevel extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
	/**
	 * Resolved once, at interface initialization: the named type system is loaded through this
	 * interface's class loader and the handle selects this type from it. Every Factory method
	 * reuses this value, so each object it creates or parses belongs to this schema type.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typecthimlevel54c4type");

	/**
	 * Gives the current value as one of the Enum instances below, typed as the shared base class,
	 * so callers cast it or compare it with the constants declared here.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Takes an enumeration instance rather than a raw string, so passing a constant from this
	 * interface writes one of the fourteen defined values.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Each constant is looked up by exact string, and the result is the same object the table
	 * holds, which is why == comparison between values works.
	 */
	static final Enum HIM_HIERARCHY = Enum.forString("him_hierarchy");
	/**
	 * The level strings have no underscore before the digit, so HIM_LEVEL_1 looks up "him_level1".
	 * A lookup spelled like the constant name, "him_level_1", would not match any table entry.
	 */
	static final Enum HIM_LEVEL_1 = Enum.forString("him_level1");
	static final Enum HIM_LEVEL_2 = Enum.forString("him_level2");
	static final Enum HIM_LEVEL_3 = Enum.forString("him_level3");
	static final Enum HIM_LEVEL_4 = Enum.forString("him_level4");
	static final Enum HIM_LEVEL_5 = Enum.forString("him_level5");
	static final Enum HIM_LEVEL_6 = Enum.forString("him_level6");
	static final Enum HIM_LEVEL_7 = Enum.forString("him_level7");
	static final Enum HIM_LEVEL_8 = Enum.forString("him_level8");
	static final Enum HIM_LEVEL_9 = Enum.forString("him_level9");
	static final Enum HIM_LEVEL_10 = Enum.forString("him_level10");
	static final Enum HIM_LEVEL_11 = Enum.forString("him_level11");
	static final Enum HIM_LEVEL_12 = Enum.forString("him_level12");
	static final Enum HIM_LEAF = Enum.forString("him_leaf");

	/**
	 * These copy the Enum int codes as compile-time constants, so they can be used as case labels
	 * when switching on enumValue().intValue().
	 */
	static final int INT_HIM_HIERARCHY = Enum.INT_HIM_HIERARCHY;
	/**
	 * A level's int code is its level number plus one, because the hierarchy entry takes code 1.
	 * HIM_LEVEL_1 is 2 and HIM_LEVEL_12 is 13, so code arithmetic must not treat the level number
	 * as the code.
	 */
	static final int INT_HIM_LEVEL_1 = Enum.INT_HIM_LEVEL_1;
	static final int INT_HIM_LEVEL_2 = Enum.INT_HIM_LEVEL_2;
	static final int INT_HIM_LEVEL_3 = Enum.INT_HIM_LEVEL_3;
	static final int INT_HIM_LEVEL_4 = Enum.INT_HIM_LEVEL_4;
	static final int INT_HIM_LEVEL_5 = Enum.INT_HIM_LEVEL_5;
	static final int INT_HIM_LEVEL_6 = Enum.INT_HIM_LEVEL_6;
	static final int INT_HIM_LEVEL_7 = Enum.INT_HIM_LEVEL_7;
	static final int INT_HIM_LEVEL_8 = Enum.INT_HIM_LEVEL_8;
	static final int INT_HIM_LEVEL_9 = Enum.INT_HIM_LEVEL_9;
	static final int INT_HIM_LEVEL_10 = Enum.INT_HIM_LEVEL_10;
	static final int INT_HIM_LEVEL_11 = Enum.INT_HIM_LEVEL_11;
	static final int INT_HIM_LEVEL_12 = Enum.INT_HIM_LEVEL_12;
	/**
	 * The leaf comes after every numbered level and has the highest code, 14.
	 */
	static final int INT_HIM_LEAF = Enum.INT_HIM_LEAF;

	public static final class Enum
			extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Codes run from 1 to 14 with no gaps, in the same order as the entries built in table;
		 * forInt and readResolve depend on each code belonging to exactly one entry.
		 */
		static final int INT_HIM_HIERARCHY = 1;
		static final int INT_HIM_LEVEL_1 = 2;
		static final int INT_HIM_LEVEL_2 = 3;
		static final int INT_HIM_LEVEL_3 = 4;
		static final int INT_HIM_LEVEL_4 = 5;
		static final int INT_HIM_LEVEL_5 = 6;
		static final int INT_HIM_LEVEL_6 = 7;
		static final int INT_HIM_LEVEL_7 = 8;
		static final int INT_HIM_LEVEL_8 = 9;
		static final int INT_HIM_LEVEL_9 = 10;
		static final int INT_HIM_LEVEL_10 = 11;
		static final int INT_HIM_LEVEL_11 = 12;
		static final int INT_HIM_LEVEL_12 = 13;
		static final int INT_HIM_LEAF = 14;

		/**
		 * Looks the string up in the shared table and casts the stored entry back to Enum. The
		 * match is on the exact string, so "him_leaf" finds HIM_LEAF.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Maps an int code back to its instance through the same table; forInt(5) gives
		 * HIM_LEVEL_4, following the plus-one offset.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, so the fourteen entries in table are the only instances that exist.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Builds the single set of instances, each pairing its string with its int code. Both
		 * lookups above and the interface constants read from this table, so adding a value means
		 * adding an entry here and a matching code above.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("him_hierarchy", INT_HIM_HIERARCHY),
						new Enum("him_level1", INT_HIM_LEVEL_1), new Enum("him_level2", INT_HIM_LEVEL_2),
						new Enum("him_level3", INT_HIM_LEVEL_3), new Enum("him_level4", INT_HIM_LEVEL_4),
						new Enum("him_level5", INT_HIM_LEVEL_5), new Enum("him_level6", INT_HIM_LEVEL_6),
						new Enum("him_level7", INT_HIM_LEVEL_7), new Enum("him_level8", INT_HIM_LEVEL_8),
						new Enum("him_level9", INT_HIM_LEVEL_9), new Enum("him_level10", INT_HIM_LEVEL_10),
						new Enum("him_level11", INT_HIM_LEVEL_11), new Enum("him_level12", INT_HIM_LEVEL_12),
						new Enum("him_leaf", INT_HIM_LEAF), });
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization would otherwise create a separate Enum object. Replacing it with the
		 * table entry for the same int code keeps identity comparisons valid, so a stream carrying
		 * code 14 resolves to HIM_LEAF.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Every method here forwards to the context type loader, or to `type` itself, using the schema
	 * type above with either null options or the caller's options, and casts the result to this
	 * interface.
	 */
	public static final class Factory {
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel newValue(
				java.lang.Object obj) {
			// Converts a plain Java object into a value of this schema type through the type
			// itself rather than through the loader.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) type.newValue(obj);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel newInstance() {
			// Creates an empty instance bound to this schema type, with default options.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Parses the whole string as a document of this type; malformed XML raises
			// XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reads and parses the file in one call, so I/O failures surface as IOException and
			// parse failures as XmlException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Fetches the content from the URL before parsing, so network or access failures
			// appear as IOException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The stream is consumed by the parse; this method does not close it.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// Parses from the current position of a StAX reader, so the reader must already sit
			// where the value begins.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(sr, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			// Builds the typed value from an existing DOM node instead of from text.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same parse path, fed by the XMLBeans event stream type; stream errors surface as
			// XMLStreamException.
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtHimLevel) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().parse(xis, type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Wraps the given stream so that the events read through it are checked against this
			// schema type as they pass.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
