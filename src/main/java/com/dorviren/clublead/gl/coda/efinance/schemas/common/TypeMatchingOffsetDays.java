/*
 * Declares a schema value type derived from XmlShort, so its values are xs:short integers between
 * -32768 and 32767. It is tied to a single schema type descriptor that is resolved when the
 * interface first initializes. The nested Factory supplies static ways to obtain such values.
 * newValue converts through the descriptor itself, and each of the rest passes the descriptor to
 * the XMLBeans context type loader, so parsing, creation and stream validation all target this
 * schema type. Paired overloads differ only in passing null or the caller's XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/** An XML type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays
 */
 public interface TypeMatchingOffsetDays extends org.apache.xmlbeans.XmlShort
{
    /**
     * Descriptor shared by every Factory method, found by handle in the type system that this
     * interface's class loader can see. If that lookup throws at runtime, initialization of the
     * interface fails and later uses of it fail too, so the schema resources must ship on the same
     * class path as this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeMatchingOffsetDays.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typematchingoffsetdays3542type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Turns an arbitrary Java object into a value of this type using the descriptor directly,
         * bypassing the context type loader. The result is cast to this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) type.newValue( obj ); }

        /**
         * Makes an empty instance through the context type loader, which comes from the current
         * thread's context class loader and can differ from the loader that resolved the
         * descriptor. null options mean library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Empty instance built with the caller's options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML of this schema type. Text that is not well-formed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Text parse using the caller's options instead of the defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the file. Failure to read it gives IOException, while bad content
          // gives XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL before parsing, so connection or read failures are reported as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving character decoding to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader whose decoding has already been chosen by whoever built
          // it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader instead of text; only XmlException is declared
          // here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM node instead of serialized XML, so no IOException can be
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream type, whose read failures arrive as
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMatchingOffsetDays) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back the stream wrapped so that reading it checks its content against this type.
          // No value is built and no cast is applied, since a stream is returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper configured with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * The private constructor, together with the final modifier, keeps Factory a holder of
         * static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
