/*
 * Binds an XML schema string enumeration of twelve operator codes, none plus comparison, pattern,
 * list and range operators, to Java through Apache XmlBeans. The interface field type holds the
 * schema type, resolved once from a compiled type system found through this interface's class
 * loader. Factory passes that type to the XmlBeans context type loader for creating, parsing and
 * validating instances. Enum keeps a Table mapping each allowed string and an int code from 1 to
 * 12 to a single shared object. The interface constants are those same objects, so a value read
 * through enumValue can be tested with == or switched on by code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending TypeBaseEnum lets any instance be handled through that parent interface as well.
 */
public interface TypeCtRllOperator extends TypeBaseEnum
{
    /**
     * Looked up once during interface initialization by loading the named type system through this
     * interface's class loader and resolving the handle in it. Every Factory method hands this
     * object to XmlBeans as the expected type.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtRllOperator.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectrlloperatora5fatype");
    
    /**
     * Gives the stored value as the base enum class. Cast it to Enum to compare it with OP_EQ and
     * the others using ==, or to call intValue() for a switch over the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the base enum type, so any constant below can be passed unchanged, for instance
     * set(OP_RANGE).
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each lookup goes through Enum's table, and the first one triggers Enum's static initializer,
     * which fills the table before forString reads it. The constants are therefore the same
     * objects the table holds.
     */
    static final Enum NONE = Enum.forString("none");
    static final Enum OP_EQ = Enum.forString("op_eq");
    static final Enum OP_NE = Enum.forString("op_ne");
    static final Enum OP_GT = Enum.forString("op_gt");
    static final Enum OP_GTE = Enum.forString("op_gte");
    static final Enum OP_LT = Enum.forString("op_lt");
    static final Enum OP_LTE = Enum.forString("op_lte");
    /**
     * OP_LIKE and OP_UNLIKE, like OP_RANGE and OP_NRANGE, are separate values with their own
     * codes, so handling one of a pair does not cover the other.
     */
    static final Enum OP_LIKE = Enum.forString("op_like");
    static final Enum OP_UNLIKE = Enum.forString("op_unlike");
    static final Enum OP_LIST = Enum.forString("op_list");
    static final Enum OP_RANGE = Enum.forString("op_range");
    static final Enum OP_NRANGE = Enum.forString("op_nrange");
    
    /**
     * Compile-time constants copied from Enum; the compiler inlines them, so a case label such as
     * INT_OP_GTE does not load Enum.
     */
    static final int INT_NONE = Enum.INT_NONE;
    static final int INT_OP_EQ = Enum.INT_OP_EQ;
    static final int INT_OP_NE = Enum.INT_OP_NE;
    static final int INT_OP_GT = Enum.INT_OP_GT;
    static final int INT_OP_GTE = Enum.INT_OP_GTE;
    static final int INT_OP_LT = Enum.INT_OP_LT;
    static final int INT_OP_LTE = Enum.INT_OP_LTE;
    static final int INT_OP_LIKE = Enum.INT_OP_LIKE;
    static final int INT_OP_UNLIKE = Enum.INT_OP_UNLIKE;
    static final int INT_OP_LIST = Enum.INT_OP_LIST;
    static final int INT_OP_RANGE = Enum.INT_OP_RANGE;
    static final int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    
    /**
     * Enumeration value class for {@link com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator}.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_VALUE1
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
         * Private, so the twelve entries in table are the only instances. super keeps the string
         * for toString() and the code for intValue().
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run 1 to 12 without gaps in declaration order. For example, intValue() on OP_LIKE
         * is 8, and forInt(12) returns OP_NRANGE. None is 1 here but 6 in the right-bracket
         * vocabulary, so codes are meaningful only within one type.
         */
        static final int INT_NONE = 1;
        static final int INT_OP_EQ = 2;
        static final int INT_OP_NE = 3;
        static final int INT_OP_GT = 4;
        static final int INT_OP_GTE = 5;
        static final int INT_OP_LT = 6;
        static final int INT_OP_LTE = 7;
        static final int INT_OP_LIKE = 8;
        static final int INT_OP_UNLIKE = 9;
        static final int INT_OP_LIST = 10;
        static final int INT_OP_RANGE = 11;
        static final int INT_OP_NRANGE = 12;

        /**
         * Built while Enum initializes and read by both forString and forInt, so
         * forString("op_range") and forInt(11) return the same object. forString matches the exact
         * string, so "OP_GT" finds nothing. A new operator needs a code constant, an entry here
         * and interface constants alike.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("none", INT_NONE),
                new Enum("op_eq", INT_OP_EQ),
                new Enum("op_ne", INT_OP_NE),
                new Enum("op_gt", INT_OP_GT),
                new Enum("op_gte", INT_OP_GTE),
                new Enum("op_lt", INT_OP_LT),
                new Enum("op_lte", INT_OP_LTE),
                new Enum("op_like", INT_OP_LIKE),
                new Enum("op_unlike", INT_OP_UNLIKE),
                new Enum("op_list", INT_OP_LIST),
                new Enum("op_range", INT_OP_RANGE),
                new Enum("op_nrange", INT_OP_NRANGE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would produce a duplicate object. Replacing it with the table entry for
         * the same code keeps one instance per operator, so == keeps working.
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
         * Creates a value of this schema type from an ordinary Java object through type.newValue.
         * The cast is valid because type is this interface's own schema type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator newInstance() {
          // Uses the context type loader, which XmlBeans derives from the current thread's context
          // class loader, so the compiled type system has to be visible there too.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML whose content is expected to be of this type; XmlException
          // signals malformed input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Every XmlOptions overload matches the form before it, except that the caller's options
          // replace null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file itself, so file errors come back as IOException alongside
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL first, so network or access failures arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes bytes straight to the XML parser, which works out the character decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters already decoded by the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes a StAX reader supplied by the caller; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from a DOM node already in memory rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XmlBeans' own XMLInputStream, whose XMLStreamException is declared alongside
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
          
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtRllOperator) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that validates the passing events against type instead of
          // building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
          
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
