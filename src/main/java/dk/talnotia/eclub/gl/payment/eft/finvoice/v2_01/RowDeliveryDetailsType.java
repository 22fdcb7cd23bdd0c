/*
 * XML Type:  RowDeliveryDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML RowDeliveryDetailsType(@).
 *
 * This is a complex type.
 */
public interface RowDeliveryDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the same named type system that the
     * nested RowPackageDetails uses, so both handles must resolve through this class loader. All
     * the getters, setters and factory calls work against this SchemaType. Its optional single
     * elements follow one pattern: isSet reports presence and unset removes the element. Repeated
     * elements are instead reached by index or by list, and their sizeOf method gives the count.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowDeliveryDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowdeliverydetailstype5d97type");
    
    /**
     * Gets the "RowTerminalAddressText" element
     */
    java.lang.String getRowTerminalAddressText();
    
    /**
     * Gets (as xml) the "RowTerminalAddressText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetRowTerminalAddressText();
    
    /**
     * True if has "RowTerminalAddressText" element
     */
    boolean isSetRowTerminalAddressText();
    
    /**
     * Sets the "RowTerminalAddressText" element
     */
    void setRowTerminalAddressText(java.lang.String rowTerminalAddressText);
    
    /**
     * Sets (as xml) the "RowTerminalAddressText" element
     */
    void xsetRowTerminalAddressText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 rowTerminalAddressText);
    
    /**
     * Unsets the "RowTerminalAddressText" element
     */
    void unsetRowTerminalAddressText();
    
    /**
     * Gets the "RowWaybillIdentifier" element
     */
    java.lang.String getRowWaybillIdentifier();
    
    /**
     * Gets (as xml) the "RowWaybillIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowWaybillIdentifier();
    
    /**
     * True if has "RowWaybillIdentifier" element
     */
    boolean isSetRowWaybillIdentifier();
    
    /**
     * Sets the "RowWaybillIdentifier" element
     */
    void setRowWaybillIdentifier(java.lang.String rowWaybillIdentifier);
    
    /**
     * Sets (as xml) the "RowWaybillIdentifier" element
     */
    void xsetRowWaybillIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowWaybillIdentifier);
    
    /**
     * Unsets the "RowWaybillIdentifier" element
     */
    void unsetRowWaybillIdentifier();
    
    /**
     * Gets the "RowWaybillTypeCode" element
     */
    java.lang.String getRowWaybillTypeCode();
    
    /**
     * Gets (as xml) the "RowWaybillTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowWaybillTypeCode();
    
    /**
     * True if has "RowWaybillTypeCode" element
     */
    boolean isSetRowWaybillTypeCode();
    
    /**
     * Sets the "RowWaybillTypeCode" element
     */
    void setRowWaybillTypeCode(java.lang.String rowWaybillTypeCode);
    
    /**
     * Sets (as xml) the "RowWaybillTypeCode" element
     */
    void xsetRowWaybillTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowWaybillTypeCode);
    
    /**
     * Unsets the "RowWaybillTypeCode" element
     */
    void unsetRowWaybillTypeCode();
    
    /**
     * Gets the "RowClearanceIdentifier" element
     */
    java.lang.String getRowClearanceIdentifier();
    
    /**
     * Gets (as xml) the "RowClearanceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowClearanceIdentifier();
    
    /**
     * True if has "RowClearanceIdentifier" element
     */
    boolean isSetRowClearanceIdentifier();
    
    /**
     * Sets the "RowClearanceIdentifier" element
     */
    void setRowClearanceIdentifier(java.lang.String rowClearanceIdentifier);
    
    /**
     * Sets (as xml) the "RowClearanceIdentifier" element
     */
    void xsetRowClearanceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowClearanceIdentifier);
    
    /**
     * Unsets the "RowClearanceIdentifier" element
     */
    void unsetRowClearanceIdentifier();
    
    /**
     * Gets the "RowDeliveryNoteIdentifier" element
     */
    java.lang.String getRowDeliveryNoteIdentifier();
    
    /**
     * Gets (as xml) the "RowDeliveryNoteIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDeliveryNoteIdentifier();
    
    /**
     * True if has "RowDeliveryNoteIdentifier" element
     */
    boolean isSetRowDeliveryNoteIdentifier();
    
    /**
     * Sets the "RowDeliveryNoteIdentifier" element
     */
    void setRowDeliveryNoteIdentifier(java.lang.String rowDeliveryNoteIdentifier);
    
    /**
     * Sets (as xml) the "RowDeliveryNoteIdentifier" element
     */
    void xsetRowDeliveryNoteIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDeliveryNoteIdentifier);
    
    /**
     * Unsets the "RowDeliveryNoteIdentifier" element
     */
    void unsetRowDeliveryNoteIdentifier();
    
    /**
     * Gets the "RowDelivererIdentifier" element
     */
    java.lang.String getRowDelivererIdentifier();
    
    /**
     * Gets (as xml) the "RowDelivererIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDelivererIdentifier();
    
    /**
     * True if has "RowDelivererIdentifier" element
     */
    boolean isSetRowDelivererIdentifier();
    
    /**
     * Sets the "RowDelivererIdentifier" element
     */
    void setRowDelivererIdentifier(java.lang.String rowDelivererIdentifier);
    
    /**
     * Sets (as xml) the "RowDelivererIdentifier" element
     */
    void xsetRowDelivererIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDelivererIdentifier);
    
    /**
     * Unsets the "RowDelivererIdentifier" element
     */
    void unsetRowDelivererIdentifier();
    
    /**
     * Gets a List of "RowDelivererName" elements
     */
    java.util.List<java.lang.String> getRowDelivererNameList();
    
    /**
     * Gets array of all "RowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getRowDelivererNameArray();
    
    /**
     * Gets ith "RowDelivererName" element
     */
    java.lang.String getRowDelivererNameArray(int i);
    
    /**
     * Gets (as xml) a List of "RowDelivererName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowDelivererNameList();
    
    /**
     * Gets (as xml) array of all "RowDelivererName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowDelivererNameArray();
    
    /**
     * Gets (as xml) ith "RowDelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDelivererNameArray(int i);
    
    /**
     * Returns number of "RowDelivererName" element
     */
    int sizeOfRowDelivererNameArray();
    
    /**
     * Sets array of all "RowDelivererName" element
     */
    void setRowDelivererNameArray(java.lang.String[] rowDelivererNameArray);
    
    /**
     * Sets ith "RowDelivererName" element
     */
    void setRowDelivererNameArray(int i, java.lang.String rowDelivererName);
    
    /**
     * Sets (as xml) array of all "RowDelivererName" element
     */
    void xsetRowDelivererNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] rowDelivererNameArray);
    
    /**
     * Sets (as xml) ith "RowDelivererName" element
     */
    void xsetRowDelivererNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDelivererName);
    
    /**
     * Inserts the value as the ith "RowDelivererName" element
     */
    void insertRowDelivererName(int i, java.lang.String rowDelivererName);
    
    /**
     * Appends the value as the last "RowDelivererName" element
     */
    void addRowDelivererName(java.lang.String rowDelivererName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowDelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowDelivererName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowDelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowDelivererName();
    
    /**
     * Removes the ith "RowDelivererName" element
     */
    void removeRowDelivererName(int i);
    
    /**
     * Gets the "RowDelivererCountryCode" element
     */
    java.lang.String getRowDelivererCountryCode();
    
    /**
     * Gets (as xml) the "RowDelivererCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetRowDelivererCountryCode();
    
    /**
     * True if has "RowDelivererCountryCode" element
     */
    boolean isSetRowDelivererCountryCode();
    
    /**
     * Sets the "RowDelivererCountryCode" element
     */
    void setRowDelivererCountryCode(java.lang.String rowDelivererCountryCode);
    
    /**
     * Sets (as xml) the "RowDelivererCountryCode" element
     */
    void xsetRowDelivererCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType rowDelivererCountryCode);
    
    /**
     * Unsets the "RowDelivererCountryCode" element
     */
    void unsetRowDelivererCountryCode();
    
    /**
     * Gets the "RowDelivererCountryName" element
     */
    java.lang.String getRowDelivererCountryName();
    
    /**
     * Gets (as xml) the "RowDelivererCountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDelivererCountryName();
    
    /**
     * True if has "RowDelivererCountryName" element
     */
    boolean isSetRowDelivererCountryName();
    
    /**
     * Sets the "RowDelivererCountryName" element
     */
    void setRowDelivererCountryName(java.lang.String rowDelivererCountryName);
    
    /**
     * Sets (as xml) the "RowDelivererCountryName" element
     */
    void xsetRowDelivererCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDelivererCountryName);
    
    /**
     * Unsets the "RowDelivererCountryName" element
     */
    void unsetRowDelivererCountryName();
    
    /**
     * Gets the "RowModeOfTransportIdentifier" element
     */
    java.lang.String getRowModeOfTransportIdentifier();
    
    /**
     * Gets (as xml) the "RowModeOfTransportIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowModeOfTransportIdentifier();
    
    /**
     * True if has "RowModeOfTransportIdentifier" element
     */
    boolean isSetRowModeOfTransportIdentifier();
    
    /**
     * Sets the "RowModeOfTransportIdentifier" element
     */
    void setRowModeOfTransportIdentifier(java.lang.String rowModeOfTransportIdentifier);
    
    /**
     * Sets (as xml) the "RowModeOfTransportIdentifier" element
     */
    void xsetRowModeOfTransportIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowModeOfTransportIdentifier);
    
    /**
     * Unsets the "RowModeOfTransportIdentifier" element
     */
    void unsetRowModeOfTransportIdentifier();
    
    /**
     * Gets the "RowCarrierName" element
     */
    java.lang.String getRowCarrierName();
    
    /**
     * Gets (as xml) the "RowCarrierName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowCarrierName();
    
    /**
     * True if has "RowCarrierName" element
     */
    boolean isSetRowCarrierName();
    
    /**
     * Sets the "RowCarrierName" element
     */
    void setRowCarrierName(java.lang.String rowCarrierName);
    
    /**
     * Sets (as xml) the "RowCarrierName" element
     */
    void xsetRowCarrierName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowCarrierName);
    
    /**
     * Unsets the "RowCarrierName" element
     */
    void unsetRowCarrierName();
    
    /**
     * Gets the "RowVesselName" element
     */
    java.lang.String getRowVesselName();
    
    /**
     * Gets (as xml) the "RowVesselName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowVesselName();
    
    /**
     * True if has "RowVesselName" element
     */
    boolean isSetRowVesselName();
    
    /**
     * Sets the "RowVesselName" element
     */
    void setRowVesselName(java.lang.String rowVesselName);
    
    /**
     * Sets (as xml) the "RowVesselName" element
     */
    void xsetRowVesselName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowVesselName);
    
    /**
     * Unsets the "RowVesselName" element
     */
    void unsetRowVesselName();
    
    /**
     * Gets the "RowLocationIdentifier" element
     */
    java.lang.String getRowLocationIdentifier();
    
    /**
     * Gets (as xml) the "RowLocationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowLocationIdentifier();
    
    /**
     * True if has "RowLocationIdentifier" element
     */
    boolean isSetRowLocationIdentifier();
    
    /**
     * Sets the "RowLocationIdentifier" element
     */
    void setRowLocationIdentifier(java.lang.String rowLocationIdentifier);
    
    /**
     * Sets (as xml) the "RowLocationIdentifier" element
     */
    void xsetRowLocationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowLocationIdentifier);
    
    /**
     * Unsets the "RowLocationIdentifier" element
     */
    void unsetRowLocationIdentifier();
    
    /**
     * Gets the "RowTransportInformationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowTransportInformationDate();
    
    /**
     * True if has "RowTransportInformationDate" element
     */
    boolean isSetRowTransportInformationDate();
    
    /**
     * Sets the "RowTransportInformationDate" element
     */
    void setRowTransportInformationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowTransportInformationDate);
    
    /**
     * Appends and returns a new empty "RowTransportInformationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowTransportInformationDate();
    
    /**
     * Unsets the "RowTransportInformationDate" element
     */
    void unsetRowTransportInformationDate();
    
    /**
     * Gets the "RowCountryOfOrigin" element
     */
    java.lang.String getRowCountryOfOrigin();
    
    /**
     * Gets (as xml) the "RowCountryOfOrigin" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowCountryOfOrigin();
    
    /**
     * True if has "RowCountryOfOrigin" element
     */
    boolean isSetRowCountryOfOrigin();
    
    /**
     * Sets the "RowCountryOfOrigin" element
     */
    void setRowCountryOfOrigin(java.lang.String rowCountryOfOrigin);
    
    /**
     * Sets (as xml) the "RowCountryOfOrigin" element
     */
    void xsetRowCountryOfOrigin(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowCountryOfOrigin);
    
    /**
     * Unsets the "RowCountryOfOrigin" element
     */
    void unsetRowCountryOfOrigin();
    
    /**
     * Gets the "RowCountryOfDestinationName" element
     */
    java.lang.String getRowCountryOfDestinationName();
    
    /**
     * Gets (as xml) the "RowCountryOfDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowCountryOfDestinationName();
    
    /**
     * True if has "RowCountryOfDestinationName" element
     */
    boolean isSetRowCountryOfDestinationName();
    
    /**
     * Sets the "RowCountryOfDestinationName" element
     */
    void setRowCountryOfDestinationName(java.lang.String rowCountryOfDestinationName);
    
    /**
     * Sets (as xml) the "RowCountryOfDestinationName" element
     */
    void xsetRowCountryOfDestinationName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowCountryOfDestinationName);
    
    /**
     * Unsets the "RowCountryOfDestinationName" element
     */
    void unsetRowCountryOfDestinationName();
    
    /**
     * Gets the "RowDestinationCountryCode" element
     */
    java.lang.String getRowDestinationCountryCode();
    
    /**
     * Gets (as xml) the "RowDestinationCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetRowDestinationCountryCode();
    
    /**
     * True if has "RowDestinationCountryCode" element
     */
    boolean isSetRowDestinationCountryCode();
    
    /**
     * Sets the "RowDestinationCountryCode" element
     */
    void setRowDestinationCountryCode(java.lang.String rowDestinationCountryCode);
    
    /**
     * Sets (as xml) the "RowDestinationCountryCode" element
     */
    void xsetRowDestinationCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType rowDestinationCountryCode);
    
    /**
     * Unsets the "RowDestinationCountryCode" element
     */
    void unsetRowDestinationCountryCode();
    
    /**
     * Gets the "RowPlaceOfDischarge" element
     */
    java.lang.String getRowPlaceOfDischarge();
    
    /**
     * Gets (as xml) the "RowPlaceOfDischarge" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowPlaceOfDischarge();
    
    /**
     * True if has "RowPlaceOfDischarge" element
     */
    boolean isSetRowPlaceOfDischarge();
    
    /**
     * Sets the "RowPlaceOfDischarge" element
     */
    void setRowPlaceOfDischarge(java.lang.String rowPlaceOfDischarge);
    
    /**
     * Sets (as xml) the "RowPlaceOfDischarge" element
     */
    void xsetRowPlaceOfDischarge(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowPlaceOfDischarge);
    
    /**
     * Unsets the "RowPlaceOfDischarge" element
     */
    void unsetRowPlaceOfDischarge();
    
    /**
     * Gets a List of "RowFinalDestinationName" elements
     */
    java.util.List<java.lang.String> getRowFinalDestinationNameList();
    
    /**
     * Gets array of all "RowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getRowFinalDestinationNameArray();
    
    /**
     * Gets ith "RowFinalDestinationName" element
     */
    java.lang.String getRowFinalDestinationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "RowFinalDestinationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowFinalDestinationNameList();
    
    /**
     * Gets (as xml) array of all "RowFinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowFinalDestinationNameArray();
    
    /**
     * Gets (as xml) ith "RowFinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowFinalDestinationNameArray(int i);
    
    /**
     * Returns number of "RowFinalDestinationName" element
     */
    int sizeOfRowFinalDestinationNameArray();
    
    /**
     * Sets array of all "RowFinalDestinationName" element
     */
    void setRowFinalDestinationNameArray(java.lang.String[] rowFinalDestinationNameArray);
    
    /**
     * Sets ith "RowFinalDestinationName" element
     */
    void setRowFinalDestinationNameArray(int i, java.lang.String rowFinalDestinationName);
    
    /**
     * Sets (as xml) array of all "RowFinalDestinationName" element
     */
    void xsetRowFinalDestinationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] rowFinalDestinationNameArray);
    
    /**
     * Sets (as xml) ith "RowFinalDestinationName" element
     */
    void xsetRowFinalDestinationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowFinalDestinationName);
    
    /**
     * Inserts the value as the ith "RowFinalDestinationName" element
     */
    void insertRowFinalDestinationName(int i, java.lang.String rowFinalDestinationName);
    
    /**
     * Appends the value as the last "RowFinalDestinationName" element
     */
    void addRowFinalDestinationName(java.lang.String rowFinalDestinationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowFinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowFinalDestinationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowFinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowFinalDestinationName();
    
    /**
     * Removes the ith "RowFinalDestinationName" element
     */
    void removeRowFinalDestinationName(int i);
    
    /**
     * Gets the "RowCustomsInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType getRowCustomsInfo();
    
    /**
     * True if has "RowCustomsInfo" element
     */
    boolean isSetRowCustomsInfo();
    
    /**
     * Sets the "RowCustomsInfo" element
     */
    void setRowCustomsInfo(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType rowCustomsInfo);
    
    /**
     * Appends and returns a new empty "RowCustomsInfo" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CustomsInfoType addNewRowCustomsInfo();
    
    /**
     * Unsets the "RowCustomsInfo" element
     */
    void unsetRowCustomsInfo();
    
    /**
     * Gets the "RowManufacturerArticleIdentifier" element
     */
    java.lang.String getRowManufacturerArticleIdentifier();
    
    /**
     * Gets (as xml) the "RowManufacturerArticleIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerArticleIdentifier();
    
    /**
     * True if has "RowManufacturerArticleIdentifier" element
     */
    boolean isSetRowManufacturerArticleIdentifier();
    
    /**
     * Sets the "RowManufacturerArticleIdentifier" element
     */
    void setRowManufacturerArticleIdentifier(java.lang.String rowManufacturerArticleIdentifier);
    
    /**
     * Sets (as xml) the "RowManufacturerArticleIdentifier" element
     */
    void xsetRowManufacturerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerArticleIdentifier);
    
    /**
     * Unsets the "RowManufacturerArticleIdentifier" element
     */
    void unsetRowManufacturerArticleIdentifier();
    
    /**
     * Gets the "RowManufacturerIdentifier" element
     */
    java.lang.String getRowManufacturerIdentifier();
    
    /**
     * Gets (as xml) the "RowManufacturerIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerIdentifier();
    
    /**
     * True if has "RowManufacturerIdentifier" element
     */
    boolean isSetRowManufacturerIdentifier();
    
    /**
     * Sets the "RowManufacturerIdentifier" element
     */
    void setRowManufacturerIdentifier(java.lang.String rowManufacturerIdentifier);
    
    /**
     * Sets (as xml) the "RowManufacturerIdentifier" element
     */
    void xsetRowManufacturerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerIdentifier);
    
    /**
     * Unsets the "RowManufacturerIdentifier" element
     */
    void unsetRowManufacturerIdentifier();
    
    /**
     * Gets a List of "RowManufacturerName" elements
     */
    java.util.List<java.lang.String> getRowManufacturerNameList();
    
    /**
     * Gets array of all "RowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getRowManufacturerNameArray();
    
    /**
     * Gets ith "RowManufacturerName" element
     */
    java.lang.String getRowManufacturerNameArray(int i);
    
    /**
     * Gets (as xml) a List of "RowManufacturerName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowManufacturerNameList();
    
    /**
     * Gets (as xml) array of all "RowManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowManufacturerNameArray();
    
    /**
     * Gets (as xml) ith "RowManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerNameArray(int i);
    
    /**
     * Returns number of "RowManufacturerName" element
     */
    int sizeOfRowManufacturerNameArray();
    
    /**
     * Sets array of all "RowManufacturerName" element
     */
    void setRowManufacturerNameArray(java.lang.String[] rowManufacturerNameArray);
    
    /**
     * Sets ith "RowManufacturerName" element
     */
    void setRowManufacturerNameArray(int i, java.lang.String rowManufacturerName);
    
    /**
     * Sets (as xml) array of all "RowManufacturerName" element
     */
    void xsetRowManufacturerNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] rowManufacturerNameArray);
    
    /**
     * Sets (as xml) ith "RowManufacturerName" element
     */
    void xsetRowManufacturerNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerName);
    
    /**
     * Inserts the value as the ith "RowManufacturerName" element
     */
    void insertRowManufacturerName(int i, java.lang.String rowManufacturerName);
    
    /**
     * Appends the value as the last "RowManufacturerName" element
     */
    void addRowManufacturerName(java.lang.String rowManufacturerName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowManufacturerName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowManufacturerName();
    
    /**
     * Removes the ith "RowManufacturerName" element
     */
    void removeRowManufacturerName(int i);
    
    /**
     * Gets the "RowManufacturerCountryCode" element
     */
    java.lang.String getRowManufacturerCountryCode();
    
    /**
     * Gets (as xml) the "RowManufacturerCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetRowManufacturerCountryCode();
    
    /**
     * True if has "RowManufacturerCountryCode" element
     */
    boolean isSetRowManufacturerCountryCode();
    
    /**
     * Sets the "RowManufacturerCountryCode" element
     */
    void setRowManufacturerCountryCode(java.lang.String rowManufacturerCountryCode);
    
    /**
     * Sets (as xml) the "RowManufacturerCountryCode" element
     */
    void xsetRowManufacturerCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType rowManufacturerCountryCode);
    
    /**
     * Unsets the "RowManufacturerCountryCode" element
     */
    void unsetRowManufacturerCountryCode();
    
    /**
     * Gets the "RowManufacturerCountryName" element
     */
    java.lang.String getRowManufacturerCountryName();
    
    /**
     * Gets (as xml) the "RowManufacturerCountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerCountryName();
    
    /**
     * True if has "RowManufacturerCountryName" element
     */
    boolean isSetRowManufacturerCountryName();
    
    /**
     * Sets the "RowManufacturerCountryName" element
     */
    void setRowManufacturerCountryName(java.lang.String rowManufacturerCountryName);
    
    /**
     * Sets (as xml) the "RowManufacturerCountryName" element
     */
    void xsetRowManufacturerCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerCountryName);
    
    /**
     * Unsets the "RowManufacturerCountryName" element
     */
    void unsetRowManufacturerCountryName();
    
    /**
     * Gets the "RowManufacturerOrderIdentifier" element
     */
    java.lang.String getRowManufacturerOrderIdentifier();
    
    /**
     * Gets (as xml) the "RowManufacturerOrderIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowManufacturerOrderIdentifier();
    
    /**
     * True if has "RowManufacturerOrderIdentifier" element
     */
    boolean isSetRowManufacturerOrderIdentifier();
    
    /**
     * Sets the "RowManufacturerOrderIdentifier" element
     */
    void setRowManufacturerOrderIdentifier(java.lang.String rowManufacturerOrderIdentifier);
    
    /**
     * Sets (as xml) the "RowManufacturerOrderIdentifier" element
     */
    void xsetRowManufacturerOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowManufacturerOrderIdentifier);
    
    /**
     * Unsets the "RowManufacturerOrderIdentifier" element
     */
    void unsetRowManufacturerOrderIdentifier();
    
    /**
     * Gets the "RowPackageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails getRowPackageDetails();
    
    /**
     * True if has "RowPackageDetails" element
     */
    boolean isSetRowPackageDetails();
    
    /**
     * Sets the "RowPackageDetails" element
     */
    void setRowPackageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails rowPackageDetails);
    
    /**
     * Appends and returns a new empty "RowPackageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails addNewRowPackageDetails();
    
    /**
     * Unsets the "RowPackageDetails" element
     */
    void unsetRowPackageDetails();
    
    /**
     * An XML RowPackageDetails(@).
     *
     * This is a complex type.
     */
    public interface RowPackageDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The type of the nested RowPackageDetails element, resolved from the same type system as
         * the outer type but under its own handle. Its members all use QuantityType014 and, like
         * the outer type, each has a get, isSet, set, addNew and unset form. addNew creates the
         * child element in place and returns it, while set takes a value that comes from
         * elsewhere.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowPackageDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowpackagedetails1fe5elemtype");
        
        /**
         * Gets the "RowPackageLength" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageLength();
        
        /**
         * True if has "RowPackageLength" element
         */
        boolean isSetRowPackageLength();
        
        /**
         * Sets the "RowPackageLength" element
         */
        void setRowPackageLength(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageLength);
        
        /**
         * Appends and returns a new empty "RowPackageLength" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageLength();
        
        /**
         * Unsets the "RowPackageLength" element
         */
        void unsetRowPackageLength();
        
        /**
         * Gets the "RowPackageWidth" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageWidth();
        
        /**
         * True if has "RowPackageWidth" element
         */
        boolean isSetRowPackageWidth();
        
        /**
         * Sets the "RowPackageWidth" element
         */
        void setRowPackageWidth(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageWidth);
        
        /**
         * Appends and returns a new empty "RowPackageWidth" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageWidth();
        
        /**
         * Unsets the "RowPackageWidth" element
         */
        void unsetRowPackageWidth();
        
        /**
         * Gets the "RowPackageHeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageHeight();
        
        /**
         * True if has "RowPackageHeight" element
         */
        boolean isSetRowPackageHeight();
        
        /**
         * Sets the "RowPackageHeight" element
         */
        void setRowPackageHeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageHeight);
        
        /**
         * Appends and returns a new empty "RowPackageHeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageHeight();
        
        /**
         * Unsets the "RowPackageHeight" element
         */
        void unsetRowPackageHeight();
        
        /**
         * Gets the "RowPackageWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageWeight();
        
        /**
         * True if has "RowPackageWeight" element
         */
        boolean isSetRowPackageWeight();
        
        /**
         * Sets the "RowPackageWeight" element
         */
        void setRowPackageWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageWeight);
        
        /**
         * Appends and returns a new empty "RowPackageWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageWeight();
        
        /**
         * Unsets the "RowPackageWeight" element
         */
        void unsetRowPackageWeight();
        
        /**
         * Gets the "RowPackageNetWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageNetWeight();
        
        /**
         * True if has "RowPackageNetWeight" element
         */
        boolean isSetRowPackageNetWeight();
        
        /**
         * Sets the "RowPackageNetWeight" element
         */
        void setRowPackageNetWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageNetWeight);
        
        /**
         * Appends and returns a new empty "RowPackageNetWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageNetWeight();
        
        /**
         * Unsets the "RowPackageNetWeight" element
         */
        void unsetRowPackageNetWeight();
        
        /**
         * Gets the "RowPackageVolume" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowPackageVolume();
        
        /**
         * True if has "RowPackageVolume" element
         */
        boolean isSetRowPackageVolume();
        
        /**
         * Sets the "RowPackageVolume" element
         */
        void setRowPackageVolume(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowPackageVolume);
        
        /**
         * Appends and returns a new empty "RowPackageVolume" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowPackageVolume();
        
        /**
         * Unsets the "RowPackageVolume" element
         */
        void unsetRowPackageVolume();
        
        /**
         * Gets the "RowTransportCarriageQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowTransportCarriageQuantity();
        
        /**
         * True if has "RowTransportCarriageQuantity" element
         */
        boolean isSetRowTransportCarriageQuantity();
        
        /**
         * Sets the "RowTransportCarriageQuantity" element
         */
        void setRowTransportCarriageQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowTransportCarriageQuantity);
        
        /**
         * Appends and returns a new empty "RowTransportCarriageQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowTransportCarriageQuantity();
        
        /**
         * Unsets the "RowTransportCarriageQuantity" element
         */
        void unsetRowTransportCarriageQuantity();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty RowPackageDetails in which none of the quantity elements
             * are present yet. This factory offers no parse methods, so the other way to get one
             * is addNewRowPackageDetails on a RowDeliveryDetailsType, which attaches the new
             * element to that parent.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails newInstance() {
              // Goes through the thread's context type loader with null options, so defaults
              // apply. The cast assumes the loader returns an object that implements the nested
              // interface, which depends on the generated classes being visible to that loader.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, except that the caller's options go to the loader in
             * place of null. Passing null here makes the same call as the no-argument overload,
             * since the options are forwarded unchanged.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The nested type's own type constant, not the outer one, is passed, so the new
              // object is a RowPackageDetails and cannot be used as a RowDeliveryDetailsType.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType.RowPackageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor blocks instantiation, so this nested factory serves only as
             * a holder for its two static methods.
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
         * Creates a detached, empty RowDeliveryDetailsType. No optional element is present yet,
         * and every repeated element starts with a count of zero until the set, add or insert
         * methods are called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType newInstance() {
          // Goes through the thread's context type loader with null options, so the loader's
          // defaults apply. The cast relies on the loader returning an object that implements this
          // interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's options go to the loader in place
         * of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Options are passed on unchanged, so passing null here makes the same loader call as
          // the no-argument overload.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the whole string as XML of this complex type. Parse failures surface as the
          // declared XmlException, and the child elements found become readable through the
          // getters and isSet methods.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // With null options this makes the same call as the single-argument string overload. Any
          // other options change only how the loader parses, not which type is produced, because
          // the type constant is always passed.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file. Read failures surface as IOException, kept apart
          // from XmlException for content that is not valid XML.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file overload above, with the caller's options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL, so failures to reach or read it appear as
          // IOException, not as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the URL overload above, with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the parser must work out the character encoding from the XML
          // content itself rather than from the caller.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the byte-stream overload above, with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so the XML's encoding
          // declaration is not used to decode this input. Use the byte-stream overload when that
          // declaration should decide the encoding.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the Reader overload above, with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the StAX reader's events. Only XmlException is declared here,
          // because reading the underlying input is the reader's job.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the StAX overload above, with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node, so the input is already a parsed tree
          // rather than text.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the DOM overload above, with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes XMLBeans' older XMLInputStream, so the older API's XMLStreamException can be
          // thrown alongside XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the XMLInputStream overload above, with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream, not a parsed object. Events read through it are checked
          // against this complex type as they pass.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper as above, with the caller's options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor blocks instantiation, so the class serves only as a holder for
         * static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
