/*
 * Binds an enumerated XML schema simple type with ten allowed strings, "summ_el1" through
 * "summ_el8", "acct_level" and "none", to Java objects. The nested Enum class holds a single table
 * that pairs each string with a code from 1 to 10. The interface constants come from that table,
 * so identity comparison works across all code that uses them. Factory turns text, files, streams,
 * DOM nodes and plain Java objects into instances by passing the type field to SchemaType.newValue
 * or to the thread's context type loader. Deserialization maps values back onto the table's
 * instances by code.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML schema type.
 */
public interface TypeCtSummary extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum
{
    /**
     * Looked up by handle in the type system visible to this interface's class loader, during
     * interface initialization. The Factory methods hand this value to the loader so that parsing
     * and creation target this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtSummary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectsummary476atype");
    
    /**
     * The schema strings carry no underscore before the digit, unlike the Java names.
     * forString("summ_el1") returns this constant, but forString("summ_el_1") returns null. A typo
     * here would silently leave the field null.
     */
    public static final Enum SUMM_EL_1 = Enum.forString("summ_el1");
    public static final Enum SUMM_EL_2 = Enum.forString("summ_el2");
    public static final Enum SUMM_EL_3 = Enum.forString("summ_el3");
    public static final Enum SUMM_EL_4 = Enum.forString("summ_el4");
    public static final Enum SUMM_EL_5 = Enum.forString("summ_el5");
    public static final Enum SUMM_EL_6 = Enum.forString("summ_el6");
    public static final Enum SUMM_EL_7 = Enum.forString("summ_el7");
    public static final Enum SUMM_EL_8 = Enum.forString("summ_el8");
    /**
     * "none" is an ordinary member of the table with code 10. forString("none") therefore returns
     * NONE, which is distinct from the null that an unknown string produces.
     */
    public static final Enum ACCT_LEVEL = Enum.forString("acct_level");
    public static final Enum NONE = Enum.forString("none");
    
    /**
     * Copies of Enum's codes. They are constant expressions, so a switch on enumValue().intValue()
     * can use them as case labels; "acct_level" arrives as 9 and "none" as 10.
     */
    public static final int INT_SUMM_EL_1 = Enum.INT_SUMM_EL_1;
    public static final int INT_SUMM_EL_2 = Enum.INT_SUMM_EL_2;
    public static final int INT_SUMM_EL_3 = Enum.INT_SUMM_EL_3;
    public static final int INT_SUMM_EL_4 = Enum.INT_SUMM_EL_4;
    public static final int INT_SUMM_EL_5 = Enum.INT_SUMM_EL_5;
    public static final int INT_SUMM_EL_6 = Enum.INT_SUMM_EL_6;
    public static final int INT_SUMM_EL_7 = Enum.INT_SUMM_EL_7;
    public static final int INT_SUMM_EL_8 = Enum.INT_SUMM_EL_8;
    public static final int INT_ACCT_LEVEL = Enum.INT_ACCT_LEVEL;
    public static final int INT_NONE = Enum.INT_NONE;
    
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
         * Codes 1 to 8 follow the digit in each "summ_el" string, then 9 and 10 follow; 0 is
         * unused. readResolve and forInt depend on these numbers, so changing one changes what
         * stored serialized values turn into.
         */
        static final int INT_SUMM_EL_1 = 1;
        static final int INT_SUMM_EL_2 = 2;
        static final int INT_SUMM_EL_3 = 3;
        static final int INT_SUMM_EL_4 = 4;
        static final int INT_SUMM_EL_5 = 5;
        static final int INT_SUMM_EL_6 = 6;
        static final int INT_SUMM_EL_7 = 7;
        static final int INT_SUMM_EL_8 = 8;
        static final int INT_ACCT_LEVEL = 9;
        static final int INT_NONE = 10;
        
        /**
         * Exact, case-sensitive lookup in table. An unmatched string gives null instead of
         * throwing, so check the result before calling intValue on it.
         */
        public static Enum forString(java.lang.String s) {
          return (Enum) table.forString(s); }
        
        /**
         * Reverse lookup by code: forInt(3) returns SUMM_EL_3 and forInt(9) returns ACCT_LEVEL.
         * Only 1 to 10 are assigned.
         */
        public static Enum forInt(int i) {
          return (Enum) table.forInt(i); }
        
        /**
         * Private, so the table's ten objects are the only instances made through this
         * constructor. The superclass stores the string and code for toString and intValue.
         */
        private Enum(java.lang.String s, int i) {
          super(s, i); }
        
        /**
         * Filled during class initialization from the array below. Any static code in this class
         * that calls forString or forInt must appear after this field, or it will find table still
         * null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("summ_el1", INT_SUMM_EL_1),
            new Enum("summ_el2", INT_SUMM_EL_2),
            new Enum("summ_el3", INT_SUMM_EL_3),
            new Enum("summ_el4", INT_SUMM_EL_4),
            new Enum("summ_el5", INT_SUMM_EL_5),
            new Enum("summ_el6", INT_SUMM_EL_6),
            new Enum("summ_el7", INT_SUMM_EL_7),
            new Enum("summ_el8", INT_SUMM_EL_8),
            new Enum("acct_level", INT_ACCT_LEVEL),
            new Enum("none", INT_NONE),
        });
        private static final long serialVersionUID = 1L;
        
        /**
         * Invoked by Java deserialization. It discards the copy just read and returns the table's
         * instance for the same code, so a deserialized "summ_el5" is == SUMM_EL_5.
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
         * Converts a plain Java object into this type through SchemaType.newValue, without parsing
         * XML, and casts the result.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) type.newValue( obj ); }
        
        /**
         * Uses the context type loader of the current thread's context class loader. That loader
         * has to see the same schema type system that type was resolved from via this interface's
         * class loader, or creation will not find the type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like newInstance(), but passes the caller's options where that form passes null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML through the context type loader against this type, with null
          // meaning default options. Malformed input surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file. As with the URL, stream and reader forms, an I/O failure during
          // reading comes back as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so connection or access problems surface as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With an InputStream, the parser decides the character encoding from the bytes. The
          // Reader forms receive characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a caller-positioned StAX reader. Only XmlException is declared here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses an existing DOM node instead of raw text, so no I/O exception is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream type, whose read errors appear as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that checks events against this type as they
          // pass through, instead of building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
