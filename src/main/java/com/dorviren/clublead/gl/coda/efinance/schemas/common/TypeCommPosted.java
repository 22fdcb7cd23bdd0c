/*
 * Models an XML enumeration restricted from TypeBaseEnum with two string values, each tied to a
 * singleton Enum object and an int code of 1 or 2. The SchemaType handle is resolved once, when
 * the interface initializes, and each Factory method passes it to XmlBeans so that new, converted
 * or parsed objects are of this type. Enum.table is the one lookup behind forString, forInt, the
 * interface constants and deserialization. The constants come from string lookups, so a literal
 * that does not match a table entry exactly leaves its constant null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML <b>typeCommPosted</b>.
 *
 * This is an enumeration type that is a restriction of typeBaseEnum.
 */
public interface TypeCommPosted extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Set during the interface's static initialization. It loads the named schema type system
     * through this interface's own class loader and resolves the handle to the SchemaType for
     * typeCommPosted, which the Factory methods depend on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCommPosted.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecommposted5a46type");
    
    /**
     * Gives back the held value as one of the shared Enum singletons. Cast to Enum, it compares
     * with == against the constants below, or can drive a switch through intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets a new value. The parameter is the base class, so the compiler does not tie it to the
     * two constants declared here.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Both are fetched from Enum.table by string and so are the same objects that forString and
     * forInt return; for example, COMM_POSTED_INTRAY == Enum.forInt(2) is true.
     */
    static final Enum COMM_POSTED_BOOKS = Enum.forString("comm_posted_books");
    static final Enum COMM_POSTED_INTRAY = Enum.forString("comm_posted_intray");
    
    /**
     * Compile-time copies of the Enum codes, usable as case labels in a switch on intValue().
     */
    static final int INT_COMM_POSTED_BOOKS = Enum.INT_COMM_POSTED_BOOKS;
    static final int INT_COMM_POSTED_INTRAY = Enum.INT_COMM_POSTED_INTRAY;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_COMM_POSTED_BOOKS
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
         * Private, so the two objects built for table are the only ones a constructor makes;
         * readResolve folds deserialized copies back into them.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 and 2 follow table order and serve as the keys for forInt.
         * Enum.forString("comm_posted_books").intValue() is 1, while forInt(0) or forInt(3) finds
         * no entry.
         */
        static final int INT_COMM_POSTED_BOOKS = 1;
        static final int INT_COMM_POSTED_INTRAY = 2;
        
        /**
         * Built when Enum initializes, which the interface constants start by calling forString. A
         * further value needs its own code, an entry here and matching interface constants, or
         * lookups for it return null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("comm_posted_books", INT_COMM_POSTED_BOOKS),
                new Enum("comm_posted_intray", INT_COMM_POSTED_INTRAY),
            }
        );
        /**
         * A fixed version number, not one computed from the class structure, keeps serialized Enum
         * objects readable after compatible changes.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a separate object, so this hands back the table's singleton with
         * the same code and keeps == comparisons correct; a stream carrying code 2 resolves to
         * COMM_POSTED_INTRAY.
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
         * Builds an instance from a plain Java object through the schema type itself, bypassing
         * the context type loader that the other methods use.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) type.newValue( obj ); }
        
        /**
         * Returns an empty instance from the type loader of the current thread's context; null
         * options means the loader's defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like newInstance(), but with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as type and casts the loader's result to this interface; text that
          // cannot be parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * The options overloads from here down differ from their siblings only by passing options
         * instead of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file directly, so file-system failures show up as IOException and bad
          // content as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL before parsing, so failures to reach it surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Consumes bytes from a stream the caller provides, leaving character decoding to the
         * parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Consumes characters that the reader has already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader at the position the caller left it; only XmlException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Uses an existing DOM node as input rather than serialized text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from an XmlBeans XMLInputStream; faults in the stream itself surface as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCommPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Creates no object. It wraps xis so that each event is checked against type as it is
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance
    }
    
}
