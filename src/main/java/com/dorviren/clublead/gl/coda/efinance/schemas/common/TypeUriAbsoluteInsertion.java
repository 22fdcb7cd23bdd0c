/*
 * Binds an XML string value type from a compiled XmlBeans type system to a Java interface, and
 * offers static entry points that create, parse or validate values of that type. The type field is
 * looked up once, when the interface is first initialised, and the Factory methods all hand it to
 * XmlBeans, so creation, parsing and stream validation all target that one schema type. Each
 * newInstance, parse or validating overload without an options argument passes null, meaning
 * default options. The paired overload passes the caller's options through unchanged, and results
 * are cast back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString gives instances a single text value with the inherited string accessors. The
 * only members added here are the type handle and the nested factory.
 */
public interface TypeUriAbsoluteInsertion extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved through the type system that this interface's own class loader can see, using the
     * handle string only as a lookup key. Because the field is not a compile-time constant, the
     * lookup runs on first access to type or to any Factory method, and a failure there surfaces
     * as an initialisation error.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeUriAbsoluteInsertion.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeuriabsoluteinsertion0c87type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts the Java object through the schema type itself, not through the context type
         * loader, so this path does not depend on the thread context class loader. The cast
         * assumes the result implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) type.newValue( obj ); }
        
        /**
         * Creates a new instance through the type loader for the current thread's context class
         * loader. That loader must be able to see the same compiled types that the type field was
         * resolved from.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path as the no-argument form, with the caller's options in place of null;
         * passing null here behaves like that overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML and asks the loader to read it as this type. XmlException
          // reports input the loader rejects, and a result of another type would make the cast
          // throw ClassCastException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Mirrors the string overload above, with the caller's options reaching the loader instead
         * of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. IOException covers failures to read it, kept apart
          // from XmlException for content that cannot be read as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload with caller options passed through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the content at the URL and parses it, with the same split between IOException
         * for retrieval and XmlException for content.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload with caller options in place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so turning them into characters is left to the XML parser rather than
         * done by the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so reading does not depend on byte decoding
         * by the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the value from events pulled off a StAX reader. Only XmlException is declared
         * because the reading itself is done by the reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the value from an existing DOM node instead of text, so no I/O exception is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads from the XmlBeans event stream type, whose XMLStreamException can escape alongside
         * XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUriAbsoluteInsertion) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against this type instead of building an
         * object. Validation happens only as the caller reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
