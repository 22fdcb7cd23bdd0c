/*
 * Defines an XmlBeans value type whose text is limited to five strings (allow, disallow, expect,
 * force and null), with factory methods to create and parse it. The interface looks up its
 * SchemaType once in a compiled type system. The nested Enum class owns one shared object per
 * allowed string, reachable by text or by an int code from 1 to 5. The interface constants are
 * taken from that same table, so == and switch on intValue() both work on values read through
 * enumValue(). All Factory methods delegate to the thread's context type loader, passing this
 * SchemaType so results are built as this type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * String enumeration schema type, resolved from the compiled XmlBeans type system.
 */
public interface TypeCtSpecialOpt extends TypeBaseEnum
{
    /**
     * Looked up by handle in the compiled type system via this interface's class loader, a single
     * time when the interface initializes. Each Factory call supplies it to the type loader, so it
     * decides what counts as a valid value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSpecialOpt.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectspecialoptb4a6type");
    
    /**
     * Returns the value as an enum object; it can be matched against ALLOW through NULL with ==
     * because those constants are the table's own singletons.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Accepts an enum object, normally one of the constants below, rather than raw text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its text; calling the static forString first
     * initializes Enum and builds its table. NULL is the enum object for the schema text "null"
     * (code 5), not a Java null reference.
     */
    static final Enum ALLOW = Enum.forString("allow");
    static final Enum DISALLOW = Enum.forString("disallow");
    static final Enum EXPECT = Enum.forString("expect");
    static final Enum FORCE = Enum.forString("force");
    static final Enum NULL = Enum.forString("null");
    
    /**
     * Mirror the Enum codes; since those are constant expressions, these are compile-time
     * constants, valid as switch case labels on intValue().
     */
    static final int INT_ALLOW = Enum.INT_ALLOW;
    static final int INT_DISALLOW = Enum.INT_DISALLOW;
    static final int INT_EXPECT = Enum.INT_EXPECT;
    static final int INT_FORCE = Enum.INT_FORCE;
    static final int INT_NULL = Enum.INT_NULL;
    
    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ALLOW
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
        public static Enum forString(String s)
            { return (Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
        
        /**
         * Private, so the five table entries are the only instances; == comparison and readResolve
         * depend on that.
         */
        private Enum(String s, int i)
            { super(s, i); }
        
        /**
         * Codes 1 to 5 follow the table order; forInt(0) or forInt(6) finds no entry and returns
         * null.
         */
        static final int INT_ALLOW = 1;
        static final int INT_DISALLOW = 2;
        static final int INT_EXPECT = 3;
        static final int INT_FORCE = 4;
        static final int INT_NULL = 5;
        
        /**
         * Indexes the five singletons by both text and code and backs forString and forInt. For
         * example forString("expect") yields the third entry with intValue() 3, and forInt(3)
         * yields that same object. A new value needs an entry here, an INT_ code, and the
         * interface constants, all kept in step.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("allow", INT_ALLOW),
                new Enum("disallow", INT_DISALLOW),
                new Enum("expect", INT_EXPECT),
                new Enum("force", INT_FORCE),
                new Enum("null", INT_NULL),
            }
        );
        /**
         * Fixed serialization version for the enum objects.
         */
        private static final long serialVersionUID = 1L;
        /**
         * When an instance is deserialized, returns the table's singleton with the same code
         * instead of the copy, so a deserialized FORCE (code 4) stays == to the constant.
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
         * Builds a value of this type from an arbitrary Java object through SchemaType.newValue,
         * then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt newValue(Object obj) {
          return (TypeCtSpecialOpt) type.newValue( obj ); }
        
        /**
         * Creates a new instance through the thread context type loader with default options,
         * passed as null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a document of this type with default options; parse failures are
          // thrown as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Hands the options to the loader unchanged; null gives the same call as the one-argument
         * form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it; I/O problems come as IOException, apart from
          // XmlException for parse errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document at the URL and parses it as this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses a document given as a byte stream, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a stream of already decoded characters, with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader; only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node rather than from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from an XmlBeans XMLInputStream, whose failures surface as XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream variant that forwards the given options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSpecialOpt) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its content is validated against this type while being read,
         * with no instance built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating-stream variant that forwards the given options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
