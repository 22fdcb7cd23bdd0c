/*
 * XML Type:  SellerInformationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML SellerInformationDetailsType(@).
 *
 * This is a complex type.
 */
public interface SellerInformationDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved through this interface's class loader from the same named type system that
     * SellerCommunicationDetailsType uses, but with this type's own handle string. This one
     * SchemaType describes the optional single elements, the two repeating lists and the place of
     * the nested postal-address element, whose own type is resolved separately below. For each
     * optional single element, get returns null while the element is absent, set creates it, and
     * unset removes it. isSet is therefore the check that tells an absent element from an empty
     * one. Every outer Factory method passes this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerInformationDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("sellerinformationdetailstype1d38type");
    
    /**
     * Gets the "SellerOfficialPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails getSellerOfficialPostalAddressDetails();
    
    /**
     * True if has "SellerOfficialPostalAddressDetails" element
     */
    boolean isSetSellerOfficialPostalAddressDetails();
    
    /**
     * Sets the "SellerOfficialPostalAddressDetails" element
     */
    void setSellerOfficialPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails sellerOfficialPostalAddressDetails);
    
    /**
     * Appends and returns a new empty "SellerOfficialPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails addNewSellerOfficialPostalAddressDetails();
    
    /**
     * Unsets the "SellerOfficialPostalAddressDetails" element
     */
    void unsetSellerOfficialPostalAddressDetails();
    
    /**
     * Gets the "SellerHomeTownName" element
     */
    java.lang.String getSellerHomeTownName();
    
    /**
     * Gets (as xml) the "SellerHomeTownName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerHomeTownName();
    
    /**
     * True if has "SellerHomeTownName" element
     */
    boolean isSetSellerHomeTownName();
    
    /**
     * Sets the "SellerHomeTownName" element
     */
    void setSellerHomeTownName(java.lang.String sellerHomeTownName);
    
    /**
     * Sets (as xml) the "SellerHomeTownName" element
     */
    void xsetSellerHomeTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerHomeTownName);
    
    /**
     * Unsets the "SellerHomeTownName" element
     */
    void unsetSellerHomeTownName();
    
    /**
     * Gets the "SellerVatRegistrationText" element
     */
    java.lang.String getSellerVatRegistrationText();
    
    /**
     * Gets (as xml) the "SellerVatRegistrationText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerVatRegistrationText();
    
    /**
     * True if has "SellerVatRegistrationText" element
     */
    boolean isSetSellerVatRegistrationText();
    
    /**
     * Sets the "SellerVatRegistrationText" element
     */
    void setSellerVatRegistrationText(java.lang.String sellerVatRegistrationText);
    
    /**
     * Sets (as xml) the "SellerVatRegistrationText" element
     */
    void xsetSellerVatRegistrationText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerVatRegistrationText);
    
    /**
     * Unsets the "SellerVatRegistrationText" element
     */
    void unsetSellerVatRegistrationText();
    
    /**
     * Gets the "SellerVatRegistrationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSellerVatRegistrationDate();
    
    /**
     * True if has "SellerVatRegistrationDate" element
     */
    boolean isSetSellerVatRegistrationDate();
    
    /**
     * Sets the "SellerVatRegistrationDate" element
     */
    void setSellerVatRegistrationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date sellerVatRegistrationDate);
    
    /**
     * Appends and returns a new empty "SellerVatRegistrationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSellerVatRegistrationDate();
    
    /**
     * Unsets the "SellerVatRegistrationDate" element
     */
    void unsetSellerVatRegistrationDate();
    
    /**
     * Gets the "SellerTaxRegistrationText" element
     */
    java.lang.String getSellerTaxRegistrationText();
    
    /**
     * Gets (as xml) the "SellerTaxRegistrationText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerTaxRegistrationText();
    
    /**
     * True if has "SellerTaxRegistrationText" element
     */
    boolean isSetSellerTaxRegistrationText();
    
    /**
     * Sets the "SellerTaxRegistrationText" element
     */
    void setSellerTaxRegistrationText(java.lang.String sellerTaxRegistrationText);
    
    /**
     * Sets (as xml) the "SellerTaxRegistrationText" element
     */
    void xsetSellerTaxRegistrationText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerTaxRegistrationText);
    
    /**
     * Unsets the "SellerTaxRegistrationText" element
     */
    void unsetSellerTaxRegistrationText();
    
    /**
     * Gets the "SellerPhoneNumber" element
     */
    java.lang.String getSellerPhoneNumber();
    
    /**
     * Gets (as xml) the "SellerPhoneNumber" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPhoneNumber();
    
    /**
     * True if has "SellerPhoneNumber" element
     */
    boolean isSetSellerPhoneNumber();
    
    /**
     * Sets the "SellerPhoneNumber" element
     */
    void setSellerPhoneNumber(java.lang.String sellerPhoneNumber);
    
    /**
     * Sets (as xml) the "SellerPhoneNumber" element
     */
    void xsetSellerPhoneNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPhoneNumber);
    
    /**
     * Unsets the "SellerPhoneNumber" element
     */
    void unsetSellerPhoneNumber();
    
    /**
     * Gets the "SellerFaxNumber" element
     */
    java.lang.String getSellerFaxNumber();
    
    /**
     * Gets (as xml) the "SellerFaxNumber" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerFaxNumber();
    
    /**
     * True if has "SellerFaxNumber" element
     */
    boolean isSetSellerFaxNumber();
    
    /**
     * Sets the "SellerFaxNumber" element
     */
    void setSellerFaxNumber(java.lang.String sellerFaxNumber);
    
    /**
     * Sets (as xml) the "SellerFaxNumber" element
     */
    void xsetSellerFaxNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerFaxNumber);
    
    /**
     * Unsets the "SellerFaxNumber" element
     */
    void unsetSellerFaxNumber();
    
    /**
     * Gets the "SellerCommonEmailaddressIdentifier" element
     */
    java.lang.String getSellerCommonEmailaddressIdentifier();
    
    /**
     * Gets (as xml) the "SellerCommonEmailaddressIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetSellerCommonEmailaddressIdentifier();
    
    /**
     * True if has "SellerCommonEmailaddressIdentifier" element
     */
    boolean isSetSellerCommonEmailaddressIdentifier();
    
    /**
     * Sets the "SellerCommonEmailaddressIdentifier" element
     */
    void setSellerCommonEmailaddressIdentifier(java.lang.String sellerCommonEmailaddressIdentifier);
    
    /**
     * Sets (as xml) the "SellerCommonEmailaddressIdentifier" element
     */
    void xsetSellerCommonEmailaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 sellerCommonEmailaddressIdentifier);
    
    /**
     * Unsets the "SellerCommonEmailaddressIdentifier" element
     */
    void unsetSellerCommonEmailaddressIdentifier();
    
    /**
     * Gets the "SellerWebaddressIdentifier" element
     */
    java.lang.String getSellerWebaddressIdentifier();
    
    /**
     * Gets (as xml) the "SellerWebaddressIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerWebaddressIdentifier();
    
    /**
     * True if has "SellerWebaddressIdentifier" element
     */
    boolean isSetSellerWebaddressIdentifier();
    
    /**
     * Sets the "SellerWebaddressIdentifier" element
     */
    void setSellerWebaddressIdentifier(java.lang.String sellerWebaddressIdentifier);
    
    /**
     * Sets (as xml) the "SellerWebaddressIdentifier" element
     */
    void xsetSellerWebaddressIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerWebaddressIdentifier);
    
    /**
     * Unsets the "SellerWebaddressIdentifier" element
     */
    void unsetSellerWebaddressIdentifier();
    
    /**
     * Gets the "SellerFreeText" element
     */
    java.lang.String getSellerFreeText();
    
    /**
     * Gets (as xml) the "SellerFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerFreeText();
    
    /**
     * True if has "SellerFreeText" element
     */
    boolean isSetSellerFreeText();
    
    /**
     * Sets the "SellerFreeText" element
     */
    void setSellerFreeText(java.lang.String sellerFreeText);
    
    /**
     * Sets (as xml) the "SellerFreeText" element
     */
    void xsetSellerFreeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerFreeText);
    
    /**
     * Unsets the "SellerFreeText" element
     */
    void unsetSellerFreeText();
    
    /**
     * Gets a List of "SellerAccountDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType> getSellerAccountDetailsList();
    
    /**
     * Gets array of all "SellerAccountDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType[] getSellerAccountDetailsArray();
    
    /**
     * Gets ith "SellerAccountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType getSellerAccountDetailsArray(int i);
    
    /**
     * Returns number of "SellerAccountDetails" element
     */
    int sizeOfSellerAccountDetailsArray();
    
    /**
     * Sets array of all "SellerAccountDetails" element
     */
    void setSellerAccountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType[] sellerAccountDetailsArray);
    
    /**
     * Sets ith "SellerAccountDetails" element
     */
    void setSellerAccountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType sellerAccountDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerAccountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType insertNewSellerAccountDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerAccountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerAccountDetailsType addNewSellerAccountDetails();
    
    /**
     * Removes the ith "SellerAccountDetails" element
     */
    void removeSellerAccountDetails(int i);
    
    /**
     * Gets a List of "InvoiceRecipientDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType> getInvoiceRecipientDetailsList();
    
    /**
     * Gets array of all "InvoiceRecipientDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType[] getInvoiceRecipientDetailsArray();
    
    /**
     * Gets ith "InvoiceRecipientDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType getInvoiceRecipientDetailsArray(int i);
    
    /**
     * Returns number of "InvoiceRecipientDetails" element
     */
    int sizeOfInvoiceRecipientDetailsArray();
    
    /**
     * Sets array of all "InvoiceRecipientDetails" element
     */
    void setInvoiceRecipientDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType[] invoiceRecipientDetailsArray);
    
    /**
     * Sets ith "InvoiceRecipientDetails" element
     */
    void setInvoiceRecipientDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType invoiceRecipientDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType insertNewInvoiceRecipientDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientDetailsType addNewInvoiceRecipientDetails();
    
    /**
     * Removes the ith "InvoiceRecipientDetails" element
     */
    void removeInvoiceRecipientDetails(int i);
    
    /**
     * An XML SellerOfficialPostalAddressDetails(@).
     *
     * This is a complex type.
     */
    public interface SellerOfficialPostalAddressDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Holds the nested element's own SchemaType, taken from the same type system with a
         * different handle. Java initializes this nested interface separately, so the lookup runs
         * on first use of the nested type, not when the outer type field is set up. Street, town
         * and post code have no isSet or unset accessors, while the two country elements do. That
         * marks the first three as required: an instance made from scratch lacks all three until
         * their setters run. Calling unsetCountryCode, by contrast, returns isSetCountryCode to
         * false.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SellerOfficialPostalAddressDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("sellerofficialpostaladdressdetails9aa9elemtype");
        
        /**
         * Gets the "SellerOfficialStreetName" element
         */
        java.lang.String getSellerOfficialStreetName();
        
        /**
         * Gets (as xml) the "SellerOfficialStreetName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerOfficialStreetName();
        
        /**
         * Sets the "SellerOfficialStreetName" element
         */
        void setSellerOfficialStreetName(java.lang.String sellerOfficialStreetName);
        
        /**
         * Sets (as xml) the "SellerOfficialStreetName" element
         */
        void xsetSellerOfficialStreetName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerOfficialStreetName);
        
        /**
         * Gets the "SellerOfficialTownName" element
         */
        java.lang.String getSellerOfficialTownName();
        
        /**
         * Gets (as xml) the "SellerOfficialTownName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerOfficialTownName();
        
        /**
         * Sets the "SellerOfficialTownName" element
         */
        void setSellerOfficialTownName(java.lang.String sellerOfficialTownName);
        
        /**
         * Sets (as xml) the "SellerOfficialTownName" element
         */
        void xsetSellerOfficialTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerOfficialTownName);
        
        /**
         * Gets the "SellerOfficialPostCodeIdentifier" element
         */
        java.lang.String getSellerOfficialPostCodeIdentifier();
        
        /**
         * Gets (as xml) the "SellerOfficialPostCodeIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerOfficialPostCodeIdentifier();
        
        /**
         * Sets the "SellerOfficialPostCodeIdentifier" element
         */
        void setSellerOfficialPostCodeIdentifier(java.lang.String sellerOfficialPostCodeIdentifier);
        
        /**
         * Sets (as xml) the "SellerOfficialPostCodeIdentifier" element
         */
        void xsetSellerOfficialPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerOfficialPostCodeIdentifier);
        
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
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Only newInstance variants exist here, with no parse overloads. A postal-address
             * element read from XML is therefore reached by parsing the outer type and calling
             * getSellerOfficialPostalAddressDetails. This factory builds a value apart from any
             * parent for later use with setSellerOfficialPostalAddressDetails, whereas
             * addNewSellerOfficialPostalAddressDetails creates one directly inside its parent.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails newInstance() {
              // Creates an empty standalone element of the nested type. The cast is valid because
              // the loader is asked for the nested type's own SchemaType, not the outer one.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, with the caller's options reaching the loader; null
             * gives identical behaviour.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Only the options argument differs from the call above; both build the nested type
              // with none of its five elements set.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType.SellerOfficialPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * A private constructor on a final class means this nested Factory only groups static
             * methods and is never instantiated or subclassed.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty seller information element: every isSet call returns false and both
         * sizeOf counts return 0. Repeating elements are then built with addNew, which appends, or
         * insertNew, which shifts later entries. For example, with two SellerAccountDetails
         * present, insertNewSellerAccountDetails(1) puts an empty one at index 1 and moves the
         * former index 1 to index 2. A following removeSellerAccountDetails(0) then moves every
         * entry down by one. The loader is taken from the calling thread's context class loader on
         * every call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType newInstance() {
          // Passes this interface's type, not the nested one, so the result is the outer element;
          // null options select library defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the caller's options to the loader; a null value makes this equal to the
         * no-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and returns it as this type. Repeated SellerAccountDetails and
          // InvoiceRecipientDetails elements are exposed by the List getters and indexed accessors
          // in the order they appear. For example, three SellerAccountDetails children give
          // sizeOfSellerAccountDetailsArray() equal to 3 and valid indexes 0 to 2. Parsing does
          // not check schema validity: content missing the required street name still loads, and
          // only validate() on the result reports it. Unparseable text raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Per-call options such as an error listener apply only to this parse; null makes it
         * behave like the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Declares IOException for failures reading the file and XmlException for content that
          // cannot be parsed, so an unreadable file and bad XML can be handled separately.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options are forwarded unchanged; null matches the file overload without options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the resource behind u and parses it as this type, with the same two exception
         * kinds as the file form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options; null reduces it to the overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Bytes are decoded by the parser, so the encoding comes from the XML declaration or the
         * options rather than from the caller.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Same byte-stream parse with options passed through; null equals the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters arrive already decoded, so an encoding named in the XML declaration does not
         * change how this input is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options forwarded unchanged; null behaves as above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX input declares only XmlException, so callers using this overload need no
         * IOException handling.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options variant of the StAX parse; a null value gives the same result as the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads from an existing DOM node, so no text decoding is involved and only XmlException
         * can be raised.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options; null matches the one-argument DOM overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated path through the library's own XMLInputStream, which also declares that
          // API's XMLStreamException. The javax.xml.stream overloads above accept the same content
          // without deprecation.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated stream parse with caller options; null equals the form above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream instead of an instance. The loader checks events against this type as
          // the caller reads them through the wrapper, so no SellerInformationDetailsType object
          // is built here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null gives the defaults used by the overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With the class declared final, this keeps the outer Factory a static-only holder that
         * cannot be instantiated or extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
