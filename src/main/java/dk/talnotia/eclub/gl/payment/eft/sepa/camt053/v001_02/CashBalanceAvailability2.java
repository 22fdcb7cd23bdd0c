/*
 * XML Type:  CashBalanceAvailability2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML CashBalanceAvailability2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public interface CashBalanceAvailability2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the compiled type system named
     * by the first string and looked up through the class loader that loaded this interface; the
     * handle string selects this complex type inside that system. Every Factory method below
     * passes this same SchemaType to the loader. It is what binds XML that is created or parsed
     * here to the Dt, Amt and CdtDbtInd accessors declared above, so the type system resource must
     * be reachable through that class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CashBalanceAvailability2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("cashbalanceavailability2a04etype");
    
    /**
     * Gets the "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailabilityDate1 getDt();
    
    /**
     * Sets the "Dt" element
     */
    void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailabilityDate1 dt);
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailabilityDate1 addNewDt();
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount getAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount addNewAmt();
    
    /**
     * Gets the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum getCdtDbtInd();
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode xgetCdtDbtInd();
    
    /**
     * Sets the "CdtDbtInd" element
     */
    void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum cdtDbtInd);
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode cdtDbtInd);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new instance with no Dt, Amt or CdtDbtInd content. Callers then fill it
         * through the setters, or through addNewDt and addNewAmt, which append the child element
         * and return it for populating.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 newInstance() {
          // getContextTypeLoader builds its loader from the current thread's context class loader.
          // The cast therefore succeeds only when that loader maps this SchemaType to this
          // interface. Null options means the library defaults apply.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions are forwarded instead
         * of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Only the options argument differs from the overload above; the target type is still
          // fixed by the type field.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML markup against the type field, using default options.
          // Text that is not well-formed surfaces as XmlException before the cast is reached.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Option-taking twin of the string parser. Every pair of parse methods in this class
         * follows the same rule: the one-argument form is exactly the two-argument form with null
         * options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Besides XmlException for bad XML, IOException covers a
          // file that cannot be opened or read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options reach the loader together with the file, so they can change how its
          // content is parsed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so access or transfer failures arrive as
          // IOException rather than XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller options; otherwise identical to the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form: the parser decodes the bytes itself, unlike the Reader form below,
          // which receives characters that are already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream form with caller options; the options are handed on unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form: the content arrives as characters, so an encoding declared inside the XML
          // does not control decoding here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from an existing StAX reader. No IOException is declared for this source,
          // so read failures surface only as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The input is a DOM node that has already been parsed, so this form never reads bytes
          // or characters, and only XmlException can occur.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the older XMLInputStream API that the deprecation tags point to. It behaves
          // like the other parse forms but takes its events from that stream.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping XMLInputStream that checks the events read through it against the
          // type field. No object is built here; the caller must consume the returned stream for
          // any checking to happen.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only. Since no instance
         * carries state, each call depends only on its arguments and the shared type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
