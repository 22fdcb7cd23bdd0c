/*
 * XML Type:  TaxRecord2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML TaxRecord2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface TaxRecord2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type for TaxRecord2, resolved from the same named type system as TaxParty2 and
     * TaxPeriod2, so all three come from one compiled schema. Most of its elements are plain text
     * read through getX as a String or through xgetX as a Max35Text, while AddtlInf uses
     * Max140Text. Prd nests a TaxPeriod2 and TaxAmt nests a TaxAmount2. Each element can be tested
     * with isSet and removed with unset.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TaxRecord2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("taxrecord2404ctype");
    
    /**
     * Gets the "Tp" element
     */
    java.lang.String getTp();
    
    /**
     * Gets (as xml) the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(java.lang.String tp);
    
    /**
     * Sets (as xml) the "Tp" element
     */
    void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text tp);
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets the "Ctgy" element
     */
    java.lang.String getCtgy();
    
    /**
     * Gets (as xml) the "Ctgy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetCtgy();
    
    /**
     * True if has "Ctgy" element
     */
    boolean isSetCtgy();
    
    /**
     * Sets the "Ctgy" element
     */
    void setCtgy(java.lang.String ctgy);
    
    /**
     * Sets (as xml) the "Ctgy" element
     */
    void xsetCtgy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text ctgy);
    
    /**
     * Unsets the "Ctgy" element
     */
    void unsetCtgy();
    
    /**
     * Gets the "CtgyDtls" element
     */
    java.lang.String getCtgyDtls();
    
    /**
     * Gets (as xml) the "CtgyDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetCtgyDtls();
    
    /**
     * True if has "CtgyDtls" element
     */
    boolean isSetCtgyDtls();
    
    /**
     * Sets the "CtgyDtls" element
     */
    void setCtgyDtls(java.lang.String ctgyDtls);
    
    /**
     * Sets (as xml) the "CtgyDtls" element
     */
    void xsetCtgyDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text ctgyDtls);
    
    /**
     * Unsets the "CtgyDtls" element
     */
    void unsetCtgyDtls();
    
    /**
     * Gets the "DbtrSts" element
     */
    java.lang.String getDbtrSts();
    
    /**
     * Gets (as xml) the "DbtrSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetDbtrSts();
    
    /**
     * True if has "DbtrSts" element
     */
    boolean isSetDbtrSts();
    
    /**
     * Sets the "DbtrSts" element
     */
    void setDbtrSts(java.lang.String dbtrSts);
    
    /**
     * Sets (as xml) the "DbtrSts" element
     */
    void xsetDbtrSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text dbtrSts);
    
    /**
     * Unsets the "DbtrSts" element
     */
    void unsetDbtrSts();
    
    /**
     * Gets the "CertId" element
     */
    java.lang.String getCertId();
    
    /**
     * Gets (as xml) the "CertId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetCertId();
    
    /**
     * True if has "CertId" element
     */
    boolean isSetCertId();
    
    /**
     * Sets the "CertId" element
     */
    void setCertId(java.lang.String certId);
    
    /**
     * Sets (as xml) the "CertId" element
     */
    void xsetCertId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text certId);
    
    /**
     * Unsets the "CertId" element
     */
    void unsetCertId();
    
    /**
     * Gets the "FrmsCd" element
     */
    java.lang.String getFrmsCd();
    
    /**
     * Gets (as xml) the "FrmsCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetFrmsCd();
    
    /**
     * True if has "FrmsCd" element
     */
    boolean isSetFrmsCd();
    
    /**
     * Sets the "FrmsCd" element
     */
    void setFrmsCd(java.lang.String frmsCd);
    
    /**
     * Sets (as xml) the "FrmsCd" element
     */
    void xsetFrmsCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text frmsCd);
    
    /**
     * Unsets the "FrmsCd" element
     */
    void unsetFrmsCd();
    
    /**
     * Gets the "Prd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxPeriod2 getPrd();
    
    /**
     * True if has "Prd" element
     */
    boolean isSetPrd();
    
    /**
     * Sets the "Prd" element
     */
    void setPrd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxPeriod2 prd);
    
    /**
     * Appends and returns a new empty "Prd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxPeriod2 addNewPrd();
    
    /**
     * Unsets the "Prd" element
     */
    void unsetPrd();
    
    /**
     * Gets the "TaxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmount2 getTaxAmt();
    
    /**
     * True if has "TaxAmt" element
     */
    boolean isSetTaxAmt();
    
    /**
     * Sets the "TaxAmt" element
     */
    void setTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmount2 taxAmt);
    
    /**
     * Appends and returns a new empty "TaxAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAmount2 addNewTaxAmt();
    
    /**
     * Unsets the "TaxAmt" element
     */
    void unsetTaxAmt();
    
    /**
     * Gets the "AddtlInf" element
     */
    java.lang.String getAddtlInf();
    
    /**
     * Gets (as xml) the "AddtlInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetAddtlInf();
    
    /**
     * True if has "AddtlInf" element
     */
    boolean isSetAddtlInf();
    
    /**
     * Sets the "AddtlInf" element
     */
    void setAddtlInf(java.lang.String addtlInf);
    
    /**
     * Sets (as xml) the "AddtlInf" element
     */
    void xsetAddtlInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text addtlInf);
    
    /**
     * Unsets the "AddtlInf" element
     */
    void unsetAddtlInf();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a detached TaxRecord2 with all nine elements unset. For example, a caller can
         * create it, call setTp and setCtgy with text, and then call addNewPrd. The TaxPeriod2
         * that addNewPrd returns is a child inside this record, so its setYr and setTp calls end
         * up in this record's XML. Null options mean defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 newInstance() {
          // The loader comes from the current thread's context class loader. The cast relies on
          // that loader producing an object of the schema type named by type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument creator, but with XmlOptions for the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing null options here behaves exactly like newInstance with no arguments.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a TaxRecord2 and returns the root object. XmlException signals
          // text that cannot be parsed. Parsing does not check the content against the schema, for
          // instance text lengths allowed by Max35Text or Max140Text, so validate on the result is
          // needed for that.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with options; null options match the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing. IOException covers read failures and XmlException
          // covers malformed content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options handed through unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource behind the URL first, so unreachable or unreadable resources
          // surface as IOException before any XML error.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, leaving character-encoding detection to the XML parser
          // based on the document's own declaration or defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the reader has already decoded, so the encoding stated inside the
          // document has no effect on how the text was read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds a TaxRecord2 from the events of an existing StAX reader. This suits taking a
          // tax record out of a larger streamed document without parsing that whole document into
          // one object first.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a TaxRecord2 from a W3C DOM node already held by the caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options. Like all overloads in this factory, it differs from the others
          // only in the input source and the options argument.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overload tied to XMLBeans' own XMLInputStream. The XMLStreamReader
          // overloads provide streamed parsing through the same loader route.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxRecord2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against TaxRecord2 as they are read,
          // using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder for static methods only. Each method
         * fetches the context loader on every call, so the only state they share is the type
         * constant.
         */
        private Factory() { } // No instance of this class allowed
    }
}
