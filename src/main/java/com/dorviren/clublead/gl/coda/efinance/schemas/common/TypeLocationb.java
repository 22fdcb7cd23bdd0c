/*
 * Ties a Java interface to a single XML schema type that holds a string, and collects static
 * helpers that create, parse or validate values of it. The SchemaType stored in type is found
 * once, through this interface's class loader, inside a named type system. Each Factory method
 * passes that SchemaType to the context type loader, or to the SchemaType itself for newValue, so
 * every result carries this type. Each operation has a null-options form and an XmlOptions form
 * that otherwise behave the same.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Values are XmlString objects, so callers read and write their text with the inherited string
 * accessors. Nothing beyond type and Factory is declared here.
 */
public interface TypeLocationb extends org.apache.xmlbeans.XmlString
{
    /**
     * Evaluated once, when the interface is initialised. The class loader of this interface is
     * what locates the type system, so the interface and its schema resources must be reachable
     * from the same loader. An exception thrown here stops initialisation, and every later touch
     * of the interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLocationb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelocationb78c2type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Wraps an existing Java object as a value of this type by asking the SchemaType directly.
         * The cast narrows the returned XmlObject and succeeds only if that object implements this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) type.newValue( obj ); }
        
        /**
         * Builds a new empty instance. The loader comes from the calling thread's context class
         * loader, not from the interface's own loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the previous method except that the caller's options reach the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML markup and parses it as this type. Failure to read it as
          // this type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Adds caller options to the string parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the named file. Failures to read it are reported as IOException,
          // distinct from content errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Adds caller options to the file parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the resource behind the URL and then parses it, so either retrieval or
          // parsing may fail.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Adds caller options to the URL parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, leaving detection of the character encoding to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Adds caller options to the byte-stream parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so any encoding declared in the text is not
          // used to decode it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Adds caller options to the character-stream parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Continues from the current position of a StAX reader. Only XmlException is declared,
          // so problems reading are wrapped in that type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Adds caller options to the StAX parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Turns a DOM node that is already in memory into a typed value, so no text has to be
          // serialised first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Adds caller options to the DOM parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the library's XMLInputStream, whose own read errors arrive as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Adds caller options to the XMLInputStream parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLocationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a stream that validates events against this type as they pass through. No
          // value is built; the caller must still read the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Adds caller options to the validating stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With only a private constructor and a final class, no code outside Factory can create or
         * extend it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
