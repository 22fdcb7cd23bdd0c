/*
 * XML Type:  SellerPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML SellerPartyDetailsType(@).
 *
 * This is a complex type.
 */
public interface SellerPartyDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type that every Factory method below hands to the context type loader, so both new
     * and parsed objects are bound to this complex type. It is found by handle in the compiled
     * type system named here, located through this interface's own class loader, and the handle
     * has to match an entry of that system. As a static final field of an interface it is resolved
     * once, at first initialization, and an exception thrown by the lookup then surfaces as an
     * ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerPartyDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("sellerpartydetailstypead3etype");
    
    /**
     * Gets the "SellerPartyIdentifier" element
     */
    java.lang.String getSellerPartyIdentifier();
    
    /**
     * Gets (as xml) the "SellerPartyIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPartyIdentifier();
    
    /**
     * True if has "SellerPartyIdentifier" element
     */
    boolean isSetSellerPartyIdentifier();
    
    /**
     * Sets the "SellerPartyIdentifier" element
     */
    void setSellerPartyIdentifier(java.lang.String sellerPartyIdentifier);
    
    /**
     * Sets (as xml) the "SellerPartyIdentifier" element
     */
    void xsetSellerPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPartyIdentifier);
    
    /**
     * Unsets the "SellerPartyIdentifier" element
     */
    void unsetSellerPartyIdentifier();
    
    /**
     * Gets the "SellerPartyIdentifierUrlText" element
     */
    java.lang.String getSellerPartyIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SellerPartyIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerPartyIdentifierUrlText();
    
    /**
     * True if has "SellerPartyIdentifierUrlText" element
     */
    boolean isSetSellerPartyIdentifierUrlText();
    
    /**
     * Sets the "SellerPartyIdentifierUrlText" element
     */
    void setSellerPartyIdentifierUrlText(java.lang.String sellerPartyIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SellerPartyIdentifierUrlText" element
     */
    void xsetSellerPartyIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerPartyIdentifierUrlText);
    
    /**
     * Unsets the "SellerPartyIdentifierUrlText" element
     */
    void unsetSellerPartyIdentifierUrlText();
    
    /**
     * Gets a List of "SellerOrganisationName" elements
     */
    java.util.List<java.lang.String> getSellerOrganisationNameList();
    
    /**
     * Gets array of all "SellerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSellerOrganisationNameArray();
    
    /**
     * Gets ith "SellerOrganisationName" element
     */
    java.lang.String getSellerOrganisationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "SellerOrganisationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> xgetSellerOrganisationNameList();
    
    /**
     * Gets (as xml) array of all "SellerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] xgetSellerOrganisationNameArray();
    
    /**
     * Gets (as xml) ith "SellerOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 xgetSellerOrganisationNameArray(int i);
    
    /**
     * Returns number of "SellerOrganisationName" element
     */
    int sizeOfSellerOrganisationNameArray();
    
    /**
     * Sets array of all "SellerOrganisationName" element
     */
    void setSellerOrganisationNameArray(java.lang.String[] sellerOrganisationNameArray);
    
    /**
     * Sets ith "SellerOrganisationName" element
     */
    void setSellerOrganisationNameArray(int i, java.lang.String sellerOrganisationName);
    
    /**
     * Sets (as xml) array of all "SellerOrganisationName" element
     */
    void xsetSellerOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] sellerOrganisationNameArray);
    
    /**
     * Sets (as xml) ith "SellerOrganisationName" element
     */
    void xsetSellerOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 sellerOrganisationName);
    
    /**
     * Inserts the value as the ith "SellerOrganisationName" element
     */
    void insertSellerOrganisationName(int i, java.lang.String sellerOrganisationName);
    
    /**
     * Appends the value as the last "SellerOrganisationName" element
     */
    void addSellerOrganisationName(java.lang.String sellerOrganisationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 insertNewSellerOrganisationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 addNewSellerOrganisationName();
    
    /**
     * Removes the ith "SellerOrganisationName" element
     */
    void removeSellerOrganisationName(int i);
    
    /**
     * Gets a List of "SellerOrganisationDepartment" elements
     */
    java.util.List<java.lang.String> getSellerOrganisationDepartmentList();
    
    /**
     * Gets array of all "SellerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSellerOrganisationDepartmentArray();
    
    /**
     * Gets ith "SellerOrganisationDepartment" element
     */
    java.lang.String getSellerOrganisationDepartmentArray(int i);
    
    /**
     * Gets (as xml) a List of "SellerOrganisationDepartment" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSellerOrganisationDepartmentList();
    
    /**
     * Gets (as xml) array of all "SellerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSellerOrganisationDepartmentArray();
    
    /**
     * Gets (as xml) ith "SellerOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerOrganisationDepartmentArray(int i);
    
    /**
     * Returns number of "SellerOrganisationDepartment" element
     */
    int sizeOfSellerOrganisationDepartmentArray();
    
    /**
     * Sets array of all "SellerOrganisationDepartment" element
     */
    void setSellerOrganisationDepartmentArray(java.lang.String[] sellerOrganisationDepartmentArray);
    
    /**
     * Sets ith "SellerOrganisationDepartment" element
     */
    void setSellerOrganisationDepartmentArray(int i, java.lang.String sellerOrganisationDepartment);
    
    /**
     * Sets (as xml) array of all "SellerOrganisationDepartment" element
     */
    void xsetSellerOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] sellerOrganisationDepartmentArray);
    
    /**
     * Sets (as xml) ith "SellerOrganisationDepartment" element
     */
    void xsetSellerOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerOrganisationDepartment);
    
    /**
     * Inserts the value as the ith "SellerOrganisationDepartment" element
     */
    void insertSellerOrganisationDepartment(int i, java.lang.String sellerOrganisationDepartment);
    
    /**
     * Appends the value as the last "SellerOrganisationDepartment" element
     */
    void addSellerOrganisationDepartment(java.lang.String sellerOrganisationDepartment);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSellerOrganisationDepartment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSellerOrganisationDepartment();
    
    /**
     * Removes the ith "SellerOrganisationDepartment" element
     */
    void removeSellerOrganisationDepartment(int i);
    
    /**
     * Gets the "SellerOrganisationTaxCode" element
     */
    java.lang.String getSellerOrganisationTaxCode();
    
    /**
     * Gets (as xml) the "SellerOrganisationTaxCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerOrganisationTaxCode();
    
    /**
     * True if has "SellerOrganisationTaxCode" element
     */
    boolean isSetSellerOrganisationTaxCode();
    
    /**
     * Sets the "SellerOrganisationTaxCode" element
     */
    void setSellerOrganisationTaxCode(java.lang.String sellerOrganisationTaxCode);
    
    /**
     * Sets (as xml) the "SellerOrganisationTaxCode" element
     */
    void xsetSellerOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerOrganisationTaxCode);
    
    /**
     * Unsets the "SellerOrganisationTaxCode" element
     */
    void unsetSellerOrganisationTaxCode();
    
    /**
     * Gets the "SellerOrganisationTaxCodeUrlText" element
     */
    java.lang.String getSellerOrganisationTaxCodeUrlText();
    
    /**
     * Gets (as xml) the "SellerOrganisationTaxCodeUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerOrganisationTaxCodeUrlText();
    
    /**
     * True if has "SellerOrganisationTaxCodeUrlText" element
     */
    boolean isSetSellerOrganisationTaxCodeUrlText();
    
    /**
     * Sets the "SellerOrganisationTaxCodeUrlText" element
     */
    void setSellerOrganisationTaxCodeUrlText(java.lang.String sellerOrganisationTaxCodeUrlText);
    
    /**
     * Sets (as xml) the "SellerOrganisationTaxCodeUrlText" element
     */
    void xsetSellerOrganisationTaxCodeUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerOrganisationTaxCodeUrlText);
    
    /**
     * Unsets the "SellerOrganisationTaxCodeUrlText" element
     */
    void unsetSellerOrganisationTaxCodeUrlText();
    
    /**
     * Gets the "SellerCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getSellerCode();
    
    /**
     * True if has "SellerCode" element
     */
    boolean isSetSellerCode();
    
    /**
     * Sets the "SellerCode" element
     */
    void setSellerCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType sellerCode);
    
    /**
     * Appends and returns a new empty "SellerCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewSellerCode();
    
    /**
     * Unsets the "SellerCode" element
     */
    void unsetSellerCode();
    
    /**
     * Gets the "SellerPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType getSellerPostalAddressDetails();
    
    /**
     * True if has "SellerPostalAddressDetails" element
     */
    boolean isSetSellerPostalAddressDetails();
    
    /**
     * Sets the "SellerPostalAddressDetails" element
     */
    void setSellerPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType sellerPostalAddressDetails);
    
    /**
     * Appends and returns a new empty "SellerPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType addNewSellerPostalAddressDetails();
    
    /**
     * Unsets the "SellerPostalAddressDetails" element
     */
    void unsetSellerPostalAddressDetails();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty instance: every optional single element reports false from its isSet
         * method, and the SellerOrganisationName and SellerOrganisationDepartment lists have size
         * zero until set, add or addNew calls fill them. SellerCode and SellerPostalAddressDetails
         * are nested objects, so addNewSellerCode and addNewSellerPostalAddressDetails create them
         * inside this instance, where they can then be filled directly.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType newInstance() {
          // Null options leaves the loader on its defaults, and the cast holds because the object
          // is created for the type field. On the new object, addSellerOrganisationName("A") then
          // addSellerOrganisationName("B") gives sizeOfSellerOrganisationNameArray() of 2 and
          // getSellerOrganisationNameArray(1) of "B"; insertSellerOrganisationName(0, "C") then
          // shifts the order to C, A, B, with valid indexes running from 0 to size minus one.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Passes the caller's XmlOptions through unchanged, so any loading behaviour they select
         * applies to the new instance. Optional single elements follow one cycle: a call such as
         * setSellerOrganisationTaxCode makes isSetSellerOrganisationTaxCode true, and
         * unsetSellerOrganisationTaxCode removes the element so it reads false again.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Whatever the options, the new instance is empty; values then go in either as plain
          // strings through the set methods or as typed XML values through xset, whose
          // GenericStringType classes are the schema's simple types for those elements.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself, not a file name or path. Malformed XML raises
          // XmlException, but parsing alone does not run full schema validation, so call
          // validate() on the result when the schema's rules, such as element order or required
          // children, must hold.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse that forwards the caller's options to the parser, so settings that change
         * loading apply to this text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // With null options this behaves exactly like the one-argument string form above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file; a failure to read raises IOException while bad XML
          // raises XmlException, so callers can handle the two cases apart.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options; the two exceptions keep the same meaning as in the form
         * without options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A missing or unreadable file leads to an IOException rather than a result.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from the URL, so problems reaching or reading the resource appear as
         * IOException rather than XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options, otherwise the same as the form without them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the XML parser works out the character encoding from the byte order
         * mark or the XML declaration, as the XML standard prescribes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parsing starts at the stream's current position, so bytes the caller has already
          // consumed are not part of the document.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with the caller's options; encoding detection works as in the form
         * above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters the Reader has already decoded, so any encoding named in an XML
         * declaration does not alter how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters already taken from the Reader before the call are likewise not part of the
          // parsed document.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with the caller's options, otherwise the same as the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader; unlike the file, URL and stream forms it
         * declares only XmlException, as the caller supplies an open reader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with the caller's options; the same single checked exception applies.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Only the options differ from the one-argument StAX form; the reader is consumed in the
          // same way.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node, for content that is already a DOM tree;
         * only XmlException is declared because no file or stream is opened.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with the caller's options, otherwise as above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XmlBeans XMLInputStream API; XMLStreamException covers failures
          // of that stream and XmlException covers content that cannot be loaded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with the caller's options; the XMLStreamReader forms above take
          // XML from a StAX pull reader without this older stream type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than a bound object: the events pass through with validation
          // against the type field applied as they are read, so invalid content is reported during
          // reading instead of after a full load, and the result is never a
          // SellerPartyDetailsType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options reach the validating stream too, so an error listener set on them can collect
          // the validation problems.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every Factory method reads the interface's type field, so the first Factory call
         * triggers the schema type lookup if nothing else has used the interface yet.
         */
        private Factory() { } // No instance of this class allowed
    }
}
