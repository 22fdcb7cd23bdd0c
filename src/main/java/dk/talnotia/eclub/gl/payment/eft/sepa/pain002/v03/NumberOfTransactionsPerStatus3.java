/*
 * XML Type:  NumberOfTransactionsPerStatus3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML NumberOfTransactionsPerStatus3(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface NumberOfTransactionsPerStatus3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Descriptor for this complex type, resolved by handle from the compiled type system when the
     * interface first initializes. The factories hand it to the loader so that parsed or new
     * instances expose the accessors declared below. Each element comes as a pair: get and set
     * work with plain Java values, while xget and xset exchange the typed XmlBeans objects that
     * keep their schema type. DtldSts returns the singleton from
     * TransactionIndividualStatus3Code.Enum, and DtldCtrlSum is carried as BigDecimal so decimal
     * digits are kept.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NumberOfTransactionsPerStatus3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("numberoftransactionsperstatus3066ftype");
    
    /**
     * Gets the "DtldNbOfTxs" element
     */
    java.lang.String getDtldNbOfTxs();
    
    /**
     * Gets (as xml) the "DtldNbOfTxs" element
     */
    org.apache.xmlbeans.XmlString xgetDtldNbOfTxs();
    
    /**
     * Sets the "DtldNbOfTxs" element
     */
    void setDtldNbOfTxs(java.lang.String dtldNbOfTxs);
    
    /**
     * Sets (as xml) the "DtldNbOfTxs" element
     */
    void xsetDtldNbOfTxs(org.apache.xmlbeans.XmlString dtldNbOfTxs);
    
    /**
     * Gets the "DtldSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum getDtldSts();
    
    /**
     * Gets (as xml) the "DtldSts" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code xgetDtldSts();
    
    /**
     * Sets the "DtldSts" element
     */
    void setDtldSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum dtldSts);
    
    /**
     * Sets (as xml) the "DtldSts" element
     */
    void xsetDtldSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code dtldSts);
    
    /**
     * Gets the "DtldCtrlSum" element
     */
    java.math.BigDecimal getDtldCtrlSum();
    
    /**
     * Gets (as xml) the "DtldCtrlSum" element
     */
    org.apache.xmlbeans.XmlDecimal xgetDtldCtrlSum();
    
    /**
     * True if has "DtldCtrlSum" element
     */
    boolean isSetDtldCtrlSum();
    
    /**
     * Sets the "DtldCtrlSum" element
     */
    void setDtldCtrlSum(java.math.BigDecimal dtldCtrlSum);
    
    /**
     * Sets (as xml) the "DtldCtrlSum" element
     */
    void xsetDtldCtrlSum(org.apache.xmlbeans.XmlDecimal dtldCtrlSum);
    
    /**
     * Unsets the "DtldCtrlSum" element
     */
    void unsetDtldCtrlSum();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with none of the three elements present, so the plain getters
         * return null until the setters run. Only DtldCtrlSum has isSet and unset methods, which
         * marks it as the element that may legitimately stay absent. The other two have no such
         * methods, so callers are expected to set them before the instance is used or serialized.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Variant of newInstance that passes caller XmlOptions to the context type loader in place
         * of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into this complex type, with child elements reachable through the
          // accessors afterwards. Malformed text is reported as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the String parse; the options reach the loader unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Failures opening or reading it propagate as
          // IOException, kept apart from XML content errors reported as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the File parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves and parses the content behind the URL, with transport failures as
          // IOException and bad XML as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a byte stream supplied and owned by the caller, with character decoding left to
          // the parser.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the InputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a character stream whose encoding was decided when the Reader was created.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the Reader parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads the content from a StAX reader starting where the caller positioned it. Only
          // XmlException is possible, because nothing is opened here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the XMLStreamReader parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type without any I/O, exposing its children through
          // the typed accessors.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the DOM parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Entry point for the legacy XMLInputStream API; the XMLStreamReader overload gives the
          // same result without the deprecated type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the legacy stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the stream's events against this complex type as they
          // are read; it yields no instance, so the caller still has to consume the stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
