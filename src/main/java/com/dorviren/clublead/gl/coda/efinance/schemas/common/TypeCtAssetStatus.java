/*
 * Maps an asset status between five XML strings and Java values. The Enum singletons, each tied to
 * an int code, support == comparison and switch, and Factory creates, converts and parses
 * instances of the schema type held in type. When the interface initializes, type is resolved
 * first. The Enum constants then call Enum.forString, which initializes Enum and builds its table.
 * Every Factory method passes type with the caller's XmlOptions or null to the context type
 * loader, then casts the result to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances carry one of the five status strings listed in Enum.table, read and written as enum
 * objects through the accessor pair below.
 */
public interface TypeCtAssetStatus extends TypeBaseEnum
{
    /**
     * Obtained once at interface initialization from the type system bound to this interface's
     * class loader; every Factory method passes this same object so that results belong to this
     * schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAssetStatus.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectassetstatusa2c6type");
    
    /**
     * For a value from this type's table, intValue() is one of 1 to 5, matching the INT_
     * constants, so the result can drive a switch directly.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass one of the five constants declared here, such as ASSET_STATUS_SOLD, rather than an enum
     * object of another schema type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * asset_status_intray is a different string from the plain intray of TypeCtAssetDest; lookups
     * are exact and case-sensitive, so each string resolves only in its own table.
     */
    static final Enum ASSET_STATUS_INTRAY = Enum.forString("asset_status_intray");
    static final Enum ASSET_STATUS_CAPITAL = Enum.forString("asset_status_capital");
    static final Enum ASSET_STATUS_SOLD = Enum.forString("asset_status_sold");
    /**
     * TypeCtAssetBookStatus uses codes 4 and 5 for its own wip_capital and wip_trans values; the
     * classes differ, so equal codes never make the objects equal.
     */
    static final Enum ASSET_STATUS_WIP_CAPITAL = Enum.forString("asset_status_wip_capital");
    static final Enum ASSET_STATUS_WIP_TRANS = Enum.forString("asset_status_wip_trans");
    
    /**
     * Compile-time constants copied from Enum, inlined at each use; they serve as case labels and
     * do not force Enum to initialize.
     */
    static final int INT_ASSET_STATUS_INTRAY = Enum.INT_ASSET_STATUS_INTRAY;
    static final int INT_ASSET_STATUS_CAPITAL = Enum.INT_ASSET_STATUS_CAPITAL;
    static final int INT_ASSET_STATUS_SOLD = Enum.INT_ASSET_STATUS_SOLD;
    static final int INT_ASSET_STATUS_WIP_CAPITAL = Enum.INT_ASSET_STATUS_WIP_CAPITAL;
    static final int INT_ASSET_STATUS_WIP_TRANS = Enum.INT_ASSET_STATUS_WIP_TRANS;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus.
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
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the five entries built for table are the only instances, and == comparison
         * between values holds.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 5 with no gaps; forInt(3) returns the sold entry, while forInt(0) or
         * forInt(6) matches nothing.
         */
        static final int INT_ASSET_STATUS_INTRAY = 1;
        static final int INT_ASSET_STATUS_CAPITAL = 2;
        static final int INT_ASSET_STATUS_SOLD = 3;
        static final int INT_ASSET_STATUS_WIP_CAPITAL = 4;
        static final int INT_ASSET_STATUS_WIP_TRANS = 5;
        
        /**
         * Indexes each entry by both string and int, so both must stay unique. A literal here that
         * differs from the one in the interface's forString call leaves that interface constant
         * null, so the two lists must change together.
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
            }
        );
        /**
         * Held constant so serialized values stay readable by this class; a new number rejects
         * streams written with the old one.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization yields a new object, so this returns the table's singleton instead:
         * capital is stored as 2, and forInt(2) hands back the same object as
         * ASSET_STATUS_CAPITAL, keeping == checks true.
         */
        private Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a value of this schema type straight from a Java object via type.newValue,
         * bypassing XML parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus newInstance() {
          // Empty instance from the context type loader, built with default options since null is
          // passed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller's options go to the loader as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this interface; malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each parse source has this pair of overloads, which differ only in forwarding options
          // instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from disk can also fail with IOException, separate from XML errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The content is fetched from the URL first, so unreachable or unreadable targets raise
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Supplies raw bytes, leaving character decoding to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Supplies characters already decoded by the Reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader; only XmlException is declared, since this overload
          // opens no file or stream of its own.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works from an existing DOM node instead of serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream type, whose read errors add XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are checked against type as they pass through; no
          // instance of this interface is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
}
