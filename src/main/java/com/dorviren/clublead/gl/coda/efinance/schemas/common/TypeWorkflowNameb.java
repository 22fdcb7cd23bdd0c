/*
 * Ties a Java interface to a second string-valued schema type (it extends XmlString) and collects
 * the ways to build or load its values in the nested Factory. The type field is resolved once, at
 * interface initialization, from the same type system name that TypeWorkflowName uses, and each
 * Factory method passes that SchemaType to the library so results are tied to it. Overloads with
 * XmlOptions pass them on unchanged, while those without pass null to get library defaults.
 * Parsing produces a typed object, and checking it against the schema happens only through the
 * validating stream methods or a later validate() call.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeWorkflowNameb extends org.apache.xmlbeans.XmlString
{
    /**
     * Looks up the type system by name with this interface's own class loader, so the schema
     * metadata must be visible to that loader; resolveHandle then picks this type out of it. An
     * exception thrown in this static initializer appears as an ExceptionInInitializerError the
     * first time the field or a Factory method is used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeWorkflowNameb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeworkflownameb652dtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an ordinary Java object through the SchemaType itself, bypassing the context
         * type loader; a result not implementing this interface fails the cast with
         * ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) type.newValue( obj ); }
        
        /**
         * Creates a new instance via the thread's context class loader, with null meaning default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options are applied; null gives
         * identical behavior.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is a full piece of XML text, not a raw value; text that is not
          // well-formed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options travel to the loader as given, so their load settings govern this parse; null
          // matches the single-argument call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opening or reading the file may fail with IOException, separate from XmlException for
          // content problems.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options passed through; error reporting matches the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The content is retrieved from the URL first, so fetch errors become IOException and
          // malformed content XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded; null behaves like the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works on raw bytes, so the XML parser decides the character encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options forwarded as they are.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded by the Reader, so an encoding named inside the XML
          // does not govern how they were read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded; null matches the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader; since only XmlException is declared, failures arrive as that
          // or as unchecked exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options passed on.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from an already built DOM node, so no I/O happens and no IOException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options passed on.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the library's XMLInputStream rather than StAX, which brings in XMLStreamException
         * as a second checked failure.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options forwarded; null equals the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeWorkflowNameb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so its events are checked against this type while being read; the caller
          // must consume the returned wrapper, not xis, for checking to take place.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All members are static, so callers use the class name directly, for example
         * Factory.newInstance().
         */
        private Factory() { } // No instance of this class allowed
    }
}
