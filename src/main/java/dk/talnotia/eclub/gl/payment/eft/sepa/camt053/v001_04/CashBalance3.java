/*
 * XML Type:  CashBalance3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML CashBalance3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface CashBalance3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type once, when the interface is first initialized. It asks the type
     * system stored under "schemaorg_apache_xmlbeans.system.camt053v00104" for the handle
     * "cashbalance3dab4type". The class loader comes from CashBalance3.class rather than from the
     * current thread, so the lookup gives the same result whichever thread first touches the
     * interface. Every Factory method below hands this value to the loader, which is what binds
     * new and parsed objects to CashBalance3.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CashBalance3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("cashbalance3dab4type");
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BalanceType12 getTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BalanceType12 tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BalanceType12 addNewTp();
    
    /**
     * Gets the "CdtLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditLine2 getCdtLine();
    
    /**
     * True if has "CdtLine" element
     */
    boolean isSetCdtLine();
    
    /**
     * Sets the "CdtLine" element
     */
    void setCdtLine(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditLine2 cdtLine);
    
    /**
     * Appends and returns a new empty "CdtLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditLine2 addNewCdtLine();
    
    /**
     * Unsets the "CdtLine" element
     */
    void unsetCdtLine();
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt();
    
    /**
     * Gets the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode.Enum getCdtDbtInd();
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode xgetCdtDbtInd();
    
    /**
     * Sets the "CdtDbtInd" element
     */
    void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode.Enum cdtDbtInd);
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode cdtDbtInd);
    
    /**
     * Gets the "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndDateTimeChoice getDt();
    
    /**
     * Sets the "Dt" element
     */
    void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndDateTimeChoice dt);
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateAndDateTimeChoice addNewDt();
    
    /**
     * Gets a List of "Avlbty" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalanceAvailability2> getAvlbtyList();
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalanceAvailability2[] getAvlbtyArray();
    
    /**
     * Gets ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalanceAvailability2 getAvlbtyArray(int i);
    
    /**
     * Returns number of "Avlbty" element
     */
    int sizeOfAvlbtyArray();
    
    /**
     * Sets array of all "Avlbty" element
     */
    void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalanceAvailability2[] avlbtyArray);
    
    /**
     * Sets ith "Avlbty" element
     */
    void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalanceAvailability2 avlbty);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalanceAvailability2 insertNewAvlbty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalanceAvailability2 addNewAvlbty();
    
    /**
     * Removes the ith "Avlbty" element
     */
    void removeAvlbty(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty CashBalance3 with null options, meaning the loader's defaults. The
         * loader is the one tied to the current thread's context class loader. It returns a plain
         * XmlObject, so the cast is what gives callers the typed accessors. A fresh instance has
         * none of Tp, Amt, CdtDbtInd, Dt, CdtLine or Avlbty yet; they are added through the
         * setters or the addNew methods.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form but forwards the caller's XmlOptions to the loader. That
         * form itself passes null, so calling this one with null gives exactly the same result.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML, with type given as the expected type and no options.
          // Malformed or unbindable text surfaces as XmlException. The cast means a returned
          // object not implementing CashBalance3 would instead raise ClassCastException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse, with the caller's options in place of null. It is the only way to
          // tune parsing of in-memory text for this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its contents against type. Trouble opening or reading the
          // file comes back as IOException, while bad XML content still comes back as
          // XmlException, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with the caller's options passed through. The other File overload is this
          // call with null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it against type. Connection or read
          // failures surface as IOException, separate from XmlException for content the loader
          // rejects.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options, otherwise identical to the one-argument form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream, so the parser itself turns them into characters. Read
          // failures are IOException, and content problems are XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options forwarded instead of null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, which already delivers characters. Byte decoding therefore
          // happens in the Reader, not in the parser, unlike the InputStream form. Read failures
          // still arrive as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with the caller's options instead of null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled out of a StAX reader. Only XmlException is
          // declared here; there is no IOException, unlike the File, URL, stream and Reader forms.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options forwarded. It declares the same single exception as the form
          // without options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to CashBalance3 through the same loader. No IOException is
          // declared, because the input is already a node rather than something to read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options passed through instead of null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XMLInputStream type. A stream failure is reported as that
          // package's XMLStreamException, alongside XmlException for bad content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashBalance3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that wraps xis and checks it against type as it is read, instead of
          // building an object. Nothing is cast, because the result is a stream, not a
          // CashBalance3.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With the only constructor private, Factory cannot be instantiated, and its static
         * methods are the only way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
