/*
 * Binds a schema type that declares no accessors of its own, so the interface holds only the
 * resolved type and a Factory, and instances offer just the generic XmlObject operations. The type
 * field is resolved once from the same type system as the other interfaces in this package, and
 * every Factory method creates, parses or wraps a stream against that type through the context
 * type loader. Content of an instance is reached through generic means such as a cursor or its XML
 * text rather than through typed getters.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extends XmlObject with nothing added, so code holding a RequestVerb sees the same methods as a
 * plain XmlObject; the only difference is the schema type it is bound to.
 */
public interface RequestVerb extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface initializes, through RequestVerb's class loader and its own
     * handle in the shared type system; the Factory methods below all depend on this lookup having
     * succeeded.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RequestVerb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("requestverb20fdtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty RequestVerb with default options; since no typed setters exist, any
         * content must be added through generic XML operations such as a cursor.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * Empty instance with the caller's options passed to the loader; null gives the same
         * result as the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole string as a RequestVerb; parse errors raise XmlException, and the cast
          // assumes the loader returned this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * String parse with caller options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a file and parses it; reading failures raise IOException, content failures raise
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * File parse where the caller's options replace the null used above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /** @param u the uri from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the content fetched from the URL; fetching and content errors are reported
          // separately as IOException and XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * URL parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the parser determines the encoding from the document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /** @param r the reader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so its decoding decides the text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * Character-stream parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader the caller supplies; no IOException is declared
          // on this form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /** @param node the Node to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node already in memory, declaring only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        /**
         * DOM parse with caller options; null matches the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's XMLInputStream; its XMLStreamException must also be handled
          // by the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that checks events against the RequestVerb type while
          // they are read, rather than a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null matches the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.RequestVerb.type, options );
        }
        
        /**
         * Private so that code outside Factory, whose members are all static, cannot create
         * instances of it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
