/*
 * XML Type:  TransactionParties3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML TransactionParties3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface TransactionParties3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The class loader that loaded
     * TransactionParties3 finds the compiled schema type system by the given name, and the handle
     * picks this complex type out of it. Every Factory method passes this object to the loader,
     * which is what makes newInstance and parse return TransactionParties3 rather than a plain
     * XmlObject. If the lookup fails, initializing the interface fails, and none of its accessors
     * or factory methods can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionParties3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("transactionparties35722type");
    
    /**
     * Gets the "InitgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getInitgPty();
    
    /**
     * True if has "InitgPty" element
     */
    boolean isSetInitgPty();
    
    /**
     * Sets the "InitgPty" element
     */
    void setInitgPty(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 initgPty);
    
    /**
     * Appends and returns a new empty "InitgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewInitgPty();
    
    /**
     * Unsets the "InitgPty" element
     */
    void unsetInitgPty();
    
    /**
     * Gets the "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getDbtr();
    
    /**
     * True if has "Dbtr" element
     */
    boolean isSetDbtr();
    
    /**
     * Sets the "Dbtr" element
     */
    void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 dbtr);
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewDbtr();
    
    /**
     * Unsets the "Dbtr" element
     */
    void unsetDbtr();
    
    /**
     * Gets the "DbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 getDbtrAcct();
    
    /**
     * True if has "DbtrAcct" element
     */
    boolean isSetDbtrAcct();
    
    /**
     * Sets the "DbtrAcct" element
     */
    void setDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 dbtrAcct);
    
    /**
     * Appends and returns a new empty "DbtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 addNewDbtrAcct();
    
    /**
     * Unsets the "DbtrAcct" element
     */
    void unsetDbtrAcct();
    
    /**
     * Gets the "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getUltmtDbtr();
    
    /**
     * True if has "UltmtDbtr" element
     */
    boolean isSetUltmtDbtr();
    
    /**
     * Sets the "UltmtDbtr" element
     */
    void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 ultmtDbtr);
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewUltmtDbtr();
    
    /**
     * Unsets the "UltmtDbtr" element
     */
    void unsetUltmtDbtr();
    
    /**
     * Gets the "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getCdtr();
    
    /**
     * True if has "Cdtr" element
     */
    boolean isSetCdtr();
    
    /**
     * Sets the "Cdtr" element
     */
    void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 cdtr);
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewCdtr();
    
    /**
     * Unsets the "Cdtr" element
     */
    void unsetCdtr();
    
    /**
     * Gets the "CdtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 getCdtrAcct();
    
    /**
     * True if has "CdtrAcct" element
     */
    boolean isSetCdtrAcct();
    
    /**
     * Sets the "CdtrAcct" element
     */
    void setCdtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 cdtrAcct);
    
    /**
     * Appends and returns a new empty "CdtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 addNewCdtrAcct();
    
    /**
     * Unsets the "CdtrAcct" element
     */
    void unsetCdtrAcct();
    
    /**
     * Gets the "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getUltmtCdtr();
    
    /**
     * True if has "UltmtCdtr" element
     */
    boolean isSetUltmtCdtr();
    
    /**
     * Sets the "UltmtCdtr" element
     */
    void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 ultmtCdtr);
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewUltmtCdtr();
    
    /**
     * Unsets the "UltmtCdtr" element
     */
    void unsetUltmtCdtr();
    
    /**
     * Gets the "TradgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getTradgPty();
    
    /**
     * True if has "TradgPty" element
     */
    boolean isSetTradgPty();
    
    /**
     * Sets the "TradgPty" element
     */
    void setTradgPty(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 tradgPty);
    
    /**
     * Appends and returns a new empty "TradgPty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewTradgPty();
    
    /**
     * Unsets the "TradgPty" element
     */
    void unsetTradgPty();
    
    /**
     * Gets a List of "Prtry" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3> getPrtryList();
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3[] getPrtryArray();
    
    /**
     * Gets ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 getPrtryArray(int i);
    
    /**
     * Returns number of "Prtry" element
     */
    int sizeOfPrtryArray();
    
    /**
     * Sets array of all "Prtry" element
     */
    void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3[] prtryArray);
    
    /**
     * Sets ith "Prtry" element
     */
    void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 prtry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 insertNewPrtry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryParty3 addNewPrtry();
    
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
         * Builds an empty, unattached instance with no InitgPty, Dbtr, account, UltmtCdtr,
         * TradgPty or Prtry children; callers fill it through the set and addNew methods. Null
         * options mean library defaults. The loader comes from the calling thread's context, while
         * the schema type was fixed from this interface's own class loader, so both must see the
         * same compiled types or the cast fails.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form, except that the caller's XmlOptions go to the loader,
         * so any creation settings they carry apply to the new instance. Passing null gives the
         * same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and asks the loader to type the result as this schema
          // type. Malformed XML, or content the loader cannot bind as TransactionParties3, comes
          // back as an XmlException and never as a null return. No options are applied. The result
          // is not checked against the schema unless the caller later calls validate() on it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options reach the loader unchanged, so set load behaviour such as namespace
          // substitution or line-number recording here, before the text is read. Null options
          // behave like the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens, reads and parses the named file in one call. A missing or unreadable file comes
          // back as an IOException and bad content as an XmlException, so callers reading camt.054
          // input files need both catch paths.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Caller-supplied options are passed through to the loader. The two exception paths are
          // the same as in parse(File).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses whatever it returns. Connection or protocol failures come
          // back as an IOException, and XML problems as an XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes options that are handed unchanged to the loader. Failures split between
          // IOException and XmlException as in parse(URL).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes and leaves character decoding to the XML parser, which takes the
          // encoding from the byte order mark or the XML declaration. Use the Reader overload when
          // the text is already decoded into characters.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads a byte stream with caller options. Decoding is still left to the parser, as in
          // parse(InputStream).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, so an encoding named in the XML
          // declaration does not change how the text is read. This matters when the text was
          // decoded upstream with a charset other than the one the declaration names.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, with caller options passed through to the
          // loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a StAX reader supplied by the caller. Unlike the stream and file overloads
          // it declares no IOException, so the only checked failure that reaches the caller is an
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader and options that go unchanged to the loader. As with
          // parse(XMLStreamReader), only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds XML that is already held as a DOM node, such as one element taken from a larger
          // parsed document, without the caller having to write it back out to text first.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Takes a DOM node and options passed through to the loader. The exception behaviour is
          // the same as parse(Node).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's legacy XMLInputStream. Besides XmlException, it can throw
          // the XMLStreamException from the library's own legacy stream package, not the
          // javax.xml.stream one.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the legacy stream with caller options. It throws the same two exception types as
          // the single-argument legacy parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionParties3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. It returns a wrapping stream that checks the events of xis against
          // this type as the caller reads them, so problems appear while the stream is consumed,
          // not when this method returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes options that go to the loader when the wrapper is built. Validation still
          // happens lazily as the returned stream is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is final and this is its only constructor. It can be neither instantiated nor
         * subclassed, so its static methods are the only way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
