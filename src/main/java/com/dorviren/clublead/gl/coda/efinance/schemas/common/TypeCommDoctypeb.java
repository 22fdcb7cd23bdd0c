/*
 * Models an XML enumeration restricted from TypeBaseEnum with four string values, each backed by a
 * singleton Enum object and an int code. The schema type handle is resolved once, when the
 * interface is initialized, and every Factory method passes it to XmlBeans so that created or
 * parsed objects are typed as this enumeration. Enum.table is the one lookup shared by forString,
 * forInt, the interface constants and deserialization. The constants are looked up by string, so a
 * literal that does not match a table entry exactly leaves its constant null. Factory methods
 * create an empty instance, convert a Java value, or parse XML from strings, files, URLs, streams,
 * readers or DOM nodes.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML <b>typeCommDoctypeb</b>.
 *
 * This is an enumeration type that is a restriction of typeBaseEnum.
 */
public interface TypeCommDoctypeb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Runs during the interface's static initialization. It loads the schema type system by name
     * through this interface's own class loader and resolves the handle to the SchemaType for
     * typeCommDoctypeb, which every Factory method below passes to XmlBeans.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCommDoctypeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecommdoctypeb3df7type");
    
    /**
     * Reads the current value as one of the shared Enum singletons. Cast to Enum, it can be
     * compared with == against the constants below or switched on through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the current value. The parameter is typed as the base class, so the compiler does
     * not limit it to this type's own constants.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is looked up in Enum.table by its string, so these fields hold the same
     * objects that forString and forInt return; for example, COMM_DOCTYPE_LIQUIDATION ==
     * Enum.forInt(2) is true.
     */
    static final Enum COMM_DOCTYPE_OBLIGATION = Enum.forString("comm_doctype_obligation");
    static final Enum COMM_DOCTYPE_LIQUIDATION = Enum.forString("comm_doctype_liquidation");
    static final Enum COMM_DOCTYPE_ENCUMBRANCE = Enum.forString("comm_doctype_encumbrance");
    /**
     * The text "null" is an ordinary value with code 4, not Java null. forString("null") returns
     * this constant, while a string missing from the table returns Java null.
     */
    static final Enum NULL = Enum.forString("null");
    
    /**
     * These copy the Enum codes as compile-time constants, so they can be used as case labels in a
     * switch on intValue().
     */
    static final int INT_COMM_DOCTYPE_OBLIGATION = Enum.INT_COMM_DOCTYPE_OBLIGATION;
    static final int INT_COMM_DOCTYPE_LIQUIDATION = Enum.INT_COMM_DOCTYPE_LIQUIDATION;
    static final int INT_COMM_DOCTYPE_ENCUMBRANCE = Enum.INT_COMM_DOCTYPE_ENCUMBRANCE;
    static final int INT_NULL = Enum.INT_NULL;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COMM_DOCTYPE_OBLIGATION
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
         * Private, so the four objects created for table are the only ones made by a constructor;
         * readResolve swaps deserialized copies back to them.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 4 in table order and are the keys that forInt uses, so forInt(0) or
         * forInt(5) finds no entry.
         */
        static final int INT_COMM_DOCTYPE_OBLIGATION = 1;
        static final int INT_COMM_DOCTYPE_LIQUIDATION = 2;
        static final int INT_COMM_DOCTYPE_ENCUMBRANCE = 3;
        static final int INT_NULL = 4;
        
        /**
         * Built while Enum is initialized, which the interface constants trigger through
         * forString. A new value needs a code above, an entry here and matching interface
         * constants, or lookups for it return null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("comm_doctype_obligation", INT_COMM_DOCTYPE_OBLIGATION),
                new Enum("comm_doctype_liquidation", INT_COMM_DOCTYPE_LIQUIDATION),
                new Enum("comm_doctype_encumbrance", INT_COMM_DOCTYPE_ENCUMBRANCE),
                new Enum("null", INT_NULL),
            }
        );
        /**
         * A fixed version number, instead of one computed from the class structure, keeps
         * serialized Enum objects readable after compatible changes.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization makes a new object, so this replaces it with the table's singleton that
         * holds the same code, keeping == comparisons valid; a stream carrying code 3 resolves to
         * COMM_DOCTYPE_ENCUMBRANCE.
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
         * Converts a plain Java object into an instance through the schema type itself, not
         * through the context type loader that the other methods use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context; null
         * options means the loader's defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but forwards the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as an instance of type and casts the loader's result to this
          // interface; input that cannot be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Each options overload here and below differs from its sibling only by passing options
         * instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so a missing or unreadable file raises IOException while bad
          // content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL first, so access failures arrive as IOException before
         * any parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses bytes from a stream the caller opened; character decoding is left to the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that the reader has already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader at the position the caller left it; only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from an existing DOM node instead of serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from an XmlBeans XMLInputStream; failures of the stream itself surface as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommDoctypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Does not build an object. It wraps xis in a stream that checks its events against type
         * as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
    
}
