/*
 * XML Type:  InvoiceSenderPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML InvoiceSenderPartyDetailsType(@).
 *
 * This is a complex type.
 */
public interface InvoiceSenderPartyDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, during the interface's static initialization, from the type system found
     * through this interface's own class loader. Every Factory method passes this object as the
     * expected schema type. If the lookup fails, the failure surfaces as an initialization error
     * on the first access to the interface, not on each call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceSenderPartyDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("invoicesenderpartydetailstypee3cftype");
    
    /**
     * Gets the "InvoiceSenderPartyIdentifier" element
     */
    java.lang.String getInvoiceSenderPartyIdentifier();
    
    /**
     * Gets (as xml) the "InvoiceSenderPartyIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceSenderPartyIdentifier();
    
    /**
     * True if has "InvoiceSenderPartyIdentifier" element
     */
    boolean isSetInvoiceSenderPartyIdentifier();
    
    /**
     * Sets the "InvoiceSenderPartyIdentifier" element
     */
    void setInvoiceSenderPartyIdentifier(java.lang.String invoiceSenderPartyIdentifier);
    
    /**
     * Sets (as xml) the "InvoiceSenderPartyIdentifier" element
     */
    void xsetInvoiceSenderPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceSenderPartyIdentifier);
    
    /**
     * Unsets the "InvoiceSenderPartyIdentifier" element
     */
    void unsetInvoiceSenderPartyIdentifier();
    
    /**
     * Gets a List of "InvoiceSenderOrganisationName" elements
     */
    java.util.List<java.lang.String> getInvoiceSenderOrganisationNameList();
    
    /**
     * Gets array of all "InvoiceSenderOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getInvoiceSenderOrganisationNameArray();
    
    /**
     * Gets ith "InvoiceSenderOrganisationName" element
     */
    java.lang.String getInvoiceSenderOrganisationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "InvoiceSenderOrganisationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetInvoiceSenderOrganisationNameList();
    
    /**
     * Gets (as xml) array of all "InvoiceSenderOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetInvoiceSenderOrganisationNameArray();
    
    /**
     * Gets (as xml) ith "InvoiceSenderOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceSenderOrganisationNameArray(int i);
    
    /**
     * Returns number of "InvoiceSenderOrganisationName" element
     */
    int sizeOfInvoiceSenderOrganisationNameArray();
    
    /**
     * Sets array of all "InvoiceSenderOrganisationName" element
     */
    void setInvoiceSenderOrganisationNameArray(java.lang.String[] invoiceSenderOrganisationNameArray);
    
    /**
     * Sets ith "InvoiceSenderOrganisationName" element
     */
    void setInvoiceSenderOrganisationNameArray(int i, java.lang.String invoiceSenderOrganisationName);
    
    /**
     * Sets (as xml) array of all "InvoiceSenderOrganisationName" element
     */
    void xsetInvoiceSenderOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] invoiceSenderOrganisationNameArray);
    
    /**
     * Sets (as xml) ith "InvoiceSenderOrganisationName" element
     */
    void xsetInvoiceSenderOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceSenderOrganisationName);
    
    /**
     * Inserts the value as the ith "InvoiceSenderOrganisationName" element
     */
    void insertInvoiceSenderOrganisationName(int i, java.lang.String invoiceSenderOrganisationName);
    
    /**
     * Appends the value as the last "InvoiceSenderOrganisationName" element
     */
    void addInvoiceSenderOrganisationName(java.lang.String invoiceSenderOrganisationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceSenderOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewInvoiceSenderOrganisationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceSenderOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewInvoiceSenderOrganisationName();
    
    /**
     * Removes the ith "InvoiceSenderOrganisationName" element
     */
    void removeInvoiceSenderOrganisationName(int i);
    
    /**
     * Gets the "InvoiceSenderOrganisationTaxCode" element
     */
    java.lang.String getInvoiceSenderOrganisationTaxCode();
    
    /**
     * Gets (as xml) the "InvoiceSenderOrganisationTaxCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetInvoiceSenderOrganisationTaxCode();
    
    /**
     * True if has "InvoiceSenderOrganisationTaxCode" element
     */
    boolean isSetInvoiceSenderOrganisationTaxCode();
    
    /**
     * Sets the "InvoiceSenderOrganisationTaxCode" element
     */
    void setInvoiceSenderOrganisationTaxCode(java.lang.String invoiceSenderOrganisationTaxCode);
    
    /**
     * Sets (as xml) the "InvoiceSenderOrganisationTaxCode" element
     */
    void xsetInvoiceSenderOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 invoiceSenderOrganisationTaxCode);
    
    /**
     * Unsets the "InvoiceSenderOrganisationTaxCode" element
     */
    void unsetInvoiceSenderOrganisationTaxCode();
    
    /**
     * Gets the "InvoiceSenderCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getInvoiceSenderCode();
    
    /**
     * True if has "InvoiceSenderCode" element
     */
    boolean isSetInvoiceSenderCode();
    
    /**
     * Sets the "InvoiceSenderCode" element
     */
    void setInvoiceSenderCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType invoiceSenderCode);
    
    /**
     * Appends and returns a new empty "InvoiceSenderCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewInvoiceSenderCode();
    
    /**
     * Unsets the "InvoiceSenderCode" element
     */
    void unsetInvoiceSenderCode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this complex type with no child elements. Until setters
         * or the add methods run, the isSet checks report false and the sizeOf count is 0.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType newInstance() {
          // Unlike the type field above, which uses this interface's class loader, creation goes
          // through the context type loader, and passing null for the options means the library
          // defaults apply.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's XmlOptions are handed through unchanged
         * to control how the instance is created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The loader returns a generic XmlObject built for this schema type, and the cast
          // exposes the typed getters and setters declared above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held entirely in memory, with the type field as the expected type.
          // Text that is not well-formed XML raises XmlException rather than returning a partial
          // object.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Parses a string like the single-argument form, with caller-supplied XmlOptions instead
         * of defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options object affects only this parse; no state is kept in Factory between calls.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's content. Failures reading the file raise IOException,
          // while content that cannot be parsed raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that takes XmlOptions, for callers that need non-default parse behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates straight to the loader; this method adds no checks of its own beyond the
          // cast of the result.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the given URL, so both network or stream errors (IOException)
         * and parse errors (XmlException) can occur.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Null options, so the library defaults apply to the parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with caller-supplied XmlOptions passed through to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Like every Factory method, this returns a new object on each call; nothing is cached
          // between calls.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream. The method itself never closes the stream; it only hands it
         * to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input leaves character decoding to the XML parser inside the loader, not to this
          // code.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with caller-supplied XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException comes from reading the stream, XmlException from its content.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a Reader, whose input is already decoded characters, unlike the InputStream
         * forms that supply bytes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Null options, so the library defaults apply to the parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with caller-supplied XmlOptions passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates directly; any cast failure or parse error propagates to the caller.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader. Only XmlException is declared, because
         * reading is done through the StAX reader, not through java.io calls here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Null options, so the library defaults apply to the parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with caller-supplied XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node rather than from raw text, which is why no
         * IOException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Null options, so the library defaults apply to the parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with caller-supplied XmlOptions.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream event type. This can raise that package's
          // XMLStreamException as well as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same XMLInputStream parse, with caller-supplied XmlOptions.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object. It returns a stream wrapping the given one, so the events
          // read from it are checked against this schema type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper as above, with caller-supplied XmlOptions controlling the check.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory is only a holder for static methods and cannot be
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
