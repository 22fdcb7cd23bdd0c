/*
 * Defines a typed view over a narrower XML Schema string enumeration with two allowed values, none
 * and column, coded 1 and 2. The type field binds the interface to its schema type. Enum keeps the
 * canonical values in one shared table. Factory builds or parses instances through the context
 * type loader with that type. Although the strings and codes match the three-valued checksum
 * type's NONE and COLUMN, the two Enum classes are separate types, so values must be moved between
 * them by string or int code, and that type's row value has no counterpart here.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeDataMetadataChecksumColumn extends TypeBaseEnum {
	/**
	 * Resolved from the same type system resource name as the three-valued checksum type,
	 * differing only in the handle. The lookup runs once, during interface initialization, through
	 * this interface's class loader.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeDataMetadataChecksumColumn.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typedatametadatachecksumcolumndd2dtype");

	/**
	 * Returns the held value as the shared base type; cast it to this interface's Enum, not the
	 * three-valued type's Enum, since the classes differ.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Replaces the held value; passing one of the two constants below keeps it to a string this
	 * table knows.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Taken from the table rather than constructed, so these are the same objects every lookup and
	 * deserialization returns, and == against them holds.
	 */
	public static final Enum DATA_METADATA_CHECKSUM_NONE = Enum.forString("data_metadata_checksum_none");
	public static final Enum DATA_METADATA_CHECKSUM_COLUMN = Enum.forString("data_metadata_checksum_column");
	/**
	 * Compile-time constants, usable as switch case labels; their values equal the three-valued
	 * type's NONE and COLUMN codes.
	 */
	public static final int INT_DATA_METADATA_CHECKSUM_NONE = Enum.INT_DATA_METADATA_CHECKSUM_NONE;
	public static final int INT_DATA_METADATA_CHECKSUM_COLUMN = Enum.INT_DATA_METADATA_CHECKSUM_COLUMN;

	/**
	 * The private constructor means the two entries in table below are the only instances.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Looks the exact schema string up in the shared table; for example,
		 * "data_metadata_checksum_column" gives the COLUMN constant. The cast holds because every
		 * table entry is an Enum.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks a value up by code, where only 1 and 2 have entries. Code 3, which the
		 * three-valued type uses for row, has no entry here, so such a value must be handled
		 * before calling this.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Read directly by the interface's INT_ fields, so editing a code here updates both. The
		 * codes must stay distinct for the table's reverse lookup.
		 */
		static final int INT_DATA_METADATA_CHECKSUM_NONE = 1;
		static final int INT_DATA_METADATA_CHECKSUM_COLUMN = 2;

		/**
		 * Built when Enum is initialized, which the interface's constant lookups trigger, so both
		 * entries exist before any forString call. A new value needs an entry here and a new code
		 * above.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("data_metadata_checksum_none", INT_DATA_METADATA_CHECKSUM_NONE),
						new Enum("data_metadata_checksum_column", INT_DATA_METADATA_CHECKSUM_COLUMN), });
		/**
		 * Pins the serialization version id for Enum values written and read back.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Invoked by Java serialization after reading an Enum. It replaces the new copy with the
		 * table entry for the same int code, so deserialized values stay identical to the
		 * constants.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static entry points only. Every method hands the schema type above to the context type
	 * loader, and the overloads without options pass null so that the defaults apply.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object into a value of this schema type by the type's own
		 * conversion, with no XML parsing.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) type.newValue(obj);
		}

		/**
		 * Creates a fresh value of this type using the default options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Applies the given options to the string parse. The later overloads pair up the same way
		 * for files, URLs, byte streams, readers, StAX readers, DOM nodes and XmlBeans input
		 * streams.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parses from an existing DOM node rather than from serialized text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksumColumn) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapped stream that checks the content against this type while it is read,
		 * rather than producing a value.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {} // No instance of this class allowed
	}
}
