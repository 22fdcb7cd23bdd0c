/*
 * Models a reply object with three values that may each be absent: a Reason child object, a status
 * from the TypeResponseStatus enumeration, and a transactioncoordinator string held as
 * TypeCorbaIor. Reason is a nested object, so besides get and set it has addNewReason, which
 * creates an empty child inside this object for the caller to fill. Status and
 * transactioncoordinator each have plain and XML-typed getters and setters. Every value has an
 * isSet check and an unset, and a nested Factory creates and parses instances bound to the static
 * type field.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extends XmlObject directly, not Request or ReqKeys, so it shares no declared accessors with them
 * even though all resolve from the same type system. For status, getStatus yields a
 * TypeResponseStatus.Enum constant while xgetStatus yields the XML value object that holds it.
 */
public interface Response extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once during interface initialization via Response's class loader and its own
     * handle; every Factory method below passes this field to the loader, so a wrong handle would
     * affect all of them at once.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Response.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("response2122type");
    
    /**
     * Gets the "Reason" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason getReason();
    
    /**
     * True if "Reason" is set
     */
    boolean isSetReason();
    
    /**
     * Sets the "Reason" value
     */
    void setReason(com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason reason);
    
    /**
     * Adds and returns a new empty "Reason" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason addNewReason();
    
    /**
     * Unsets the "Reason" value
     */
    void unsetReason();
    
    /**
     * Gets the "status" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus.Enum getStatus();
    
    /**
     * Gets (as xml) the "status" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus xgetStatus();
    
    /**
     * True if "status" is set
     */
    boolean isSetStatus();
    
    /**
     * Sets the "status" value
     */
    void setStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus.Enum status);
    
    /**
     * Sets (as xml) the "status" value
     */
    void xsetStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus status);
    
    /**
     * Unsets the "status" value
     */
    void unsetStatus();
    
    /**
     * Gets the "transactioncoordinator" value
     */
    java.lang.String getTransactioncoordinator();
    
    /**
     * Gets (as xml) the "transactioncoordinator" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCorbaIor xgetTransactioncoordinator();
    
    /**
     * True if "transactioncoordinator" is set
     */
    boolean isSetTransactioncoordinator();
    
    /**
     * Sets the "transactioncoordinator" value
     */
    void setTransactioncoordinator(java.lang.String transactioncoordinator);
    
    /**
     * Sets (as xml) the "transactioncoordinator" value
     */
    void xsetTransactioncoordinator(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCorbaIor transactioncoordinator);
    
    /**
     * Unsets the "transactioncoordinator" value
     */
    void unsetTransactioncoordinator();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty Response; a caller can then fill Reason either with addNewReason on
         * this object or by passing a Reason to setReason, and sets status with a
         * TypeResponseStatus.Enum constant.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * Empty Response with the caller's options handed to the loader; a null argument matches
         * the form above, which passes null itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole string as a Response; parse failures raise XmlException, and the cast
          // relies on the loader producing a Response.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * String parse with caller options passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file, reporting read errors as IOException and content errors as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * File parse where the caller's options replace the null used above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /** @param u the uri from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the content fetched from the URL, with the same exception split as the file
          // form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * URL parse with caller options forwarded as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the parser detects the document's encoding itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /** @param r the reader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses text the Reader has already decoded, so its decoding, not the document's
          // declaration, decides the characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * Character-stream parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the Response from a caller-supplied StAX reader, declaring only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * StAX parse with caller options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /** @param node the Node to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the Response from an in-memory DOM node; only XmlException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        /**
         * DOM parse with caller options; null matches the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's XMLInputStream, adding XMLStreamException to what callers
          // must catch.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Response parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Response) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that validates events against the Response type as the caller
          // reads them, instead of a parsed Response.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null matches the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Response.type, options );
        }
        
        /**
         * The private constructor keeps Factory, a holder of static methods only, from being
         * instantiated outside the class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
