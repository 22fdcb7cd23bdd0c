/*
 * XML Type:  DeliveryPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML DeliveryPartyDetailsType(@).
 *
 * This is a complex type.
 */
public interface DeliveryPartyDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this interface's schema type once, when the interface is first initialized. It
     * looks up the compiled type system by the given name through this interface's own class
     * loader and picks the type by its handle. Every Factory method passes this constant to the
     * loader, so created and parsed objects carry this type and can be cast to the interface. If
     * that type system cannot be found by that class loader, initialization fails, and so does any
     * use of type or Factory.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DeliveryPartyDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("deliverypartydetailstypea173type");
    
    /**
     * Gets the "DeliveryPartyIdentifier" element
     */
    java.lang.String getDeliveryPartyIdentifier();
    
    /**
     * Gets (as xml) the "DeliveryPartyIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryPartyIdentifier();
    
    /**
     * True if has "DeliveryPartyIdentifier" element
     */
    boolean isSetDeliveryPartyIdentifier();
    
    /**
     * Sets the "DeliveryPartyIdentifier" element
     */
    void setDeliveryPartyIdentifier(java.lang.String deliveryPartyIdentifier);
    
    /**
     * Sets (as xml) the "DeliveryPartyIdentifier" element
     */
    void xsetDeliveryPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryPartyIdentifier);
    
    /**
     * Unsets the "DeliveryPartyIdentifier" element
     */
    void unsetDeliveryPartyIdentifier();
    
    /**
     * Gets a List of "DeliveryOrganisationName" elements
     */
    java.util.List<java.lang.String> getDeliveryOrganisationNameList();
    
    /**
     * Gets array of all "DeliveryOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getDeliveryOrganisationNameArray();
    
    /**
     * Gets ith "DeliveryOrganisationName" element
     */
    java.lang.String getDeliveryOrganisationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "DeliveryOrganisationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetDeliveryOrganisationNameList();
    
    /**
     * Gets (as xml) array of all "DeliveryOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetDeliveryOrganisationNameArray();
    
    /**
     * Gets (as xml) ith "DeliveryOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryOrganisationNameArray(int i);
    
    /**
     * Returns number of "DeliveryOrganisationName" element
     */
    int sizeOfDeliveryOrganisationNameArray();
    
    /**
     * Sets array of all "DeliveryOrganisationName" element
     */
    void setDeliveryOrganisationNameArray(java.lang.String[] deliveryOrganisationNameArray);
    
    /**
     * Sets ith "DeliveryOrganisationName" element
     */
    void setDeliveryOrganisationNameArray(int i, java.lang.String deliveryOrganisationName);
    
    /**
     * Sets (as xml) array of all "DeliveryOrganisationName" element
     */
    void xsetDeliveryOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] deliveryOrganisationNameArray);
    
    /**
     * Sets (as xml) ith "DeliveryOrganisationName" element
     */
    void xsetDeliveryOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryOrganisationName);
    
    /**
     * Inserts the value as the ith "DeliveryOrganisationName" element
     */
    void insertDeliveryOrganisationName(int i, java.lang.String deliveryOrganisationName);
    
    /**
     * Appends the value as the last "DeliveryOrganisationName" element
     */
    void addDeliveryOrganisationName(java.lang.String deliveryOrganisationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveryOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewDeliveryOrganisationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveryOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewDeliveryOrganisationName();
    
    /**
     * Removes the ith "DeliveryOrganisationName" element
     */
    void removeDeliveryOrganisationName(int i);
    
    /**
     * Gets a List of "DeliveryOrganisationDepartment" elements
     */
    java.util.List<java.lang.String> getDeliveryOrganisationDepartmentList();
    
    /**
     * Gets array of all "DeliveryOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getDeliveryOrganisationDepartmentArray();
    
    /**
     * Gets ith "DeliveryOrganisationDepartment" element
     */
    java.lang.String getDeliveryOrganisationDepartmentArray(int i);
    
    /**
     * Gets (as xml) a List of "DeliveryOrganisationDepartment" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDeliveryOrganisationDepartmentList();
    
    /**
     * Gets (as xml) array of all "DeliveryOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDeliveryOrganisationDepartmentArray();
    
    /**
     * Gets (as xml) ith "DeliveryOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryOrganisationDepartmentArray(int i);
    
    /**
     * Returns number of "DeliveryOrganisationDepartment" element
     */
    int sizeOfDeliveryOrganisationDepartmentArray();
    
    /**
     * Sets array of all "DeliveryOrganisationDepartment" element
     */
    void setDeliveryOrganisationDepartmentArray(java.lang.String[] deliveryOrganisationDepartmentArray);
    
    /**
     * Sets ith "DeliveryOrganisationDepartment" element
     */
    void setDeliveryOrganisationDepartmentArray(int i, java.lang.String deliveryOrganisationDepartment);
    
    /**
     * Sets (as xml) array of all "DeliveryOrganisationDepartment" element
     */
    void xsetDeliveryOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] deliveryOrganisationDepartmentArray);
    
    /**
     * Sets (as xml) ith "DeliveryOrganisationDepartment" element
     */
    void xsetDeliveryOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryOrganisationDepartment);
    
    /**
     * Inserts the value as the ith "DeliveryOrganisationDepartment" element
     */
    void insertDeliveryOrganisationDepartment(int i, java.lang.String deliveryOrganisationDepartment);
    
    /**
     * Appends the value as the last "DeliveryOrganisationDepartment" element
     */
    void addDeliveryOrganisationDepartment(java.lang.String deliveryOrganisationDepartment);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveryOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDeliveryOrganisationDepartment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveryOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDeliveryOrganisationDepartment();
    
    /**
     * Removes the ith "DeliveryOrganisationDepartment" element
     */
    void removeDeliveryOrganisationDepartment(int i);
    
    /**
     * Gets the "DeliveryOrganisationTaxCode" element
     */
    java.lang.String getDeliveryOrganisationTaxCode();
    
    /**
     * Gets (as xml) the "DeliveryOrganisationTaxCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryOrganisationTaxCode();
    
    /**
     * True if has "DeliveryOrganisationTaxCode" element
     */
    boolean isSetDeliveryOrganisationTaxCode();
    
    /**
     * Sets the "DeliveryOrganisationTaxCode" element
     */
    void setDeliveryOrganisationTaxCode(java.lang.String deliveryOrganisationTaxCode);
    
    /**
     * Sets (as xml) the "DeliveryOrganisationTaxCode" element
     */
    void xsetDeliveryOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryOrganisationTaxCode);
    
    /**
     * Unsets the "DeliveryOrganisationTaxCode" element
     */
    void unsetDeliveryOrganisationTaxCode();
    
    /**
     * Gets the "DeliveryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getDeliveryCode();
    
    /**
     * True if has "DeliveryCode" element
     */
    boolean isSetDeliveryCode();
    
    /**
     * Sets the "DeliveryCode" element
     */
    void setDeliveryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType deliveryCode);
    
    /**
     * Appends and returns a new empty "DeliveryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewDeliveryCode();
    
    /**
     * Unsets the "DeliveryCode" element
     */
    void unsetDeliveryCode();
    
    /**
     * Gets the "DeliveryPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType getDeliveryPostalAddressDetails();
    
    /**
     * Sets the "DeliveryPostalAddressDetails" element
     */
    void setDeliveryPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType deliveryPostalAddressDetails);
    
    /**
     * Appends and returns a new empty "DeliveryPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType addNewDeliveryPostalAddressDetails();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a fresh, empty instance with default options; null stands for no options. The
         * work is done by the context type loader, not by the class loader used for type, so the
         * thread's context class loader must also see the generated classes for the cast to
         * succeed. No child elements exist yet, so single-element getters such as
         * getDeliveryPartyIdentifier return null until a value is set.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument newInstance, except the caller's options are passed through
         * unchanged to the loader. With a null argument it behaves exactly like the no-argument
         * form. Options change how the instance is created but not its type, which always comes
         * from the type constant.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this schema type. Malformed
          // text, or a document whose content cannot be read as this type, raises XmlException
          // instead of returning null. Parsing alone does not run full schema validation, so a
          // document missing DeliveryPostalAddressDetails can still load, and callers who need
          // that check should call validate() on the result.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options-taking form of parse(String), handing the caller's options straight to the
         * loader. Passing null gives the same result as the one-argument form. Type checking still
         * happens against the type constant, whatever the options hold.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. There are two distinct failure paths: an
          // unreadable or missing file surfaces as IOException, while content that is not
          // well-formed XML, or does not fit this type, surfaces as XmlException. The file is read
          // as bytes, so the parser, not the platform default charset, decides the character
          // encoding.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking form of parse(File); the file and options go to the loader unchanged,
          // and null options mean defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the resource the URL points to and parses what it returns. A failure to
          // connect or read shows up as IOException, separately from XmlException for bad or
          // mismatched content. As with the file form, the bytes are decoded by the parser.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking form of parse(URL), passing the options unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from a byte stream that the caller supplies and owns. Because the input is
          // raw bytes, the XML parser works out the character encoding from the content itself. A
          // read error raises IOException, and bad or mismatched XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking form of parse(InputStream); null options give the default behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream. The Reader has already turned bytes into characters,
          // so any encoding named in the XML declaration does not change how the text is decoded
          // here. If the Reader was built with the wrong charset, the text is misread before the
          // parser sees it.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking form of parse(Reader), forwarding the caller's options unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from a StAX reader supplied by the caller, consuming events through
          // that reader. This form declares only XmlException, so no IOException appears in its
          // signature, unlike the stream, file and URL forms.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options-taking form of parse(XMLStreamReader), with the options passed through as
          // given.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node rather than from text, so there is no
          // byte or character decoding step. Content that cannot be read as this type still raises
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options-taking form of parse(Node), forwarding the options to the loader unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated entry point that parses from the library's own XMLInputStream type. Stream
          // errors arrive as that package's XMLStreamException, alongside XmlException for content
          // problems. New code can use the XMLStreamReader overloads instead.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking form of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than an object: events read through it are checked
          // against the type constant as they pass. No instance of this interface is built by this
          // call.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking form of the deprecated validating-stream wrapper; the options are
          // passed to the loader alongside type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory from being instantiated. Every Factory member is
         * static, so they are all reached through the class name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
