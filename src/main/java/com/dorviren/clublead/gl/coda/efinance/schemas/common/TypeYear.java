/*
 * Maps a schema type derived from TypeBaseYear onto a Java interface, so each value is also usable
 * wherever a TypeBaseYear is expected, and puts every way to create, convert or load such values
 * in the nested Factory. The type field is resolved once, during interface initialization, from
 * the same type system name used by TypeWorkflowName, TypeWorkflowNameb and TypeXml, and every
 * Factory method hands that SchemaType to the library. Overloads with XmlOptions forward them as
 * given; the others pass null for defaults. Parsed results are cast to this interface but not
 * checked against the schema unless the validating stream methods or validate() are used.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeYear extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseYear
{
    /**
     * The type system is found by name through this interface's own class loader, so the schema
     * metadata must be visible there; resolveHandle then returns this type. Any exception in this
     * static initializer appears as an ExceptionInInitializerError when the field or a Factory
     * method is first touched.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeYear.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeyear0e58type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a Java object through the SchemaType directly rather than the context type
         * loader; the cast throws ClassCastException if the result does not implement this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) type.newValue( obj ); }
        
        /**
         * Creates an instance through the thread's context class loader; null means default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Applies the caller's options when creating the instance; null behaves like the
         * no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold XML markup, not just a year value; text that is not well-formed
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwarding the options untouched lets their load settings steer the parse; null equals
          // the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failure to open or read the file raises IOException, kept apart from XmlException for
          // bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with the caller's options; errors as above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is fetched before parsing, so fetch failures raise IOException and malformed
          // content XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded; null matches the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are read and the XML parser works out the encoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded by the Reader, so an encoding named in the XML does
          // not govern how they were read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options; null equals the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX input; only XmlException is declared, so read problems arrive as that or as
          // unchecked exceptions.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node, so no I/O and no IOException are involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the library's XMLInputStream, so XMLStreamException joins XmlException as a checked
         * failure.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options; null matches the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeYear) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a wrapper that checks events against this type as they are read; checking
          // happens only if callers consume the wrapper rather than xis.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also passes the caller's options on.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Members are reached statically through the class name, for example
         * Factory.newValue(obj).
         */
        private Factory() { } // No instance of this class allowed
    }
}
