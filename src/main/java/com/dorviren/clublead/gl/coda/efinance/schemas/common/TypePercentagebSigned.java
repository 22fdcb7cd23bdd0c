/*
 * Represents a decimal schema type from a compiled XMLBeans type system as a Java interface, with
 * a nested Factory to create, parse and validate values of it. Every Factory method follows one
 * pattern: hand the static `type` handle, with null or caller-supplied XmlOptions, to the context
 * type loader (or to `type` itself for newValue), then cast the result to this interface. Reading
 * `type` in the first Factory call initializes the interface and resolves the handle. Nothing else
 * is shared, so no call order is required.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML decimal type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned
 */
public interface TypePercentagebSigned extends org.apache.xmlbeans.XmlDecimal
{

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a value from a Java object by delegating to `type`.newValue instead of the
         * loader. The cast to this interface throws ClassCastException if XMLBeans returns another
         * kind of object.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) type.newValue( obj ); }

        /**
         * Obtains an empty value of `type` from the thread's context type loader; null options
         * keeps library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The caller's options go to the loader unchanged and are not inspected here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is XML markup, not a plain numeric string; input the parser rejects
          // raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Mirrors the form above, except that the caller's options replace null as the third
         * argument.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the loader. A read failure becomes IOException and bad content
          // becomes XmlException; this wrapper catches neither.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document through the URL, so connection or access problems reach the
          // caller as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The input stream is forwarded directly, and this wrapper neither buffers nor closes
          // it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With a Reader, decoding has already happened before the parser sees the text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader supplied by the caller; only XmlException is declared here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Accepts a node from an existing DOM tree, binding it to this type without converting
          // it to text first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans XMLInputStream, so that library's XMLStreamException must be
          // handled together with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentagebSigned) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates the events read from xis against `type`, instead of a
          // parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * The private constructor prevents instances; Factory is used only through its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Resolved once, during interface initialization: the type system with the constant name is
     * loaded through this interface's class loader and the handle picks this type from it. The
     * Factory methods create and parse through the context type loader instead, so two class
     * loaders are involved.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePercentagebSigned.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepercentagebsignedb439type");
}
