/*
 * XML Type:  AddressType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML AddressType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public interface AddressType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Descriptor shared by every Factory method below. It loads the compiled type system named by
     * the string through this interface's own class loader, then looks the type up by its handle.
     * It is computed once, when the interface is first initialized, so a failure here shows up at
     * that moment rather than on each call. Each of the six child elements declared below has get,
     * isSet, set, addNew and unset accessors, so any of them may be absent from a given address.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AddressType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("addresstypece1ctype");
    
    /**
     * Gets the "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID();
    
    /**
     * True if has "ID" element
     */
    boolean isSetID();
    
    /**
     * Sets the "ID" element
     */
    void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id);
    
    /**
     * Appends and returns a new empty "ID" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID();
    
    /**
     * Unsets the "ID" element
     */
    void unsetID();
    
    /**
     * Gets the "StreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType getStreetName();
    
    /**
     * True if has "StreetName" element
     */
    boolean isSetStreetName();
    
    /**
     * Sets the "StreetName" element
     */
    void setStreetName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType streetName);
    
    /**
     * Appends and returns a new empty "StreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType addNewStreetName();
    
    /**
     * Unsets the "StreetName" element
     */
    void unsetStreetName();
    
    /**
     * Gets the "AdditionalStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType getAdditionalStreetName();
    
    /**
     * True if has "AdditionalStreetName" element
     */
    boolean isSetAdditionalStreetName();
    
    /**
     * Sets the "AdditionalStreetName" element
     */
    void setAdditionalStreetName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType additionalStreetName);
    
    /**
     * Appends and returns a new empty "AdditionalStreetName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType addNewAdditionalStreetName();
    
    /**
     * Unsets the "AdditionalStreetName" element
     */
    void unsetAdditionalStreetName();
    
    /**
     * Gets the "CityName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType getCityName();
    
    /**
     * True if has "CityName" element
     */
    boolean isSetCityName();
    
    /**
     * Sets the "CityName" element
     */
    void setCityName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType cityName);
    
    /**
     * Appends and returns a new empty "CityName" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType addNewCityName();
    
    /**
     * Unsets the "CityName" element
     */
    void unsetCityName();
    
    /**
     * Gets the "PostalZone" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType getPostalZone();
    
    /**
     * True if has "PostalZone" element
     */
    boolean isSetPostalZone();
    
    /**
     * Sets the "PostalZone" element
     */
    void setPostalZone(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType postalZone);
    
    /**
     * Appends and returns a new empty "PostalZone" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType addNewPostalZone();
    
    /**
     * Unsets the "PostalZone" element
     */
    void unsetPostalZone();
    
    /**
     * Gets the "Country" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType getCountry();
    
    /**
     * True if has "Country" element
     */
    boolean isSetCountry();
    
    /**
     * Sets the "Country" element
     */
    void setCountry(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType country);
    
    /**
     * Appends and returns a new empty "Country" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType addNewCountry();
    
    /**
     * Unsets the "Country" element
     */
    void unsetCountry();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty address with default options by passing null. The context type loader,
         * which XmlBeans binds to the current thread's context class loader, builds the object,
         * and the cast narrows its generic result to this interface. No child element is present
         * until one is set or added.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the caller's options and otherwise matches the overload above. Passing null
         * here makes exactly the same call the no-argument form makes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text as an address and raises XmlException when the text cannot be parsed.
          // Every parse overload below follows the same pattern: the source and this type's
          // descriptor go to the context type loader, the one-argument form passes null options,
          // and the result is cast to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options can tune loading, for example stripping whitespace or comments, or recording
         * line numbers. Everything else matches the overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the address from a file. A read failure comes back as IOException and a parse
          // failure as XmlException, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload that takes caller-supplied parse options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the URL itself, so the call can block on network or disk access, and it
         * throws IOException when the resource cannot be opened.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload that takes caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from raw bytes. The XML parser works out the character encoding from the document
         * itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream overload that takes caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a Reader, for text that has already been decoded into characters.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader overload that takes caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the address from events pulled off a StAX reader rather than from raw text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX overload that takes caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the address from an existing DOM node instead of serialized XML.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM overload that takes caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XmlBeans stream interface named in the deprecation tag. The StAX
          // overloads above serve the same purpose.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no address. Instead it wraps the given stream so that its events are checked
          // against this type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as above, with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only. It is never
         * instantiated, and because it is final it cannot be subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
