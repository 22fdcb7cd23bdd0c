/*
 * Models an XML enumeration restricted from TypeBaseEnum with three string values, each backed by
 * a singleton Enum object and an int code from 1 to 3. The SchemaType handle is resolved once,
 * when the interface initializes, and every Factory method hands it to XmlBeans so that created,
 * converted or parsed objects carry this type. Enum.table is the single lookup that forString,
 * forInt, the interface constants and deserialization all share. The constants are fetched by
 * string, so a literal that does not match a table entry exactly leaves its constant null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML <b>typeCommEventdoctype</b>.
 *
 * This is an enumeration type that is a restriction of typeBaseEnum.
 */
public interface TypeCommEventdoctype extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Evaluated in the interface's static initialization. It loads the named schema type system
     * through this interface's class loader and resolves the handle to the SchemaType for
     * typeCommEventdoctype, which every Factory method relies on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCommEventdoctype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecommeventdoctypea0dftype");
    
    /**
     * Returns the held value as one of the shared Enum singletons. After a cast to Enum, it can be
     * compared with == against the constants below or switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores a new value. The parameter is the base class, so the compiler does not restrict it to
     * the three constants of this type.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * These are looked up in Enum.table by string and are therefore the very objects forString and
     * forInt hand out; for example, COMM_EVENTDOCTYPE_GRN == Enum.forInt(3) is true.
     */
    static final Enum COMM_EVENTDOCTYPE_PO = Enum.forString("comm_eventdoctype_po");
    static final Enum COMM_EVENTDOCTYPE_PI = Enum.forString("comm_eventdoctype_pi");
    static final Enum COMM_EVENTDOCTYPE_GRN = Enum.forString("comm_eventdoctype_grn");
    
    /**
     * Copies of the Enum codes that stay compile-time constants, so they work as case labels when
     * switching on intValue().
     */
    static final int INT_COMM_EVENTDOCTYPE_PO = Enum.INT_COMM_EVENTDOCTYPE_PO;
    static final int INT_COMM_EVENTDOCTYPE_PI = Enum.INT_COMM_EVENTDOCTYPE_PI;
    static final int INT_COMM_EVENTDOCTYPE_GRN = Enum.INT_COMM_EVENTDOCTYPE_GRN;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COMM_EVENTDOCTYPE_PO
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
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the three objects made for table are the only ones a constructor creates;
         * readResolve maps deserialized copies back onto them.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes are 1, 2 and 3 in table order and act as the keys for forInt.
         * Enum.forString("comm_eventdoctype_pi").intValue() gives 2, while forInt(0) or forInt(4)
         * has no entry.
         */
        static final int INT_COMM_EVENTDOCTYPE_PO = 1;
        static final int INT_COMM_EVENTDOCTYPE_PI = 2;
        static final int INT_COMM_EVENTDOCTYPE_GRN = 3;
        
        /**
         * Created while Enum initializes, which the interface constants set off by calling
         * forString. Adding a value takes a new code, an entry here and matching interface
         * constants, otherwise lookups for it yield null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("comm_eventdoctype_po", INT_COMM_EVENTDOCTYPE_PO),
                new Enum("comm_eventdoctype_pi", INT_COMM_EVENTDOCTYPE_PI),
                new Enum("comm_eventdoctype_grn", INT_COMM_EVENTDOCTYPE_GRN),
            }
        );
        /**
         * A fixed version number, rather than one computed from the class structure, keeps
         * serialized Enum objects readable across compatible changes.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization yields a fresh object, so this returns the table's singleton with the
         * same code to keep == comparisons working; a stream carrying code 1 resolves to
         * COMM_EVENTDOCTYPE_PO.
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
         * Turns a plain Java object into an instance through the schema type directly, not through
         * the context type loader used by the other methods.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) type.newValue( obj ); }
        
        /**
         * Makes an empty instance through the type loader tied to the current thread's context;
         * null options selects the loader's defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like newInstance(), but with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as type and casts the loader's result to this interface; unparseable
          // input raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * This and the later options overloads match their siblings except that they pass options
         * instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file here, so file-system errors appear as IOException and content
          // errors as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the URL before parsing, so connection or access problems
         * arrive as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads bytes from a caller-supplied stream and leaves character decoding to the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that the reader has already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader at the position the caller left it; only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes an existing DOM node as input instead of serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from an XmlBeans XMLInputStream; problems in the stream itself come back as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommEventdoctype) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns no object. It wraps xis in a stream that validates each event against type while
         * it is being read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
    
}
