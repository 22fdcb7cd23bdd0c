/*
 * Gives XMLBeans a string-derived XML value type and a holder of static helpers that produce
 * values of it from objects, from nothing or from many kinds of XML input. When the interface
 * initializes, the type field looks up its SchemaType once. Each Factory helper passes that
 * SchemaType to the library call and casts what comes back to this interface. Helpers come in
 * pairs per input kind: one supplies null options for library defaults, and the other forwards the
 * caller's XmlOptions as given.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

/**
 * This is an atomic type that is a restriction of XmlString.
 */
public interface TypeCodeWildEx extends XmlString
{
    /**
     * The lookup loads the named type system through this interface's class loader and then
     * resolves the type by handle. It runs only once, and if it throws, the interface fails to
     * initialize and every later Factory call fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCodeWildEx.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecodewildex9ac5type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a Java object into a value of this type through the SchemaType alone, with no
         * loader lookup and no XML text to parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) type.newValue( obj ); }
        
        /**
         * Makes an empty instance via the type loader for the current thread's context class
         * loader. The null argument selects default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the no-argument form apart from forwarding the supplied options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as an XML document and binds the content to this type. Text that is
          // malformed or does not bind raises XmlException, and no value is returned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with the caller's options passed through untouched.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the entire file before binding. IOException covers reading problems, and
          // XmlException covers content that cannot be parsed or bound.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Pulls the document from the URL. Failing to open or read it yields IOException, while
          // bad content yields XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes bytes, so character decoding is left to XMLBeans rather than fixed by the
          // caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes characters that are already decoded, so any encoding named inside the
          // document does not affect how input is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX cursor. Unlike the stream and file forms, it declares no
          // IOException, and failures arrive as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds from an in-memory DOM node, with no text to read, so only XmlException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the XMLBeans event stream. XMLStreamException reports stream errors, and
          // XmlException reports binding errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWildEx) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this type as they pass,
          // instead of producing a bound value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves only static helpers, and all of them draw on nothing but
         * the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
