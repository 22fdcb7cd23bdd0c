/*
 * XML Type:  BuyerPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML BuyerPartyDetailsType(@).
 *
 * This is a complex type.
 */
public interface BuyerPartyDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up this type's compiled schema once, when the interface is initialized. It loads the
     * type system "schemaorg_apache_xmlbeans.system.finvoicev201" through the class loader of
     * BuyerPartyDetailsType and resolves the handle string. Every Factory call hands this
     * SchemaType to the loader, which is how a parse knows which root content to require and how
     * newInstance knows what kind of object to build. If the type system or handle cannot be
     * found, initialization of the interface fails, and so does every Factory method that touches
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BuyerPartyDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("buyerpartydetailstype76c0type");
    
    /**
     * Gets the "BuyerPartyIdentifier" element
     */
    java.lang.String getBuyerPartyIdentifier();
    
    /**
     * Gets (as xml) the "BuyerPartyIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerPartyIdentifier();
    
    /**
     * True if has "BuyerPartyIdentifier" element
     */
    boolean isSetBuyerPartyIdentifier();
    
    /**
     * Sets the "BuyerPartyIdentifier" element
     */
    void setBuyerPartyIdentifier(java.lang.String buyerPartyIdentifier);
    
    /**
     * Sets (as xml) the "BuyerPartyIdentifier" element
     */
    void xsetBuyerPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerPartyIdentifier);
    
    /**
     * Unsets the "BuyerPartyIdentifier" element
     */
    void unsetBuyerPartyIdentifier();
    
    /**
     * Gets a List of "BuyerOrganisationName" elements
     */
    java.util.List<java.lang.String> getBuyerOrganisationNameList();
    
    /**
     * Gets array of all "BuyerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getBuyerOrganisationNameArray();
    
    /**
     * Gets ith "BuyerOrganisationName" element
     */
    java.lang.String getBuyerOrganisationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "BuyerOrganisationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> xgetBuyerOrganisationNameList();
    
    /**
     * Gets (as xml) array of all "BuyerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] xgetBuyerOrganisationNameArray();
    
    /**
     * Gets (as xml) ith "BuyerOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 xgetBuyerOrganisationNameArray(int i);
    
    /**
     * Returns number of "BuyerOrganisationName" element
     */
    int sizeOfBuyerOrganisationNameArray();
    
    /**
     * Sets array of all "BuyerOrganisationName" element
     */
    void setBuyerOrganisationNameArray(java.lang.String[] buyerOrganisationNameArray);
    
    /**
     * Sets ith "BuyerOrganisationName" element
     */
    void setBuyerOrganisationNameArray(int i, java.lang.String buyerOrganisationName);
    
    /**
     * Sets (as xml) array of all "BuyerOrganisationName" element
     */
    void xsetBuyerOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] buyerOrganisationNameArray);
    
    /**
     * Sets (as xml) ith "BuyerOrganisationName" element
     */
    void xsetBuyerOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 buyerOrganisationName);
    
    /**
     * Inserts the value as the ith "BuyerOrganisationName" element
     */
    void insertBuyerOrganisationName(int i, java.lang.String buyerOrganisationName);
    
    /**
     * Appends the value as the last "BuyerOrganisationName" element
     */
    void addBuyerOrganisationName(java.lang.String buyerOrganisationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BuyerOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 insertNewBuyerOrganisationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BuyerOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 addNewBuyerOrganisationName();
    
    /**
     * Removes the ith "BuyerOrganisationName" element
     */
    void removeBuyerOrganisationName(int i);
    
    /**
     * Gets a List of "BuyerOrganisationDepartment" elements
     */
    java.util.List<java.lang.String> getBuyerOrganisationDepartmentList();
    
    /**
     * Gets array of all "BuyerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getBuyerOrganisationDepartmentArray();
    
    /**
     * Gets ith "BuyerOrganisationDepartment" element
     */
    java.lang.String getBuyerOrganisationDepartmentArray(int i);
    
    /**
     * Gets (as xml) a List of "BuyerOrganisationDepartment" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetBuyerOrganisationDepartmentList();
    
    /**
     * Gets (as xml) array of all "BuyerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetBuyerOrganisationDepartmentArray();
    
    /**
     * Gets (as xml) ith "BuyerOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerOrganisationDepartmentArray(int i);
    
    /**
     * Returns number of "BuyerOrganisationDepartment" element
     */
    int sizeOfBuyerOrganisationDepartmentArray();
    
    /**
     * Sets array of all "BuyerOrganisationDepartment" element
     */
    void setBuyerOrganisationDepartmentArray(java.lang.String[] buyerOrganisationDepartmentArray);
    
    /**
     * Sets ith "BuyerOrganisationDepartment" element
     */
    void setBuyerOrganisationDepartmentArray(int i, java.lang.String buyerOrganisationDepartment);
    
    /**
     * Sets (as xml) array of all "BuyerOrganisationDepartment" element
     */
    void xsetBuyerOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] buyerOrganisationDepartmentArray);
    
    /**
     * Sets (as xml) ith "BuyerOrganisationDepartment" element
     */
    void xsetBuyerOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerOrganisationDepartment);
    
    /**
     * Inserts the value as the ith "BuyerOrganisationDepartment" element
     */
    void insertBuyerOrganisationDepartment(int i, java.lang.String buyerOrganisationDepartment);
    
    /**
     * Appends the value as the last "BuyerOrganisationDepartment" element
     */
    void addBuyerOrganisationDepartment(java.lang.String buyerOrganisationDepartment);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BuyerOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewBuyerOrganisationDepartment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BuyerOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewBuyerOrganisationDepartment();
    
    /**
     * Removes the ith "BuyerOrganisationDepartment" element
     */
    void removeBuyerOrganisationDepartment(int i);
    
    /**
     * Gets the "BuyerOrganisationTaxCode" element
     */
    java.lang.String getBuyerOrganisationTaxCode();
    
    /**
     * Gets (as xml) the "BuyerOrganisationTaxCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerOrganisationTaxCode();
    
    /**
     * True if has "BuyerOrganisationTaxCode" element
     */
    boolean isSetBuyerOrganisationTaxCode();
    
    /**
     * Sets the "BuyerOrganisationTaxCode" element
     */
    void setBuyerOrganisationTaxCode(java.lang.String buyerOrganisationTaxCode);
    
    /**
     * Sets (as xml) the "BuyerOrganisationTaxCode" element
     */
    void xsetBuyerOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerOrganisationTaxCode);
    
    /**
     * Unsets the "BuyerOrganisationTaxCode" element
     */
    void unsetBuyerOrganisationTaxCode();
    
    /**
     * Gets the "BuyerCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getBuyerCode();
    
    /**
     * True if has "BuyerCode" element
     */
    boolean isSetBuyerCode();
    
    /**
     * Sets the "BuyerCode" element
     */
    void setBuyerCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType buyerCode);
    
    /**
     * Appends and returns a new empty "BuyerCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewBuyerCode();
    
    /**
     * Unsets the "BuyerCode" element
     */
    void unsetBuyerCode();
    
    /**
     * Gets the "BuyerPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType getBuyerPostalAddressDetails();
    
    /**
     * True if has "BuyerPostalAddressDetails" element
     */
    boolean isSetBuyerPostalAddressDetails();
    
    /**
     * Sets the "BuyerPostalAddressDetails" element
     */
    void setBuyerPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType buyerPostalAddressDetails);
    
    /**
     * Appends and returns a new empty "BuyerPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType addNewBuyerPostalAddressDetails();
    
    /**
     * Unsets the "BuyerPostalAddressDetails" element
     */
    void unsetBuyerPostalAddressDetails();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, unattached BuyerPartyDetailsType with no child elements. The
         * single-valued elements (BuyerPartyIdentifier, BuyerOrganisationTaxCode, BuyerCode,
         * BuyerPostalAddressDetails) report false from their isSet methods. The repeated ones
         * (BuyerOrganisationName, BuyerOrganisationDepartment) report zero from their sizeOf
         * methods until something is added.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType newInstance() {
          // The loader is XmlBeans.getContextTypeLoader, tied to the thread's context class loader
          // rather than the one that resolved type. Null stands for default options. The cast is
          // needed because the loader returns a plain XmlObject.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument newInstance, except that the given XmlOptions are forwarded
         * as they are instead of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The same SchemaType is used whatever options are given, so the options cannot change
          // what kind of object is built.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as a complete XML document and checks that its content is of type.
          // Malformed XML, or a root of a different schema type, raises XmlException. No partially
          // filled object is returned.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The string is parsed exactly as in the one-argument form, except that the caller's
         * options are forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go only to this parse call and are not kept as state in Factory.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file, then applies the same type check as the string form. Read
          // problems are reported as IOException, and content problems as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with caller options forwarded to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As with the other overloads, the only difference from the one-argument version is that
          // options replace null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the content at the URL and parses it as a document of type. Failure to open or
         * read the resource surfaces as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Null options make this behave like the other default-option overloads, so results from
          // a URL and from a file with identical content should agree.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes. The XML parser works out their character encoding, so the caller must
         * not decode them first.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Whether the stream is closed afterwards is left to the loader, so the caller should
          // keep track of the stream it passed in.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters from a Reader. The caller's Reader has already decoded them, so this
         * form does not work out an encoding from the bytes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Like the byte-stream form, the result must match type or XmlException is thrown.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader. Only XmlException is declared, because
         * this method opens no java.io source of its own.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Passes null options, the same default as the other one-argument overloads.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with caller options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads from an existing DOM node instead of serialized text. The node's content must be
         * of type, or XmlException is thrown.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The type check here is the same one the text-based overloads rely on, so mismatched
          // DOM content is rejected in the same way.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with caller options forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream, which is deprecated. Besides XmlException,
          // reading that stream can throw its own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream form with options; it otherwise matches the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods, builds no BuyerPartyDetailsType. It returns a wrapper around
          // the given stream that validates its events against type as they are consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that also forwards caller options to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor prevents instances, so Factory is used only through its static
         * methods. Each of those methods is a thin cast around a loader call bound to type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
