/*
 * Associates this interface with a single string-valued simple type in a compiled XMLBeans schema
 * type system and provides static factories and parsers for it. Its type constant is resolved
 * once, when the interface is initialized, by loading the named type system through this
 * interface's class loader and resolving a handle. Every factory method passes that constant to
 * XMLBeans, so results are typed as this interface; newValue calls the SchemaType directly and the
 * other methods go through the thread's context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As an XmlString, each instance keeps its content as text reached through the inherited string
 * accessors; apart from the type constant and Factory, no members are added.
 */
public interface TypeCurrencyName extends org.apache.xmlbeans.XmlString
{
    /**
     * Each factory method below depends on this one resolved SchemaType, so the type-system name
     * and the handle must match the schema resources on this class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCurrencyName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecurrencyname3ed7type");
    
    /**
     * Holds only static methods; any overload without XmlOptions passes null, which makes XMLBeans
     * fall back to its defaults.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName newValue(Object obj) {
          // Wraps a Java object as a value of this type through the SchemaType without parsing
          // XML; passing a String, for example, produces an instance whose content is that text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName newInstance() {
          // Produces a new instance with no link to an existing XML tree; the cast is valid
          // because the loader is asked for precisely this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName newInstance(org.apache.xmlbeans.XmlOptions options) {
          // With null options the result is the same as from the no-argument overload above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // A whole XML document is expected in the string; badly formed text or a document of
          // another type leads to XmlException, not to a returned value.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passing null options gives the same behaviour as the single-argument parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be read raises IOException, while content that fails to parse as
          // this type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened by XMLBeans, so network or permission failures come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are passed through unchanged, leaving character decoding to the XML parser,
          // unlike the Reader overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader delivers already-decoded characters, so the encoding stated in the XML
          // declaration does not govern how the source was decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls content from a StAX reader and declares only XmlException, whereas the file and
          // stream overloads also declare IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node, such as a Document or Element, instead of
          // from text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream interface rather than StAX, which is why
          // XMLStreamException is declared too.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrencyName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream instead of an instance; events read through it are validated
          // against this type as they go by, so invalid content appears as a failure during
          // reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
