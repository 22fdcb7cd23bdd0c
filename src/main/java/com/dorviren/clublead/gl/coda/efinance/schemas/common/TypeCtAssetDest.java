/*
 * Maps an asset destination between three XML strings and Java values. Enum holds one singleton
 * per string, each paired with an int code, and Factory builds, converts or parses instances bound
 * to the schema type kept in type. Initializing the interface resolves type. The NONE, INTRAY and
 * REGISTER constants then call Enum.forString, which first initializes Enum and fills its table.
 * Every Factory method forwards type and either the caller's XmlOptions or null to the context
 * type loader, and casts what comes back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An instance carries one of the three destination strings, exchanged as an enum object through
 * the accessor pair below.
 */
public interface TypeCtAssetDest extends TypeBaseEnum
{
    /**
     * Looked up once, when the interface initializes, from the type system reached through this
     * interface's class loader; the same SchemaType object is then shared by every Factory call.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAssetDest.class.getClassLoader(),
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectassetdest3876type");
    
    /**
     * For a value taken from this type's table, intValue() is 1, 2 or 3, matching the INT_
     * constants, so switching on it needs no cast.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Pass NONE, INTRAY or REGISTER from this interface, not an enum object belonging to another
     * schema type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * none is a real destination with code 1. It is distinct from the null that forString returns
     * for an unknown string, so a null check and an == NONE check answer different questions.
     */
    static final Enum NONE = Enum.forString("none");
    /**
     * The string intray here differs from asset_status_intray in TypeCtAssetStatus; forString
     * matches exactly, so neither string is found in the other type's table.
     */
    static final Enum INTRAY = Enum.forString("intray");
    static final Enum REGISTER = Enum.forString("register");
    
    /**
     * Compile-time constants taken from Enum: they are inlined at each use, are valid case labels,
     * and reading them leaves Enum uninitialized.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_INTRAY = Enum.INT_INTRAY;
    static final int INT_REGISTER = Enum.INT_REGISTER;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NONE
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
         * Private, so the three objects built for table are the only instances, which is what lets
         * == stand in for equals.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 3 with no gaps; forInt(2) gives the intray entry, while forInt(0) or
         * forInt(4) matches nothing.
         */
        static final int INT_NONE = 1;
        static final int INT_INTRAY = 2;
        static final int INT_REGISTER = 3;
        
        /**
         * Registers each entry under both its string and its int, so neither may repeat. A new
         * destination needs a code above, an entry here, and matching constants on the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("intray", INT_INTRAY),
                new Enum("register", INT_REGISTER),
            }
        );
        /**
         * Fixed so serialized values keep matching this class; changing the number breaks reading
         * values written before.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces the freshly deserialized copy with the table's own object: register travels as
         * 3, and forInt(3) returns the instance REGISTER already names.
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
         * Turns a Java object into a value of this schema type directly through type.newValue,
         * with no XML text involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest newInstance() {
          // Empty instance from the context type loader, with default options because null is
          // passed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this interface; malformed input is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input adds IOException for a file that cannot be opened or read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL's content is fetched first, so network or access failures show up as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes from the stream are decoded by the XML parser, unlike the Reader overloads,
          // which receive decoded characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader; no IOException is declared since this overload does no I/O
          // of its own.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from an existing DOM node rather than from serialized XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream type, which brings XMLStreamException into the throws
          // clause.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAssetDest) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a stream that checks events against type while they are consumed, rather than
          // building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
}
