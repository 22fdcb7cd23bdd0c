/*
 * Maps the XML schema string type TypeProcItmcodeb to a Java interface extending XmlString, so its
 * content is read and written as a string. A single SchemaType, resolved into the static type
 * field when the interface initializes, is passed by every Factory method, so all creating,
 * parsing and validating targets this type. Each overload without XmlOptions passes null, and its
 * counterpart forwards the caller's options as given. Every Factory method except newValue goes
 * through the context type loader, while newValue calls the resolved type directly.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A string type from the compiled eFinance common schema type system.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb
 */
public interface TypeProcItmcodeb extends org.apache.xmlbeans.XmlString
{
    /**
     * Loads the named type system through this interface's own class loader and resolves this type
     * by its handle. Being static final, it is computed once on first use of the interface and
     * then shared by every Factory method.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeProcItmcodeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeprocitmcodeb3f44type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb newValue(java.lang.Object obj) {
          // Wraps a plain Java object as a value of this type through SchemaType.newValue. No
          // loader or options are involved, and the result is cast to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb newInstance() {
          // Asks the context type loader, bound to the current thread's context class loader, for
          // a fresh empty instance. Null means default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options to the loader. With null it behaves exactly like the
          // no-argument overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML markup, not as a plain value. Badly formed markup is reported
          // through XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the caller's options in place of the null passed by the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
            
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file's contents as this type. A file that cannot be read yields
          // IOException, and bad XML inside it yields XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
            
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing, so connection or read failures show up as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
            
        /** @param is the inputstream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the loader, which is left to decide the character encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
            
        /** @param r the reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that the caller has already decoded, so no encoding decision is made
          // here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
            
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader in its current position. Unlike the file, URL and stream
          // forms, it declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
            
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node, so the input is already a tree and needs no text
          // parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
            
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans XMLInputStream, which can also raise its own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the given stream's events against this type as it is
          // read, instead of building a value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, but with caller options instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory has no state and only static methods, so nothing is ever gained by an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
