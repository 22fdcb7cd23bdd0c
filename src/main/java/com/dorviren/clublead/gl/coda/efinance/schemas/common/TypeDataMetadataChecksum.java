/*
 * Defines a typed view over one XML Schema string enumeration with three allowed values, none,
 * column and row, each paired with a fixed int code. The type field ties the interface to its
 * schema type. Enum holds the canonical value objects in one shared lookup table. Factory creates
 * or parses instances by passing that type to the context type loader. Callers read a value
 * through enumValue, write it through set, and either switch on the INT_ codes or compare against
 * the Enum constants by identity, which works because every lookup and deserialization hands back
 * an entry from the same table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeDataMetadataChecksum extends TypeBaseEnum {
	/**
	 * Resolved once, when the interface is initialized, from the type system that this interface's
	 * own class loader can see. Every Factory method passes this handle, so the loader builds or
	 * parses values of exactly this enumeration.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(TypeDataMetadataChecksum.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
			.resolveHandle("typedatametadatachecksum69f7type");

	/**
	 * Returns the held value as the shared base type; cast it to Enum, or compare it against the
	 * constants below, to learn which of the three values is held.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Replaces the held value; passing one of the Enum constants keeps the stored string to one of
	 * the three the table knows.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Fetched from the table by string rather than built anew, so these are the very objects that
	 * forString, forInt and deserialization return, and == against them is reliable.
	 */
	public static final Enum DATA_METADATA_CHECKSUM_NONE = Enum.forString("data_metadata_checksum_none");
	public static final Enum DATA_METADATA_CHECKSUM_COLUMN = Enum.forString("data_metadata_checksum_column");
	public static final Enum DATA_METADATA_CHECKSUM_ROW = Enum.forString("data_metadata_checksum_row");
	/**
	 * Copies of the Enum codes. Because they are compile-time constants they work as switch case
	 * labels; for example, a value whose intValue() is 3 matches INT_DATA_METADATA_CHECKSUM_ROW.
	 */
	public static final int INT_DATA_METADATA_CHECKSUM_NONE = Enum.INT_DATA_METADATA_CHECKSUM_NONE;
	public static final int INT_DATA_METADATA_CHECKSUM_COLUMN = Enum.INT_DATA_METADATA_CHECKSUM_COLUMN;
	public static final int INT_DATA_METADATA_CHECKSUM_ROW = Enum.INT_DATA_METADATA_CHECKSUM_ROW;

	/**
	 * The constructor is private, so the only instances are the three built into table below, each
	 * pairing a schema string with its int code.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Looks the exact schema string up in the shared table; for example,
		 * "data_metadata_checksum_row" gives the ROW constant. The cast holds because the table is
		 * built only from Enum instances.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks a value up by int code, for example 2 gives the COLUMN constant; the declared
		 * codes run from 1 to 3.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * The interface's INT_ fields read these directly, so a change here changes both. Each
		 * code must stay distinct, because the table maps codes back to entries.
		 */
		static final int INT_DATA_METADATA_CHECKSUM_NONE = 1;
		static final int INT_DATA_METADATA_CHECKSUM_COLUMN = 2;
		static final int INT_DATA_METADATA_CHECKSUM_ROW = 3;

		/**
		 * Built during Enum's class initialization, which the interface's constant lookups
		 * trigger, so the table is complete before their forString calls run. Adding a value means
		 * adding an entry here together with a new code above.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("data_metadata_checksum_none", INT_DATA_METADATA_CHECKSUM_NONE),
						new Enum("data_metadata_checksum_column", INT_DATA_METADATA_CHECKSUM_COLUMN),
						new Enum("data_metadata_checksum_row", INT_DATA_METADATA_CHECKSUM_ROW), });
		/**
		 * Pins the serialization version id used when Enum values are written and read back.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Called by Java serialization after an Enum is read. It swaps the fresh copy for the
		 * table entry with the same int code, so a deserialized value is the same object as the
		 * matching constant and identity comparison keeps working.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Holds static entry points only. Each method passes the schema type above to the context type
	 * loader, and the overloads without options pass null so that the loader's defaults apply.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object into a value of this schema type through the type's own
		 * conversion, instead of parsing an XML document.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum newValue(
				java.lang.Object obj) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) type.newValue(obj);
		}

		/**
		 * Creates a fresh value of this type using the default options.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum newInstance() {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().newInstance(type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().newInstance(type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Same as the string overload but applies the given options. The remaining parse overloads
		 * follow this same pairing for files, URLs, byte streams, readers, StAX readers, DOM nodes
		 * and XmlBeans input streams.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(file, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(file, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(u, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(u, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(is, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(is, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(r, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(r, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(sr, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Parses from an existing DOM node rather than from serialized text.
		 */
		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(node, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(node, type, options);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xis, type, null);
		}

		public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataChecksum) org.apache.xmlbeans.XmlBeans
				.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapped stream that validates the content against this type as it is read,
		 * instead of building a value.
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
