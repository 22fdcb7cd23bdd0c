/*
 * XML Type:  CardIndividualTransaction2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML CardIndividualTransaction2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface CardIndividualTransaction2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the shared named type system. In the
     * accessors that follow, each plain getter returns a Java value such as a String or Calendar.
     * The matching xget returns the schema-typed element, such as Max35Text or ISODate, and xset
     * stores such an element directly. Every Factory call passes this type so the loader builds or
     * parses into it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CardIndividualTransaction2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("cardindividualtransaction25dc5type");
    
    /**
     * Gets the "ICCRltdData" element
     */
    java.lang.String getICCRltdData();
    
    /**
     * Gets (as xml) the "ICCRltdData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max1025Text xgetICCRltdData();
    
    /**
     * True if has "ICCRltdData" element
     */
    boolean isSetICCRltdData();
    
    /**
     * Sets the "ICCRltdData" element
     */
    void setICCRltdData(java.lang.String iccRltdData);
    
    /**
     * Sets (as xml) the "ICCRltdData" element
     */
    void xsetICCRltdData(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max1025Text iccRltdData);
    
    /**
     * Unsets the "ICCRltdData" element
     */
    void unsetICCRltdData();
    
    /**
     * Gets the "PmtCntxt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 getPmtCntxt();
    
    /**
     * True if has "PmtCntxt" element
     */
    boolean isSetPmtCntxt();
    
    /**
     * Sets the "PmtCntxt" element
     */
    void setPmtCntxt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 pmtCntxt);
    
    /**
     * Appends and returns a new empty "PmtCntxt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentContext3 addNewPmtCntxt();
    
    /**
     * Unsets the "PmtCntxt" element
     */
    void unsetPmtCntxt();
    
    /**
     * Gets the "AddtlSvc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code.Enum getAddtlSvc();
    
    /**
     * Gets (as xml) the "AddtlSvc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code xgetAddtlSvc();
    
    /**
     * True if has "AddtlSvc" element
     */
    boolean isSetAddtlSvc();
    
    /**
     * Sets the "AddtlSvc" element
     */
    void setAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code.Enum addtlSvc);
    
    /**
     * Sets (as xml) the "AddtlSvc" element
     */
    void xsetAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code addtlSvc);
    
    /**
     * Unsets the "AddtlSvc" element
     */
    void unsetAddtlSvc();
    
    /**
     * Gets the "TxCtgy" element
     */
    java.lang.String getTxCtgy();
    
    /**
     * Gets (as xml) the "TxCtgy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code xgetTxCtgy();
    
    /**
     * True if has "TxCtgy" element
     */
    boolean isSetTxCtgy();
    
    /**
     * Sets the "TxCtgy" element
     */
    void setTxCtgy(java.lang.String txCtgy);
    
    /**
     * Sets (as xml) the "TxCtgy" element
     */
    void xsetTxCtgy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code txCtgy);
    
    /**
     * Unsets the "TxCtgy" element
     */
    void unsetTxCtgy();
    
    /**
     * Gets the "SaleRcncltnId" element
     */
    java.lang.String getSaleRcncltnId();
    
    /**
     * Gets (as xml) the "SaleRcncltnId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetSaleRcncltnId();
    
    /**
     * True if has "SaleRcncltnId" element
     */
    boolean isSetSaleRcncltnId();
    
    /**
     * Sets the "SaleRcncltnId" element
     */
    void setSaleRcncltnId(java.lang.String saleRcncltnId);
    
    /**
     * Sets (as xml) the "SaleRcncltnId" element
     */
    void xsetSaleRcncltnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text saleRcncltnId);
    
    /**
     * Unsets the "SaleRcncltnId" element
     */
    void unsetSaleRcncltnId();
    
    /**
     * Gets the "SaleRefNb" element
     */
    java.lang.String getSaleRefNb();
    
    /**
     * Gets (as xml) the "SaleRefNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetSaleRefNb();
    
    /**
     * True if has "SaleRefNb" element
     */
    boolean isSetSaleRefNb();
    
    /**
     * Sets the "SaleRefNb" element
     */
    void setSaleRefNb(java.lang.String saleRefNb);
    
    /**
     * Sets (as xml) the "SaleRefNb" element
     */
    void xsetSaleRefNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text saleRefNb);
    
    /**
     * Unsets the "SaleRefNb" element
     */
    void unsetSaleRefNb();
    
    /**
     * Gets the "RePresntmntRsn" element
     */
    java.lang.String getRePresntmntRsn();
    
    /**
     * Gets (as xml) the "RePresntmntRsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalRePresentmentReason1Code xgetRePresntmntRsn();
    
    /**
     * True if has "RePresntmntRsn" element
     */
    boolean isSetRePresntmntRsn();
    
    /**
     * Sets the "RePresntmntRsn" element
     */
    void setRePresntmntRsn(java.lang.String rePresntmntRsn);
    
    /**
     * Sets (as xml) the "RePresntmntRsn" element
     */
    void xsetRePresntmntRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalRePresentmentReason1Code rePresntmntRsn);
    
    /**
     * Unsets the "RePresntmntRsn" element
     */
    void unsetRePresntmntRsn();
    
    /**
     * Gets the "SeqNb" element
     */
    java.lang.String getSeqNb();
    
    /**
     * Gets (as xml) the "SeqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetSeqNb();
    
    /**
     * True if has "SeqNb" element
     */
    boolean isSetSeqNb();
    
    /**
     * Sets the "SeqNb" element
     */
    void setSeqNb(java.lang.String seqNb);
    
    /**
     * Sets (as xml) the "SeqNb" element
     */
    void xsetSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text seqNb);
    
    /**
     * Unsets the "SeqNb" element
     */
    void unsetSeqNb();
    
    /**
     * Gets the "TxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionIdentifier1 getTxId();
    
    /**
     * True if has "TxId" element
     */
    boolean isSetTxId();
    
    /**
     * Sets the "TxId" element
     */
    void setTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionIdentifier1 txId);
    
    /**
     * Appends and returns a new empty "TxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionIdentifier1 addNewTxId();
    
    /**
     * Unsets the "TxId" element
     */
    void unsetTxId();
    
    /**
     * Gets the "Pdct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 getPdct();
    
    /**
     * True if has "Pdct" element
     */
    boolean isSetPdct();
    
    /**
     * Sets the "Pdct" element
     */
    void setPdct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 pdct);
    
    /**
     * Appends and returns a new empty "Pdct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Product2 addNewPdct();
    
    /**
     * Unsets the "Pdct" element
     */
    void unsetPdct();
    
    /**
     * Gets the "VldtnDt" element
     */
    java.util.Calendar getVldtnDt();
    
    /**
     * Gets (as xml) the "VldtnDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetVldtnDt();
    
    /**
     * True if has "VldtnDt" element
     */
    boolean isSetVldtnDt();
    
    /**
     * Sets the "VldtnDt" element
     */
    void setVldtnDt(java.util.Calendar vldtnDt);
    
    /**
     * Sets (as xml) the "VldtnDt" element
     */
    void xsetVldtnDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate vldtnDt);
    
    /**
     * Unsets the "VldtnDt" element
     */
    void unsetVldtnDt();
    
    /**
     * Gets the "VldtnSeqNb" element
     */
    java.lang.String getVldtnSeqNb();
    
    /**
     * Gets (as xml) the "VldtnSeqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetVldtnSeqNb();
    
    /**
     * True if has "VldtnSeqNb" element
     */
    boolean isSetVldtnSeqNb();
    
    /**
     * Sets the "VldtnSeqNb" element
     */
    void setVldtnSeqNb(java.lang.String vldtnSeqNb);
    
    /**
     * Sets (as xml) the "VldtnSeqNb" element
     */
    void xsetVldtnSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text vldtnSeqNb);
    
    /**
     * Unsets the "VldtnSeqNb" element
     */
    void unsetVldtnSeqNb();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Complex type, so there is no newValue. The new instance starts with every optional
         * element unset, so isSetSeqNb(), isSetTxId() and the other isSet methods report false
         * until a set, xset or addNew call adds the child.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The options adjust how the empty instance is created. Null options make this identical
         * to the no-argument overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup from the string into a CardIndividualTransaction2. Elements such as
          // SeqNb then come back as Strings through getSeqNb(), or as Max35Text through
          // xgetSeqNb(). Malformed input raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String variant with caller options; the single-argument overload is exactly this call
          // with null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. IOException reports a failed read and XmlException
          // reports bad markup, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options; null gives the same behavior as the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document at the URL before parsing, so an unreachable resource fails with
          // IOException before any element such as VldtnDt is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options; passing null matches the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream, so the parser determines the character encoding from the bytes
          // rather than from anything the caller passes.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options; in every other respect it is the same as the
          // overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader delivers characters that are already decoded, so any encoding named in the
          // XML declaration does not affect how the text was decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream variant with options; null options behave like the plain Reader
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from StAX events. Only XmlException is declared, because this
          // method opens no file or connection itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options; null gives the same result as the single-argument call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node instead of text, so the element tree is read from the DOM
          // and no character decoding takes place.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options; the one-argument form is this call with null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans-specific stream type with null options. Both XmlException and that
          // type's own stream exception are declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same stream type with caller options; null makes it equal to the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardIndividualTransaction2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that checks each event against CardIndividualTransaction2 as
          // it is read, using default settings because options are null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null yields the same wrapper as the overload
          // above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
