/*
 * XML Type:  FactoringAgreementDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML FactoringAgreementDetailsType(@).
 *
 * This is a complex type.
 */
public interface FactoringAgreementDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type descriptor used by the outer factory at the end of this interface, resolved by
     * handle when the interface is first initialized. Each single element has get and set methods
     * that take plain Java strings, plus xget and xset methods that take the schema's string
     * subtypes. FactoringAgreementIdentifier is the only single element without isSet and unset,
     * so once set it cannot be removed through this interface. The other single elements can be
     * tested and removed. FactoringFreeText repeats and uses list, indexed, insert, add and remove
     * methods. The postal address is a nested complex element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FactoringAgreementDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("factoringagreementdetailstype9f1ctype");
    
    /**
     * Gets the "FactoringAgreementIdentifier" element
     */
    java.lang.String getFactoringAgreementIdentifier();
    
    /**
     * Gets (as xml) the "FactoringAgreementIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringAgreementIdentifier();
    
    /**
     * Sets the "FactoringAgreementIdentifier" element
     */
    void setFactoringAgreementIdentifier(java.lang.String factoringAgreementIdentifier);
    
    /**
     * Sets (as xml) the "FactoringAgreementIdentifier" element
     */
    void xsetFactoringAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringAgreementIdentifier);
    
    /**
     * Gets the "TransmissionListIdentifier" element
     */
    java.lang.String getTransmissionListIdentifier();
    
    /**
     * Gets (as xml) the "TransmissionListIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetTransmissionListIdentifier();
    
    /**
     * True if has "TransmissionListIdentifier" element
     */
    boolean isSetTransmissionListIdentifier();
    
    /**
     * Sets the "TransmissionListIdentifier" element
     */
    void setTransmissionListIdentifier(java.lang.String transmissionListIdentifier);
    
    /**
     * Sets (as xml) the "TransmissionListIdentifier" element
     */
    void xsetTransmissionListIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 transmissionListIdentifier);
    
    /**
     * Unsets the "TransmissionListIdentifier" element
     */
    void unsetTransmissionListIdentifier();
    
    /**
     * Gets the "EndorsementClauseCode" element
     */
    java.lang.String getEndorsementClauseCode();
    
    /**
     * Gets (as xml) the "EndorsementClauseCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetEndorsementClauseCode();
    
    /**
     * True if has "EndorsementClauseCode" element
     */
    boolean isSetEndorsementClauseCode();
    
    /**
     * Sets the "EndorsementClauseCode" element
     */
    void setEndorsementClauseCode(java.lang.String endorsementClauseCode);
    
    /**
     * Sets (as xml) the "EndorsementClauseCode" element
     */
    void xsetEndorsementClauseCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 endorsementClauseCode);
    
    /**
     * Unsets the "EndorsementClauseCode" element
     */
    void unsetEndorsementClauseCode();
    
    /**
     * Gets the "FactoringTypeCode" element
     */
    java.lang.String getFactoringTypeCode();
    
    /**
     * Gets (as xml) the "FactoringTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringTypeCode();
    
    /**
     * True if has "FactoringTypeCode" element
     */
    boolean isSetFactoringTypeCode();
    
    /**
     * Sets the "FactoringTypeCode" element
     */
    void setFactoringTypeCode(java.lang.String factoringTypeCode);
    
    /**
     * Sets (as xml) the "FactoringTypeCode" element
     */
    void xsetFactoringTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringTypeCode);
    
    /**
     * Unsets the "FactoringTypeCode" element
     */
    void unsetFactoringTypeCode();
    
    /**
     * Gets a List of "FactoringFreeText" elements
     */
    java.util.List<java.lang.String> getFactoringFreeTextList();
    
    /**
     * Gets array of all "FactoringFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getFactoringFreeTextArray();
    
    /**
     * Gets ith "FactoringFreeText" element
     */
    java.lang.String getFactoringFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "FactoringFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetFactoringFreeTextList();
    
    /**
     * Gets (as xml) array of all "FactoringFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetFactoringFreeTextArray();
    
    /**
     * Gets (as xml) ith "FactoringFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetFactoringFreeTextArray(int i);
    
    /**
     * Returns number of "FactoringFreeText" element
     */
    int sizeOfFactoringFreeTextArray();
    
    /**
     * Sets array of all "FactoringFreeText" element
     */
    void setFactoringFreeTextArray(java.lang.String[] factoringFreeTextArray);
    
    /**
     * Sets ith "FactoringFreeText" element
     */
    void setFactoringFreeTextArray(int i, java.lang.String factoringFreeText);
    
    /**
     * Sets (as xml) array of all "FactoringFreeText" element
     */
    void xsetFactoringFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] factoringFreeTextArray);
    
    /**
     * Sets (as xml) ith "FactoringFreeText" element
     */
    void xsetFactoringFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 factoringFreeText);
    
    /**
     * Inserts the value as the ith "FactoringFreeText" element
     */
    void insertFactoringFreeText(int i, java.lang.String factoringFreeText);
    
    /**
     * Appends the value as the last "FactoringFreeText" element
     */
    void addFactoringFreeText(java.lang.String factoringFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FactoringFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewFactoringFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FactoringFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewFactoringFreeText();
    
    /**
     * Removes the ith "FactoringFreeText" element
     */
    void removeFactoringFreeText(int i);
    
    /**
     * Gets the "FactoringPartyIdentifier" element
     */
    java.lang.String getFactoringPartyIdentifier();
    
    /**
     * Gets (as xml) the "FactoringPartyIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringPartyIdentifier();
    
    /**
     * True if has "FactoringPartyIdentifier" element
     */
    boolean isSetFactoringPartyIdentifier();
    
    /**
     * Sets the "FactoringPartyIdentifier" element
     */
    void setFactoringPartyIdentifier(java.lang.String factoringPartyIdentifier);
    
    /**
     * Sets (as xml) the "FactoringPartyIdentifier" element
     */
    void xsetFactoringPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringPartyIdentifier);
    
    /**
     * Unsets the "FactoringPartyIdentifier" element
     */
    void unsetFactoringPartyIdentifier();
    
    /**
     * Gets the "FactoringPartyName" element
     */
    java.lang.String getFactoringPartyName();
    
    /**
     * Gets (as xml) the "FactoringPartyName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringPartyName();
    
    /**
     * True if has "FactoringPartyName" element
     */
    boolean isSetFactoringPartyName();
    
    /**
     * Sets the "FactoringPartyName" element
     */
    void setFactoringPartyName(java.lang.String factoringPartyName);
    
    /**
     * Sets (as xml) the "FactoringPartyName" element
     */
    void xsetFactoringPartyName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringPartyName);
    
    /**
     * Unsets the "FactoringPartyName" element
     */
    void unsetFactoringPartyName();
    
    /**
     * Gets the "FactoringPartyPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails getFactoringPartyPostalAddressDetails();
    
    /**
     * True if has "FactoringPartyPostalAddressDetails" element
     */
    boolean isSetFactoringPartyPostalAddressDetails();
    
    /**
     * Sets the "FactoringPartyPostalAddressDetails" element
     */
    void setFactoringPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails factoringPartyPostalAddressDetails);
    
    /**
     * Appends and returns a new empty "FactoringPartyPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails addNewFactoringPartyPostalAddressDetails();
    
    /**
     * Unsets the "FactoringPartyPostalAddressDetails" element
     */
    void unsetFactoringPartyPostalAddressDetails();
    
    /**
     * An XML FactoringPartyPostalAddressDetails(@).
     *
     * This is a complex type.
     */
    public interface FactoringPartyPostalAddressDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Descriptor for the nested address element. Inside this nested interface it hides the
         * outer type field, so the nested factory below creates addresses, not agreements. Street
         * name repeats and is handled through list and index methods. Town name and post code have
         * no isSet or unset, so they cannot be removed through this interface. Country code,
         * country name and post office box can be tested and unset. Country code alone uses
         * CountryCodeType for its xml accessors; the other elements use string subtypes.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FactoringPartyPostalAddressDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("factoringpartypostaladdressdetails6834elemtype");
        
        /**
         * Gets a List of "FactoringPartyStreetName" elements
         */
        java.util.List<java.lang.String> getFactoringPartyStreetNameList();
        
        /**
         * Gets array of all "FactoringPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getFactoringPartyStreetNameArray();
        
        /**
         * Gets ith "FactoringPartyStreetName" element
         */
        java.lang.String getFactoringPartyStreetNameArray(int i);
        
        /**
         * Gets (as xml) a List of "FactoringPartyStreetName" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetFactoringPartyStreetNameList();
        
        /**
         * Gets (as xml) array of all "FactoringPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetFactoringPartyStreetNameArray();
        
        /**
         * Gets (as xml) ith "FactoringPartyStreetName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFactoringPartyStreetNameArray(int i);
        
        /**
         * Returns number of "FactoringPartyStreetName" element
         */
        int sizeOfFactoringPartyStreetNameArray();
        
        /**
         * Sets array of all "FactoringPartyStreetName" element
         */
        void setFactoringPartyStreetNameArray(java.lang.String[] factoringPartyStreetNameArray);
        
        /**
         * Sets ith "FactoringPartyStreetName" element
         */
        void setFactoringPartyStreetNameArray(int i, java.lang.String factoringPartyStreetName);
        
        /**
         * Sets (as xml) array of all "FactoringPartyStreetName" element
         */
        void xsetFactoringPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] factoringPartyStreetNameArray);
        
        /**
         * Sets (as xml) ith "FactoringPartyStreetName" element
         */
        void xsetFactoringPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 factoringPartyStreetName);
        
        /**
         * Inserts the value as the ith "FactoringPartyStreetName" element
         */
        void insertFactoringPartyStreetName(int i, java.lang.String factoringPartyStreetName);
        
        /**
         * Appends the value as the last "FactoringPartyStreetName" element
         */
        void addFactoringPartyStreetName(java.lang.String factoringPartyStreetName);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "FactoringPartyStreetName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewFactoringPartyStreetName(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "FactoringPartyStreetName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewFactoringPartyStreetName();
        
        /**
         * Removes the ith "FactoringPartyStreetName" element
         */
        void removeFactoringPartyStreetName(int i);
        
        /**
         * Gets the "FactoringPartyTownName" element
         */
        java.lang.String getFactoringPartyTownName();
        
        /**
         * Gets (as xml) the "FactoringPartyTownName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFactoringPartyTownName();
        
        /**
         * Sets the "FactoringPartyTownName" element
         */
        void setFactoringPartyTownName(java.lang.String factoringPartyTownName);
        
        /**
         * Sets (as xml) the "FactoringPartyTownName" element
         */
        void xsetFactoringPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 factoringPartyTownName);
        
        /**
         * Gets the "FactoringPartyPostCodeIdentifier" element
         */
        java.lang.String getFactoringPartyPostCodeIdentifier();
        
        /**
         * Gets (as xml) the "FactoringPartyPostCodeIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFactoringPartyPostCodeIdentifier();
        
        /**
         * Sets the "FactoringPartyPostCodeIdentifier" element
         */
        void setFactoringPartyPostCodeIdentifier(java.lang.String factoringPartyPostCodeIdentifier);
        
        /**
         * Sets (as xml) the "FactoringPartyPostCodeIdentifier" element
         */
        void xsetFactoringPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 factoringPartyPostCodeIdentifier);
        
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
         * Gets the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        java.lang.String getFactoringPartyPostOfficeBoxIdentifier();
        
        /**
         * Gets (as xml) the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringPartyPostOfficeBoxIdentifier();
        
        /**
         * True if has "FactoringPartyPostOfficeBoxIdentifier" element
         */
        boolean isSetFactoringPartyPostOfficeBoxIdentifier();
        
        /**
         * Sets the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        void setFactoringPartyPostOfficeBoxIdentifier(java.lang.String factoringPartyPostOfficeBoxIdentifier);
        
        /**
         * Sets (as xml) the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        void xsetFactoringPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringPartyPostOfficeBoxIdentifier);
        
        /**
         * Unsets the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        void unsetFactoringPartyPostOfficeBoxIdentifier();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The address type offers only newInstance, with no parse methods, so a standalone
             * address starts empty and is filled through its setters. Inside an agreement, the
             * parent's addNewFactoringPartyPostalAddressDetails creates one in place, while
             * setFactoringPartyPostalAddressDetails accepts an instance made here.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails newInstance() {
              // The type used here is the nested address descriptor, because the nearer
              // declaration hides the agreement's field. A fresh address has no street lines, so
              // sizeOfFactoringPartyStreetNameArray starts at 0.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options form of the address newInstance, with the same empty result. As a worked
             * example: after two calls to addFactoringPartyStreetName the size is 2.
             * insertFactoringPartyStreetName(0, s) then puts s first and moves the earlier lines
             * to indexes 1 and 2, so the size becomes 3.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Null options here give the same result as the no-argument address form above,
              // which itself passes null.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor prevents instantiating this nested factory; both of its
             * methods are static.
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
         * Creates an empty agreement from the context type loader. The identifier, the free-text
         * list, the address and every other element start absent. isSetTransmissionListIdentifier
         * and the other isSet methods therefore return false, and sizeOfFactoringFreeTextArray
         * returns 0 until texts are added.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType newInstance() {
          // Worked example for the free-text list. After three calls to addFactoringFreeText the
          // size is 3. insertFactoringFreeText(1, t) then makes t the second entry and shifts the
          // old entries at indexes 1 and 2 to 2 and 3, giving 4. removeFactoringFreeText(0) brings
          // the size back to 3, with t now first.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options form of newInstance. Passing null is identical to the no-argument form, which
         * hands null to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // For reading all free texts, the whole-array getters are marked deprecated. That leaves
          // getFactoringFreeTextList, xgetFactoringFreeTextList and the indexed getters as the
          // undeprecated ways to read every entry.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and returns it as an agreement; malformed input raises
          // XmlException. The get methods then return the parsed content as Java strings, and the
          // xget methods return it as the schema string subtypes.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options. Null options match the one-argument form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Because each element can be set as a plain string, XmlObject.validate on the returned
          // agreement is the way to check the whole instance against its schema type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Unreadable files raise IOException and bad content
          // raises XmlException, so callers handle both.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with options. Null reproduces the defaults of the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file read is the same as in the form above; only the options passed to the loader
          // differ.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL first, so the call may block on remote access and fail
         * with IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with options. The fetch step is unchanged; only the loader options differ.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes and lets the parser detect the character encoding from the XML itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with options. Null means the defaults used just above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters the Reader has already decoded, so the Reader's charset, not the XML
         * declaration, decides how the bytes became text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with options. Null is the same as the one-argument Reader form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the agreement from a caller-supplied StAX reader. Failures are reported only as
         * XmlException, since no IOException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with options. Null options match the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds a typed agreement from an existing W3C DOM node rather than from serialised text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with options. Null options match the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated streaming input, kept for compatibility. It follows the same context type
          // loader path as the other overloads.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated stream parse. Null matches the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against the agreement type as they are
          // read, without building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options. Null gives the defaults of the form above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps the outer factory static-only. All of its methods share
         * the agreement's type field, not the nested address one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
