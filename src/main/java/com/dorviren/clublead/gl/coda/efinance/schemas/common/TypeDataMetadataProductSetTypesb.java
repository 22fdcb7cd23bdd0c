/*
 * Defines an XMLBeans string enumeration with five fixed values, read and written as an XML simple
 * type. The schema type handle in `type` is resolved once, and every `Factory` method passes it to
 * the context type loader, so each parse or creation is bound to this enumeration. The nested
 * `Enum` keeps one shared `table` that maps each string to its int code and back. The interface's
 * `Enum` and int constants are looked up from that table, which gives callers both object
 * constants for identity checks and int codes for `switch` statements.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb
 */
public interface TypeDataMetadataProductSetTypesb extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Looked up when the interface is first initialized, by asking the type system named in the
     * string, through this interface's own class loader, for the handle given to `resolveHandle`.
     * Every `Factory` method below depends on this one handle.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDataMetadataProductSetTypesb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatametadataproductsettypesbae10type");
    
    /**
     * Each constant is fetched from `Enum.table` by its exact string rather than built here, so it
     * is the same instance that `forString` and `forInt` return. Touching `Enum` fills the table
     * before the lookup runs, so all five strings match and none of these is null.
     */
    Enum DATA_METADATA_CODA_INTELLIGENCE = Enum.forString("data_metadata_coda_intelligence");
    Enum DATA_METADATA_CODA_FINANCIALS = Enum.forString("data_metadata_coda_financials");
    Enum DATA_METADATA_CODA_ANALYTICS = Enum.forString("data_metadata_coda_analytics");
    Enum DATA_METADATA_EXTERNAL = Enum.forString("data_metadata_external");
    Enum NONE = Enum.forString("none");
    
    /**
     * These copy the nested class's codes, so callers can write `switch (v.intValue())` with `case
     * INT_NONE:` without naming the nested class. Keep them in step with the values in `Enum`.
     */
    int INT_DATA_METADATA_CODA_INTELLIGENCE = Enum.INT_DATA_METADATA_CODA_INTELLIGENCE;
    int INT_DATA_METADATA_CODA_FINANCIALS = Enum.INT_DATA_METADATA_CODA_FINANCIALS;
    int INT_DATA_METADATA_CODA_ANALYTICS = Enum.INT_DATA_METADATA_CODA_ANALYTICS;
    int INT_DATA_METADATA_EXTERNAL = Enum.INT_DATA_METADATA_EXTERNAL;
    int INT_NONE = Enum.INT_NONE;
    
    /**
     * Gets the enumeration value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enumeration value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase value);
    
    /**
     * The enumeration values of this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum constant with the specified string value,
         * or null if no constant with this string value is defined.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.Enum forString(java.lang.String s)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.Enum)table.forString(s); }
        
        /**
         * Returns the enum constant with the specified numeric value,
         * or null if no constant with this numeric value is defined.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.Enum forInt(int i)
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.Enum)table.forInt(i); }
        
        /**
         * Being private, the constructor limits instances to the five built in `table`. This is
         * what makes `==` against the interface constants a valid test of equality.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run from 1 to 5 and match each entry's place in `table`. By the doc comment on
         * `forInt`, a code outside this set, such as 0 or 6, yields null rather than an exception.
         */
        static final int INT_DATA_METADATA_CODA_INTELLIGENCE = 1;
        static final int INT_DATA_METADATA_CODA_FINANCIALS = 2;
        static final int INT_DATA_METADATA_CODA_ANALYTICS = 3;
        static final int INT_DATA_METADATA_EXTERNAL = 4;
        static final int INT_NONE = 5;
        
        /**
         * This is the only place where strings and ints are paired.
         * `forString("data_metadata_external")` returns the entry built with code 4, and
         * `forInt(4)` returns that same instance. Adding a value means adding a row here, an
         * `INT_` code above, and the matching interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("data_metadata_coda_intelligence", INT_DATA_METADATA_CODA_INTELLIGENCE),
                new Enum("data_metadata_coda_financials", INT_DATA_METADATA_CODA_FINANCIALS),
                new Enum("data_metadata_coda_analytics", INT_DATA_METADATA_CODA_ANALYTICS),
                new Enum("data_metadata_external", INT_DATA_METADATA_EXTERNAL),
                new Enum("none", INT_NONE),
            }
        );
        /**
         * The value stays fixed so that serialized forms of `Enum` remain readable, as long as the
         * fields do not change.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a new `Enum` object that no `==` check could
         * match. Mapping the restored int code back through `forInt` returns the canonical
         * instance instead. For example, a stream holding "none" with code 5 resolves to
         * `forInt(5)`, which is `NONE`.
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
         * Hands `obj` to the schema type's own `newValue` conversion and casts the result to this
         * interface. Which inputs are accepted is decided by XMLBeans, not by this class.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this enumeration type through the context type loader, with
         * no options. The value stays unset until `set` is called.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        /**
         * Same as the no-argument form, but passes the caller's `XmlOptions` through to the
         * loader. Null options behave like the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as a document of this type. Malformed XML, or content that
          // does not fit the type, raises `XmlException`. Each `parse` overload comes in a pair,
          // and the version without options simply passes null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string form, with caller-supplied `XmlOptions` forwarded to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures surface as `IOException`, and parse failures
          // as `XmlException`.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file form, with options forwarded to the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and parses the resource at the URL, with the same split between `IOException`
          // for access failures and `XmlException` for content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL form, with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream without closing it here. The caller keeps ownership of the
          // stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream form, with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the stream form, but reads characters from a `Reader`, so the character
          // encoding is already decided by the reader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the reader form, with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader. No `IOException` is declared here, so read problems arrive
          // through `XmlException`.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX form, with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from raw text, so no I/O takes
          // place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM form, with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans stream interface. That interface's own stream errors are
          // declared separately as `XMLStreamException`.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLBeans stream form, with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps `xis` and checks its events against this enumeration type
          // as they are read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the overload above, with options forwarded to the validator.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataProductSetTypesb.type, options ); }
        
        /**
         * The private constructor keeps `Factory` a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
