/*
 * XML Type:  ReportHeaderType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML ReportHeaderType(@).
 *
 * This is a complex type.
 */
public interface ReportHeaderType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the compiled schema
     * type system named here through the class loader that loaded this interface. Every factory
     * method below passes this same SchemaType, so each created or parsed object is bound to the
     * report header type. The handle string must match an entry in that type system, or resolution
     * fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReportHeaderType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("reportheadertype7444type");
    
    /**
     * Gets the "reportType" attribute
     */
    java.lang.String getReportType();
    
    /**
     * Gets (as xml) the "reportType" attribute
     */
    org.apache.xmlbeans.XmlString xgetReportType();
    
    /**
     * True if has "reportType" attribute
     */
    boolean isSetReportType();
    
    /**
     * Sets the "reportType" attribute
     */
    void setReportType(java.lang.String reportType);
    
    /**
     * Sets (as xml) the "reportType" attribute
     */
    void xsetReportType(org.apache.xmlbeans.XmlString reportType);
    
    /**
     * Unsets the "reportType" attribute
     */
    void unsetReportType();
    
    /**
     * Gets the "adviceNumber" attribute
     */
    java.lang.String getAdviceNumber();
    
    /**
     * Gets (as xml) the "adviceNumber" attribute
     */
    org.apache.xmlbeans.XmlString xgetAdviceNumber();
    
    /**
     * True if has "adviceNumber" attribute
     */
    boolean isSetAdviceNumber();
    
    /**
     * Sets the "adviceNumber" attribute
     */
    void setAdviceNumber(java.lang.String adviceNumber);
    
    /**
     * Sets (as xml) the "adviceNumber" attribute
     */
    void xsetAdviceNumber(org.apache.xmlbeans.XmlString adviceNumber);
    
    /**
     * Unsets the "adviceNumber" attribute
     */
    void unsetAdviceNumber();
    
    /**
     * Gets the "currentProcessingDate" attribute
     */
    java.util.Calendar getCurrentProcessingDate();
    
    /**
     * Gets (as xml) the "currentProcessingDate" attribute
     */
    org.apache.xmlbeans.XmlDate xgetCurrentProcessingDate();
    
    /**
     * True if has "currentProcessingDate" attribute
     */
    boolean isSetCurrentProcessingDate();
    
    /**
     * Sets the "currentProcessingDate" attribute
     */
    void setCurrentProcessingDate(java.util.Calendar currentProcessingDate);
    
    /**
     * Sets (as xml) the "currentProcessingDate" attribute
     */
    void xsetCurrentProcessingDate(org.apache.xmlbeans.XmlDate currentProcessingDate);
    
    /**
     * Unsets the "currentProcessingDate" attribute
     */
    void unsetCurrentProcessingDate();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a fresh header with none of reportType, adviceNumber or currentProcessingDate
         * present, so each isSet method answers false until the matching setter runs.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType newInstance() {
          // The loader here comes from the thread's context class loader, not the one used for the
          // type field, so both must be able to see the compiled schema classes; null options
          // means defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions steer how the instance is
         * created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast holds because the loader builds the implementation class registered for the
          // type field.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string in one pass, and malformed XML ends in XmlException with
          // nothing returned. Parsing alone does not check the result against the schema; call
          // validate() on it before relying on its attributes.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Caller-supplied XmlOptions are handed to the parser as given; the null-options overload
         * above is the default case of this one.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException before any XML is seen, while bad content
          // fails with XmlException, so callers have to handle both.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse, with XmlOptions passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader itself, so access failures surface as
          // IOException rather than XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies raw bytes, so the character encoding comes from the XML
          // declaration or the parser's default, not from the caller.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options passed through unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies characters, so any encoding named in the XML declaration
          // plays no part in decoding here.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options passed through unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads StAX events from the given reader. Only XmlException is declared here, because
          // the reader does its own I/O behind its own interface.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the header from an existing DOM node, so no text parsing or I/O takes place and
          // only XmlException can be thrown.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept only for the older XMLInputStream API; besides XmlException it declares that
          // API's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-API parse with options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks each event it passes through against the report
          // header type, so schema errors surface while the caller reads rather than after a full
          // parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private and empty so Factory can never be instantiated; every member is static and is
         * reached as ReportHeaderType.Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
