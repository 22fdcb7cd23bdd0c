/*
 * XML Type:  TotalsPerBankTransactionCode5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML TotalsPerBankTransactionCode5(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface TotalsPerBankTransactionCode5 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved a single time, at interface initialization. The compiled type system is looked up
     * through this interface's class loader, and the handle selects this type, which every Factory
     * method below passes to the loader. Most children here come with isSet and unset methods.
     * BkTxCd has only get, set and addNew, so its presence cannot be tested or cleared through a
     * dedicated method. Avlbty is a repeated list of CashAvailability1. An exception while
     * resolving blocks initialization of the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TotalsPerBankTransactionCode5.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("totalsperbanktransactioncode56fc0type");
    
    /**
     * Gets the "NbOfNtries" element
     */
    java.lang.String getNbOfNtries();
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText xgetNbOfNtries();
    
    /**
     * True if has "NbOfNtries" element
     */
    boolean isSetNbOfNtries();
    
    /**
     * Sets the "NbOfNtries" element
     */
    void setNbOfNtries(java.lang.String nbOfNtries);
    
    /**
     * Sets (as xml) the "NbOfNtries" element
     */
    void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText nbOfNtries);
    
    /**
     * Unsets the "NbOfNtries" element
     */
    void unsetNbOfNtries();
    
    /**
     * Gets the "Sum" element
     */
    java.math.BigDecimal getSum();
    
    /**
     * Gets (as xml) the "Sum" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber xgetSum();
    
    /**
     * True if has "Sum" element
     */
    boolean isSetSum();
    
    /**
     * Sets the "Sum" element
     */
    void setSum(java.math.BigDecimal sum);
    
    /**
     * Sets (as xml) the "Sum" element
     */
    void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber sum);
    
    /**
     * Unsets the "Sum" element
     */
    void unsetSum();
    
    /**
     * Gets the "TtlNetNtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 getTtlNetNtry();
    
    /**
     * True if has "TtlNetNtry" element
     */
    boolean isSetTtlNetNtry();
    
    /**
     * Sets the "TtlNetNtry" element
     */
    void setTtlNetNtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 ttlNetNtry);
    
    /**
     * Appends and returns a new empty "TtlNetNtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 addNewTtlNetNtry();
    
    /**
     * Unsets the "TtlNetNtry" element
     */
    void unsetTtlNetNtry();
    
    /**
     * Gets the "CdtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 getCdtNtries();
    
    /**
     * True if has "CdtNtries" element
     */
    boolean isSetCdtNtries();
    
    /**
     * Sets the "CdtNtries" element
     */
    void setCdtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 cdtNtries);
    
    /**
     * Appends and returns a new empty "CdtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 addNewCdtNtries();
    
    /**
     * Unsets the "CdtNtries" element
     */
    void unsetCdtNtries();
    
    /**
     * Gets the "DbtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 getDbtNtries();
    
    /**
     * True if has "DbtNtries" element
     */
    boolean isSetDbtNtries();
    
    /**
     * Sets the "DbtNtries" element
     */
    void setDbtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 dbtNtries);
    
    /**
     * Appends and returns a new empty "DbtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 addNewDbtNtries();
    
    /**
     * Unsets the "DbtNtries" element
     */
    void unsetDbtNtries();
    
    /**
     * Gets the "FcstInd" element
     */
    boolean getFcstInd();
    
    /**
     * Gets (as xml) the "FcstInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetFcstInd();
    
    /**
     * True if has "FcstInd" element
     */
    boolean isSetFcstInd();
    
    /**
     * Sets the "FcstInd" element
     */
    void setFcstInd(boolean fcstInd);
    
    /**
     * Sets (as xml) the "FcstInd" element
     */
    void xsetFcstInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator fcstInd);
    
    /**
     * Unsets the "FcstInd" element
     */
    void unsetFcstInd();
    
    /**
     * Gets the "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 getBkTxCd();
    
    /**
     * Sets the "BkTxCd" element
     */
    void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 bkTxCd);
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 addNewBkTxCd();
    
    /**
     * Gets a List of "Avlbty" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> getAvlbtyList();
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] getAvlbtyArray();
    
    /**
     * Gets ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 getAvlbtyArray(int i);
    
    /**
     * Returns number of "Avlbty" element
     */
    int sizeOfAvlbtyArray();
    
    /**
     * Sets array of all "Avlbty" element
     */
    void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] avlbtyArray);
    
    /**
     * Sets ith "Avlbty" element
     */
    void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 avlbty);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 insertNewAvlbty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 addNewAvlbty();
    
    /**
     * Removes the ith "Avlbty" element
     */
    void removeAvlbty(int i);
    
    /**
     * Gets the "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice getDt();
    
    /**
     * True if has "Dt" element
     */
    boolean isSetDt();
    
    /**
     * Sets the "Dt" element
     */
    void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice dt);
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice addNewDt();
    
    /**
     * Unsets the "Dt" element
     */
    void unsetDt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Gives an instance with no children. BkTxCd is absent too, so getBkTxCd returns null
         * until setBkTxCd or addNewBkTxCd runs, and sizeOfAvlbtyArray returns 0.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 newInstance() {
          // Uses the loader tied to the current thread's context class loader, with default
          // options given by the null argument.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Caller options reach the loader unchanged and apply only to this creation.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast holds because the loader is asked to build the schema type in type, so it
          // returns an object of this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in memory into this type, and malformed or mismatched content
          // comes back as XmlException. Parsing does not by itself validate the result against the
          // schema. Call validate() on the result when limits such as those of Max15NumericText or
          // DecimalNumber matter.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The one-argument parse above is this call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options reach the loader as given. Factory keeps no state, so nothing carries over to
          // later calls.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a file. IOException is raised when the file is missing or unreadable, and
          // XmlException when its content cannot be read as this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same file parse with caller options. The file argument is not inspected here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from a URL, so failures opening or reading the connection surface
         * as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes and leaves character decoding to the parser, whereas the Reader
         * overloads receive already decoded text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream parse with options. A read failure partway through gives IOException, and
          // content problems give XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader has already decoded the characters, so an encoding named in the XML
         * declaration does not change how they are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads events from a StAX reader the caller already holds. Only XmlException is declared,
         * with no IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // On a parsed result the Avlbty entries appear in document order. Indexed methods such
          // as getAvlbtyArray(i) and removeAvlbty(i) take i from 0 to sizeOfAvlbtyArray() minus 1,
          // so with three entries, removing index 0 moves the former index 2 to index 1.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node. getFcstInd returns a plain boolean, so use
         * isSetFcstInd to tell a missing indicator from one set to false.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // getSum gives a BigDecimal, while xgetSum gives the schema-typed DecimalNumber view.
          // The x-prefixed pairs, such as xgetNbOfNtries or xsetSum, work on typed XML values
          // rather than plain Java ones.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's deprecated XMLInputStream. The XMLStreamReader forms above
          // offer the same event-based input without deprecation.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated event-stream parse with caller options handed straight to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis that checks events against this schema type while they
          // are read. No TotalsPerBankTransactionCode5 object is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Option-taking form of the validating wrapper. xis is handed on to the loader without
          // being read in this method.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor in a final class, so Factory cannot be created or extended and
         * only groups the static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
