/*
 * XML Type:  AmountAndCurrencyExchangeDetails3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML AmountAndCurrencyExchangeDetails3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface AmountAndCurrencyExchangeDetails3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type that every Factory method below hands to the loader; it is resolved once,
     * when this interface is initialised, by opening the named compiled type system through this
     * interface's own class loader and looking up the handle. The compiled schema resources must
     * therefore be reachable from that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AmountAndCurrencyExchangeDetails3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("amountandcurrencyexchangedetails3e10btype");
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt();
    
    /**
     * Gets the "CcyXchg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CurrencyExchange5 getCcyXchg();
    
    /**
     * True if has "CcyXchg" element
     */
    boolean isSetCcyXchg();
    
    /**
     * Sets the "CcyXchg" element
     */
    void setCcyXchg(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CurrencyExchange5 ccyXchg);
    
    /**
     * Appends and returns a new empty "CcyXchg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CurrencyExchange5 addNewCcyXchg();
    
    /**
     * Unsets the "CcyXchg" element
     */
    void unsetCcyXchg();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of type with default options (null). The result has no Amt
         * or CcyXchg child until a setter or addNew method supplies one. The cast holds because
         * the loader creates the object from this interface's own schema type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Does the same as the no-argument newInstance, but passes the caller's options through to
         * the loader, so a null options value gives the default behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as content of type with default options. Malformed XML
          // surfaces as XmlException. The parse is not a schema validation, so a missing Amt is
          // not reported here; calling validate() on the result checks the content against type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same string parse, but the caller's options reach the loader and can change how the
          // text is loaded, for example how whitespace or namespaces are treated.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents against type. A failure to read the file comes
          // back as IOException, while badly formed content comes back as XmlException, so callers
          // can tell the two cases apart.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Does the same as the file parse above, but with caller-supplied options that the loader
         * applies while reading and parsing the file.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and parses it against type. Network or access failures
         * surface as IOException rather than XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Does the same as the URL parse above, forwarding the caller's options to the loader for
         * this single fetch-and-parse call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from raw bytes, leaving the character encoding to the XML parser. Stream read
         * errors come back as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Does the same as the byte-stream parse above, but with caller options applied to how the
         * bytes are loaded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from already decoded characters, so no byte-level encoding detection takes place.
         * Read errors on the Reader come back as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Does the same as the Reader parse above, forwarding the caller's options to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from a StAX reader's events, starting where the reader is currently
         * positioned, rather than from raw text. Only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Does the same as the StAX parse above, with the caller's options forwarded to the
         * loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Copies the content of an existing DOM node into a new instance of type. Later changes to
         * the returned object do not go through the DOM API.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Does the same as the DOM parse above, forwarding the caller's options to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XmlBeans XMLInputStream API, which is marked deprecated.
          // Stream-level problems come back as XMLStreamException, distinct from XmlException for
          // bad content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does the same as the deprecated parse above, but with caller options passed to the
          // loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndCurrencyExchangeDetails3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an object, this wraps the given stream in one that checks its
          // events against type while they are read. Content errors therefore appear during
          // iteration rather than at this call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does the same as the validating wrapper above, with caller options that the loader
          // applies to the validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With only a private constructor, Factory cannot be instantiated and serves purely as a
         * holder for the static creation and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
