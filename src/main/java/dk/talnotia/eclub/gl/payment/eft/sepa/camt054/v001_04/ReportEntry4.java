/*
 * XML Type:  ReportEntry4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML ReportEntry4(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface ReportEntry4 extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReportEntry4.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("reportentry4d2e7type");
    
    /**
     * Gets the "NtryRef" element
     */
    java.lang.String getNtryRef();
    
    /**
     * Gets (as xml) the "NtryRef" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetNtryRef();
    
    /**
     * True if has "NtryRef" element
     */
    boolean isSetNtryRef();
    
    /**
     * Sets the "NtryRef" element
     */
    void setNtryRef(java.lang.String ntryRef);
    
    /**
     * Sets (as xml) the "NtryRef" element
     */
    void xsetNtryRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text ntryRef);
    
    /**
     * Unsets the "NtryRef" element
     */
    void unsetNtryRef();
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt();
    
    /**
     * Gets the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum getCdtDbtInd();
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode xgetCdtDbtInd();
    
    /**
     * Sets the "CdtDbtInd" element
     */
    void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum cdtDbtInd);
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode cdtDbtInd);
    
    /**
     * Gets the "RvslInd" element
     */
    boolean getRvslInd();
    
    /**
     * Gets (as xml) the "RvslInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator xgetRvslInd();
    
    /**
     * True if has "RvslInd" element
     */
    boolean isSetRvslInd();
    
    /**
     * Sets the "RvslInd" element
     */
    void setRvslInd(boolean rvslInd);
    
    /**
     * Sets (as xml) the "RvslInd" element
     */
    void xsetRvslInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrueFalseIndicator rvslInd);
    
    /**
     * Unsets the "RvslInd" element
     */
    void unsetRvslInd();
    
    /**
     * Gets the "Sts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryStatus2Code.Enum getSts();
    
    /**
     * Gets (as xml) the "Sts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryStatus2Code xgetSts();
    
    /**
     * Sets the "Sts" element
     */
    void setSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryStatus2Code.Enum sts);
    
    /**
     * Sets (as xml) the "Sts" element
     */
    void xsetSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryStatus2Code sts);
    
    /**
     * Gets the "BookgDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateAndDateTimeChoice getBookgDt();
    
    /**
     * True if has "BookgDt" element
     */
    boolean isSetBookgDt();
    
    /**
     * Sets the "BookgDt" element
     */
    void setBookgDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateAndDateTimeChoice bookgDt);
    
    /**
     * Appends and returns a new empty "BookgDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateAndDateTimeChoice addNewBookgDt();
    
    /**
     * Unsets the "BookgDt" element
     */
    void unsetBookgDt();
    
    /**
     * Gets the "ValDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateAndDateTimeChoice getValDt();
    
    /**
     * True if has "ValDt" element
     */
    boolean isSetValDt();
    
    /**
     * Sets the "ValDt" element
     */
    void setValDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateAndDateTimeChoice valDt);
    
    /**
     * Appends and returns a new empty "ValDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateAndDateTimeChoice addNewValDt();
    
    /**
     * Unsets the "ValDt" element
     */
    void unsetValDt();
    
    /**
     * Gets the "AcctSvcrRef" element
     */
    java.lang.String getAcctSvcrRef();
    
    /**
     * Gets (as xml) the "AcctSvcrRef" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetAcctSvcrRef();
    
    /**
     * True if has "AcctSvcrRef" element
     */
    boolean isSetAcctSvcrRef();
    
    /**
     * Sets the "AcctSvcrRef" element
     */
    void setAcctSvcrRef(java.lang.String acctSvcrRef);
    
    /**
     * Sets (as xml) the "AcctSvcrRef" element
     */
    void xsetAcctSvcrRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text acctSvcrRef);
    
    /**
     * Unsets the "AcctSvcrRef" element
     */
    void unsetAcctSvcrRef();
    
    /**
     * Gets a List of "Avlbty" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2> getAvlbtyList();
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] getAvlbtyArray();
    
    /**
     * Gets ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 getAvlbtyArray(int i);
    
    /**
     * Returns number of "Avlbty" element
     */
    int sizeOfAvlbtyArray();
    
    /**
     * Sets array of all "Avlbty" element
     */
    void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2[] avlbtyArray);
    
    /**
     * Sets ith "Avlbty" element
     */
    void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 avlbty);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 insertNewAvlbty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2 addNewAvlbty();
    
    /**
     * Removes the ith "Avlbty" element
     */
    void removeAvlbty(int i);
    
    /**
     * Gets the "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 getBkTxCd();
    
    /**
     * Sets the "BkTxCd" element
     */
    void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 bkTxCd);
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BankTransactionCodeStructure4 addNewBkTxCd();
    
    /**
     * Gets the "ComssnWvrInd" element
     */
    boolean getComssnWvrInd();
    
    /**
     * Gets (as xml) the "ComssnWvrInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator xgetComssnWvrInd();
    
    /**
     * True if has "ComssnWvrInd" element
     */
    boolean isSetComssnWvrInd();
    
    /**
     * Sets the "ComssnWvrInd" element
     */
    void setComssnWvrInd(boolean comssnWvrInd);
    
    /**
     * Sets (as xml) the "ComssnWvrInd" element
     */
    void xsetComssnWvrInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.YesNoIndicator comssnWvrInd);
    
    /**
     * Unsets the "ComssnWvrInd" element
     */
    void unsetComssnWvrInd();
    
    /**
     * Gets the "AddtlInfInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.MessageIdentification2 getAddtlInfInd();
    
    /**
     * True if has "AddtlInfInd" element
     */
    boolean isSetAddtlInfInd();
    
    /**
     * Sets the "AddtlInfInd" element
     */
    void setAddtlInfInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.MessageIdentification2 addtlInfInd);
    
    /**
     * Appends and returns a new empty "AddtlInfInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.MessageIdentification2 addNewAddtlInfInd();
    
    /**
     * Unsets the "AddtlInfInd" element
     */
    void unsetAddtlInfInd();
    
    /**
     * Gets the "AmtDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 getAmtDtls();
    
    /**
     * True if has "AmtDtls" element
     */
    boolean isSetAmtDtls();
    
    /**
     * Sets the "AmtDtls" element
     */
    void setAmtDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 amtDtls);
    
    /**
     * Appends and returns a new empty "AmtDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchange3 addNewAmtDtls();
    
    /**
     * Unsets the "AmtDtls" element
     */
    void unsetAmtDtls();
    
    /**
     * Gets the "Chrgs" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 getChrgs();
    
    /**
     * True if has "Chrgs" element
     */
    boolean isSetChrgs();
    
    /**
     * Sets the "Chrgs" element
     */
    void setChrgs(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 chrgs);
    
    /**
     * Appends and returns a new empty "Chrgs" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Charges4 addNewChrgs();
    
    /**
     * Unsets the "Chrgs" element
     */
    void unsetChrgs();
    
    /**
     * Gets the "TechInptChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TechnicalInputChannel1Choice getTechInptChanl();
    
    /**
     * True if has "TechInptChanl" element
     */
    boolean isSetTechInptChanl();
    
    /**
     * Sets the "TechInptChanl" element
     */
    void setTechInptChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TechnicalInputChannel1Choice techInptChanl);
    
    /**
     * Appends and returns a new empty "TechInptChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TechnicalInputChannel1Choice addNewTechInptChanl();
    
    /**
     * Unsets the "TechInptChanl" element
     */
    void unsetTechInptChanl();
    
    /**
     * Gets the "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 getIntrst();
    
    /**
     * True if has "Intrst" element
     */
    boolean isSetIntrst();
    
    /**
     * Sets the "Intrst" element
     */
    void setIntrst(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 intrst);
    
    /**
     * Appends and returns a new empty "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3 addNewIntrst();
    
    /**
     * Unsets the "Intrst" element
     */
    void unsetIntrst();
    
    /**
     * Gets the "CardTx" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardEntry1 getCardTx();
    
    /**
     * True if has "CardTx" element
     */
    boolean isSetCardTx();
    
    /**
     * Sets the "CardTx" element
     */
    void setCardTx(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardEntry1 cardTx);
    
    /**
     * Appends and returns a new empty "CardTx" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardEntry1 addNewCardTx();
    
    /**
     * Unsets the "CardTx" element
     */
    void unsetCardTx();
    
    /**
     * Gets a List of "NtryDtls" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3> getNtryDtlsList();
    
    /**
     * Gets array of all "NtryDtls" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3[] getNtryDtlsArray();
    
    /**
     * Gets ith "NtryDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3 getNtryDtlsArray(int i);
    
    /**
     * Returns number of "NtryDtls" element
     */
    int sizeOfNtryDtlsArray();
    
    /**
     * Sets array of all "NtryDtls" element
     */
    void setNtryDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3[] ntryDtlsArray);
    
    /**
     * Sets ith "NtryDtls" element
     */
    void setNtryDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3 ntryDtls);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NtryDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3 insertNewNtryDtls(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NtryDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.EntryDetails3 addNewNtryDtls();
    
    /**
     * Removes the ith "NtryDtls" element
     */
    void removeNtryDtls(int i);
    
    /**
     * Gets the "AddtlNtryInf" element
     */
    java.lang.String getAddtlNtryInf();
    
    /**
     * Gets (as xml) the "AddtlNtryInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text xgetAddtlNtryInf();
    
    /**
     * True if has "AddtlNtryInf" element
     */
    boolean isSetAddtlNtryInf();
    
    /**
     * Sets the "AddtlNtryInf" element
     */
    void setAddtlNtryInf(java.lang.String addtlNtryInf);
    
    /**
     * Sets (as xml) the "AddtlNtryInf" element
     */
    void xsetAddtlNtryInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text addtlNtryInf);
    
    /**
     * Unsets the "AddtlNtryInf" element
     */
    void unsetAddtlNtryInf();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty ReportEntry4 with default options by asking the context type loader for
         * a fresh instance of the resolved type. No child elements exist yet, including Amt,
         * CdtDbtInd, Sts and BkTxCd, so the caller must set or add each of them before the object
         * holds a full entry.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 newInstance() {
          // The loader's newInstance returns a plain XmlObject. The cast to ReportEntry4 relies on
          // that object having been created for the type passed in, which is this interface's own
          // resolved type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions to the loader. Passing
         * null gives exactly the no-argument behaviour, because that form itself passes null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one ReportEntry4 with default options. Malformed XML, or
          // content the loader can't bind to this type, is reported as XmlException, which the
          // caller must handle.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options variant of the string parse. Parser and loader settings come from the caller's
         * XmlOptions, and null means defaults, the same as the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The same type handle is passed here as in every other Factory method, so all parse
          // paths bind their result to ReportEntry4 whatever options are given.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file's contents and parses them as ReportEntry4. Two kinds of failure are
          // declared: IOException when the file can't be opened or read, and XmlException when its
          // contents can't be parsed or bound.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that also forwards caller options. Failures follow the same split as the
         * plain file form, with IOException for reading and XmlException for parsing.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is passed straight to the loader. Nothing in this method opens or closes it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL and parses it as ReportEntry4 with default options.
         * Fetching happens inside the loader, so a URL that can't be reached or read surfaces as
         * the declared IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that forwards caller options. An unreachable URL gives IOException, and
         * content that can't be parsed or bound gives XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates straight to the loader with the caller's options; no extra handling of the
          // URL is done here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses bytes from an input stream the caller supplies. The stream is handed directly to
         * the loader, and nothing in this method closes it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The cast applies to whatever the loader builds from the stream's content, bound to the
          // ReportEntry4 type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Stream variant that forwards caller options. Read failures give IOException, and parse
         * or binding failures give XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character Reader rather than a byte stream. Use this form when the XML is
         * already held as characters.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader is passed through unchanged with default options, and nothing here closes
          // it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant that forwards caller options. Both IOException and XmlException are
         * declared, matching the other source-based forms.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX XMLStreamReader. Unlike the File, URL, stream and Reader forms, this
         * declares only XmlException, so callers have no IOException to catch here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The loader consumes events from the reader's current position. The result is cast to
          // ReportEntry4 like every other parse form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant that forwards caller options. As with the plain StAX form, only
         * XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds an existing W3C DOM node as a ReportEntry4 instead of parsing text. Only
         * XmlException is declared, since no stream or file is read here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is handed to the loader with default options and the result is cast to
          // ReportEntry4.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant that forwards caller options. Failures to bind the node to this type are
         * reported as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLInputStream type that belongs to XmlBeans itself. Beyond
          // XmlException, it can also throw that library's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the XMLInputStream parse. Both declared exceptions still apply when
          // caller options are passed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object. It returns a wrapping XMLInputStream that checks the wrapped
          // events against the ReportEntry4 type, so any validation happens only as the caller
          // reads from the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper. The caller's options go to the loader along
          // with the same type handle.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every Factory method is static and stateless: each one fetches the context type loader
         * afresh and passes it the same type handle, so no Factory instance is ever needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
