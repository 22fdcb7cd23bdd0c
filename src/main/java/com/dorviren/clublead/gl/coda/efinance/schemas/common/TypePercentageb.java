/*
 * Binds a decimal schema type from the compiled XMLBeans type system to a Java interface. Values
 * come from the nested Factory: its methods pass the static `type` handle, with null or
 * caller-given XmlOptions, to the context type loader and cast whatever it returns to this
 * interface. Because every method reads `type`, the first Factory call initializes the interface
 * and resolves the handle. Apart from that handle the methods hold no state, and any of them may
 * be called first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML decimal type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb
 */
public interface TypePercentageb extends org.apache.xmlbeans.XmlDecimal
{

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object into a value of this type using `type` directly.
         * Conversion is left to XMLBeans, and the cast throws ClassCastException if the result is
         * not of this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) type.newValue( obj ); }

        /**
         * Produces a fresh, empty value of `type` from the context type loader; null options
         * selects default behaviour.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * The options are passed through untouched, so every setting the caller placed in them
         * reaches the loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup held in the string. Text the parser cannot read is reported as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Options overload: the only difference from the form above is that the caller's options
         * replace null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. Read errors propagate as IOException and parse errors as
          // XmlException; nothing is caught in this wrapper.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches content through the URL and parses it against `type`, so network or access
          // failures reach the caller as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // This wrapper does not close, wrap or buffer the byte stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input arrives already decoded, unlike the byte-stream form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Accepts a caller-supplied StAX reader; only XmlException is declared, so no
          // IOException handling is needed at the call site.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Lets a node from an existing DOM tree be bound to this type directly, avoiding a round
          // trip through text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works on the XMLBeans XMLInputStream, whose XMLStreamException is declared in addition
          // to XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentageb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building a value, hands back a stream that validates the events from xis
          // against `type` as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * The private constructor prevents Factory from being instantiated; all its members are
         * static.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * The schema type is looked up at interface initialization: the type system named by the
     * constant string is loaded through this interface's class loader and the handle string picks
     * out this type. Parsing and creation in Factory use the context type loader instead, so two
     * loaders take part.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePercentageb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepercentagebe2bdtype");
}
