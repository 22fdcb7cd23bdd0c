/*
 * XML Type:  TransactionReferences2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML TransactionReferences2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public interface TransactionReferences2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system compiled for this
     * class's loader under the given name. Every Factory method passes it to the loader, so
     * parsing and creation both fail if that type system cannot be found through the same class
     * loader. Each reference element declared here has isSet and unset methods, so any of them may
     * be absent. MsgId through ClrSysRef each offer both a plain String view and a Max35Text view,
     * while Prtry is a nested ProprietaryReference1 that is added with addNewPrtry.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionReferences2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("transactionreferences249f0type");
    
    /**
     * Gets the "MsgId" element
     */
    java.lang.String getMsgId();
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetMsgId();
    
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
    void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text msgId);
    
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
     * Gets the "PmtInfId" element
     */
    java.lang.String getPmtInfId();
    
    /**
     * Gets (as xml) the "PmtInfId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetPmtInfId();
    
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
    void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text pmtInfId);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetInstrId();
    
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
    void xsetInstrId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text instrId);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetEndToEndId();
    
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
    void xsetEndToEndId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text endToEndId);
    
    /**
     * Unsets the "EndToEndId" element
     */
    void unsetEndToEndId();
    
    /**
     * Gets the "TxId" element
     */
    java.lang.String getTxId();
    
    /**
     * Gets (as xml) the "TxId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetTxId();
    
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
    void xsetTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text txId);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetMndtId();
    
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
    void xsetMndtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text mndtId);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetChqNb();
    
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
    void xsetChqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text chqNb);
    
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
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetClrSysRef();
    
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
    void xsetClrSysRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text clrSysRef);
    
    /**
     * Unsets the "ClrSysRef" element
     */
    void unsetClrSysRef();
    
    /**
     * Gets the "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryReference1 getPrtry();
    
    /**
     * True if has "Prtry" element
     */
    boolean isSetPrtry();
    
    /**
     * Sets the "Prtry" element
     */
    void setPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryReference1 prtry);
    
    /**
     * Appends and returns a new empty "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryReference1 addNewPrtry();
    
    /**
     * Unsets the "Prtry" element
     */
    void unsetPrtry();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty TransactionReferences2 in which no reference element is present.
         * Callers fill it through the setters, or through addNewPrtry for the nested proprietary
         * reference. The loader comes from the current thread's context, and null options mean its
         * defaults apply.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 newInstance() {
          // The cast holds because the loader is asked for an instance of exactly this SchemaType,
          // not a subtype chosen from the input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but passes the caller's XmlOptions to the loader; calling it with
         * null gives the same result as the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML of this type. If the text is not well-formed,
          // XmlException is thrown and no object is returned, so the caller never receives a
          // half-built set of references.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Overload that takes options; parse(String) is exactly this call with null options, so
         * any loading behaviour a caller needs must be requested here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the named file through the loader. A file that cannot be opened or
          // read raises IOException, while content that is not well-formed raises XmlException, so
          // callers must catch both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload that takes options; the one-argument version forwards null to this same
         * loader call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the URL before parsing it, so a resource that cannot be
         * reached or read shows up as IOException rather than as an XML error.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload that takes options; otherwise identical to parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, which leaves the loader to determine the character encoding from the
         * XML content itself; callers holding bytes should use this form rather than decoding them
         * into a String first.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * InputStream overload that takes options; parse(InputStream) supplies null here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that are already decoded. Any encoding named in the XML prolog
         * therefore cannot change how the text is read, and a Reader built with the wrong charset
         * yields wrong reference values rather than an error.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader overload that takes options; otherwise the same as parse(Reader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from events pulled off a StAX reader. Unlike the File, URL, stream and
         * Reader forms, only XmlException is declared here, so no IOException handling is needed
         * at the call site.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX overload that takes options; parse(XMLStreamReader) forwards null to this loader
         * call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Converts an existing DOM node into this type without reading any text or performing I/O,
         * which is why only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM overload that takes options; parse(Node) passes null here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the legacy XmlBeans XMLInputStream. Besides XmlException, it can throw
          // that API's own XMLStreamException, which is separate from the javax.xml.stream types
          // used by the StAX overload.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Legacy-stream overload that takes options; otherwise identical to the one-argument
          // form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionReferences2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods, this returns no TransactionReferences2. It wraps the given
          // legacy stream so that its events are checked against this SchemaType as the caller
          // reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options overload of the validating wrapper; the one-argument form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory can never be instantiated, so its static methods
         * are the only way to create or parse instances of this interface.
         */
        private Factory() { } // No instance of this class allowed
    }
}
