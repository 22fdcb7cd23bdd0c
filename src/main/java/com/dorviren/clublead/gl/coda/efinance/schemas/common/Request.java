/*
 * Declares an XML object carrying two values that may each be present or absent, transactionid
 * held as an OtsTransactionId and txtimeout held as an int, with a nested Factory for creating and
 * parsing instances. Each value can be read as a Java value or as its XML type, checked with its
 * isSet method, written, and removed with unset. The static type field fixes the schema type once,
 * and each Factory method passes it to the context type loader, so new and parsed objects are
 * bound to that type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extends XmlObject directly rather than ReqKeys, so an instance has the generic XML operations
 * plus only the accessors declared here. Because getTxtimeout returns a primitive int it cannot
 * signal absence with null, so isSetTxtimeout is the way to tell a missing timeout from one that
 * was set.
 */
public interface Request extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once at interface initialization from the type system reached through Request's
     * class loader; the system name is the same one used by the other interfaces in this package,
     * so they resolve from a single type system and differ only in handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Request.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("request053etype");
    
    /**
     * Gets the "transactionid" value
     */
    java.lang.String getTransactionid();
    
    /**
     * Gets (as xml) the "transactionid" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.OtsTransactionId xgetTransactionid();
    
    /**
     * True if "transactionid" is set
     */
    boolean isSetTransactionid();
    
    /**
     * Sets the "transactionid" value
     */
    void setTransactionid(java.lang.String transactionid);
    
    /**
     * Sets (as xml) the "transactionid" value
     */
    void xsetTransactionid(com.dorviren.clublead.gl.coda.efinance.schemas.common.OtsTransactionId transactionid);
    
    /**
     * Unsets the "transactionid" value
     */
    void unsetTransactionid();
    
    /**
     * Gets the "txtimeout" value
     */
    int getTxtimeout();
    
    /**
     * Gets (as xml) the "txtimeout" value
     */
    org.apache.xmlbeans.XmlInt xgetTxtimeout();
    
    /**
     * True if "txtimeout" is set
     */
    boolean isSetTxtimeout();
    
    /**
     * Sets the "txtimeout" value
     */
    void setTxtimeout(int txtimeout);
    
    /**
     * Sets (as xml) the "txtimeout" value
     */
    void xsetTxtimeout(org.apache.xmlbeans.XmlInt txtimeout);
    
    /**
     * Unsets the "txtimeout" value
     */
    void unsetTxtimeout();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty Request with default options; a caller sets transactionid and txtimeout
         * as needed and can use the isSet methods afterwards to tell which ones were given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * Empty Request built with the caller's options handed to the loader as they are; a null
         * argument behaves exactly like the form above, which passes null itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string as a Request; parse errors raise XmlException, and the
          // result is cast to Request on the assumption that the loader produced that type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * String parse with the caller's options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file; I/O problems raise IOException and content that cannot be
          // parsed raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * File parse where the caller's options replace the null used above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /** @param u the uri from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the content behind the URL, with the same split between IOException
          // and XmlException as the file form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * URL parse with caller options forwarded as given.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from bytes, leaving detection of the character encoding to the XML parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /** @param r the reader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters, so the Reader's own decoding decides the text the
          // parser sees.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * Character-stream parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the Request from a caller-supplied StAX reader; only XmlException is declared
          // here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * StAX parse with caller options forwarded unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /** @param node the Node to use */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the Request from an existing DOM node; no IOException is declared on this form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * DOM parse with caller options; null matches the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's XMLInputStream, whose XMLStreamException is declared
          // alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.Request parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.Request) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis in a stream that checks events against the Request type as they are read,
          // without building a Request object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, null );
        }
        
        /**
         * Validating wrapper that also forwards caller options; null matches the form above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.Request.type, options );
        }
        
        /**
         * All Factory members are static; the private constructor keeps Factory from being
         * instantiated outside the class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
