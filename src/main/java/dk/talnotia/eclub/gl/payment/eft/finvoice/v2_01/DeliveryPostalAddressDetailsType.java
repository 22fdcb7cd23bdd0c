/*
 * XML Type:  DeliveryPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML DeliveryPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public interface DeliveryPostalAddressDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type handed to the loader by every Factory call below, so that it knows which
     * type to build or parse. It is resolved once, at interface initialization, from the compiled
     * type system loaded through this interface's class loader, and the looked-up schema component
     * is cast to SchemaType. If that type system cannot be found there, the interface does not
     * initialize and every later Factory use fails as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DeliveryPostalAddressDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("deliverypostaladdressdetailstypedad0type");
    
    /**
     * Gets a List of "DeliveryStreetName" elements
     */
    java.util.List<java.lang.String> getDeliveryStreetNameList();
    
    /**
     * Gets array of all "DeliveryStreetName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getDeliveryStreetNameArray();
    
    /**
     * Gets ith "DeliveryStreetName" element
     */
    java.lang.String getDeliveryStreetNameArray(int i);
    
    /**
     * Gets (as xml) a List of "DeliveryStreetName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetDeliveryStreetNameList();
    
    /**
     * Gets (as xml) array of all "DeliveryStreetName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetDeliveryStreetNameArray();
    
    /**
     * Gets (as xml) ith "DeliveryStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryStreetNameArray(int i);
    
    /**
     * Returns number of "DeliveryStreetName" element
     */
    int sizeOfDeliveryStreetNameArray();
    
    /**
     * Sets array of all "DeliveryStreetName" element
     */
    void setDeliveryStreetNameArray(java.lang.String[] deliveryStreetNameArray);
    
    /**
     * Sets ith "DeliveryStreetName" element
     */
    void setDeliveryStreetNameArray(int i, java.lang.String deliveryStreetName);
    
    /**
     * Sets (as xml) array of all "DeliveryStreetName" element
     */
    void xsetDeliveryStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] deliveryStreetNameArray);
    
    /**
     * Sets (as xml) ith "DeliveryStreetName" element
     */
    void xsetDeliveryStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryStreetName);
    
    /**
     * Inserts the value as the ith "DeliveryStreetName" element
     */
    void insertDeliveryStreetName(int i, java.lang.String deliveryStreetName);
    
    /**
     * Appends the value as the last "DeliveryStreetName" element
     */
    void addDeliveryStreetName(java.lang.String deliveryStreetName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveryStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewDeliveryStreetName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveryStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewDeliveryStreetName();
    
    /**
     * Removes the ith "DeliveryStreetName" element
     */
    void removeDeliveryStreetName(int i);
    
    /**
     * Gets the "DeliveryTownName" element
     */
    java.lang.String getDeliveryTownName();
    
    /**
     * Gets (as xml) the "DeliveryTownName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryTownName();
    
    /**
     * Sets the "DeliveryTownName" element
     */
    void setDeliveryTownName(java.lang.String deliveryTownName);
    
    /**
     * Sets (as xml) the "DeliveryTownName" element
     */
    void xsetDeliveryTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryTownName);
    
    /**
     * Gets the "DeliveryPostCodeIdentifier" element
     */
    java.lang.String getDeliveryPostCodeIdentifier();
    
    /**
     * Gets (as xml) the "DeliveryPostCodeIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryPostCodeIdentifier();
    
    /**
     * Sets the "DeliveryPostCodeIdentifier" element
     */
    void setDeliveryPostCodeIdentifier(java.lang.String deliveryPostCodeIdentifier);
    
    /**
     * Sets (as xml) the "DeliveryPostCodeIdentifier" element
     */
    void xsetDeliveryPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryPostCodeIdentifier);
    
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
     * Gets the "DeliveryPostofficeBoxIdentifier" element
     */
    java.lang.String getDeliveryPostofficeBoxIdentifier();
    
    /**
     * Gets (as xml) the "DeliveryPostofficeBoxIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryPostofficeBoxIdentifier();
    
    /**
     * True if has "DeliveryPostofficeBoxIdentifier" element
     */
    boolean isSetDeliveryPostofficeBoxIdentifier();
    
    /**
     * Sets the "DeliveryPostofficeBoxIdentifier" element
     */
    void setDeliveryPostofficeBoxIdentifier(java.lang.String deliveryPostofficeBoxIdentifier);
    
    /**
     * Sets (as xml) the "DeliveryPostofficeBoxIdentifier" element
     */
    void xsetDeliveryPostofficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryPostofficeBoxIdentifier);
    
    /**
     * Unsets the "DeliveryPostofficeBoxIdentifier" element
     */
    void unsetDeliveryPostofficeBoxIdentifier();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty address: the DeliveryStreetName list starts with zero entries, and none
         * of the single elements is present. The list is addressed by zero-based index in the
         * insert, set and remove calls; after two addDeliveryStreetName calls the entries sit at 0
         * and 1, sizeOfDeliveryStreetNameArray returns 2, and the next add lands at 2.
         * DeliveryTownName and DeliveryPostCodeIdentifier have no isSet or unset methods, unlike
         * CountryCode, CountryName and DeliveryPostofficeBoxIdentifier, so they are not optional
         * and should be set before the address is validated.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType newInstance() {
          // The instance comes from the type loader tied to the current thread's context class
          // loader, not necessarily the loader that resolved type. Null options means defaults.
          // The cast is sound because the loader builds an implementation of this interface for
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), except that the options reach the loader; null options make it
         * identical to the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string as XML of this type and throws XmlException on malformed input.
          // The result is not checked against the schema's content rules, such as the presence of
          // DeliveryTownName, until validate() is called on it. After parsing, getDeliveryTownName
          // returns the plain text, while xgetDeliveryTownName returns the GenericStringType235
          // node that holds it. The same split applies to getDeliveryStreetNameList and
          // xgetDeliveryStreetNameList.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each two-argument overload in this Factory forwards its options unchanged. The
          // matching one-argument overload is the same call with null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. A missing or unreadable file raises IOException;
          // malformed content raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content behind the URL and parses it; connection and read errors arrive as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the character encoding is worked out from the document itself.
          // Street and town names with non-ASCII letters are read correctly only if the document's
          // encoding is stated or detectable correctly.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies already decoded characters, so an encoding in the XML declaration
          // plays no part in decoding here.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader; only XmlException is declared, so there is no separate
          // IOException path to handle.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As the StAX form above, with the options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node, with no text decoding or stream I/O in
          // this call.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the deprecated XMLInputStream API, which adds XMLStreamException to the
          // failures a caller must handle.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated parse; null options make it the same as the form above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Rather than building an address object, returns a stream wrapping xis whose events are
          // checked against this address type as the caller consumes them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper; null gives the same result as the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is never instantiated. Its methods keep no state of their own and rely only on
         * the static type field of the enclosing interface.
         */
        private Factory() { } // No instance of this class allowed
    }
}
