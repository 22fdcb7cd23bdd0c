/*
 * XML Type:  TransactionPrice3Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML TransactionPrice3Choice(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface TransactionPrice3Choice extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader and the named compiled type system. Every Factory method passes it to the loader so
     * results are typed as TransactionPrice3Choice. If the lookup fails, initializing the
     * interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionPrice3Choice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("transactionprice3choice4286type");
    
    /**
     * Gets the "DealPric" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Price2 getDealPric();
    
    /**
     * True if has "DealPric" element
     */
    boolean isSetDealPric();
    
    /**
     * Sets the "DealPric" element
     */
    void setDealPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Price2 dealPric);
    
    /**
     * Appends and returns a new empty "DealPric" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Price2 addNewDealPric();
    
    /**
     * Unsets the "DealPric" element
     */
    void unsetDealPric();
    
    /**
     * Gets a List of "Prtry" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryPrice2> getPrtryList();
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryPrice2[] getPrtryArray();
    
    /**
     * Gets ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryPrice2 getPrtryArray(int i);
    
    /**
     * Returns number of "Prtry" element
     */
    int sizeOfPrtryArray();
    
    /**
     * Sets array of all "Prtry" element
     */
    void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryPrice2[] prtryArray);
    
    /**
     * Sets ith "Prtry" element
     */
    void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryPrice2 prtry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryPrice2 insertNewPrtry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryPrice2 addNewPrtry();
    
    /**
     * Removes the ith "Prtry" element
     */
    void removePrtry(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty, unattached instance with neither a DealPric element nor any Prtry
         * element, so sizeOfPrtryArray() returns 0 until elements are added. Null options mean
         * library defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), except the caller's XmlOptions go to the loader. Null options
         * behave like the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and types the result as this schema type. Bad or unbindable
          // content comes back as an XmlException, never as null. The result is not schema-checked
          // unless validate() is called.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options pass unchanged to the loader and govern how the text is loaded. Null options
          // behave like the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file in one call. File access problems come back as an IOException,
          // content problems as an XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant whose options are passed through to the loader. The exception paths are
          // the same as parse(File).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the URL's content. Connection failures come back as an IOException,
          // XML problems as an XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with caller options. Failures split between IOException and XmlException
          // as in parse(URL).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are decoded by the XML parser using the byte order mark or the XML
          // declaration. Prefer the Reader overload for text that is already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with caller options. Decoding is still left to the parser.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so the declaration's encoding does not affect how
          // they are read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant whose options are handed unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a caller-supplied StAX reader. Only XmlException is declared, so no checked
          // IOException reaches the caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options. It declares the same single exception type as
          // parse(XMLStreamReader).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node directly, so XML already parsed into a DOM tree need not be
          // written back out to text first.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with caller options passed through to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the library's legacy XMLInputStream. It can also throw the legacy package's
          // XMLStreamException, which is distinct from the javax.xml.stream type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy-stream variant with options. It throws the same two exception types as the
          // single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionPrice3Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that checks its events against this type as they are
          // read. No TransactionPrice3Choice instance is created.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper whose options apply when it is built. Checking still happens only
          // as the returned stream is consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With a final class and only a private constructor, Factory cannot be instantiated or
         * extended, so its static methods are the only entry point.
         */
        private Factory() { } // No instance of this class allowed
    }
}
