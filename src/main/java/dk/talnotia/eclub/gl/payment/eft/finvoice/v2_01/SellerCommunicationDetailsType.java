/*
 * XML Type:  SellerCommunicationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML SellerCommunicationDetailsType(@).
 *
 * This is a complex type.
 */
public interface SellerCommunicationDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized. The type system named by the first
     * string is loaded through this interface's own class loader, and resolveHandle picks this
     * type's entry by the second string. Both strings must match the compiled type system exactly.
     * Every Factory method below passes this one SchemaType, so a wrong handle affects all of them
     * at once.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerCommunicationDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("sellercommunicationdetailstype9a4etype");
    
    /**
     * Gets the "SellerPhoneNumberIdentifier" element
     */
    java.lang.String getSellerPhoneNumberIdentifier();
    
    /**
     * Gets (as xml) the "SellerPhoneNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPhoneNumberIdentifier();
    
    /**
     * True if has "SellerPhoneNumberIdentifier" element
     */
    boolean isSetSellerPhoneNumberIdentifier();
    
    /**
     * Sets the "SellerPhoneNumberIdentifier" element
     */
    void setSellerPhoneNumberIdentifier(java.lang.String sellerPhoneNumberIdentifier);
    
    /**
     * Sets (as xml) the "SellerPhoneNumberIdentifier" element
     */
    void xsetSellerPhoneNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPhoneNumberIdentifier);
    
    /**
     * Unsets the "SellerPhoneNumberIdentifier" element
     */
    void unsetSellerPhoneNumberIdentifier();
    
    /**
     * Gets the "SellerEmailaddressIdentifier" element
     */
    java.lang.String getSellerEmailaddressIdentifier();
    
    /**
     * Gets (as xml) the "SellerEmailaddressIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetSellerEmailaddressIdentifier();
    
    /**
     * True if has "SellerEmailaddressIdentifier" element
     */
    boolean isSetSellerEmailaddressIdentifier();
    
    /**
     * Sets the "SellerEmailaddressIdentifier" element
     */
    void setSellerEmailaddressIdentifier(java.lang.String sellerEmailaddressIdentifier);
    
    /**
     * Sets (as xml) the "SellerEmailaddressIdentifier" element
     */
    void xsetSellerEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 sellerEmailaddressIdentifier);
    
    /**
     * Unsets the "SellerEmailaddressIdentifier" element
     */
    void unsetSellerEmailaddressIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with neither element present, so both isSet checks return
         * false until a setter runs. The loader comes from the calling thread's context class
         * loader on each call, which can differ from the class loader used to resolve type above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType newInstance() {
          // The cast holds because the loader is asked for exactly this SchemaType; null options
          // mean the library defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader; passing
         * null gives identical behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as XML and returns it typed as this schema type. Text that
          // cannot be parsed raises XmlException, and no object is returned. Parsing alone does
          // not check the content against the schema; calling validate() on the result does.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options such as an error listener or line-number tracking apply to this one parse only;
         * null reduces this to the previous overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Two failure kinds are declared here: IOException when reading the file fails, and
          // XmlException when its content cannot be parsed. Callers can therefore tell an
          // unreadable file apart from bad XML.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options are forwarded unchanged; a null value makes this identical to the
         * single-argument file overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the resource behind u and parses it like the file form, with the same two
         * exception kinds.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The input is a byte stream, so the character encoding is taken from the XML declaration
         * or the options, not chosen by the caller. The Reader overloads below are for text that
         * is already decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader already yields characters, so any encoding named in the XML declaration does
         * not change how the text is decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options apply to the reader-based parse exactly as they do to the byte-stream one.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX input declares only XmlException, unlike the stream and reader forms, so no
         * IOException handling is needed at the call site.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node instead of text, so no character decoding
         * takes place and only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options behave as in the other overloads; null matches the one-argument DOM form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated input path using the library's own XMLInputStream. It also declares that
          // API's XMLStreamException; the javax.xml.stream overloads above cover the same input
          // without deprecation.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than an instance. Events read through it are checked by the
          // loader against this type, so validation happens as the caller consumes the stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper; null gives the defaults of the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Together with final on the class, this keeps Factory a holder of static methods that
         * cannot be instantiated or extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
