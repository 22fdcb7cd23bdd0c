/*
 * XML Type:  SubRowDeliveryDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML SubRowDeliveryDetailsType(@).
 *
 * This is a complex type.
 */
public interface SubRowDeliveryDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Holds the schema type descriptor for this complex type, and every Factory method below hands
     * it to the type loader so that new and parsed objects come back as this interface. It is
     * resolved when the interface is first initialized. The type system is looked up by its name
     * through the class loader that loaded this interface, and the handle then picks this type out
     * of it. The compiled schema resources must therefore be reachable from that same loader. Both
     * strings are matched exactly as written, so changing either one breaks every creation and
     * parse path below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowDeliveryDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowdeliverydetailstype33c5type");
    
    /**
     * Gets the "SubRowTerminalAddressText" element
     */
    java.lang.String getSubRowTerminalAddressText();
    
    /**
     * Gets (as xml) the "SubRowTerminalAddressText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetSubRowTerminalAddressText();
    
    /**
     * True if has "SubRowTerminalAddressText" element
     */
    boolean isSetSubRowTerminalAddressText();
    
    /**
     * Sets the "SubRowTerminalAddressText" element
     */
    void setSubRowTerminalAddressText(java.lang.String subRowTerminalAddressText);
    
    /**
     * Sets (as xml) the "SubRowTerminalAddressText" element
     */
    void xsetSubRowTerminalAddressText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 subRowTerminalAddressText);
    
    /**
     * Unsets the "SubRowTerminalAddressText" element
     */
    void unsetSubRowTerminalAddressText();
    
    /**
     * Gets the "SubRowWaybillIdentifier" element
     */
    java.lang.String getSubRowWaybillIdentifier();
    
    /**
     * Gets (as xml) the "SubRowWaybillIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowWaybillIdentifier();
    
    /**
     * True if has "SubRowWaybillIdentifier" element
     */
    boolean isSetSubRowWaybillIdentifier();
    
    /**
     * Sets the "SubRowWaybillIdentifier" element
     */
    void setSubRowWaybillIdentifier(java.lang.String subRowWaybillIdentifier);
    
    /**
     * Sets (as xml) the "SubRowWaybillIdentifier" element
     */
    void xsetSubRowWaybillIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowWaybillIdentifier);
    
    /**
     * Unsets the "SubRowWaybillIdentifier" element
     */
    void unsetSubRowWaybillIdentifier();
    
    /**
     * Gets the "SubRowWaybillTypeCode" element
     */
    java.lang.String getSubRowWaybillTypeCode();
    
    /**
     * Gets (as xml) the "SubRowWaybillTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetSubRowWaybillTypeCode();
    
    /**
     * True if has "SubRowWaybillTypeCode" element
     */
    boolean isSetSubRowWaybillTypeCode();
    
    /**
     * Sets the "SubRowWaybillTypeCode" element
     */
    void setSubRowWaybillTypeCode(java.lang.String subRowWaybillTypeCode);
    
    /**
     * Sets (as xml) the "SubRowWaybillTypeCode" element
     */
    void xsetSubRowWaybillTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 subRowWaybillTypeCode);
    
    /**
     * Unsets the "SubRowWaybillTypeCode" element
     */
    void unsetSubRowWaybillTypeCode();
    
    /**
     * Gets the "SubRowClearanceIdentifier" element
     */
    java.lang.String getSubRowClearanceIdentifier();
    
    /**
     * Gets (as xml) the "SubRowClearanceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowClearanceIdentifier();
    
    /**
     * True if has "SubRowClearanceIdentifier" element
     */
    boolean isSetSubRowClearanceIdentifier();
    
    /**
     * Sets the "SubRowClearanceIdentifier" element
     */
    void setSubRowClearanceIdentifier(java.lang.String subRowClearanceIdentifier);
    
    /**
     * Sets (as xml) the "SubRowClearanceIdentifier" element
     */
    void xsetSubRowClearanceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowClearanceIdentifier);
    
    /**
     * Unsets the "SubRowClearanceIdentifier" element
     */
    void unsetSubRowClearanceIdentifier();
    
    /**
     * Gets the "SubRowDeliveryNoteIdentifier" element
     */
    java.lang.String getSubRowDeliveryNoteIdentifier();
    
    /**
     * Gets (as xml) the "SubRowDeliveryNoteIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDeliveryNoteIdentifier();
    
    /**
     * True if has "SubRowDeliveryNoteIdentifier" element
     */
    boolean isSetSubRowDeliveryNoteIdentifier();
    
    /**
     * Sets the "SubRowDeliveryNoteIdentifier" element
     */
    void setSubRowDeliveryNoteIdentifier(java.lang.String subRowDeliveryNoteIdentifier);
    
    /**
     * Sets (as xml) the "SubRowDeliveryNoteIdentifier" element
     */
    void xsetSubRowDeliveryNoteIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDeliveryNoteIdentifier);
    
    /**
     * Unsets the "SubRowDeliveryNoteIdentifier" element
     */
    void unsetSubRowDeliveryNoteIdentifier();
    
    /**
     * Gets the "SubRowDelivererIdentifier" element
     */
    java.lang.String getSubRowDelivererIdentifier();
    
    /**
     * Gets (as xml) the "SubRowDelivererIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDelivererIdentifier();
    
    /**
     * True if has "SubRowDelivererIdentifier" element
     */
    boolean isSetSubRowDelivererIdentifier();
    
    /**
     * Sets the "SubRowDelivererIdentifier" element
     */
    void setSubRowDelivererIdentifier(java.lang.String subRowDelivererIdentifier);
    
    /**
     * Sets (as xml) the "SubRowDelivererIdentifier" element
     */
    void xsetSubRowDelivererIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDelivererIdentifier);
    
    /**
     * Unsets the "SubRowDelivererIdentifier" element
     */
    void unsetSubRowDelivererIdentifier();
    
    /**
     * Gets a List of "SubRowDelivererName" elements
     */
    java.util.List<java.lang.String> getSubRowDelivererNameList();
    
    /**
     * Gets array of all "SubRowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSubRowDelivererNameArray();
    
    /**
     * Gets ith "SubRowDelivererName" element
     */
    java.lang.String getSubRowDelivererNameArray(int i);
    
    /**
     * Gets (as xml) a List of "SubRowDelivererName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowDelivererNameList();
    
    /**
     * Gets (as xml) array of all "SubRowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowDelivererNameArray();
    
    /**
     * Gets (as xml) ith "SubRowDelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDelivererNameArray(int i);
    
    /**
     * Returns number of "SubRowDelivererName" element
     */
    int sizeOfSubRowDelivererNameArray();
    
    /**
     * Sets array of all "SubRowDelivererName" element
     */
    void setSubRowDelivererNameArray(java.lang.String[] subRowDelivererNameArray);
    
    /**
     * Sets ith "SubRowDelivererName" element
     */
    void setSubRowDelivererNameArray(int i, java.lang.String subRowDelivererName);
    
    /**
     * Sets (as xml) array of all "SubRowDelivererName" element
     */
    void xsetSubRowDelivererNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] subRowDelivererNameArray);
    
    /**
     * Sets (as xml) ith "SubRowDelivererName" element
     */
    void xsetSubRowDelivererNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDelivererName);
    
    /**
     * Inserts the value as the ith "SubRowDelivererName" element
     */
    void insertSubRowDelivererName(int i, java.lang.String subRowDelivererName);
    
    /**
     * Appends the value as the last "SubRowDelivererName" element
     */
    void addSubRowDelivererName(java.lang.String subRowDelivererName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowDelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowDelivererName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowDelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowDelivererName();
    
    /**
     * Removes the ith "SubRowDelivererName" element
     */
    void removeSubRowDelivererName(int i);
    
    /**
     * Gets the "SubRowDelivererCountryCode" element
     */
    java.lang.String getSubRowDelivererCountryCode();
    
    /**
     * Gets (as xml) the "SubRowDelivererCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetSubRowDelivererCountryCode();
    
    /**
     * True if has "SubRowDelivererCountryCode" element
     */
    boolean isSetSubRowDelivererCountryCode();
    
    /**
     * Sets the "SubRowDelivererCountryCode" element
     */
    void setSubRowDelivererCountryCode(java.lang.String subRowDelivererCountryCode);
    
    /**
     * Sets (as xml) the "SubRowDelivererCountryCode" element
     */
    void xsetSubRowDelivererCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType subRowDelivererCountryCode);
    
    /**
     * Unsets the "SubRowDelivererCountryCode" element
     */
    void unsetSubRowDelivererCountryCode();
    
    /**
     * Gets the "SubRowDelivererCountryName" element
     */
    java.lang.String getSubRowDelivererCountryName();
    
    /**
     * Gets (as xml) the "SubRowDelivererCountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDelivererCountryName();
    
    /**
     * True if has "SubRowDelivererCountryName" element
     */
    boolean isSetSubRowDelivererCountryName();
    
    /**
     * Sets the "SubRowDelivererCountryName" element
     */
    void setSubRowDelivererCountryName(java.lang.String subRowDelivererCountryName);
    
    /**
     * Sets (as xml) the "SubRowDelivererCountryName" element
     */
    void xsetSubRowDelivererCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDelivererCountryName);
    
    /**
     * Unsets the "SubRowDelivererCountryName" element
     */
    void unsetSubRowDelivererCountryName();
    
    /**
     * Gets the "SubRowPlaceOfDischarge" element
     */
    java.lang.String getSubRowPlaceOfDischarge();
    
    /**
     * Gets (as xml) the "SubRowPlaceOfDischarge" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowPlaceOfDischarge();
    
    /**
     * True if has "SubRowPlaceOfDischarge" element
     */
    boolean isSetSubRowPlaceOfDischarge();
    
    /**
     * Sets the "SubRowPlaceOfDischarge" element
     */
    void setSubRowPlaceOfDischarge(java.lang.String subRowPlaceOfDischarge);
    
    /**
     * Sets (as xml) the "SubRowPlaceOfDischarge" element
     */
    void xsetSubRowPlaceOfDischarge(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowPlaceOfDischarge);
    
    /**
     * Unsets the "SubRowPlaceOfDischarge" element
     */
    void unsetSubRowPlaceOfDischarge();
    
    /**
     * Gets a List of "SubRowFinalDestinationName" elements
     */
    java.util.List<java.lang.String> getSubRowFinalDestinationNameList();
    
    /**
     * Gets array of all "SubRowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSubRowFinalDestinationNameArray();
    
    /**
     * Gets ith "SubRowFinalDestinationName" element
     */
    java.lang.String getSubRowFinalDestinationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "SubRowFinalDestinationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowFinalDestinationNameList();
    
    /**
     * Gets (as xml) array of all "SubRowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowFinalDestinationNameArray();
    
    /**
     * Gets (as xml) ith "SubRowFinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowFinalDestinationNameArray(int i);
    
    /**
     * Returns number of "SubRowFinalDestinationName" element
     */
    int sizeOfSubRowFinalDestinationNameArray();
    
    /**
     * Sets array of all "SubRowFinalDestinationName" element
     */
    void setSubRowFinalDestinationNameArray(java.lang.String[] subRowFinalDestinationNameArray);
    
    /**
     * Sets ith "SubRowFinalDestinationName" element
     */
    void setSubRowFinalDestinationNameArray(int i, java.lang.String subRowFinalDestinationName);
    
    /**
     * Sets (as xml) array of all "SubRowFinalDestinationName" element
     */
    void xsetSubRowFinalDestinationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] subRowFinalDestinationNameArray);
    
    /**
     * Sets (as xml) ith "SubRowFinalDestinationName" element
     */
    void xsetSubRowFinalDestinationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowFinalDestinationName);
    
    /**
     * Inserts the value as the ith "SubRowFinalDestinationName" element
     */
    void insertSubRowFinalDestinationName(int i, java.lang.String subRowFinalDestinationName);
    
    /**
     * Appends the value as the last "SubRowFinalDestinationName" element
     */
    void addSubRowFinalDestinationName(java.lang.String subRowFinalDestinationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowFinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowFinalDestinationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowFinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowFinalDestinationName();
    
    /**
     * Removes the ith "SubRowFinalDestinationName" element
     */
    void removeSubRowFinalDestinationName(int i);
    
    /**
     * Gets the "SubRowCustomsInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType getSubRowCustomsInfo();
    
    /**
     * True if has "SubRowCustomsInfo" element
     */
    boolean isSetSubRowCustomsInfo();
    
    /**
     * Sets the "SubRowCustomsInfo" element
     */
    void setSubRowCustomsInfo(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType subRowCustomsInfo);
    
    /**
     * Appends and returns a new empty "SubRowCustomsInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType addNewSubRowCustomsInfo();
    
    /**
     * Unsets the "SubRowCustomsInfo" element
     */
    void unsetSubRowCustomsInfo();
    
    /**
     * Gets the "SubRowManufacturerArticleIdentifier" element
     */
    java.lang.String getSubRowManufacturerArticleIdentifier();
    
    /**
     * Gets (as xml) the "SubRowManufacturerArticleIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerArticleIdentifier();
    
    /**
     * True if has "SubRowManufacturerArticleIdentifier" element
     */
    boolean isSetSubRowManufacturerArticleIdentifier();
    
    /**
     * Sets the "SubRowManufacturerArticleIdentifier" element
     */
    void setSubRowManufacturerArticleIdentifier(java.lang.String subRowManufacturerArticleIdentifier);
    
    /**
     * Sets (as xml) the "SubRowManufacturerArticleIdentifier" element
     */
    void xsetSubRowManufacturerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerArticleIdentifier);
    
    /**
     * Unsets the "SubRowManufacturerArticleIdentifier" element
     */
    void unsetSubRowManufacturerArticleIdentifier();
    
    /**
     * Gets the "SubRowManufacturerIdentifier" element
     */
    java.lang.String getSubRowManufacturerIdentifier();
    
    /**
     * Gets (as xml) the "SubRowManufacturerIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerIdentifier();
    
    /**
     * True if has "SubRowManufacturerIdentifier" element
     */
    boolean isSetSubRowManufacturerIdentifier();
    
    /**
     * Sets the "SubRowManufacturerIdentifier" element
     */
    void setSubRowManufacturerIdentifier(java.lang.String subRowManufacturerIdentifier);
    
    /**
     * Sets (as xml) the "SubRowManufacturerIdentifier" element
     */
    void xsetSubRowManufacturerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerIdentifier);
    
    /**
     * Unsets the "SubRowManufacturerIdentifier" element
     */
    void unsetSubRowManufacturerIdentifier();
    
    /**
     * Gets a List of "SubRowManufacturerName" elements
     */
    java.util.List<java.lang.String> getSubRowManufacturerNameList();
    
    /**
     * Gets array of all "SubRowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSubRowManufacturerNameArray();
    
    /**
     * Gets ith "SubRowManufacturerName" element
     */
    java.lang.String getSubRowManufacturerNameArray(int i);
    
    /**
     * Gets (as xml) a List of "SubRowManufacturerName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowManufacturerNameList();
    
    /**
     * Gets (as xml) array of all "SubRowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowManufacturerNameArray();
    
    /**
     * Gets (as xml) ith "SubRowManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerNameArray(int i);
    
    /**
     * Returns number of "SubRowManufacturerName" element
     */
    int sizeOfSubRowManufacturerNameArray();
    
    /**
     * Sets array of all "SubRowManufacturerName" element
     */
    void setSubRowManufacturerNameArray(java.lang.String[] subRowManufacturerNameArray);
    
    /**
     * Sets ith "SubRowManufacturerName" element
     */
    void setSubRowManufacturerNameArray(int i, java.lang.String subRowManufacturerName);
    
    /**
     * Sets (as xml) array of all "SubRowManufacturerName" element
     */
    void xsetSubRowManufacturerNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] subRowManufacturerNameArray);
    
    /**
     * Sets (as xml) ith "SubRowManufacturerName" element
     */
    void xsetSubRowManufacturerNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerName);
    
    /**
     * Inserts the value as the ith "SubRowManufacturerName" element
     */
    void insertSubRowManufacturerName(int i, java.lang.String subRowManufacturerName);
    
    /**
     * Appends the value as the last "SubRowManufacturerName" element
     */
    void addSubRowManufacturerName(java.lang.String subRowManufacturerName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowManufacturerName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowManufacturerName();
    
    /**
     * Removes the ith "SubRowManufacturerName" element
     */
    void removeSubRowManufacturerName(int i);
    
    /**
     * Gets the "SubRowManufacturerCountryCode" element
     */
    java.lang.String getSubRowManufacturerCountryCode();
    
    /**
     * Gets (as xml) the "SubRowManufacturerCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetSubRowManufacturerCountryCode();
    
    /**
     * True if has "SubRowManufacturerCountryCode" element
     */
    boolean isSetSubRowManufacturerCountryCode();
    
    /**
     * Sets the "SubRowManufacturerCountryCode" element
     */
    void setSubRowManufacturerCountryCode(java.lang.String subRowManufacturerCountryCode);
    
    /**
     * Sets (as xml) the "SubRowManufacturerCountryCode" element
     */
    void xsetSubRowManufacturerCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType subRowManufacturerCountryCode);
    
    /**
     * Unsets the "SubRowManufacturerCountryCode" element
     */
    void unsetSubRowManufacturerCountryCode();
    
    /**
     * Gets the "SubRowManufacturerCountryName" element
     */
    java.lang.String getSubRowManufacturerCountryName();
    
    /**
     * Gets (as xml) the "SubRowManufacturerCountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerCountryName();
    
    /**
     * True if has "SubRowManufacturerCountryName" element
     */
    boolean isSetSubRowManufacturerCountryName();
    
    /**
     * Sets the "SubRowManufacturerCountryName" element
     */
    void setSubRowManufacturerCountryName(java.lang.String subRowManufacturerCountryName);
    
    /**
     * Sets (as xml) the "SubRowManufacturerCountryName" element
     */
    void xsetSubRowManufacturerCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerCountryName);
    
    /**
     * Unsets the "SubRowManufacturerCountryName" element
     */
    void unsetSubRowManufacturerCountryName();
    
    /**
     * Gets the "SubRowManufacturerOrderIdentifier" element
     */
    java.lang.String getSubRowManufacturerOrderIdentifier();
    
    /**
     * Gets (as xml) the "SubRowManufacturerOrderIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowManufacturerOrderIdentifier();
    
    /**
     * True if has "SubRowManufacturerOrderIdentifier" element
     */
    boolean isSetSubRowManufacturerOrderIdentifier();
    
    /**
     * Sets the "SubRowManufacturerOrderIdentifier" element
     */
    void setSubRowManufacturerOrderIdentifier(java.lang.String subRowManufacturerOrderIdentifier);
    
    /**
     * Sets (as xml) the "SubRowManufacturerOrderIdentifier" element
     */
    void xsetSubRowManufacturerOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowManufacturerOrderIdentifier);
    
    /**
     * Unsets the "SubRowManufacturerOrderIdentifier" element
     */
    void unsetSubRowManufacturerOrderIdentifier();
    
    /**
     * Gets the "SubRowPackageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails getSubRowPackageDetails();
    
    /**
     * True if has "SubRowPackageDetails" element
     */
    boolean isSetSubRowPackageDetails();
    
    /**
     * Sets the "SubRowPackageDetails" element
     */
    void setSubRowPackageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails subRowPackageDetails);
    
    /**
     * Appends and returns a new empty "SubRowPackageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails addNewSubRowPackageDetails();
    
    /**
     * Unsets the "SubRowPackageDetails" element
     */
    void unsetSubRowPackageDetails();
    
    /**
     * An XML SubRowPackageDetails(@).
     *
     * This is a complex type.
     */
    public interface SubRowPackageDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Descriptor for the element type of SubRowPackageDetails, looked up the same way as the
         * outer type field but with its own handle. This interface declares its own field named
         * type, so inside this body it hides the outer one. That is why the nested Factory below
         * creates package-details objects rather than delivery-details ones. If this field were
         * renamed or removed, that Factory would quietly pick up the outer descriptor. Its casts
         * to SubRowPackageDetails would then throw ClassCastException at run time.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowPackageDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowpackagedetails3ca7elemtype");
        
        /**
         * Gets the "SubRowPackageLength" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageLength();
        
        /**
         * True if has "SubRowPackageLength" element
         */
        boolean isSetSubRowPackageLength();
        
        /**
         * Sets the "SubRowPackageLength" element
         */
        void setSubRowPackageLength(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageLength);
        
        /**
         * Appends and returns a new empty "SubRowPackageLength" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageLength();
        
        /**
         * Unsets the "SubRowPackageLength" element
         */
        void unsetSubRowPackageLength();
        
        /**
         * Gets the "SubRowPackageWidth" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageWidth();
        
        /**
         * True if has "SubRowPackageWidth" element
         */
        boolean isSetSubRowPackageWidth();
        
        /**
         * Sets the "SubRowPackageWidth" element
         */
        void setSubRowPackageWidth(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageWidth);
        
        /**
         * Appends and returns a new empty "SubRowPackageWidth" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageWidth();
        
        /**
         * Unsets the "SubRowPackageWidth" element
         */
        void unsetSubRowPackageWidth();
        
        /**
         * Gets the "SubRowPackageHeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageHeight();
        
        /**
         * True if has "SubRowPackageHeight" element
         */
        boolean isSetSubRowPackageHeight();
        
        /**
         * Sets the "SubRowPackageHeight" element
         */
        void setSubRowPackageHeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageHeight);
        
        /**
         * Appends and returns a new empty "SubRowPackageHeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageHeight();
        
        /**
         * Unsets the "SubRowPackageHeight" element
         */
        void unsetSubRowPackageHeight();
        
        /**
         * Gets the "SubRowPackageWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageWeight();
        
        /**
         * True if has "SubRowPackageWeight" element
         */
        boolean isSetSubRowPackageWeight();
        
        /**
         * Sets the "SubRowPackageWeight" element
         */
        void setSubRowPackageWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageWeight);
        
        /**
         * Appends and returns a new empty "SubRowPackageWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageWeight();
        
        /**
         * Unsets the "SubRowPackageWeight" element
         */
        void unsetSubRowPackageWeight();
        
        /**
         * Gets the "SubRowPackageNetWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageNetWeight();
        
        /**
         * True if has "SubRowPackageNetWeight" element
         */
        boolean isSetSubRowPackageNetWeight();
        
        /**
         * Sets the "SubRowPackageNetWeight" element
         */
        void setSubRowPackageNetWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageNetWeight);
        
        /**
         * Appends and returns a new empty "SubRowPackageNetWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageNetWeight();
        
        /**
         * Unsets the "SubRowPackageNetWeight" element
         */
        void unsetSubRowPackageNetWeight();
        
        /**
         * Gets the "SubRowPackageVolume" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowPackageVolume();
        
        /**
         * True if has "SubRowPackageVolume" element
         */
        boolean isSetSubRowPackageVolume();
        
        /**
         * Sets the "SubRowPackageVolume" element
         */
        void setSubRowPackageVolume(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowPackageVolume);
        
        /**
         * Appends and returns a new empty "SubRowPackageVolume" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowPackageVolume();
        
        /**
         * Unsets the "SubRowPackageVolume" element
         */
        void unsetSubRowPackageVolume();
        
        /**
         * Gets the "SubRowTransportCarriageQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowTransportCarriageQuantity();
        
        /**
         * True if has "SubRowTransportCarriageQuantity" element
         */
        boolean isSetSubRowTransportCarriageQuantity();
        
        /**
         * Sets the "SubRowTransportCarriageQuantity" element
         */
        void setSubRowTransportCarriageQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowTransportCarriageQuantity);
        
        /**
         * Appends and returns a new empty "SubRowTransportCarriageQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowTransportCarriageQuantity();
        
        /**
         * Unsets the "SubRowTransportCarriageQuantity" element
         */
        void unsetSubRowTransportCarriageQuantity();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a fresh, empty SubRowPackageDetails in which none of the seven
             * QuantityType014 children is present, so each isSet method reports false until a set
             * or addNew call fills that child. The object stands alone: it becomes part of a
             * delivery-details row only when passed to setSubRowPackageDetails. By contrast,
             * addNewSubRowPackageDetails on the parent creates one already in place.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails newInstance() {
              // The context type loader follows the current thread's context class loader. The
              // loader returns a plain XmlObject, and the cast to the nested interface holds
              // because type here means SubRowPackageDetails.type. Passing null for the options
              // means the library's default behaviour applies.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same creation as the no-argument form, but the caller's XmlOptions reach the loader.
             * newInstance() is exactly this call with null, so the two overloads differ only in
             * the options used.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The options object is forwarded without being read or checked here. A null
              // argument therefore behaves like the no-argument overload, and the cast again
              // depends on type resolving to the nested descriptor.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType.SubRowPackageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Makes the class a pure holder of static creation helpers, so callers write
             * SubRowPackageDetails.Factory.newInstance() and never hold a Factory object of their
             * own.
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
         * Creates an empty SubRowDeliveryDetailsType in which every single-valued element is unset
         * and every repeated name list is empty. For example, sizeOfSubRowDelivererNameArray
         * returns 0 until addSubRowDelivererName or insertSubRowDelivererName adds an entry.
         * Complex children such as SubRowCustomsInfo and SubRowPackageDetails are then created in
         * place with their addNew methods.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType newInstance() {
          // Asks the thread's context type loader for a new instance of the descriptor held in
          // type. The loader's result is typed as XmlObject, so the cast narrows it to this
          // interface. The cast holds because the requested type is this interface's own
          // descriptor. Null options selects defaults.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Overload that passes caller-supplied XmlOptions through to the loader. newInstance() is
         * this same call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Only the options argument differs from the no-argument version. The descriptor and the
          // cast are the same, so both overloads return objects of the identical schema type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type through the context type loader, with
          // default options because null is passed. Malformed XML, or content the loader does not
          // accept as this type, is reported as XmlException. The input is already in memory, so
          // unlike the File, URL, stream and reader overloads no IOException can arise.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller-supplied XmlOptions; parse(xmlAsString) is exactly this method
         * called with null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options pass through unchanged, so a null argument here gives the same result as
          // the one-argument string overload.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses its contents as this type. Failures reading the file surface
          // as IOException, while problems with the XML itself surface as XmlException, so callers
          // can handle the two cases separately. Null options selects defaults, making this
          // identical to parse(file, null).
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied XmlOptions; the other arguments and both declared
         * exceptions match the one-argument file overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same delegation as the no-option file variant, with the caller's options in the third
          // argument in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document the URL points to and parses it as this type. Errors while fetching
         * are reported as IOException and XML problems as XmlException. Default options apply
         * because null is passed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied XmlOptions; parse(u) is this call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the loader with the same URL and type as the one-argument form; only the
          // options differ.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream. Because the input is raw bytes, the XML parser works out the
         * character encoding from the document itself rather than from anything the caller
         * supplies. Read errors arrive as IOException and XML problems as XmlException, with
         * default options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied XmlOptions; parse(is) is this call with null
         * options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same delegation as the one-argument stream overload, differing only in the options
          // passed to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character Reader. The text arrives already decoded by that Reader, so an
         * encoding named in the XML declaration does not change how the characters were read.
         * IOException covers read failures and XmlException covers XML problems. Default options
         * apply.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller-supplied XmlOptions; parse(r) is this call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the reader, this type's descriptor and the caller's options to the loader, in
          // that order, as every parse overload here does.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from the events delivered by a StAX XMLStreamReader instead of from
         * raw text. Only XmlException is declared here, unlike the file, URL, stream and reader
         * variants, which also declare IOException. Null options selects defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied XmlOptions; parse(sr) is this method called with null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same delegation as the one-argument StAX overload, with the caller's options in place
          // of null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node rather than from characters or bytes. No I/O
         * takes place, so only XmlException can be declared. Default options apply because null is
         * passed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-supplied XmlOptions; parse(node) is this call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the node, this type and the options straight to the loader, matching the
          // one-argument DOM overload except for the options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Keeps the older XMLBeans XMLInputStream interface usable for parsing this type. The
          // deprecation annotation makes callers see a compile-time warning, and
          // parse(XMLStreamReader) covers the same streaming role without one. Failures can come
          // from the stream itself, as XMLStreamException, or from the content, as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated stream parse as the one-argument form, with the caller's XmlOptions
          // forwarded in place of null.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an object at all. It returns a stream that wraps xis and checks the
          // events against this type as they pass through, so the result is an XMLInputStream
          // rather than a SubRowDeliveryDetailsType. Null options means defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant of the wrapping call above that passes caller-supplied XmlOptions to the
          // loader instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Ensures every member of this class is used statically, through calls such as
         * SubRowDeliveryDetailsType.Factory.parse(file), and that no Factory object is ever
         * created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
