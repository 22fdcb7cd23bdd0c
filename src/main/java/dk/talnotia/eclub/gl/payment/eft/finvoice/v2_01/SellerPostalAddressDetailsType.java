/*
 * XML Type:  SellerPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML SellerPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public interface SellerPostalAddressDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type that each Factory method below hands to the context type loader, tying new and
     * parsed objects to this complex type. It is resolved by handle in the compiled type system
     * named here, through this interface's own class loader, once, when the interface is first
     * initialized. The system name is the same one SellerPartyDetailsType uses, so both types come
     * from one compiled schema set, and a failed lookup surfaces as an
     * ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerPostalAddressDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("sellerpostaladdressdetailstypeeb9btype");
    
    /**
     * Gets a List of "SellerStreetName" elements
     */
    java.util.List<java.lang.String> getSellerStreetNameList();
    
    /**
     * Gets array of all "SellerStreetName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSellerStreetNameArray();
    
    /**
     * Gets ith "SellerStreetName" element
     */
    java.lang.String getSellerStreetNameArray(int i);
    
    /**
     * Gets (as xml) a List of "SellerStreetName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetSellerStreetNameList();
    
    /**
     * Gets (as xml) array of all "SellerStreetName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetSellerStreetNameArray();
    
    /**
     * Gets (as xml) ith "SellerStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerStreetNameArray(int i);
    
    /**
     * Returns number of "SellerStreetName" element
     */
    int sizeOfSellerStreetNameArray();
    
    /**
     * Sets array of all "SellerStreetName" element
     */
    void setSellerStreetNameArray(java.lang.String[] sellerStreetNameArray);
    
    /**
     * Sets ith "SellerStreetName" element
     */
    void setSellerStreetNameArray(int i, java.lang.String sellerStreetName);
    
    /**
     * Sets (as xml) array of all "SellerStreetName" element
     */
    void xsetSellerStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] sellerStreetNameArray);
    
    /**
     * Sets (as xml) ith "SellerStreetName" element
     */
    void xsetSellerStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerStreetName);
    
    /**
     * Inserts the value as the ith "SellerStreetName" element
     */
    void insertSellerStreetName(int i, java.lang.String sellerStreetName);
    
    /**
     * Appends the value as the last "SellerStreetName" element
     */
    void addSellerStreetName(java.lang.String sellerStreetName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewSellerStreetName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewSellerStreetName();
    
    /**
     * Removes the ith "SellerStreetName" element
     */
    void removeSellerStreetName(int i);
    
    /**
     * Gets the "SellerTownName" element
     */
    java.lang.String getSellerTownName();
    
    /**
     * Gets (as xml) the "SellerTownName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerTownName();
    
    /**
     * Sets the "SellerTownName" element
     */
    void setSellerTownName(java.lang.String sellerTownName);
    
    /**
     * Sets (as xml) the "SellerTownName" element
     */
    void xsetSellerTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerTownName);
    
    /**
     * Gets the "SellerPostCodeIdentifier" element
     */
    java.lang.String getSellerPostCodeIdentifier();
    
    /**
     * Gets (as xml) the "SellerPostCodeIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerPostCodeIdentifier();
    
    /**
     * Sets the "SellerPostCodeIdentifier" element
     */
    void setSellerPostCodeIdentifier(java.lang.String sellerPostCodeIdentifier);
    
    /**
     * Sets (as xml) the "SellerPostCodeIdentifier" element
     */
    void xsetSellerPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerPostCodeIdentifier);
    
    /**
     * Gets the "CountryCode" element
     */
    java.lang.String getCountryCode();
    
    /**
     * Gets (as xml) the "CountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetCountryCode();
    
    /**
     * True if has "CountryCode" element
     */
    boolean isSetCountryCode();
    
    /**
     * Sets the "CountryCode" element
     */
    void setCountryCode(java.lang.String countryCode);
    
    /**
     * Sets (as xml) the "CountryCode" element
     */
    void xsetCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType countryCode);
    
    /**
     * Unsets the "CountryCode" element
     */
    void unsetCountryCode();
    
    /**
     * Gets the "CountryName" element
     */
    java.lang.String getCountryName();
    
    /**
     * Gets (as xml) the "CountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryName();
    
    /**
     * True if has "CountryName" element
     */
    boolean isSetCountryName();
    
    /**
     * Sets the "CountryName" element
     */
    void setCountryName(java.lang.String countryName);
    
    /**
     * Sets (as xml) the "CountryName" element
     */
    void xsetCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryName);
    
    /**
     * Unsets the "CountryName" element
     */
    void unsetCountryName();
    
    /**
     * Gets the "SellerPostOfficeBoxIdentifier" element
     */
    java.lang.String getSellerPostOfficeBoxIdentifier();
    
    /**
     * Gets (as xml) the "SellerPostOfficeBoxIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPostOfficeBoxIdentifier();
    
    /**
     * True if has "SellerPostOfficeBoxIdentifier" element
     */
    boolean isSetSellerPostOfficeBoxIdentifier();
    
    /**
     * Sets the "SellerPostOfficeBoxIdentifier" element
     */
    void setSellerPostOfficeBoxIdentifier(java.lang.String sellerPostOfficeBoxIdentifier);
    
    /**
     * Sets (as xml) the "SellerPostOfficeBoxIdentifier" element
     */
    void xsetSellerPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPostOfficeBoxIdentifier);
    
    /**
     * Unsets the "SellerPostOfficeBoxIdentifier" element
     */
    void unsetSellerPostOfficeBoxIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty address. SellerStreetName is a repeated element with List, indexed and
         * sizeOf accessors, while SellerTownName and SellerPostCodeIdentifier come without isSet
         * or unset, unlike CountryCode, CountryName and SellerPostOfficeBoxIdentifier, so once set
         * through this interface they can be changed but not removed. For the optional ones,
         * setCountryCode makes isSetCountryCode true and unsetCountryCode removes the element
         * again.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType newInstance() {
          // Null options means defaults. On the new object, addSellerStreetName("X") followed by
          // addSellerStreetName("Y") gives sizeOfSellerStreetNameArray() of 2;
          // removeSellerStreetName(0) then leaves one element, and "Y" is now at index 0.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Caller options pass through unchanged to the loader for the new instance.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // CountryCode is typed as CountryCodeType in xget and xset, while CountryName uses
          // GenericStringType035, so the two country elements take different typed values even
          // though both get and set as String.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes the XML text itself; malformed XML raises XmlException, and since parsing alone
          // does not run full schema validation, schema rules are checked only when validate() is
          // called on the result.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with the caller's options forwarded to the parser, so settings that change
         * loading apply to this text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // With null options this matches the one-argument string form exactly.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file; a read failure is an IOException and unloadable content an
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The two exceptions keep their meaning when options are given.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches from the URL, so trouble reaching or reading the resource shows up as
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes: the parser finds the encoding from a byte order mark or the XML declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading starts at the stream's current position, so bytes the caller consumed before
          // this call are not part of the parsed document.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters are already decoded by the Reader, so an encoding named in the XML
         * declaration does not change how they are read; characters taken from the Reader before
         * the call are not seen.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds from a StAX XMLStreamReader the caller already holds open, which is why only
         * XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Only the options differ from the one-argument StAX form.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds from an existing DOM node; no file or stream is opened, so only XmlException is
         * declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options apply to the DOM load just as they do to text sources.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the older XmlBeans XMLInputStream as its source; XMLStreamException covers
          // failures of that stream and XmlException covers content that cannot be loaded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a stream of the same events with validation against the type field applied
          // while they are read, not a bound SellerPostalAddressDetailsType, so the caller drives
          // the reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options reach the validating stream as well, so an error listener set on them can
          // gather validation problems.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The type field is read by every Factory method, so the first Factory call can be what
         * triggers its lookup.
         */
        private Factory() { } // No instance of this class allowed
    }
}
