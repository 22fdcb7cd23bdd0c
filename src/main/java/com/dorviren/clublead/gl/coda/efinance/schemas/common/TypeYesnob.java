/*
 * Models a schema string type with three literals: "yes", "no" and the literal text "null". The
 * nested Enum keeps one shared instance per literal in a table keyed by string and int code, and
 * the interface's YES, NO and NULL constants and INT_ codes come from that table. enumValue and
 * set exchange those instances with the XML value. Factory creates or parses instances through the
 * context type loader with the resolved SchemaType as the expected type, casting each result back
 * to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeYesnob extends TypeBaseEnum
{
    /**
     * Resolved once, on first initialisation, from the same type-system name used by TypeYearB and
     * TypeYesno, so all three depend on one set of compiled schema resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeYesnob.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeyesnobb455type");
    
    /**
     * Returns the current value as a shared enum instance typed as the base class. Callers compare
     * with == against YES, NO or NULL, or switch on intValue() with the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores an enum instance as the value; YES, NO and NULL are the three literals the table
     * defines.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Taken from the table by string, so each constant is the same object that forString and
     * readResolve return. An unknown literal here would leave the constant null.
     */
    static final Enum YES = Enum.forString( "yes" );
    static final Enum NO = Enum.forString( "no" );
    /**
     * Holds the four-letter text "null", an ordinary value of the schema type. NULL is a real
     * object, distinct from the Java null that forString returns for text outside the table.
     */
    static final Enum NULL = Enum.forString( "null" );
    
    /**
     * Copies of Enum's codes, so a switch can use case TypeYesnob.INT_NULL without naming the
     * nested class. As compile-time constants they are inlined into callers, so changing a code
     * means recompiling them.
     */
    static final int INT_YES = Enum.INT_YES;
    static final int INT_NO = Enum.INT_NO;
    static final int INT_NULL = Enum.INT_NULL;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_YES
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
         * Private so that the table below holds the only instances, which keeps == comparison
         * sound.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        static final int INT_YES = 1;
        static final int INT_NO = 2;
        /**
         * Code 3 belongs to the "null" literal. forInt(3) returns NULL, while forInt(0) and
         * forInt(4) return Java null because no entry carries those codes.
         */
        static final int INT_NULL = 3;
        
        /**
         * Built when Enum initialises. The interface constants call Enum.forString, which triggers
         * that initialisation, so the table is ready before they read it. Lookups match the exact
         * text: forString("null") gives the entry with code 3, and forString("NULL") gives Java
         * null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("yes", INT_YES),
                new Enum("no", INT_NO),
                new Enum("null", INT_NULL),
            }
        );
        /**
         * Fixed, so serialised values stay readable while the class shape is compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a freshly deserialised object for the table entry with the same int code, so one
         * instance per literal survives a round trip and == keeps working.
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
         * Builds an instance from a Java value, for example the string "null", by asking the
         * SchemaType to wrap it. Values outside the three literals are rejected at run time.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) type.newValue( obj ); }
        
        /**
         * Starts an empty instance with default settings; it holds no literal until one is set.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The caller's options shape creation; otherwise this is the no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup rather than a bare literal and parses it with this type as the
          // expected type; malformed text ends in XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file; open or read failures surface as IOException, apart from XmlException
          // for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches through the platform's URL handling, so network failures arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML declaration or byte-order mark decides the character set.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters are already decoded, so a declared encoding does not affect reading.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads events from a StAX reader that the caller created and positioned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than serialised text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes XmlBeans' own event stream type instead of StAX.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYesnob) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. It returns a stream that passes along the events of xis while
          // checking them against this type, so errors appear as the caller reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with options controlling the validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
