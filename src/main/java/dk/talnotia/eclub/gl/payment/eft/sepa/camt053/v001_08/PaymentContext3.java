/*
 * XML Type:  PaymentContext3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML PaymentContext3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface PaymentContext3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this type's schema object once, at interface initialization, from the package's
     * shared compiled type system, using this interface's own class loader. Instances hold the
     * card payment context: five true/false indicators, four coded values, a language code and a
     * nested authentication structure. Each element comes with get, set and, for simple values,
     * xget and xset accessors.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentContext3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("paymentcontext3b44atype");
    
    /**
     * Gets the "CardPres" element
     */
    boolean getCardPres();
    
    /**
     * Gets (as xml) the "CardPres" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetCardPres();
    
    /**
     * True if has "CardPres" element
     */
    boolean isSetCardPres();
    
    /**
     * Sets the "CardPres" element
     */
    void setCardPres(boolean cardPres);
    
    /**
     * Sets (as xml) the "CardPres" element
     */
    void xsetCardPres(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator cardPres);
    
    /**
     * Unsets the "CardPres" element
     */
    void unsetCardPres();
    
    /**
     * Gets the "CrdhldrPres" element
     */
    boolean getCrdhldrPres();
    
    /**
     * Gets (as xml) the "CrdhldrPres" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetCrdhldrPres();
    
    /**
     * True if has "CrdhldrPres" element
     */
    boolean isSetCrdhldrPres();
    
    /**
     * Sets the "CrdhldrPres" element
     */
    void setCrdhldrPres(boolean crdhldrPres);
    
    /**
     * Sets (as xml) the "CrdhldrPres" element
     */
    void xsetCrdhldrPres(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator crdhldrPres);
    
    /**
     * Unsets the "CrdhldrPres" element
     */
    void unsetCrdhldrPres();
    
    /**
     * Gets the "OnLineCntxt" element
     */
    boolean getOnLineCntxt();
    
    /**
     * Gets (as xml) the "OnLineCntxt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetOnLineCntxt();
    
    /**
     * True if has "OnLineCntxt" element
     */
    boolean isSetOnLineCntxt();
    
    /**
     * Sets the "OnLineCntxt" element
     */
    void setOnLineCntxt(boolean onLineCntxt);
    
    /**
     * Sets (as xml) the "OnLineCntxt" element
     */
    void xsetOnLineCntxt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator onLineCntxt);
    
    /**
     * Unsets the "OnLineCntxt" element
     */
    void unsetOnLineCntxt();
    
    /**
     * Gets the "AttndncCntxt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code.Enum getAttndncCntxt();
    
    /**
     * Gets (as xml) the "AttndncCntxt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code xgetAttndncCntxt();
    
    /**
     * True if has "AttndncCntxt" element
     */
    boolean isSetAttndncCntxt();
    
    /**
     * Sets the "AttndncCntxt" element
     */
    void setAttndncCntxt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code.Enum attndncCntxt);
    
    /**
     * Sets (as xml) the "AttndncCntxt" element
     */
    void xsetAttndncCntxt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AttendanceContext1Code attndncCntxt);
    
    /**
     * Unsets the "AttndncCntxt" element
     */
    void unsetAttndncCntxt();
    
    /**
     * Gets the "TxEnvt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code.Enum getTxEnvt();
    
    /**
     * Gets (as xml) the "TxEnvt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code xgetTxEnvt();
    
    /**
     * True if has "TxEnvt" element
     */
    boolean isSetTxEnvt();
    
    /**
     * Sets the "TxEnvt" element
     */
    void setTxEnvt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code.Enum txEnvt);
    
    /**
     * Sets (as xml) the "TxEnvt" element
     */
    void xsetTxEnvt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionEnvironment1Code txEnvt);
    
    /**
     * Unsets the "TxEnvt" element
     */
    void unsetTxEnvt();
    
    /**
     * Gets the "TxChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code.Enum getTxChanl();
    
    /**
     * Gets (as xml) the "TxChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code xgetTxChanl();
    
    /**
     * True if has "TxChanl" element
     */
    boolean isSetTxChanl();
    
    /**
     * Sets the "TxChanl" element
     */
    void setTxChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code.Enum txChanl);
    
    /**
     * Sets (as xml) the "TxChanl" element
     */
    void xsetTxChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionChannel1Code txChanl);
    
    /**
     * Unsets the "TxChanl" element
     */
    void unsetTxChanl();
    
    /**
     * Gets the "AttndntMsgCpbl" element
     */
    boolean getAttndntMsgCpbl();
    
    /**
     * Gets (as xml) the "AttndntMsgCpbl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetAttndntMsgCpbl();
    
    /**
     * True if has "AttndntMsgCpbl" element
     */
    boolean isSetAttndntMsgCpbl();
    
    /**
     * Sets the "AttndntMsgCpbl" element
     */
    void setAttndntMsgCpbl(boolean attndntMsgCpbl);
    
    /**
     * Sets (as xml) the "AttndntMsgCpbl" element
     */
    void xsetAttndntMsgCpbl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator attndntMsgCpbl);
    
    /**
     * Unsets the "AttndntMsgCpbl" element
     */
    void unsetAttndntMsgCpbl();
    
    /**
     * Gets the "AttndntLang" element
     */
    java.lang.String getAttndntLang();
    
    /**
     * Gets (as xml) the "AttndntLang" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode xgetAttndntLang();
    
    /**
     * True if has "AttndntLang" element
     */
    boolean isSetAttndntLang();
    
    /**
     * Sets the "AttndntLang" element
     */
    void setAttndntLang(java.lang.String attndntLang);
    
    /**
     * Sets (as xml) the "AttndntLang" element
     */
    void xsetAttndntLang(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISO2ALanguageCode attndntLang);
    
    /**
     * Unsets the "AttndntLang" element
     */
    void unsetAttndntLang();
    
    /**
     * Gets the "CardDataNtryMd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code.Enum getCardDataNtryMd();
    
    /**
     * Gets (as xml) the "CardDataNtryMd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code xgetCardDataNtryMd();
    
    /**
     * Sets the "CardDataNtryMd" element
     */
    void setCardDataNtryMd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code.Enum cardDataNtryMd);
    
    /**
     * Sets (as xml) the "CardDataNtryMd" element
     */
    void xsetCardDataNtryMd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardDataReading1Code cardDataNtryMd);
    
    /**
     * Gets the "FllbckInd" element
     */
    boolean getFllbckInd();
    
    /**
     * Gets (as xml) the "FllbckInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetFllbckInd();
    
    /**
     * True if has "FllbckInd" element
     */
    boolean isSetFllbckInd();
    
    /**
     * Sets the "FllbckInd" element
     */
    void setFllbckInd(boolean fllbckInd);
    
    /**
     * Sets (as xml) the "FllbckInd" element
     */
    void xsetFllbckInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator fllbckInd);
    
    /**
     * Unsets the "FllbckInd" element
     */
    void unsetFllbckInd();
    
    /**
     * Gets the "AuthntcnMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 getAuthntcnMtd();
    
    /**
     * True if has "AuthntcnMtd" element
     */
    boolean isSetAuthntcnMtd();
    
    /**
     * Sets the "AuthntcnMtd" element
     */
    void setAuthntcnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 authntcnMtd);
    
    /**
     * Appends and returns a new empty "AuthntcnMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardholderAuthentication2 addNewAuthntcnMtd();
    
    /**
     * Unsets the "AuthntcnMtd" element
     */
    void unsetAuthntcnMtd();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty PaymentContext3. CardDataNtryMd has no isSet or unset accessor, unlike
         * every other element. A new instance therefore lacks it until setCardDataNtryMd is
         * called, and once set it cannot be removed through this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 newInstance() {
          // The indicator getters, such as getCardPres, getCrdhldrPres, getOnLineCntxt,
          // getAttndntMsgCpbl and getFllbckInd, return a primitive boolean, which cannot express
          // absence. Call the matching isSet method first to tell a missing element from one set
          // to false.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like newInstance() but applies the caller's XmlOptions. Null means the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The coded elements AttndncCntxt, TxEnvt, TxChanl and CardDataNtryMd are read and
          // written as the shared Enum instances of their code types, so results compare with ==.
          // Their xget and xset forms handle the XML value objects instead.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a PaymentContext3 and throws XmlException on malformed input.
          // Parsing does not check content against the schema, including whether the required
          // CardDataNtryMd is present. Call validate() on the result for that.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Behaves like the text overload but applies the given options to this parse only.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. IOException reports trouble reaching or reading it, and
          // XmlException reports bad XML.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the file overload but applies the given options, for example to choose
          // how the file's content is loaded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Downloads the document from the URL and parses it. A failure to connect or read
          // surfaces as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the URL overload but applies the given options to this single load.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream. Read failures and content errors come back as
          // separate exception types.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the stream overload but applies the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters already decoded by the Reader, so an encoding named in the XML
          // declaration does not affect how they are read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the Reader overload but applies the given options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position. Only XmlException is declared, so
          // stream failures reach the caller through it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Behaves like the StAX overload but applies the given options during the read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a PaymentContext3 from a DOM node already in memory.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Behaves like the DOM overload but applies the given options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the deprecated XmlBeans XMLInputStream API. The XMLStreamReader overloads cover
          // the same streaming input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Behaves like the deprecated stream parse above but applies the given options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this type while they are
          // consumed. It builds no PaymentContext3.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Behaves like the single-argument validating wrapper but applies the given options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because Factory can never be instantiated, its static methods are the only way in, and
         * each one works against the enclosing interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
