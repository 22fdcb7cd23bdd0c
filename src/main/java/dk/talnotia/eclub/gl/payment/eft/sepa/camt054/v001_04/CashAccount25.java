/*
 * XML Type:  CashAccount25
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML CashAccount25(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface CashAccount25 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Gives a typed XmlBeans view of one complex type in the camt.054.001.04 namespace, in which
     * every accessor reads or changes child elements in the backing XML store. Id offers only get,
     * set and addNew, with no isSet or unset. Tp, Ccy, Nm, Ownr and Svcr each add isSet and unset,
     * so they may be missing. Ccy and Nm also come as schema-typed values through xget and xset.
     * Ownr and Svcr hold nested complex values, which addNew creates empty for the caller to fill
     * in. All creation and parsing goes through the nested Factory, which passes the static type
     * below to the context type loader. That type is resolved by handle from the named compiled
     * type system when the interface first initialises.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CashAccount25.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("cashaccount255852type");
    
    /**
     * Gets the "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice getId();
    
    /**
     * Sets the "Id" element
     */
    void setId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice id);
    
    /**
     * Appends and returns a new empty "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice addNewId();
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice getTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice addNewTp();
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode xgetCcy();
    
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
    void xsetCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode ccy);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text xgetNm();
    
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
    void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text nm);
    
    /**
     * Unsets the "Nm" element
     */
    void unsetNm();
    
    /**
     * Gets the "Ownr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getOwnr();
    
    /**
     * True if has "Ownr" element
     */
    boolean isSetOwnr();
    
    /**
     * Sets the "Ownr" element
     */
    void setOwnr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 ownr);
    
    /**
     * Appends and returns a new empty "Ownr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewOwnr();
    
    /**
     * Unsets the "Ownr" element
     */
    void unsetOwnr();
    
    /**
     * Gets the "Svcr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getSvcr();
    
    /**
     * True if has "Svcr" element
     */
    boolean isSetSvcr();
    
    /**
     * Sets the "Svcr" element
     */
    void setSvcr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 svcr);
    
    /**
     * Appends and returns a new empty "Svcr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewSvcr();
    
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
         * Returns a fresh, detached instance with no children at all; Id, Ownr, Svcr and the rest
         * appear only after their set or addNew methods are called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 newInstance() {
          // Null options mean loader defaults. The cast back to this interface holds because the
          // instance is created for this interface's own schema type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path, with the caller's options passed straight through; a null argument
         * reproduces the no-argument form exactly.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The context type loader depends on the calling thread, so the named type system must
          // also be visible from that thread's context class loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as a single value of this type. Malformed XML is reported
          // through the declared XmlException, not through the return value.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller-supplied options; null options make it the same call as the
         * single-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options affect this parse only and leave the defaults used by other factory calls
          // unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file before parsing. Read failures come back as IOException,
          // separately from XmlException, which is used for errors in the XML.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied options, keeping the same split between I/O and XML
         * exceptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the resource behind the URL and then parses it, so access failures arrive as
          // IOException before any XML is examined.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied options, otherwise identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands raw bytes to the parser, which determines the character encoding on its own; the
          // Reader variant below bypasses that step.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options; null gives the single-argument
         * behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Receives characters the caller has already decoded, so the caller's decoding decides
          // how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with caller-supplied options, otherwise identical to the form
         * above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from an existing StAX reader. Since only XmlException is declared,
          // every failure must reach the caller as that or as an unchecked exception.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied options, otherwise identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed value from a DOM node already held in memory, which is why no I/O
          // exception is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-supplied options, otherwise identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's deprecated input stream type and may throw that API's
          // XMLStreamException as well as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated-stream parse with caller-supplied options, otherwise identical to the form
          // above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a wrapped stream rather than a parsed value: events are checked against this
          // type as the caller reads them, so nothing is checked until the stream is consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options, otherwise identical to the form
          // above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Only the static methods are meant for use; the private constructor means the class is
         * never instantiated from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
