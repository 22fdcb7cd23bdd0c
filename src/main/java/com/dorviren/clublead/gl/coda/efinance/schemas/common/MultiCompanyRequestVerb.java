package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 *
 * This is an interface.
 */
public interface MultiCompanyRequestVerb extends RequestVerb
{
    
    /**
     * Generated schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            MultiCompanyRequestVerb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("multicompanyrequestverb7cd9type");
    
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
     * Gets the "multicompanylogonstatus" value
     */
    boolean getMulticompanylogonstatus();
    
    /**
     * Gets (as xml) the "multicompanylogonstatus" value
     */
    org.apache.xmlbeans.XmlBoolean xgetMulticompanylogonstatus();
    
    /**
     * True if has "multicompanylogonstatus" value
     */
    boolean isSetMulticompanylogonstatus();
    
    /**
     * Sets the "multicompanylogonstatus" value
     */
    void setMulticompanylogonstatus(boolean multicompanylogonstatus);
    
    /**
     * Sets (as xml) the "multicompanylogonstatus" value
     */
    void xsetMulticompanylogonstatus(org.apache.xmlbeans.XmlBoolean multicompanylogonstatus);
    
    /**
     * Unsets the "multicompanylogonstatus" value
     */
    void unsetMulticompanylogonstatus();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an empty instance of this type with default options. Nothing is parsed or
         * validated, so every element and attribute starts unset.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb newInstance() {
          // The loader comes from the current thread's context class loader, while type was
          // resolved through this interface's own class loader. The cast only holds while both see
          // the same generated classes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options apply to this one creation. A null
         * options object gives the same result as the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing type ties the new object to this schema type instead of a generic XML object.
          // That binding is what lets the cast to this interface succeed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException. Parsing alone does not run full schema validation,
          // so call validate() on the result when the content must match the schema.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options passed here control this parse only. Null falls back to the defaults, as in
          // the single-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Two kinds of failure come out of here: IOException when the file cannot be read, and
          // XmlException when its content is not well-formed XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file form above, with per-call options. Errors are reported the same way.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read during this call. Network or access failures surface as
          // IOException, bad content as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte stream lets the parser take the character encoding from the XML declaration.
          // Read errors surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with per-call options. Encoding is still taken from the document
          // itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration has no effect on how the text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with per-call options. Read errors surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Unlike the file and stream forms, this declares no IOException. Read problems from the
          // StAX reader are reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an in-memory DOM tree, so no I/O happens and only XmlException can be
          // thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with per-call options. Null options behave as defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is an XmlBeans stream type, separate from javax.xml.stream. Failures
          // while reading it surface as its own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with per-call options. Both exception types can still be thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This does not build an object. It returns a wrapping stream that checks the events
          // read from xis against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with per-call options. Null options behave as defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.dorviren.clublead.gl.coda.efinance.schemas.common.MultiCompanyRequestVerb.type, options );
        }
        
        /**
         * The private constructor, together with the final class, rules out both instances and
         * subclasses, so the factory is reached only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
