/*
 * Declares the XML-bound view of a schema type that carries everything ReqKeys offers plus a
 * ShortName value, with a nested Factory that creates and parses instances. The static type field
 * resolves the schema type once, and each Factory method hands that same type to the thread's
 * context type loader, so all objects it creates or parses bind to one schema definition.
 * ShortName is read or written either as a plain String or as a TypeShortName XML value. It has
 * get and set pairs only, with no isSet or unset, so this interface gives no way to test for it or
 * remove it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As a subtype of ReqKeys, an instance can be passed anywhere a ReqKeys is expected, and it
 * exposes every accessor ReqKeys declares alongside the ShortName ones below.
 */
public interface ReqKeysWithShortName extends ReqKeys
{
    /**
     * Resolved once, when the interface is initialized, by loading the type system visible to this
     * interface's own class loader and looking up the named handle in it. Both strings must match
     * the compiled schema resources on the classpath for the lookup to succeed. Every Factory
     * method below reads this one field, so changing the handle changes what all of them create
     * and accept.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReqKeysWithShortName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("reqkeyswithshortname62d0type");
    
    /**
     * Gets the "ShortName" value
     */
    java.lang.String getShortName();
    
    /**
     * Gets (as xml) the "ShortName" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortName xgetShortName();
    
    /**
     * Sets the "ShortName" value
     */
    void setShortName(java.lang.String shortName);
    
    /**
     * Sets (as xml) the "ShortName" value
     */
    void xsetShortName(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortName shortName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options by passing null. The loader used here is
         * the one tied to the current thread's context class loader, which is a different lookup
         * from the class loader used to resolve the type field.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * Same as the overload above except that options reach the loader; passing null here
         * behaves exactly like the no-argument form, which passes null itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as an instance of this type with default options; any parse
          // failure surfaces as XmlException, and the cast relies on the loader returning an
          // object of the requested type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * The options object is passed through untouched, so any loader setting it carries applies
         * to this parse; null matches the one-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as this type; problems opening or reading it come back as
          // IOException, while content that cannot be parsed comes back as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * File parse where the caller's options replace the null passed by the form above; nothing
         * else differs.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /** @param u the uri from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL and parses it as this type; failures fetching the
          // content raise IOException, failures in the content raise XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * URL parse with caller options, otherwise identical to the overload above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the XML parser works out the character encoding from the
          // document itself, as XML requires for byte input.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * Byte-stream parse with the options object forwarded as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /** @param r the reader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters the Reader has already decoded, so the Reader's own decoding,
          // not any encoding declaration in the document, decides how bytes became text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * Character-stream parse with caller options; otherwise the same as the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled from a StAX reader the caller supplies; unlike
          // the file, URL and stream forms, only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * StAX parse with caller options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /** @param node the Node to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of text, so no IOException is
          // declared on this form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        /**
         * DOM parse with caller options; null matches the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream event interface, which adds its
          // XMLStreamException to the checked exceptions a caller must handle.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options forwarded as given.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than an object: it wraps xis so that events are checked
          // against this type as the caller reads them, instead of building a whole instance
          // first.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper whose behaviour also depends on the options handed to the loader;
          // null matches the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.ReqKeysWithShortName.type, options );
        }
        
        /**
         * Every member of Factory is static, and this private constructor stops code outside the
         * class from creating Factory objects.
         */
        private Factory() { } // No instance of this class allowed
    }
}
