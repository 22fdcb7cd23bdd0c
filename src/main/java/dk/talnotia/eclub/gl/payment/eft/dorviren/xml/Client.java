/*
 * XML Type:  Client
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;


/**
 * An XML Client(@).
 *
 * This is a complex type.
 */
public interface Client extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the compiled type system named here
     * is loaded through this interface's own class loader, and the handle string is then looked up
     * in it. Every Factory method below passes this value to the loader. If the type-system
     * resources cannot be found, initialization fails and none of those methods can run. The
     * handle must stay matched to the compiled schema resources, and the cast narrows the
     * looked-up component to SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Client.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.dorvirenxml").resolveHandle("clientb794type");
    
    /**
     * Gets the "DataSupplier" element
     */
    java.lang.String getDataSupplier();
    
    /**
     * Gets (as xml) the "DataSupplier" element
     */
    org.apache.xmlbeans.XmlString xgetDataSupplier();
    
    /**
     * True if has "DataSupplier" element
     */
    boolean isSetDataSupplier();
    
    /**
     * Sets the "DataSupplier" element
     */
    void setDataSupplier(java.lang.String dataSupplier);
    
    /**
     * Sets (as xml) the "DataSupplier" element
     */
    void xsetDataSupplier(org.apache.xmlbeans.XmlString dataSupplier);
    
    /**
     * Unsets the "DataSupplier" element
     */
    void unsetDataSupplier();
    
    /**
     * Gets the "AccountId" element
     */
    java.lang.String getAccountId();
    
    /**
     * Gets (as xml) the "AccountId" element
     */
    org.apache.xmlbeans.XmlString xgetAccountId();
    
    /**
     * True if has "AccountId" element
     */
    boolean isSetAccountId();
    
    /**
     * Sets the "AccountId" element
     */
    void setAccountId(java.lang.String accountId);
    
    /**
     * Sets (as xml) the "AccountId" element
     */
    void xsetAccountId(org.apache.xmlbeans.XmlString accountId);
    
    /**
     * Unsets the "AccountId" element
     */
    void unsetAccountId();
    
    /**
     * Gets the "SourceSystem" element
     */
    java.lang.String getSourceSystem();
    
    /**
     * Gets (as xml) the "SourceSystem" element
     */
    org.apache.xmlbeans.XmlString xgetSourceSystem();
    
    /**
     * True if has "SourceSystem" element
     */
    boolean isSetSourceSystem();
    
    /**
     * Sets the "SourceSystem" element
     */
    void setSourceSystem(java.lang.String sourceSystem);
    
    /**
     * Sets (as xml) the "SourceSystem" element
     */
    void xsetSourceSystem(org.apache.xmlbeans.XmlString sourceSystem);
    
    /**
     * Unsets the "SourceSystem" element
     */
    void unsetSourceSystem();
    
    /**
     * Gets a List of "Payer" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer> getPayerList();
    
    /**
     * Gets array of all "Payer" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer[] getPayerArray();
    
    /**
     * Gets ith "Payer" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer getPayerArray(int i);
    
    /**
     * Returns number of "Payer" element
     */
    int sizeOfPayerArray();
    
    /**
     * Sets array of all "Payer" element
     */
    void setPayerArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer[] payerArray);
    
    /**
     * Sets ith "Payer" element
     */
    void setPayerArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer payer);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Payer" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer insertNewPayer(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Payer" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer addNewPayer();
    
    /**
     * Removes the ith "Payer" element
     */
    void removePayer(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty Client with no options. None of DataSupplier, AccountId or SourceSystem
         * is set, and sizeOfPayerArray is zero until the setters, addNewPayer or insertNewPayer
         * fill them in.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client newInstance() {
          // The loader comes from the thread context class loader, not from the class loader used
          // for the type field, so both must be able to see the same compiled schema. The cast
          // only narrows the XmlObject the loader returns to Client.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the no-argument form but hands the caller's XmlOptions to the loader. The
         * no-argument form is this same call with null, which means library defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a path. Text that is not well-formed XML
          // surfaces as XmlException. Parsing alone does not check every schema rule, so call
          // validate() on the result when that matters.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options given here control how the text is loaded. Passing null gives the same
         * result as the single-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk. A missing or unreadable file raises IOException, while
          // content that is not well-formed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same file path as above, with the caller's options applied while loading.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the resource at the URL, so a network or protocol failure surfaces as
         * IOException before any XML is examined.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options. A null options argument makes it identical to the single-argument
         * overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the character encoding is taken from the XML itself rather than
         * supplied by the caller. Use the Reader overload when the text has already been decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options; the encoding is still determined from the input.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options, otherwise identical.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the Client from the events of a StAX reader. No IOException is declared here;
         * read problems come back as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads from an existing W3C DOM node, for callers that already hold a parsed tree.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options; null options behave like the single-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Serves the older XmlBeans streaming API. The XMLStreamReader overloads reach the same
          // context-loader parse.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older streaming form with options; it declares that library's XMLStreamException as
          // well as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build a Client. It returns a stream wrapped around the given one, so that
          // events read through the wrapper are checked against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory declares no fields, and each call goes straight to the context loader, so calls
         * from several threads share no state held here.
         */
        private Factory() { } // No instance of this class allowed
    }
}
