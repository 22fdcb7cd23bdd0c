/*
 * XML Type:  AnyPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML AnyPartyDetailsType(@).
 *
 * This is a complex type.
 */
public interface AnyPartyDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type handle for AnyPartyDetailsType. It is computed once, when the interface is first
     * initialized. typeSystemForClassLoader loads the compiled type system named by the second
     * argument through the class loader that loaded this interface, and resolveHandle selects the
     * entry for the handle string. The cast narrows that result to SchemaType. Every Factory
     * method below passes this value on, so the compiled type-system resources must be reachable
     * from that same class loader. If the lookup throws, the interface cannot initialize and no
     * factory method can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnyPartyDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("anypartydetailstypeb6b9type");
    
    /**
     * Gets the "AnyPartyText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 getAnyPartyText();
    
    /**
     * Sets the "AnyPartyText" element
     */
    void setAnyPartyText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 anyPartyText);
    
    /**
     * Appends and returns a new empty "AnyPartyText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 addNewAnyPartyText();
    
    /**
     * Gets the "AnyPartyIdentifier" element
     */
    java.lang.String getAnyPartyIdentifier();
    
    /**
     * Gets (as xml) the "AnyPartyIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyIdentifier();
    
    /**
     * True if has "AnyPartyIdentifier" element
     */
    boolean isSetAnyPartyIdentifier();
    
    /**
     * Sets the "AnyPartyIdentifier" element
     */
    void setAnyPartyIdentifier(java.lang.String anyPartyIdentifier);
    
    /**
     * Sets (as xml) the "AnyPartyIdentifier" element
     */
    void xsetAnyPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyIdentifier);
    
    /**
     * Unsets the "AnyPartyIdentifier" element
     */
    void unsetAnyPartyIdentifier();
    
    /**
     * Gets a List of "AnyPartyOrganisationName" elements
     */
    java.util.List<java.lang.String> getAnyPartyOrganisationNameList();
    
    /**
     * Gets array of all "AnyPartyOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getAnyPartyOrganisationNameArray();
    
    /**
     * Gets ith "AnyPartyOrganisationName" element
     */
    java.lang.String getAnyPartyOrganisationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "AnyPartyOrganisationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetAnyPartyOrganisationNameList();
    
    /**
     * Gets (as xml) array of all "AnyPartyOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetAnyPartyOrganisationNameArray();
    
    /**
     * Gets (as xml) ith "AnyPartyOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyOrganisationNameArray(int i);
    
    /**
     * Returns number of "AnyPartyOrganisationName" element
     */
    int sizeOfAnyPartyOrganisationNameArray();
    
    /**
     * Sets array of all "AnyPartyOrganisationName" element
     */
    void setAnyPartyOrganisationNameArray(java.lang.String[] anyPartyOrganisationNameArray);
    
    /**
     * Sets ith "AnyPartyOrganisationName" element
     */
    void setAnyPartyOrganisationNameArray(int i, java.lang.String anyPartyOrganisationName);
    
    /**
     * Sets (as xml) array of all "AnyPartyOrganisationName" element
     */
    void xsetAnyPartyOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] anyPartyOrganisationNameArray);
    
    /**
     * Sets (as xml) ith "AnyPartyOrganisationName" element
     */
    void xsetAnyPartyOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyOrganisationName);
    
    /**
     * Inserts the value as the ith "AnyPartyOrganisationName" element
     */
    void insertAnyPartyOrganisationName(int i, java.lang.String anyPartyOrganisationName);
    
    /**
     * Appends the value as the last "AnyPartyOrganisationName" element
     */
    void addAnyPartyOrganisationName(java.lang.String anyPartyOrganisationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewAnyPartyOrganisationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyOrganisationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewAnyPartyOrganisationName();
    
    /**
     * Removes the ith "AnyPartyOrganisationName" element
     */
    void removeAnyPartyOrganisationName(int i);
    
    /**
     * Gets a List of "AnyPartyOrganisationDepartment" elements
     */
    java.util.List<java.lang.String> getAnyPartyOrganisationDepartmentList();
    
    /**
     * Gets array of all "AnyPartyOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getAnyPartyOrganisationDepartmentArray();
    
    /**
     * Gets ith "AnyPartyOrganisationDepartment" element
     */
    java.lang.String getAnyPartyOrganisationDepartmentArray(int i);
    
    /**
     * Gets (as xml) a List of "AnyPartyOrganisationDepartment" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetAnyPartyOrganisationDepartmentList();
    
    /**
     * Gets (as xml) array of all "AnyPartyOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetAnyPartyOrganisationDepartmentArray();
    
    /**
     * Gets (as xml) ith "AnyPartyOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyOrganisationDepartmentArray(int i);
    
    /**
     * Returns number of "AnyPartyOrganisationDepartment" element
     */
    int sizeOfAnyPartyOrganisationDepartmentArray();
    
    /**
     * Sets array of all "AnyPartyOrganisationDepartment" element
     */
    void setAnyPartyOrganisationDepartmentArray(java.lang.String[] anyPartyOrganisationDepartmentArray);
    
    /**
     * Sets ith "AnyPartyOrganisationDepartment" element
     */
    void setAnyPartyOrganisationDepartmentArray(int i, java.lang.String anyPartyOrganisationDepartment);
    
    /**
     * Sets (as xml) array of all "AnyPartyOrganisationDepartment" element
     */
    void xsetAnyPartyOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] anyPartyOrganisationDepartmentArray);
    
    /**
     * Sets (as xml) ith "AnyPartyOrganisationDepartment" element
     */
    void xsetAnyPartyOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyOrganisationDepartment);
    
    /**
     * Inserts the value as the ith "AnyPartyOrganisationDepartment" element
     */
    void insertAnyPartyOrganisationDepartment(int i, java.lang.String anyPartyOrganisationDepartment);
    
    /**
     * Appends the value as the last "AnyPartyOrganisationDepartment" element
     */
    void addAnyPartyOrganisationDepartment(java.lang.String anyPartyOrganisationDepartment);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewAnyPartyOrganisationDepartment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyOrganisationDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewAnyPartyOrganisationDepartment();
    
    /**
     * Removes the ith "AnyPartyOrganisationDepartment" element
     */
    void removeAnyPartyOrganisationDepartment(int i);
    
    /**
     * Gets the "AnyPartyOrganisationTaxCode" element
     */
    java.lang.String getAnyPartyOrganisationTaxCode();
    
    /**
     * Gets (as xml) the "AnyPartyOrganisationTaxCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyOrganisationTaxCode();
    
    /**
     * True if has "AnyPartyOrganisationTaxCode" element
     */
    boolean isSetAnyPartyOrganisationTaxCode();
    
    /**
     * Sets the "AnyPartyOrganisationTaxCode" element
     */
    void setAnyPartyOrganisationTaxCode(java.lang.String anyPartyOrganisationTaxCode);
    
    /**
     * Sets (as xml) the "AnyPartyOrganisationTaxCode" element
     */
    void xsetAnyPartyOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyOrganisationTaxCode);
    
    /**
     * Unsets the "AnyPartyOrganisationTaxCode" element
     */
    void unsetAnyPartyOrganisationTaxCode();
    
    /**
     * Gets the "AnyPartyCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getAnyPartyCode();
    
    /**
     * True if has "AnyPartyCode" element
     */
    boolean isSetAnyPartyCode();
    
    /**
     * Sets the "AnyPartyCode" element
     */
    void setAnyPartyCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType anyPartyCode);
    
    /**
     * Appends and returns a new empty "AnyPartyCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewAnyPartyCode();
    
    /**
     * Unsets the "AnyPartyCode" element
     */
    void unsetAnyPartyCode();
    
    /**
     * Gets the "AnyPartyContactPersonName" element
     */
    java.lang.String getAnyPartyContactPersonName();
    
    /**
     * Gets (as xml) the "AnyPartyContactPersonName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyContactPersonName();
    
    /**
     * True if has "AnyPartyContactPersonName" element
     */
    boolean isSetAnyPartyContactPersonName();
    
    /**
     * Sets the "AnyPartyContactPersonName" element
     */
    void setAnyPartyContactPersonName(java.lang.String anyPartyContactPersonName);
    
    /**
     * Sets (as xml) the "AnyPartyContactPersonName" element
     */
    void xsetAnyPartyContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyContactPersonName);
    
    /**
     * Unsets the "AnyPartyContactPersonName" element
     */
    void unsetAnyPartyContactPersonName();
    
    /**
     * Gets a List of "AnyPartyContactPersonFunction" elements
     */
    java.util.List<java.lang.String> getAnyPartyContactPersonFunctionList();
    
    /**
     * Gets array of all "AnyPartyContactPersonFunction" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getAnyPartyContactPersonFunctionArray();
    
    /**
     * Gets ith "AnyPartyContactPersonFunction" element
     */
    java.lang.String getAnyPartyContactPersonFunctionArray(int i);
    
    /**
     * Gets (as xml) a List of "AnyPartyContactPersonFunction" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetAnyPartyContactPersonFunctionList();
    
    /**
     * Gets (as xml) array of all "AnyPartyContactPersonFunction" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetAnyPartyContactPersonFunctionArray();
    
    /**
     * Gets (as xml) ith "AnyPartyContactPersonFunction" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyContactPersonFunctionArray(int i);
    
    /**
     * Returns number of "AnyPartyContactPersonFunction" element
     */
    int sizeOfAnyPartyContactPersonFunctionArray();
    
    /**
     * Sets array of all "AnyPartyContactPersonFunction" element
     */
    void setAnyPartyContactPersonFunctionArray(java.lang.String[] anyPartyContactPersonFunctionArray);
    
    /**
     * Sets ith "AnyPartyContactPersonFunction" element
     */
    void setAnyPartyContactPersonFunctionArray(int i, java.lang.String anyPartyContactPersonFunction);
    
    /**
     * Sets (as xml) array of all "AnyPartyContactPersonFunction" element
     */
    void xsetAnyPartyContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] anyPartyContactPersonFunctionArray);
    
    /**
     * Sets (as xml) ith "AnyPartyContactPersonFunction" element
     */
    void xsetAnyPartyContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyContactPersonFunction);
    
    /**
     * Inserts the value as the ith "AnyPartyContactPersonFunction" element
     */
    void insertAnyPartyContactPersonFunction(int i, java.lang.String anyPartyContactPersonFunction);
    
    /**
     * Appends the value as the last "AnyPartyContactPersonFunction" element
     */
    void addAnyPartyContactPersonFunction(java.lang.String anyPartyContactPersonFunction);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyContactPersonFunction" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewAnyPartyContactPersonFunction(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyContactPersonFunction" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewAnyPartyContactPersonFunction();
    
    /**
     * Removes the ith "AnyPartyContactPersonFunction" element
     */
    void removeAnyPartyContactPersonFunction(int i);
    
    /**
     * Gets a List of "AnyPartyContactPersonDepartment" elements
     */
    java.util.List<java.lang.String> getAnyPartyContactPersonDepartmentList();
    
    /**
     * Gets array of all "AnyPartyContactPersonDepartment" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getAnyPartyContactPersonDepartmentArray();
    
    /**
     * Gets ith "AnyPartyContactPersonDepartment" element
     */
    java.lang.String getAnyPartyContactPersonDepartmentArray(int i);
    
    /**
     * Gets (as xml) a List of "AnyPartyContactPersonDepartment" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetAnyPartyContactPersonDepartmentList();
    
    /**
     * Gets (as xml) array of all "AnyPartyContactPersonDepartment" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetAnyPartyContactPersonDepartmentArray();
    
    /**
     * Gets (as xml) ith "AnyPartyContactPersonDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyContactPersonDepartmentArray(int i);
    
    /**
     * Returns number of "AnyPartyContactPersonDepartment" element
     */
    int sizeOfAnyPartyContactPersonDepartmentArray();
    
    /**
     * Sets array of all "AnyPartyContactPersonDepartment" element
     */
    void setAnyPartyContactPersonDepartmentArray(java.lang.String[] anyPartyContactPersonDepartmentArray);
    
    /**
     * Sets ith "AnyPartyContactPersonDepartment" element
     */
    void setAnyPartyContactPersonDepartmentArray(int i, java.lang.String anyPartyContactPersonDepartment);
    
    /**
     * Sets (as xml) array of all "AnyPartyContactPersonDepartment" element
     */
    void xsetAnyPartyContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] anyPartyContactPersonDepartmentArray);
    
    /**
     * Sets (as xml) ith "AnyPartyContactPersonDepartment" element
     */
    void xsetAnyPartyContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyContactPersonDepartment);
    
    /**
     * Inserts the value as the ith "AnyPartyContactPersonDepartment" element
     */
    void insertAnyPartyContactPersonDepartment(int i, java.lang.String anyPartyContactPersonDepartment);
    
    /**
     * Appends the value as the last "AnyPartyContactPersonDepartment" element
     */
    void addAnyPartyContactPersonDepartment(java.lang.String anyPartyContactPersonDepartment);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyContactPersonDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewAnyPartyContactPersonDepartment(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyContactPersonDepartment" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewAnyPartyContactPersonDepartment();
    
    /**
     * Removes the ith "AnyPartyContactPersonDepartment" element
     */
    void removeAnyPartyContactPersonDepartment(int i);
    
    /**
     * Gets the "AnyPartyCommunicationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType getAnyPartyCommunicationDetails();
    
    /**
     * True if has "AnyPartyCommunicationDetails" element
     */
    boolean isSetAnyPartyCommunicationDetails();
    
    /**
     * Sets the "AnyPartyCommunicationDetails" element
     */
    void setAnyPartyCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType anyPartyCommunicationDetails);
    
    /**
     * Appends and returns a new empty "AnyPartyCommunicationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType addNewAnyPartyCommunicationDetails();
    
    /**
     * Unsets the "AnyPartyCommunicationDetails" element
     */
    void unsetAnyPartyCommunicationDetails();
    
    /**
     * Gets the "AnyPartyPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails getAnyPartyPostalAddressDetails();
    
    /**
     * True if has "AnyPartyPostalAddressDetails" element
     */
    boolean isSetAnyPartyPostalAddressDetails();
    
    /**
     * Sets the "AnyPartyPostalAddressDetails" element
     */
    void setAnyPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails anyPartyPostalAddressDetails);
    
    /**
     * Appends and returns a new empty "AnyPartyPostalAddressDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails addNewAnyPartyPostalAddressDetails();
    
    /**
     * Unsets the "AnyPartyPostalAddressDetails" element
     */
    void unsetAnyPartyPostalAddressDetails();
    
    /**
     * Gets the "AnyPartyOrganisationUnitNumber" element
     */
    java.lang.String getAnyPartyOrganisationUnitNumber();
    
    /**
     * Gets (as xml) the "AnyPartyOrganisationUnitNumber" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyOrganisationUnitNumber();
    
    /**
     * True if has "AnyPartyOrganisationUnitNumber" element
     */
    boolean isSetAnyPartyOrganisationUnitNumber();
    
    /**
     * Sets the "AnyPartyOrganisationUnitNumber" element
     */
    void setAnyPartyOrganisationUnitNumber(java.lang.String anyPartyOrganisationUnitNumber);
    
    /**
     * Sets (as xml) the "AnyPartyOrganisationUnitNumber" element
     */
    void xsetAnyPartyOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyOrganisationUnitNumber);
    
    /**
     * Unsets the "AnyPartyOrganisationUnitNumber" element
     */
    void unsetAnyPartyOrganisationUnitNumber();
    
    /**
     * Gets the "AnyPartySiteCode" element
     */
    java.lang.String getAnyPartySiteCode();
    
    /**
     * Gets (as xml) the "AnyPartySiteCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartySiteCode();
    
    /**
     * True if has "AnyPartySiteCode" element
     */
    boolean isSetAnyPartySiteCode();
    
    /**
     * Sets the "AnyPartySiteCode" element
     */
    void setAnyPartySiteCode(java.lang.String anyPartySiteCode);
    
    /**
     * Sets (as xml) the "AnyPartySiteCode" element
     */
    void xsetAnyPartySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartySiteCode);
    
    /**
     * Unsets the "AnyPartySiteCode" element
     */
    void unsetAnyPartySiteCode();
    
    /**
     * An XML AnyPartyPostalAddressDetails(@).
     *
     * This is a complex type.
     */
    public interface AnyPartyPostalAddressDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type handle for the nested postal-address element type, resolved the same way and
         * from the same named type system as the outer handle. Inside this nested interface,
         * including its Factory, the simple name type refers to this field and hides
         * AnyPartyDetailsType.type. That is why the nested factory builds postal-address objects
         * rather than whole party details. Renaming or removing this field would silently make the
         * nested factory use the outer handle instead.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AnyPartyPostalAddressDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("anypartypostaladdressdetailse4f8elemtype");
        
        /**
         * Gets a List of "AnyPartyStreetName" elements
         */
        java.util.List<java.lang.String> getAnyPartyStreetNameList();
        
        /**
         * Gets array of all "AnyPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getAnyPartyStreetNameArray();
        
        /**
         * Gets ith "AnyPartyStreetName" element
         */
        java.lang.String getAnyPartyStreetNameArray(int i);
        
        /**
         * Gets (as xml) a List of "AnyPartyStreetName" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetAnyPartyStreetNameList();
        
        /**
         * Gets (as xml) array of all "AnyPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetAnyPartyStreetNameArray();
        
        /**
         * Gets (as xml) ith "AnyPartyStreetName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyStreetNameArray(int i);
        
        /**
         * Returns number of "AnyPartyStreetName" element
         */
        int sizeOfAnyPartyStreetNameArray();
        
        /**
         * Sets array of all "AnyPartyStreetName" element
         */
        void setAnyPartyStreetNameArray(java.lang.String[] anyPartyStreetNameArray);
        
        /**
         * Sets ith "AnyPartyStreetName" element
         */
        void setAnyPartyStreetNameArray(int i, java.lang.String anyPartyStreetName);
        
        /**
         * Sets (as xml) array of all "AnyPartyStreetName" element
         */
        void xsetAnyPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] anyPartyStreetNameArray);
        
        /**
         * Sets (as xml) ith "AnyPartyStreetName" element
         */
        void xsetAnyPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyStreetName);
        
        /**
         * Inserts the value as the ith "AnyPartyStreetName" element
         */
        void insertAnyPartyStreetName(int i, java.lang.String anyPartyStreetName);
        
        /**
         * Appends the value as the last "AnyPartyStreetName" element
         */
        void addAnyPartyStreetName(java.lang.String anyPartyStreetName);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "AnyPartyStreetName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewAnyPartyStreetName(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "AnyPartyStreetName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewAnyPartyStreetName();
        
        /**
         * Removes the ith "AnyPartyStreetName" element
         */
        void removeAnyPartyStreetName(int i);
        
        /**
         * Gets the "AnyPartyTownName" element
         */
        java.lang.String getAnyPartyTownName();
        
        /**
         * Gets (as xml) the "AnyPartyTownName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyTownName();
        
        /**
         * Sets the "AnyPartyTownName" element
         */
        void setAnyPartyTownName(java.lang.String anyPartyTownName);
        
        /**
         * Sets (as xml) the "AnyPartyTownName" element
         */
        void xsetAnyPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyTownName);
        
        /**
         * Gets the "AnyPartyPostCodeIdentifier" element
         */
        java.lang.String getAnyPartyPostCodeIdentifier();
        
        /**
         * Gets (as xml) the "AnyPartyPostCodeIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyPostCodeIdentifier();
        
        /**
         * Sets the "AnyPartyPostCodeIdentifier" element
         */
        void setAnyPartyPostCodeIdentifier(java.lang.String anyPartyPostCodeIdentifier);
        
        /**
         * Sets (as xml) the "AnyPartyPostCodeIdentifier" element
         */
        void xsetAnyPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyPostCodeIdentifier);
        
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
         * Gets the "AnyPartyPostOfficeBoxIdentifier" element
         */
        java.lang.String getAnyPartyPostOfficeBoxIdentifier();
        
        /**
         * Gets (as xml) the "AnyPartyPostOfficeBoxIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyPostOfficeBoxIdentifier();
        
        /**
         * True if has "AnyPartyPostOfficeBoxIdentifier" element
         */
        boolean isSetAnyPartyPostOfficeBoxIdentifier();
        
        /**
         * Sets the "AnyPartyPostOfficeBoxIdentifier" element
         */
        void setAnyPartyPostOfficeBoxIdentifier(java.lang.String anyPartyPostOfficeBoxIdentifier);
        
        /**
         * Sets (as xml) the "AnyPartyPostOfficeBoxIdentifier" element
         */
        void xsetAnyPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyPostOfficeBoxIdentifier);
        
        /**
         * Unsets the "AnyPartyPostOfficeBoxIdentifier" element
         */
        void unsetAnyPartyPostOfficeBoxIdentifier();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone, empty postal-address details object. None of its street, town,
             * post code, country or post office box elements are set yet. The object is not
             * attached to any AnyPartyDetailsType. Putting it into a party goes through
             * setAnyPartyPostalAddressDetails on the parent. Alternatively,
             * addNewAnyPartyPostalAddressDetails creates one already in place.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails newInstance() {
              // getContextTypeLoader resolves types through the current thread's context class
              // loader. The null argument requests the library's default options. The loader's
              // newInstance is declared to return XmlObject, so the cast is needed. What kind of
              // object is built comes from the type argument, which here is the nested handle
              // because of name hiding.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but the caller's XmlOptions are passed through
             * unchanged. Passing null here behaves exactly like the no-argument form, since that
             * form passes null itself.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Only the options argument differs from the call above. The type argument is still
              // the nested postal-address handle.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * This is the only constructor, and it is private, so the class cannot be instantiated
             * from outside. Together with final and all-static members, Factory serves only as a
             * holder for the creation methods. It offers no parse methods, so a populated
             * postal-address object is obtained by parsing the enclosing party type and reading it
             * through getAnyPartyPostalAddressDetails.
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
         * Creates a standalone, empty party-details object with no optional elements present.
         * Callers then fill it through the setters or the addNew methods. For example,
         * addNewAnyPartyCode or addNewAnyPartyPostalAddressDetails create child objects in place,
         * and those children are then filled in turn.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType newInstance() {
          // The type argument here is the outer AnyPartyDetailsType handle, because this Factory
          // sits outside the nested interface. Null options select the library defaults, and the
          // cast narrows the XmlObject that the loader returns.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options-taking variant of newInstance. The options are forwarded as given, and null is
         * equivalent to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // This is the same call as the default form, with the caller's options in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML text into this type, using default options. Malformed
          // input surfaces as the checked XmlException rather than as a null result. Parsing by
          // itself does not enforce every schema rule on the content. When that matters, for
          // example before relying on required elements being present, call validate() on the
          // returned object.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Like the single-argument string form, but with caller-supplied parse options. Null gives
         * the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The same delegation as above, with the options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. Two checked failures are kept apart: IOException
          // for problems reading the file, and XmlException for content that cannot be parsed into
          // this type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant that forwards parse options. The error handling matches the default file
         * form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The only difference from the default file call is the options argument.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Parses the document found at the URL. Reaching and reading the resource can fail with
         * IOException. Content that does not parse into this type raises XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates with null options. The library opens the URL; this method does no connection
          // handling of its own.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with caller options. Otherwise it behaves like the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same URL delegation, with the options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses XML from a byte stream. The bytes are decoded by the XML parser, so the
         * document's own encoding declaration governs how they are read. The stream belongs to the
         * caller, so closing it stays the caller's job.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates with null options. Read failures on the stream surface as IOException, and
          // unparseable content surfaces as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant with caller options. Stream ownership stays with the caller here as
         * well.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same stream delegation, with the options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses XML from a character Reader. The Reader has already turned bytes into characters,
         * so any encoding named in the XML declaration plays no part in decoding here. The caller
         * must open the Reader with the right charset.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates with null options. Failures reading from the Reader surface as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with caller options. The charset caution from the default Reader form
         * still applies.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same Reader delegation, with the options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from events pulled off a StAX reader that the caller supplies and
         * positions. Unlike the file, URL and stream forms, this signature declares only
         * XmlException, not IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Delegates with null options. The reader is consumed from whatever state the caller
          // left it in.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with caller options. Like the form above, only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same StAX delegation, with the options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing in-memory DOM node instead of from text or a stream.
         * For that reason, no IOException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Delegates with null options. Content that does not fit this type raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant with caller options. Otherwise it is identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same DOM delegation, with the options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's older XMLInputStream event source. Errors from that source
          // surface as XMLStreamException, and errors in the content surface as XmlException. The
          // @Deprecated marking points new code to the XMLStreamReader overloads above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking form of the deprecated XMLInputStream parse. It delegates in the same
          // way, with the options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an AnyPartyDetailsType. Instead it returns a wrapping XMLInputStream
          // that checks the events against this type as the caller reads through them. Validation
          // therefore happens only as far as the returned stream is actually consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the form above, but the caller's options are forwarded to the validating
          // stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * This is the only constructor, and it is private, so the final Factory class cannot be
         * instantiated. Every member of it is static, and each uses the outer type handle.
         */
        private Factory() { } // No instance of this class allowed
    }
}
