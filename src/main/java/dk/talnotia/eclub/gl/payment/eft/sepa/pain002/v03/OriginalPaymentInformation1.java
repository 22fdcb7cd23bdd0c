/*
 * XML Type:  OriginalPaymentInformation1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML OriginalPaymentInformation1(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface OriginalPaymentInformation1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type that every Factory method below passes to the loader. It is resolved once,
     * when the interface is initialized. The lookup opens the compiled type system named in the
     * call through this interface's own class loader, so those resources must be visible to that
     * loader. It then selects this type by its handle string. If the lookup throws, the interface
     * fails to initialize and no instance can be created or parsed.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OriginalPaymentInformation1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("originalpaymentinformation14060type");
    
    /**
     * Gets the "OrgnlPmtInfId" element
     */
    java.lang.String getOrgnlPmtInfId();
    
    /**
     * Gets (as xml) the "OrgnlPmtInfId" element
     */
    org.apache.xmlbeans.XmlString xgetOrgnlPmtInfId();
    
    /**
     * Sets the "OrgnlPmtInfId" element
     */
    void setOrgnlPmtInfId(java.lang.String orgnlPmtInfId);
    
    /**
     * Sets (as xml) the "OrgnlPmtInfId" element
     */
    void xsetOrgnlPmtInfId(org.apache.xmlbeans.XmlString orgnlPmtInfId);
    
    /**
     * Gets the "OrgnlNbOfTxs" element
     */
    java.lang.String getOrgnlNbOfTxs();
    
    /**
     * Gets (as xml) the "OrgnlNbOfTxs" element
     */
    org.apache.xmlbeans.XmlString xgetOrgnlNbOfTxs();
    
    /**
     * True if has "OrgnlNbOfTxs" element
     */
    boolean isSetOrgnlNbOfTxs();
    
    /**
     * Sets the "OrgnlNbOfTxs" element
     */
    void setOrgnlNbOfTxs(java.lang.String orgnlNbOfTxs);
    
    /**
     * Sets (as xml) the "OrgnlNbOfTxs" element
     */
    void xsetOrgnlNbOfTxs(org.apache.xmlbeans.XmlString orgnlNbOfTxs);
    
    /**
     * Unsets the "OrgnlNbOfTxs" element
     */
    void unsetOrgnlNbOfTxs();
    
    /**
     * Gets the "OrgnlCtrlSum" element
     */
    java.math.BigDecimal getOrgnlCtrlSum();
    
    /**
     * Gets (as xml) the "OrgnlCtrlSum" element
     */
    org.apache.xmlbeans.XmlDecimal xgetOrgnlCtrlSum();
    
    /**
     * True if has "OrgnlCtrlSum" element
     */
    boolean isSetOrgnlCtrlSum();
    
    /**
     * Sets the "OrgnlCtrlSum" element
     */
    void setOrgnlCtrlSum(java.math.BigDecimal orgnlCtrlSum);
    
    /**
     * Sets (as xml) the "OrgnlCtrlSum" element
     */
    void xsetOrgnlCtrlSum(org.apache.xmlbeans.XmlDecimal orgnlCtrlSum);
    
    /**
     * Unsets the "OrgnlCtrlSum" element
     */
    void unsetOrgnlCtrlSum();
    
    /**
     * Gets the "PmtInfSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum getPmtInfSts();
    
    /**
     * Gets (as xml) the "PmtInfSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code xgetPmtInfSts();
    
    /**
     * True if has "PmtInfSts" element
     */
    boolean isSetPmtInfSts();
    
    /**
     * Sets the "PmtInfSts" element
     */
    void setPmtInfSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum pmtInfSts);
    
    /**
     * Sets (as xml) the "PmtInfSts" element
     */
    void xsetPmtInfSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code pmtInfSts);
    
    /**
     * Unsets the "PmtInfSts" element
     */
    void unsetPmtInfSts();
    
    /**
     * Gets a List of "StsRsnInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> getStsRsnInfList();
    
    /**
     * Gets array of all "StsRsnInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] getStsRsnInfArray();
    
    /**
     * Gets ith "StsRsnInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 getStsRsnInfArray(int i);
    
    /**
     * Returns number of "StsRsnInf" element
     */
    int sizeOfStsRsnInfArray();
    
    /**
     * Sets array of all "StsRsnInf" element
     */
    void setStsRsnInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] stsRsnInfArray);
    
    /**
     * Sets ith "StsRsnInf" element
     */
    void setStsRsnInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 stsRsnInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "StsRsnInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 insertNewStsRsnInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "StsRsnInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 addNewStsRsnInf();
    
    /**
     * Removes the ith "StsRsnInf" element
     */
    void removeStsRsnInf(int i);
    
    /**
     * Gets a List of "NbOfTxsPerSts" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3> getNbOfTxsPerStsList();
    
    /**
     * Gets array of all "NbOfTxsPerSts" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[] getNbOfTxsPerStsArray();
    
    /**
     * Gets ith "NbOfTxsPerSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 getNbOfTxsPerStsArray(int i);
    
    /**
     * Returns number of "NbOfTxsPerSts" element
     */
    int sizeOfNbOfTxsPerStsArray();
    
    /**
     * Sets array of all "NbOfTxsPerSts" element
     */
    void setNbOfTxsPerStsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[] nbOfTxsPerStsArray);
    
    /**
     * Sets ith "NbOfTxsPerSts" element
     */
    void setNbOfTxsPerStsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 nbOfTxsPerSts);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NbOfTxsPerSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 insertNewNbOfTxsPerSts(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NbOfTxsPerSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 addNewNbOfTxsPerSts();
    
    /**
     * Removes the ith "NbOfTxsPerSts" element
     */
    void removeNbOfTxsPerSts(int i);
    
    /**
     * Gets a List of "TxInfAndSts" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25> getTxInfAndStsList();
    
    /**
     * Gets array of all "TxInfAndSts" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25[] getTxInfAndStsArray();
    
    /**
     * Gets ith "TxInfAndSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 getTxInfAndStsArray(int i);
    
    /**
     * Returns number of "TxInfAndSts" element
     */
    int sizeOfTxInfAndStsArray();
    
    /**
     * Sets array of all "TxInfAndSts" element
     */
    void setTxInfAndStsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25[] txInfAndStsArray);
    
    /**
     * Sets ith "TxInfAndSts" element
     */
    void setTxInfAndStsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 txInfAndSts);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TxInfAndSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 insertNewTxInfAndSts(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TxInfAndSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 addNewTxInfAndSts();
    
    /**
     * Removes the ith "TxInfAndSts" element
     */
    void removeTxInfAndSts(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of `type` that belongs to no document, built through the
         * context type loader with default options because null is passed. Nothing is present at
         * first. isSetOrgnlNbOfTxs, isSetOrgnlCtrlSum and isSetPmtInfSts return false, and the
         * three sizeOf methods return 0, until values are set or entries are added. OrgnlPmtInfId
         * is the one element here with no isSet or unset pair, and it is also absent until
         * setOrgnlPmtInfId is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but hands the caller's XmlOptions to the loader. Passing
         * null here gives the same result as the no-argument form, which passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as the XML text itself, not as a file name or path, and reads it as
          // `type` with default options. Input that is not well-formed, or that the loader cannot
          // read as this type, raises XmlException. Repeating children keep document order and are
          // indexed from 0. For example, text with two StsRsnInf elements gives
          // sizeOfStsRsnInfArray() of 2, and 0 and 1 are the only valid indexes for
          // getStsRsnInfArray(i) and removeStsRsnInf(i).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses the string the same way as above, but the caller's XmlOptions control how the
          // text is loaded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file with default options. The two declared exceptions keep the
          // causes apart: IOException means the file could not be read, and XmlException means its
          // content could not be read as this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file as the overload above does, with the caller's options passed to the
          // loader unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document at the URL and parses it. A failure to open or read the URL is an
          // IOException, while a problem with the content is an XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a URL as the overload above does, forwarding the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the XML parser works out the character encoding from the bytes
          // and the XML declaration. The Reader overload differs here: it takes characters that
          // are already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream as the overload above does, with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that have already been decoded. The Reader's own decoding therefore
          // fixes the text, and an encoding named in the XML declaration does not change how it is
          // read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader as the overload above does, forwarding the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled from a StAX reader. Only XmlException is
          // declared here, unlike the stream, file, URL and Reader overloads, which also declare
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Builds from a StAX reader as the overload above does, with the caller's options passed
          // through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM node as `type` instead of parsing text, so the result's elements
          // come from the node's content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Reads a DOM node as the overload above does, with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overload that reads the library's own XMLInputStream event stream. That
          // stream may also raise XMLStreamException. The XMLStreamReader overload reads the same
          // kind of input through the standard javax.xml.stream API.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream overload that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that checks its events against `type` as
          // they pass through. No OriginalPaymentInformation1 is built, so the caller consumes the
          // returned events and gets no typed object back.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the validating wrapper the same way, passing the caller's options to the
          // loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The constructor is private and the class is final, so Factory can be neither
         * instantiated nor subclassed. It only groups the static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
