/*
 * XML Type:  NumberAndSumOfTransactions2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML NumberAndSumOfTransactions2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public interface NumberAndSumOfTransactions2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named schema type
     * system through this interface's own class loader and looking the handle up there; the cast
     * is needed because resolveHandle returns a general schema component. All Factory methods pass
     * this value, which is the only state they share.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NumberAndSumOfTransactions2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("numberandsumoftransactions22fe5type");
    
    /**
     * Gets the "NbOfNtries" element
     */
    java.lang.String getNbOfNtries();
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText xgetNbOfNtries();
    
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
    void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText nbOfNtries);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber xgetSum();
    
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
    void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber sum);
    
    /**
     * Unsets the "Sum" element
     */
    void unsetSum();
    
    /**
     * Gets the "TtlNetNtryAmt" element
     */
    java.math.BigDecimal getTtlNetNtryAmt();
    
    /**
     * Gets (as xml) the "TtlNetNtryAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber xgetTtlNetNtryAmt();
    
    /**
     * True if has "TtlNetNtryAmt" element
     */
    boolean isSetTtlNetNtryAmt();
    
    /**
     * Sets the "TtlNetNtryAmt" element
     */
    void setTtlNetNtryAmt(java.math.BigDecimal ttlNetNtryAmt);
    
    /**
     * Sets (as xml) the "TtlNetNtryAmt" element
     */
    void xsetTtlNetNtryAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber ttlNetNtryAmt);
    
    /**
     * Unsets the "TtlNetNtryAmt" element
     */
    void unsetTtlNetNtryAmt();
    
    /**
     * Gets the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum getCdtDbtInd();
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode xgetCdtDbtInd();
    
    /**
     * True if has "CdtDbtInd" element
     */
    boolean isSetCdtDbtInd();
    
    /**
     * Sets the "CdtDbtInd" element
     */
    void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum cdtDbtInd);
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode cdtDbtInd);
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    void unsetCdtDbtInd();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with none of its four child elements present: isSetNbOfNtries,
         * isSetSum, isSetTtlNetNtryAmt and isSetCdtDbtInd all return false until the matching
         * setters are called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 newInstance() {
          // The type loader is taken from the thread context class loader, while type was resolved
          // through this interface's class loader; both must reach the same schema classes for the
          // cast to succeed. Null options means the library defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * As above, but the options reach the loader; passing null gives the same result as the
         * no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options affect only this one creation; nothing is kept between calls.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and loads it as this type, throwing XmlException when the
          // text is malformed or cannot be loaded as this type. Values are not checked against
          // their schema restrictions here: a CdtDbtInd text outside the CreditDebitCode values,
          // or a TtlNetNtryAmt that is not a decimal, shows up only on validate() or when the
          // typed getter converts it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse, with options that can, for example, keep line numbers or gather
          // errors into a caller's list.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the loader; trouble opening or reading it gives IOException,
          // while content that is not XML of this type gives XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options applied to this read only.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads whatever the URL returns and takes the character encoding from the XML content,
          // as for a byte stream.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options; access failures and content failures stay distinct, IOException
          // and XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Decodes the bytes using the encoding named in the XML declaration, or the XML default
          // when none is named.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come straight from the Reader, so an encoding named in the XML declaration
          // does not change how the text is decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Starts from the reader's current position, so the caller must place it where this
          // type's content begins; reading moves it forward.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Streaming form with the options passed to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node rather than from text, so no decoding step is involved.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options; a node that cannot be loaded as this type gives XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the older XmlBeans XMLInputStream, a type the library marks deprecated; the
          // XMLStreamReader forms give the same result through the standard streaming interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with the options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no object: it wraps xis so that its events are checked against this type while
          // they are read, reporting problems as the stream is consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the options configuring the checks.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All members are static and depend only on type, so instances would carry nothing.
         */
        private Factory() { } // No instance of this class allowed
    }
}
