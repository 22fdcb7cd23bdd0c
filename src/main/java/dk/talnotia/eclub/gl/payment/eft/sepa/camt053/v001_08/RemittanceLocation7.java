/*
 * XML Type:  RemittanceLocation7
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML RemittanceLocation7(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface RemittanceLocation7 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialization, under the same type-system name
     * RemittanceInformation16 uses, so both resolve within one schema. Each Factory method below
     * passes this value to tell the loader which type to create or read. If the lookup fails, the
     * interface cannot initialize.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RemittanceLocation7.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("remittancelocation733f0type");
    
    /**
     * Gets the "RmtId" element
     */
    java.lang.String getRmtId();
    
    /**
     * Gets (as xml) the "RmtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetRmtId();
    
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
    void xsetRmtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text rmtId);
    
    /**
     * Unsets the "RmtId" element
     */
    void unsetRmtId();
    
    /**
     * Gets a List of "RmtLctnDtls" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1> getRmtLctnDtlsList();
    
    /**
     * Gets array of all "RmtLctnDtls" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1[] getRmtLctnDtlsArray();
    
    /**
     * Gets ith "RmtLctnDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 getRmtLctnDtlsArray(int i);
    
    /**
     * Returns number of "RmtLctnDtls" element
     */
    int sizeOfRmtLctnDtlsArray();
    
    /**
     * Sets array of all "RmtLctnDtls" element
     */
    void setRmtLctnDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1[] rmtLctnDtlsArray);
    
    /**
     * Sets ith "RmtLctnDtls" element
     */
    void setRmtLctnDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 rmtLctnDtls);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RmtLctnDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 insertNewRmtLctnDtls(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RmtLctnDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 addNewRmtLctnDtls();
    
    /**
     * Removes the ith "RmtLctnDtls" element
     */
    void removeRmtLctnDtls(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance in which RmtId is unset, so isSetRmtId is false, and
         * sizeOfRmtLctnDtlsArray is 0. It stays that way until setRmtId, addNewRmtLctnDtls or
         * insertNewRmtLctnDtls populate it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 newInstance() {
          // The type loader is taken from the thread's context class loader. The cast is sound
          // because the loader is asked for exactly this schema type, and null selects default
          // options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the no-argument form, but the caller's options reach the loader instead of
         * null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text already held in memory, so the only declared failure is XmlException for
          // malformed XML or content the loader cannot read as this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * In-memory parse with caller options. The overload above is this call with null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from disk. A missing or unreadable file surfaces as IOException, separate from
          // XmlException for bad content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant forwarding options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The resource behind the URL is opened and read before parsing. Failures in reaching it
         * surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with options in place of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes let the parser detect the encoding from the document itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant passing options through.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters from a Reader are already decoded, so the XML declaration's encoding plays no
         * part in decoding. Prefer the InputStream overload when the document alone names its
         * encoding.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes a StAX reader that the caller creates and owns. Only XmlException is declared,
         * unlike the stream overloads.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads an existing DOM node. No I/O happens, so only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant forwarding options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts XmlBeans' own XMLInputStream. Besides XmlException, it may throw that
          // package's XMLStreamException, not the javax.xml.stream one.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with options passed to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are checked against type as they are consumed. No
          // RemittanceLocation7 instance is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Combined with the final modifier on Factory, this keeps the class from being
         * instantiated or extended. Callers reach it only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
