/*
 * XML Type:  DeliveryDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML DeliveryDetailsType(@).
 *
 * This is a complex type.
 */
public interface DeliveryDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type that every Factory method of this interface hands to the loader, so every
     * object created or parsed there is typed as DeliveryDetailsType. It is found by loading the
     * type system named by the first string, through this interface's own class loader, and then
     * resolving the second string as a handle within that system. The value is not a compile-time
     * constant, so the lookup runs when the interface is first initialized, usually on the first
     * Factory call. If the lookup throws, that initialization fails and later uses of the
     * interface fail as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DeliveryDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("deliverydetailstypebadftype");
    
    /**
     * Gets the "DeliveryDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getDeliveryDate();
    
    /**
     * True if has "DeliveryDate" element
     */
    boolean isSetDeliveryDate();
    
    /**
     * Sets the "DeliveryDate" element
     */
    void setDeliveryDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date deliveryDate);
    
    /**
     * Appends and returns a new empty "DeliveryDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewDeliveryDate();
    
    /**
     * Unsets the "DeliveryDate" element
     */
    void unsetDeliveryDate();
    
    /**
     * Gets the "DeliveryPeriodDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType getDeliveryPeriodDetails();
    
    /**
     * True if has "DeliveryPeriodDetails" element
     */
    boolean isSetDeliveryPeriodDetails();
    
    /**
     * Sets the "DeliveryPeriodDetails" element
     */
    void setDeliveryPeriodDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType deliveryPeriodDetails);
    
    /**
     * Appends and returns a new empty "DeliveryPeriodDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType addNewDeliveryPeriodDetails();
    
    /**
     * Unsets the "DeliveryPeriodDetails" element
     */
    void unsetDeliveryPeriodDetails();
    
    /**
     * Gets the "ShipmentPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails getShipmentPartyDetails();
    
    /**
     * True if has "ShipmentPartyDetails" element
     */
    boolean isSetShipmentPartyDetails();
    
    /**
     * Sets the "ShipmentPartyDetails" element
     */
    void setShipmentPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails shipmentPartyDetails);
    
    /**
     * Appends and returns a new empty "ShipmentPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails addNewShipmentPartyDetails();
    
    /**
     * Unsets the "ShipmentPartyDetails" element
     */
    void unsetShipmentPartyDetails();
    
    /**
     * Gets the "DeliveryMethodText" element
     */
    java.lang.String getDeliveryMethodText();
    
    /**
     * Gets (as xml) the "DeliveryMethodText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetDeliveryMethodText();
    
    /**
     * True if has "DeliveryMethodText" element
     */
    boolean isSetDeliveryMethodText();
    
    /**
     * Sets the "DeliveryMethodText" element
     */
    void setDeliveryMethodText(java.lang.String deliveryMethodText);
    
    /**
     * Sets (as xml) the "DeliveryMethodText" element
     */
    void xsetDeliveryMethodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 deliveryMethodText);
    
    /**
     * Unsets the "DeliveryMethodText" element
     */
    void unsetDeliveryMethodText();
    
    /**
     * Gets the "DeliveryTermsText" element
     */
    java.lang.String getDeliveryTermsText();
    
    /**
     * Gets (as xml) the "DeliveryTermsText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetDeliveryTermsText();
    
    /**
     * True if has "DeliveryTermsText" element
     */
    boolean isSetDeliveryTermsText();
    
    /**
     * Sets the "DeliveryTermsText" element
     */
    void setDeliveryTermsText(java.lang.String deliveryTermsText);
    
    /**
     * Sets (as xml) the "DeliveryTermsText" element
     */
    void xsetDeliveryTermsText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 deliveryTermsText);
    
    /**
     * Unsets the "DeliveryTermsText" element
     */
    void unsetDeliveryTermsText();
    
    /**
     * Gets the "DeliveryTermsCode" element
     */
    java.lang.String getDeliveryTermsCode();
    
    /**
     * Gets (as xml) the "DeliveryTermsCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14 xgetDeliveryTermsCode();
    
    /**
     * True if has "DeliveryTermsCode" element
     */
    boolean isSetDeliveryTermsCode();
    
    /**
     * Sets the "DeliveryTermsCode" element
     */
    void setDeliveryTermsCode(java.lang.String deliveryTermsCode);
    
    /**
     * Sets (as xml) the "DeliveryTermsCode" element
     */
    void xsetDeliveryTermsCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType14 deliveryTermsCode);
    
    /**
     * Unsets the "DeliveryTermsCode" element
     */
    void unsetDeliveryTermsCode();
    
    /**
     * Gets the "TerminalAddressText" element
     */
    java.lang.String getTerminalAddressText();
    
    /**
     * Gets (as xml) the "TerminalAddressText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetTerminalAddressText();
    
    /**
     * True if has "TerminalAddressText" element
     */
    boolean isSetTerminalAddressText();
    
    /**
     * Sets the "TerminalAddressText" element
     */
    void setTerminalAddressText(java.lang.String terminalAddressText);
    
    /**
     * Sets (as xml) the "TerminalAddressText" element
     */
    void xsetTerminalAddressText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 terminalAddressText);
    
    /**
     * Unsets the "TerminalAddressText" element
     */
    void unsetTerminalAddressText();
    
    /**
     * Gets the "WaybillIdentifier" element
     */
    java.lang.String getWaybillIdentifier();
    
    /**
     * Gets (as xml) the "WaybillIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetWaybillIdentifier();
    
    /**
     * True if has "WaybillIdentifier" element
     */
    boolean isSetWaybillIdentifier();
    
    /**
     * Sets the "WaybillIdentifier" element
     */
    void setWaybillIdentifier(java.lang.String waybillIdentifier);
    
    /**
     * Sets (as xml) the "WaybillIdentifier" element
     */
    void xsetWaybillIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 waybillIdentifier);
    
    /**
     * Unsets the "WaybillIdentifier" element
     */
    void unsetWaybillIdentifier();
    
    /**
     * Gets the "WaybillTypeCode" element
     */
    java.lang.String getWaybillTypeCode();
    
    /**
     * Gets (as xml) the "WaybillTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetWaybillTypeCode();
    
    /**
     * True if has "WaybillTypeCode" element
     */
    boolean isSetWaybillTypeCode();
    
    /**
     * Sets the "WaybillTypeCode" element
     */
    void setWaybillTypeCode(java.lang.String waybillTypeCode);
    
    /**
     * Sets (as xml) the "WaybillTypeCode" element
     */
    void xsetWaybillTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 waybillTypeCode);
    
    /**
     * Unsets the "WaybillTypeCode" element
     */
    void unsetWaybillTypeCode();
    
    /**
     * Gets the "ClearanceIdentifier" element
     */
    java.lang.String getClearanceIdentifier();
    
    /**
     * Gets (as xml) the "ClearanceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetClearanceIdentifier();
    
    /**
     * True if has "ClearanceIdentifier" element
     */
    boolean isSetClearanceIdentifier();
    
    /**
     * Sets the "ClearanceIdentifier" element
     */
    void setClearanceIdentifier(java.lang.String clearanceIdentifier);
    
    /**
     * Sets (as xml) the "ClearanceIdentifier" element
     */
    void xsetClearanceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 clearanceIdentifier);
    
    /**
     * Unsets the "ClearanceIdentifier" element
     */
    void unsetClearanceIdentifier();
    
    /**
     * Gets the "DeliveryNoteIdentifier" element
     */
    java.lang.String getDeliveryNoteIdentifier();
    
    /**
     * Gets (as xml) the "DeliveryNoteIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryNoteIdentifier();
    
    /**
     * True if has "DeliveryNoteIdentifier" element
     */
    boolean isSetDeliveryNoteIdentifier();
    
    /**
     * Sets the "DeliveryNoteIdentifier" element
     */
    void setDeliveryNoteIdentifier(java.lang.String deliveryNoteIdentifier);
    
    /**
     * Sets (as xml) the "DeliveryNoteIdentifier" element
     */
    void xsetDeliveryNoteIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryNoteIdentifier);
    
    /**
     * Unsets the "DeliveryNoteIdentifier" element
     */
    void unsetDeliveryNoteIdentifier();
    
    /**
     * Gets the "DelivererIdentifier" element
     */
    java.lang.String getDelivererIdentifier();
    
    /**
     * Gets (as xml) the "DelivererIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDelivererIdentifier();
    
    /**
     * True if has "DelivererIdentifier" element
     */
    boolean isSetDelivererIdentifier();
    
    /**
     * Sets the "DelivererIdentifier" element
     */
    void setDelivererIdentifier(java.lang.String delivererIdentifier);
    
    /**
     * Sets (as xml) the "DelivererIdentifier" element
     */
    void xsetDelivererIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 delivererIdentifier);
    
    /**
     * Unsets the "DelivererIdentifier" element
     */
    void unsetDelivererIdentifier();
    
    /**
     * Gets a List of "DelivererName" elements
     */
    java.util.List<java.lang.String> getDelivererNameList();
    
    /**
     * Gets array of all "DelivererName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getDelivererNameArray();
    
    /**
     * Gets ith "DelivererName" element
     */
    java.lang.String getDelivererNameArray(int i);
    
    /**
     * Gets (as xml) a List of "DelivererName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDelivererNameList();
    
    /**
     * Gets (as xml) array of all "DelivererName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDelivererNameArray();
    
    /**
     * Gets (as xml) ith "DelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDelivererNameArray(int i);
    
    /**
     * Returns number of "DelivererName" element
     */
    int sizeOfDelivererNameArray();
    
    /**
     * Sets array of all "DelivererName" element
     */
    void setDelivererNameArray(java.lang.String[] delivererNameArray);
    
    /**
     * Sets ith "DelivererName" element
     */
    void setDelivererNameArray(int i, java.lang.String delivererName);
    
    /**
     * Sets (as xml) array of all "DelivererName" element
     */
    void xsetDelivererNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] delivererNameArray);
    
    /**
     * Sets (as xml) ith "DelivererName" element
     */
    void xsetDelivererNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 delivererName);
    
    /**
     * Inserts the value as the ith "DelivererName" element
     */
    void insertDelivererName(int i, java.lang.String delivererName);
    
    /**
     * Appends the value as the last "DelivererName" element
     */
    void addDelivererName(java.lang.String delivererName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDelivererName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DelivererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDelivererName();
    
    /**
     * Removes the ith "DelivererName" element
     */
    void removeDelivererName(int i);
    
    /**
     * Gets the "DelivererCountryCode" element
     */
    java.lang.String getDelivererCountryCode();
    
    /**
     * Gets (as xml) the "DelivererCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetDelivererCountryCode();
    
    /**
     * True if has "DelivererCountryCode" element
     */
    boolean isSetDelivererCountryCode();
    
    /**
     * Sets the "DelivererCountryCode" element
     */
    void setDelivererCountryCode(java.lang.String delivererCountryCode);
    
    /**
     * Sets (as xml) the "DelivererCountryCode" element
     */
    void xsetDelivererCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType delivererCountryCode);
    
    /**
     * Unsets the "DelivererCountryCode" element
     */
    void unsetDelivererCountryCode();
    
    /**
     * Gets the "DelivererCountryName" element
     */
    java.lang.String getDelivererCountryName();
    
    /**
     * Gets (as xml) the "DelivererCountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDelivererCountryName();
    
    /**
     * True if has "DelivererCountryName" element
     */
    boolean isSetDelivererCountryName();
    
    /**
     * Sets the "DelivererCountryName" element
     */
    void setDelivererCountryName(java.lang.String delivererCountryName);
    
    /**
     * Sets (as xml) the "DelivererCountryName" element
     */
    void xsetDelivererCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 delivererCountryName);
    
    /**
     * Unsets the "DelivererCountryName" element
     */
    void unsetDelivererCountryName();
    
    /**
     * Gets the "ModeOfTransportIdentifier" element
     */
    java.lang.String getModeOfTransportIdentifier();
    
    /**
     * Gets (as xml) the "ModeOfTransportIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetModeOfTransportIdentifier();
    
    /**
     * True if has "ModeOfTransportIdentifier" element
     */
    boolean isSetModeOfTransportIdentifier();
    
    /**
     * Sets the "ModeOfTransportIdentifier" element
     */
    void setModeOfTransportIdentifier(java.lang.String modeOfTransportIdentifier);
    
    /**
     * Sets (as xml) the "ModeOfTransportIdentifier" element
     */
    void xsetModeOfTransportIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 modeOfTransportIdentifier);
    
    /**
     * Unsets the "ModeOfTransportIdentifier" element
     */
    void unsetModeOfTransportIdentifier();
    
    /**
     * Gets the "CarrierName" element
     */
    java.lang.String getCarrierName();
    
    /**
     * Gets (as xml) the "CarrierName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCarrierName();
    
    /**
     * True if has "CarrierName" element
     */
    boolean isSetCarrierName();
    
    /**
     * Sets the "CarrierName" element
     */
    void setCarrierName(java.lang.String carrierName);
    
    /**
     * Sets (as xml) the "CarrierName" element
     */
    void xsetCarrierName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 carrierName);
    
    /**
     * Unsets the "CarrierName" element
     */
    void unsetCarrierName();
    
    /**
     * Gets the "VesselName" element
     */
    java.lang.String getVesselName();
    
    /**
     * Gets (as xml) the "VesselName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetVesselName();
    
    /**
     * True if has "VesselName" element
     */
    boolean isSetVesselName();
    
    /**
     * Sets the "VesselName" element
     */
    void setVesselName(java.lang.String vesselName);
    
    /**
     * Sets (as xml) the "VesselName" element
     */
    void xsetVesselName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 vesselName);
    
    /**
     * Unsets the "VesselName" element
     */
    void unsetVesselName();
    
    /**
     * Gets the "LocationIdentifier" element
     */
    java.lang.String getLocationIdentifier();
    
    /**
     * Gets (as xml) the "LocationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetLocationIdentifier();
    
    /**
     * True if has "LocationIdentifier" element
     */
    boolean isSetLocationIdentifier();
    
    /**
     * Sets the "LocationIdentifier" element
     */
    void setLocationIdentifier(java.lang.String locationIdentifier);
    
    /**
     * Sets (as xml) the "LocationIdentifier" element
     */
    void xsetLocationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 locationIdentifier);
    
    /**
     * Unsets the "LocationIdentifier" element
     */
    void unsetLocationIdentifier();
    
    /**
     * Gets the "TransportInformationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getTransportInformationDate();
    
    /**
     * True if has "TransportInformationDate" element
     */
    boolean isSetTransportInformationDate();
    
    /**
     * Sets the "TransportInformationDate" element
     */
    void setTransportInformationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date transportInformationDate);
    
    /**
     * Appends and returns a new empty "TransportInformationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewTransportInformationDate();
    
    /**
     * Unsets the "TransportInformationDate" element
     */
    void unsetTransportInformationDate();
    
    /**
     * Gets the "CountryOfOrigin" element
     */
    java.lang.String getCountryOfOrigin();
    
    /**
     * Gets (as xml) the "CountryOfOrigin" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryOfOrigin();
    
    /**
     * True if has "CountryOfOrigin" element
     */
    boolean isSetCountryOfOrigin();
    
    /**
     * Sets the "CountryOfOrigin" element
     */
    void setCountryOfOrigin(java.lang.String countryOfOrigin);
    
    /**
     * Sets (as xml) the "CountryOfOrigin" element
     */
    void xsetCountryOfOrigin(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryOfOrigin);
    
    /**
     * Unsets the "CountryOfOrigin" element
     */
    void unsetCountryOfOrigin();
    
    /**
     * Gets the "CountryOfDestinationName" element
     */
    java.lang.String getCountryOfDestinationName();
    
    /**
     * Gets (as xml) the "CountryOfDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryOfDestinationName();
    
    /**
     * True if has "CountryOfDestinationName" element
     */
    boolean isSetCountryOfDestinationName();
    
    /**
     * Sets the "CountryOfDestinationName" element
     */
    void setCountryOfDestinationName(java.lang.String countryOfDestinationName);
    
    /**
     * Sets (as xml) the "CountryOfDestinationName" element
     */
    void xsetCountryOfDestinationName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryOfDestinationName);
    
    /**
     * Unsets the "CountryOfDestinationName" element
     */
    void unsetCountryOfDestinationName();
    
    /**
     * Gets the "DestinationCountryCode" element
     */
    java.lang.String getDestinationCountryCode();
    
    /**
     * Gets (as xml) the "DestinationCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetDestinationCountryCode();
    
    /**
     * True if has "DestinationCountryCode" element
     */
    boolean isSetDestinationCountryCode();
    
    /**
     * Sets the "DestinationCountryCode" element
     */
    void setDestinationCountryCode(java.lang.String destinationCountryCode);
    
    /**
     * Sets (as xml) the "DestinationCountryCode" element
     */
    void xsetDestinationCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType destinationCountryCode);
    
    /**
     * Unsets the "DestinationCountryCode" element
     */
    void unsetDestinationCountryCode();
    
    /**
     * Gets a List of "PlaceOfDischarge" elements
     */
    java.util.List<java.lang.String> getPlaceOfDischargeList();
    
    /**
     * Gets array of all "PlaceOfDischarge" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getPlaceOfDischargeArray();
    
    /**
     * Gets ith "PlaceOfDischarge" element
     */
    java.lang.String getPlaceOfDischargeArray(int i);
    
    /**
     * Gets (as xml) a List of "PlaceOfDischarge" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetPlaceOfDischargeList();
    
    /**
     * Gets (as xml) array of all "PlaceOfDischarge" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetPlaceOfDischargeArray();
    
    /**
     * Gets (as xml) ith "PlaceOfDischarge" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetPlaceOfDischargeArray(int i);
    
    /**
     * Returns number of "PlaceOfDischarge" element
     */
    int sizeOfPlaceOfDischargeArray();
    
    /**
     * Sets array of all "PlaceOfDischarge" element
     */
    void setPlaceOfDischargeArray(java.lang.String[] placeOfDischargeArray);
    
    /**
     * Sets ith "PlaceOfDischarge" element
     */
    void setPlaceOfDischargeArray(int i, java.lang.String placeOfDischarge);
    
    /**
     * Sets (as xml) array of all "PlaceOfDischarge" element
     */
    void xsetPlaceOfDischargeArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] placeOfDischargeArray);
    
    /**
     * Sets (as xml) ith "PlaceOfDischarge" element
     */
    void xsetPlaceOfDischargeArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 placeOfDischarge);
    
    /**
     * Inserts the value as the ith "PlaceOfDischarge" element
     */
    void insertPlaceOfDischarge(int i, java.lang.String placeOfDischarge);
    
    /**
     * Appends the value as the last "PlaceOfDischarge" element
     */
    void addPlaceOfDischarge(java.lang.String placeOfDischarge);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PlaceOfDischarge" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewPlaceOfDischarge(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PlaceOfDischarge" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewPlaceOfDischarge();
    
    /**
     * Removes the ith "PlaceOfDischarge" element
     */
    void removePlaceOfDischarge(int i);
    
    /**
     * Gets a List of "FinalDestinationName" elements
     */
    java.util.List<java.lang.String> getFinalDestinationNameList();
    
    /**
     * Gets array of all "FinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getFinalDestinationNameArray();
    
    /**
     * Gets ith "FinalDestinationName" element
     */
    java.lang.String getFinalDestinationNameArray(int i);
    
    /**
     * Gets (as xml) a List of "FinalDestinationName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetFinalDestinationNameList();
    
    /**
     * Gets (as xml) array of all "FinalDestinationName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetFinalDestinationNameArray();
    
    /**
     * Gets (as xml) ith "FinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFinalDestinationNameArray(int i);
    
    /**
     * Returns number of "FinalDestinationName" element
     */
    int sizeOfFinalDestinationNameArray();
    
    /**
     * Sets array of all "FinalDestinationName" element
     */
    void setFinalDestinationNameArray(java.lang.String[] finalDestinationNameArray);
    
    /**
     * Sets ith "FinalDestinationName" element
     */
    void setFinalDestinationNameArray(int i, java.lang.String finalDestinationName);
    
    /**
     * Sets (as xml) array of all "FinalDestinationName" element
     */
    void xsetFinalDestinationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] finalDestinationNameArray);
    
    /**
     * Sets (as xml) ith "FinalDestinationName" element
     */
    void xsetFinalDestinationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 finalDestinationName);
    
    /**
     * Inserts the value as the ith "FinalDestinationName" element
     */
    void insertFinalDestinationName(int i, java.lang.String finalDestinationName);
    
    /**
     * Appends the value as the last "FinalDestinationName" element
     */
    void addFinalDestinationName(java.lang.String finalDestinationName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewFinalDestinationName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FinalDestinationName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewFinalDestinationName();
    
    /**
     * Removes the ith "FinalDestinationName" element
     */
    void removeFinalDestinationName(int i);
    
    /**
     * Gets the "ManufacturerIdentifier" element
     */
    java.lang.String getManufacturerIdentifier();
    
    /**
     * Gets (as xml) the "ManufacturerIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerIdentifier();
    
    /**
     * True if has "ManufacturerIdentifier" element
     */
    boolean isSetManufacturerIdentifier();
    
    /**
     * Sets the "ManufacturerIdentifier" element
     */
    void setManufacturerIdentifier(java.lang.String manufacturerIdentifier);
    
    /**
     * Sets (as xml) the "ManufacturerIdentifier" element
     */
    void xsetManufacturerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerIdentifier);
    
    /**
     * Unsets the "ManufacturerIdentifier" element
     */
    void unsetManufacturerIdentifier();
    
    /**
     * Gets a List of "ManufacturerName" elements
     */
    java.util.List<java.lang.String> getManufacturerNameList();
    
    /**
     * Gets array of all "ManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getManufacturerNameArray();
    
    /**
     * Gets ith "ManufacturerName" element
     */
    java.lang.String getManufacturerNameArray(int i);
    
    /**
     * Gets (as xml) a List of "ManufacturerName" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetManufacturerNameList();
    
    /**
     * Gets (as xml) array of all "ManufacturerName" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetManufacturerNameArray();
    
    /**
     * Gets (as xml) ith "ManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerNameArray(int i);
    
    /**
     * Returns number of "ManufacturerName" element
     */
    int sizeOfManufacturerNameArray();
    
    /**
     * Sets array of all "ManufacturerName" element
     */
    void setManufacturerNameArray(java.lang.String[] manufacturerNameArray);
    
    /**
     * Sets ith "ManufacturerName" element
     */
    void setManufacturerNameArray(int i, java.lang.String manufacturerName);
    
    /**
     * Sets (as xml) array of all "ManufacturerName" element
     */
    void xsetManufacturerNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] manufacturerNameArray);
    
    /**
     * Sets (as xml) ith "ManufacturerName" element
     */
    void xsetManufacturerNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerName);
    
    /**
     * Inserts the value as the ith "ManufacturerName" element
     */
    void insertManufacturerName(int i, java.lang.String manufacturerName);
    
    /**
     * Appends the value as the last "ManufacturerName" element
     */
    void addManufacturerName(java.lang.String manufacturerName);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewManufacturerName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ManufacturerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewManufacturerName();
    
    /**
     * Removes the ith "ManufacturerName" element
     */
    void removeManufacturerName(int i);
    
    /**
     * Gets the "ManufacturerCountryCode" element
     */
    java.lang.String getManufacturerCountryCode();
    
    /**
     * Gets (as xml) the "ManufacturerCountryCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetManufacturerCountryCode();
    
    /**
     * True if has "ManufacturerCountryCode" element
     */
    boolean isSetManufacturerCountryCode();
    
    /**
     * Sets the "ManufacturerCountryCode" element
     */
    void setManufacturerCountryCode(java.lang.String manufacturerCountryCode);
    
    /**
     * Sets (as xml) the "ManufacturerCountryCode" element
     */
    void xsetManufacturerCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType manufacturerCountryCode);
    
    /**
     * Unsets the "ManufacturerCountryCode" element
     */
    void unsetManufacturerCountryCode();
    
    /**
     * Gets the "ManufacturerCountryName" element
     */
    java.lang.String getManufacturerCountryName();
    
    /**
     * Gets (as xml) the "ManufacturerCountryName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerCountryName();
    
    /**
     * True if has "ManufacturerCountryName" element
     */
    boolean isSetManufacturerCountryName();
    
    /**
     * Sets the "ManufacturerCountryName" element
     */
    void setManufacturerCountryName(java.lang.String manufacturerCountryName);
    
    /**
     * Sets (as xml) the "ManufacturerCountryName" element
     */
    void xsetManufacturerCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerCountryName);
    
    /**
     * Unsets the "ManufacturerCountryName" element
     */
    void unsetManufacturerCountryName();
    
    /**
     * Gets the "ManufacturerOrderIdentifier" element
     */
    java.lang.String getManufacturerOrderIdentifier();
    
    /**
     * Gets (as xml) the "ManufacturerOrderIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetManufacturerOrderIdentifier();
    
    /**
     * True if has "ManufacturerOrderIdentifier" element
     */
    boolean isSetManufacturerOrderIdentifier();
    
    /**
     * Sets the "ManufacturerOrderIdentifier" element
     */
    void setManufacturerOrderIdentifier(java.lang.String manufacturerOrderIdentifier);
    
    /**
     * Sets (as xml) the "ManufacturerOrderIdentifier" element
     */
    void xsetManufacturerOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 manufacturerOrderIdentifier);
    
    /**
     * Unsets the "ManufacturerOrderIdentifier" element
     */
    void unsetManufacturerOrderIdentifier();
    
    /**
     * Gets the "PackageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails getPackageDetails();
    
    /**
     * True if has "PackageDetails" element
     */
    boolean isSetPackageDetails();
    
    /**
     * Sets the "PackageDetails" element
     */
    void setPackageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails packageDetails);
    
    /**
     * Appends and returns a new empty "PackageDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails addNewPackageDetails();
    
    /**
     * Unsets the "PackageDetails" element
     */
    void unsetPackageDetails();
    
    /**
     * An XML ShipmentPartyDetails(@).
     *
     * This is a complex type.
     */
    public interface ShipmentPartyDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The schema type for the nested ShipmentPartyDetails element. It is loaded from the same
         * type system name as DeliveryDetailsType.type but resolved through a different handle.
         * Inside this interface and its Factory, the simple name type refers to this field and
         * hides the outer one, which is why the nested Factory builds ShipmentPartyDetails objects
         * and not DeliveryDetailsType ones. A nested interface is initialized on its own, so this
         * lookup runs the first time ShipmentPartyDetails itself is initialized, not when the
         * outer interface is.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ShipmentPartyDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("shipmentpartydetails9f41elemtype");
        
        /**
         * Gets the "ShipmentPartyIdentifier" element
         */
        java.lang.String getShipmentPartyIdentifier();
        
        /**
         * Gets (as xml) the "ShipmentPartyIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentPartyIdentifier();
        
        /**
         * True if has "ShipmentPartyIdentifier" element
         */
        boolean isSetShipmentPartyIdentifier();
        
        /**
         * Sets the "ShipmentPartyIdentifier" element
         */
        void setShipmentPartyIdentifier(java.lang.String shipmentPartyIdentifier);
        
        /**
         * Sets (as xml) the "ShipmentPartyIdentifier" element
         */
        void xsetShipmentPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentPartyIdentifier);
        
        /**
         * Unsets the "ShipmentPartyIdentifier" element
         */
        void unsetShipmentPartyIdentifier();
        
        /**
         * Gets a List of "ShipmentOrganisationName" elements
         */
        java.util.List<java.lang.String> getShipmentOrganisationNameList();
        
        /**
         * Gets array of all "ShipmentOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getShipmentOrganisationNameArray();
        
        /**
         * Gets ith "ShipmentOrganisationName" element
         */
        java.lang.String getShipmentOrganisationNameArray(int i);
        
        /**
         * Gets (as xml) a List of "ShipmentOrganisationName" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetShipmentOrganisationNameList();
        
        /**
         * Gets (as xml) array of all "ShipmentOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetShipmentOrganisationNameArray();
        
        /**
         * Gets (as xml) ith "ShipmentOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentOrganisationNameArray(int i);
        
        /**
         * Returns number of "ShipmentOrganisationName" element
         */
        int sizeOfShipmentOrganisationNameArray();
        
        /**
         * Sets array of all "ShipmentOrganisationName" element
         */
        void setShipmentOrganisationNameArray(java.lang.String[] shipmentOrganisationNameArray);
        
        /**
         * Sets ith "ShipmentOrganisationName" element
         */
        void setShipmentOrganisationNameArray(int i, java.lang.String shipmentOrganisationName);
        
        /**
         * Sets (as xml) array of all "ShipmentOrganisationName" element
         */
        void xsetShipmentOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] shipmentOrganisationNameArray);
        
        /**
         * Sets (as xml) ith "ShipmentOrganisationName" element
         */
        void xsetShipmentOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentOrganisationName);
        
        /**
         * Inserts the value as the ith "ShipmentOrganisationName" element
         */
        void insertShipmentOrganisationName(int i, java.lang.String shipmentOrganisationName);
        
        /**
         * Appends the value as the last "ShipmentOrganisationName" element
         */
        void addShipmentOrganisationName(java.lang.String shipmentOrganisationName);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ShipmentOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewShipmentOrganisationName(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ShipmentOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewShipmentOrganisationName();
        
        /**
         * Removes the ith "ShipmentOrganisationName" element
         */
        void removeShipmentOrganisationName(int i);
        
        /**
         * Gets a List of "ShipmentOrganisationDepartment" elements
         */
        java.util.List<java.lang.String> getShipmentOrganisationDepartmentList();
        
        /**
         * Gets array of all "ShipmentOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getShipmentOrganisationDepartmentArray();
        
        /**
         * Gets ith "ShipmentOrganisationDepartment" element
         */
        java.lang.String getShipmentOrganisationDepartmentArray(int i);
        
        /**
         * Gets (as xml) a List of "ShipmentOrganisationDepartment" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetShipmentOrganisationDepartmentList();
        
        /**
         * Gets (as xml) array of all "ShipmentOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetShipmentOrganisationDepartmentArray();
        
        /**
         * Gets (as xml) ith "ShipmentOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentOrganisationDepartmentArray(int i);
        
        /**
         * Returns number of "ShipmentOrganisationDepartment" element
         */
        int sizeOfShipmentOrganisationDepartmentArray();
        
        /**
         * Sets array of all "ShipmentOrganisationDepartment" element
         */
        void setShipmentOrganisationDepartmentArray(java.lang.String[] shipmentOrganisationDepartmentArray);
        
        /**
         * Sets ith "ShipmentOrganisationDepartment" element
         */
        void setShipmentOrganisationDepartmentArray(int i, java.lang.String shipmentOrganisationDepartment);
        
        /**
         * Sets (as xml) array of all "ShipmentOrganisationDepartment" element
         */
        void xsetShipmentOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] shipmentOrganisationDepartmentArray);
        
        /**
         * Sets (as xml) ith "ShipmentOrganisationDepartment" element
         */
        void xsetShipmentOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentOrganisationDepartment);
        
        /**
         * Inserts the value as the ith "ShipmentOrganisationDepartment" element
         */
        void insertShipmentOrganisationDepartment(int i, java.lang.String shipmentOrganisationDepartment);
        
        /**
         * Appends the value as the last "ShipmentOrganisationDepartment" element
         */
        void addShipmentOrganisationDepartment(java.lang.String shipmentOrganisationDepartment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ShipmentOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewShipmentOrganisationDepartment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ShipmentOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewShipmentOrganisationDepartment();
        
        /**
         * Removes the ith "ShipmentOrganisationDepartment" element
         */
        void removeShipmentOrganisationDepartment(int i);
        
        /**
         * Gets the "ShipmentOrganisationTaxCode" element
         */
        java.lang.String getShipmentOrganisationTaxCode();
        
        /**
         * Gets (as xml) the "ShipmentOrganisationTaxCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentOrganisationTaxCode();
        
        /**
         * True if has "ShipmentOrganisationTaxCode" element
         */
        boolean isSetShipmentOrganisationTaxCode();
        
        /**
         * Sets the "ShipmentOrganisationTaxCode" element
         */
        void setShipmentOrganisationTaxCode(java.lang.String shipmentOrganisationTaxCode);
        
        /**
         * Sets (as xml) the "ShipmentOrganisationTaxCode" element
         */
        void xsetShipmentOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentOrganisationTaxCode);
        
        /**
         * Unsets the "ShipmentOrganisationTaxCode" element
         */
        void unsetShipmentOrganisationTaxCode();
        
        /**
         * Gets the "ShipmentCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getShipmentCode();
        
        /**
         * True if has "ShipmentCode" element
         */
        boolean isSetShipmentCode();
        
        /**
         * Sets the "ShipmentCode" element
         */
        void setShipmentCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType shipmentCode);
        
        /**
         * Appends and returns a new empty "ShipmentCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewShipmentCode();
        
        /**
         * Unsets the "ShipmentCode" element
         */
        void unsetShipmentCode();
        
        /**
         * Gets the "ShipmentPostalAddressDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails getShipmentPostalAddressDetails();
        
        /**
         * True if has "ShipmentPostalAddressDetails" element
         */
        boolean isSetShipmentPostalAddressDetails();
        
        /**
         * Sets the "ShipmentPostalAddressDetails" element
         */
        void setShipmentPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails shipmentPostalAddressDetails);
        
        /**
         * Appends and returns a new empty "ShipmentPostalAddressDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails addNewShipmentPostalAddressDetails();
        
        /**
         * Unsets the "ShipmentPostalAddressDetails" element
         */
        void unsetShipmentPostalAddressDetails();
        
        /**
         * Gets the "ShipmentSiteCode" element
         */
        java.lang.String getShipmentSiteCode();
        
        /**
         * Gets (as xml) the "ShipmentSiteCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentSiteCode();
        
        /**
         * True if has "ShipmentSiteCode" element
         */
        boolean isSetShipmentSiteCode();
        
        /**
         * Sets the "ShipmentSiteCode" element
         */
        void setShipmentSiteCode(java.lang.String shipmentSiteCode);
        
        /**
         * Sets (as xml) the "ShipmentSiteCode" element
         */
        void xsetShipmentSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentSiteCode);
        
        /**
         * Unsets the "ShipmentSiteCode" element
         */
        void unsetShipmentSiteCode();
        
        /**
         * An XML ShipmentPostalAddressDetails(@).
         *
         * This is a complex type.
         */
        public interface ShipmentPostalAddressDetails extends org.apache.xmlbeans.XmlObject
        {
            /**
             * The schema type for ShipmentPostalAddressDetails, the innermost of the three nested
             * element types, drawn from the same type system name with its own handle. Its Factory
             * below uses type by simple name, which resolves to this field as the nearest
             * enclosing declaration. Among its accessors, ShipmentTownName and
             * ShipmentPostCodeIdentifier have only get, xget, set and xset methods, without the
             * isSet and unset pair the other single elements carry. Callers therefore cannot test
             * for or clear those two through this interface.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ShipmentPostalAddressDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("shipmentpostaladdressdetails14e2elemtype");
            
            /**
             * Gets a List of "ShipmentStreetName" elements
             */
            java.util.List<java.lang.String> getShipmentStreetNameList();
            
            /**
             * Gets array of all "ShipmentStreetName" elements
             * @deprecated
             */
            @Deprecated
            java.lang.String[] getShipmentStreetNameArray();
            
            /**
             * Gets ith "ShipmentStreetName" element
             */
            java.lang.String getShipmentStreetNameArray(int i);
            
            /**
             * Gets (as xml) a List of "ShipmentStreetName" elements
             */
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetShipmentStreetNameList();
            
            /**
             * Gets (as xml) array of all "ShipmentStreetName" elements
             * @deprecated
             */
            @Deprecated
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetShipmentStreetNameArray();
            
            /**
             * Gets (as xml) ith "ShipmentStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentStreetNameArray(int i);
            
            /**
             * Returns number of "ShipmentStreetName" element
             */
            int sizeOfShipmentStreetNameArray();
            
            /**
             * Sets array of all "ShipmentStreetName" element
             */
            void setShipmentStreetNameArray(java.lang.String[] shipmentStreetNameArray);
            
            /**
             * Sets ith "ShipmentStreetName" element
             */
            void setShipmentStreetNameArray(int i, java.lang.String shipmentStreetName);
            
            /**
             * Sets (as xml) array of all "ShipmentStreetName" element
             */
            void xsetShipmentStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] shipmentStreetNameArray);
            
            /**
             * Sets (as xml) ith "ShipmentStreetName" element
             */
            void xsetShipmentStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentStreetName);
            
            /**
             * Inserts the value as the ith "ShipmentStreetName" element
             */
            void insertShipmentStreetName(int i, java.lang.String shipmentStreetName);
            
            /**
             * Appends the value as the last "ShipmentStreetName" element
             */
            void addShipmentStreetName(java.lang.String shipmentStreetName);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "ShipmentStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewShipmentStreetName(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "ShipmentStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewShipmentStreetName();
            
            /**
             * Removes the ith "ShipmentStreetName" element
             */
            void removeShipmentStreetName(int i);
            
            /**
             * Gets the "ShipmentTownName" element
             */
            java.lang.String getShipmentTownName();
            
            /**
             * Gets (as xml) the "ShipmentTownName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentTownName();
            
            /**
             * Sets the "ShipmentTownName" element
             */
            void setShipmentTownName(java.lang.String shipmentTownName);
            
            /**
             * Sets (as xml) the "ShipmentTownName" element
             */
            void xsetShipmentTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentTownName);
            
            /**
             * Gets the "ShipmentPostCodeIdentifier" element
             */
            java.lang.String getShipmentPostCodeIdentifier();
            
            /**
             * Gets (as xml) the "ShipmentPostCodeIdentifier" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetShipmentPostCodeIdentifier();
            
            /**
             * Sets the "ShipmentPostCodeIdentifier" element
             */
            void setShipmentPostCodeIdentifier(java.lang.String shipmentPostCodeIdentifier);
            
            /**
             * Sets (as xml) the "ShipmentPostCodeIdentifier" element
             */
            void xsetShipmentPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 shipmentPostCodeIdentifier);
            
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
             * Gets the "ShipmentPostOfficeBoxIdentifier" element
             */
            java.lang.String getShipmentPostOfficeBoxIdentifier();
            
            /**
             * Gets (as xml) the "ShipmentPostOfficeBoxIdentifier" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetShipmentPostOfficeBoxIdentifier();
            
            /**
             * True if has "ShipmentPostOfficeBoxIdentifier" element
             */
            boolean isSetShipmentPostOfficeBoxIdentifier();
            
            /**
             * Sets the "ShipmentPostOfficeBoxIdentifier" element
             */
            void setShipmentPostOfficeBoxIdentifier(java.lang.String shipmentPostOfficeBoxIdentifier);
            
            /**
             * Sets (as xml) the "ShipmentPostOfficeBoxIdentifier" element
             */
            void xsetShipmentPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 shipmentPostOfficeBoxIdentifier);
            
            /**
             * Unsets the "ShipmentPostOfficeBoxIdentifier" element
             */
            void unsetShipmentPostOfficeBoxIdentifier();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a new, empty ShipmentPostalAddressDetails that belongs to no parent, by
                 * asking the context type loader for an instance of this interface's type with no
                 * options. An instance made here becomes part of a party only once it is passed to
                 * setShipmentPostalAddressDetails. Calling addNewShipmentPostalAddressDetails on a
                 * ShipmentPartyDetails instead creates the element directly inside that party.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails newInstance() {
                  // The loader's newInstance returns a general XmlObject, and the cast narrows it
                  // to this interface; the cast matches because the object was requested for
                  // exactly this type. Passing null as the options argument is how this overload
                  // asks the loader for its default behaviour.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Performs the same creation as the overload above, except that the caller's
                 * XmlOptions reach the loader unchanged. Supplying null here gives the same result
                 * as the no-argument newInstance, which passes null itself.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // Both creation overloads go through getContextTypeLoader, which works from the
                  // current thread's context class loader, while the type constant was resolved
                  // through the interface's own class loader. The explicit type argument is what
                  // decides which kind of object comes back.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails.ShipmentPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Being both final and privately constructed, this Factory only holds static
                 * creation methods and is reached as ShipmentPostalAddressDetails.Factory. It has
                 * no parse methods, so existing address content is read by parsing a
                 * DeliveryDetailsType and then calling getShipmentPartyDetails and
                 * getShipmentPostalAddressDetails.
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
             * Creates a new, empty ShipmentPartyDetails with no parent, using the context type
             * loader and ShipmentPartyDetails.type, which the simple name type resolves to here.
             * The new object starts without children, so its identifier, name and department
             * lists, shipment code and postal address are filled in afterwards through the set,
             * add and addNew methods declared above.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails newInstance() {
              // The cast narrows the loader's XmlObject result to ShipmentPartyDetails, matching
              // the type the instance was requested for. Null options select the loader's
              // defaults.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Variant that lets the caller pass XmlOptions, which are forwarded unchanged to the
             * loader; passing null behaves like the overload above.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The returned object is not yet inside any DeliveryDetailsType. To attach it, pass
              // it to setShipmentPartyDetails on the parent; calling addNewShipmentPartyDetails on
              // the parent instead creates the element in place and skips this factory.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.ShipmentPartyDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Being final and privately constructed, ShipmentPartyDetails.Factory is only a
             * namespace for its two newInstance methods. Like the other nested factories it has no
             * parse overloads, so XML that contains a party is read through
             * DeliveryDetailsType.Factory.parse and then reached with getShipmentPartyDetails.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML PackageDetails(@).
     *
     * This is a complex type.
     */
    public interface PackageDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * The schema type for the PackageDetails element, resolved from the same type system name
         * as the other constants but with its own handle. Inside this interface it hides
         * DeliveryDetailsType.type, so the Factory below builds PackageDetails instances only. All
         * seven child elements, from PackageLength to TransportCarriageQuantity, are single
         * QuantityType014 values that share the same get, isSet, set, addNew and unset methods.
         * Each of them can be tested and cleared on its own.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PackageDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("packagedetails18a7elemtype");
        
        /**
         * Gets the "PackageLength" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageLength();
        
        /**
         * True if has "PackageLength" element
         */
        boolean isSetPackageLength();
        
        /**
         * Sets the "PackageLength" element
         */
        void setPackageLength(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageLength);
        
        /**
         * Appends and returns a new empty "PackageLength" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageLength();
        
        /**
         * Unsets the "PackageLength" element
         */
        void unsetPackageLength();
        
        /**
         * Gets the "PackageWidth" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageWidth();
        
        /**
         * True if has "PackageWidth" element
         */
        boolean isSetPackageWidth();
        
        /**
         * Sets the "PackageWidth" element
         */
        void setPackageWidth(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageWidth);
        
        /**
         * Appends and returns a new empty "PackageWidth" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageWidth();
        
        /**
         * Unsets the "PackageWidth" element
         */
        void unsetPackageWidth();
        
        /**
         * Gets the "PackageHeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageHeight();
        
        /**
         * True if has "PackageHeight" element
         */
        boolean isSetPackageHeight();
        
        /**
         * Sets the "PackageHeight" element
         */
        void setPackageHeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageHeight);
        
        /**
         * Appends and returns a new empty "PackageHeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageHeight();
        
        /**
         * Unsets the "PackageHeight" element
         */
        void unsetPackageHeight();
        
        /**
         * Gets the "PackageWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageWeight();
        
        /**
         * True if has "PackageWeight" element
         */
        boolean isSetPackageWeight();
        
        /**
         * Sets the "PackageWeight" element
         */
        void setPackageWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageWeight);
        
        /**
         * Appends and returns a new empty "PackageWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageWeight();
        
        /**
         * Unsets the "PackageWeight" element
         */
        void unsetPackageWeight();
        
        /**
         * Gets the "PackageNetWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageNetWeight();
        
        /**
         * True if has "PackageNetWeight" element
         */
        boolean isSetPackageNetWeight();
        
        /**
         * Sets the "PackageNetWeight" element
         */
        void setPackageNetWeight(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageNetWeight);
        
        /**
         * Appends and returns a new empty "PackageNetWeight" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageNetWeight();
        
        /**
         * Unsets the "PackageNetWeight" element
         */
        void unsetPackageNetWeight();
        
        /**
         * Gets the "PackageVolume" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPackageVolume();
        
        /**
         * True if has "PackageVolume" element
         */
        boolean isSetPackageVolume();
        
        /**
         * Sets the "PackageVolume" element
         */
        void setPackageVolume(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 packageVolume);
        
        /**
         * Appends and returns a new empty "PackageVolume" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPackageVolume();
        
        /**
         * Unsets the "PackageVolume" element
         */
        void unsetPackageVolume();
        
        /**
         * Gets the "TransportCarriageQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getTransportCarriageQuantity();
        
        /**
         * True if has "TransportCarriageQuantity" element
         */
        boolean isSetTransportCarriageQuantity();
        
        /**
         * Sets the "TransportCarriageQuantity" element
         */
        void setTransportCarriageQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 transportCarriageQuantity);
        
        /**
         * Appends and returns a new empty "TransportCarriageQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewTransportCarriageQuantity();
        
        /**
         * Unsets the "TransportCarriageQuantity" element
         */
        void unsetTransportCarriageQuantity();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a new, empty PackageDetails that holds none of its seven quantity children,
             * using the context type loader with no options. Each child then has to be supplied
             * through its set or addNew method before it carries a value.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails newInstance() {
              // The type passed here resolves to PackageDetails.type, the closest enclosing
              // declaration, and the cast narrows the loader's XmlObject result to PackageDetails.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options variant: the XmlOptions go straight to the loader, and null gives the same
             * behaviour as the no-argument form.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // The result stands alone and joins a DeliveryDetailsType only when it is passed to
              // setPackageDetails. Calling addNewPackageDetails on the parent instead creates the
              // element directly inside it.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType.PackageDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Being final and privately constructed, PackageDetails.Factory only groups these two
             * creation methods and offers no parse methods. Package data in XML is read by parsing
             * a DeliveryDetailsType and calling getPackageDetails.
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
         * Creates a new, empty DeliveryDetailsType, built by the context type loader from
         * DeliveryDetailsType.type with default options. In the new object none of the single
         * elements is set, and every repeated list, such as DelivererName, PlaceOfDischarge,
         * FinalDestinationName or ManufacturerName, has size zero until values are added.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType newInstance() {
          // The loader hands back a general XmlObject, and the cast gives callers the typed
          // accessors declared above. The type constant used here is the outer one, because this
          // Factory is nested directly in DeliveryDetailsType and no nearer declaration hides it.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards caller-supplied XmlOptions to the loader.
         * Every method in this Factory follows this pairing, with the shorter overload passing
         * null for the options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Each parse overload below also goes through getContextTypeLoader with this same type
          // constant. Creating and parsing therefore agree on the schema type that the returned
          // object carries.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in a string and returns it typed as DeliveryDetailsType. Unlike
          // the file, URL and stream overloads, this one declares no IOException, so callers
          // handle only XmlException, which is raised when the loader cannot parse the text or
          // type it as this schema type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options, which are passed to the loader unchanged; null options
         * give the same result as the one-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like every parse method in this Factory, this one casts the loader's result to
          // DeliveryDetailsType, so a call that returns normally always yields the typed
          // interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the given file. XmlException covers content that cannot be parsed or typed, and
          // IOException reaches the caller when reading the file fails, for example when the path
          // is missing or unreadable.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with options forwarded to the loader unchanged; passing null matches the
         * single-argument file overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A File supplies raw bytes, so working out the character encoding is left to the XML
          // parser and not to the caller. This differs from the Reader overloads further down.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Parses the document the URL points to, with the loader opening and reading the resource.
         * Both XmlException and IOException are declared; the latter covers failures to open or
         * read the resource.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL itself is passed to the loader, which does the opening and reading, so the
          // caller gets no stream back from this method.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied XmlOptions; null options behave as in the single-argument
         * form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL and File forms differ only in the source handed to the loader. Options, typing
          // and the final cast are handled the same way in both.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses XML read from a byte stream, so the parser works out the character encoding from
         * the bytes themselves. Read failures surface as IOException, and malformed or mistyped
         * content as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream goes straight to the loader along with this interface's type and default
          // options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with the caller's XmlOptions; null options behave like the
         * single-argument stream overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options reach the loader exactly as given. Here, as in every options overload of
          // this Factory, any defaulting is left to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character Reader. A Reader already delivers decoded characters, so the
         * caller fixes the encoding when creating it, not the XML parser.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As with the byte-stream form, IOException comes from reading the Reader and
          // XmlException from the XML content itself.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller-supplied XmlOptions; null options match the single-argument
         * Reader overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Apart from the options argument it is identical to the overload above, including the
          // cast to DeliveryDetailsType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX XMLStreamReader that the caller has already set up. Only XmlException
         * is declared, so callers handle no IOException here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // The reader is passed to the loader unchanged, together with this interface's type and
          // null options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with the caller's XmlOptions; passing null behaves like the single-argument
         * StAX overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options and typing are handled exactly as in the other parse overloads, ending with
          // the same cast to DeliveryDetailsType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses from an existing DOM node, so XML already loaded into a DOM tree can be turned
         * into a DeliveryDetailsType with its typed accessors. Only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is handed to the loader with this interface's type and null options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options; null options behave like the single-argument DOM
         * overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Returns the loader's result cast to DeliveryDetailsType, like every other parse method
          // here.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XMLInputStream interface, which the annotation on this overload
          // marks as deprecated. Alongside XmlException it declares the library's own
          // XMLStreamException. The javax.xml.stream.XMLStreamReader overloads above take the same
          // type and options.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller options; null options behave like the
          // single-argument form just above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse. It returns the loader's validating XMLInputStream built around xis for
          // DeliveryDetailsType.type, so events read from the result are checked against this
          // schema type. Like the deprecated parse overloads, it depends on the older
          // XMLInputStream interface.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating stream. Unlike every other method in this Factory,
          // its result is not cast, because the loader already returns an XMLInputStream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Being final and privately constructed, DeliveryDetailsType.Factory is only a namespace.
         * It is the one factory in this file with parse methods, so XML for any of the nested
         * types is read through it and then reached with getShipmentPartyDetails or
         * getPackageDetails.
         */
        private Factory() { } // No instance of this class allowed
    }
}
