/*
 * XML Type:  PaymentInstructionInformation4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML PaymentInstructionInformation4(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface PaymentInstructionInformation4 extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentInstructionInformation4.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("paymentinstructioninformation4ab38type");
    
    /**
     * Gets the "PmtInfId" element
     */
    java.lang.String getPmtInfId();
    
    /**
     * Gets (as xml) the "PmtInfId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetPmtInfId();
    
    /**
     * Sets the "PmtInfId" element
     */
    void setPmtInfId(java.lang.String pmtInfId);
    
    /**
     * Sets (as xml) the "PmtInfId" element
     */
    void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text pmtInfId);
    
    /**
     * Gets the "PmtMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code.Enum getPmtMtd();
    
    /**
     * Gets (as xml) the "PmtMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code xgetPmtMtd();
    
    /**
     * Sets the "PmtMtd" element
     */
    void setPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code.Enum pmtMtd);
    
    /**
     * Sets (as xml) the "PmtMtd" element
     */
    void xsetPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code pmtMtd);
    
    /**
     * Gets the "BtchBookg" element
     */
    boolean getBtchBookg();
    
    /**
     * Gets (as xml) the "BtchBookg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator xgetBtchBookg();
    
    /**
     * True if has "BtchBookg" element
     */
    boolean isSetBtchBookg();
    
    /**
     * Sets the "BtchBookg" element
     */
    void setBtchBookg(boolean btchBookg);
    
    /**
     * Sets (as xml) the "BtchBookg" element
     */
    void xsetBtchBookg(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator btchBookg);
    
    /**
     * Unsets the "BtchBookg" element
     */
    void unsetBtchBookg();
    
    /**
     * Gets the "NbOfTxs" element
     */
    java.lang.String getNbOfTxs();
    
    /**
     * Gets (as xml) the "NbOfTxs" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText xgetNbOfTxs();
    
    /**
     * True if has "NbOfTxs" element
     */
    boolean isSetNbOfTxs();
    
    /**
     * Sets the "NbOfTxs" element
     */
    void setNbOfTxs(java.lang.String nbOfTxs);
    
    /**
     * Sets (as xml) the "NbOfTxs" element
     */
    void xsetNbOfTxs(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText nbOfTxs);
    
    /**
     * Unsets the "NbOfTxs" element
     */
    void unsetNbOfTxs();
    
    /**
     * Gets the "CtrlSum" element
     */
    java.math.BigDecimal getCtrlSum();
    
    /**
     * Gets (as xml) the "CtrlSum" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber xgetCtrlSum();
    
    /**
     * True if has "CtrlSum" element
     */
    boolean isSetCtrlSum();
    
    /**
     * Sets the "CtrlSum" element
     */
    void setCtrlSum(java.math.BigDecimal ctrlSum);
    
    /**
     * Sets (as xml) the "CtrlSum" element
     */
    void xsetCtrlSum(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber ctrlSum);
    
    /**
     * Unsets the "CtrlSum" element
     */
    void unsetCtrlSum();
    
    /**
     * Gets the "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 getPmtTpInf();
    
    /**
     * True if has "PmtTpInf" element
     */
    boolean isSetPmtTpInf();
    
    /**
     * Sets the "PmtTpInf" element
     */
    void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 pmtTpInf);
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 addNewPmtTpInf();
    
    /**
     * Unsets the "PmtTpInf" element
     */
    void unsetPmtTpInf();
    
    /**
     * Gets the "ReqdColltnDt" element
     */
    java.util.Calendar getReqdColltnDt();
    
    /**
     * Gets (as xml) the "ReqdColltnDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetReqdColltnDt();
    
    /**
     * Sets the "ReqdColltnDt" element
     */
    void setReqdColltnDt(java.util.Calendar reqdColltnDt);
    
    /**
     * Sets (as xml) the "ReqdColltnDt" element
     */
    void xsetReqdColltnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate reqdColltnDt);
    
    /**
     * Gets the "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getCdtr();
    
    /**
     * Sets the "Cdtr" element
     */
    void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 cdtr);
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewCdtr();
    
    /**
     * Gets the "CdtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getCdtrAcct();
    
    /**
     * Sets the "CdtrAcct" element
     */
    void setCdtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 cdtrAcct);
    
    /**
     * Appends and returns a new empty "CdtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewCdtrAcct();
    
    /**
     * Gets the "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getCdtrAgt();
    
    /**
     * Sets the "CdtrAgt" element
     */
    void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 cdtrAgt);
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewCdtrAgt();
    
    /**
     * Gets the "CdtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getCdtrAgtAcct();
    
    /**
     * True if has "CdtrAgtAcct" element
     */
    boolean isSetCdtrAgtAcct();
    
    /**
     * Sets the "CdtrAgtAcct" element
     */
    void setCdtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 cdtrAgtAcct);
    
    /**
     * Appends and returns a new empty "CdtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewCdtrAgtAcct();
    
    /**
     * Unsets the "CdtrAgtAcct" element
     */
    void unsetCdtrAgtAcct();
    
    /**
     * Gets the "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getUltmtCdtr();
    
    /**
     * True if has "UltmtCdtr" element
     */
    boolean isSetUltmtCdtr();
    
    /**
     * Sets the "UltmtCdtr" element
     */
    void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 ultmtCdtr);
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewUltmtCdtr();
    
    /**
     * Unsets the "UltmtCdtr" element
     */
    void unsetUltmtCdtr();
    
    /**
     * Gets the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code.Enum getChrgBr();
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code xgetChrgBr();
    
    /**
     * True if has "ChrgBr" element
     */
    boolean isSetChrgBr();
    
    /**
     * Sets the "ChrgBr" element
     */
    void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code.Enum chrgBr);
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code chrgBr);
    
    /**
     * Unsets the "ChrgBr" element
     */
    void unsetChrgBr();
    
    /**
     * Gets the "ChrgsAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getChrgsAcct();
    
    /**
     * True if has "ChrgsAcct" element
     */
    boolean isSetChrgsAcct();
    
    /**
     * Sets the "ChrgsAcct" element
     */
    void setChrgsAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 chrgsAcct);
    
    /**
     * Appends and returns a new empty "ChrgsAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewChrgsAcct();
    
    /**
     * Unsets the "ChrgsAcct" element
     */
    void unsetChrgsAcct();
    
    /**
     * Gets the "ChrgsAcctAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getChrgsAcctAgt();
    
    /**
     * True if has "ChrgsAcctAgt" element
     */
    boolean isSetChrgsAcctAgt();
    
    /**
     * Sets the "ChrgsAcctAgt" element
     */
    void setChrgsAcctAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 chrgsAcctAgt);
    
    /**
     * Appends and returns a new empty "ChrgsAcctAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewChrgsAcctAgt();
    
    /**
     * Unsets the "ChrgsAcctAgt" element
     */
    void unsetChrgsAcctAgt();
    
    /**
     * Gets the "CdtrSchmeId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getCdtrSchmeId();
    
    /**
     * True if has "CdtrSchmeId" element
     */
    boolean isSetCdtrSchmeId();
    
    /**
     * Sets the "CdtrSchmeId" element
     */
    void setCdtrSchmeId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 cdtrSchmeId);
    
    /**
     * Appends and returns a new empty "CdtrSchmeId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewCdtrSchmeId();
    
    /**
     * Unsets the "CdtrSchmeId" element
     */
    void unsetCdtrSchmeId();
    
    /**
     * Gets a List of "DrctDbtTxInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9> getDrctDbtTxInfList();
    
    /**
     * Gets array of all "DrctDbtTxInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9[] getDrctDbtTxInfArray();
    
    /**
     * Gets ith "DrctDbtTxInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 getDrctDbtTxInfArray(int i);
    
    /**
     * Returns number of "DrctDbtTxInf" element
     */
    int sizeOfDrctDbtTxInfArray();
    
    /**
     * Sets array of all "DrctDbtTxInf" element
     */
    void setDrctDbtTxInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9[] drctDbtTxInfArray);
    
    /**
     * Sets ith "DrctDbtTxInf" element
     */
    void setDrctDbtTxInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 drctDbtTxInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DrctDbtTxInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 insertNewDrctDbtTxInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DrctDbtTxInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 addNewDrctDbtTxInf();
    
    /**
     * Removes the ith "DrctDbtTxInf" element
     */
    void removeDrctDbtTxInf(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
