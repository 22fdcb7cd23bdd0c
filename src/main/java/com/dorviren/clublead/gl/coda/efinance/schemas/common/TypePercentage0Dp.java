/*
 * Wraps an XMLBeans decimal schema type, identified by the handle resolved into `type`, in a Java
 * interface so values of that type can be created, parsed from many kinds of input and checked as
 * a stream. Each Factory method is a thin wrapper: it passes the static `type`, plus either null
 * or the caller's XmlOptions, to the context type loader (or to `type` itself) and casts the
 * result to this interface. `type` is resolved when the interface is initialized, which the first
 * Factory call that reads it triggers. No state is shared beyond that handle, so the methods need
 * no call order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML decimal type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp
 */
public interface TypePercentage0Dp extends org.apache.xmlbeans.XmlDecimal
{

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a value straight from a Java object by asking the resolved schema type itself,
         * not the type loader; XMLBeans does the conversion, and the cast fails with
         * ClassCastException if the returned object does not implement this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) type.newValue( obj ); }

        /**
         * Creates an empty instance of `type` through the thread's context type loader; null
         * options means the library defaults apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, except the caller's options object is handed to the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is read as XML text, not as a bare number; malformed XML is reported
          // through XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException for bad content, failures to read the file surface as
          // IOException, so callers of every file, URL, stream and reader overload must handle
          // both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Each overload pair differs only in the third argument to the loader, null or the
         * caller's options, so a change to one form normally belongs in its twin as well.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * The stream goes straight to the loader with no buffering or closing in this wrapper.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * A Reader supplies characters that are already decoded, so in this form the XML text
         * never reaches the parser as bytes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * The StAX overloads declare only XmlException, so callers need not catch IOException
         * here.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Binds content already held in a W3C DOM tree to this type without first serializing it
         * to text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * These overloads take the library's own XMLInputStream and also declare its
         * XMLStreamException, which callers must catch or rethrow alongside XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePercentage0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapping stream that checks the events read from xis against `type`; no
         * instance of this interface is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Resolved once at interface initialization: the type system named by the fixed string is
     * loaded with this interface's own class loader, and the handle selects this type from it. The
     * Factory methods instead go through the context type loader, so two class loaders are
     * involved in creating and parsing values.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypePercentage0Dp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepercentage0dp4f57type");
}
