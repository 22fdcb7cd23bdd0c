/*
 * XML Type:  PeriodType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;


/**
 * An XML PeriodType(@).
 *
 * This is a complex type.
 */
public interface PeriodType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type that every Factory method below hands to the loader, so new and
     * parsed objects come out as PeriodType. The lookup runs once, when the interface is
     * initialized, in the type system found through PeriodType's own class loader. If that type
     * system or the handle cannot be found there, initialization fails and every use of PeriodType
     * fails with it. FromDate and ToDate are both optional, so test isSetFromDate and isSetToDate
     * before relying on getFromDate or getToDate.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PeriodType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.dorvirenxml").resolveHandle("periodtype67e4type");
    
    /**
     * Gets the "FromDate" element
     */
    java.util.Calendar getFromDate();
    
    /**
     * Gets (as xml) the "FromDate" element
     */
    org.apache.xmlbeans.XmlDate xgetFromDate();
    
    /**
     * True if has "FromDate" element
     */
    boolean isSetFromDate();
    
    /**
     * Sets the "FromDate" element
     */
    void setFromDate(java.util.Calendar fromDate);
    
    /**
     * Sets (as xml) the "FromDate" element
     */
    void xsetFromDate(org.apache.xmlbeans.XmlDate fromDate);
    
    /**
     * Unsets the "FromDate" element
     */
    void unsetFromDate();
    
    /**
     * Gets the "ToDate" element
     */
    java.util.Calendar getToDate();
    
    /**
     * Gets (as xml) the "ToDate" element
     */
    org.apache.xmlbeans.XmlDate xgetToDate();
    
    /**
     * True if has "ToDate" element
     */
    boolean isSetToDate();
    
    /**
     * Sets the "ToDate" element
     */
    void setToDate(java.util.Calendar toDate);
    
    /**
     * Sets (as xml) the "ToDate" element
     */
    void xsetToDate(org.apache.xmlbeans.XmlDate toDate);
    
    /**
     * Unsets the "ToDate" element
     */
    void unsetToDate();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty PeriodType with neither FromDate nor ToDate set, using default options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType newInstance() {
          // The loader here comes from the current thread's context class loader, not from the
          // loader used to resolve the type field. Both must reach the same type system, or the
          // cast to PeriodType can fail with ClassCastException.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but passes the caller's options to the loader; null options give
         * exactly what the no-argument form does, since that form passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text is parsed and its content typed as PeriodType through the type field.
          // Malformed XML comes back as XmlException, and the cast assumes the loader returns an
          // object of this interface.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options form of parse(String); null options behave like the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file through the loader. File access problems surface as IOException,
          // separately from XmlException for XML errors, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so a failed fetch shows up as
         * IOException before any XML is examined.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream the caller supplies; nothing in this method closes it, so
         * closing stays with the caller.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character-based form: the Reader already delivers decoded text, so turning bytes into
         * characters is the caller's concern.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader the caller created and still owns; no stream is
         * opened here, which is why only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes the content from an existing DOM node, so no I/O happens and only XmlException can
         * be thrown.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Form built on the older XMLInputStream API, kept beside the StAX one; besides
          // XmlException it can raise XMLStreamException from that API.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against the PeriodType schema
          // type as they are read, instead of building an object; the result is still the
          // deprecated stream type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper; null options match the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods and no state, so the private constructor keeps it from
         * being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
