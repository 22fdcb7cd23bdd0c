/*
 * Binds an enumerated XML schema simple type with four allowed strings, "no", "error", "books" and
 * "intray", to Java objects. The inner Enum class builds one lookup table that pairs each string
 * with a code from 1 to 4. The interface constants are fetched from that table, so each allowed
 * value has a single shared instance that can be compared with ==. Factory creates, parses and
 * validates instances by passing the schema type held in the type field to SchemaType.newValue or
 * to the thread's context type loader. Deserialized Enum values are routed back through the same
 * table by code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML schema type.
 */
public interface TypeCtStmPosted extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Resolves the schema type by its handle, inside the type system that this interface's own
     * class loader can find. The lookup runs once, when the interface is first initialized. Each
     * Factory method passes this value on so the loader knows which type to build or parse into.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtStmPosted.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstmposted07cftype");
    
    /**
     * Each constant is fetched from Enum.table by its exact schema string, so it is the very
     * object the table holds. Reading the first of these forces Enum's static initializer, which
     * builds the table before forString runs. A string that differs from the table entry, even
     * only in case, would leave the constant null, because the lookup is an exact map match.
     */
    public static final Enum NO = Enum.forString("no");
    public static final Enum ERROR = Enum.forString("error");
    public static final Enum BOOKS = Enum.forString("books");
    public static final Enum INTRAY = Enum.forString("intray");
    
    /**
     * Codes copied from Enum. The source fields are constant expressions, so these work as case
     * labels, as in switch (v.enumValue().intValue()) { case INT_BOOKS: ... }, where a value of
     * "books" gives 3.
     */
    public static final int INT_NO = Enum.INT_NO;
    public static final int INT_ERROR = Enum.INT_ERROR;
    public static final int INT_BOOKS = Enum.INT_BOOKS;
    public static final int INT_INTRAY = Enum.INT_INTRAY;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Enumeration of the allowed values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Codes start at 1 and follow the table order; 0 is assigned to no value. forInt and
         * readResolve look values up by these numbers, so renumbering changes what previously
         * serialized instances resolve to.
         */
        static final int INT_NO = 1;
        static final int INT_ERROR = 2;
        static final int INT_BOOKS = 3;
        static final int INT_INTRAY = 4;
        
        /**
         * Exact-match lookup in table: forString("intray") returns INTRAY, whose intValue is 4. An
         * unknown string such as "Intray" yields null rather than an exception, so callers must
         * check the result.
         */
        public static Enum forString(java.lang.String s) {
          return (Enum) table.forString(s); }
        
        /**
         * Reverse lookup by code; for example, forInt(2) returns ERROR. Only the codes 1 to 4 name
         * a value.
         */
        public static Enum forInt(int i) {
          return (Enum) table.forInt(i); }
        
        /**
         * Private, so the four objects created in table are the only instances made through this
         * constructor. The superclass keeps the string and code that toString and intValue later
         * return.
         */
        private Enum(java.lang.String s, int i) {
          super(s, i); }
        
        /**
         * Built once during class initialization. It must stay ahead of any static code in this
         * class that calls forString or forInt, because those read this field and would see null
         * before it is assigned.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("no", INT_NO),
            new Enum("error", INT_ERROR),
            new Enum("books", INT_BOOKS),
            new Enum("intray", INT_INTRAY),
        });
        private static final long serialVersionUID = 1L;
        
        /**
         * Java serialization calls this after reading an Enum back. It swaps the fresh copy for
         * the table's instance with the same code, so == checks against NO, ERROR, BOOKS and
         * INTRAY still hold for deserialized values.
         */
        private java.lang.Object readResolve() {
          return forInt(intValue()); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value of this type from a plain Java object through SchemaType.newValue,
         * without reading any XML text, then casts the result to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, which is tied to the current
         * thread's context class loader. That loader must be able to reach the same schema type
         * system that the type field was resolved from through this interface's class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the given options are passed on where that
         * form passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Each parse overload hands its source, this type and the options (null here) to the
          // context type loader. Malformed XML surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, stream and reader forms can also fail with IOException while the input
          // is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With an InputStream, the XML parser works out the character encoding from the bytes.
          // The Reader form below receives characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader that the caller has positioned. Unlike the byte and
          // character sources, this form declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the library's own stream type, separate from the StAX reader above.
          // Its failures come back as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStmPosted) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. Instead it wraps the given stream so that its events are checked
          // against this type as they are read, and returns the wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
