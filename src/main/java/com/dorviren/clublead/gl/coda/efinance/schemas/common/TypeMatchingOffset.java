/*
 * Declares a schema value type built on XmlShort, so its content is an xs:short integer (range
 * -32768 to 32767), and binds it to one schema type descriptor that is resolved when the interface
 * is first initialized. The nested Factory is how callers get values of the type. Its newValue
 * builds directly from that descriptor. Every other helper forwards to the XMLBeans context type
 * loader together with the descriptor, so whatever is created, parsed or streamed is handled as
 * this schema type. The overloads differ only in the input source they read and in whether caller
 * XmlOptions are passed on or null is sent.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/** An XML type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset
 */
 public interface TypeMatchingOffset extends org.apache.xmlbeans.XmlShort
{
    /**
     * Shared descriptor that every Factory method relies on. It is looked up by its handle in the
     * type system found through this interface's own class loader, so the compiled schema
     * resources must be reachable from that loader. A runtime exception during the lookup surfaces
     * on first initialization of the interface, and any later use then fails as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeMatchingOffset.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typematchingoffsetd8cbtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts the given Java object straight through the descriptor rather than through the
         * context type loader. The cast assumes the descriptor yields an instance of this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) type.newValue( obj ); }

        /**
         * Creates an empty instance via getContextTypeLoader(), which works from the thread's
         * context class loader, while the descriptor came from this interface's own loader.
         * Passing null for the options keeps the library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same creation, but the caller's options shape how the instance is built.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML typed as this schema type. Malformed XML comes back as
          // XmlException rather than as a returned value.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Same parse, with the caller's options controlling how the text is loaded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file. A file that cannot be read raises IOException, while
          // unparsable content raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /**
         * File parse with caller-supplied options in place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Fetches the document from the URL before parsing, so access or transfer failures come
         * back as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        /**
         * URL parse with the caller's options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * Reads raw bytes, so turning them into characters is left to the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        /**
         * Byte-stream parse with the caller's options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Takes characters that are already decoded, so the Reader, not the XML text, decides how
         * the input was decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        /**
         * Reader parse with the caller's options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Builds the value from events pulled off a javax.xml.stream reader instead of raw text;
         * this overload declares only XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        /**
         * StAX parse with the caller's options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Converts an existing DOM node rather than serialized text, so no IOException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        /**
         * DOM parse with the caller's options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Reads from the XMLBeans XMLInputStream abstraction; stream failures surface as its
         * XMLStreamException rather than IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        /**
         * XMLInputStream parse with the caller's options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffset) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns the input wrapped so its events are checked against this type while being read,
         * rather than building a value. Nothing is cast because the result is a stream, not an
         * instance of this interface.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Same wrapping, with the caller's options handed to the validating stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Because the class is also final, the private constructor leaves its static methods as
         * the only way to use Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
