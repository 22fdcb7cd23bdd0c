/*
 * Defines a six-valued string enumeration for XML binding, from "exn_maintain" through
 * "exn_input_accvalerr". Each value is available as a shared Enum object and as an int code from 1
 * to 6, assigned in table order. The static type handle ties the interface to a compiled schema
 * type, and Factory passes it to XmlBeans loaders so results are cast to this interface. Enum's
 * table is the single source for string and int lookups, for the interface constants and for
 * restoring deserialized values.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * XmlBeans enumeration type listing the known exception handling component IDs.
 */
public interface TypeExnID extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolved once at interface initialization, through the class loader of this interface; every
     * Factory method and the generated binding rely on this handle, so the schema type system must
     * be visible to that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeExnID.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeexnid16ebtype");
    
    /**
     * Returns the shared Enum object for the stored text, for example the same object as EXN_LOG
     * when the content is "exn_log"; callers cast it to Enum.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts any XmlBeans string enum by signature, so the argument is expected to be one of the
     * six constants declared below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each of these constants is fetched from Enum's table by exact string when the interface
     * initializes; a literal that does not match a table entry would leave its constant null.
     */
    static final Enum EXN_MAINTAIN = Enum.forString("exn_maintain");
    static final Enum EXN_INPUT_ADDLINE = Enum.forString("exn_input_addline");
    static final Enum EXN_LOG = Enum.forString("exn_log");
    static final Enum EXN_STAT_MATCH = Enum.forString("exn_stat_match");
    static final Enum EXN_TOOLBAR = Enum.forString("exn_toolbar");
    /**
     * Last entry of the set; its string has to match the final table entry exactly.
     */
    static final Enum EXN_INPUT_ACCVALERR = Enum.forString("exn_input_accvalerr");
    
    /**
     * These int constants are compile-time copies of the Enum codes, so they can be used as switch
     * labels; switching on enumValue().intValue() with the value "exn_log" selects the INT_EXN_LOG
     * case, code 3.
     */
    static final int INT_EXN_MAINTAIN = Enum.INT_EXN_MAINTAIN;
    static final int INT_EXN_INPUT_ADDLINE = Enum.INT_EXN_INPUT_ADDLINE;
    static final int INT_EXN_LOG = Enum.INT_EXN_LOG;
    static final int INT_EXN_STAT_MATCH = Enum.INT_EXN_STAT_MATCH;
    static final int INT_EXN_TOOLBAR = Enum.INT_EXN_TOOLBAR;
    /**
     * Highest code, 6; code values are not required to follow declaration order, but here they do.
     */
    static final int INT_EXN_INPUT_ACCVALERR = Enum.INT_EXN_INPUT_ACCVALERR;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_EXN_MAINTAIN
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
         * Private, so the six table entries are the only Enum instances and == comparison is
         * reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 6 in the same order as the table entries; forInt(4) returns
         * EXN_STAT_MATCH, while forInt(0) and forInt(7) return null.
         */
        static final int INT_EXN_MAINTAIN = 1;
        static final int INT_EXN_INPUT_ADDLINE = 2;
        static final int INT_EXN_LOG = 3;
        static final int INT_EXN_STAT_MATCH = 4;
        static final int INT_EXN_TOOLBAR = 5;
        /**
         * A new value would take the next free code, 7, with matching constants here, in the
         * interface and in the table.
         */
        static final int INT_EXN_INPUT_ACCVALERR = 6;
        
        /**
         * Created once when Enum initializes; forString matches the exact text, so
         * forString("exn_toolbar") returns EXN_TOOLBAR while "EXN_TOOLBAR" returns null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("exn_maintain", INT_EXN_MAINTAIN),
                new Enum("exn_input_addline", INT_EXN_INPUT_ADDLINE),
                new Enum("exn_log", INT_EXN_LOG),
                new Enum("exn_stat_match", INT_EXN_STAT_MATCH),
                new Enum("exn_toolbar", INT_EXN_TOOLBAR),
                new Enum("exn_input_accvalerr", INT_EXN_INPUT_ACCVALERR),
            }
        );
        /**
         * Kept constant so serialized Enum values keep a stable class version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces the freshly deserialized object with the table instance that has the same int
         * code, keeping == comparisons valid; changing a code would map older serialized values to
         * a different entry or to null.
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
         * Builds an instance from a plain Java value using the schema type directly, without going
         * through a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID newValue(java.lang.Object v)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) type.newValue( v ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID newInstance() {
          // Goes through the context type loader, which depends on the current thread's class
          // loader; null options means library defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical to the no-argument form except that the caller's options are applied.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML of this type; invalid XML surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Because the loader opens or reads these sources itself, the file, URL, InputStream and
          // Reader variants also declare IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is handed to the loader, which fetches and parses it with default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses an existing DOM node rather than raw text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Errors from the XmlBeans stream API surface as its XMLStreamException in addition to
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExnID) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper stream whose events are checked against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the caller's options to the loader when the validating wrapper is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
