package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 *
 * This is an interface.
 */
public interface MultiCompanyResponse extends Response
{
    
    /**
     * Generated schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            MultiCompanyResponse.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("multicompanyresponseb2c6type");
    
    /**
     * Gets the "warning" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning getWarning();
    
    /**
     * True if has "warning" element
     */
    boolean isSetWarning();
    
    /**
     * Sets the "warning" element
     */
    void setWarning(com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning warning);
    
    /**
     * Appends and returns a new empty "warning" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Warning addNewWarning();
    
    /**
     * Unsets the "warning" element
     */
    void unsetWarning();
    
    /**
     * Gets the "aborted" value
     */
    java.lang.String getAborted();
    
    /**
     * Gets (as xml) the "aborted" value
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetAborted();
    
    /**
     * True if has "aborted" value
     */
    boolean isSetAborted();
    
    /**
     * Sets the "aborted" value
     */
    void setAborted(java.lang.String aborted);
    
    /**
     * Sets (as xml) the "aborted" value
     */
    void xsetAborted(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode aborted);
    
    /**
     * Unsets the "aborted" value
     */
    void unsetAborted();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty response of this type with default options. The warning element and the
         * aborted value both start unset.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse newInstance() {
          // The type loader comes from the thread's context class loader, but type was resolved
          // through this interface's class loader. The cast succeeds only while both see the same
          // generated classes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /**
         * Creation with per-call options. A null options object gives the same result as the
         * no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing type binds the new object to this schema type. That binding is what makes the
          // cast to this interface valid.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException. Parsing does not by itself enforce the full schema,
          // so call validate() on the result when that matters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options given here affect only this parse. Null falls back to defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException means the file could not be read. XmlException means its content was not
          // well-formed XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with per-call options. Errors are reported as in the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is fetched during this call. Connection failures surface as IOException, bad
          // content as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded using the encoding found in the XML declaration. Read failures
          // surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with per-call options. The encoding still comes from the document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding named in the XML
          // declaration is not used to read the text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with per-call options. Read failures surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // No IOException is declared here. Problems reading the StAX reader come back as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from a DOM tree already in memory, so no I/O takes place and only XmlException
          // is possible.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the XmlBeans stream type, not the javax.xml.stream one. Read
          // failures are reported as its XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with per-call options. Either exception may still be thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // No object is built here. The returned stream wraps xis and checks its events against
          // this response type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with per-call options. Null options behave as defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponse.type, options );
        }
        
        /**
         * The private constructor, together with the final class, prevents both instantiation and
         * subclassing, so only the static methods are usable.
         */
        private Factory() { } // No instance of this class allowed
    }
}
