package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 *
 * This is an interface.
 */
public interface MultiCompanyResponseVerb extends ResponseVerb
{
    
    /**
     * Generated schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            MultiCompanyResponseVerb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("multicompanyresponseverbca85type");
    
    /**
     * Gets the "companies" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies getCompanies();
    
    /**
     * True if has "companies" element
     */
    boolean isSetCompanies();
    
    /**
     * Sets the "companies" element
     */
    void setCompanies(com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies companies);
    
    /**
     * Appends and returns a new empty "companies" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.Companies addNewCompanies();
    
    /**
     * Unsets the "companies" element
     */
    void unsetCompanies();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. The companies element
         * starts unset until it is set or added.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb newInstance() {
          // The type loader is taken from the thread's context class loader, but type was resolved
          // with this interface's own class loader. The cast holds only while both resolve the
          // same generated classes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /**
         * Creation with per-call options. Null options are equivalent to the no-argument form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing type makes the result an instance of this schema type, which is what the cast
          // to this interface relies on.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Badly formed XML raises XmlException. Full schema checks are not applied by parsing
          // alone, so call validate() on the result when needed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // These options apply only to this parse. Null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Unreadable files raise IOException. Content that is not well-formed XML raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with per-call options. Failures are reported the same way.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The resource is fetched during this call. Access failures surface as IOException,
          // invalid XML as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are decoded using the encoding given in the XML declaration. Read errors
          // surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with per-call options. The encoding is still taken from the document.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader delivers text that is already decoded, so the declared XML encoding does not
          // change how the characters are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with per-call options. Read errors surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // This form declares no IOException. Errors from the StAX reader are reported as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The source is an in-memory DOM tree, so no I/O occurs and only XmlException can be
          // thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream belongs to XmlBeans and is separate from javax.xml.stream. Its read
          // failures come back as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with per-call options. Both exception types remain possible.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Nothing is parsed into an object here. The result is a stream wrapping xis that checks
          // its events against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with per-call options. Null options behave as defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyResponseVerb.type, options );
        }
        
        /**
         * The private constructor, together with the final class, prevents both instances and
         * subclasses, so the factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
