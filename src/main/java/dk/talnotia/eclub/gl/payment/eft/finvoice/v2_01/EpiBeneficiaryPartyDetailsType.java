/*
 * XML Type:  EpiBeneficiaryPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML EpiBeneficiaryPartyDetailsType(@).
 *
 * This is a complex type.
 */
public interface EpiBeneficiaryPartyDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized. The class loader that loaded the
     * interface finds the compiled type system named by the first string, and the handle string
     * selects this complex type within it. Every factory method below hands this field to the
     * loader, so a missing or mismatched type system fails on first use of the interface, not at a
     * later parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EpiBeneficiaryPartyDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("epibeneficiarypartydetailstypecba6type");
    
    /**
     * Gets the "EpiNameAddressDetails" element
     */
    java.lang.String getEpiNameAddressDetails();
    
    /**
     * Gets (as xml) the "EpiNameAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235 xgetEpiNameAddressDetails();
    
    /**
     * True if has "EpiNameAddressDetails" element
     */
    boolean isSetEpiNameAddressDetails();
    
    /**
     * Sets the "EpiNameAddressDetails" element
     */
    void setEpiNameAddressDetails(java.lang.String epiNameAddressDetails);
    
    /**
     * Sets (as xml) the "EpiNameAddressDetails" element
     */
    void xsetEpiNameAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235 epiNameAddressDetails);
    
    /**
     * Unsets the "EpiNameAddressDetails" element
     */
    void unsetEpiNameAddressDetails();
    
    /**
     * Gets the "EpiBei" element
     */
    java.lang.String getEpiBei();
    
    /**
     * Gets (as xml) the "EpiBei" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 xgetEpiBei();
    
    /**
     * True if has "EpiBei" element
     */
    boolean isSetEpiBei();
    
    /**
     * Sets the "EpiBei" element
     */
    void setEpiBei(java.lang.String epiBei);
    
    /**
     * Sets (as xml) the "EpiBei" element
     */
    void xsetEpiBei(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 epiBei);
    
    /**
     * Unsets the "EpiBei" element
     */
    void unsetEpiBei();
    
    /**
     * Gets the "EpiAccountID" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType getEpiAccountID();
    
    /**
     * Sets the "EpiAccountID" element
     */
    void setEpiAccountID(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType epiAccountID);
    
    /**
     * Appends and returns a new empty "EpiAccountID" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType addNewEpiAccountID();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this complex type through the loader tied to the
         * current thread's context class loader, with default options because null is passed.
         * EpiNameAddressDetails and EpiBei stay absent until set and can be cleared again with
         * their unset methods. EpiAccountID has no isSet or unset pair; it is supplied with
         * setEpiAccountID or built in place with addNewEpiAccountID.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() except that the caller's options go unchanged to the loader;
         * passing null gives exactly the no-argument behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The loader parses the text into a new store of this schema type, and the result is
          // cast to this interface. Malformed XML raises XmlException. Loading checks that the XML
          // is well formed, not that it fits the schema, so content that breaks the schema can
          // still load; call validate() on the result when conformance matters.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options-taking form of the string parse. Every parse overload below comes in such a
         * pair, and the one-argument form makes the same loader call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Bad XML content raises XmlException, while failures to
          // open or read the file raise IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options, such as parser settings, passed straight to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * URL source: the loader opens and reads the URL itself, so resource or network errors
         * arrive as IOException, apart from the XmlException for bad content.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte-stream source: the character encoding is worked out from the XML bytes themselves.
         * The Reader overloads differ because they receive characters that are already decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reader source: the text is already decoded, so an encoding declaration in the XML prolog
         * does not change how the characters are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX source: events are pulled from the given XMLStreamReader. Like the DOM overloads,
         * this form declares only XmlException because no I/O resource is opened here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * DOM source: the instance is built from the content of the given node.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Overload for the older XMLBeans streaming interface, kept but marked deprecated; new
          // code should use the XMLStreamReader form.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no instance. It wraps the given stream in one that checks events against this
          // type as they are read, so invalid content is reported while streaming.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor: Factory only groups static methods and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
