/*
 * Exposes one decimal schema type from a compiled XMLBeans type system as a Java interface, with a
 * nested Factory for obtaining values. Each Factory method forwards the static `type` handle, plus
 * either null or the caller's XmlOptions, to the thread's context type loader (newValue asks
 * `type` itself) and casts the result to this interface. Reading `type` from any Factory method
 * initializes the interface, and that is when the handle is resolved. No other state exists, so
 * the methods can be called in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML decimal type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp
 */
public interface TypePercentageb0Dp extends org.apache.xmlbeans.XmlDecimal
{

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Turns a plain Java object into a value of this type through `type`.newValue rather than
         * the loader. If the library returns something that does not implement this interface, the
         * cast throws ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) type.newValue( obj ); }

        /**
         * Returns a new empty value created by the context type loader for `type`, with null
         * meaning default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Options variant: the caller's XmlOptions are forwarded as they are.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML text to be parsed. Parse failures are thrown as XmlException
          // rather than handled here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Differs from the single-argument form only in forwarding the caller's options instead of
         * null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File content is read and parsed by the loader. I/O problems are thrown as IOException
          // and parse problems as XmlException, both left to the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the given URL; any failure in retrieving it surfaces as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte stream is forwarded as is, with no buffering or closing here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already yields decoded characters, so this form takes text rather than
          // bytes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader the caller has prepared. Only XmlException is declared for
          // the StAX and DOM forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type without serializing it to a string first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream, so its XMLStreamException is declared alongside
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that validates the events passing through against `type`;
          // nothing of this interface's type is returned.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * The private constructor stops Factory from being instantiated, which leaves only static
         * access.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Resolved when the interface is initialized: the fixed type-system name is loaded via this
     * interface's own class loader, then the handle string selects this type. Factory methods use
     * the context type loader for creation and parsing, so both loaders take part.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePercentageb0Dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepercentageb0dp5a8ftype");
}
