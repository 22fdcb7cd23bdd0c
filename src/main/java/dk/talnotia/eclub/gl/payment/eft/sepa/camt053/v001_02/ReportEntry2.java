/*
 * XML Type:  ReportEntry2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML ReportEntry2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public interface ReportEntry2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the handle in the
     * named type system through the class loader that loaded ReportEntry2. Every Factory method
     * below hands this value to the loader so that the result is built and typed as ReportEntry2
     * and not as a plain XmlObject. Because this is an interface field and not a compile-time
     * constant, the first read from Factory triggers the lookup. If the lookup throws, the JVM
     * marks the interface as failed, and later uses raise NoClassDefFoundError instead of the
     * original cause.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReportEntry2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("reportentry26248type");
    
    /**
     * Gets the "NtryRef" element
     */
    java.lang.String getNtryRef();
    
    /**
     * Gets (as xml) the "NtryRef" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetNtryRef();
    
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
    void xsetNtryRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text ntryRef);
    
    /**
     * Unsets the "NtryRef" element
     */
    void unsetNtryRef();
    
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
     * Gets the "RvslInd" element
     */
    boolean getRvslInd();
    
    /**
     * Gets (as xml) the "RvslInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator xgetRvslInd();
    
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
    void xsetRvslInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator rvslInd);
    
    /**
     * Unsets the "RvslInd" element
     */
    void unsetRvslInd();
    
    /**
     * Gets the "Sts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code.Enum getSts();
    
    /**
     * Gets (as xml) the "Sts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code xgetSts();
    
    /**
     * Sets the "Sts" element
     */
    void setSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code.Enum sts);
    
    /**
     * Sets (as xml) the "Sts" element
     */
    void xsetSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code sts);
    
    /**
     * Gets the "BookgDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice getBookgDt();
    
    /**
     * True if has "BookgDt" element
     */
    boolean isSetBookgDt();
    
    /**
     * Sets the "BookgDt" element
     */
    void setBookgDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice bookgDt);
    
    /**
     * Appends and returns a new empty "BookgDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice addNewBookgDt();
    
    /**
     * Unsets the "BookgDt" element
     */
    void unsetBookgDt();
    
    /**
     * Gets the "ValDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice getValDt();
    
    /**
     * True if has "ValDt" element
     */
    boolean isSetValDt();
    
    /**
     * Sets the "ValDt" element
     */
    void setValDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice valDt);
    
    /**
     * Appends and returns a new empty "ValDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice addNewValDt();
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetAcctSvcrRef();
    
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
    void xsetAcctSvcrRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text acctSvcrRef);
    
    /**
     * Unsets the "AcctSvcrRef" element
     */
    void unsetAcctSvcrRef();
    
    /**
     * Gets a List of "Avlbty" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2> getAvlbtyList();
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] getAvlbtyArray();
    
    /**
     * Gets ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 getAvlbtyArray(int i);
    
    /**
     * Returns number of "Avlbty" element
     */
    int sizeOfAvlbtyArray();
    
    /**
     * Sets array of all "Avlbty" element
     */
    void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] avlbtyArray);
    
    /**
     * Sets ith "Avlbty" element
     */
    void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 avlbty);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 insertNewAvlbty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 addNewAvlbty();
    
    /**
     * Removes the ith "Avlbty" element
     */
    void removeAvlbty(int i);
    
    /**
     * Gets the "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 getBkTxCd();
    
    /**
     * Sets the "BkTxCd" element
     */
    void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 bkTxCd);
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 addNewBkTxCd();
    
    /**
     * Gets the "ComssnWvrInd" element
     */
    boolean getComssnWvrInd();
    
    /**
     * Gets (as xml) the "ComssnWvrInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator xgetComssnWvrInd();
    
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
    void xsetComssnWvrInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator comssnWvrInd);
    
    /**
     * Unsets the "ComssnWvrInd" element
     */
    void unsetComssnWvrInd();
    
    /**
     * Gets the "AddtlInfInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 getAddtlInfInd();
    
    /**
     * True if has "AddtlInfInd" element
     */
    boolean isSetAddtlInfInd();
    
    /**
     * Sets the "AddtlInfInd" element
     */
    void setAddtlInfInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 addtlInfInd);
    
    /**
     * Appends and returns a new empty "AddtlInfInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 addNewAddtlInfInd();
    
    /**
     * Unsets the "AddtlInfInd" element
     */
    void unsetAddtlInfInd();
    
    /**
     * Gets the "AmtDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 getAmtDtls();
    
    /**
     * True if has "AmtDtls" element
     */
    boolean isSetAmtDtls();
    
    /**
     * Sets the "AmtDtls" element
     */
    void setAmtDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 amtDtls);
    
    /**
     * Appends and returns a new empty "AmtDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 addNewAmtDtls();
    
    /**
     * Unsets the "AmtDtls" element
     */
    void unsetAmtDtls();
    
    /**
     * Gets a List of "Chrgs" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6> getChrgsList();
    
    /**
     * Gets array of all "Chrgs" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6[] getChrgsArray();
    
    /**
     * Gets ith "Chrgs" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 getChrgsArray(int i);
    
    /**
     * Returns number of "Chrgs" element
     */
    int sizeOfChrgsArray();
    
    /**
     * Sets array of all "Chrgs" element
     */
    void setChrgsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6[] chrgsArray);
    
    /**
     * Sets ith "Chrgs" element
     */
    void setChrgsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 chrgs);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Chrgs" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 insertNewChrgs(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Chrgs" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 addNewChrgs();
    
    /**
     * Removes the ith "Chrgs" element
     */
    void removeChrgs(int i);
    
    /**
     * Gets the "TechInptChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice getTechInptChanl();
    
    /**
     * True if has "TechInptChanl" element
     */
    boolean isSetTechInptChanl();
    
    /**
     * Sets the "TechInptChanl" element
     */
    void setTechInptChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice techInptChanl);
    
    /**
     * Appends and returns a new empty "TechInptChanl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice addNewTechInptChanl();
    
    /**
     * Unsets the "TechInptChanl" element
     */
    void unsetTechInptChanl();
    
    /**
     * Gets a List of "Intrst" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2> getIntrstList();
    
    /**
     * Gets array of all "Intrst" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2[] getIntrstArray();
    
    /**
     * Gets ith "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 getIntrstArray(int i);
    
    /**
     * Returns number of "Intrst" element
     */
    int sizeOfIntrstArray();
    
    /**
     * Sets array of all "Intrst" element
     */
    void setIntrstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2[] intrstArray);
    
    /**
     * Sets ith "Intrst" element
     */
    void setIntrstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 intrst);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 insertNewIntrst(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 addNewIntrst();
    
    /**
     * Removes the ith "Intrst" element
     */
    void removeIntrst(int i);
    
    /**
     * Gets a List of "NtryDtls" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1> getNtryDtlsList();
    
    /**
     * Gets array of all "NtryDtls" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1[] getNtryDtlsArray();
    
    /**
     * Gets ith "NtryDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 getNtryDtlsArray(int i);
    
    /**
     * Returns number of "NtryDtls" element
     */
    int sizeOfNtryDtlsArray();
    
    /**
     * Sets array of all "NtryDtls" element
     */
    void setNtryDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1[] ntryDtlsArray);
    
    /**
     * Sets ith "NtryDtls" element
     */
    void setNtryDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 ntryDtls);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NtryDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 insertNewNtryDtls(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NtryDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 addNewNtryDtls();
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text xgetAddtlNtryInf();
    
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
    void xsetAddtlNtryInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text addtlNtryInf);
    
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
         * Builds an empty ReportEntry2 with no child elements, using the context type loader,
         * which is found from the current thread's context class loader and not from the loader
         * that resolved type. The cast is needed because the loader's newInstance returns a plain
         * XmlObject. Passing null options means library defaults. Amt, CdtDbtInd, Sts and BkTxCd
         * have no isSet or unset methods on this interface, so the caller cannot test them for
         * absence and should fill them through their set or addNew methods before relying on their
         * getters.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given XmlOptions reach the loader's newInstance
         * unchanged, so any option the library honours at creation time applies to the new
         * instance. A null argument behaves exactly like the one-argument overload above, since
         * that overload passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns its content typed as ReportEntry2.
          // Malformed XML raises XmlException. Parsing with a type does not by itself check schema
          // rules such as the Max35Text length of NtryRef or the Max500Text length of
          // AddtlNtryInf, so call validate() on the result when the input comes from outside. Null
          // options select library defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with caller options. Options are how load behaviour is tuned, for example
          // keeping line numbers for error messages or stripping whitespace. The string must hold
          // the complete XML text, because nothing is streamed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. An unreadable or missing file surfaces as
          // IOException, while content that is not well-formed XML surfaces as XmlException. A
          // caller should handle both and should not assume a partial ReportEntry2 is returned on
          // failure, since the method either returns a result or throws.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller options. It is otherwise the same path as the one-argument file
          // overload. Null options fall back to library defaults, as in the overloads that pass
          // null themselves.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns. Network or access failures come back as
          // IOException, and bad XML comes back as XmlException. The call blocks until the whole
          // resource has been read, so it should not run on a thread that must stay responsive.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller options. Otherwise it is identical to the one-argument URL
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream. Because the input is bytes, the character encoding is
          // taken from the XML itself, for example its declaration, and not from the platform
          // default. The stream is read to the end of the document. Whether it is closed
          // afterwards depends on the library, so the caller keeps ownership and should close it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream form with caller options. Options that set a character encoding matter
          // here, because this overload, unlike the Reader form, still has to decode bytes.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that have already been decoded. Any encoding named in the XML
          // declaration therefore plays no part in decoding, and the Reader's own charset decides
          // how the bytes were turned into text. The caller keeps ownership of the Reader and
          // should close it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller options. Otherwise it is identical to the one-argument Reader
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the ReportEntry2 from a StAX reader, starting at the reader's current position.
          // The caller must position the reader on the start of the element or document to load.
          // Content read here is consumed from the caller's reader, which is left after the loaded
          // part. Only XmlException is declared, because the reader already handles its own I/O.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with caller options. Otherwise it is identical to the one-argument StAX
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the ReportEntry2 from an existing W3C DOM node, for example a document or
          // element already held in memory. The node should hold the content of a ReportEntry2, so
          // pass the element whose children are NtryRef, Amt and the rest, not an enclosing
          // statement element. A mismatch surfaces only on validate(), not here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with caller options. Otherwise it is identical to the one-argument DOM
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own legacy XMLInputStream event API, which is kept only for
          // older callers. New code should use the XMLStreamReader overloads above, which take the
          // standard StAX type. Both XmlException and the legacy stream's XMLStreamException can
          // escape.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy event-stream form with caller options. Otherwise it is identical to the
          // one-argument legacy overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build a ReportEntry2. It wraps the given legacy stream so that events pulled
          // through the returned stream are checked against type as they pass, which lets a caller
          // validate content without loading it into an object. Validation problems surface while
          // the wrapper is read, not when this method returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy validating wrapper with caller options, for example an error listener to
          // collect problems instead of failing on the first one. Otherwise it is identical to the
          // one-argument wrapper overload.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps Factory a holder of static methods only. Every method reaches the library through
         * XmlBeans and the shared type field, so an instance would carry no state of its own.
         */
        private Factory() { } // No instance of this class allowed
    }
}
