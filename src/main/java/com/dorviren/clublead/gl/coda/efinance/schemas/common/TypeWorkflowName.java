/*
 * Gives Java code a typed handle on one string-valued schema type (it extends XmlString) and
 * gathers every way to create or read such a value in the nested Factory. The static type field is
 * resolved once, when the interface is first initialized, and every Factory method hands that same
 * SchemaType to the library, so each object it creates or parses is tied to it. Methods that take
 * XmlOptions pass them on unchanged, and their option-less twins pass null so library defaults
 * apply. Checking content against the schema is left to the validating stream methods at the end
 * or to validate() on a result.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeWorkflowName extends org.apache.xmlbeans.XmlString
{
    /**
     * Finds the schema type system by resource name through the class loader that loaded this
     * interface, so the compiled schema metadata must be reachable from that loader; resolveHandle
     * then selects this one type. Because this is a static initializer, an exception here surfaces
     * as an ExceptionInInitializerError on first use of the field or of any Factory method.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeWorkflowName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeworkflownamed285type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a plain Java object into a value of this type by calling the SchemaType directly
         * rather than the context type loader; the cast throws ClassCastException if the result
         * does not implement this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) type.newValue( obj ); }
        
        /**
         * Creates a fresh instance through the type loader of the current thread's context class
         * loader; the null argument selects default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Lets the caller's XmlOptions shape the new instance; passing null behaves exactly like
         * the no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML text to parse, not as a bare value; text that is not
          // well-formed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The caller's options reach the loader untouched, so any load settings on them apply to
          // this parse; null matches the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failures opening or reading the file come out as IOException, kept apart from
          // XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with the caller's options forwarded; errors are reported as in the form
          // above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL before parsing, so a fetch failure raises
          // IOException while malformed content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded; null gives the same result as the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, leaving character-encoding detection to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options passed through unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies already decoded characters, so its own decoding, not any encoding
          // named inside the XML, decides how the input was read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded; null matches the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader; only XmlException is declared, so read failures
          // arrive as that or as unchecked exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node, so no I/O takes place and no IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the library's own XMLInputStream instead of a StAX reader, hence the extra
         * XMLStreamException it may throw.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream parse with options forwarded; null matches the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapper rather than an object: events are checked against this type as they
         * are pulled, so callers must read from the returned stream, not from xis, for that
         * checking to happen.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper with the caller's options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static and is reached through the class name, as in Factory.parse(file).
         */
        private Factory() { } // No instance of this class allowed
    }
}
