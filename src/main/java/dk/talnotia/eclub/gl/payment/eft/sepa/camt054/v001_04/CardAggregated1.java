/*
 * XML Type:  CardAggregated1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML CardAggregated1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface CardAggregated1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once from the same compiled schema type system and through this interface's class
     * loader, like the other types in this package. The accessors work in groups per element: get
     * reads a plain Java value, xget reads the schema-typed object, isSet and unset handle
     * presence, and set and xset write. For SeqNbRg and TxDtRg, addNew appends an empty child to
     * fill in place.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CardAggregated1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("cardaggregated1aa53type");
    
    /**
     * Gets the "AddtlSvc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code.Enum getAddtlSvc();
    
    /**
     * Gets (as xml) the "AddtlSvc" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code xgetAddtlSvc();
    
    /**
     * True if has "AddtlSvc" element
     */
    boolean isSetAddtlSvc();
    
    /**
     * Sets the "AddtlSvc" element
     */
    void setAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code.Enum addtlSvc);
    
    /**
     * Sets (as xml) the "AddtlSvc" element
     */
    void xsetAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardPaymentServiceType2Code addtlSvc);
    
    /**
     * Unsets the "AddtlSvc" element
     */
    void unsetAddtlSvc();
    
    /**
     * Gets the "TxCtgy" element
     */
    java.lang.String getTxCtgy();
    
    /**
     * Gets (as xml) the "TxCtgy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ExternalCardTransactionCategory1Code xgetTxCtgy();
    
    /**
     * True if has "TxCtgy" element
     */
    boolean isSetTxCtgy();
    
    /**
     * Sets the "TxCtgy" element
     */
    void setTxCtgy(java.lang.String txCtgy);
    
    /**
     * Sets (as xml) the "TxCtgy" element
     */
    void xsetTxCtgy(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ExternalCardTransactionCategory1Code txCtgy);
    
    /**
     * Unsets the "TxCtgy" element
     */
    void unsetTxCtgy();
    
    /**
     * Gets the "SaleRcncltnId" element
     */
    java.lang.String getSaleRcncltnId();
    
    /**
     * Gets (as xml) the "SaleRcncltnId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetSaleRcncltnId();
    
    /**
     * True if has "SaleRcncltnId" element
     */
    boolean isSetSaleRcncltnId();
    
    /**
     * Sets the "SaleRcncltnId" element
     */
    void setSaleRcncltnId(java.lang.String saleRcncltnId);
    
    /**
     * Sets (as xml) the "SaleRcncltnId" element
     */
    void xsetSaleRcncltnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text saleRcncltnId);
    
    /**
     * Unsets the "SaleRcncltnId" element
     */
    void unsetSaleRcncltnId();
    
    /**
     * Gets the "SeqNbRg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardSequenceNumberRange1 getSeqNbRg();
    
    /**
     * True if has "SeqNbRg" element
     */
    boolean isSetSeqNbRg();
    
    /**
     * Sets the "SeqNbRg" element
     */
    void setSeqNbRg(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardSequenceNumberRange1 seqNbRg);
    
    /**
     * Appends and returns a new empty "SeqNbRg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardSequenceNumberRange1 addNewSeqNbRg();
    
    /**
     * Unsets the "SeqNbRg" element
     */
    void unsetSeqNbRg();
    
    /**
     * Gets the "TxDtRg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateOrDateTimePeriodChoice getTxDtRg();
    
    /**
     * True if has "TxDtRg" element
     */
    boolean isSetTxDtRg();
    
    /**
     * Sets the "TxDtRg" element
     */
    void setTxDtRg(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateOrDateTimePeriodChoice txDtRg);
    
    /**
     * Appends and returns a new empty "TxDtRg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateOrDateTimePeriodChoice addNewTxDtRg();
    
    /**
     * Unsets the "TxDtRg" element
     */
    void unsetTxDtRg();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader with default options. None of
         * the optional elements is present until one of its set or addNew methods is called, so
         * every isSet accessor starts out false.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but passes the caller's XmlOptions through to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and expects this type. All parse overloads pass their source,
          // this type and the options to the context type loader, and malformed input raises
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse; a null options argument, as used by the
          // one-argument form, means defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the XML held in the file. Failure to read the file raises IOException, kept
          // apart from XmlException for content errors.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the XML found at the URL; read failures raise IOException as with files.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML supplied as a byte stream.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from a character reader, for input that is already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader. Only XmlException is declared for this source.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node rather than from text.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XMLInputStream source; it can also raise that API's
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against this type as they pass, instead of
          // building a CardAggregated1.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that passes the caller's options through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory only groups static methods and can never be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
