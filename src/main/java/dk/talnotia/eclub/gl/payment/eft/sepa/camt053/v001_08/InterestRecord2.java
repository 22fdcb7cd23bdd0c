/*
 * XML Type:  InterestRecord2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML InterestRecord2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface InterestRecord2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at first initialization of the interface, from the same named type system
     * that the other types in this package use. Every Factory method passes it to the loader so
     * that results are typed as this record.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InterestRecord2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("interestrecord275bdtype");
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewAmt();
    
    /**
     * Gets the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum getCdtDbtInd();
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode xgetCdtDbtInd();
    
    /**
     * Sets the "CdtDbtInd" element
     */
    void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum cdtDbtInd);
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode cdtDbtInd);
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice getTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice addNewTp();
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets the "Rate" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 getRate();
    
    /**
     * True if has "Rate" element
     */
    boolean isSetRate();
    
    /**
     * Sets the "Rate" element
     */
    void setRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 rate);
    
    /**
     * Appends and returns a new empty "Rate" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 addNewRate();
    
    /**
     * Unsets the "Rate" element
     */
    void unsetRate();
    
    /**
     * Gets the "FrToDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 getFrToDt();
    
    /**
     * True if has "FrToDt" element
     */
    boolean isSetFrToDt();
    
    /**
     * Sets the "FrToDt" element
     */
    void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 frToDt);
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 addNewFrToDt();
    
    /**
     * Unsets the "FrToDt" element
     */
    void unsetFrToDt();
    
    /**
     * Gets the "Rsn" element
     */
    java.lang.String getRsn();
    
    /**
     * Gets (as xml) the "Rsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetRsn();
    
    /**
     * True if has "Rsn" element
     */
    boolean isSetRsn();
    
    /**
     * Sets the "Rsn" element
     */
    void setRsn(java.lang.String rsn);
    
    /**
     * Sets (as xml) the "Rsn" element
     */
    void xsetRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text rsn);
    
    /**
     * Unsets the "Rsn" element
     */
    void unsetRsn();
    
    /**
     * Gets the "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 getTax();
    
    /**
     * True if has "Tax" element
     */
    boolean isSetTax();
    
    /**
     * Sets the "Tax" element
     */
    void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 tax);
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 addNewTax();
    
    /**
     * Unsets the "Tax" element
     */
    void unsetTax();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty record with default options. Amt and CdtDbtInd have neither isSet nor
         * unset methods here, unlike Tp, Rate, FrToDt, Rsn and Tax, so after this call the caller
         * still has to fill them, for example with addNewAmt and setCdtDbtInd. The optional
         * elements stay absent, and their isSet methods return false, until they are set.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 newInstance() {
          // The context type loader builds the object from type; the cast holds because the object
          // it returns is of that schema type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the caller's options steering creation.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Each call gives a separate, empty record; nothing is shared between calls.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as XML text, not as a path. Parsing alone does not run schema
          // validation, so a record missing Amt or CdtDbtInd can still come back; calling
          // validate() on the result checks it against the schema.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options replacing the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Only the options differ from the call above; the input and target type are the same.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file as one XML document. IOException covers a file that cannot be
          // opened or read, and XmlException covers content that does not parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options in place of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the URL first, so a failed retrieval ends in IOException
         * before any parsing happens.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so the encoding is taken from the document by the XML parser. A
         * Max35Text value such as Rsn is therefore decoded according to the document's declared
         * encoding.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that the Reader has already decoded, so the document's encoding
         * declaration does not change how they are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the record from a StAX reader. It declares only XmlException, unlike the file,
         * URL and stream forms.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Uses an existing DOM node as input rather than text or a source to read, and declares
         * only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own XMLInputStream type instead of StAX. Errors can arrive as
          // XMLStreamException as well as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks the events it passes on against this record
          // type, instead of building a record, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that takes caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private so that Factory is never instantiated; records come only from its static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
