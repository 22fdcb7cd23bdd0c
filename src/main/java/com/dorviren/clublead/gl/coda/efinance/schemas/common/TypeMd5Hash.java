/*
 * Declares a string-valued schema type built on XmlString and binds it to one schema type
 * descriptor that is resolved on first initialization of the interface. Its nested Factory is the
 * route to values of this type. newValue builds directly from the descriptor, and every other
 * method hands the descriptor to the XMLBeans context type loader, so created, parsed or
 * stream-validated content is treated as this type. Overloads come in pairs that pass either null
 * or the caller's XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/** An XML type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash
 */
 public interface TypeMd5Hash extends org.apache.xmlbeans.XmlString
{
    /**
     * The single descriptor all Factory methods use, resolved by handle from the type system
     * reachable through this interface's own class loader. A runtime exception here surfaces at
     * first initialization of the interface, and every later use of it then fails as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeMd5Hash.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemd5hash3de1type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts the given object into a value of this type through the descriptor alone, not
         * through the context type loader, and casts it to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) type.newValue( obj ); }

        /**
         * New empty instance from the context type loader, which is based on the thread's context
         * class loader rather than the one that resolved the descriptor. null options keep library
         * defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Empty instance created with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as an XML document of this type. Text that is not well-formed XML
          // surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options in place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. An I/O problem gives IOException, while unparsable content
          // gives XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the URL's content first, so retrieval failures come back as IOException
          // before any parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the parser decides the character decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters already decoded by the Reader's creator.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader rather than text; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an in-memory DOM node, so no I/O exception is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, whose failures arrive as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMd5Hash) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its content is validated against this type while it is read. A
          // stream is returned rather than a value, so there is no cast.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper using the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Being private in a final class, the constructor leaves Factory usable only through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
