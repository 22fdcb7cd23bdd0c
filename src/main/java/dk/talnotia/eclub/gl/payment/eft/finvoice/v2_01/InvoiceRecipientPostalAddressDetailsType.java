/*
 * XML Type:  InvoiceRecipientPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML InvoiceRecipientPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public interface InvoiceRecipientPostalAddressDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved like the party-details type: from the same compiled type system, through this
     * interface's class loader, under its own opaque handle. This is the type that party details
     * return from getInvoiceRecipientPostalAddressDetails and
     * addNewInvoiceRecipientPostalAddressDetails. Town name and post code have get and set
     * accessors but no isSet or unset, unlike country code, country name and post office box.
     * Street names repeat and are read as a list or by index.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceRecipientPostalAddressDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("invoicerecipientpostaladdressdetailstypecf48type");
    
    /**
     * Gets a List of "InvoiceRecipientStreetName" elements
     */
    java.util.List<java.lang.String> getInvoiceRecipientStreetNameList();
    
    /**
     * Gets array of all "InvoiceRecipientStreetName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getInvoiceRecipientStreetNameArray();
    
    /**
     * Gets ith "InvoiceRecipientStreetName" element
     */
    java.lang.String getInvoiceRecipientStreetNameArray(int i);
    
    /**
     * Gets (as xml) a List of "InvoiceRecipientStreetName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetInvoiceRecipientStreetNameList();
    
    /**
     * Gets (as xml) array of all "InvoiceRecipientStreetName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetInvoiceRecipientStreetNameArray();
    
    /**
     * Gets (as xml) ith "InvoiceRecipientStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientStreetNameArray(int i);
    
    /**
     * Returns number of "InvoiceRecipientStreetName" element
     */
    int sizeOfInvoiceRecipientStreetNameArray();
    
    /**
     * Sets array of all "InvoiceRecipientStreetName" element
     */
    void setInvoiceRecipientStreetNameArray(java.lang.String[] invoiceRecipientStreetNameArray);
    
    /**
     * Sets ith "InvoiceRecipientStreetName" element
     */
    void setInvoiceRecipientStreetNameArray(int i, java.lang.String invoiceRecipientStreetName);
    
    /**
     * Sets (as xml) array of all "InvoiceRecipientStreetName" element
     */
    void xsetInvoiceRecipientStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] invoiceRecipientStreetNameArray);
    
    /**
     * Sets (as xml) ith "InvoiceRecipientStreetName" element
     */
    void xsetInvoiceRecipientStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientStreetName);
    
    /**
     * Inserts the value as the ith "InvoiceRecipientStreetName" element
     */
    void insertInvoiceRecipientStreetName(int i, java.lang.String invoiceRecipientStreetName);
    
    /**
     * Appends the value as the last "InvoiceRecipientStreetName" element
     */
    void addInvoiceRecipientStreetName(java.lang.String invoiceRecipientStreetName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewInvoiceRecipientStreetName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewInvoiceRecipientStreetName();
    
    /**
     * Removes the ith "InvoiceRecipientStreetName" element
     */
    void removeInvoiceRecipientStreetName(int i);
    
    /**
     * Gets the "InvoiceRecipientTownName" element
     */
    java.lang.String getInvoiceRecipientTownName();
    
    /**
     * Gets (as xml) the "InvoiceRecipientTownName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientTownName();
    
    /**
     * Sets the "InvoiceRecipientTownName" element
     */
    void setInvoiceRecipientTownName(java.lang.String invoiceRecipientTownName);
    
    /**
     * Sets (as xml) the "InvoiceRecipientTownName" element
     */
    void xsetInvoiceRecipientTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientTownName);
    
    /**
     * Gets the "InvoiceRecipientPostCodeIdentifier" element
     */
    java.lang.String getInvoiceRecipientPostCodeIdentifier();
    
    /**
     * Gets (as xml) the "InvoiceRecipientPostCodeIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientPostCodeIdentifier();
    
    /**
     * Sets the "InvoiceRecipientPostCodeIdentifier" element
     */
    void setInvoiceRecipientPostCodeIdentifier(java.lang.String invoiceRecipientPostCodeIdentifier);
    
    /**
     * Sets (as xml) the "InvoiceRecipientPostCodeIdentifier" element
     */
    void xsetInvoiceRecipientPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientPostCodeIdentifier);
    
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
     * Gets the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    java.lang.String getInvoiceRecipientPostOfficeBoxIdentifier();
    
    /**
     * Gets (as xml) the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientPostOfficeBoxIdentifier();
    
    /**
     * True if has "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    boolean isSetInvoiceRecipientPostOfficeBoxIdentifier();
    
    /**
     * Sets the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    void setInvoiceRecipientPostOfficeBoxIdentifier(java.lang.String invoiceRecipientPostOfficeBoxIdentifier);
    
    /**
     * Sets (as xml) the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    void xsetInvoiceRecipientPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientPostOfficeBoxIdentifier);
    
    /**
     * Unsets the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    void unsetInvoiceRecipientPostOfficeBoxIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a standalone address. To place an address under party details, that type's
         * addNewInvoiceRecipientPostalAddressDetails creates one already in place, while an
         * instance made here is handed to its setter.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType newInstance() {
          // The loader comes from XmlBeans.getContextTypeLoader on each call, which follows the
          // current thread's context class loader. Null options selects the library defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path with caller options. Passing null is identical to the no-argument
         * overload, since that one forwards null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast relies on the loader building an object of the schema type passed in, which
          // is the shared type field.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is handed to the loader as a whole, so the whole document is parsed at
          // once.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Each source kind comes as this kind of pair: the one-argument form is this call with
         * null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options go straight to the loader; Factory does not look at them.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is passed to the loader as is, together with type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant with options, throwing the same two exception kinds.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL first, so failing to retrieve it reaches the caller as
         * IOException, separate from parse errors.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with options, forwarded as given.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes from the caller's stream, leaving character decoding to the XML parser,
         * unlike the Reader form below.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant with options. Null options behaves like the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters the caller's Reader has already decoded. IOException comes from
         * reading the Reader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with options, forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the address from a StAX XMLStreamReader. Only XmlException is declared for this
         * source, with no IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with options, with the same single declared exception.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the address from an existing DOM node, for example a subtree of a document parsed
         * elsewhere. It declares only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory methods share only the static type field and the context type loader, so calls
         * do not affect one another through Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
