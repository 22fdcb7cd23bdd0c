/*
 * Ties a string-valued type from a compiled XmlBeans type system to a Java interface, with static
 * helpers that create values, parse them from different sources, and validate event streams
 * against the type. The type handle is resolved once at interface initialisation and is the single
 * schema type every Factory helper works with. newValue goes straight to that schema type, and the
 * rest rely on the calling thread's context type loader. Overloads without options send null for
 * defaults, their counterparts forward the caller's options, and each result is cast to this
 * interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Being an XmlString subtype, an instance carries one text value and inherits its string
 * accessors. This interface declares only the type handle and the factory.
 */
public interface TypeUserGroupCode extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved in the type system seen by this interface's own class loader, with the handle
     * string acting only as a lookup key. The lookup runs on first access to type or Factory, and
     * any failure surfaces then as a class initialisation error.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeUserGroupCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeusergroupcode1676type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode newValue(Object obj) {
          // Creates the value via the schema type rather than a type loader, so it does not rely
          // on the thread context class loader. The cast assumes the result implements this
          // interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode newInstance() {
          // Goes through the calling thread's context type loader, which must reach the same
          // compiled types the type field came from; null selects default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same creation as the no-argument version but with caller options; null behaves like
          // that version.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML of this type. XmlException signals content the loader rejects,
          // and a different result type would cause ClassCastException at the cast.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parsing with the caller's options used instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the full file. IOException reports reading problems, separate from XmlException
          // for content that cannot be read as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parsing with caller options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads what the URL returns and parses it; IOException is for retrieval and
          // XmlException is for the content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parsing with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Receives raw bytes, so character decoding is left to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parsing with caller options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Receives decoded characters, so the parser performs no byte decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parsing with caller options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Constructs the value from events read off a StAX reader. Only XmlException is declared
          // because the reader handles the input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Constructs the value from an in-memory DOM node rather than text, so no I/O exception
          // is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes an XmlBeans event stream, so XMLStreamException may escape in addition to
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUserGroupCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type while the caller reads
          // them; no parsed value is returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options handed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
