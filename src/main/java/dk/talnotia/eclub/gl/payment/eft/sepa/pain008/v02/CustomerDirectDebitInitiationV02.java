/*
 * XML Type:  CustomerDirectDebitInitiationV02
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02;


/**
 * An XML CustomerDirectDebitInitiationV02(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public interface CustomerDirectDebitInitiationV02 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for the whole direct debit initiation message, passed as the expected type by
     * every Factory method. It is resolved at interface initialisation through this interface's
     * class loader from the named compiled type system. The Factory methods use the context type
     * loader instead, so both must reach the same compiled schema, or the casts to
     * CustomerDirectDebitInitiationV02 will fail with ClassCastException.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomerDirectDebitInitiationV02.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain008v02").resolveHandle("customerdirectdebitinitiationv02f0catype");
    
    /**
     * Gets the "GrpHdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 getGrpHdr();
    
    /**
     * Sets the "GrpHdr" element
     */
    void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 grpHdr);
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39 addNewGrpHdr();
    
    /**
     * Gets a List of "PmtInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4> getPmtInfList();
    
    /**
     * Gets array of all "PmtInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4[] getPmtInfArray();
    
    /**
     * Gets ith "PmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4 getPmtInfArray(int i);
    
    /**
     * Returns number of "PmtInf" element
     */
    int sizeOfPmtInfArray();
    
    /**
     * Sets array of all "PmtInf" element
     */
    void setPmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4[] pmtInfArray);
    
    /**
     * Sets ith "PmtInf" element
     */
    void setPmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4 pmtInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4 insertNewPmtInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentInstructionInformation4 addNewPmtInf();
    
    /**
     * Removes the ith "PmtInf" element
     */
    void removePmtInf(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty message with default options. There is no group header yet, and
         * sizeOfPmtInfArray returns 0. A caller typically adds the header with addNewGrpHdr, then
         * one payment block per addNewPmtInf call, or places a block at a given position with
         * insertNewPmtInf.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() with caller-supplied options. Null options here gives the
         * no-argument behaviour exactly.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML text, not as a path, and expects the message type. The
          // resulting object exposes its PmtInf elements through getPmtInfList and the indexed
          // accessors, in document order. Malformed text raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parser with options. The one-argument form passes null here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses the message it holds. Problems reading the file surface as
          // IOException, and problems with its XML surface as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parser with caller options instead of the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the message from the URL. IOException covers reaching and reading the resource,
          // and XmlException covers its content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parser with options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the XML parser determines the character encoding from the data
          // rather than from the caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parser with options; null options is identical to the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded. An encoding named inside the XML
          // therefore does not change how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parser with options handed straight to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the message from StAX events pulled from the given reader. Only XmlException is
          // declared for this source.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parser with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the message from an existing DOM node rather than from text or a stream. Only
          // XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parser with options; null options matches the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's XMLInputStream. The stream's own errors arrive as
          // XMLStreamException, and parse errors arrive as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parser with options; the exceptions are the same as above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CustomerDirectDebitInitiationV02) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no message object. It returns a wrapping stream that checks the events
          // flowing through it against the message schema type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream wrapper with caller options; null options behaves like the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory has no fields and no instance state. Each method relies only on its arguments,
         * the context type loader and the shared type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
