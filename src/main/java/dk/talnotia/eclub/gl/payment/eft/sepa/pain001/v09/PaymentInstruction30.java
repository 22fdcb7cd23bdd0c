/*
 * XML Type:  PaymentInstruction30
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09;


/**
 * An XML PaymentInstruction30(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public interface PaymentInstruction30 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type descriptor shared by every instance of this complex type and passed by each
     * Factory method below. It is resolved once, when the interface is first initialised. The
     * lookup loads the named compiled type system through this interface's own class loader and
     * then resolves the handle inside it. Any XmlBeans call that takes a SchemaType can be given
     * this field to create or check objects of this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentInstruction30.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain001v09").resolveHandle("paymentinstruction303ecatype");
    
    /**
     * Gets the "PmtInfId" element
     */
    java.lang.String getPmtInfId();
    
    /**
     * Gets (as xml) the "PmtInfId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetPmtInfId();
    
    /**
     * Sets the "PmtInfId" element
     */
    void setPmtInfId(java.lang.String pmtInfId);
    
    /**
     * Sets (as xml) the "PmtInfId" element
     */
    void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text pmtInfId);
    
    /**
     * Gets the "PmtMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code.Enum getPmtMtd();
    
    /**
     * Gets (as xml) the "PmtMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code xgetPmtMtd();
    
    /**
     * Sets the "PmtMtd" element
     */
    void setPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code.Enum pmtMtd);
    
    /**
     * Sets (as xml) the "PmtMtd" element
     */
    void xsetPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code pmtMtd);
    
    /**
     * Gets the "BtchBookg" element
     */
    boolean getBtchBookg();
    
    /**
     * Gets (as xml) the "BtchBookg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator xgetBtchBookg();
    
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
    void xsetBtchBookg(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator btchBookg);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText xgetNbOfTxs();
    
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
    void xsetNbOfTxs(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText nbOfTxs);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber xgetCtrlSum();
    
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
    void xsetCtrlSum(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber ctrlSum);
    
    /**
     * Unsets the "CtrlSum" element
     */
    void unsetCtrlSum();
    
    /**
     * Gets the "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 getPmtTpInf();
    
    /**
     * True if has "PmtTpInf" element
     */
    boolean isSetPmtTpInf();
    
    /**
     * Sets the "PmtTpInf" element
     */
    void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 pmtTpInf);
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 addNewPmtTpInf();
    
    /**
     * Unsets the "PmtTpInf" element
     */
    void unsetPmtTpInf();
    
    /**
     * Gets the "ReqdExctnDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice getReqdExctnDt();
    
    /**
     * Sets the "ReqdExctnDt" element
     */
    void setReqdExctnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice reqdExctnDt);
    
    /**
     * Appends and returns a new empty "ReqdExctnDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice addNewReqdExctnDt();
    
    /**
     * Gets the "PoolgAdjstmntDt" element
     */
    java.util.Calendar getPoolgAdjstmntDt();
    
    /**
     * Gets (as xml) the "PoolgAdjstmntDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetPoolgAdjstmntDt();
    
    /**
     * True if has "PoolgAdjstmntDt" element
     */
    boolean isSetPoolgAdjstmntDt();
    
    /**
     * Sets the "PoolgAdjstmntDt" element
     */
    void setPoolgAdjstmntDt(java.util.Calendar poolgAdjstmntDt);
    
    /**
     * Sets (as xml) the "PoolgAdjstmntDt" element
     */
    void xsetPoolgAdjstmntDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate poolgAdjstmntDt);
    
    /**
     * Unsets the "PoolgAdjstmntDt" element
     */
    void unsetPoolgAdjstmntDt();
    
    /**
     * Gets the "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getDbtr();
    
    /**
     * Sets the "Dbtr" element
     */
    void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 dbtr);
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewDbtr();
    
    /**
     * Gets the "DbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getDbtrAcct();
    
    /**
     * Sets the "DbtrAcct" element
     */
    void setDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 dbtrAcct);
    
    /**
     * Appends and returns a new empty "DbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewDbtrAcct();
    
    /**
     * Gets the "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getDbtrAgt();
    
    /**
     * Sets the "DbtrAgt" element
     */
    void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 dbtrAgt);
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewDbtrAgt();
    
    /**
     * Gets the "DbtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getDbtrAgtAcct();
    
    /**
     * True if has "DbtrAgtAcct" element
     */
    boolean isSetDbtrAgtAcct();
    
    /**
     * Sets the "DbtrAgtAcct" element
     */
    void setDbtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 dbtrAgtAcct);
    
    /**
     * Appends and returns a new empty "DbtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewDbtrAgtAcct();
    
    /**
     * Unsets the "DbtrAgtAcct" element
     */
    void unsetDbtrAgtAcct();
    
    /**
     * Gets the "InstrForDbtrAgt" element
     */
    java.lang.String getInstrForDbtrAgt();
    
    /**
     * Gets (as xml) the "InstrForDbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetInstrForDbtrAgt();
    
    /**
     * True if has "InstrForDbtrAgt" element
     */
    boolean isSetInstrForDbtrAgt();
    
    /**
     * Sets the "InstrForDbtrAgt" element
     */
    void setInstrForDbtrAgt(java.lang.String instrForDbtrAgt);
    
    /**
     * Sets (as xml) the "InstrForDbtrAgt" element
     */
    void xsetInstrForDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text instrForDbtrAgt);
    
    /**
     * Unsets the "InstrForDbtrAgt" element
     */
    void unsetInstrForDbtrAgt();
    
    /**
     * Gets the "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getUltmtDbtr();
    
    /**
     * True if has "UltmtDbtr" element
     */
    boolean isSetUltmtDbtr();
    
    /**
     * Sets the "UltmtDbtr" element
     */
    void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 ultmtDbtr);
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewUltmtDbtr();
    
    /**
     * Unsets the "UltmtDbtr" element
     */
    void unsetUltmtDbtr();
    
    /**
     * Gets the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum getChrgBr();
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code xgetChrgBr();
    
    /**
     * True if has "ChrgBr" element
     */
    boolean isSetChrgBr();
    
    /**
     * Sets the "ChrgBr" element
     */
    void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum chrgBr);
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code chrgBr);
    
    /**
     * Unsets the "ChrgBr" element
     */
    void unsetChrgBr();
    
    /**
     * Gets the "ChrgsAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getChrgsAcct();
    
    /**
     * True if has "ChrgsAcct" element
     */
    boolean isSetChrgsAcct();
    
    /**
     * Sets the "ChrgsAcct" element
     */
    void setChrgsAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 chrgsAcct);
    
    /**
     * Appends and returns a new empty "ChrgsAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewChrgsAcct();
    
    /**
     * Unsets the "ChrgsAcct" element
     */
    void unsetChrgsAcct();
    
    /**
     * Gets the "ChrgsAcctAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getChrgsAcctAgt();
    
    /**
     * True if has "ChrgsAcctAgt" element
     */
    boolean isSetChrgsAcctAgt();
    
    /**
     * Sets the "ChrgsAcctAgt" element
     */
    void setChrgsAcctAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 chrgsAcctAgt);
    
    /**
     * Appends and returns a new empty "ChrgsAcctAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewChrgsAcctAgt();
    
    /**
     * Unsets the "ChrgsAcctAgt" element
     */
    void unsetChrgsAcctAgt();
    
    /**
     * Gets a List of "CdtTrfTxInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34> getCdtTrfTxInfList();
    
    /**
     * Gets array of all "CdtTrfTxInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34[] getCdtTrfTxInfArray();
    
    /**
     * Gets ith "CdtTrfTxInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 getCdtTrfTxInfArray(int i);
    
    /**
     * Returns number of "CdtTrfTxInf" element
     */
    int sizeOfCdtTrfTxInfArray();
    
    /**
     * Sets array of all "CdtTrfTxInf" element
     */
    void setCdtTrfTxInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34[] cdtTrfTxInfArray);
    
    /**
     * Sets ith "CdtTrfTxInf" element
     */
    void setCdtTrfTxInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 cdtTrfTxInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CdtTrfTxInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 insertNewCdtTrfTxInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CdtTrfTxInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 addNewCdtTrfTxInf();
    
    /**
     * Removes the ith "CdtTrfTxInf" element
     */
    void removeCdtTrfTxInf(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty, unattached instance of this type through the type loader for the
         * current thread's context class loader; null options means library defaults. No child
         * elements exist yet. Elements that have no isSet or unset accessor, such as PmtInfId,
         * PmtMtd, ReqdExctnDt, Dbtr, DbtrAcct and DbtrAgt, must be filled through their setters or
         * addNew methods before the result is complete.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the given XmlOptions steer how the loader
         * creates the instance. Passing null gives exactly the behaviour of the no-argument
         * overload, because that overload makes this same call with null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in memory into an instance of this type, with default options.
          // The cast relies on the loader being asked for this exact SchemaType, so the returned
          // object implements this interface. Text that cannot be parsed makes the call end with
          // an XmlException instead of returning a partial object.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied options, for example to control namespace handling
          // or error collection. With null it behaves like the single-argument overload above,
          // which passes null itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file on disk as this type with default options. Two kinds of
          // failure are reported separately: a file that cannot be read gives an IOException,
          // while content that is not well-formed XML gives an XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with explicit options. Callers that need the same parse settings for every
          // source should use the options overloads throughout, because the plain overloads always
          // pass null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from a URL and parses it as this type. Opening or reading the
          // connection can fail with an IOException, separately from XML errors.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with explicit options; otherwise identical to the overload above, which
          // delegates the same way with null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from an open InputStream with default options. The byte stream leaves
          // character decoding to the parser, so no Reader or charset needs to be chosen here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream parse with explicit options; null options reproduces the one-argument
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader, where the characters are already decoded, with default
          // options. Read failures surface as IOException and malformed content as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with explicit options; null behaves like the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader positioned in a larger document, with default
          // options. Unlike the stream and file overloads, only XmlException is declared, with no
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with explicit options; the same delegation as every other overload, with
          // the caller's options passed in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance of this type from an existing DOM node, such as an element taken
          // from an already parsed document, with default options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with explicit options; null reproduces the one-argument overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parse from the XmlBeans XMLInputStream abstraction, which is marked deprecated. It can
          // fail with that package's own XMLStreamException as well as XmlException. Prefer the
          // javax.xml.stream overload for new code.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with explicit options; otherwise the same as the
          // overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping XMLInputStream that checks the events read through it against this
          // schema type, instead of producing an object. It is deprecated along with the
          // XMLInputStream type it takes.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with explicit options; null behaves like the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods only; all instances
         * come from the loader calls above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
