/*
 * XML Type:  Payer
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;


/**
 * An XML Payer(@).
 *
 * This is a complex type.
 */
public interface Payer extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once, when Payer is first initialized: the type system with the name given here is
     * looked up through the class loader that loaded Payer, and resolveHandle selects the Payer
     * definition inside it. This SchemaType defines the element layout behind the accessors above,
     * including the DateOfBirth element that can be nil and the repeated Subscription and Invoice
     * elements, and every Factory method passes it to the loader. Any exception thrown here
     * happens during static initialization, so it surfaces as an ExceptionInInitializerError on
     * first use, such as the first Factory call, rather than as an XmlException.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Payer.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.dorvirenxml").resolveHandle("payer526ctype");
    
    /**
     * Gets the "PersonType" element
     */
    java.lang.String getPersonType();
    
    /**
     * Gets (as xml) the "PersonType" element
     */
    org.apache.xmlbeans.XmlString xgetPersonType();
    
    /**
     * True if has "PersonType" element
     */
    boolean isSetPersonType();
    
    /**
     * Sets the "PersonType" element
     */
    void setPersonType(java.lang.String personType);
    
    /**
     * Sets (as xml) the "PersonType" element
     */
    void xsetPersonType(org.apache.xmlbeans.XmlString personType);
    
    /**
     * Unsets the "PersonType" element
     */
    void unsetPersonType();
    
    /**
     * Gets the "PersonId" element
     */
    java.lang.String getPersonId();
    
    /**
     * Gets (as xml) the "PersonId" element
     */
    org.apache.xmlbeans.XmlString xgetPersonId();
    
    /**
     * True if has "PersonId" element
     */
    boolean isSetPersonId();
    
    /**
     * Sets the "PersonId" element
     */
    void setPersonId(java.lang.String personId);
    
    /**
     * Sets (as xml) the "PersonId" element
     */
    void xsetPersonId(org.apache.xmlbeans.XmlString personId);
    
    /**
     * Unsets the "PersonId" element
     */
    void unsetPersonId();
    
    /**
     * Gets the "LegacyId" element
     */
    java.lang.String getLegacyId();
    
    /**
     * Gets (as xml) the "LegacyId" element
     */
    org.apache.xmlbeans.XmlString xgetLegacyId();
    
    /**
     * True if has "LegacyId" element
     */
    boolean isSetLegacyId();
    
    /**
     * Sets the "LegacyId" element
     */
    void setLegacyId(java.lang.String legacyId);
    
    /**
     * Sets (as xml) the "LegacyId" element
     */
    void xsetLegacyId(org.apache.xmlbeans.XmlString legacyId);
    
    /**
     * Unsets the "LegacyId" element
     */
    void unsetLegacyId();
    
    /**
     * Gets the "RecordType" element
     */
    java.lang.String getRecordType();
    
    /**
     * Gets (as xml) the "RecordType" element
     */
    org.apache.xmlbeans.XmlString xgetRecordType();
    
    /**
     * True if has "RecordType" element
     */
    boolean isSetRecordType();
    
    /**
     * Sets the "RecordType" element
     */
    void setRecordType(java.lang.String recordType);
    
    /**
     * Sets (as xml) the "RecordType" element
     */
    void xsetRecordType(org.apache.xmlbeans.XmlString recordType);
    
    /**
     * Unsets the "RecordType" element
     */
    void unsetRecordType();
    
    /**
     * Gets the "Salutation" element
     */
    java.lang.String getSalutation();
    
    /**
     * Gets (as xml) the "Salutation" element
     */
    org.apache.xmlbeans.XmlString xgetSalutation();
    
    /**
     * True if has "Salutation" element
     */
    boolean isSetSalutation();
    
    /**
     * Sets the "Salutation" element
     */
    void setSalutation(java.lang.String salutation);
    
    /**
     * Sets (as xml) the "Salutation" element
     */
    void xsetSalutation(org.apache.xmlbeans.XmlString salutation);
    
    /**
     * Unsets the "Salutation" element
     */
    void unsetSalutation();
    
    /**
     * Gets the "FirstName" element
     */
    java.lang.String getFirstName();
    
    /**
     * Gets (as xml) the "FirstName" element
     */
    org.apache.xmlbeans.XmlString xgetFirstName();
    
    /**
     * True if has "FirstName" element
     */
    boolean isSetFirstName();
    
    /**
     * Sets the "FirstName" element
     */
    void setFirstName(java.lang.String firstName);
    
    /**
     * Sets (as xml) the "FirstName" element
     */
    void xsetFirstName(org.apache.xmlbeans.XmlString firstName);
    
    /**
     * Unsets the "FirstName" element
     */
    void unsetFirstName();
    
    /**
     * Gets the "LastName" element
     */
    java.lang.String getLastName();
    
    /**
     * Gets (as xml) the "LastName" element
     */
    org.apache.xmlbeans.XmlString xgetLastName();
    
    /**
     * True if has "LastName" element
     */
    boolean isSetLastName();
    
    /**
     * Sets the "LastName" element
     */
    void setLastName(java.lang.String lastName);
    
    /**
     * Sets (as xml) the "LastName" element
     */
    void xsetLastName(org.apache.xmlbeans.XmlString lastName);
    
    /**
     * Unsets the "LastName" element
     */
    void unsetLastName();
    
    /**
     * Gets the "MiddleName" element
     */
    java.lang.String getMiddleName();
    
    /**
     * Gets (as xml) the "MiddleName" element
     */
    org.apache.xmlbeans.XmlString xgetMiddleName();
    
    /**
     * True if has "MiddleName" element
     */
    boolean isSetMiddleName();
    
    /**
     * Sets the "MiddleName" element
     */
    void setMiddleName(java.lang.String middleName);
    
    /**
     * Sets (as xml) the "MiddleName" element
     */
    void xsetMiddleName(org.apache.xmlbeans.XmlString middleName);
    
    /**
     * Unsets the "MiddleName" element
     */
    void unsetMiddleName();
    
    /**
     * Gets the "FullName" element
     */
    java.lang.String getFullName();
    
    /**
     * Gets (as xml) the "FullName" element
     */
    org.apache.xmlbeans.XmlString xgetFullName();
    
    /**
     * True if has "FullName" element
     */
    boolean isSetFullName();
    
    /**
     * Sets the "FullName" element
     */
    void setFullName(java.lang.String fullName);
    
    /**
     * Sets (as xml) the "FullName" element
     */
    void xsetFullName(org.apache.xmlbeans.XmlString fullName);
    
    /**
     * Unsets the "FullName" element
     */
    void unsetFullName();
    
    /**
     * Gets the "DateOfBirth" element
     */
    java.util.Calendar getDateOfBirth();
    
    /**
     * Gets (as xml) the "DateOfBirth" element
     */
    org.apache.xmlbeans.XmlDate xgetDateOfBirth();
    
    /**
     * Tests for nil "DateOfBirth" element
     */
    boolean isNilDateOfBirth();
    
    /**
     * True if has "DateOfBirth" element
     */
    boolean isSetDateOfBirth();
    
    /**
     * Sets the "DateOfBirth" element
     */
    void setDateOfBirth(java.util.Calendar dateOfBirth);
    
    /**
     * Sets (as xml) the "DateOfBirth" element
     */
    void xsetDateOfBirth(org.apache.xmlbeans.XmlDate dateOfBirth);
    
    /**
     * Nils the "DateOfBirth" element
     */
    void setNilDateOfBirth();
    
    /**
     * Unsets the "DateOfBirth" element
     */
    void unsetDateOfBirth();
    
    /**
     * Gets the "SSNCID" element
     */
    java.lang.String getSSNCID();
    
    /**
     * Gets (as xml) the "SSNCID" element
     */
    org.apache.xmlbeans.XmlString xgetSSNCID();
    
    /**
     * True if has "SSNCID" element
     */
    boolean isSetSSNCID();
    
    /**
     * Sets the "SSNCID" element
     */
    void setSSNCID(java.lang.String ssncid);
    
    /**
     * Sets (as xml) the "SSNCID" element
     */
    void xsetSSNCID(org.apache.xmlbeans.XmlString ssncid);
    
    /**
     * Unsets the "SSNCID" element
     */
    void unsetSSNCID();
    
    /**
     * Gets the "Address1" element
     */
    java.lang.String getAddress1();
    
    /**
     * Gets (as xml) the "Address1" element
     */
    org.apache.xmlbeans.XmlString xgetAddress1();
    
    /**
     * True if has "Address1" element
     */
    boolean isSetAddress1();
    
    /**
     * Sets the "Address1" element
     */
    void setAddress1(java.lang.String address1);
    
    /**
     * Sets (as xml) the "Address1" element
     */
    void xsetAddress1(org.apache.xmlbeans.XmlString address1);
    
    /**
     * Unsets the "Address1" element
     */
    void unsetAddress1();
    
    /**
     * Gets the "Address2" element
     */
    java.lang.String getAddress2();
    
    /**
     * Gets (as xml) the "Address2" element
     */
    org.apache.xmlbeans.XmlString xgetAddress2();
    
    /**
     * True if has "Address2" element
     */
    boolean isSetAddress2();
    
    /**
     * Sets the "Address2" element
     */
    void setAddress2(java.lang.String address2);
    
    /**
     * Sets (as xml) the "Address2" element
     */
    void xsetAddress2(org.apache.xmlbeans.XmlString address2);
    
    /**
     * Unsets the "Address2" element
     */
    void unsetAddress2();
    
    /**
     * Gets the "Address3" element
     */
    java.lang.String getAddress3();
    
    /**
     * Gets (as xml) the "Address3" element
     */
    org.apache.xmlbeans.XmlString xgetAddress3();
    
    /**
     * True if has "Address3" element
     */
    boolean isSetAddress3();
    
    /**
     * Sets the "Address3" element
     */
    void setAddress3(java.lang.String address3);
    
    /**
     * Sets (as xml) the "Address3" element
     */
    void xsetAddress3(org.apache.xmlbeans.XmlString address3);
    
    /**
     * Unsets the "Address3" element
     */
    void unsetAddress3();
    
    /**
     * Gets the "CoName" element
     */
    java.lang.String getCoName();
    
    /**
     * Gets (as xml) the "CoName" element
     */
    org.apache.xmlbeans.XmlString xgetCoName();
    
    /**
     * True if has "CoName" element
     */
    boolean isSetCoName();
    
    /**
     * Sets the "CoName" element
     */
    void setCoName(java.lang.String coName);
    
    /**
     * Sets (as xml) the "CoName" element
     */
    void xsetCoName(org.apache.xmlbeans.XmlString coName);
    
    /**
     * Unsets the "CoName" element
     */
    void unsetCoName();
    
    /**
     * Gets the "County" element
     */
    java.lang.String getCounty();
    
    /**
     * Gets (as xml) the "County" element
     */
    org.apache.xmlbeans.XmlString xgetCounty();
    
    /**
     * True if has "County" element
     */
    boolean isSetCounty();
    
    /**
     * Sets the "County" element
     */
    void setCounty(java.lang.String county);
    
    /**
     * Sets (as xml) the "County" element
     */
    void xsetCounty(org.apache.xmlbeans.XmlString county);
    
    /**
     * Unsets the "County" element
     */
    void unsetCounty();
    
    /**
     * Gets the "Province" element
     */
    java.lang.String getProvince();
    
    /**
     * Gets (as xml) the "Province" element
     */
    org.apache.xmlbeans.XmlString xgetProvince();
    
    /**
     * True if has "Province" element
     */
    boolean isSetProvince();
    
    /**
     * Sets the "Province" element
     */
    void setProvince(java.lang.String province);
    
    /**
     * Sets (as xml) the "Province" element
     */
    void xsetProvince(org.apache.xmlbeans.XmlString province);
    
    /**
     * Unsets the "Province" element
     */
    void unsetProvince();
    
    /**
     * Gets the "Postcode" element
     */
    java.lang.String getPostcode();
    
    /**
     * Gets (as xml) the "Postcode" element
     */
    org.apache.xmlbeans.XmlString xgetPostcode();
    
    /**
     * True if has "Postcode" element
     */
    boolean isSetPostcode();
    
    /**
     * Sets the "Postcode" element
     */
    void setPostcode(java.lang.String postcode);
    
    /**
     * Sets (as xml) the "Postcode" element
     */
    void xsetPostcode(org.apache.xmlbeans.XmlString postcode);
    
    /**
     * Unsets the "Postcode" element
     */
    void unsetPostcode();
    
    /**
     * Gets the "City" element
     */
    java.lang.String getCity();
    
    /**
     * Gets (as xml) the "City" element
     */
    org.apache.xmlbeans.XmlString xgetCity();
    
    /**
     * True if has "City" element
     */
    boolean isSetCity();
    
    /**
     * Sets the "City" element
     */
    void setCity(java.lang.String city);
    
    /**
     * Sets (as xml) the "City" element
     */
    void xsetCity(org.apache.xmlbeans.XmlString city);
    
    /**
     * Unsets the "City" element
     */
    void unsetCity();
    
    /**
     * Gets the "Country" element
     */
    java.lang.String getCountry();
    
    /**
     * Gets (as xml) the "Country" element
     */
    org.apache.xmlbeans.XmlString xgetCountry();
    
    /**
     * True if has "Country" element
     */
    boolean isSetCountry();
    
    /**
     * Sets the "Country" element
     */
    void setCountry(java.lang.String country);
    
    /**
     * Sets (as xml) the "Country" element
     */
    void xsetCountry(org.apache.xmlbeans.XmlString country);
    
    /**
     * Unsets the "Country" element
     */
    void unsetCountry();
    
    /**
     * Gets the "PhoneMobile" element
     */
    java.lang.String getPhoneMobile();
    
    /**
     * Gets (as xml) the "PhoneMobile" element
     */
    org.apache.xmlbeans.XmlString xgetPhoneMobile();
    
    /**
     * True if has "PhoneMobile" element
     */
    boolean isSetPhoneMobile();
    
    /**
     * Sets the "PhoneMobile" element
     */
    void setPhoneMobile(java.lang.String phoneMobile);
    
    /**
     * Sets (as xml) the "PhoneMobile" element
     */
    void xsetPhoneMobile(org.apache.xmlbeans.XmlString phoneMobile);
    
    /**
     * Unsets the "PhoneMobile" element
     */
    void unsetPhoneMobile();
    
    /**
     * Gets the "PhoneHome" element
     */
    java.lang.String getPhoneHome();
    
    /**
     * Gets (as xml) the "PhoneHome" element
     */
    org.apache.xmlbeans.XmlString xgetPhoneHome();
    
    /**
     * True if has "PhoneHome" element
     */
    boolean isSetPhoneHome();
    
    /**
     * Sets the "PhoneHome" element
     */
    void setPhoneHome(java.lang.String phoneHome);
    
    /**
     * Sets (as xml) the "PhoneHome" element
     */
    void xsetPhoneHome(org.apache.xmlbeans.XmlString phoneHome);
    
    /**
     * Unsets the "PhoneHome" element
     */
    void unsetPhoneHome();
    
    /**
     * Gets the "PhoneWork" element
     */
    java.lang.String getPhoneWork();
    
    /**
     * Gets (as xml) the "PhoneWork" element
     */
    org.apache.xmlbeans.XmlString xgetPhoneWork();
    
    /**
     * True if has "PhoneWork" element
     */
    boolean isSetPhoneWork();
    
    /**
     * Sets the "PhoneWork" element
     */
    void setPhoneWork(java.lang.String phoneWork);
    
    /**
     * Sets (as xml) the "PhoneWork" element
     */
    void xsetPhoneWork(org.apache.xmlbeans.XmlString phoneWork);
    
    /**
     * Unsets the "PhoneWork" element
     */
    void unsetPhoneWork();
    
    /**
     * Gets the "Email" element
     */
    java.lang.String getEmail();
    
    /**
     * Gets (as xml) the "Email" element
     */
    org.apache.xmlbeans.XmlString xgetEmail();
    
    /**
     * True if has "Email" element
     */
    boolean isSetEmail();
    
    /**
     * Sets the "Email" element
     */
    void setEmail(java.lang.String email);
    
    /**
     * Sets (as xml) the "Email" element
     */
    void xsetEmail(org.apache.xmlbeans.XmlString email);
    
    /**
     * Unsets the "Email" element
     */
    void unsetEmail();
    
    /**
     * Gets the "CenterName" element
     */
    java.lang.String getCenterName();
    
    /**
     * Gets (as xml) the "CenterName" element
     */
    org.apache.xmlbeans.XmlString xgetCenterName();
    
    /**
     * True if has "CenterName" element
     */
    boolean isSetCenterName();
    
    /**
     * Sets the "CenterName" element
     */
    void setCenterName(java.lang.String centerName);
    
    /**
     * Sets (as xml) the "CenterName" element
     */
    void xsetCenterName(org.apache.xmlbeans.XmlString centerName);
    
    /**
     * Unsets the "CenterName" element
     */
    void unsetCenterName();
    
    /**
     * Gets the "CenterPhoneNumber" element
     */
    java.lang.String getCenterPhoneNumber();
    
    /**
     * Gets (as xml) the "CenterPhoneNumber" element
     */
    org.apache.xmlbeans.XmlString xgetCenterPhoneNumber();
    
    /**
     * True if has "CenterPhoneNumber" element
     */
    boolean isSetCenterPhoneNumber();
    
    /**
     * Sets the "CenterPhoneNumber" element
     */
    void setCenterPhoneNumber(java.lang.String centerPhoneNumber);
    
    /**
     * Sets (as xml) the "CenterPhoneNumber" element
     */
    void xsetCenterPhoneNumber(org.apache.xmlbeans.XmlString centerPhoneNumber);
    
    /**
     * Unsets the "CenterPhoneNumber" element
     */
    void unsetCenterPhoneNumber();
    
    /**
     * Gets the "TotalDebt" element
     */
    double getTotalDebt();
    
    /**
     * Gets (as xml) the "TotalDebt" element
     */
    org.apache.xmlbeans.XmlDouble xgetTotalDebt();
    
    /**
     * True if has "TotalDebt" element
     */
    boolean isSetTotalDebt();
    
    /**
     * Sets the "TotalDebt" element
     */
    void setTotalDebt(double totalDebt);
    
    /**
     * Sets (as xml) the "TotalDebt" element
     */
    void xsetTotalDebt(org.apache.xmlbeans.XmlDouble totalDebt);
    
    /**
     * Unsets the "TotalDebt" element
     */
    void unsetTotalDebt();
    
    /**
     * Gets the "BankDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails getBankDetails();
    
    /**
     * True if has "BankDetails" element
     */
    boolean isSetBankDetails();
    
    /**
     * Sets the "BankDetails" element
     */
    void setBankDetails(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails bankDetails);
    
    /**
     * Appends and returns a new empty "BankDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.BankDetails addNewBankDetails();
    
    /**
     * Unsets the "BankDetails" element
     */
    void unsetBankDetails();
    
    /**
     * Gets a List of "Subscription" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription> getSubscriptionList();
    
    /**
     * Gets array of all "Subscription" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription[] getSubscriptionArray();
    
    /**
     * Gets ith "Subscription" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription getSubscriptionArray(int i);
    
    /**
     * Returns number of "Subscription" element
     */
    int sizeOfSubscriptionArray();
    
    /**
     * Sets array of all "Subscription" element
     */
    void setSubscriptionArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription[] subscriptionArray);
    
    /**
     * Sets ith "Subscription" element
     */
    void setSubscriptionArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription subscription);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Subscription" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription insertNewSubscription(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Subscription" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Subscription addNewSubscription();
    
    /**
     * Removes the ith "Subscription" element
     */
    void removeSubscription(int i);
    
    /**
     * Gets a List of "Invoice" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice> getInvoiceList();
    
    /**
     * Gets array of all "Invoice" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice[] getInvoiceArray();
    
    /**
     * Gets ith "Invoice" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice getInvoiceArray(int i);
    
    /**
     * Returns number of "Invoice" element
     */
    int sizeOfInvoiceArray();
    
    /**
     * Sets array of all "Invoice" element
     */
    void setInvoiceArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice[] invoiceArray);
    
    /**
     * Sets ith "Invoice" element
     */
    void setInvoiceArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice invoice);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Invoice" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice insertNewInvoice(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Invoice" element
     */
    dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Invoice addNewInvoice();
    
    /**
     * Removes the ith "Invoice" element
     */
    void removeInvoice(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new, detached Payer with no content. Every isSet method returns false, and
         * sizeOfSubscriptionArray and sizeOfInvoiceArray both return 0. Nested parts exist only
         * after addNewBankDetails, addNewSubscription, insertNewSubscription, addNewInvoice or
         * insertNewInvoice is called on the result. Because options is null, the library defaults
         * apply.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer newInstance() {
          // getContextTypeLoader works through the current thread's context class loader, but the
          // explicit type argument fixes which schema type is created, whatever that loader could
          // otherwise resolve. The loader hands back a generic XmlObject, which is cast to Payer
          // so that callers get the typed accessors.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() except that the caller's options reach the loader. With options
         * set to null, both forms make exactly the same call, so callers can pass options through
         * unconditionally.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Loads the whole string as one Payer document. Text that is not well-formed, or that
          // the loader cannot load as this type, raises XmlException instead of returning a
          // partial object. On success, the Subscription and Invoice accessors reflect however
          // many of those elements the text contained, zero included.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * parse(xmlAsString) makes this same loader call with null options. Non-null options, such
         * as an XmlOptions with an error listener, change how the text is loaded but never which
         * type is built.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file through the loader, so callers must handle two separate failures:
          // IOException when the file is missing or unreadable, and XmlException when its content
          // cannot be loaded as a Payer. Nothing is returned in either case.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File overload that forwards options; passing null is equivalent to parse(file).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses whatever it returns as the Payer document. Connection and read
         * failures arrive as IOException and content problems as XmlException, so the two can be
         * handled differently, for example by retrying only the first kind.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL overload that forwards options; passing null is equivalent to parse(u).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so the parser works out the character encoding from the document
         * itself rather than from any caller setting. This method does not close is, so a caller
         * that opened the stream must close it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * InputStream overload that forwards options; passing null is equivalent to parse(is).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader has already decoded the characters, so an encoding named in the XML
         * declaration has no effect on how they were decoded; only the Reader's own charset
         * matters. As with the stream form, r is not closed here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader overload that forwards options; passing null is equivalent to parse(r).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds a Payer from a StAX reader, starting at whatever position the reader is currently
         * at. Only XmlException is declared, because the reader, not this method, owns the
         * underlying source, so no IOException can come from this call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * XMLStreamReader overload that forwards options; passing null is equivalent to parse(sr).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads a Payer from content that is already held in a DOM tree. Because nothing is read
         * from a file, URL or stream, only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM overload that forwards options; passing null is equivalent to parse(node).
         */
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLInputStream API, so besides XmlException it can also throw that
          // API's XMLStreamException. It loads the same Payer type as the other overloads, and new
          // code can use the XMLStreamReader form instead.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-forwarding form of the XMLInputStream parse; passing null is equivalent to the
          // one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no Payer: the loader returns a stream over xis whose events are validated
          // against type, and the caller then reads from that stream. The result is an
          // XMLInputStream rather than an XmlObject, so unlike the parse methods there is nothing
          // to cast.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as the one-argument form, with the caller's options passed to the
          // loader; passing null is equivalent to that form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because the class is final and its only constructor is private, Factory can be neither
         * subclassed nor instantiated, so it serves only as the holder of the static newInstance,
         * parse and validating-stream methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
