/*
 * XML Type:  PaymentTransactionInformation25
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML PaymentTransactionInformation25(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface PaymentTransactionInformation25 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the SchemaType for this complex type from the same compiled type system as the
     * other pain.002 types, looked up by its handle string. Every instance made by the factory
     * carries this type. The accessors declared below then read and write its child elements. The
     * get/xget pairs return either a Java value or the underlying XML object for the same element.
     * isSet reports whether an optional element is present, and unset removes it. The list-style
     * accessors (size, insertNew, addNew, remove) manage repeated elements by index. XmlBeans
     * keeps child elements in schema order, whatever order the setters are called in.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PaymentTransactionInformation25.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("paymenttransactioninformation25cc03type");
    
    /**
     * Gets the "StsId" element
     */
    java.lang.String getStsId();
    
    /**
     * Gets (as xml) the "StsId" element
     */
    org.apache.xmlbeans.XmlString xgetStsId();
    
    /**
     * True if has "StsId" element
     */
    boolean isSetStsId();
    
    /**
     * Sets the "StsId" element
     */
    void setStsId(java.lang.String stsId);
    
    /**
     * Sets (as xml) the "StsId" element
     */
    void xsetStsId(org.apache.xmlbeans.XmlString stsId);
    
    /**
     * Unsets the "StsId" element
     */
    void unsetStsId();
    
    /**
     * Gets the "OrgnlInstrId" element
     */
    java.lang.String getOrgnlInstrId();
    
    /**
     * Gets (as xml) the "OrgnlInstrId" element
     */
    org.apache.xmlbeans.XmlString xgetOrgnlInstrId();
    
    /**
     * True if has "OrgnlInstrId" element
     */
    boolean isSetOrgnlInstrId();
    
    /**
     * Sets the "OrgnlInstrId" element
     */
    void setOrgnlInstrId(java.lang.String orgnlInstrId);
    
    /**
     * Sets (as xml) the "OrgnlInstrId" element
     */
    void xsetOrgnlInstrId(org.apache.xmlbeans.XmlString orgnlInstrId);
    
    /**
     * Unsets the "OrgnlInstrId" element
     */
    void unsetOrgnlInstrId();
    
    /**
     * Gets the "OrgnlEndToEndId" element
     */
    java.lang.String getOrgnlEndToEndId();
    
    /**
     * Gets (as xml) the "OrgnlEndToEndId" element
     */
    org.apache.xmlbeans.XmlString xgetOrgnlEndToEndId();
    
    /**
     * True if has "OrgnlEndToEndId" element
     */
    boolean isSetOrgnlEndToEndId();
    
    /**
     * Sets the "OrgnlEndToEndId" element
     */
    void setOrgnlEndToEndId(java.lang.String orgnlEndToEndId);
    
    /**
     * Sets (as xml) the "OrgnlEndToEndId" element
     */
    void xsetOrgnlEndToEndId(org.apache.xmlbeans.XmlString orgnlEndToEndId);
    
    /**
     * Unsets the "OrgnlEndToEndId" element
     */
    void unsetOrgnlEndToEndId();
    
    /**
     * Gets the "TxSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum getTxSts();
    
    /**
     * Gets (as xml) the "TxSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code xgetTxSts();
    
    /**
     * True if has "TxSts" element
     */
    boolean isSetTxSts();
    
    /**
     * Sets the "TxSts" element
     */
    void setTxSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum txSts);
    
    /**
     * Sets (as xml) the "TxSts" element
     */
    void xsetTxSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code txSts);
    
    /**
     * Unsets the "TxSts" element
     */
    void unsetTxSts();
    
    /**
     * Gets a List of "StsRsnInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> getStsRsnInfList();
    
    /**
     * Gets array of all "StsRsnInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] getStsRsnInfArray();
    
    /**
     * Gets ith "StsRsnInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 getStsRsnInfArray(int i);
    
    /**
     * Returns number of "StsRsnInf" element
     */
    int sizeOfStsRsnInfArray();
    
    /**
     * Sets array of all "StsRsnInf" element
     */
    void setStsRsnInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] stsRsnInfArray);
    
    /**
     * Sets ith "StsRsnInf" element
     */
    void setStsRsnInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 stsRsnInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "StsRsnInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 insertNewStsRsnInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "StsRsnInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 addNewStsRsnInf();
    
    /**
     * Removes the ith "StsRsnInf" element
     */
    void removeStsRsnInf(int i);
    
    /**
     * Gets a List of "ChrgsInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5> getChrgsInfList();
    
    /**
     * Gets array of all "ChrgsInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5[] getChrgsInfArray();
    
    /**
     * Gets ith "ChrgsInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 getChrgsInfArray(int i);
    
    /**
     * Returns number of "ChrgsInf" element
     */
    int sizeOfChrgsInfArray();
    
    /**
     * Sets array of all "ChrgsInf" element
     */
    void setChrgsInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5[] chrgsInfArray);
    
    /**
     * Sets ith "ChrgsInf" element
     */
    void setChrgsInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 chrgsInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ChrgsInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 insertNewChrgsInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ChrgsInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 addNewChrgsInf();
    
    /**
     * Removes the ith "ChrgsInf" element
     */
    void removeChrgsInf(int i);
    
    /**
     * Gets the "AccptncDtTm" element
     */
    java.util.Calendar getAccptncDtTm();
    
    /**
     * Gets (as xml) the "AccptncDtTm" element
     */
    org.apache.xmlbeans.XmlDateTime xgetAccptncDtTm();
    
    /**
     * True if has "AccptncDtTm" element
     */
    boolean isSetAccptncDtTm();
    
    /**
     * Sets the "AccptncDtTm" element
     */
    void setAccptncDtTm(java.util.Calendar accptncDtTm);
    
    /**
     * Sets (as xml) the "AccptncDtTm" element
     */
    void xsetAccptncDtTm(org.apache.xmlbeans.XmlDateTime accptncDtTm);
    
    /**
     * Unsets the "AccptncDtTm" element
     */
    void unsetAccptncDtTm();
    
    /**
     * Gets the "AcctSvcrRef" element
     */
    java.lang.String getAcctSvcrRef();
    
    /**
     * Gets (as xml) the "AcctSvcrRef" element
     */
    org.apache.xmlbeans.XmlString xgetAcctSvcrRef();
    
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
    void xsetAcctSvcrRef(org.apache.xmlbeans.XmlString acctSvcrRef);
    
    /**
     * Unsets the "AcctSvcrRef" element
     */
    void unsetAcctSvcrRef();
    
    /**
     * Gets the "ClrSysRef" element
     */
    java.lang.String getClrSysRef();
    
    /**
     * Gets (as xml) the "ClrSysRef" element
     */
    org.apache.xmlbeans.XmlString xgetClrSysRef();
    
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
    void xsetClrSysRef(org.apache.xmlbeans.XmlString clrSysRef);
    
    /**
     * Unsets the "ClrSysRef" element
     */
    void unsetClrSysRef();
    
    /**
     * Gets the "OrgnlTxRef" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 getOrgnlTxRef();
    
    /**
     * True if has "OrgnlTxRef" element
     */
    boolean isSetOrgnlTxRef();
    
    /**
     * Sets the "OrgnlTxRef" element
     */
    void setOrgnlTxRef(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 orgnlTxRef);
    
    /**
     * Appends and returns a new empty "OrgnlTxRef" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 addNewOrgnlTxRef();
    
    /**
     * Unsets the "OrgnlTxRef" element
     */
    void unsetOrgnlTxRef();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * There is no newValue here, unlike simple types, because a complex type is not built from
         * a single Java value. The new instance starts with no child elements, so every isSet
         * method reports false and both repeated lists have size zero. For example, newInstance(),
         * then setTxSts(...), then one addNewStsRsnInf() gives an object with one status element
         * and one reason element, and sizeOfStsRsnInfArray() returns 1.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 newInstance() {
          // The instance comes from the type loader tied to the current thread's context class
          // loader. Null options mean library defaults, and the result is cast to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options go to the loader in place of
         * null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // As with the other overloads, the cast holds because the loader is asked for exactly
          // this SchemaType.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Loads the XML text and gives its content this type. Malformed XML raises XmlException.
          // Parsing does not check the content against the schema, so a missing or misplaced
          // element can still load. Calling validate() on the result is how such content is
          // detected.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Identical to the form above except that the options are passed through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file before typing the content. A missing or unreadable file raises
          // IOException, while malformed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads its content. Connection or access failures appear as
          // IOException, kept separate from XmlException for bad content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser determines the character encoding from the
          // document's own declaration or byte order mark.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already supplies decoded characters, so an encoding named in the XML
          // declaration plays no part in decoding. A Reader opened with the wrong charset
          // therefore yields wrong text rather than an error.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from events pulled through the StAX reader. This form declares only
          // XmlException, because any I/O happens inside the reader the caller supplied.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XMLStreamReader form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text or a stream, which
          // suits content already held in a DOM tree.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's older XMLInputStream interface. It is deprecated in favour of
          // the XMLStreamReader form, and can also fail with that interface's own
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not return a parsed object. It returns a stream wrapping the given one, so events
          // read through it are checked against this type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means the factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
