/*
 * Models a schema string enumeration with ten allowed values, including the literal value "null",
 * and lets callers read, set, create and parse values of it. The static type handle is looked up
 * once from a named type-system resource through this interface's class loader, and every Factory
 * method passes that handle to the XMLBeans context type loader, then casts the result to this
 * interface. Values are the shared singleton objects held in the table of the nested Enum class.
 * The int constants on the interface mirror the Enum codes so callers can switch on intValue().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 *
 * A type with the enumerated values 'asset_status_intray' | 'asset_status_capital' | 'asset_status_sold' | 'asset_status_wip_capital' | 'asset_status_wip_trans' | 'docstat_active' | 'docstat_posted' | 'docstat_cancel' | 'docstat_intray'
 * plus the value 'null'.
 */
public interface TypeAssetStatusExtb extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, by asking the type system loaded through
     * this class loader for the handle string; the Factory methods pass this handle so that
     * created or parsed objects are bound to this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeAssetStatusExtb.class.getClassLoader(),
                                                          "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeassetstatusextb0f38type");

    /**
     * Returns the current value as one of the shared Enum singletons, so callers can compare it
     * with == against the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the base enum class, so callers normally pass one of the Enum constants declared on
     * this interface.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from the Enum table by its exact string; referring to
     * Enum.forString initializes the Enum class first, so the table exists before these lookups. A
     * string with no table entry would give null here, because forString returns null when nothing
     * matches.
     */
    static final Enum ASSET_STATUS_INTRAY = Enum.forString("asset_status_intray");
    static final Enum ASSET_STATUS_CAPITAL = Enum.forString("asset_status_capital");
    static final Enum ASSET_STATUS_SOLD = Enum.forString("asset_status_sold");
    static final Enum ASSET_STATUS_WIP_CAPITAL =
            Enum.forString("asset_status_wip_capital");
    static final Enum ASSET_STATUS_WIP_TRANS = Enum.forString("asset_status_wip_trans");
    static final Enum DOCSTAT_ACTIVE = Enum.forString("docstat_active");
    static final Enum DOCSTAT_POSTED = Enum.forString("docstat_posted");
    static final Enum DOCSTAT_CANCEL = Enum.forString("docstat_cancel");
    static final Enum DOCSTAT_INTRAY = Enum.forString("docstat_intray");
    /**
     * A regular member named by the four-letter string "null" with code 10, not a Java null
     * reference.
     */
    static final Enum NULL = Enum.forString("null");

    /**
     * The codes are copied from the Enum class, so they are compile-time constants usable as case
     * labels, for example case INT_ASSET_STATUS_SOLD matches a value whose intValue() is 3.
     */
    static final int INT_ASSET_STATUS_INTRAY = Enum.INT_ASSET_STATUS_INTRAY;
    static final int INT_ASSET_STATUS_CAPITAL = Enum.INT_ASSET_STATUS_CAPITAL;
    static final int INT_ASSET_STATUS_SOLD = Enum.INT_ASSET_STATUS_SOLD;
    static final int INT_ASSET_STATUS_WIP_CAPITAL = Enum.INT_ASSET_STATUS_WIP_CAPITAL;
    static final int INT_ASSET_STATUS_WIP_TRANS = Enum.INT_ASSET_STATUS_WIP_TRANS;
    static final int INT_DOCSTAT_ACTIVE = Enum.INT_DOCSTAT_ACTIVE;
    static final int INT_DOCSTAT_POSTED = Enum.INT_DOCSTAT_POSTED;
    static final int INT_DOCSTAT_CANCEL = Enum.INT_DOCSTAT_CANCEL;
    static final int INT_DOCSTAT_INTRAY = Enum.INT_DOCSTAT_INTRAY;
    static final int INT_NULL = Enum.INT_NULL;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ASSET_STATUS_INTRAY
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s)
        {
            // The table stores the base type, so the result is cast back; an unknown string gives
            // null rather than an exception.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
        {
            // For example, forInt(4) returns the asset_status_wip_capital singleton, while 0 or 11
            // fall outside the codes 1 to 10 and give null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the only instances are the ten built into the table below, which is what
         * keeps == comparison reliable.
         */
        private Enum(java.lang.String s, int i)
        {
            super(s, i);
        }

        /**
         * The codes run from 1 to 10 without gaps, in the same order as the entries in the table
         * array.
         */
        static final int INT_ASSET_STATUS_INTRAY = 1;
        static final int INT_ASSET_STATUS_CAPITAL = 2;
        static final int INT_ASSET_STATUS_SOLD = 3;
        static final int INT_ASSET_STATUS_WIP_CAPITAL = 4;
        static final int INT_ASSET_STATUS_WIP_TRANS = 5;
        static final int INT_DOCSTAT_ACTIVE = 6;
        static final int INT_DOCSTAT_POSTED = 7;
        static final int INT_DOCSTAT_CANCEL = 8;
        static final int INT_DOCSTAT_INTRAY = 9;
        static final int INT_NULL = 10;

        /**
         * Owns the only instances of Enum, and both forString and forInt look values up in it.
         * Adding a value needs a new entry here, a new code above, and matching constants on the
         * interface, or the interface constants would not reach it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("asset_status_intray", INT_ASSET_STATUS_INTRAY),
                new Enum("asset_status_capital", INT_ASSET_STATUS_CAPITAL),
                new Enum("asset_status_sold", INT_ASSET_STATUS_SOLD),
                new Enum("asset_status_wip_capital", INT_ASSET_STATUS_WIP_CAPITAL),
                new Enum("asset_status_wip_trans", INT_ASSET_STATUS_WIP_TRANS),
                new Enum("docstat_active", INT_DOCSTAT_ACTIVE),
                new Enum("docstat_posted", INT_DOCSTAT_POSTED),
                new Enum("docstat_cancel", INT_DOCSTAT_CANCEL),
                new Enum("docstat_intray", INT_DOCSTAT_INTRAY),
                new Enum("null", INT_NULL)
            }
        );
        /**
         * Enum is serializable through its base class, so a fixed version number is declared.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise create a second object with the same string and code;
         * looking the code up again returns the table singleton, so == still holds after a round
         * trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Converts obj into a value of this schema type through the type handle; the result is
         * cast because the handle returns a general XML object.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb newInstance() {
          // Creates an empty instance through the context type loader, with no options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the form above, with options passed through to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type; an XmlException is thrown when the text cannot be parsed
          // as this type. The form without options passes null for them, as every one-argument
          // parse below does.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string form above, with options passed to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read failures surface as IOException and parse failures as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL before parsing, so it can also throw IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the stream; the caller supplies the stream, and this method does not close it
          // itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream form with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character form of the stream parse, for input already decoded into text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from the reader's current position, so the caller positions it before the call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader form with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses an existing DOM node instead of text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM node form with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans input stream type, which adds XMLStreamException to the possible
          // failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAssetStatusExtb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that what it delivers is checked against this schema type; no
          // options are passed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping with options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private so that Factory is only a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
