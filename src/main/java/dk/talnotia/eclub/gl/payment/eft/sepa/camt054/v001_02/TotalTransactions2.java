/*
 * XML Type:  TotalTransactions2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02;


/**
 * An XML TotalTransactions2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public interface TotalTransactions2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type handle that every Factory method below hands to XmlBeans. It is resolved once,
     * when the interface is initialized, by loading the compiled type system named here through
     * this interface's own class loader and then looking up the handle in it. If that type system
     * cannot be found through that loader, initialization fails and no method of this type can be
     * used. Objects built against this type expose three single, optional child elements, each
     * with get, isSet, set, addNew and unset. They also expose a repeated TtlNtriesPerBkTxCd child
     * that can be reached as a List, as an array or by index.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TotalTransactions2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00102").resolveHandle("totaltransactions25f02type");
    
    /**
     * Gets the "TtlNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions2 getTtlNtries();
    
    /**
     * True if has "TtlNtries" element
     */
    boolean isSetTtlNtries();
    
    /**
     * Sets the "TtlNtries" element
     */
    void setTtlNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions2 ttlNtries);
    
    /**
     * Appends and returns a new empty "TtlNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions2 addNewTtlNtries();
    
    /**
     * Unsets the "TtlNtries" element
     */
    void unsetTtlNtries();
    
    /**
     * Gets the "TtlCdtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions1 getTtlCdtNtries();
    
    /**
     * True if has "TtlCdtNtries" element
     */
    boolean isSetTtlCdtNtries();
    
    /**
     * Sets the "TtlCdtNtries" element
     */
    void setTtlCdtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions1 ttlCdtNtries);
    
    /**
     * Appends and returns a new empty "TtlCdtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions1 addNewTtlCdtNtries();
    
    /**
     * Unsets the "TtlCdtNtries" element
     */
    void unsetTtlCdtNtries();
    
    /**
     * Gets the "TtlDbtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions1 getTtlDbtNtries();
    
    /**
     * True if has "TtlDbtNtries" element
     */
    boolean isSetTtlDbtNtries();
    
    /**
     * Sets the "TtlDbtNtries" element
     */
    void setTtlDbtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions1 ttlDbtNtries);
    
    /**
     * Appends and returns a new empty "TtlDbtNtries" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.NumberAndSumOfTransactions1 addNewTtlDbtNtries();
    
    /**
     * Unsets the "TtlDbtNtries" element
     */
    void unsetTtlDbtNtries();
    
    /**
     * Gets a List of "TtlNtriesPerBkTxCd" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2> getTtlNtriesPerBkTxCdList();
    
    /**
     * Gets array of all "TtlNtriesPerBkTxCd" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2[] getTtlNtriesPerBkTxCdArray();
    
    /**
     * Gets ith "TtlNtriesPerBkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2 getTtlNtriesPerBkTxCdArray(int i);
    
    /**
     * Returns number of "TtlNtriesPerBkTxCd" element
     */
    int sizeOfTtlNtriesPerBkTxCdArray();
    
    /**
     * Sets array of all "TtlNtriesPerBkTxCd" element
     */
    void setTtlNtriesPerBkTxCdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2[] ttlNtriesPerBkTxCdArray);
    
    /**
     * Sets ith "TtlNtriesPerBkTxCd" element
     */
    void setTtlNtriesPerBkTxCdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2 ttlNtriesPerBkTxCd);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TtlNtriesPerBkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2 insertNewTtlNtriesPerBkTxCd(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TtlNtriesPerBkTxCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2 addNewTtlNtriesPerBkTxCd();
    
    /**
     * Removes the ith "TtlNtriesPerBkTxCd" element
     */
    void removeTtlNtriesPerBkTxCd(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. None of the optional children are
         * present until they are filled in through addNew or set, so every isSet method returns
         * its empty answer at first.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 newInstance() {
          // getContextTypeLoader() finds types through the current thread's context class loader,
          // which is a different route from the interface's own class loader used to resolve type.
          // The cast assumes the object that loader builds for type implements this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but passes the caller's options to the loader. The no-argument
         * overload is this call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text held in memory into this type. Malformed XML raises
          // XmlException. Parsing on its own does not check the content against the schema, so
          // call validate() on the result when conformance matters.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options apply to this one load. Passing null gives the same result as the
         * single-argument overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from a file. A failure to read the file surfaces as IOException, while
          // badly formed content surfaces as XmlException, so callers can tell the two apart.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant with options. The options affect how the content is loaded, not how the
         * file is opened.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches and parses the content behind the URL. Failures to connect or read arrive as
         * IOException before any XML is processed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with options. The type still comes from type, whatever root element name the
         * fetched document uses.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream. The parser decides the character encoding from the XML
         * declaration or byte-order mark, because it receives raw bytes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant with options. The stream is read by this call, so it cannot also be
         * read by another consumer afterwards.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader supplies characters that are already decoded. Any encoding named in the XML
         * declaration therefore plays no part in turning bytes into text here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with options. Use this instead of the InputStream overload when the text
         * has already been decoded elsewhere.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from events pulled off an existing StAX reader. Only XmlException is
         * declared, because the reader owns all input and output.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with options. This is the non-deprecated streaming route; the
         * XMLInputStream overloads further down are the older one.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads from a DOM node already built by another parser. Nothing is read from input or
         * output, so only XmlException can be thrown.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant with options. The result is typed by type rather than by the node's own
         * element name.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older XMLInputStream route, marked deprecated. New code should use the XMLStreamReader
          // overload, which offers the same streaming input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse that also takes options. It follows the same rules as
          // the other option-taking overloads.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalTransactions2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this schema type while
          // they are read, instead of only after a full parse. No typed object is returned; only
          // the checked stream is.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper. Both validating overloads are deprecated
          // together with XMLInputStream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory can never be instantiated, so it stays purely a
         * holder for static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
