/*
 * XML Type:  TotalsPerBankTransactionCode3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML TotalsPerBankTransactionCode3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface TotalsPerBankTransactionCode3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised. XmlBeans loads the named compiled type
     * system through this interface's class loader and resolves the handle to the SchemaType
     * behind NbOfNtries, Sum, TtlNetNtry, FcstInd, BkTxCd and the repeated Avlbty. BkTxCd is the
     * only single element here with no isSet or unset accessor, and XmlBeans generates those only
     * for optional elements, so every valid instance carries a BkTxCd.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TotalsPerBankTransactionCode3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("totalsperbanktransactioncode358ddtype");
    
    /**
     * Gets the "NbOfNtries" element
     */
    java.lang.String getNbOfNtries();
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText xgetNbOfNtries();
    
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
    void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText nbOfNtries);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber xgetSum();
    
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
    void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber sum);
    
    /**
     * Unsets the "Sum" element
     */
    void unsetSum();
    
    /**
     * Gets the "TtlNetNtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 getTtlNetNtry();
    
    /**
     * True if has "TtlNetNtry" element
     */
    boolean isSetTtlNetNtry();
    
    /**
     * Sets the "TtlNetNtry" element
     */
    void setTtlNetNtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 ttlNetNtry);
    
    /**
     * Appends and returns a new empty "TtlNetNtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 addNewTtlNetNtry();
    
    /**
     * Unsets the "TtlNetNtry" element
     */
    void unsetTtlNetNtry();
    
    /**
     * Gets the "FcstInd" element
     */
    boolean getFcstInd();
    
    /**
     * Gets (as xml) the "FcstInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator xgetFcstInd();
    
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
    void xsetFcstInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator fcstInd);
    
    /**
     * Unsets the "FcstInd" element
     */
    void unsetFcstInd();
    
    /**
     * Gets the "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 getBkTxCd();
    
    /**
     * Sets the "BkTxCd" element
     */
    void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 bkTxCd);
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 addNewBkTxCd();
    
    /**
     * Gets a List of "Avlbty" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2> getAvlbtyList();
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] getAvlbtyArray();
    
    /**
     * Gets ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 getAvlbtyArray(int i);
    
    /**
     * Returns number of "Avlbty" element
     */
    int sizeOfAvlbtyArray();
    
    /**
     * Sets array of all "Avlbty" element
     */
    void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] avlbtyArray);
    
    /**
     * Sets ith "Avlbty" element
     */
    void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 avlbty);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 insertNewAvlbty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 addNewAvlbty();
    
    /**
     * Removes the ith "Avlbty" element
     */
    void removeAvlbty(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance: NbOfNtries, Sum, TtlNetNtry and FcstInd are unset, and
         * sizeOfAvlbtyArray returns 0. BkTxCd is absent too, so it must be supplied through
         * setBkTxCd or addNewBkTxCd before the instance can pass validation. addNewBkTxCd,
         * addNewTtlNetNtry and addNewAvlbty each return the new child so the caller can fill it in
         * place.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 newInstance() {
          // Values set later keep their Java types. setNbOfNtries takes a String whose schema type
          // is Max15NumericText, so counts are written and read as text and must be parsed by the
          // caller. setSum takes a BigDecimal, so no binary floating-point rounding enters the
          // sum.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but the caller's XmlOptions are passed to the loader; null gives
         * the no-argument result.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as one XML text typed by type, and malformed input raises
          // XmlException. The cast holds because the loader receives this interface's own
          // SchemaType. Optional values may be missing after parsing. getFcstInd returns a
          // primitive boolean, which cannot signal absence, so check isSetFcstInd before trusting
          // its result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with the options passed through unchanged, so settings such as an error
          // listener affect only this parse. With null it is the same call as parse(String).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and then parses the file. Trouble reading it raises IOException, and content
          // that cannot be parsed raises XmlException, so callers handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options; null behaves like parse(File).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document at the URL before parsing, so an unreachable or unreadable URL
          // gives IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with the options passed to the loader; null behaves like parse(URL).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, leaving the character encoding to be found from the document itself.
          // Stream read errors arrive as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with options; null behaves like parse(InputStream).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so an encoding named in the XML
          // declaration has no effect on how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with the options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader's events. It reads no raw input itself, so only
          // XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options; null behaves like parse(XMLStreamReader).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node instead of serialised text, with the same typing
          // and cast as the text forms. The same isSet checks apply to the result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with the options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated entry point for the older XMLInputStream API, adding that API's
          // XMLStreamException to the declared failures. The XMLStreamReader overload is the
          // counterpart that is not deprecated.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalsPerBankTransactionCode3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no TotalsPerBankTransactionCode3. It wraps the given stream so its events are
          // checked against type as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor in a final class, so Factory serves only as a holder for static
         * methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
