/*
 * XML Type:  ChargesRecord2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML ChargesRecord2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface ChargesRecord2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the same schema type system as
     * ChargeType3Choice and Charges4; every Factory method below passes it on. The accessors split
     * into three groups. Amt has get, set and addNew but no isSet or unset. CdtDbtInd,
     * ChrgInclInd, Rate and Br each come in two forms: the plain form works with a Java value (an
     * enum constant, boolean or BigDecimal), and the x-prefixed form works with the typed XML
     * object. Tp, Agt and Tax are complex children, Tp being a ChargeType3Choice, created in place
     * with addNew. If the type system is missing, initialization fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ChargesRecord2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("chargesrecord25a5ctype");
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt();
    
    /**
     * Gets the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode.Enum getCdtDbtInd();
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode xgetCdtDbtInd();
    
    /**
     * True if has "CdtDbtInd" element
     */
    boolean isSetCdtDbtInd();
    
    /**
     * Sets the "CdtDbtInd" element
     */
    void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode.Enum cdtDbtInd);
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode cdtDbtInd);
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    void unsetCdtDbtInd();
    
    /**
     * Gets the "ChrgInclInd" element
     */
    boolean getChrgInclInd();
    
    /**
     * Gets (as xml) the "ChrgInclInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator xgetChrgInclInd();
    
    /**
     * True if has "ChrgInclInd" element
     */
    boolean isSetChrgInclInd();
    
    /**
     * Sets the "ChrgInclInd" element
     */
    void setChrgInclInd(boolean chrgInclInd);
    
    /**
     * Sets (as xml) the "ChrgInclInd" element
     */
    void xsetChrgInclInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator chrgInclInd);
    
    /**
     * Unsets the "ChrgInclInd" element
     */
    void unsetChrgInclInd();
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice getTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice addNewTp();
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets the "Rate" element
     */
    java.math.BigDecimal getRate();
    
    /**
     * Gets (as xml) the "Rate" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate xgetRate();
    
    /**
     * True if has "Rate" element
     */
    boolean isSetRate();
    
    /**
     * Sets the "Rate" element
     */
    void setRate(java.math.BigDecimal rate);
    
    /**
     * Sets (as xml) the "Rate" element
     */
    void xsetRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate rate);
    
    /**
     * Unsets the "Rate" element
     */
    void unsetRate();
    
    /**
     * Gets the "Br" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code.Enum getBr();
    
    /**
     * Gets (as xml) the "Br" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code xgetBr();
    
    /**
     * True if has "Br" element
     */
    boolean isSetBr();
    
    /**
     * Sets the "Br" element
     */
    void setBr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code.Enum br);
    
    /**
     * Sets (as xml) the "Br" element
     */
    void xsetBr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code br);
    
    /**
     * Unsets the "Br" element
     */
    void unsetBr();
    
    /**
     * Gets the "Agt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getAgt();
    
    /**
     * True if has "Agt" element
     */
    boolean isSetAgt();
    
    /**
     * Sets the "Agt" element
     */
    void setAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 agt);
    
    /**
     * Appends and returns a new empty "Agt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewAgt();
    
    /**
     * Unsets the "Agt" element
     */
    void unsetAgt();
    
    /**
     * Gets the "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 getTax();
    
    /**
     * True if has "Tax" element
     */
    boolean isSetTax();
    
    /**
     * Sets the "Tax" element
     */
    void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 tax);
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 addNewTax();
    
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
         * Creates an empty record with no children at all, Amt included; callers add the amount
         * with setAmt or addNewAmt, because no unset exists to remove it later.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 newInstance() {
          // The loader is fetched from the current thread's context on every call, null options
          // mean defaults, and the result is cast to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Empty-record creation with options supplied by the caller.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Factory keeps no state, so these options affect only the instance created here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text; text that cannot be parsed surfaces as XmlException, never
          // as a half-built record.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are forwarded unchanged; null makes this the same as the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a record from a file; I/O failures are IOException and XML failures are
          // XmlException, so both must be handled.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options change how loading happens, not the target type, which stays the one resolved
          // for this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the record from a URL; failure to connect or read is reported as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Null options reproduce the one-argument URL behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, so the character encoding comes from the document's own declaration or
          // byte pattern.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream comes from the caller; nothing in this method opens it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads text that is already decoded; an encoding named in the XML declaration does not
          // change how it is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Errors split the same way as for the byte-stream form: IOException for reading,
          // XmlException for content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds a record from a StAX reader the caller provides; only XmlException is declared
          // for this form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The reader and the options reach the loader as given, together with this interface's
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Gives a DOM node typed access, for example through getTp or getTax, without first
          // turning it into text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Null options make this the same as the one-argument DOM form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Form for the older XMLBeans streaming API; it also declares that API's
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older streaming parse with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no record: returns a wrapper stream that checks each event against this type as
          // the caller reads it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; otherwise the same as the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With only static members, Factory is never instantiated, which the private constructor
         * enforces.
         */
        private Factory() { } // No instance of this class allowed
    }
}
