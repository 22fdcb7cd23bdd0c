/*
 * XML Type:  RemittanceLocation2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML RemittanceLocation2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface RemittanceLocation2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type that every Factory method below passes to the loader. It is looked up once,
     * when this interface is first initialised, through the interface's own class loader from the
     * compiled type system named in the first string; resolveHandle then picks this complex type
     * out of that system. If either string changes, every newInstance and parse call here stops
     * working.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RemittanceLocation2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("remittancelocation20a91type");
    
    /**
     * Gets the "RmtId" element
     */
    java.lang.String getRmtId();
    
    /**
     * Gets (as xml) the "RmtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetRmtId();
    
    /**
     * True if has "RmtId" element
     */
    boolean isSetRmtId();
    
    /**
     * Sets the "RmtId" element
     */
    void setRmtId(java.lang.String rmtId);
    
    /**
     * Sets (as xml) the "RmtId" element
     */
    void xsetRmtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text rmtId);
    
    /**
     * Unsets the "RmtId" element
     */
    void unsetRmtId();
    
    /**
     * Gets the "RmtLctnMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocationMethod2Code.Enum getRmtLctnMtd();
    
    /**
     * Gets (as xml) the "RmtLctnMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocationMethod2Code xgetRmtLctnMtd();
    
    /**
     * True if has "RmtLctnMtd" element
     */
    boolean isSetRmtLctnMtd();
    
    /**
     * Sets the "RmtLctnMtd" element
     */
    void setRmtLctnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocationMethod2Code.Enum rmtLctnMtd);
    
    /**
     * Sets (as xml) the "RmtLctnMtd" element
     */
    void xsetRmtLctnMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocationMethod2Code rmtLctnMtd);
    
    /**
     * Unsets the "RmtLctnMtd" element
     */
    void unsetRmtLctnMtd();
    
    /**
     * Gets the "RmtLctnElctrncAdr" element
     */
    java.lang.String getRmtLctnElctrncAdr();
    
    /**
     * Gets (as xml) the "RmtLctnElctrncAdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max2048Text xgetRmtLctnElctrncAdr();
    
    /**
     * True if has "RmtLctnElctrncAdr" element
     */
    boolean isSetRmtLctnElctrncAdr();
    
    /**
     * Sets the "RmtLctnElctrncAdr" element
     */
    void setRmtLctnElctrncAdr(java.lang.String rmtLctnElctrncAdr);
    
    /**
     * Sets (as xml) the "RmtLctnElctrncAdr" element
     */
    void xsetRmtLctnElctrncAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max2048Text rmtLctnElctrncAdr);
    
    /**
     * Unsets the "RmtLctnElctrncAdr" element
     */
    void unsetRmtLctnElctrncAdr();
    
    /**
     * Gets the "RmtLctnPstlAdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NameAndAddress10 getRmtLctnPstlAdr();
    
    /**
     * True if has "RmtLctnPstlAdr" element
     */
    boolean isSetRmtLctnPstlAdr();
    
    /**
     * Sets the "RmtLctnPstlAdr" element
     */
    void setRmtLctnPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NameAndAddress10 rmtLctnPstlAdr);
    
    /**
     * Appends and returns a new empty "RmtLctnPstlAdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.NameAndAddress10 addNewRmtLctnPstlAdr();
    
    /**
     * Unsets the "RmtLctnPstlAdr" element
     */
    void unsetRmtLctnPstlAdr();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty RemittanceLocation2 that is not attached to any document. None of
         * RmtId, RmtLctnMtd, RmtLctnElctrncAdr or RmtLctnPstlAdr is present, so each isSet method
         * returns false until the matching setter or addNewRmtLctnPstlAdr is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 newInstance() {
          // XmlBeans.getContextTypeLoader resolves through the current thread's context class
          // loader, not the class loader used for type. The cast holds because the loader is asked
          // for an instance of exactly this schema type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Does the same as newInstance() but hands options to the loader; the no-argument form is
         * this call with null, meaning the library's defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text and returns it typed as RemittanceLocation2. Malformed XML
          // is reported as XmlException rather than returned as null.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Works like parse(String) with caller-supplied options; every one-argument parse here is
         * its two-argument partner with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. A failure to read the file is reported as
          // IOException, while bad XML content is reported as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with options passed straight to the loader, for example to change how the
         * document is parsed or validated.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the given URL, so network or resource errors are reported as
         * IOException before any XML error can appear.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options; apart from that it behaves the same as parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses bytes from the stream, so the character encoding is taken from the XML content
         * itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * InputStream form with options; apart from that it behaves the same as
         * parse(InputStream).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that are already decoded by the Reader, so the Reader, not the XML
         * bytes, decides the character set.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options; apart from that it behaves the same as parse(Reader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader. Unlike the stream forms it declares only
         * XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options passed to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds a RemittanceLocation2 from an existing DOM node instead of from text or bytes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options; apart from that it behaves the same as parse(Node).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream abstraction, which also brings
          // XMLStreamException into the signature.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options passed to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.RemittanceLocation2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object; it returns a stream that wraps xis and validates the events
          // against type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory only ever serves as a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
