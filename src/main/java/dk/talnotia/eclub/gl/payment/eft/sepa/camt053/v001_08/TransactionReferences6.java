/*
 * XML Type:  TransactionReferences6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML TransactionReferences6(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface TransactionReferences6 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type handed to every Factory method below. It is resolved once, at interface
     * initialization, from the compiled type system named in the call, found through this
     * interface's class loader, with the handle string selecting one type in it. If that type
     * system is missing, the lookup throws and neither the accessors nor Factory can be used. The
     * get and set accessors convert element text to and from String, while the xget and xset forms
     * work on the typed Max35Text or UUIDv4Identifier value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionReferences6.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("transactionreferences6d172type");
    
    /**
     * Gets the "MsgId" element
     */
    java.lang.String getMsgId();
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMsgId();
    
    /**
     * True if has "MsgId" element
     */
    boolean isSetMsgId();
    
    /**
     * Sets the "MsgId" element
     */
    void setMsgId(java.lang.String msgId);
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text msgId);
    
    /**
     * Unsets the "MsgId" element
     */
    void unsetMsgId();
    
    /**
     * Gets the "AcctSvcrRef" element
     */
    java.lang.String getAcctSvcrRef();
    
    /**
     * Gets (as xml) the "AcctSvcrRef" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAcctSvcrRef();
    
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
    void xsetAcctSvcrRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text acctSvcrRef);
    
    /**
     * Unsets the "AcctSvcrRef" element
     */
    void unsetAcctSvcrRef();
    
    /**
     * Gets the "PmtInfId" element
     */
    java.lang.String getPmtInfId();
    
    /**
     * Gets (as xml) the "PmtInfId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetPmtInfId();
    
    /**
     * True if has "PmtInfId" element
     */
    boolean isSetPmtInfId();
    
    /**
     * Sets the "PmtInfId" element
     */
    void setPmtInfId(java.lang.String pmtInfId);
    
    /**
     * Sets (as xml) the "PmtInfId" element
     */
    void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text pmtInfId);
    
    /**
     * Unsets the "PmtInfId" element
     */
    void unsetPmtInfId();
    
    /**
     * Gets the "InstrId" element
     */
    java.lang.String getInstrId();
    
    /**
     * Gets (as xml) the "InstrId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetInstrId();
    
    /**
     * True if has "InstrId" element
     */
    boolean isSetInstrId();
    
    /**
     * Sets the "InstrId" element
     */
    void setInstrId(java.lang.String instrId);
    
    /**
     * Sets (as xml) the "InstrId" element
     */
    void xsetInstrId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text instrId);
    
    /**
     * Unsets the "InstrId" element
     */
    void unsetInstrId();
    
    /**
     * Gets the "EndToEndId" element
     */
    java.lang.String getEndToEndId();
    
    /**
     * Gets (as xml) the "EndToEndId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetEndToEndId();
    
    /**
     * True if has "EndToEndId" element
     */
    boolean isSetEndToEndId();
    
    /**
     * Sets the "EndToEndId" element
     */
    void setEndToEndId(java.lang.String endToEndId);
    
    /**
     * Sets (as xml) the "EndToEndId" element
     */
    void xsetEndToEndId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text endToEndId);
    
    /**
     * Unsets the "EndToEndId" element
     */
    void unsetEndToEndId();
    
    /**
     * Gets the "UETR" element
     */
    java.lang.String getUETR();
    
    /**
     * Gets (as xml) the "UETR" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier xgetUETR();
    
    /**
     * True if has "UETR" element
     */
    boolean isSetUETR();
    
    /**
     * Sets the "UETR" element
     */
    void setUETR(java.lang.String uetr);
    
    /**
     * Sets (as xml) the "UETR" element
     */
    void xsetUETR(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier uetr);
    
    /**
     * Unsets the "UETR" element
     */
    void unsetUETR();
    
    /**
     * Gets the "TxId" element
     */
    java.lang.String getTxId();
    
    /**
     * Gets (as xml) the "TxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTxId();
    
    /**
     * True if has "TxId" element
     */
    boolean isSetTxId();
    
    /**
     * Sets the "TxId" element
     */
    void setTxId(java.lang.String txId);
    
    /**
     * Sets (as xml) the "TxId" element
     */
    void xsetTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text txId);
    
    /**
     * Unsets the "TxId" element
     */
    void unsetTxId();
    
    /**
     * Gets the "MndtId" element
     */
    java.lang.String getMndtId();
    
    /**
     * Gets (as xml) the "MndtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMndtId();
    
    /**
     * True if has "MndtId" element
     */
    boolean isSetMndtId();
    
    /**
     * Sets the "MndtId" element
     */
    void setMndtId(java.lang.String mndtId);
    
    /**
     * Sets (as xml) the "MndtId" element
     */
    void xsetMndtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text mndtId);
    
    /**
     * Unsets the "MndtId" element
     */
    void unsetMndtId();
    
    /**
     * Gets the "ChqNb" element
     */
    java.lang.String getChqNb();
    
    /**
     * Gets (as xml) the "ChqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetChqNb();
    
    /**
     * True if has "ChqNb" element
     */
    boolean isSetChqNb();
    
    /**
     * Sets the "ChqNb" element
     */
    void setChqNb(java.lang.String chqNb);
    
    /**
     * Sets (as xml) the "ChqNb" element
     */
    void xsetChqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text chqNb);
    
    /**
     * Unsets the "ChqNb" element
     */
    void unsetChqNb();
    
    /**
     * Gets the "ClrSysRef" element
     */
    java.lang.String getClrSysRef();
    
    /**
     * Gets (as xml) the "ClrSysRef" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetClrSysRef();
    
    /**
     * True if has "ClrSysRef" element
     */
    boolean isSetClrSysRef();
    
    /**
     * Sets the "ClrSysRef" element
     */
    void setClrSysRef(java.lang.String clrSysRef);
    
    /**
     * Sets (as xml) the "ClrSysRef" element
     */
    void xsetClrSysRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text clrSysRef);
    
    /**
     * Unsets the "ClrSysRef" element
     */
    void unsetClrSysRef();
    
    /**
     * Gets the "AcctOwnrTxId" element
     */
    java.lang.String getAcctOwnrTxId();
    
    /**
     * Gets (as xml) the "AcctOwnrTxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAcctOwnrTxId();
    
    /**
     * True if has "AcctOwnrTxId" element
     */
    boolean isSetAcctOwnrTxId();
    
    /**
     * Sets the "AcctOwnrTxId" element
     */
    void setAcctOwnrTxId(java.lang.String acctOwnrTxId);
    
    /**
     * Sets (as xml) the "AcctOwnrTxId" element
     */
    void xsetAcctOwnrTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text acctOwnrTxId);
    
    /**
     * Unsets the "AcctOwnrTxId" element
     */
    void unsetAcctOwnrTxId();
    
    /**
     * Gets the "AcctSvcrTxId" element
     */
    java.lang.String getAcctSvcrTxId();
    
    /**
     * Gets (as xml) the "AcctSvcrTxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAcctSvcrTxId();
    
    /**
     * True if has "AcctSvcrTxId" element
     */
    boolean isSetAcctSvcrTxId();
    
    /**
     * Sets the "AcctSvcrTxId" element
     */
    void setAcctSvcrTxId(java.lang.String acctSvcrTxId);
    
    /**
     * Sets (as xml) the "AcctSvcrTxId" element
     */
    void xsetAcctSvcrTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text acctSvcrTxId);
    
    /**
     * Unsets the "AcctSvcrTxId" element
     */
    void unsetAcctSvcrTxId();
    
    /**
     * Gets the "MktInfrstrctrTxId" element
     */
    java.lang.String getMktInfrstrctrTxId();
    
    /**
     * Gets (as xml) the "MktInfrstrctrTxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMktInfrstrctrTxId();
    
    /**
     * True if has "MktInfrstrctrTxId" element
     */
    boolean isSetMktInfrstrctrTxId();
    
    /**
     * Sets the "MktInfrstrctrTxId" element
     */
    void setMktInfrstrctrTxId(java.lang.String mktInfrstrctrTxId);
    
    /**
     * Sets (as xml) the "MktInfrstrctrTxId" element
     */
    void xsetMktInfrstrctrTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text mktInfrstrctrTxId);
    
    /**
     * Unsets the "MktInfrstrctrTxId" element
     */
    void unsetMktInfrstrctrTxId();
    
    /**
     * Gets the "PrcgId" element
     */
    java.lang.String getPrcgId();
    
    /**
     * Gets (as xml) the "PrcgId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetPrcgId();
    
    /**
     * True if has "PrcgId" element
     */
    boolean isSetPrcgId();
    
    /**
     * Sets the "PrcgId" element
     */
    void setPrcgId(java.lang.String prcgId);
    
    /**
     * Sets (as xml) the "PrcgId" element
     */
    void xsetPrcgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text prcgId);
    
    /**
     * Unsets the "PrcgId" element
     */
    void unsetPrcgId();
    
    /**
     * Gets a List of "Prtry" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1> getPrtryList();
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1[] getPrtryArray();
    
    /**
     * Gets ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 getPrtryArray(int i);
    
    /**
     * Returns number of "Prtry" element
     */
    int sizeOfPrtryArray();
    
    /**
     * Sets array of all "Prtry" element
     */
    void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1[] prtryArray);
    
    /**
     * Sets ith "Prtry" element
     */
    void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 prtry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 insertNewPrtry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 addNewPrtry();
    
    /**
     * Removes the ith "Prtry" element
     */
    void removePrtry(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a detached, empty instance: every isSet method returns false, every string getter
         * returns null, and sizeOfPrtryArray returns 0. Prtry is the one repeating element. After
         * two addNewPrtry calls, insertNewPrtry(0) yields three elements and moves the first
         * appended one to index 1; removePrtry(0) then shifts it back to index 0.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 newInstance() {
          // The loader is fetched from the current thread's context class loader on every call, so
          // the result depends on which loader that thread carries. Null options leave the library
          // defaults in place.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passing null here gives the same call as the no-argument form, and any other options
         * reach the loader unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Indexes for getPrtryArray(int), setPrtryArray(int, ...), insertNewPrtry and
          // removePrtry are zero-based. For getPrtryArray(int), a valid index runs from 0 to
          // sizeOfPrtryArray() minus 1.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a file name, so a path string fails with
          // XmlException because it is not XML. Loading checks well-formedness but not the schema
          // rules, so for example a MsgId longer than its declared text type allows can still
          // load, and validate() is needed to catch it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options change how the text is loaded, for instance stripping whitespace or comments,
         * before the result is typed as this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // With null options this behaves exactly like the one-argument form above, since both
          // reach the same loader call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file before returning. An absent or unreadable file raises
          // IOException, while bad XML content raises XmlException, so callers can tell the two
          // failures apart.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options variant of the file form; null gives the plain file behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses whatever it serves, so the call may block on network or disk
         * access.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failures to open or read the URL surface as IOException, and content that is not
          // well-formed XML as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options variant of the URL form, for fetched documents that need non-default load
         * settings.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses a byte stream from its current position, which lets the parser pick the character
         * encoding from the XML declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The object is returned only after the whole document has been loaded. A read failure
          // part way through surfaces as IOException rather than as a partly filled result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options variant of the byte-stream form; a null value matches the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the input is read. Use the InputStream form when the bytes carry
         * their own encoding.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options variant of the Reader form; null matches the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events of a StAX reader that the caller has already opened
         * and positioned.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // This form declares no IOException: reading is left to the caller's StAX reader, and
          // only XmlException is checked here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options variant of the StAX form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads content from an existing DOM node instead of serialized text, so no character
         * decoding takes place.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options variant of the DOM form; null matches the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Serves only the legacy XMLInputStream API, which the annotation marks as deprecated.
          // The XMLStreamReader forms above cover the same need.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated stream form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks the given legacy stream's events against this
          // type as they pass through, instead of building a TransactionReferences6 object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating stream; null options match the one-argument call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Being private on a final class, this constructor keeps Factory a holder of static
         * methods only. TransactionReferences6 values therefore come from newInstance or parse,
         * never from a Factory object.
         */
        private Factory() { } // No instance of this class allowed
    }
}
