/*
 * Maps an XML schema enumeration of data metadata set kinds onto Java objects, so that values can
 * be created, parsed, read and written as typed instances. The `type` handle is resolved once,
 * when the interface is initialised, and every Factory method creates, converts or parses
 * instances against it. The nested Enum holds the nineteen fixed string and int pairs that
 * enumValue() and set() exchange. The interface's Enum constants are looked up from Enum's table,
 * and its INT_ codes are copied from Enum, so that table is the single list of permitted values.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Enumerated schema type for the data metadata set types.
 */
public interface TypeDataMetadataSetTypesb extends TypeBaseEnum
{
    /**
     * Loads the compiled type system by name through this interface's own class loader, then picks
     * this type out of it by handle. Every Factory method uses the result as the expected type, so
     * a change to either string affects all creation and parsing of this type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataMetadataSetTypesb.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typedatametadatasettypesb7b87type");

    /**
     * Gets the enumeration value of the given instance
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enumeration value of the given instance
     */
    void set(StringEnumAbstractBase p0);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Converts a plain Java value into an instance by way of the schema type's own newValue
         * rather than the context loader, so which inputs are accepted is decided there.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb newValue(Object v) {
          // The cast assumes the schema type returns an object implementing this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) type.newValue( v ); }

        /**
         * Creates a new instance with default options, since null is passed; its value is then
         * supplied through set().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb newInstance() {
          // The context type loader is fetched again on every call rather than cached in Factory.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Lets the caller pass options; passing null behaves exactly like the no-argument form
         * above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type. Every parse overload fetches the context type loader,
          // passes `type` as the expected type and casts the result to this interface; the
          // one-argument forms pass null, meaning default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Options form of the string parse; the other two-argument parse forms follow the same
         * pattern and differ only in their input source.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses a whole file, so IOException from reading can be thrown as well as
          // XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.net.URL u) throws XmlException, IOException {
          // The document is fetched from the URL before it is parsed, which is why IOException is
          // declared here too.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes raw bytes, leaving the conversion from bytes to characters to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.io.Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded, unlike the InputStream form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(XMLStreamReader sr) throws XmlException {
          // Takes a StAX reader; unlike the file, URL and stream forms, it declares no
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(Node node) throws XmlException {
          // Builds an instance from an existing DOM node instead of from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, which additionally declares XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a stream that wraps the given one and validates it against this type; the
         * variant below adds caller options in place of null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private, so Factory is only a holder of static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    /** Enumeration value: data_metadata_fact_table */
    static public final Enum DATA_METADATA_FACT_TABLE = Enum.forString( "data_metadata_fact_table" );
    /** Enumeration value: data_metadata_asset_fact_table */
    static public final Enum DATA_METADATA_ASSET_FACT_TABLE = Enum.forString( "data_metadata_asset_fact_table" );
    /** Enumeration value: data_metadata_summary_table */
    static public final Enum DATA_METADATA_SUMMARY_TABLE = Enum.forString( "data_metadata_summary_table" );
    /** Enumeration value: data_metadata_asset_book_summary */
    static public final Enum DATA_METADATA_ASSET_BOOK_SUMMARY = Enum.forString( "data_metadata_asset_book_summary" );
    /** Enumeration value: data_metadata_balance_table */
    static public final Enum DATA_METADATA_BALANCE_TABLE = Enum.forString( "data_metadata_balance_table" );
    /** Enumeration value: data_metadata_dimension */
    static public final Enum DATA_METADATA_DIMENSION = Enum.forString( "data_metadata_dimension" );
    /** Enumeration value: data_metadata_kpi_result */
    static public final Enum DATA_METADATA_KPI_RESULT = Enum.forString( "data_metadata_kpi_result" );
    /** Enumeration value: data_metadata_hierarchies */
    static public final Enum DATA_METADATA_HIERARCHIES = Enum.forString( "data_metadata_hierarchies" );
    /** Enumeration value: data_metadata_maps */
    static public final Enum DATA_METADATA_MAPS = Enum.forString( "data_metadata_maps" );
    /** Enumeration value: data_metadata_parameters */
    static public final Enum DATA_METADATA_PARAMETERS = Enum.forString( "data_metadata_parameters" );
    /** Enumeration value: data_metadata_other */
    static public final Enum DATA_METADATA_OTHER = Enum.forString( "data_metadata_other" );
    /** Enumeration value: data_metadata_dim_company */
    static public final Enum DATA_METADATA_DIM_COMPANY = Enum.forString( "data_metadata_dim_company" );
    /** Enumeration value: data_metadata_dim_currency */
    static public final Enum DATA_METADATA_DIM_CURRENCY = Enum.forString( "data_metadata_dim_currency" );
    /** Enumeration value: data_metadata_dim_time */
    static public final Enum DATA_METADATA_DIM_TIME = Enum.forString( "data_metadata_dim_time" );
    /** Enumeration value: data_metadata_dim_nominal */
    static public final Enum DATA_METADATA_DIM_NOMINAL = Enum.forString( "data_metadata_dim_nominal" );
    /** Enumeration value: data_metadata_dim_analysis */
    static public final Enum DATA_METADATA_DIM_ANALYSIS = Enum.forString( "data_metadata_dim_analysis" );
    /** Enumeration value: data_metadata_dim_rate_type */
    static public final Enum DATA_METADATA_DIM_RATE_TYPE = Enum.forString( "data_metadata_dim_rate_type" );
    /** Enumeration value: data_metadata_dim_measure */
    static public final Enum DATA_METADATA_DIM_MEASURE = Enum.forString( "data_metadata_dim_measure" );
    /** Enumeration value: none */
    static public final Enum NONE = Enum.forString( "none" );

    /**
     * Copies Enum's int codes to the interface level so callers can write case
     * INT_DATA_METADATA_MAPS: without naming Enum. Each one is initialised from a compile-time
     * constant, so it can be used as a switch label and follows any change to the number in Enum.
     */
    static final int INT_DATA_METADATA_FACT_TABLE = Enum.INT_DATA_METADATA_FACT_TABLE;
    static final int INT_DATA_METADATA_ASSET_FACT_TABLE = Enum.INT_DATA_METADATA_ASSET_FACT_TABLE;
    static final int INT_DATA_METADATA_SUMMARY_TABLE = Enum.INT_DATA_METADATA_SUMMARY_TABLE;
    static final int INT_DATA_METADATA_ASSET_BOOK_SUMMARY = Enum.INT_DATA_METADATA_ASSET_BOOK_SUMMARY;
    static final int INT_DATA_METADATA_BALANCE_TABLE = Enum.INT_DATA_METADATA_BALANCE_TABLE;
    static final int INT_DATA_METADATA_DIMENSION = Enum.INT_DATA_METADATA_DIMENSION;
    static final int INT_DATA_METADATA_KPI_RESULT = Enum.INT_DATA_METADATA_KPI_RESULT;
    static final int INT_DATA_METADATA_HIERARCHIES = Enum.INT_DATA_METADATA_HIERARCHIES;
    static final int INT_DATA_METADATA_MAPS = Enum.INT_DATA_METADATA_MAPS;
    static final int INT_DATA_METADATA_PARAMETERS = Enum.INT_DATA_METADATA_PARAMETERS;
    static final int INT_DATA_METADATA_OTHER = Enum.INT_DATA_METADATA_OTHER;
    static final int INT_DATA_METADATA_DIM_COMPANY = Enum.INT_DATA_METADATA_DIM_COMPANY;
    static final int INT_DATA_METADATA_DIM_CURRENCY = Enum.INT_DATA_METADATA_DIM_CURRENCY;
    static final int INT_DATA_METADATA_DIM_TIME = Enum.INT_DATA_METADATA_DIM_TIME;
    static final int INT_DATA_METADATA_DIM_NOMINAL = Enum.INT_DATA_METADATA_DIM_NOMINAL;
    static final int INT_DATA_METADATA_DIM_ANALYSIS = Enum.INT_DATA_METADATA_DIM_ANALYSIS;
    static final int INT_DATA_METADATA_DIM_RATE_TYPE = Enum.INT_DATA_METADATA_DIM_RATE_TYPE;
    static final int INT_DATA_METADATA_DIM_MEASURE = Enum.INT_DATA_METADATA_DIM_MEASURE;
    static final int INT_NONE = Enum.INT_NONE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataSetTypesb.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DATA_METADATA_FACT_TABLE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString( s ); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt( i ); }

        /**
         * Private, so the only instances are the nineteen built into `table`; that is what lets
         * the class documentation above promise == comparison.
         */
        private Enum(java.lang.String s, int i)
            { super( s, i ); }

        /**
         * The codes run from 1 to 19 in the same order as the table entries and must stay
         * distinct, because forInt finds an instance by this number. For example, forInt(9)
         * returns the entry built with "data_metadata_maps", the same object as
         * DATA_METADATA_MAPS, while forInt(0) or forInt(20) matches no entry and returns null.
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
        /**
         * data_metadata_other (11) and none (19) are separate members with their own codes.
         */
        static final int INT_DATA_METADATA_OTHER = 11;
        static final int INT_DATA_METADATA_DIM_COMPANY = 12;
        static final int INT_DATA_METADATA_DIM_CURRENCY = 13;
        static final int INT_DATA_METADATA_DIM_TIME = 14;
        static final int INT_DATA_METADATA_DIM_NOMINAL = 15;
        static final int INT_DATA_METADATA_DIM_ANALYSIS = 16;
        static final int INT_DATA_METADATA_DIM_RATE_TYPE = 17;
        static final int INT_DATA_METADATA_DIM_MEASURE = 18;
        /**
         * NONE is an ordinary entry with code 19, which is different from the null that forString
         * and forInt return for unknown input.
         */
        static final int INT_NONE = 19;

        /**
         * This shared lookup table lies behind both forString and forInt and is built once, during
         * Enum's class initialisation. The interface constants call forString, which forces that
         * initialisation first, so they receive these exact objects. Adding a value needs a new
         * code, a new entry here, and matching constants in the interface; otherwise forString and
         * forInt will not find it.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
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
                new Enum("none", INT_NONE),
            }
        );
        /**
         * Fixed serial version for serialised Enum instances.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialisation, replaces the new copy with the table instance that has the same
         * int code, so == comparisons keep working. An int code with no table entry would resolve
         * to null.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); } 
    }
}
