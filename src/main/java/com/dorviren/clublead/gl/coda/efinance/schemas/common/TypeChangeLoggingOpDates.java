/*
 * Binds an XML simple-type value that is limited to ten operator tokens to Apache XMLBeans. The
 * static type field looks up the schema type by handle in a compiled type system, and every
 * Factory method passes that type to XMLBeans when creating, parsing or validating. The nested
 * Enum class keeps a table that pairs each token with an int code from 1 to 10. The interface's
 * OP_* constants are fetched from that table by token, so they are the very objects the table
 * holds. Initializing the interface calls Enum.forString, which first initializes Enum and so
 * builds the table before any lookup runs.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeChangeLoggingOpDates extends TypeBaseEnum
{
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's own class loader. Factory passes it to each XMLBeans call it makes, which ties
     * created, parsed and validated content to this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeChangeLoggingOpDates.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typechangeloggingopdatesc8b0type");
    
    /**
     * Declared with the XMLBeans base class as its return type, so callers cast to Enum or read
     * intValue() to switch on the INT_OP_* codes.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts the base class, so the compiler does not restrict the argument to this type's Enum;
     * the OP_* constants below are the values that belong to this list.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched by its token from Enum.table, so it is the same instance the table
     * holds and matches by ==. Because forString returns null for an unknown token, a misspelled
     * token here would leave the constant null instead of failing at startup.
     */
    static final Enum OP_EQ = Enum.forString("op_eq");
    static final Enum OP_NE = Enum.forString("op_ne");
    static final Enum OP_LT = Enum.forString("op_lt");
    static final Enum OP_LTE = Enum.forString("op_lte");
    static final Enum OP_GT = Enum.forString("op_gt");
    static final Enum OP_GTE = Enum.forString("op_gte");
    static final Enum OP_RANGE = Enum.forString("op_range");
    static final Enum OP_NRANGE = Enum.forString("op_nrange");
    static final Enum OP_ISBLANK = Enum.forString("op_isblank");
    static final Enum OP_ISNOTBLANK = Enum.forString("op_isnotblank");
    /**
     * These copy Enum's codes so that a switch on intValue() can name them without the Enum
     * prefix. As compile-time constants, their values are inlined into calling classes, so
     * renumbering Enum means those callers must be recompiled too.
     */
    static final int INT_OP_EQ = Enum.INT_OP_EQ;
    static final int INT_OP_NE = Enum.INT_OP_NE;
    static final int INT_OP_LT = Enum.INT_OP_LT;
    static final int INT_OP_LTE = Enum.INT_OP_LTE;
    static final int INT_OP_GT = Enum.INT_OP_GT;
    static final int INT_OP_GTE = Enum.INT_OP_GTE;
    static final int INT_OP_RANGE = Enum.INT_OP_RANGE;
    static final int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
    static final int INT_OP_ISNOTBLANK = Enum.INT_OP_ISNOTBLANK;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_OP_EQ
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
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
         * Private, so the ten instances built for the table are the only ones that exist; that is
         * what lets the OP_* constants and the results of forString and forInt be compared with
         * ==.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 10 in the order the tokens are listed, and forInt uses them as keys.
         * For example, forInt(3) yields the op_lt instance, while forInt(0) or forInt(11) yields
         * null. The codes must stay distinct for those lookups to be unambiguous.
         */
        static final int INT_OP_EQ = 1;
        static final int INT_OP_NE = 2;
        static final int INT_OP_LT = 3;
        static final int INT_OP_LTE = 4;
        static final int INT_OP_GT = 5;
        static final int INT_OP_GTE = 6;
        static final int INT_OP_RANGE = 7;
        static final int INT_OP_NRANGE = 8;
        static final int INT_OP_ISBLANK = 9;
        static final int INT_OP_ISNOTBLANK = 10;
        
        /**
         * Built once during Enum's class initialization and read by both forString and forInt. For
         * example, forString("op_range") returns the instance whose intValue() is 7. The trailing
         * comma after the last element is legal in a Java array initializer.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("op_eq", INT_OP_EQ),
                new Enum("op_ne", INT_OP_NE),
                new Enum("op_lt", INT_OP_LT),
                new Enum("op_lte", INT_OP_LTE),
                new Enum("op_gt", INT_OP_GT),
                new Enum("op_gte", INT_OP_GTE),
                new Enum("op_range", INT_OP_RANGE),
                new Enum("op_nrange", INT_OP_NRANGE),
                new Enum("op_isblank", INT_OP_ISBLANK),
                new Enum("op_isnotblank", INT_OP_ISNOTBLANK),
            }
        );
        /**
         * Fixed so that instances serialized by one build can be read by another, as long as the
         * class shape matches.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object, which would not be == to the table's copy. This
         * method swaps it for the table instance with the same int code, so a stream holding code
         * 5 resolves to the op_gt singleton.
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
         * Unlike the other methods, this one goes through the schema type itself rather than the
         * context type loader: it converts the given object into a value of this type and casts
         * the result.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) type.newValue( obj ); }
        
        /**
         * Builds an empty instance through the type loader tied to the current thread's context
         * class loader; the null argument means default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the method above, but with caller-supplied XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and casts the result to this interface; unparseable input surfaces as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file; read errors come back as IOException and parse errors
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Each two-argument parse matches its one-argument form, except that the given
          // XmlOptions replace the null default.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from a URL, so failures in opening or reading it raise IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Differs from the InputStream form only in its source: a Reader supplies characters
          // that are already decoded, while a stream supplies raw bytes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes an open StAX reader and declares only XmlException, unlike the file, URL and
          // stream forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing DOM node rather than from raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' own XMLInputStream, which adds that library's XMLStreamException to
          // the declared exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeChangeLoggingOpDates) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a value: it wraps xis so that its events are checked
          // against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory serves only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
