/*
 * XML Type:  CashAccount20
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML CashAccount20(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public interface CashAccount20 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Holds the CashAccount20 schema type, resolved by handle from the same compiled type system
     * that the CashAccount16 type uses, and passed by every Factory method below. CashAccount20
     * repeats the Id, Tp, Ccy and Nm accessors of CashAccount16 and adds Ownr and Svcr. Because
     * neither interface extends the other, an object of one type cannot be cast to the other, and
     * code that handles both must go through their shared accessors separately. The result of
     * resolveHandle is cast because it returns a general schema component.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CashAccount20.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("cashaccount200216type");
    
    /**
     * Gets the "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice getId();
    
    /**
     * Sets the "Id" element
     */
    void setId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice id);
    
    /**
     * Appends and returns a new empty "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice addNewId();
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 getTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 addNewTp();
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets the "Ccy" element
     */
    java.lang.String getCcy();
    
    /**
     * Gets (as xml) the "Ccy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode xgetCcy();
    
    /**
     * True if has "Ccy" element
     */
    boolean isSetCcy();
    
    /**
     * Sets the "Ccy" element
     */
    void setCcy(java.lang.String ccy);
    
    /**
     * Sets (as xml) the "Ccy" element
     */
    void xsetCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode ccy);
    
    /**
     * Unsets the "Ccy" element
     */
    void unsetCcy();
    
    /**
     * Gets the "Nm" element
     */
    java.lang.String getNm();
    
    /**
     * Gets (as xml) the "Nm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text xgetNm();
    
    /**
     * True if has "Nm" element
     */
    boolean isSetNm();
    
    /**
     * Sets the "Nm" element
     */
    void setNm(java.lang.String nm);
    
    /**
     * Sets (as xml) the "Nm" element
     */
    void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text nm);
    
    /**
     * Unsets the "Nm" element
     */
    void unsetNm();
    
    /**
     * Gets the "Ownr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 getOwnr();
    
    /**
     * True if has "Ownr" element
     */
    boolean isSetOwnr();
    
    /**
     * Sets the "Ownr" element
     */
    void setOwnr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 ownr);
    
    /**
     * Appends and returns a new empty "Ownr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 addNewOwnr();
    
    /**
     * Unsets the "Ownr" element
     */
    void unsetOwnr();
    
    /**
     * Gets the "Svcr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getSvcr();
    
    /**
     * True if has "Svcr" element
     */
    boolean isSetSvcr();
    
    /**
     * Sets the "Svcr" element
     */
    void setSvcr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 svcr);
    
    /**
     * Appends and returns a new empty "Svcr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewSvcr();
    
    /**
     * Unsets the "Svcr" element
     */
    void unsetSvcr();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached CashAccount20. Only Id lacks an isSet and unset pair, so it
         * is the one child callers should always fill. Tp, Ccy, Nm, Ownr and Svcr may stay absent,
         * and addNewOwnr or addNewSvcr create empty nested objects to fill in place.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 newInstance() {
          // The loader is looked up from the current thread's context class loader on every call.
          // Passing null options means the library defaults apply.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options unchanged, so nothing set here affects other calls.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing type tells the loader to read the content as a CashAccount20. Malformed XML
          // raises XmlException, and the returned XmlObject is cast to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options apply only to this parse. The option-less overload above always passes null
          // instead.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file during the call, so a missing or unreadable file surfaces as
          // IOException, separate from XmlException for bad content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL inside this call, so network or permission
          // failures appear as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload with per-call options. The fetch and parse happen together in this call,
          // just as in the form without options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes bytes, so the parser works out the character encoding from the XML declaration
          // or the XML defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the byte-stream overload above, with the caller's options forwarded to the
          // loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader are already decoded, so any encoding named in the XML
          // declaration does not change how they are read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader that the caller has already opened. Only
          // XmlException is declared, because this overload does no I/O of its own.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from text, so there are no I/O
          // failures to report.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM overload with per-call options. As with the form without options, only
          // XmlException can arise.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's own XMLInputStream event type, which is marked deprecated. The
          // XMLStreamReader overloads are the alternative.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated event-stream parse that forwards the caller's options to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object. It returns a wrapper around xis that checks each event
          // against the CashAccount20 type as the caller reads it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options passed through to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every Factory member is static, so the private constructor only stops callers from
         * creating a useless instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
