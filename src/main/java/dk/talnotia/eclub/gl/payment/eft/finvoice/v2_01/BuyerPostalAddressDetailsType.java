/*
 * XML Type:  BuyerPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML BuyerPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public interface BuyerPostalAddressDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up the schema type that every Factory method below hands to the XmlBeans loader. It
     * resolves the type by handle in the type system named by the resource string, which must be
     * reachable from this interface's own class loader. As a static final interface field, it is
     * computed once, when the interface is first initialized, and is then shared by all callers.
     * The street name list, town, post code, country and post office box accessors declared here
     * all operate on objects of this one type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BuyerPostalAddressDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("buyerpostaladdressdetailstype131dtype");
    
    /**
     * Gets a List of "BuyerStreetName" elements
     */
    java.util.List<java.lang.String> getBuyerStreetNameList();
    
    /**
     * Gets array of all "BuyerStreetName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getBuyerStreetNameArray();
    
    /**
     * Gets ith "BuyerStreetName" element
     */
    java.lang.String getBuyerStreetNameArray(int i);
    
    /**
     * Gets (as xml) a List of "BuyerStreetName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetBuyerStreetNameList();
    
    /**
     * Gets (as xml) array of all "BuyerStreetName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetBuyerStreetNameArray();
    
    /**
     * Gets (as xml) ith "BuyerStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetBuyerStreetNameArray(int i);
    
    /**
     * Returns number of "BuyerStreetName" element
     */
    int sizeOfBuyerStreetNameArray();
    
    /**
     * Sets array of all "BuyerStreetName" element
     */
    void setBuyerStreetNameArray(java.lang.String[] buyerStreetNameArray);
    
    /**
     * Sets ith "BuyerStreetName" element
     */
    void setBuyerStreetNameArray(int i, java.lang.String buyerStreetName);
    
    /**
     * Sets (as xml) array of all "BuyerStreetName" element
     */
    void xsetBuyerStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] buyerStreetNameArray);
    
    /**
     * Sets (as xml) ith "BuyerStreetName" element
     */
    void xsetBuyerStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 buyerStreetName);
    
    /**
     * Inserts the value as the ith "BuyerStreetName" element
     */
    void insertBuyerStreetName(int i, java.lang.String buyerStreetName);
    
    /**
     * Appends the value as the last "BuyerStreetName" element
     */
    void addBuyerStreetName(java.lang.String buyerStreetName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BuyerStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewBuyerStreetName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BuyerStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewBuyerStreetName();
    
    /**
     * Removes the ith "BuyerStreetName" element
     */
    void removeBuyerStreetName(int i);
    
    /**
     * Gets the "BuyerTownName" element
     */
    java.lang.String getBuyerTownName();
    
    /**
     * Gets (as xml) the "BuyerTownName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetBuyerTownName();
    
    /**
     * Sets the "BuyerTownName" element
     */
    void setBuyerTownName(java.lang.String buyerTownName);
    
    /**
     * Sets (as xml) the "BuyerTownName" element
     */
    void xsetBuyerTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 buyerTownName);
    
    /**
     * Gets the "BuyerPostCodeIdentifier" element
     */
    java.lang.String getBuyerPostCodeIdentifier();
    
    /**
     * Gets (as xml) the "BuyerPostCodeIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetBuyerPostCodeIdentifier();
    
    /**
     * Sets the "BuyerPostCodeIdentifier" element
     */
    void setBuyerPostCodeIdentifier(java.lang.String buyerPostCodeIdentifier);
    
    /**
     * Sets (as xml) the "BuyerPostCodeIdentifier" element
     */
    void xsetBuyerPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 buyerPostCodeIdentifier);
    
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
     * Gets the "BuyerPostOfficeBoxIdentifier" element
     */
    java.lang.String getBuyerPostOfficeBoxIdentifier();
    
    /**
     * Gets (as xml) the "BuyerPostOfficeBoxIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerPostOfficeBoxIdentifier();
    
    /**
     * True if has "BuyerPostOfficeBoxIdentifier" element
     */
    boolean isSetBuyerPostOfficeBoxIdentifier();
    
    /**
     * Sets the "BuyerPostOfficeBoxIdentifier" element
     */
    void setBuyerPostOfficeBoxIdentifier(java.lang.String buyerPostOfficeBoxIdentifier);
    
    /**
     * Sets (as xml) the "BuyerPostOfficeBoxIdentifier" element
     */
    void xsetBuyerPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerPostOfficeBoxIdentifier);
    
    /**
     * Unsets the "BuyerPostOfficeBoxIdentifier" element
     */
    void unsetBuyerPostOfficeBoxIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty object of this complex type with default settings, because a null
         * options argument leaves the loader on its defaults; calling newInstance(null) gives the
         * same result. The new object has no child elements yet, so sizeOfBuyerStreetNameArray
         * returns 0 and the isSet methods return false until values are set or added.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's XmlOptions to the loader. The
         * loader is fetched again on every call for the calling thread's context class loader, so
         * the result depends on the loader active at that moment. The type passed in is always the
         * shared field above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete XML text with default options and returns the root as
          // this type. Text that is not well-formed XML is reported as XmlException. The cast
          // relies on the loader having built the object with the type passed in.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options variant of the string parse; the options are handed only to this call's loader
         * request and do not change the defaults used by the other overloads.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the loader with default options. IOException reports a file
          // that cannot be read, while XmlException reports content that cannot be parsed.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same file parse with caller-supplied options, for example when one options object is
         * reused so that every file in a batch loads with the same settings.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document at the URL and parses it with default options; failures opening
          // or reading the URL surface as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with options, which the loader applies to this single fetch and parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream with default options. Use this form when the source is raw
          // bytes, and the Reader forms when the text is already decoded into characters.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte stream parse with options; reading problems on the stream are reported as
         * IOException and malformed content as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader with default options, so the text arrives already
          // decoded and the loader works on characters rather than bytes.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with options, otherwise identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader with default options. Unlike the file, URL and
          // stream forms, this overload declares only XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with the caller's options forwarded unchanged to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from text, with default
          // options; this fits when the address details already sit inside a DOM tree.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with options forwarded to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's older XMLInputStream API, which is why XMLStreamException
          // appears in addition to XmlException. The XMLStreamReader overloads above accept StAX
          // input without the deprecated type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated XMLInputStream parse; the XMLStreamReader overload with
          // options reaches the same loader call without the deprecated type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object: it wraps the given stream in one that checks its events
          // against this type as they are read, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; like the other XMLInputStream methods, it depends on
          // the deprecated stream API.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor, together with the final class modifier, keeps Factory from
         * being instantiated or subclassed. The class therefore serves only as a holder of static
         * entry points, all bound to the shared type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
