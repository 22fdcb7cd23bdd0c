/*
 * Holds a five-valued string enumeration as an XMLBeans simple type, pairing each allowed string
 * with a fixed int code and exactly one shared object. The static type handle is resolved once,
 * and every Factory method hands it to the XMLBeans loader, so values that are created or parsed
 * are typed as this restriction. The nested Enum table is the single registry of values. The
 * interface constants, forString, forInt and deserialization all look values up in that table, so
 * a string or code missing from it yields null rather than a new value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeProgressStatus.
 *
 * This is an atomic type that is a restriction of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 */
public interface TypeProgressStatus extends TypeBaseEnum
{
    /**
     * Resolved once when the interface initializes, so every Factory call shares this one
     * SchemaType. The lookup goes through the class loader that loaded this interface, which can
     * differ from the thread context loader the Factory methods use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeProgressStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeprogressstatus1bdatype");
    
    /**
     * Reads the current value as an enumeration object. Comparing it by identity with the
     * constants below works because each allowed string has exactly one Enum object in the table.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the value from an enumeration object. Pass one of the constants below so the value
     * stays among the five strings registered in Enum.table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is found by its string in Enum.table, which forces Enum to initialize first. A
     * misspelled string here would leave the constant null instead of failing to compile.
     */
    static final Enum STARTING = Enum.forString("starting");
    static final Enum IN_PROGRESS = Enum.forString("in_progress");
    static final Enum COMPLETED_OK = Enum.forString("completed_ok");
    static final Enum COMPLETED_ERRORS = Enum.forString("completed_errors");
    static final Enum ABORTED = Enum.forString("aborted");
    
    /**
     * These copy the int codes from Enum. As compile-time constants they are inlined wherever they
     * are used, so they work as switch case labels, and code using them must be recompiled if a
     * code in Enum changes.
     */
    static final int INT_STARTING = Enum.INT_STARTING;
    static final int INT_IN_PROGRESS = Enum.INT_IN_PROGRESS;
    static final int INT_COMPLETED_OK = Enum.INT_COMPLETED_OK;
    static final int INT_COMPLETED_ERRORS = Enum.INT_COMPLETED_ERRORS;
    static final int INT_ABORTED = Enum.INT_ABORTED;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_STARTING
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
         * Private, so only the table entries below create instances; this is what keeps one object
         * per value and makes == comparison valid.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 with no gaps and pair with the strings in the table. For example,
         * forInt(3) gives the completed_ok object, while forInt(0) or forInt(6) gives null.
         */
        static final int INT_STARTING = 1;
        static final int INT_IN_PROGRESS = 2;
        static final int INT_COMPLETED_OK = 3;
        static final int INT_COMPLETED_ERRORS = 4;
        static final int INT_ABORTED = 5;
        
        /**
         * Registers each value under both its string and its int, so forString("in_progress") and
         * forInt(2) return the same object. Adding a value needs a new string, a new code, and
         * matching constants in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("starting", INT_STARTING),
                new Enum("in_progress", INT_IN_PROGRESS),
                new Enum("completed_ok", INT_COMPLETED_OK),
                new Enum("completed_errors", INT_COMPLETED_ERRORS),
                new Enum("aborted", INT_ABORTED),
            }
        );
        /**
         * Fixed at 1, so serialized forms stay readable. The readResolve method below maps values
         * back by int code, not by field contents.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, this replaces the fresh copy with the table's object that has the
         * same code, so == comparisons keep working. If the codes were renumbered between writing
         * and reading, a different value or null would come back.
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
         * Converts an arbitrary Java object into a value of this type through the resolved
         * SchemaType, without going through a type loader or options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the thread's context type loader with default
         * settings, passed as null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except the caller's options reach the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as this type. The cast relies on the loader returning an instance of
          // this interface for the given type, and content that cannot be parsed raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each options overload differs from its pair only by passing the caller's options instead
         * of null. The same holds for every pair below.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file. Access failures surface as IOException, kept separate from
          // XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads the content behind the URL, so connection or access failures surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so character decoding happens in the XML parser. The Reader overload,
         * by contrast, receives characters that are already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so any encoding declared in the XML text does
         * not change how they are read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes events from a standard StAX reader. Unlike the file, URL and stream forms, it
         * declares no IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of from serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XMLBeans stream API, which can additionally throw that library's own
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProgressStatus) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks events against this type as they are read. It builds no
         * value of its own.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
