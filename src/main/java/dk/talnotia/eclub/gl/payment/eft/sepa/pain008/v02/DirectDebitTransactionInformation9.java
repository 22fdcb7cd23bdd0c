/*
 * XML Type:  DirectDebitTransactionInformation9
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02;


/**
 * An XML DirectDebitTransactionInformation9(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public interface DirectDebitTransactionInformation9 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface initializes, from the same named type system that
     * DirectDebitTransaction6 uses. That keeps the DrctDbtTx child type and this type in one
     * compiled system. The lookup uses the class loader of this interface, and the cast turns the
     * schema component returned by resolveHandle into a SchemaType. Every Factory method passes
     * this value on, so the loader both creates and checks objects against this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DirectDebitTransactionInformation9.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain008v02").resolveHandle("directdebittransactioninformation94cb9type");
    
    /**
     * Gets the "PmtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 getPmtId();
    
    /**
     * Sets the "PmtId" element
     */
    void setPmtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 pmtId);
    
    /**
     * Appends and returns a new empty "PmtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 addNewPmtId();
    
    /**
     * Gets the "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 getPmtTpInf();
    
    /**
     * True if has "PmtTpInf" element
     */
    boolean isSetPmtTpInf();
    
    /**
     * Sets the "PmtTpInf" element
     */
    void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 pmtTpInf);
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 addNewPmtTpInf();
    
    /**
     * Unsets the "PmtTpInf" element
     */
    void unsetPmtTpInf();
    
    /**
     * Gets the "InstdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount getInstdAmt();
    
    /**
     * Sets the "InstdAmt" element
     */
    void setInstdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount instdAmt);
    
    /**
     * Appends and returns a new empty "InstdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount addNewInstdAmt();
    
    /**
     * Gets the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code.Enum getChrgBr();
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code xgetChrgBr();
    
    /**
     * True if has "ChrgBr" element
     */
    boolean isSetChrgBr();
    
    /**
     * Sets the "ChrgBr" element
     */
    void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code.Enum chrgBr);
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code chrgBr);
    
    /**
     * Unsets the "ChrgBr" element
     */
    void unsetChrgBr();
    
    /**
     * Gets the "DrctDbtTx" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 getDrctDbtTx();
    
    /**
     * True if has "DrctDbtTx" element
     */
    boolean isSetDrctDbtTx();
    
    /**
     * Sets the "DrctDbtTx" element
     */
    void setDrctDbtTx(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 drctDbtTx);
    
    /**
     * Appends and returns a new empty "DrctDbtTx" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 addNewDrctDbtTx();
    
    /**
     * Unsets the "DrctDbtTx" element
     */
    void unsetDrctDbtTx();
    
    /**
     * Gets the "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getUltmtCdtr();
    
    /**
     * True if has "UltmtCdtr" element
     */
    boolean isSetUltmtCdtr();
    
    /**
     * Sets the "UltmtCdtr" element
     */
    void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 ultmtCdtr);
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewUltmtCdtr();
    
    /**
     * Unsets the "UltmtCdtr" element
     */
    void unsetUltmtCdtr();
    
    /**
     * Gets the "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 getDbtrAgt();
    
    /**
     * Sets the "DbtrAgt" element
     */
    void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 dbtrAgt);
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 addNewDbtrAgt();
    
    /**
     * Gets the "DbtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 getDbtrAgtAcct();
    
    /**
     * True if has "DbtrAgtAcct" element
     */
    boolean isSetDbtrAgtAcct();
    
    /**
     * Sets the "DbtrAgtAcct" element
     */
    void setDbtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 dbtrAgtAcct);
    
    /**
     * Appends and returns a new empty "DbtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 addNewDbtrAgtAcct();
    
    /**
     * Unsets the "DbtrAgtAcct" element
     */
    void unsetDbtrAgtAcct();
    
    /**
     * Gets the "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getDbtr();
    
    /**
     * Sets the "Dbtr" element
     */
    void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 dbtr);
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewDbtr();
    
    /**
     * Gets the "DbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 getDbtrAcct();
    
    /**
     * Sets the "DbtrAcct" element
     */
    void setDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 dbtrAcct);
    
    /**
     * Appends and returns a new empty "DbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 addNewDbtrAcct();
    
    /**
     * Gets the "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getUltmtDbtr();
    
    /**
     * True if has "UltmtDbtr" element
     */
    boolean isSetUltmtDbtr();
    
    /**
     * Sets the "UltmtDbtr" element
     */
    void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 ultmtDbtr);
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewUltmtDbtr();
    
    /**
     * Unsets the "UltmtDbtr" element
     */
    void unsetUltmtDbtr();
    
    /**
     * Gets the "InstrForCdtrAgt" element
     */
    java.lang.String getInstrForCdtrAgt();
    
    /**
     * Gets (as xml) the "InstrForCdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text xgetInstrForCdtrAgt();
    
    /**
     * True if has "InstrForCdtrAgt" element
     */
    boolean isSetInstrForCdtrAgt();
    
    /**
     * Sets the "InstrForCdtrAgt" element
     */
    void setInstrForCdtrAgt(java.lang.String instrForCdtrAgt);
    
    /**
     * Sets (as xml) the "InstrForCdtrAgt" element
     */
    void xsetInstrForCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text instrForCdtrAgt);
    
    /**
     * Unsets the "InstrForCdtrAgt" element
     */
    void unsetInstrForCdtrAgt();
    
    /**
     * Gets the "Purp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice getPurp();
    
    /**
     * True if has "Purp" element
     */
    boolean isSetPurp();
    
    /**
     * Sets the "Purp" element
     */
    void setPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice purp);
    
    /**
     * Appends and returns a new empty "Purp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice addNewPurp();
    
    /**
     * Unsets the "Purp" element
     */
    void unsetPurp();
    
    /**
     * Gets a List of "RgltryRptg" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3> getRgltryRptgList();
    
    /**
     * Gets array of all "RgltryRptg" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3[] getRgltryRptgArray();
    
    /**
     * Gets ith "RgltryRptg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 getRgltryRptgArray(int i);
    
    /**
     * Returns number of "RgltryRptg" element
     */
    int sizeOfRgltryRptgArray();
    
    /**
     * Sets array of all "RgltryRptg" element
     */
    void setRgltryRptgArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3[] rgltryRptgArray);
    
    /**
     * Sets ith "RgltryRptg" element
     */
    void setRgltryRptgArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 rgltryRptg);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RgltryRptg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 insertNewRgltryRptg(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RgltryRptg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 addNewRgltryRptg();
    
    /**
     * Removes the ith "RgltryRptg" element
     */
    void removeRgltryRptg(int i);
    
    /**
     * Gets the "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 getTax();
    
    /**
     * True if has "Tax" element
     */
    boolean isSetTax();
    
    /**
     * Sets the "Tax" element
     */
    void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 tax);
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 addNewTax();
    
    /**
     * Unsets the "Tax" element
     */
    void unsetTax();
    
    /**
     * Gets a List of "RltdRmtInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2> getRltdRmtInfList();
    
    /**
     * Gets array of all "RltdRmtInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2[] getRltdRmtInfArray();
    
    /**
     * Gets ith "RltdRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 getRltdRmtInfArray(int i);
    
    /**
     * Returns number of "RltdRmtInf" element
     */
    int sizeOfRltdRmtInfArray();
    
    /**
     * Sets array of all "RltdRmtInf" element
     */
    void setRltdRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2[] rltdRmtInfArray);
    
    /**
     * Sets ith "RltdRmtInf" element
     */
    void setRltdRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 rltdRmtInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 insertNewRltdRmtInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 addNewRltdRmtInf();
    
    /**
     * Removes the ith "RltdRmtInf" element
     */
    void removeRltdRmtInf(int i);
    
    /**
     * Gets the "RmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 getRmtInf();
    
    /**
     * True if has "RmtInf" element
     */
    boolean isSetRmtInf();
    
    /**
     * Sets the "RmtInf" element
     */
    void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 rmtInf);
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 addNewRmtInf();
    
    /**
     * Unsets the "RmtInf" element
     */
    void unsetRmtInf();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new instance holds none of its child elements. PmtId, InstdAmt, DbtrAgt, Dbtr and
         * DbtrAcct have no isSet or unset accessors, which in XmlBeans marks elements the schema
         * always expects. They have to be filled, for example with addNewPmtId or setDbtr, before
         * the object can validate. The repeating elements start empty: sizeOfRgltryRptgArray
         * returns 0 until addNewRgltryRptg or insertNewRgltryRptg adds an entry.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the options reach the context type loader. Null, as
         * passed by the overload above, means the loader's defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and casts the loader's XmlObject result to this
          // interface. Malformed or incompatible content gives XmlException. For the repeated
          // elements, a document containing two RltdRmtInf children gives sizeOfRltdRmtInfArray()
          // equal to 2, with the entries at indices 0 and 1 for getRltdRmtInfArray(i),
          // setRltdRmtInfArray(i, …) and removeRltdRmtInf(i).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String variant with options. The options affect how the text is loaded, while the
          // target type stays the one held in type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. Content problems give XmlException, and problems
          // opening or reading the file give IOException, so callers must be prepared for both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant with options. IOException can still occur, because options do not change
          // whether the file can be read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the resource behind the URL. Access failures are reported as
          // IOException, kept apart from XmlException for content that cannot be loaded as this
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with caller options. Null gives the same behaviour as the one-argument
          // form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream. With no options, the character encoding has to be taken
          // from the XML content itself. Read failures come back as IOException. ChrgBr read from
          // such a document is available both as the Enum from getChrgBr and as the XML value from
          // xgetChrgBr.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream variant with options. IOException still covers failures of the stream
          // itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream, whose characters are already decoded. An encoding
          // declared in the XML text does not change how they are read. IOException covers read
          // failures.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with options. The same two checked exceptions apply as in the overload
          // above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an already opened StAX reader. No IOException is declared
          // because the reader owns the underlying input, and content problems are reported as
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options. Null options behave like the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an existing DOM node rather than text, so there is no character decoding
          // and no IOException. Once loaded, the nested DrctDbtTx element is reached through
          // getDrctDbtTx as a DirectDebitTransaction6, and isSetDrctDbtTx reports whether the node
          // contained it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options. Null gives the same result as the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated variant that reads the older XmlBeans stream type. Besides XmlException, it
          // can throw that stream's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream variant with options. It is checked against the same type as the
          // other factory methods.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no object. The loader wraps xis in a stream that validates the passing events
          // against type, so the caller sees them only while reading it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with options. Null options, as used by the overload above,
          // mean the loader's defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The class is final and this constructor is private, so Factory can be neither subclassed
         * nor instantiated from outside. Objects of the outer type are obtained only through the
         * static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
