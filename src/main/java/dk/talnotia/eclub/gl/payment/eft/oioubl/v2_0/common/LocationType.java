/*
 * XML Type:  LocationType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML LocationType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public interface LocationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Descriptor of this complex type, resolved once when the interface is initialized. It is
     * looked up through this interface's class loader in the same named type system that the other
     * types here use. Unlike the code types, this interface extends XmlObject directly. An
     * exception during the lookup leaves the interface unusable, including every Factory method
     * below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LocationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("locationtypee509type");
    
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
     * Gets the "Description" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType getDescription();
    
    /**
     * True if has "Description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "Description" element
     */
    void setDescription(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType description);
    
    /**
     * Appends and returns a new empty "Description" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType addNewDescription();
    
    /**
     * Unsets the "Description" element
     */
    void unsetDescription();
    
    /**
     * Gets a List of "ValidityPeriod" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType> getValidityPeriodList();
    
    /**
     * Gets array of all "ValidityPeriod" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] getValidityPeriodArray();
    
    /**
     * Gets ith "ValidityPeriod" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType getValidityPeriodArray(int i);
    
    /**
     * Returns number of "ValidityPeriod" element
     */
    int sizeOfValidityPeriodArray();
    
    /**
     * Sets array of all "ValidityPeriod" element
     */
    void setValidityPeriodArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] validityPeriodArray);
    
    /**
     * Sets ith "ValidityPeriod" element
     */
    void setValidityPeriodArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType validityPeriod);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ValidityPeriod" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType insertNewValidityPeriod(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ValidityPeriod" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType addNewValidityPeriod();
    
    /**
     * Removes the ith "ValidityPeriod" element
     */
    void removeValidityPeriod(int i);
    
    /**
     * Gets the "Address" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getAddress();
    
    /**
     * True if has "Address" element
     */
    boolean isSetAddress();
    
    /**
     * Sets the "Address" element
     */
    void setAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType address);
    
    /**
     * Appends and returns a new empty "Address" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewAddress();
    
    /**
     * Unsets the "Address" element
     */
    void unsetAddress();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty location that is not attached to any document. None of the optional
         * elements declared above are set until a setter or addNew method is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType newInstance() {
          // The loader comes from the calling thread's context, and null options select the
          // defaults. The returned object is cast to this interface.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the caller's options when creating the empty instance. Passing null behaves
         * like the no-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML for this type. Malformed input raises XmlException rather
          // than producing null.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String variant that forwards options. Each parse overload in this Factory calls the same
         * loader method with the same descriptor and changes only the input source and the options
         * argument.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing. I/O failures raise IOException and bad XML raises
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that forwards the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the content from the URL first. Retrieval failures therefore raise
         * IOException, separately from XML errors.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant that forwards the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the XML parser works out the character encoding rather than the
         * platform default.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant that forwards the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters already decoded by the Reader. Any encoding named inside the XML does
         * not change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant that forwards the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a caller-supplied StAX reader and declares only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant that forwards the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from a DOM node rather than text, so no IOException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant that forwards the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream API. It may also throw that API's
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream built from xis and this type's descriptor instead of a parsed
          // location.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking form of the stream wrapper above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Keeps Factory uninstantiable, and the final modifier keeps it from being subclassed. Its
         * members are reachable only as static calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
