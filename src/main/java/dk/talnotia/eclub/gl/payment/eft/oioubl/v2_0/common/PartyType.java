/*
 * XML Type:  PartyType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML PartyType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public interface PartyType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves PartyType's schema description once, when the interface is first initialised. It
     * loads the compiled type system schemaorg_apache_xmlbeans.system.oioublv20 through
     * PartyType's own class loader and looks up this type's handle in it. Every Factory method
     * below hands this value to the loader as the target type, so objects created or parsed there
     * are typed as a party. Those objects carry the EndpointID, PartyIdentification, PartyName,
     * PostalAddress, PartyTaxScheme, PartyLegalEntity and Contact accessors declared above.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PartyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("partytypea6aatype");
    
    /**
     * Gets the "EndpointID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType getEndpointID();
    
    /**
     * True if has "EndpointID" element
     */
    boolean isSetEndpointID();
    
    /**
     * Sets the "EndpointID" element
     */
    void setEndpointID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType endpointID);
    
    /**
     * Appends and returns a new empty "EndpointID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType addNewEndpointID();
    
    /**
     * Unsets the "EndpointID" element
     */
    void unsetEndpointID();
    
    /**
     * Gets a List of "PartyIdentification" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType> getPartyIdentificationList();
    
    /**
     * Gets array of all "PartyIdentification" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType[] getPartyIdentificationArray();
    
    /**
     * Gets ith "PartyIdentification" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType getPartyIdentificationArray(int i);
    
    /**
     * Returns number of "PartyIdentification" element
     */
    int sizeOfPartyIdentificationArray();
    
    /**
     * Sets array of all "PartyIdentification" element
     */
    void setPartyIdentificationArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType[] partyIdentificationArray);
    
    /**
     * Sets ith "PartyIdentification" element
     */
    void setPartyIdentificationArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType partyIdentification);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyIdentification" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType insertNewPartyIdentification(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyIdentification" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType addNewPartyIdentification();
    
    /**
     * Removes the ith "PartyIdentification" element
     */
    void removePartyIdentification(int i);
    
    /**
     * Gets a List of "PartyName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType> getPartyNameList();
    
    /**
     * Gets array of all "PartyName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType[] getPartyNameArray();
    
    /**
     * Gets ith "PartyName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType getPartyNameArray(int i);
    
    /**
     * Returns number of "PartyName" element
     */
    int sizeOfPartyNameArray();
    
    /**
     * Sets array of all "PartyName" element
     */
    void setPartyNameArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType[] partyNameArray);
    
    /**
     * Sets ith "PartyName" element
     */
    void setPartyNameArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType partyName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType insertNewPartyName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType addNewPartyName();
    
    /**
     * Removes the ith "PartyName" element
     */
    void removePartyName(int i);
    
    /**
     * Gets the "PostalAddress" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getPostalAddress();
    
    /**
     * True if has "PostalAddress" element
     */
    boolean isSetPostalAddress();
    
    /**
     * Sets the "PostalAddress" element
     */
    void setPostalAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType postalAddress);
    
    /**
     * Appends and returns a new empty "PostalAddress" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewPostalAddress();
    
    /**
     * Unsets the "PostalAddress" element
     */
    void unsetPostalAddress();
    
    /**
     * Gets a List of "PartyTaxScheme" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType> getPartyTaxSchemeList();
    
    /**
     * Gets array of all "PartyTaxScheme" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType[] getPartyTaxSchemeArray();
    
    /**
     * Gets ith "PartyTaxScheme" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType getPartyTaxSchemeArray(int i);
    
    /**
     * Returns number of "PartyTaxScheme" element
     */
    int sizeOfPartyTaxSchemeArray();
    
    /**
     * Sets array of all "PartyTaxScheme" element
     */
    void setPartyTaxSchemeArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType[] partyTaxSchemeArray);
    
    /**
     * Sets ith "PartyTaxScheme" element
     */
    void setPartyTaxSchemeArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType partyTaxScheme);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyTaxScheme" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType insertNewPartyTaxScheme(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyTaxScheme" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType addNewPartyTaxScheme();
    
    /**
     * Removes the ith "PartyTaxScheme" element
     */
    void removePartyTaxScheme(int i);
    
    /**
     * Gets a List of "PartyLegalEntity" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType> getPartyLegalEntityList();
    
    /**
     * Gets array of all "PartyLegalEntity" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType[] getPartyLegalEntityArray();
    
    /**
     * Gets ith "PartyLegalEntity" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType getPartyLegalEntityArray(int i);
    
    /**
     * Returns number of "PartyLegalEntity" element
     */
    int sizeOfPartyLegalEntityArray();
    
    /**
     * Sets array of all "PartyLegalEntity" element
     */
    void setPartyLegalEntityArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType[] partyLegalEntityArray);
    
    /**
     * Sets ith "PartyLegalEntity" element
     */
    void setPartyLegalEntityArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType partyLegalEntity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyLegalEntity" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType insertNewPartyLegalEntity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyLegalEntity" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType addNewPartyLegalEntity();
    
    /**
     * Removes the ith "PartyLegalEntity" element
     */
    void removePartyLegalEntity(int i);
    
    /**
     * Gets the "Contact" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType getContact();
    
    /**
     * True if has "Contact" element
     */
    boolean isSetContact();
    
    /**
     * Sets the "Contact" element
     */
    void setContact(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType contact);
    
    /**
     * Appends and returns a new empty "Contact" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType addNewContact();
    
    /**
     * Unsets the "Contact" element
     */
    void unsetContact();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty party with default options, through the type loader tied to the current
         * thread's context class loader. The new object has no EndpointID, PostalAddress or
         * Contact, so those isSet checks return false. Every repeating list is empty, so each
         * sizeOf count starts at 0. The caller fills it with the addNew and insertNew methods, and
         * the ith accessors need an index below the current count.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions go to the loader with the
         * fixed party type. Passing null behaves like the no-argument overload, which itself hands
         * null to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and types the content as PartyType, with default
          // options. Malformed XML surfaces as XmlException. The cast is needed because the
          // loader's parse is declared to return the general XmlObject, and the target type passed
          // in is always the static type field.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse that forwards caller-supplied XmlOptions to the loader. Null options give
         * the same result as the one-argument string overload, because that overload passes null
         * itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the given file with default options. A file that is missing or cannot
          // be read is reported as IOException, and content that is not well-formed XML is
          // reported as XmlException, which is why both are declared.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options, for loads that need settings other than the defaults.
         * With null options it matches the one-argument file overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and parses it with default options. Connection or
         * protocol failures come back as IOException, and bad content comes back as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse that passes the caller's XmlOptions to the loader together with the fixed
         * PartyType schema type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream, so the XML parser works out the character encoding from the
         * bytes and the XML declaration rather than taking it from the caller. Read failures
         * surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with the caller's XmlOptions forwarded to the loader. Null options
         * match the one-argument stream overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character stream. The Reader has already turned bytes into characters, so
         * an encoding named in the XML declaration does not change how the text is read. Read
         * errors arrive as IOException, and malformed XML arrives as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with caller options. The type argument is still the static type
         * field, so the result is always cast to PartyType.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the party from StAX events taken from the given reader, so the reader moves
         * forward as events are consumed. No file or stream is opened here, so IOException is not
         * declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with XmlOptions forwarded to the loader. Null options match the one-argument
         * reader overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads the content of an existing DOM node as a PartyType with default options. Only
         * XmlException is declared, because no file or stream I/O is involved.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options. Null options behave as in the one-argument node overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's deprecated XMLInputStream event stream with default options.
          // Both XmlException and that stream's own XMLStreamException can reach the caller.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated event-stream parse that also forwards the caller's XmlOptions to the
          // loader.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps an XMLInputStream in another stream that checks the events passing through it
          // against the PartyType schema type, using default options. It returns a stream, not a
          // party object, so nothing is built until the caller reads from it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper as above, with the caller's XmlOptions forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory only holds static methods. This private constructor, together with the final
         * modifier, means it can neither be instantiated nor subclassed from outside.
         */
        private Factory() { } // No instance of this class allowed
    }
}
