/*
 * Models a schema-defined string enumeration with five allowed tokens as an XMLBeans value type
 * built on TypeBaseEnum. The static type handle ties the interface to its compiled schema type,
 * and each Factory method passes that handle to the XMLBeans loader, so created or parsed objects
 * come back typed as this interface. The nested Enum class keeps one immutable singleton per token
 * in a table keyed both by string and by int code. The interface-level constants are fetched from
 * that table, so callers can compare values with == or switch on the int codes, and enumValue and
 * set read and write the value as one of these singletons.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeCtBrpReportType extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized: the type system is looked up through this
     * interface's own class loader by its holder name, then the handle string picks out this
     * enumeration's schema type. Every Factory method depends on this field, so both strings must
     * match the compiled schema resources on the classpath or resolution fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbrpreporttyped392type");
    
    /**
     * Gets the value of this enum type
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value of this enum type
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
  
    /**
     * Each constant is fetched through Enum.forString, which forces the nested Enum class and its
     * table to initialize first, so the constant is the very singleton the table holds and not a
     * new object. A token spelled differently from its table entry would leave the constant null,
     * because forString finds no match.
     */
    static final Enum BRP_BALANCE = Enum.forString( "brp_balance" );
    static final Enum BRP_DETAIL = Enum.forString( "brp_detail" );
    static final Enum BRP_DOCUMENT = Enum.forString( "brp_document" );
    static final Enum BRP_LEDGER = Enum.forString( "brp_ledger" );
    static final Enum BRP_ASSET = Enum.forString( "brp_asset" );
    /**
     * Mirrors of the nested class's int codes for switch statements written against the interface;
     * since they are compile-time constants they are inlined where used, so renumbering the codes
     * in Enum requires callers to be recompiled.
     */
    static final int INT_BRP_BALANCE = Enum.INT_BRP_BALANCE;
    static final int INT_BRP_DETAIL = Enum.INT_BRP_DETAIL;
    static final int INT_BRP_DOCUMENT = Enum.INT_BRP_DOCUMENT;
    static final int INT_BRP_LEDGER = Enum.INT_BRP_LEDGER;
    static final int INT_BRP_ASSET = Enum.INT_BRP_ASSET;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BRP_BALANCE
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
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the only instances are the five built in the table below; the superclass
         * keeps the token and code that toString and intValue later return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 in table order and must be unique, because forInt and readResolve
         * map a code back to exactly one singleton. For example, forString("brp_ledger") yields
         * the entry built with code 4, and forInt(4) returns that same object.
         */
        static final int INT_BRP_BALANCE = 1;
        static final int INT_BRP_DETAIL = 2;
        static final int INT_BRP_DOCUMENT = 3;
        static final int INT_BRP_LEDGER = 4;
        static final int INT_BRP_ASSET = 5;
        
        /**
         * Built once during class initialization and shared by forString and forInt. Adding a
         * token means adding an entry here and a matching code above, plus interface constants if
         * callers need them.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                    new Enum( "brp_balance", INT_BRP_BALANCE ),
                    new Enum( "brp_detail", INT_BRP_DETAIL ),
                    new Enum( "brp_document", INT_BRP_DOCUMENT ),
                    new Enum( "brp_ledger", INT_BRP_LEDGER ),
                    new Enum( "brp_asset", INT_BRP_ASSET ),
            }
        );
        /**
         * Fixed serialization version for the singletons, so serialized values stay readable while
         * the class shape is unchanged.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, replaces the freshly read object with the table singleton that has
         * the same int code, so == comparisons still hold after a round trip; a value read back
         * with code 2 resolves to the brp_detail entry.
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
         * Converts an arbitrary Java object through the schema type itself rather than through the
         * context loader, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader; passing null options
         * means the library defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions go to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload hands its source, this type and the options (null here) to the
          // context type loader, which builds the XML object and returns it; the cast narrows that
          // result to this interface. XML errors surface as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go straight to the loader, so any parse settings apply to this call only.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself, so read failures surface as IOException, apart from
          // XML errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so access failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving the XML parser to work out the character encoding from the
          // document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already-decoded characters, so the document's encoding declaration does not
          // drive decoding here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader; this path declares only XmlException, with no
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream API, separate from the StAX overloads, so it
          // also declares that API's XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrpReportType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: it wraps the given stream so that its events are validated against
          // this schema type as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validation wrapper, with the caller's options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
