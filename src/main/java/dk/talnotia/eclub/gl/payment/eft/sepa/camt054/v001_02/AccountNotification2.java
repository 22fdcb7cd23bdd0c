/*
 * XML Type:  AccountNotification2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02;


/**
 * An XML AccountNotification2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public interface AccountNotification2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type handed to every Factory method below, so objects created or parsed there are
     * typed as AccountNotification2. It is resolved once, when the interface is initialized: the
     * named compiled type system is loaded through this interface's own class loader and the
     * handle is looked up in it. If that type system is missing from the class path,
     * initialization fails and no method here can run. Id, CreDtTm and Acct have no isSet or unset
     * methods, the other single elements do, and Intrst and Ntry repeat as lists.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AccountNotification2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00102").resolveHandle("accountnotification21441type");
    
    /**
     * Gets the "Id" element
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text xgetId();
    
    /**
     * Sets the "Id" element
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "Id" element
     */
    void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text id);
    
    /**
     * Gets the "ElctrncSeqNb" element
     */
    long getElctrncSeqNb();
    
    /**
     * Gets (as xml) the "ElctrncSeqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Number xgetElctrncSeqNb();
    
    /**
     * True if has "ElctrncSeqNb" element
     */
    boolean isSetElctrncSeqNb();
    
    /**
     * Sets the "ElctrncSeqNb" element
     */
    void setElctrncSeqNb(long elctrncSeqNb);
    
    /**
     * Sets (as xml) the "ElctrncSeqNb" element
     */
    void xsetElctrncSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Number elctrncSeqNb);
    
    /**
     * Unsets the "ElctrncSeqNb" element
     */
    void unsetElctrncSeqNb();
    
    /**
     * Gets the "LglSeqNb" element
     */
    long getLglSeqNb();
    
    /**
     * Gets (as xml) the "LglSeqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Number xgetLglSeqNb();
    
    /**
     * True if has "LglSeqNb" element
     */
    boolean isSetLglSeqNb();
    
    /**
     * Sets the "LglSeqNb" element
     */
    void setLglSeqNb(long lglSeqNb);
    
    /**
     * Sets (as xml) the "LglSeqNb" element
     */
    void xsetLglSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Number lglSeqNb);
    
    /**
     * Unsets the "LglSeqNb" element
     */
    void unsetLglSeqNb();
    
    /**
     * Gets the "CreDtTm" element
     */
    java.util.Calendar getCreDtTm();
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime xgetCreDtTm();
    
    /**
     * Sets the "CreDtTm" element
     */
    void setCreDtTm(java.util.Calendar creDtTm);
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime creDtTm);
    
    /**
     * Gets the "FrToDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails getFrToDt();
    
    /**
     * True if has "FrToDt" element
     */
    boolean isSetFrToDt();
    
    /**
     * Sets the "FrToDt" element
     */
    void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails frToDt);
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails addNewFrToDt();
    
    /**
     * Unsets the "FrToDt" element
     */
    void unsetFrToDt();
    
    /**
     * Gets the "CpyDplctInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CopyDuplicate1Code.Enum getCpyDplctInd();
    
    /**
     * Gets (as xml) the "CpyDplctInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CopyDuplicate1Code xgetCpyDplctInd();
    
    /**
     * True if has "CpyDplctInd" element
     */
    boolean isSetCpyDplctInd();
    
    /**
     * Sets the "CpyDplctInd" element
     */
    void setCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CopyDuplicate1Code.Enum cpyDplctInd);
    
    /**
     * Sets (as xml) the "CpyDplctInd" element
     */
    void xsetCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CopyDuplicate1Code cpyDplctInd);
    
    /**
     * Unsets the "CpyDplctInd" element
     */
    void unsetCpyDplctInd();
    
    /**
     * Gets the "RptgSrc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportingSource1Choice getRptgSrc();
    
    /**
     * True if has "RptgSrc" element
     */
    boolean isSetRptgSrc();
    
    /**
     * Sets the "RptgSrc" element
     */
    void setRptgSrc(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportingSource1Choice rptgSrc);
    
    /**
     * Appends and returns a new empty "RptgSrc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportingSource1Choice addNewRptgSrc();
    
    /**
     * Unsets the "RptgSrc" element
     */
    void unsetRptgSrc();
    
    /**
     * Gets the "Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount20 getAcct();
    
    /**
     * Sets the "Acct" element
     */
    void setAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount20 acct);
    
    /**
     * Appends and returns a new empty "Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount20 addNewAcct();
    
    /**
     * Gets the "RltdAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 getRltdAcct();
    
    /**
     * True if has "RltdAcct" element
     */
    boolean isSetRltdAcct();
    
    /**
     * Sets the "RltdAcct" element
     */
    void setRltdAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 rltdAcct);
    
    /**
     * Appends and returns a new empty "RltdAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashAccount16 addNewRltdAcct();
    
    /**
     * Unsets the "RltdAcct" element
     */
    void unsetRltdAcct();
    
    /**
     * Gets a List of "Intrst" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2> getIntrstList();
    
    /**
     * Gets array of all "Intrst" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2[] getIntrstArray();
    
    /**
     * Gets ith "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2 getIntrstArray(int i);
    
    /**
     * Returns number of "Intrst" element
     */
    int sizeOfIntrstArray();
    
    /**
     * Sets array of all "Intrst" element
     */
    void setIntrstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2[] intrstArray);
    
    /**
     * Sets ith "Intrst" element
     */
    void setIntrstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2 intrst);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2 insertNewIntrst(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Intrst" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2 addNewIntrst();
    
    /**
     * Removes the ith "Intrst" element
     */
    void removeIntrst(int i);
    
    /**
     * Gets the "TxsSummry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 getTxsSummry();
    
    /**
     * True if has "TxsSummry" element
     */
    boolean isSetTxsSummry();
    
    /**
     * Sets the "TxsSummry" element
     */
    void setTxsSummry(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 txsSummry);
    
    /**
     * Appends and returns a new empty "TxsSummry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 addNewTxsSummry();
    
    /**
     * Unsets the "TxsSummry" element
     */
    void unsetTxsSummry();
    
    /**
     * Gets a List of "Ntry" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2> getNtryList();
    
    /**
     * Gets array of all "Ntry" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2[] getNtryArray();
    
    /**
     * Gets ith "Ntry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2 getNtryArray(int i);
    
    /**
     * Returns number of "Ntry" element
     */
    int sizeOfNtryArray();
    
    /**
     * Sets array of all "Ntry" element
     */
    void setNtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2[] ntryArray);
    
    /**
     * Sets ith "Ntry" element
     */
    void setNtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2 ntry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ntry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2 insertNewNtry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ntry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ReportEntry2 addNewNtry();
    
    /**
     * Removes the ith "Ntry" element
     */
    void removeNtry(int i);
    
    /**
     * Gets the "AddtlNtfctnInf" element
     */
    java.lang.String getAddtlNtfctnInf();
    
    /**
     * Gets (as xml) the "AddtlNtfctnInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text xgetAddtlNtfctnInf();
    
    /**
     * True if has "AddtlNtfctnInf" element
     */
    boolean isSetAddtlNtfctnInf();
    
    /**
     * Sets the "AddtlNtfctnInf" element
     */
    void setAddtlNtfctnInf(java.lang.String addtlNtfctnInf);
    
    /**
     * Sets (as xml) the "AddtlNtfctnInf" element
     */
    void xsetAddtlNtfctnInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max500Text addtlNtfctnInf);
    
    /**
     * Unsets the "AddtlNtfctnInf" element
     */
    void unsetAddtlNtfctnInf();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty AccountNotification2 with default options. Every element, including Id,
         * CreDtTm and Acct (which cannot be unset), is absent until a setter or addNew method
         * fills it. The loader comes from the current thread's context, and its XmlObject result
         * is cast to this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions reach the loader. Passing null
         * makes exactly the call the no-argument form makes, because that form passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML document held in memory against type. Text that is not well-formed,
          // or that the loader cannot read as this type, raises XmlException and no object is
          // returned. Options are null, so the loader's defaults apply.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options-taking twin of the string parse, with load settings from the caller. Every parse
         * below comes as the same pair: one passes null options, one forwards the caller's.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file and parses it against type. Failing to open or read the file
          // gives IOException, while content that is not well-formed or not of this type gives
          // XmlException, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options forwarded to the loader; otherwise it behaves and fails
         * exactly like the single-argument file form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it against type. A failed connection or
          // read surfaces as IOException, separate from XmlException for bad content, so a remote
          // source brings both failure paths.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options; the fetch and the failure cases match the form above,
          // and only the load settings differ.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a raw byte stream. Because bytes arrive undecoded, the XML parser works
          // out the character encoding from the byte order mark or the XML declaration, not from
          // any platform default.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream parse with caller options forwarded; encoding detection and the
          // IOException and XmlException cases match the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream. The characters are already decoded by the Reader, so
          // any encoding named in the document's XML declaration does not change how the text is
          // read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options; apart from the forwarded options it matches the form
          // above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled off a StAX reader. Only XmlException is declared
          // here, unlike the File, URL, stream and Reader forms, which also declare IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options forwarded, otherwise the same as the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a typed object from an existing DOM node, so XML already parsed elsewhere can
          // be used through this interface without the caller turning it back into text first.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options forwarded, otherwise the same as the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XmlBeans XMLInputStream API, which the deprecation tag points
          // at. It declares that API's XMLStreamException as well as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller options forwarded; it raises the same two
          // exception types as the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountNotification2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream, not a parsed object. The given XMLInputStream is wrapped so its
          // events are checked against type as they are read, leaving the consumer to pull the
          // events through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options forwarded to the loader, otherwise the same as
          // the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory can never be instantiated. It only groups static methods that
         * forward to the context type loader with the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
