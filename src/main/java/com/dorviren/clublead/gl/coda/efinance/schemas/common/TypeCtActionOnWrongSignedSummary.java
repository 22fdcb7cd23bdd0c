/*
 * Defines an XMLBeans value type limited to two strings: cancel_produce with code 1 and
 * delete_wrong_signed_summaries with code 2. The nested Enum class builds a table of the two
 * shared instances. The interface's constants fetch their instances from that table, so the table
 * is filled before any constant is used. Values are made or parsed only through Factory, whose
 * methods pass the schema handle in type to the context type loader and cast the result. enumValue
 * and set read and replace the chosen string.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML enumeration type.
 */
public interface TypeCtActionOnWrongSignedSummary extends TypeBaseEnum
{
    /**
     * Looked up once, at interface initialization, from the compiled type system reached through
     * this interface's class loader. Every Factory method relies on this handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtActionOnWrongSignedSummary.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectactiononwrongsignedsummarya13etype");
    
    /**
     * Gives the current choice as an enumeration object, whose intValue() can be switched on with
     * the INT_ constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value to the string carried by the given enumeration object; using one of the two
     * constants below keeps it within the allowed pair.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched by exact string from Enum's table, which forces that table to be built first. These
     * strings must match the table entries character for character.
     */
    static final Enum CANCEL_PRODUCE = Enum.forString("cancel_produce");
    static final Enum DELETE_WRONG_SIGNED_SUMMARIES = Enum.forString("delete_wrong_signed_summaries");
    
    /**
     * Interface-level copies of the two codes. As compile-time constants they are inlined where
     * used, so renumbering needs every caller recompiled.
     */
    static final int INT_CANCEL_PRODUCE = TypeCtActionOnWrongSignedSummary.Enum.INT_CANCEL_PRODUCE;
    static final int INT_DELETE_WRONG_SIGNED_SUMMARIES = TypeCtActionOnWrongSignedSummary.Enum.INT_DELETE_WRONG_SIGNED_SUMMARIES;
    
    /**
     * The enumeration values of this type; the underlying string value can be
     * obtained through the enumValue() method.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Private, so the table's two objects are the only instances and identity comparison
         * between them is reliable.
         */
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * The codes must stay distinct and match the table rows, since forInt and readResolve find
         * instances by them.
         */
        static final int INT_CANCEL_PRODUCE = 1;
        static final int INT_DELETE_WRONG_SIGNED_SUMMARIES = 2;
        
        /**
         * The single source for both lookups. For example, forString("cancel_produce") and
         * forInt(1) both return the first row's instance. Adding a choice means adding a row here
         * and constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]
        {
            new Enum("cancel_produce", INT_CANCEL_PRODUCE),
            new Enum("delete_wrong_signed_summaries", INT_DELETE_WRONG_SIGNED_SUMMARIES),
        });
        /**
         * Fixed serialization version for the enumeration instances.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Maps a deserialized copy back to the table instance with the same code. For example, a
         * copy with code 2 becomes DELETE_WRONG_SIGNED_SUMMARIES, so == still works after a round
         * trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
        /**
         * Exact-match lookup of the schema string in the table.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum)table.forString(s); }
        /**
         * Lookup by numeric code, the inverse of intValue().
         */
        public static Enum forInt(int i)
            { return (Enum)table.forInt(i); }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    static final class Factory
    {
        /**
         * Builds a value from a plain Java object by asking the schema type directly, bypassing
         * the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) type.newValue( obj ); }
        
        /**
         * Empty value from the context type loader with no options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Empty value created with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same string parse, with options passed through to the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Downloads the document at the URL and parses it as this type; network or read failures
         * surface as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from bytes, with character decoding done by the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character stream that is already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from the events of a standard StAX reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node instead of text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XMLBeans-specific XMLInputStream.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtActionOnWrongSignedSummary) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper stream whose events are validated against this type as they are
         * consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Prevents instances, since Factory holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
