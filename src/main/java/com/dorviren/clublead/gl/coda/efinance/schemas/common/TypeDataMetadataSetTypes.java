/*
 * Defines an XMLBeans string-enumeration schema type with eighteen allowed values, each paired
 * with an int code from 1 to 18. The interface binds itself to a compiled schema type through the
 * static type field, and every Factory method passes that type to XMLBeans to create, convert,
 * parse or validate instances. The nested Enum class holds the single table that maps each allowed
 * string to its int code. The interface's Enum constants are looked up in that table by string,
 * and its int constants copy the table's codes, so both sets always match the table. Callers read
 * and write an instance's value through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML typeDataMetadataSetTypes.
 *
 * This is an enumerated string type.
 */
public interface TypeDataMetadataSetTypes extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolves this interface's schema type by handle inside the compiled type system found
     * through this interface's own class loader. It is the first field initialized, and every
     * Factory method passes it to XMLBeans, so parsing and instance creation always target this
     * enumeration type rather than a type guessed from the document.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDataMetadataSetTypes.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatametadatasettypes88ebtype");
    
    /**
     * Each constant is fetched from Enum.table by its string, so it is the very instance stored in
     * the table, not a copy. Values therefore compare by identity: DATA_METADATA_MAPS ==
     * Enum.forString("data_metadata_maps") holds. Each string here must match a table entry
     * exactly, because forString returns null for an unknown string and the constant would then
     * silently be null. Reading the first constant triggers Enum's class initialization, which
     * builds the table before the lookup runs.
     */
    public static final Enum DATA_METADATA_FACT_TABLE = Enum.forString("data_metadata_fact_table");
    public static final Enum DATA_METADATA_ASSET_FACT_TABLE = Enum.forString("data_metadata_asset_fact_table");
    public static final Enum DATA_METADATA_SUMMARY_TABLE = Enum.forString("data_metadata_summary_table");
    public static final Enum DATA_METADATA_ASSET_BOOK_SUMMARY = Enum.forString("data_metadata_asset_book_summary");
    public static final Enum DATA_METADATA_BALANCE_TABLE = Enum.forString("data_metadata_balance_table");
    public static final Enum DATA_METADATA_DIMENSION = Enum.forString("data_metadata_dimension");
    public static final Enum DATA_METADATA_KPI_RESULT = Enum.forString("data_metadata_kpi_result");
    public static final Enum DATA_METADATA_HIERARCHIES = Enum.forString("data_metadata_hierarchies");
    public static final Enum DATA_METADATA_MAPS = Enum.forString("data_metadata_maps");
    public static final Enum DATA_METADATA_PARAMETERS = Enum.forString("data_metadata_parameters");
    public static final Enum DATA_METADATA_OTHER = Enum.forString("data_metadata_other");
    public static final Enum DATA_METADATA_DIM_COMPANY = Enum.forString("data_metadata_dim_company");
    public static final Enum DATA_METADATA_DIM_CURRENCY = Enum.forString("data_metadata_dim_currency");
    public static final Enum DATA_METADATA_DIM_TIME = Enum.forString("data_metadata_dim_time");
    public static final Enum DATA_METADATA_DIM_NOMINAL = Enum.forString("data_metadata_dim_nominal");
    public static final Enum DATA_METADATA_DIM_ANALYSIS = Enum.forString("data_metadata_dim_analysis");
    public static final Enum DATA_METADATA_DIM_RATE_TYPE = Enum.forString("data_metadata_dim_rate_type");
    public static final Enum DATA_METADATA_DIM_MEASURE = Enum.forString("data_metadata_dim_measure");
    /**
     * These ints copy Enum's package-private codes so callers outside the package can use them.
     * Each refers to a static final int with a literal initializer, so each is a compile-time
     * constant and can serve as a case label, for example switch (v.intValue()) { case
     * INT_DATA_METADATA_MAPS: ... }, where the label resolves to 9.
     */
    public static final int INT_DATA_METADATA_FACT_TABLE = Enum.INT_DATA_METADATA_FACT_TABLE;
    public static final int INT_DATA_METADATA_ASSET_FACT_TABLE = Enum.INT_DATA_METADATA_ASSET_FACT_TABLE;
    public static final int INT_DATA_METADATA_SUMMARY_TABLE = Enum.INT_DATA_METADATA_SUMMARY_TABLE;
    public static final int INT_DATA_METADATA_ASSET_BOOK_SUMMARY = Enum.INT_DATA_METADATA_ASSET_BOOK_SUMMARY;
    public static final int INT_DATA_METADATA_BALANCE_TABLE = Enum.INT_DATA_METADATA_BALANCE_TABLE;
    public static final int INT_DATA_METADATA_DIMENSION = Enum.INT_DATA_METADATA_DIMENSION;
    public static final int INT_DATA_METADATA_KPI_RESULT = Enum.INT_DATA_METADATA_KPI_RESULT;
    public static final int INT_DATA_METADATA_HIERARCHIES = Enum.INT_DATA_METADATA_HIERARCHIES;
    public static final int INT_DATA_METADATA_MAPS = Enum.INT_DATA_METADATA_MAPS;
    public static final int INT_DATA_METADATA_PARAMETERS = Enum.INT_DATA_METADATA_PARAMETERS;
    public static final int INT_DATA_METADATA_OTHER = Enum.INT_DATA_METADATA_OTHER;
    public static final int INT_DATA_METADATA_DIM_COMPANY = Enum.INT_DATA_METADATA_DIM_COMPANY;
    public static final int INT_DATA_METADATA_DIM_CURRENCY = Enum.INT_DATA_METADATA_DIM_CURRENCY;
    public static final int INT_DATA_METADATA_DIM_TIME = Enum.INT_DATA_METADATA_DIM_TIME;
    public static final int INT_DATA_METADATA_DIM_NOMINAL = Enum.INT_DATA_METADATA_DIM_NOMINAL;
    public static final int INT_DATA_METADATA_DIM_ANALYSIS = Enum.INT_DATA_METADATA_DIM_ANALYSIS;
    public static final int INT_DATA_METADATA_DIM_RATE_TYPE = Enum.INT_DATA_METADATA_DIM_RATE_TYPE;
    public static final int INT_DATA_METADATA_DIM_MEASURE = Enum.INT_DATA_METADATA_DIM_MEASURE;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary object into an instance of this type by delegating to the schema
         * type's own newValue. The result is cast to this interface because the conversion is made
         * against this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader with no options, meaning
         * XMLBeans defaults apply. No enumeration value is chosen here; call set afterwards to
         * assign one.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument newInstance, but passes the caller's XmlOptions through to the
         * type loader unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the XML text against this schema type with default options. The XmlException
          // declared on this method is how parse failures reach the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options-taking form of the string parse. Every parse overload in this class has one
          // form that passes null and one that passes the caller's options; both delegate to the
          // same loader call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file as this type. Besides XmlException for XML problems, it
          // declares IOException, which covers failures while reading the file.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the single-argument file parse, with the caller's options passed through.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the document at the URL against this type with default options. Fetching the
          // URL can fail with IOException as well as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream. It does not open the stream, so the caller keeps ownership
          // of it and decides when to close it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader; unlike the InputStream form, the text is already
          // decoded into characters when it arrives.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader. Only XmlException is declared, since this overload
          // does no stream I/O of its own.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream type, which declares that library's own
          // XMLStreamException in addition to XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypes) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse. It wraps the given stream in one that validates events against this
          // type as they are read, with default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The enumeration values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum instance for the given string value or null
         * if not found.
         * The default table does not resolve against the runtime string values
         * but against the compiled in string values.
         * This enables the setter methods to work more quickly
         * and it still enables the getter methods to work correctly
         * as long as they compile in the values they expect.
         */
        public static Enum forString(java.lang.String s)
          { return (Enum)table.forString( s ); }
        
        /**
         * Returns the enum instance for the given int value or null
         * if not found.
         * The default table does not resolve against the runtime string values
         * but against the compiled in string values.
         * This enables the setter methods to work more quickly
         * and it still enables the getter methods to work correctly
         * as long as they compile in the values they expect.
         */
        public static Enum forInt(int i)
          { return (Enum)table.forInt( i ); }
        
        /**
         * The private constructor means the only Enum instances are the eighteen created in table
         * below. That is why identity comparison of values is reliable and why readResolve can map
         * any deserialized copy back to one of them.
         */
        private Enum(java.lang.String s, int i)
          { super( s, i ); }
        
        /**
         * Codes run from 1 to 18 without gaps, in the same order as the table entries. An int
         * outside that range has no entry, so forInt(0) or forInt(19) returns null. A new value
         * needs a new code here, a table entry and matching constants in the interface, or lookups
         * for it return null.
         */
        static final int INT_DATA_METADATA_FACT_TABLE = 1;
        static final int INT_DATA_METADATA_ASSET_FACT_TABLE = 2;
        static final int INT_DATA_METADATA_SUMMARY_TABLE = 3;
        static final int INT_DATA_METADATA_ASSET_BOOK_SUMMARY = 4;
        static final int INT_DATA_METADATA_BALANCE_TABLE = 5;
        static final int INT_DATA_METADATA_DIMENSION = 6;
        static final int INT_DATA_METADATA_KPI_RESULT = 7;
        static final int INT_DATA_METADATA_HIERARCHIES = 8;
        static final int INT_DATA_METADATA_MAPS = 9;
        static final int INT_DATA_METADATA_PARAMETERS = 10;
        static final int INT_DATA_METADATA_OTHER = 11;
        static final int INT_DATA_METADATA_DIM_COMPANY = 12;
        static final int INT_DATA_METADATA_DIM_CURRENCY = 13;
        static final int INT_DATA_METADATA_DIM_TIME = 14;
        static final int INT_DATA_METADATA_DIM_NOMINAL = 15;
        static final int INT_DATA_METADATA_DIM_ANALYSIS = 16;
        static final int INT_DATA_METADATA_DIM_RATE_TYPE = 17;
        static final int INT_DATA_METADATA_DIM_MEASURE = 18;
        
        /**
         * The lookup table behind forString and forInt: each entry pairs a schema string with its
         * int code. For example, forInt(5) returns the "data_metadata_balance_table" entry, and
         * forString("data_metadata_balance_table").intValue() gives 5. Strings and codes must each
         * stay unique, or lookups by one key could return the wrong entry.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
          new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
          new Enum[]
          {
            new Enum("data_metadata_fact_table", INT_DATA_METADATA_FACT_TABLE),
            new Enum("data_metadata_asset_fact_table", INT_DATA_METADATA_ASSET_FACT_TABLE),
            new Enum("data_metadata_summary_table", INT_DATA_METADATA_SUMMARY_TABLE),
            new Enum("data_metadata_asset_book_summary", INT_DATA_METADATA_ASSET_BOOK_SUMMARY),
            new Enum("data_metadata_balance_table", INT_DATA_METADATA_BALANCE_TABLE),
            new Enum("data_metadata_dimension", INT_DATA_METADATA_DIMENSION),
            new Enum("data_metadata_kpi_result", INT_DATA_METADATA_KPI_RESULT),
            new Enum("data_metadata_hierarchies", INT_DATA_METADATA_HIERARCHIES),
            new Enum("data_metadata_maps", INT_DATA_METADATA_MAPS),
            new Enum("data_metadata_parameters", INT_DATA_METADATA_PARAMETERS),
            new Enum("data_metadata_other", INT_DATA_METADATA_OTHER),
            new Enum("data_metadata_dim_company", INT_DATA_METADATA_DIM_COMPANY),
            new Enum("data_metadata_dim_currency", INT_DATA_METADATA_DIM_CURRENCY),
            new Enum("data_metadata_dim_time", INT_DATA_METADATA_DIM_TIME),
            new Enum("data_metadata_dim_nominal", INT_DATA_METADATA_DIM_NOMINAL),
            new Enum("data_metadata_dim_analysis", INT_DATA_METADATA_DIM_ANALYSIS),
            new Enum("data_metadata_dim_rate_type", INT_DATA_METADATA_DIM_RATE_TYPE),
            new Enum("data_metadata_dim_measure", INT_DATA_METADATA_DIM_MEASURE),
          }
        );
        /**
         * Fixed version id for serialized Enum values. Changing it makes previously serialized
         * values fail to deserialize.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization builds a fresh object, which would break identity comparison with the
         * constants. This hook returns the table instance with the same code instead: a
         * deserialized value with intValue() 9 resolves to the same object as DATA_METADATA_MAPS.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
}
