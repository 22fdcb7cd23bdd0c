/*
 * XML Type:  EpiDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML EpiDetailsType(@).
 *
 * This is a complex type.
 */
public interface EpiDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same type system resource as the other types in this package, when this
     * interface is first initialized. Each Factory method below passes it on, so every object it
     * returns is an EpiDetailsType. That object's three child elements are typed by
     * EpiIdentificationDetailsType, EpiPartyDetailsType and EpiPaymentInstructionDetailsType. None
     * of the three has an isSet or unset accessor, unlike the optional elements of
     * EpiIdentificationDetailsType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EpiDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("epidetailstypecf67type");
    
    /**
     * Gets the "EpiIdentificationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType getEpiIdentificationDetails();
    
    /**
     * Sets the "EpiIdentificationDetails" element
     */
    void setEpiIdentificationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType epiIdentificationDetails);
    
    /**
     * Appends and returns a new empty "EpiIdentificationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType addNewEpiIdentificationDetails();
    
    /**
     * Gets the "EpiPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType getEpiPartyDetails();
    
    /**
     * Sets the "EpiPartyDetails" element
     */
    void setEpiPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType epiPartyDetails);
    
    /**
     * Appends and returns a new empty "EpiPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType addNewEpiPartyDetails();
    
    /**
     * Gets the "EpiPaymentInstructionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType getEpiPaymentInstructionDetails();
    
    /**
     * Sets the "EpiPaymentInstructionDetails" element
     */
    void setEpiPaymentInstructionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType epiPaymentInstructionDetails);
    
    /**
     * Appends and returns a new empty "EpiPaymentInstructionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType addNewEpiPaymentInstructionDetails();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty EpiDetailsType holding none of its three children. They are filled
         * either with the addNew methods, which append an empty child and return it for further
         * setting, or with the set methods, which take an object the caller has already built.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), except that the caller's options replace the null defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as an EpiDetailsType. Its nested identification, party and payment
          // instruction content becomes reachable through the getters on the result. Errors in the
          // XML come back as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The caller's options go to the loader for this parse. Passing null behaves like the
          // one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from a file. File access errors are IOException, and parse errors are
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options instead of the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content, so network failures surface here as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving character decoding to the XML parser.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded, the counterpart of the InputStream
          // overload.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader the caller has already positioned. Only XmlException is
          // declared.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of serialized text.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // This deprecated overload takes the older XmlBeans stream type but uses the same loader
          // and type field as the parse methods above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream whose events are checked against EpiDetailsType as they are read,
          // rather than a parsed object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the overload above, with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
