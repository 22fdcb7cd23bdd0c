/*
 * Defines a string-enumeration schema type whose value is one of eleven fixed literals, as an
 * XMLBeans value type. The static `type` handle is resolved once from the compiled schema type
 * system, and every Factory method passes it to XMLBeans so that created or parsed values are
 * typed against it. The nested Enum keeps one table that maps each literal string to an int code
 * and back. The interface-level constants are looked up from that table, so the string form and
 * the int form both refer to the same singleton objects. Callers read a value with enumValue and
 * write one with set, then compare results with == or switch on the INT_ codes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
  */
public interface TypeSalesinvoicestatusb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, by looking up this type's handle in the
     * type system found through this interface's own class loader. The Factory methods hand
     * exactly this SchemaType to XMLBeans, so the handle string must name the type as it was
     * compiled into that system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSalesinvoicestatusb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesalesinvoicestatusbc924type");
    
    /**
     * Returns the current value as the shared enum base type; compare it with == against the
     * constants below, or switch on its intValue() using the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum object; the constants below are the only values the table in
     * Enum defines for this type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum's table by its literal rather than constructed, so it is
     * the very object that forString and forInt return; for example "salesinv_partinv" yields the
     * entry built with code 2. The string here must match a table literal exactly, because
     * forString returns null for an unknown string and the constant would then be null.
     */
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_NOTYETINV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_notyetinv");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_PARTINV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_partinv");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_FULLYINV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_fullyinv");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_AWAITAUTH = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_awaitauth");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_AWAITPREV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_awaitprev");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_RESERVED_1 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_reserved1");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_RESERVED_2 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_reserved2");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_RESERVED_3 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_reserved3");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_RESERVED_4 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_reserved4");
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum SALESINV_RESERVED_5 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("salesinv_reserved5");
    /**
     * The literal "null" is an ordinary enumeration string with code 11, not a Java null;
     * forString("null") returns this object.
     */
    static final com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum NULL = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.forString("null");

    /**
     * Copies of Enum's int codes, placed on the interface so switch cases can name them without
     * the nested class; each must stay equal to its Enum field, because intValue returns the Enum
     * code.
     */
    int INT_SALESINV_NOTYETINV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_NOTYETINV;
    int INT_SALESINV_PARTINV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_PARTINV;
    int INT_SALESINV_FULLYINV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_FULLYINV;
    int INT_SALESINV_AWAITAUTH = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_AWAITAUTH;
    int INT_SALESINV_AWAITPREV = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_AWAITPREV;
    int INT_SALESINV_RESERVED_1 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_RESERVED_1;
    int INT_SALESINV_RESERVED_2 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_RESERVED_2;
    int INT_SALESINV_RESERVED_3 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_RESERVED_3;
    int INT_SALESINV_RESERVED_4 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_RESERVED_4;
    int INT_SALESINV_RESERVED_5 = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_SALESINV_RESERVED_5;
    int INT_NULL = com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum.INT_NULL;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SALESINV_NOTYETINV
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
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum forString(java.lang.String s)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum forInt(int i)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum)table.forInt(i); }

        /**
         * Private, so the only instances are the eleven built into the table below, which is what
         * lets values be compared with ==; super stores the string and int code that toString and
         * intValue later return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run contiguously from 1 to 11 in the same order as the table entries; as
         * compile-time constants they can be copied to the interface above and used as switch
         * labels.
         */
        static final int INT_SALESINV_NOTYETINV = 1;
        static final int INT_SALESINV_PARTINV = 2;
        static final int INT_SALESINV_FULLYINV = 3;
        static final int INT_SALESINV_AWAITAUTH = 4;
        static final int INT_SALESINV_AWAITPREV = 5;
        static final int INT_SALESINV_RESERVED_1 = 6;
        static final int INT_SALESINV_RESERVED_2 = 7;
        static final int INT_SALESINV_RESERVED_3 = 8;
        static final int INT_SALESINV_RESERVED_4 = 9;
        static final int INT_SALESINV_RESERVED_5 = 10;
        static final int INT_NULL = 11;

        /**
         * Built during Enum's class initialization, which the first forString call from the
         * interface constants triggers. The Table indexes every entry by both string and int, so
         * forString("salesinv_awaitauth") and forInt(4) return the same object. Adding a literal
         * takes a new entry here, a new INT_ code and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum[]
            {
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_notyetinv", INT_SALESINV_NOTYETINV),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_partinv", INT_SALESINV_PARTINV),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_fullyinv", INT_SALESINV_FULLYINV),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_awaitauth", INT_SALESINV_AWAITAUTH),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_awaitprev", INT_SALESINV_AWAITPREV),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_reserved1", INT_SALESINV_RESERVED_1),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_reserved2", INT_SALESINV_RESERVED_2),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_reserved3", INT_SALESINV_RESERVED_3),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_reserved4", INT_SALESINV_RESERVED_4),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("salesinv_reserved5", INT_SALESINV_RESERVED_5),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb.Enum("null", INT_NULL),
            }
        );
        /**
         * Pins the serialization version identifier instead of letting Java compute one from the
         * class structure.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization calls this in place of returning the freshly read copy: looking up
         * intValue() in the table swaps the copy for the singleton with the same code, so ==
         * comparisons keep working after a round trip; an int with no table entry would resolve to
         * null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this schema type through the
         * SchemaType itself rather than through a type loader; which objects are accepted is
         * decided by XMLBeans.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) type.newValue( obj ); }

        /**
         * Creates an empty instance through the context type loader; passing `type` makes the
         * loader build this schema type, and null options leave the loader's defaults in place.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as newInstance() but with caller-supplied options passed through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML for this type, with null options; errors reported by
          // the loader reach the caller as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Overload that forwards the caller's options; the one-argument form above passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException covers failures opening or reading the file, XmlException covers content
          // the loader rejects.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens the URL itself, so failures fetching the resource come back as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The caller supplies and owns the byte stream; this method only forwards it together with
         * `type` and null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character overload: decoding has already been done by the Reader, unlike the InputStream
         * form, where the loader receives raw bytes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX XMLStreamReader that the caller has positioned; unlike the byte and
         * character overloads it declares no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Overloads for the XMLBeans XMLInputStream also declare XMLStreamException for errors
         * raised by that stream.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSalesinvoicestatusb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Instead of producing a value, returns a stream that wraps xis and is checked against
         * `type` as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory stays a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
