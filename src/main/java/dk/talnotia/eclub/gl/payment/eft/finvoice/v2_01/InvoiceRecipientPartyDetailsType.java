/*
 * XML Type:  InvoiceRecipientPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML InvoiceRecipientPartyDetailsType(@).
 *
 * This is a complex type.
 */
public interface InvoiceRecipientPartyDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type shared by every Factory method below. It is resolved once, when this interface
     * is initialised: the compiled type system named in the string is loaded through this
     * interface's own class loader, and the handle is looked up in it. The handle is an opaque key
     * that has to match that type system. Instances hold party details. Elements with isSet and
     * unset accessors (identifier, tax code, recipient code, postal address) can be absent.
     * Organisation name and department repeat, and are read as a list or by index.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceRecipientPartyDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("invoicerecipientpartydetailstype8debtype");
    
    /**
     * Gets the "InvoiceRecipientPartyIdentifier" element
     */
    java.lang.String getInvoiceRecipientPartyIdentifier();
    
    /**
     * Gets (as xml) the "InvoiceRecipientPartyIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientPartyIdentifier();
    
    /**
     * True if has "InvoiceRecipientPartyIdentifier" element
     */
    boolean isSetInvoiceRecipientPartyIdentifier();
    
    /**
     * Sets the "InvoiceRecipientPartyIdentifier" element
     */
    void setInvoiceRecipientPartyIdentifier(java.lang.String invoiceRecipientPartyIdentifier);
    
    /**
     * Sets (as xml) the "InvoiceRecipientPartyIdentifier" element
     */
    void xsetInvoiceRecipientPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientPartyIdentifier);
    
    /**
     * Unsets the "InvoiceRecipientPartyIdentifier" element
     */
    void unsetInvoiceRecipientPartyIdentifier();
    
    /**
     * Gets a List of "InvoiceRecipientOrganisationName" elements
     */
    java.util.List<java.lang.String> getInvoiceRecipientOrganisationNameList();
    
    /**
     * Gets array of all "InvoiceRecipientOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getInvoiceRecipientOrganisationNameArray();
    
    /**
     * Gets ith "InvoiceRecipientOrganisationName" element
     */
    java.lang.String getInvoiceRecipientOrganisationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "InvoiceRecipientOrganisationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetInvoiceRecipientOrganisationNameList();
    
    /**
     * Gets (as xml) array of all "InvoiceRecipientOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetInvoiceRecipientOrganisationNameArray();
    
    /**
     * Gets (as xml) ith "InvoiceRecipientOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientOrganisationNameArray(int i);
    
    /**
     * Returns number of "InvoiceRecipientOrganisationName" element
     */
    int sizeOfInvoiceRecipientOrganisationNameArray();
    
    /**
     * Sets array of all "InvoiceRecipientOrganisationName" element
     */
    void setInvoiceRecipientOrganisationNameArray(java.lang.String[] invoiceRecipientOrganisationNameArray);
    
    /**
     * Sets ith "InvoiceRecipientOrganisationName" element
     */
    void setInvoiceRecipientOrganisationNameArray(int i, java.lang.String invoiceRecipientOrganisationName);
    
    /**
     * Sets (as xml) array of all "InvoiceRecipientOrganisationName" element
     */
    void xsetInvoiceRecipientOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] invoiceRecipientOrganisationNameArray);
    
    /**
     * Sets (as xml) ith "InvoiceRecipientOrganisationName" element
     */
    void xsetInvoiceRecipientOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientOrganisationName);
    
    /**
     * Inserts the value as the ith "InvoiceRecipientOrganisationName" element
     */
    void insertInvoiceRecipientOrganisationName(int i, java.lang.String invoiceRecipientOrganisationName);
    
    /**
     * Appends the value as the last "InvoiceRecipientOrganisationName" element
     */
    void addInvoiceRecipientOrganisationName(java.lang.String invoiceRecipientOrganisationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewInvoiceRecipientOrganisationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewInvoiceRecipientOrganisationName();
    
    /**
     * Removes the ith "InvoiceRecipientOrganisationName" element
     */
    void removeInvoiceRecipientOrganisationName(int i);
    
    /**
     * Gets a List of "InvoiceRecipientDepartment" elements
     */
    java.util.List<java.lang.String> getInvoiceRecipientDepartmentList();
    
    /**
     * Gets array of all "InvoiceRecipientDepartment" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getInvoiceRecipientDepartmentArray();
    
    /**
     * Gets ith "InvoiceRecipientDepartment" element
     */
    java.lang.String getInvoiceRecipientDepartmentArray(int i);
    
    /**
     * Gets (as xml) a List of "InvoiceRecipientDepartment" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetInvoiceRecipientDepartmentList();
    
    /**
     * Gets (as xml) array of all "InvoiceRecipientDepartment" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetInvoiceRecipientDepartmentArray();
    
    /**
     * Gets (as xml) ith "InvoiceRecipientDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientDepartmentArray(int i);
    
    /**
     * Returns number of "InvoiceRecipientDepartment" element
     */
    int sizeOfInvoiceRecipientDepartmentArray();
    
    /**
     * Sets array of all "InvoiceRecipientDepartment" element
     */
    void setInvoiceRecipientDepartmentArray(java.lang.String[] invoiceRecipientDepartmentArray);
    
    /**
     * Sets ith "InvoiceRecipientDepartment" element
     */
    void setInvoiceRecipientDepartmentArray(int i, java.lang.String invoiceRecipientDepartment);
    
    /**
     * Sets (as xml) array of all "InvoiceRecipientDepartment" element
     */
    void xsetInvoiceRecipientDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] invoiceRecipientDepartmentArray);
    
    /**
     * Sets (as xml) ith "InvoiceRecipientDepartment" element
     */
    void xsetInvoiceRecipientDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientDepartment);
    
    /**
     * Inserts the value as the ith "InvoiceRecipientDepartment" element
     */
    void insertInvoiceRecipientDepartment(int i, java.lang.String invoiceRecipientDepartment);
    
    /**
     * Appends the value as the last "InvoiceRecipientDepartment" element
     */
    void addInvoiceRecipientDepartment(java.lang.String invoiceRecipientDepartment);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewInvoiceRecipientDepartment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewInvoiceRecipientDepartment();
    
    /**
     * Removes the ith "InvoiceRecipientDepartment" element
     */
    void removeInvoiceRecipientDepartment(int i);
    
    /**
     * Gets the "InvoiceRecipientOrganisationTaxCode" element
     */
    java.lang.String getInvoiceRecipientOrganisationTaxCode();
    
    /**
     * Gets (as xml) the "InvoiceRecipientOrganisationTaxCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetInvoiceRecipientOrganisationTaxCode();
    
    /**
     * True if has "InvoiceRecipientOrganisationTaxCode" element
     */
    boolean isSetInvoiceRecipientOrganisationTaxCode();
    
    /**
     * Sets the "InvoiceRecipientOrganisationTaxCode" element
     */
    void setInvoiceRecipientOrganisationTaxCode(java.lang.String invoiceRecipientOrganisationTaxCode);
    
    /**
     * Sets (as xml) the "InvoiceRecipientOrganisationTaxCode" element
     */
    void xsetInvoiceRecipientOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 invoiceRecipientOrganisationTaxCode);
    
    /**
     * Unsets the "InvoiceRecipientOrganisationTaxCode" element
     */
    void unsetInvoiceRecipientOrganisationTaxCode();
    
    /**
     * Gets the "InvoiceRecipientCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getInvoiceRecipientCode();
    
    /**
     * True if has "InvoiceRecipientCode" element
     */
    boolean isSetInvoiceRecipientCode();
    
    /**
     * Sets the "InvoiceRecipientCode" element
     */
    void setInvoiceRecipientCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType invoiceRecipientCode);
    
    /**
     * Appends and returns a new empty "InvoiceRecipientCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewInvoiceRecipientCode();
    
    /**
     * Unsets the "InvoiceRecipientCode" element
     */
    void unsetInvoiceRecipientCode();
    
    /**
     * Gets the "InvoiceRecipientPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType getInvoiceRecipientPostalAddressDetails();
    
    /**
     * True if has "InvoiceRecipientPostalAddressDetails" element
     */
    boolean isSetInvoiceRecipientPostalAddressDetails();
    
    /**
     * Sets the "InvoiceRecipientPostalAddressDetails" element
     */
    void setInvoiceRecipientPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType invoiceRecipientPostalAddressDetails);
    
    /**
     * Appends and returns a new empty "InvoiceRecipientPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType addNewInvoiceRecipientPostalAddressDetails();
    
    /**
     * Unsets the "InvoiceRecipientPostalAddressDetails" element
     */
    void unsetInvoiceRecipientPostalAddressDetails();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty instance that belongs to no document. Content is then added through the
         * setters and addNew methods, for example addNewInvoiceRecipientPostalAddressDetails,
         * which creates the nested address in place.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType newInstance() {
          // The loader comes from XmlBeans.getContextTypeLoader on every call, which follows the
          // current thread's context class loader rather than the class loader used to resolve
          // type above. Null options means the library defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation path with options supplied by the caller. Passing null gives exactly the
         * no-argument overload, because that one forwards null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The compiler does not check this cast, so it depends on the loader creating an object
          // of the schema type passed in.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document and asks the loader for this schema type.
          // Malformed XML is reported through the declared XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every source kind below comes as a pair like this one. The one-argument form is this
         * call with null options, so a change in behaviour belongs in the options passed, not in a
         * second code path.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options reference is handed straight to the loader; nothing in Factory inspects
          // it.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file. Besides XmlException for bad XML, a missing or
          // unreadable file propagates as IOException, so callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant with options. It throws the same two exception kinds as the plain file
         * form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Only the options argument differs from the call above; type is the same shared field.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL before parsing, so a failure to fetch it reaches the
         * caller as IOException rather than XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Null options here gives the same defaults as the no-argument creation path.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with options, which are forwarded as given.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes from the caller's stream. Turning the bytes into characters is left to
         * the XML parser, which is what separates this from the Reader form below.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is the caller's object, passed straight through to the loader together with
          // type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant with options. As with every overload here, null options behaves like
         * the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters from a Reader, so the caller's Reader has already done the decoding
         * before the XML parser sees the text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException here comes from reading the Reader; XmlException comes from the content.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with options, forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader. This source declares only XmlException,
         * unlike the file, URL, byte-stream and Reader forms, which also declare IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader is positioned by the caller, and the loader reads from it as it is handed
          // over.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with options; it declares the same single exception.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node, such as part of a document parsed
         * elsewhere. Like the StAX form, it declares only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node and type go to the same context type loader as every other overload, so the
          // result is typed the same way as a parsed string.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant with options, forwarded as given.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Targets the library's older XMLInputStream API, as the deprecated tag marks, and can
          // also throw that API's XMLStreamException. The XMLStreamReader overloads above take the
          // newer StAX reader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated parser, with the same two exceptions.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper that checks the stream's events against this schema type as they are
          // read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Differs from the overload above only in forwarding options to the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All members are static and read only type and the context type loader, so Factory keeps
         * no state of its own between calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
