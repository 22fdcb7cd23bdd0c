/*
 * Represents a schema string enumeration whose only legal values are "none", "partial" and "full"
 * as an Apache XMLBeans value type. The static type handle is resolved from a compiled schema type
 * system when the interface initializes, and every Factory method passes that handle to XMLBeans,
 * which binds created or parsed objects to this enumeration. Enum keeps one immutable object per
 * value in a table keyed by both its string and its int code, and the interface constants are
 * taken from that table. Instances report their current value through enumValue() and replace it
 * through set().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML schemaorg.apache.xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23.typectlgraccessbfdftype.
 */
public interface TypeCtLgrAccess extends TypeBaseEnum
{
    /**
     * Resolved once, during interface initialization: the type system registered under this name
     * is looked up on the interface's own class loader, then the entry with this handle is fetched
     * from it. Every Factory method passes this handle to XMLBeans, and that is what ties created
     * and parsed objects to this enumeration.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtLgrAccess.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectlgraccessbfdftype");
    
    /**
     * Returns the current value typed as the library base class; compare it with NONE, PARTIAL or
     * FULL, or switch on its intValue() against the INT_ constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the stored value with the given enumeration object, so after set(FULL) a call to
     * enumValue() yields FULL.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * The first call to Enum.forString initializes Enum, and its static table is built before the
     * lookup runs. These constants therefore hold the very objects the table hands out, and each
     * of the three spellings resolves to a non-null entry.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum PARTIAL = Enum.forString("partial");
    static final Enum FULL = Enum.forString("full");
    
    /**
     * The Enum INT_ fields are compile-time constants, so these copies are inlined and reading
     * them does not initialize Enum. They equal what intValue() returns and can serve as switch
     * case labels.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_PARTIAL = Enum.INT_PARTIAL;
    static final int INT_FULL = Enum.INT_FULL;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess.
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
         * Being private, this constructor lets only the three table entries exist, which is why ==
         * comparison is valid; super stores the spelling and code that toString() and intValue()
         * return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 3 in table order: forInt(2) gives PARTIAL, while forInt(0) and forInt(4)
         * give null.
         */
        static final int INT_NONE = 1;
        static final int INT_PARTIAL = 2;
        static final int INT_FULL = 3;
        
        /**
         * Built once when Enum initializes, mapping each spelling and each code to the same
         * object: forString("partial") and forInt(2) both return the entry created with
         * INT_PARTIAL. A new value needs an entry here, a new INT_ code, and matching constants in
         * the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("none", INT_NONE),
            new Enum("partial", INT_PARTIAL),
            new Enum("full", INT_FULL),
        }
        );
        /**
         * Pins the serialization version so that it is not derived from the class shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Plain deserialization would create a new object, and == tests against the constants
         * would then fail. This method swaps in the table singleton with the same code, so a
         * stream holding code 3 resolves to FULL.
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
         * Converts obj through the schema type's own newValue, then casts the result to this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess newInstance() {
          // Creates an empty instance through the context type loader with no options; all the
          // newInstance and parse forms share this loader and the type handle.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Behaves like newInstance(), except that options reach the loader; the no-argument form
          // is this call with null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text as this type with default options; malformed text raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Hands options straight to the loader, as does every two-argument overload below.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses its contents; read failures surface as IOException,
          // parse failures as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the character encoding is worked out from the document rather
          // than supplied by the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so only the XML structure is parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader; unlike the stream, file and reader forms, it
          // declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, so that package's XMLStreamException can surface
          // alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtLgrAccess) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than a parsed object; the wrapper checks events
          // against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
