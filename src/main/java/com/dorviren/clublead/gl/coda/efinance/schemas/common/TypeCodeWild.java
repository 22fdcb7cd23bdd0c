/*
 * Describes a string-based XML value type for XMLBeans and gathers the static ways to build or
 * load values of it. A single SchemaType, resolved into the static type field when the interface
 * first initializes, is handed to every Factory call. The library creates or parses the value
 * against that type, and the helper casts the result to this interface. Every input kind has two
 * overloads: the shorter one sends null options so defaults are used, and the longer one forwards
 * the caller's XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlString;

/**
 * This is an atomic type that is a restriction of XmlString.
 */
public interface TypeCodeWild extends XmlString
{
    /**
     * Resolution runs once, through the class loader that loaded this interface, by loading the
     * named type system and looking up the type by handle. Any failure here becomes an
     * initialization error the first time the interface is touched, and every Factory call then
     * fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecodewild80f2type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Wraps a plain Java object as a value of this type via the SchemaType directly, with no
         * loader and no XML parsing involved.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) type.newValue( obj ); }
        
        /**
         * Creates a blank instance using the type loader tied to the current thread's context
         * class loader, with library defaults from the null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path as the no-argument form, except the supplied options are forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML text, parses it and binds the content to this type.
          // Unparseable or unbindable text raises XmlException instead of returning a value.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse that forwards the caller's load options unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the full document from disk. IOException signals a read problem, and
          // XmlException signals content that cannot be parsed or bound.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL first, so network or read failures appear as
          // IOException before any binding happens.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse that forwards the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on raw bytes, so XMLBeans, not the caller, decides how the bytes are decoded
          // into characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Consumes characters that are already decoded, so the document's encoding declaration
          // does not change how the input is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Takes content from a StAX reader. IOException is not declared here, and problems are
          // reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node instead of parsing text, so XmlException is the only
          // checked failure.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XMLBeans event stream. Stream-level errors come out as XMLStreamException,
          // separate from binding errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Event-stream parse with the caller's options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a wrapping stream that validates each event against this type while it is
          // read, without building a bound object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeping the constructor private leaves only the static helpers, all of which depend
         * solely on the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
