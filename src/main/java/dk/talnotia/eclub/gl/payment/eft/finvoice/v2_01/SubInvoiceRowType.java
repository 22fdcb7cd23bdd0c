/*
 * XML Type:  SubInvoiceRowType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML SubInvoiceRowType(@).
 *
 * This is a complex type.
 */
public interface SubInvoiceRowType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when SubInvoiceRowType is first initialized, and passed by every method of
     * the outer Factory so that parsed and new rows get this exact type. Single text children
     * follow one pattern: get returns the string, xget the typed value such as
     * GenericStringType035, isSet tests presence, set and xset write, and unset removes.
     * Structured children such as Date, Amount, UnitAmount and QuantityType014 have no xget or
     * xset; get returns the object and addNew creates it. Offered, delivered and invoiced
     * quantities are lists, while ordered, confirmed, returned and other quantities use single
     * accessors.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubInvoiceRowType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subinvoicerowtypee73etype");
    
    /**
     * Gets the "SubIdentifier" element
     */
    java.lang.String getSubIdentifier();
    
    /**
     * Gets (as xml) the "SubIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubIdentifier();
    
    /**
     * True if has "SubIdentifier" element
     */
    boolean isSetSubIdentifier();
    
    /**
     * Sets the "SubIdentifier" element
     */
    void setSubIdentifier(java.lang.String subIdentifier);
    
    /**
     * Sets (as xml) the "SubIdentifier" element
     */
    void xsetSubIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subIdentifier);
    
    /**
     * Unsets the "SubIdentifier" element
     */
    void unsetSubIdentifier();
    
    /**
     * Gets the "SubRowPositionIdentifier" element
     */
    java.lang.String getSubRowPositionIdentifier();
    
    /**
     * Gets (as xml) the "SubRowPositionIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowPositionIdentifier();
    
    /**
     * True if has "SubRowPositionIdentifier" element
     */
    boolean isSetSubRowPositionIdentifier();
    
    /**
     * Sets the "SubRowPositionIdentifier" element
     */
    void setSubRowPositionIdentifier(java.lang.String subRowPositionIdentifier);
    
    /**
     * Sets (as xml) the "SubRowPositionIdentifier" element
     */
    void xsetSubRowPositionIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowPositionIdentifier);
    
    /**
     * Unsets the "SubRowPositionIdentifier" element
     */
    void unsetSubRowPositionIdentifier();
    
    /**
     * Gets the "SubArticleIdentifier" element
     */
    java.lang.String getSubArticleIdentifier();
    
    /**
     * Gets (as xml) the "SubArticleIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubArticleIdentifier();
    
    /**
     * True if has "SubArticleIdentifier" element
     */
    boolean isSetSubArticleIdentifier();
    
    /**
     * Sets the "SubArticleIdentifier" element
     */
    void setSubArticleIdentifier(java.lang.String subArticleIdentifier);
    
    /**
     * Sets (as xml) the "SubArticleIdentifier" element
     */
    void xsetSubArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subArticleIdentifier);
    
    /**
     * Unsets the "SubArticleIdentifier" element
     */
    void unsetSubArticleIdentifier();
    
    /**
     * Gets the "SubArticleGroupIdentifier" element
     */
    java.lang.String getSubArticleGroupIdentifier();
    
    /**
     * Gets (as xml) the "SubArticleGroupIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubArticleGroupIdentifier();
    
    /**
     * True if has "SubArticleGroupIdentifier" element
     */
    boolean isSetSubArticleGroupIdentifier();
    
    /**
     * Sets the "SubArticleGroupIdentifier" element
     */
    void setSubArticleGroupIdentifier(java.lang.String subArticleGroupIdentifier);
    
    /**
     * Sets (as xml) the "SubArticleGroupIdentifier" element
     */
    void xsetSubArticleGroupIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subArticleGroupIdentifier);
    
    /**
     * Unsets the "SubArticleGroupIdentifier" element
     */
    void unsetSubArticleGroupIdentifier();
    
    /**
     * Gets the "SubArticleName" element
     */
    java.lang.String getSubArticleName();
    
    /**
     * Gets (as xml) the "SubArticleName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 xgetSubArticleName();
    
    /**
     * True if has "SubArticleName" element
     */
    boolean isSetSubArticleName();
    
    /**
     * Sets the "SubArticleName" element
     */
    void setSubArticleName(java.lang.String subArticleName);
    
    /**
     * Sets (as xml) the "SubArticleName" element
     */
    void xsetSubArticleName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 subArticleName);
    
    /**
     * Unsets the "SubArticleName" element
     */
    void unsetSubArticleName();
    
    /**
     * Gets the "SubArticleInfoUrlText" element
     */
    java.lang.String getSubArticleInfoUrlText();
    
    /**
     * Gets (as xml) the "SubArticleInfoUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubArticleInfoUrlText();
    
    /**
     * True if has "SubArticleInfoUrlText" element
     */
    boolean isSetSubArticleInfoUrlText();
    
    /**
     * Sets the "SubArticleInfoUrlText" element
     */
    void setSubArticleInfoUrlText(java.lang.String subArticleInfoUrlText);
    
    /**
     * Sets (as xml) the "SubArticleInfoUrlText" element
     */
    void xsetSubArticleInfoUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subArticleInfoUrlText);
    
    /**
     * Unsets the "SubArticleInfoUrlText" element
     */
    void unsetSubArticleInfoUrlText();
    
    /**
     * Gets the "SubBuyerArticleIdentifier" element
     */
    java.lang.String getSubBuyerArticleIdentifier();
    
    /**
     * Gets (as xml) the "SubBuyerArticleIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubBuyerArticleIdentifier();
    
    /**
     * True if has "SubBuyerArticleIdentifier" element
     */
    boolean isSetSubBuyerArticleIdentifier();
    
    /**
     * Sets the "SubBuyerArticleIdentifier" element
     */
    void setSubBuyerArticleIdentifier(java.lang.String subBuyerArticleIdentifier);
    
    /**
     * Sets (as xml) the "SubBuyerArticleIdentifier" element
     */
    void xsetSubBuyerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subBuyerArticleIdentifier);
    
    /**
     * Unsets the "SubBuyerArticleIdentifier" element
     */
    void unsetSubBuyerArticleIdentifier();
    
    /**
     * Gets the "SubEanCode" element
     */
    java.lang.String getSubEanCode();
    
    /**
     * Gets (as xml) the "SubEanCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetSubEanCode();
    
    /**
     * True if has "SubEanCode" element
     */
    boolean isSetSubEanCode();
    
    /**
     * Sets the "SubEanCode" element
     */
    void setSubEanCode(java.lang.String subEanCode);
    
    /**
     * Sets (as xml) the "SubEanCode" element
     */
    void xsetSubEanCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 subEanCode);
    
    /**
     * Unsets the "SubEanCode" element
     */
    void unsetSubEanCode();
    
    /**
     * Gets the "SubRowRegistrationNumberIdentifier" element
     */
    java.lang.String getSubRowRegistrationNumberIdentifier();
    
    /**
     * Gets (as xml) the "SubRowRegistrationNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowRegistrationNumberIdentifier();
    
    /**
     * True if has "SubRowRegistrationNumberIdentifier" element
     */
    boolean isSetSubRowRegistrationNumberIdentifier();
    
    /**
     * Sets the "SubRowRegistrationNumberIdentifier" element
     */
    void setSubRowRegistrationNumberIdentifier(java.lang.String subRowRegistrationNumberIdentifier);
    
    /**
     * Sets (as xml) the "SubRowRegistrationNumberIdentifier" element
     */
    void xsetSubRowRegistrationNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowRegistrationNumberIdentifier);
    
    /**
     * Unsets the "SubRowRegistrationNumberIdentifier" element
     */
    void unsetSubRowRegistrationNumberIdentifier();
    
    /**
     * Gets the "SubSerialNumberIdentifier" element
     */
    java.lang.String getSubSerialNumberIdentifier();
    
    /**
     * Gets (as xml) the "SubSerialNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubSerialNumberIdentifier();
    
    /**
     * True if has "SubSerialNumberIdentifier" element
     */
    boolean isSetSubSerialNumberIdentifier();
    
    /**
     * Sets the "SubSerialNumberIdentifier" element
     */
    void setSubSerialNumberIdentifier(java.lang.String subSerialNumberIdentifier);
    
    /**
     * Sets (as xml) the "SubSerialNumberIdentifier" element
     */
    void xsetSubSerialNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subSerialNumberIdentifier);
    
    /**
     * Unsets the "SubSerialNumberIdentifier" element
     */
    void unsetSubSerialNumberIdentifier();
    
    /**
     * Gets the "SubRowActionCode" element
     */
    java.lang.String getSubRowActionCode();
    
    /**
     * Gets (as xml) the "SubRowActionCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetSubRowActionCode();
    
    /**
     * True if has "SubRowActionCode" element
     */
    boolean isSetSubRowActionCode();
    
    /**
     * Sets the "SubRowActionCode" element
     */
    void setSubRowActionCode(java.lang.String subRowActionCode);
    
    /**
     * Sets (as xml) the "SubRowActionCode" element
     */
    void xsetSubRowActionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 subRowActionCode);
    
    /**
     * Unsets the "SubRowActionCode" element
     */
    void unsetSubRowActionCode();
    
    /**
     * Gets a List of "SubRowDefinitionDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails> getSubRowDefinitionDetailsList();
    
    /**
     * Gets array of all "SubRowDefinitionDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails[] getSubRowDefinitionDetailsArray();
    
    /**
     * Gets ith "SubRowDefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails getSubRowDefinitionDetailsArray(int i);
    
    /**
     * Returns number of "SubRowDefinitionDetails" element
     */
    int sizeOfSubRowDefinitionDetailsArray();
    
    /**
     * Sets array of all "SubRowDefinitionDetails" element
     */
    void setSubRowDefinitionDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails[] subRowDefinitionDetailsArray);
    
    /**
     * Sets ith "SubRowDefinitionDetails" element
     */
    void setSubRowDefinitionDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails subRowDefinitionDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowDefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails insertNewSubRowDefinitionDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowDefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails addNewSubRowDefinitionDetails();
    
    /**
     * Removes the ith "SubRowDefinitionDetails" element
     */
    void removeSubRowDefinitionDetails(int i);
    
    /**
     * Gets a List of "SubOfferedQuantity" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getSubOfferedQuantityList();
    
    /**
     * Gets array of all "SubOfferedQuantity" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getSubOfferedQuantityArray();
    
    /**
     * Gets ith "SubOfferedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubOfferedQuantityArray(int i);
    
    /**
     * Returns number of "SubOfferedQuantity" element
     */
    int sizeOfSubOfferedQuantityArray();
    
    /**
     * Sets array of all "SubOfferedQuantity" element
     */
    void setSubOfferedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] subOfferedQuantityArray);
    
    /**
     * Sets ith "SubOfferedQuantity" element
     */
    void setSubOfferedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subOfferedQuantity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubOfferedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewSubOfferedQuantity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubOfferedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubOfferedQuantity();
    
    /**
     * Removes the ith "SubOfferedQuantity" element
     */
    void removeSubOfferedQuantity(int i);
    
    /**
     * Gets a List of "SubDeliveredQuantity" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getSubDeliveredQuantityList();
    
    /**
     * Gets array of all "SubDeliveredQuantity" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getSubDeliveredQuantityArray();
    
    /**
     * Gets ith "SubDeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubDeliveredQuantityArray(int i);
    
    /**
     * Returns number of "SubDeliveredQuantity" element
     */
    int sizeOfSubDeliveredQuantityArray();
    
    /**
     * Sets array of all "SubDeliveredQuantity" element
     */
    void setSubDeliveredQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] subDeliveredQuantityArray);
    
    /**
     * Sets ith "SubDeliveredQuantity" element
     */
    void setSubDeliveredQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subDeliveredQuantity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubDeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewSubDeliveredQuantity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubDeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubDeliveredQuantity();
    
    /**
     * Removes the ith "SubDeliveredQuantity" element
     */
    void removeSubDeliveredQuantity(int i);
    
    /**
     * Gets the "SubOrderedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubOrderedQuantity();
    
    /**
     * True if has "SubOrderedQuantity" element
     */
    boolean isSetSubOrderedQuantity();
    
    /**
     * Sets the "SubOrderedQuantity" element
     */
    void setSubOrderedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subOrderedQuantity);
    
    /**
     * Appends and returns a new empty "SubOrderedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubOrderedQuantity();
    
    /**
     * Unsets the "SubOrderedQuantity" element
     */
    void unsetSubOrderedQuantity();
    
    /**
     * Gets the "SubConfirmedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubConfirmedQuantity();
    
    /**
     * True if has "SubConfirmedQuantity" element
     */
    boolean isSetSubConfirmedQuantity();
    
    /**
     * Sets the "SubConfirmedQuantity" element
     */
    void setSubConfirmedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subConfirmedQuantity);
    
    /**
     * Appends and returns a new empty "SubConfirmedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubConfirmedQuantity();
    
    /**
     * Unsets the "SubConfirmedQuantity" element
     */
    void unsetSubConfirmedQuantity();
    
    /**
     * Gets the "SubPostDeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubPostDeliveredQuantity();
    
    /**
     * True if has "SubPostDeliveredQuantity" element
     */
    boolean isSetSubPostDeliveredQuantity();
    
    /**
     * Sets the "SubPostDeliveredQuantity" element
     */
    void setSubPostDeliveredQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subPostDeliveredQuantity);
    
    /**
     * Appends and returns a new empty "SubPostDeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubPostDeliveredQuantity();
    
    /**
     * Unsets the "SubPostDeliveredQuantity" element
     */
    void unsetSubPostDeliveredQuantity();
    
    /**
     * Gets a List of "SubInvoicedQuantity" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getSubInvoicedQuantityList();
    
    /**
     * Gets array of all "SubInvoicedQuantity" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getSubInvoicedQuantityArray();
    
    /**
     * Gets ith "SubInvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubInvoicedQuantityArray(int i);
    
    /**
     * Returns number of "SubInvoicedQuantity" element
     */
    int sizeOfSubInvoicedQuantityArray();
    
    /**
     * Sets array of all "SubInvoicedQuantity" element
     */
    void setSubInvoicedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] subInvoicedQuantityArray);
    
    /**
     * Sets ith "SubInvoicedQuantity" element
     */
    void setSubInvoicedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subInvoicedQuantity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubInvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewSubInvoicedQuantity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubInvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubInvoicedQuantity();
    
    /**
     * Removes the ith "SubInvoicedQuantity" element
     */
    void removeSubInvoicedQuantity(int i);
    
    /**
     * Gets the "SubCreditRequestedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubCreditRequestedQuantity();
    
    /**
     * True if has "SubCreditRequestedQuantity" element
     */
    boolean isSetSubCreditRequestedQuantity();
    
    /**
     * Sets the "SubCreditRequestedQuantity" element
     */
    void setSubCreditRequestedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subCreditRequestedQuantity);
    
    /**
     * Appends and returns a new empty "SubCreditRequestedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubCreditRequestedQuantity();
    
    /**
     * Unsets the "SubCreditRequestedQuantity" element
     */
    void unsetSubCreditRequestedQuantity();
    
    /**
     * Gets the "SubReturnedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubReturnedQuantity();
    
    /**
     * True if has "SubReturnedQuantity" element
     */
    boolean isSetSubReturnedQuantity();
    
    /**
     * Sets the "SubReturnedQuantity" element
     */
    void setSubReturnedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subReturnedQuantity);
    
    /**
     * Appends and returns a new empty "SubReturnedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubReturnedQuantity();
    
    /**
     * Unsets the "SubReturnedQuantity" element
     */
    void unsetSubReturnedQuantity();
    
    /**
     * Gets the "SubStartDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubStartDate();
    
    /**
     * True if has "SubStartDate" element
     */
    boolean isSetSubStartDate();
    
    /**
     * Sets the "SubStartDate" element
     */
    void setSubStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subStartDate);
    
    /**
     * Appends and returns a new empty "SubStartDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubStartDate();
    
    /**
     * Unsets the "SubStartDate" element
     */
    void unsetSubStartDate();
    
    /**
     * Gets the "SubEndDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubEndDate();
    
    /**
     * True if has "SubEndDate" element
     */
    boolean isSetSubEndDate();
    
    /**
     * Sets the "SubEndDate" element
     */
    void setSubEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subEndDate);
    
    /**
     * Appends and returns a new empty "SubEndDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubEndDate();
    
    /**
     * Unsets the "SubEndDate" element
     */
    void unsetSubEndDate();
    
    /**
     * Gets the "SubUnitPriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getSubUnitPriceAmount();
    
    /**
     * True if has "SubUnitPriceAmount" element
     */
    boolean isSetSubUnitPriceAmount();
    
    /**
     * Sets the "SubUnitPriceAmount" element
     */
    void setSubUnitPriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount subUnitPriceAmount);
    
    /**
     * Appends and returns a new empty "SubUnitPriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewSubUnitPriceAmount();
    
    /**
     * Unsets the "SubUnitPriceAmount" element
     */
    void unsetSubUnitPriceAmount();
    
    /**
     * Gets the "SubUnitPriceVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getSubUnitPriceVatIncludedAmount();
    
    /**
     * True if has "SubUnitPriceVatIncludedAmount" element
     */
    boolean isSetSubUnitPriceVatIncludedAmount();
    
    /**
     * Sets the "SubUnitPriceVatIncludedAmount" element
     */
    void setSubUnitPriceVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount subUnitPriceVatIncludedAmount);
    
    /**
     * Appends and returns a new empty "SubUnitPriceVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewSubUnitPriceVatIncludedAmount();
    
    /**
     * Unsets the "SubUnitPriceVatIncludedAmount" element
     */
    void unsetSubUnitPriceVatIncludedAmount();
    
    /**
     * Gets the "SubUnitPriceBaseQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubUnitPriceBaseQuantity();
    
    /**
     * True if has "SubUnitPriceBaseQuantity" element
     */
    boolean isSetSubUnitPriceBaseQuantity();
    
    /**
     * Sets the "SubUnitPriceBaseQuantity" element
     */
    void setSubUnitPriceBaseQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subUnitPriceBaseQuantity);
    
    /**
     * Appends and returns a new empty "SubUnitPriceBaseQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubUnitPriceBaseQuantity();
    
    /**
     * Unsets the "SubUnitPriceBaseQuantity" element
     */
    void unsetSubUnitPriceBaseQuantity();
    
    /**
     * Gets the "SubRowIdentifier" element
     */
    java.lang.String getSubRowIdentifier();
    
    /**
     * Gets (as xml) the "SubRowIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowIdentifier();
    
    /**
     * True if has "SubRowIdentifier" element
     */
    boolean isSetSubRowIdentifier();
    
    /**
     * Sets the "SubRowIdentifier" element
     */
    void setSubRowIdentifier(java.lang.String subRowIdentifier);
    
    /**
     * Sets (as xml) the "SubRowIdentifier" element
     */
    void xsetSubRowIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowIdentifier);
    
    /**
     * Unsets the "SubRowIdentifier" element
     */
    void unsetSubRowIdentifier();
    
    /**
     * Gets the "SubRowIdentifierUrlText" element
     */
    java.lang.String getSubRowIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SubRowIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowIdentifierUrlText();
    
    /**
     * True if has "SubRowIdentifierUrlText" element
     */
    boolean isSetSubRowIdentifierUrlText();
    
    /**
     * Sets the "SubRowIdentifierUrlText" element
     */
    void setSubRowIdentifierUrlText(java.lang.String subRowIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SubRowIdentifierUrlText" element
     */
    void xsetSubRowIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowIdentifierUrlText);
    
    /**
     * Unsets the "SubRowIdentifierUrlText" element
     */
    void unsetSubRowIdentifierUrlText();
    
    /**
     * Gets the "SubRowIdentifierDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowIdentifierDate();
    
    /**
     * True if has "SubRowIdentifierDate" element
     */
    boolean isSetSubRowIdentifierDate();
    
    /**
     * Sets the "SubRowIdentifierDate" element
     */
    void setSubRowIdentifierDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowIdentifierDate);
    
    /**
     * Appends and returns a new empty "SubRowIdentifierDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowIdentifierDate();
    
    /**
     * Unsets the "SubRowIdentifierDate" element
     */
    void unsetSubRowIdentifierDate();
    
    /**
     * Gets the "SubRowOrdererName" element
     */
    java.lang.String getSubRowOrdererName();
    
    /**
     * Gets (as xml) the "SubRowOrdererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOrdererName();
    
    /**
     * True if has "SubRowOrdererName" element
     */
    boolean isSetSubRowOrdererName();
    
    /**
     * Sets the "SubRowOrdererName" element
     */
    void setSubRowOrdererName(java.lang.String subRowOrdererName);
    
    /**
     * Sets (as xml) the "SubRowOrdererName" element
     */
    void xsetSubRowOrdererName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOrdererName);
    
    /**
     * Unsets the "SubRowOrdererName" element
     */
    void unsetSubRowOrdererName();
    
    /**
     * Gets the "SubRowSalesPersonName" element
     */
    java.lang.String getSubRowSalesPersonName();
    
    /**
     * Gets (as xml) the "SubRowSalesPersonName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowSalesPersonName();
    
    /**
     * True if has "SubRowSalesPersonName" element
     */
    boolean isSetSubRowSalesPersonName();
    
    /**
     * Sets the "SubRowSalesPersonName" element
     */
    void setSubRowSalesPersonName(java.lang.String subRowSalesPersonName);
    
    /**
     * Sets (as xml) the "SubRowSalesPersonName" element
     */
    void xsetSubRowSalesPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowSalesPersonName);
    
    /**
     * Unsets the "SubRowSalesPersonName" element
     */
    void unsetSubRowSalesPersonName();
    
    /**
     * Gets the "SubRowOrderConfirmationIdentifier" element
     */
    java.lang.String getSubRowOrderConfirmationIdentifier();
    
    /**
     * Gets (as xml) the "SubRowOrderConfirmationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOrderConfirmationIdentifier();
    
    /**
     * True if has "SubRowOrderConfirmationIdentifier" element
     */
    boolean isSetSubRowOrderConfirmationIdentifier();
    
    /**
     * Sets the "SubRowOrderConfirmationIdentifier" element
     */
    void setSubRowOrderConfirmationIdentifier(java.lang.String subRowOrderConfirmationIdentifier);
    
    /**
     * Sets (as xml) the "SubRowOrderConfirmationIdentifier" element
     */
    void xsetSubRowOrderConfirmationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOrderConfirmationIdentifier);
    
    /**
     * Unsets the "SubRowOrderConfirmationIdentifier" element
     */
    void unsetSubRowOrderConfirmationIdentifier();
    
    /**
     * Gets the "SubRowOrderConfirmationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowOrderConfirmationDate();
    
    /**
     * True if has "SubRowOrderConfirmationDate" element
     */
    boolean isSetSubRowOrderConfirmationDate();
    
    /**
     * Sets the "SubRowOrderConfirmationDate" element
     */
    void setSubRowOrderConfirmationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowOrderConfirmationDate);
    
    /**
     * Appends and returns a new empty "SubRowOrderConfirmationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowOrderConfirmationDate();
    
    /**
     * Unsets the "SubRowOrderConfirmationDate" element
     */
    void unsetSubRowOrderConfirmationDate();
    
    /**
     * Gets the "SubOriginalInvoiceNumber" element
     */
    java.lang.String getSubOriginalInvoiceNumber();
    
    /**
     * Gets (as xml) the "SubOriginalInvoiceNumber" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 xgetSubOriginalInvoiceNumber();
    
    /**
     * True if has "SubOriginalInvoiceNumber" element
     */
    boolean isSetSubOriginalInvoiceNumber();
    
    /**
     * Sets the "SubOriginalInvoiceNumber" element
     */
    void setSubOriginalInvoiceNumber(java.lang.String subOriginalInvoiceNumber);
    
    /**
     * Sets (as xml) the "SubOriginalInvoiceNumber" element
     */
    void xsetSubOriginalInvoiceNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 subOriginalInvoiceNumber);
    
    /**
     * Unsets the "SubOriginalInvoiceNumber" element
     */
    void unsetSubOriginalInvoiceNumber();
    
    /**
     * Gets the "SubRowDeliveryIdentifier" element
     */
    java.lang.String getSubRowDeliveryIdentifier();
    
    /**
     * Gets (as xml) the "SubRowDeliveryIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDeliveryIdentifier();
    
    /**
     * True if has "SubRowDeliveryIdentifier" element
     */
    boolean isSetSubRowDeliveryIdentifier();
    
    /**
     * Sets the "SubRowDeliveryIdentifier" element
     */
    void setSubRowDeliveryIdentifier(java.lang.String subRowDeliveryIdentifier);
    
    /**
     * Sets (as xml) the "SubRowDeliveryIdentifier" element
     */
    void xsetSubRowDeliveryIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDeliveryIdentifier);
    
    /**
     * Unsets the "SubRowDeliveryIdentifier" element
     */
    void unsetSubRowDeliveryIdentifier();
    
    /**
     * Gets the "SubRowDeliveryIdentifierUrlText" element
     */
    java.lang.String getSubRowDeliveryIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SubRowDeliveryIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowDeliveryIdentifierUrlText();
    
    /**
     * True if has "SubRowDeliveryIdentifierUrlText" element
     */
    boolean isSetSubRowDeliveryIdentifierUrlText();
    
    /**
     * Sets the "SubRowDeliveryIdentifierUrlText" element
     */
    void setSubRowDeliveryIdentifierUrlText(java.lang.String subRowDeliveryIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SubRowDeliveryIdentifierUrlText" element
     */
    void xsetSubRowDeliveryIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowDeliveryIdentifierUrlText);
    
    /**
     * Unsets the "SubRowDeliveryIdentifierUrlText" element
     */
    void unsetSubRowDeliveryIdentifierUrlText();
    
    /**
     * Gets the "SubRowDeliveryDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowDeliveryDate();
    
    /**
     * True if has "SubRowDeliveryDate" element
     */
    boolean isSetSubRowDeliveryDate();
    
    /**
     * Sets the "SubRowDeliveryDate" element
     */
    void setSubRowDeliveryDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowDeliveryDate);
    
    /**
     * Appends and returns a new empty "SubRowDeliveryDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowDeliveryDate();
    
    /**
     * Unsets the "SubRowDeliveryDate" element
     */
    void unsetSubRowDeliveryDate();
    
    /**
     * Gets the "SubRowQuotationIdentifier" element
     */
    java.lang.String getSubRowQuotationIdentifier();
    
    /**
     * Gets (as xml) the "SubRowQuotationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowQuotationIdentifier();
    
    /**
     * True if has "SubRowQuotationIdentifier" element
     */
    boolean isSetSubRowQuotationIdentifier();
    
    /**
     * Sets the "SubRowQuotationIdentifier" element
     */
    void setSubRowQuotationIdentifier(java.lang.String subRowQuotationIdentifier);
    
    /**
     * Sets (as xml) the "SubRowQuotationIdentifier" element
     */
    void xsetSubRowQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowQuotationIdentifier);
    
    /**
     * Unsets the "SubRowQuotationIdentifier" element
     */
    void unsetSubRowQuotationIdentifier();
    
    /**
     * Gets the "SubRowQuotationIdentifierUrlText" element
     */
    java.lang.String getSubRowQuotationIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SubRowQuotationIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowQuotationIdentifierUrlText();
    
    /**
     * True if has "SubRowQuotationIdentifierUrlText" element
     */
    boolean isSetSubRowQuotationIdentifierUrlText();
    
    /**
     * Sets the "SubRowQuotationIdentifierUrlText" element
     */
    void setSubRowQuotationIdentifierUrlText(java.lang.String subRowQuotationIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SubRowQuotationIdentifierUrlText" element
     */
    void xsetSubRowQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowQuotationIdentifierUrlText);
    
    /**
     * Unsets the "SubRowQuotationIdentifierUrlText" element
     */
    void unsetSubRowQuotationIdentifierUrlText();
    
    /**
     * Gets the "SubRowAgreementIdentifier" element
     */
    java.lang.String getSubRowAgreementIdentifier();
    
    /**
     * Gets (as xml) the "SubRowAgreementIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAgreementIdentifier();
    
    /**
     * True if has "SubRowAgreementIdentifier" element
     */
    boolean isSetSubRowAgreementIdentifier();
    
    /**
     * Sets the "SubRowAgreementIdentifier" element
     */
    void setSubRowAgreementIdentifier(java.lang.String subRowAgreementIdentifier);
    
    /**
     * Sets (as xml) the "SubRowAgreementIdentifier" element
     */
    void xsetSubRowAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAgreementIdentifier);
    
    /**
     * Unsets the "SubRowAgreementIdentifier" element
     */
    void unsetSubRowAgreementIdentifier();
    
    /**
     * Gets the "SubRowAgreementIdentifierUrlText" element
     */
    java.lang.String getSubRowAgreementIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SubRowAgreementIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowAgreementIdentifierUrlText();
    
    /**
     * True if has "SubRowAgreementIdentifierUrlText" element
     */
    boolean isSetSubRowAgreementIdentifierUrlText();
    
    /**
     * Sets the "SubRowAgreementIdentifierUrlText" element
     */
    void setSubRowAgreementIdentifierUrlText(java.lang.String subRowAgreementIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SubRowAgreementIdentifierUrlText" element
     */
    void xsetSubRowAgreementIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowAgreementIdentifierUrlText);
    
    /**
     * Unsets the "SubRowAgreementIdentifierUrlText" element
     */
    void unsetSubRowAgreementIdentifierUrlText();
    
    /**
     * Gets the "SubRowRequestOfQuotationIdentifier" element
     */
    java.lang.String getSubRowRequestOfQuotationIdentifier();
    
    /**
     * Gets (as xml) the "SubRowRequestOfQuotationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowRequestOfQuotationIdentifier();
    
    /**
     * True if has "SubRowRequestOfQuotationIdentifier" element
     */
    boolean isSetSubRowRequestOfQuotationIdentifier();
    
    /**
     * Sets the "SubRowRequestOfQuotationIdentifier" element
     */
    void setSubRowRequestOfQuotationIdentifier(java.lang.String subRowRequestOfQuotationIdentifier);
    
    /**
     * Sets (as xml) the "SubRowRequestOfQuotationIdentifier" element
     */
    void xsetSubRowRequestOfQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowRequestOfQuotationIdentifier);
    
    /**
     * Unsets the "SubRowRequestOfQuotationIdentifier" element
     */
    void unsetSubRowRequestOfQuotationIdentifier();
    
    /**
     * Gets the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    java.lang.String getSubRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * True if has "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    boolean isSetSubRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * Sets the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    void setSubRowRequestOfQuotationIdentifierUrlText(java.lang.String subRowRequestOfQuotationIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    void xsetSubRowRequestOfQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowRequestOfQuotationIdentifierUrlText);
    
    /**
     * Unsets the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    void unsetSubRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * Gets the "SubRowPriceListIdentifier" element
     */
    java.lang.String getSubRowPriceListIdentifier();
    
    /**
     * Gets (as xml) the "SubRowPriceListIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowPriceListIdentifier();
    
    /**
     * True if has "SubRowPriceListIdentifier" element
     */
    boolean isSetSubRowPriceListIdentifier();
    
    /**
     * Sets the "SubRowPriceListIdentifier" element
     */
    void setSubRowPriceListIdentifier(java.lang.String subRowPriceListIdentifier);
    
    /**
     * Sets (as xml) the "SubRowPriceListIdentifier" element
     */
    void xsetSubRowPriceListIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowPriceListIdentifier);
    
    /**
     * Unsets the "SubRowPriceListIdentifier" element
     */
    void unsetSubRowPriceListIdentifier();
    
    /**
     * Gets the "SubRowPriceListIdentifierUrlText" element
     */
    java.lang.String getSubRowPriceListIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SubRowPriceListIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowPriceListIdentifierUrlText();
    
    /**
     * True if has "SubRowPriceListIdentifierUrlText" element
     */
    boolean isSetSubRowPriceListIdentifierUrlText();
    
    /**
     * Sets the "SubRowPriceListIdentifierUrlText" element
     */
    void setSubRowPriceListIdentifierUrlText(java.lang.String subRowPriceListIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SubRowPriceListIdentifierUrlText" element
     */
    void xsetSubRowPriceListIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowPriceListIdentifierUrlText);
    
    /**
     * Unsets the "SubRowPriceListIdentifierUrlText" element
     */
    void unsetSubRowPriceListIdentifierUrlText();
    
    /**
     * Gets the "SubRowProjectReferenceIdentifier" element
     */
    java.lang.String getSubRowProjectReferenceIdentifier();
    
    /**
     * Gets (as xml) the "SubRowProjectReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowProjectReferenceIdentifier();
    
    /**
     * True if has "SubRowProjectReferenceIdentifier" element
     */
    boolean isSetSubRowProjectReferenceIdentifier();
    
    /**
     * Sets the "SubRowProjectReferenceIdentifier" element
     */
    void setSubRowProjectReferenceIdentifier(java.lang.String subRowProjectReferenceIdentifier);
    
    /**
     * Sets (as xml) the "SubRowProjectReferenceIdentifier" element
     */
    void xsetSubRowProjectReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowProjectReferenceIdentifier);
    
    /**
     * Unsets the "SubRowProjectReferenceIdentifier" element
     */
    void unsetSubRowProjectReferenceIdentifier();
    
    /**
     * Gets the "SubRowOverDuePaymentDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails getSubRowOverDuePaymentDetails();
    
    /**
     * True if has "SubRowOverDuePaymentDetails" element
     */
    boolean isSetSubRowOverDuePaymentDetails();
    
    /**
     * Sets the "SubRowOverDuePaymentDetails" element
     */
    void setSubRowOverDuePaymentDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails subRowOverDuePaymentDetails);
    
    /**
     * Appends and returns a new empty "SubRowOverDuePaymentDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails addNewSubRowOverDuePaymentDetails();
    
    /**
     * Unsets the "SubRowOverDuePaymentDetails" element
     */
    void unsetSubRowOverDuePaymentDetails();
    
    /**
     * Gets a List of "SubRowAnyPartyDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails> getSubRowAnyPartyDetailsList();
    
    /**
     * Gets array of all "SubRowAnyPartyDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails[] getSubRowAnyPartyDetailsArray();
    
    /**
     * Gets ith "SubRowAnyPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails getSubRowAnyPartyDetailsArray(int i);
    
    /**
     * Returns number of "SubRowAnyPartyDetails" element
     */
    int sizeOfSubRowAnyPartyDetailsArray();
    
    /**
     * Sets array of all "SubRowAnyPartyDetails" element
     */
    void setSubRowAnyPartyDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails[] subRowAnyPartyDetailsArray);
    
    /**
     * Sets ith "SubRowAnyPartyDetails" element
     */
    void setSubRowAnyPartyDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails subRowAnyPartyDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails insertNewSubRowAnyPartyDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails addNewSubRowAnyPartyDetails();
    
    /**
     * Removes the ith "SubRowAnyPartyDetails" element
     */
    void removeSubRowAnyPartyDetails(int i);
    
    /**
     * Gets the "SubRowDeliveryDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType getSubRowDeliveryDetails();
    
    /**
     * True if has "SubRowDeliveryDetails" element
     */
    boolean isSetSubRowDeliveryDetails();
    
    /**
     * Sets the "SubRowDeliveryDetails" element
     */
    void setSubRowDeliveryDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType subRowDeliveryDetails);
    
    /**
     * Appends and returns a new empty "SubRowDeliveryDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType addNewSubRowDeliveryDetails();
    
    /**
     * Unsets the "SubRowDeliveryDetails" element
     */
    void unsetSubRowDeliveryDetails();
    
    /**
     * Gets the "SubRowShortProposedAccountIdentifier" element
     */
    java.lang.String getSubRowShortProposedAccountIdentifier();
    
    /**
     * Gets (as xml) the "SubRowShortProposedAccountIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 xgetSubRowShortProposedAccountIdentifier();
    
    /**
     * True if has "SubRowShortProposedAccountIdentifier" element
     */
    boolean isSetSubRowShortProposedAccountIdentifier();
    
    /**
     * Sets the "SubRowShortProposedAccountIdentifier" element
     */
    void setSubRowShortProposedAccountIdentifier(java.lang.String subRowShortProposedAccountIdentifier);
    
    /**
     * Sets (as xml) the "SubRowShortProposedAccountIdentifier" element
     */
    void xsetSubRowShortProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 subRowShortProposedAccountIdentifier);
    
    /**
     * Unsets the "SubRowShortProposedAccountIdentifier" element
     */
    void unsetSubRowShortProposedAccountIdentifier();
    
    /**
     * Gets the "SubRowNormalProposedAccountIdentifier" element
     */
    java.lang.String getSubRowNormalProposedAccountIdentifier();
    
    /**
     * Gets (as xml) the "SubRowNormalProposedAccountIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 xgetSubRowNormalProposedAccountIdentifier();
    
    /**
     * True if has "SubRowNormalProposedAccountIdentifier" element
     */
    boolean isSetSubRowNormalProposedAccountIdentifier();
    
    /**
     * Sets the "SubRowNormalProposedAccountIdentifier" element
     */
    void setSubRowNormalProposedAccountIdentifier(java.lang.String subRowNormalProposedAccountIdentifier);
    
    /**
     * Sets (as xml) the "SubRowNormalProposedAccountIdentifier" element
     */
    void xsetSubRowNormalProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 subRowNormalProposedAccountIdentifier);
    
    /**
     * Unsets the "SubRowNormalProposedAccountIdentifier" element
     */
    void unsetSubRowNormalProposedAccountIdentifier();
    
    /**
     * Gets the "SubRowProposedAccountText" element
     */
    java.lang.String getSubRowProposedAccountText();
    
    /**
     * Gets (as xml) the "SubRowProposedAccountText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowProposedAccountText();
    
    /**
     * True if has "SubRowProposedAccountText" element
     */
    boolean isSetSubRowProposedAccountText();
    
    /**
     * Sets the "SubRowProposedAccountText" element
     */
    void setSubRowProposedAccountText(java.lang.String subRowProposedAccountText);
    
    /**
     * Sets (as xml) the "SubRowProposedAccountText" element
     */
    void xsetSubRowProposedAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowProposedAccountText);
    
    /**
     * Unsets the "SubRowProposedAccountText" element
     */
    void unsetSubRowProposedAccountText();
    
    /**
     * Gets the "SubRowAccountDimensionText" element
     */
    java.lang.String getSubRowAccountDimensionText();
    
    /**
     * Gets (as xml) the "SubRowAccountDimensionText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAccountDimensionText();
    
    /**
     * True if has "SubRowAccountDimensionText" element
     */
    boolean isSetSubRowAccountDimensionText();
    
    /**
     * Sets the "SubRowAccountDimensionText" element
     */
    void setSubRowAccountDimensionText(java.lang.String subRowAccountDimensionText);
    
    /**
     * Sets (as xml) the "SubRowAccountDimensionText" element
     */
    void xsetSubRowAccountDimensionText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAccountDimensionText);
    
    /**
     * Unsets the "SubRowAccountDimensionText" element
     */
    void unsetSubRowAccountDimensionText();
    
    /**
     * Gets the "SubRowSellerAccountText" element
     */
    java.lang.String getSubRowSellerAccountText();
    
    /**
     * Gets (as xml) the "SubRowSellerAccountText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowSellerAccountText();
    
    /**
     * True if has "SubRowSellerAccountText" element
     */
    boolean isSetSubRowSellerAccountText();
    
    /**
     * Sets the "SubRowSellerAccountText" element
     */
    void setSubRowSellerAccountText(java.lang.String subRowSellerAccountText);
    
    /**
     * Sets (as xml) the "SubRowSellerAccountText" element
     */
    void xsetSubRowSellerAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowSellerAccountText);
    
    /**
     * Unsets the "SubRowSellerAccountText" element
     */
    void unsetSubRowSellerAccountText();
    
    /**
     * Gets a List of "SubRowFreeText" elements
     */
    java.util.List<java.lang.String> getSubRowFreeTextList();
    
    /**
     * Gets array of all "SubRowFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getSubRowFreeTextArray();
    
    /**
     * Gets ith "SubRowFreeText" element
     */
    java.lang.String getSubRowFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "SubRowFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetSubRowFreeTextList();
    
    /**
     * Gets (as xml) array of all "SubRowFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetSubRowFreeTextArray();
    
    /**
     * Gets (as xml) ith "SubRowFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowFreeTextArray(int i);
    
    /**
     * Returns number of "SubRowFreeText" element
     */
    int sizeOfSubRowFreeTextArray();
    
    /**
     * Sets array of all "SubRowFreeText" element
     */
    void setSubRowFreeTextArray(java.lang.String[] subRowFreeTextArray);
    
    /**
     * Sets ith "SubRowFreeText" element
     */
    void setSubRowFreeTextArray(int i, java.lang.String subRowFreeText);
    
    /**
     * Sets (as xml) array of all "SubRowFreeText" element
     */
    void xsetSubRowFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] subRowFreeTextArray);
    
    /**
     * Sets (as xml) ith "SubRowFreeText" element
     */
    void xsetSubRowFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowFreeText);
    
    /**
     * Inserts the value as the ith "SubRowFreeText" element
     */
    void insertSubRowFreeText(int i, java.lang.String subRowFreeText);
    
    /**
     * Appends the value as the last "SubRowFreeText" element
     */
    void addSubRowFreeText(java.lang.String subRowFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewSubRowFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewSubRowFreeText();
    
    /**
     * Removes the ith "SubRowFreeText" element
     */
    void removeSubRowFreeText(int i);
    
    /**
     * Gets the "SubRowUsedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowUsedQuantity();
    
    /**
     * True if has "SubRowUsedQuantity" element
     */
    boolean isSetSubRowUsedQuantity();
    
    /**
     * Sets the "SubRowUsedQuantity" element
     */
    void setSubRowUsedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowUsedQuantity);
    
    /**
     * Appends and returns a new empty "SubRowUsedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowUsedQuantity();
    
    /**
     * Unsets the "SubRowUsedQuantity" element
     */
    void unsetSubRowUsedQuantity();
    
    /**
     * Gets the "SubRowPreviousMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowPreviousMeterReadingDate();
    
    /**
     * True if has "SubRowPreviousMeterReadingDate" element
     */
    boolean isSetSubRowPreviousMeterReadingDate();
    
    /**
     * Sets the "SubRowPreviousMeterReadingDate" element
     */
    void setSubRowPreviousMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowPreviousMeterReadingDate);
    
    /**
     * Appends and returns a new empty "SubRowPreviousMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowPreviousMeterReadingDate();
    
    /**
     * Unsets the "SubRowPreviousMeterReadingDate" element
     */
    void unsetSubRowPreviousMeterReadingDate();
    
    /**
     * Gets the "SubRowLatestMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowLatestMeterReadingDate();
    
    /**
     * True if has "SubRowLatestMeterReadingDate" element
     */
    boolean isSetSubRowLatestMeterReadingDate();
    
    /**
     * Sets the "SubRowLatestMeterReadingDate" element
     */
    void setSubRowLatestMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowLatestMeterReadingDate);
    
    /**
     * Appends and returns a new empty "SubRowLatestMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowLatestMeterReadingDate();
    
    /**
     * Unsets the "SubRowLatestMeterReadingDate" element
     */
    void unsetSubRowLatestMeterReadingDate();
    
    /**
     * Gets the "SubRowCalculatedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowCalculatedQuantity();
    
    /**
     * True if has "SubRowCalculatedQuantity" element
     */
    boolean isSetSubRowCalculatedQuantity();
    
    /**
     * Sets the "SubRowCalculatedQuantity" element
     */
    void setSubRowCalculatedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowCalculatedQuantity);
    
    /**
     * Appends and returns a new empty "SubRowCalculatedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowCalculatedQuantity();
    
    /**
     * Unsets the "SubRowCalculatedQuantity" element
     */
    void unsetSubRowCalculatedQuantity();
    
    /**
     * Gets the "SubRowAveragePriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowAveragePriceAmount();
    
    /**
     * True if has "SubRowAveragePriceAmount" element
     */
    boolean isSetSubRowAveragePriceAmount();
    
    /**
     * Sets the "SubRowAveragePriceAmount" element
     */
    void setSubRowAveragePriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowAveragePriceAmount);
    
    /**
     * Appends and returns a new empty "SubRowAveragePriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowAveragePriceAmount();
    
    /**
     * Unsets the "SubRowAveragePriceAmount" element
     */
    void unsetSubRowAveragePriceAmount();
    
    /**
     * Gets the "SubRowDiscountPercent" element
     */
    java.lang.String getSubRowDiscountPercent();
    
    /**
     * Gets (as xml) the "SubRowDiscountPercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowDiscountPercent();
    
    /**
     * True if has "SubRowDiscountPercent" element
     */
    boolean isSetSubRowDiscountPercent();
    
    /**
     * Sets the "SubRowDiscountPercent" element
     */
    void setSubRowDiscountPercent(java.lang.String subRowDiscountPercent);
    
    /**
     * Sets (as xml) the "SubRowDiscountPercent" element
     */
    void xsetSubRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowDiscountPercent);
    
    /**
     * Unsets the "SubRowDiscountPercent" element
     */
    void unsetSubRowDiscountPercent();
    
    /**
     * Gets the "SubRowDiscountAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowDiscountAmount();
    
    /**
     * True if has "SubRowDiscountAmount" element
     */
    boolean isSetSubRowDiscountAmount();
    
    /**
     * Sets the "SubRowDiscountAmount" element
     */
    void setSubRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowDiscountAmount);
    
    /**
     * Appends and returns a new empty "SubRowDiscountAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowDiscountAmount();
    
    /**
     * Unsets the "SubRowDiscountAmount" element
     */
    void unsetSubRowDiscountAmount();
    
    /**
     * Gets the "SubRowDiscountTypeCode" element
     */
    java.lang.String getSubRowDiscountTypeCode();
    
    /**
     * Gets (as xml) the "SubRowDiscountTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeCode();
    
    /**
     * True if has "SubRowDiscountTypeCode" element
     */
    boolean isSetSubRowDiscountTypeCode();
    
    /**
     * Sets the "SubRowDiscountTypeCode" element
     */
    void setSubRowDiscountTypeCode(java.lang.String subRowDiscountTypeCode);
    
    /**
     * Sets (as xml) the "SubRowDiscountTypeCode" element
     */
    void xsetSubRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeCode);
    
    /**
     * Unsets the "SubRowDiscountTypeCode" element
     */
    void unsetSubRowDiscountTypeCode();
    
    /**
     * Gets the "SubRowDiscountTypeText" element
     */
    java.lang.String getSubRowDiscountTypeText();
    
    /**
     * Gets (as xml) the "SubRowDiscountTypeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeText();
    
    /**
     * True if has "SubRowDiscountTypeText" element
     */
    boolean isSetSubRowDiscountTypeText();
    
    /**
     * Sets the "SubRowDiscountTypeText" element
     */
    void setSubRowDiscountTypeText(java.lang.String subRowDiscountTypeText);
    
    /**
     * Sets (as xml) the "SubRowDiscountTypeText" element
     */
    void xsetSubRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeText);
    
    /**
     * Unsets the "SubRowDiscountTypeText" element
     */
    void unsetSubRowDiscountTypeText();
    
    /**
     * Gets a List of "SubRowProgressiveDiscountDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails> getSubRowProgressiveDiscountDetailsList();
    
    /**
     * Gets array of all "SubRowProgressiveDiscountDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails[] getSubRowProgressiveDiscountDetailsArray();
    
    /**
     * Gets ith "SubRowProgressiveDiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails getSubRowProgressiveDiscountDetailsArray(int i);
    
    /**
     * Returns number of "SubRowProgressiveDiscountDetails" element
     */
    int sizeOfSubRowProgressiveDiscountDetailsArray();
    
    /**
     * Sets array of all "SubRowProgressiveDiscountDetails" element
     */
    void setSubRowProgressiveDiscountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails[] subRowProgressiveDiscountDetailsArray);
    
    /**
     * Sets ith "SubRowProgressiveDiscountDetails" element
     */
    void setSubRowProgressiveDiscountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails subRowProgressiveDiscountDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowProgressiveDiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails insertNewSubRowProgressiveDiscountDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowProgressiveDiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails addNewSubRowProgressiveDiscountDetails();
    
    /**
     * Removes the ith "SubRowProgressiveDiscountDetails" element
     */
    void removeSubRowProgressiveDiscountDetails(int i);
    
    /**
     * Gets the "SubRowVatRatePercent" element
     */
    java.lang.String getSubRowVatRatePercent();
    
    /**
     * Gets (as xml) the "SubRowVatRatePercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowVatRatePercent();
    
    /**
     * True if has "SubRowVatRatePercent" element
     */
    boolean isSetSubRowVatRatePercent();
    
    /**
     * Sets the "SubRowVatRatePercent" element
     */
    void setSubRowVatRatePercent(java.lang.String subRowVatRatePercent);
    
    /**
     * Sets (as xml) the "SubRowVatRatePercent" element
     */
    void xsetSubRowVatRatePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowVatRatePercent);
    
    /**
     * Unsets the "SubRowVatRatePercent" element
     */
    void unsetSubRowVatRatePercent();
    
    /**
     * Gets the "SubRowVatCode" element
     */
    java.lang.String getSubRowVatCode();
    
    /**
     * Gets (as xml) the "SubRowVatCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 xgetSubRowVatCode();
    
    /**
     * True if has "SubRowVatCode" element
     */
    boolean isSetSubRowVatCode();
    
    /**
     * Sets the "SubRowVatCode" element
     */
    void setSubRowVatCode(java.lang.String subRowVatCode);
    
    /**
     * Sets (as xml) the "SubRowVatCode" element
     */
    void xsetSubRowVatCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 subRowVatCode);
    
    /**
     * Unsets the "SubRowVatCode" element
     */
    void unsetSubRowVatCode();
    
    /**
     * Gets the "SubRowVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowVatAmount();
    
    /**
     * True if has "SubRowVatAmount" element
     */
    boolean isSetSubRowVatAmount();
    
    /**
     * Sets the "SubRowVatAmount" element
     */
    void setSubRowVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowVatAmount);
    
    /**
     * Appends and returns a new empty "SubRowVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowVatAmount();
    
    /**
     * Unsets the "SubRowVatAmount" element
     */
    void unsetSubRowVatAmount();
    
    /**
     * Gets the "SubRowVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowVatExcludedAmount();
    
    /**
     * True if has "SubRowVatExcludedAmount" element
     */
    boolean isSetSubRowVatExcludedAmount();
    
    /**
     * Sets the "SubRowVatExcludedAmount" element
     */
    void setSubRowVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowVatExcludedAmount);
    
    /**
     * Appends and returns a new empty "SubRowVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowVatExcludedAmount();
    
    /**
     * Unsets the "SubRowVatExcludedAmount" element
     */
    void unsetSubRowVatExcludedAmount();
    
    /**
     * Gets the "SubRowAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowAmount();
    
    /**
     * True if has "SubRowAmount" element
     */
    boolean isSetSubRowAmount();
    
    /**
     * Sets the "SubRowAmount" element
     */
    void setSubRowAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowAmount);
    
    /**
     * Appends and returns a new empty "SubRowAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowAmount();
    
    /**
     * Unsets the "SubRowAmount" element
     */
    void unsetSubRowAmount();
    
    /**
     * Gets the "SubRowTransactionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType getSubRowTransactionDetails();
    
    /**
     * True if has "SubRowTransactionDetails" element
     */
    boolean isSetSubRowTransactionDetails();
    
    /**
     * Sets the "SubRowTransactionDetails" element
     */
    void setSubRowTransactionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType subRowTransactionDetails);
    
    /**
     * Appends and returns a new empty "SubRowTransactionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType addNewSubRowTransactionDetails();
    
    /**
     * Unsets the "SubRowTransactionDetails" element
     */
    void unsetSubRowTransactionDetails();
    
    /**
     * An XML SubRowDefinitionDetails(@).
     *
     * This is a complex type.
     */
    public interface SubRowDefinitionDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Type handle for one SubRowDefinitionDetails entry, the element type of the repeating
         * list in SubInvoiceRowType reached through getSubRowDefinitionDetailsList and
         * addNewSubRowDefinitionDetails. This nested interface declares its own `type`, which
         * hides SubInvoiceRowType.type inside its body, so its Factory builds entries and not
         * whole rows. Each entry pairs a header text, which has get, set and addNew but no isSet
         * or unset, with a QuantityType070 value that can be tested with isSet and removed with
         * unset on its own.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowDefinitionDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowdefinitiondetails022felemtype");
        
        /**
         * Gets the "SubRowDefinitionHeaderText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText getSubRowDefinitionHeaderText();
        
        /**
         * Sets the "SubRowDefinitionHeaderText" element
         */
        void setSubRowDefinitionHeaderText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText subRowDefinitionHeaderText);
        
        /**
         * Appends and returns a new empty "SubRowDefinitionHeaderText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText addNewSubRowDefinitionHeaderText();
        
        /**
         * Gets the "SubRowDefinitionValue" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 getSubRowDefinitionValue();
        
        /**
         * True if has "SubRowDefinitionValue" element
         */
        boolean isSetSubRowDefinitionValue();
        
        /**
         * Sets the "SubRowDefinitionValue" element
         */
        void setSubRowDefinitionValue(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 subRowDefinitionValue);
        
        /**
         * Appends and returns a new empty "SubRowDefinitionValue" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 addNewSubRowDefinitionValue();
        
        /**
         * Unsets the "SubRowDefinitionValue" element
         */
        void unsetSubRowDefinitionValue();
        
        /**
         * An XML SubRowDefinitionHeaderText(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType$SubRowDefinitionDetails$SubRowDefinitionHeaderText.
         */
        public interface SubRowDefinitionHeaderText extends dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070
        {
            /**
             * Handle for the header-text element inside a definition entry. Unlike the sibling
             * nested types, this one extends GenericStringType070, so its text content is handled
             * through the accessors of that type. The code here adds only the DefinitionCode
             * attribute: getDefinitionCode returns it as a string, xgetDefinitionCode returns it
             * as a GenericTokenType120, isSetDefinitionCode reports whether it is present, and
             * unsetDefinitionCode removes it. Because this innermost interface declares its own
             * `type`, the Factory nested in it builds header texts, not definition entries.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowDefinitionHeaderText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowdefinitionheadertextd742elemtype");
            
            /**
             * Gets the "DefinitionCode" attribute
             */
            java.lang.String getDefinitionCode();
            
            /**
             * Gets (as xml) the "DefinitionCode" attribute
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120 xgetDefinitionCode();
            
            /**
             * True if has "DefinitionCode" attribute
             */
            boolean isSetDefinitionCode();
            
            /**
             * Sets the "DefinitionCode" attribute
             */
            void setDefinitionCode(java.lang.String definitionCode);
            
            /**
             * Sets (as xml) the "DefinitionCode" attribute
             */
            void xsetDefinitionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120 definitionCode);
            
            /**
             * Unsets the "DefinitionCode" attribute
             */
            void unsetDefinitionCode();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a standalone header text with no DefinitionCode attribute set. To attach
                 * one to an entry, pass it to
                 * SubRowDefinitionDetails.setSubRowDefinitionHeaderText; alternatively,
                 * addNewSubRowDefinitionHeaderText on an entry creates a header text already in
                 * place.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText newInstance() {
                  // `type` here binds to the nearest declaration, SubRowDefinitionHeaderText.type,
                  // not to the `type` of the enclosing interfaces, so the cast matches what the
                  // loader builds.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Options form of the header-text factory. Null options, as passed by the overload
                 * above, leave the loader at its defaults.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Private so that this Factory is used only through its static methods.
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
             * Builds a standalone definition entry typed by SubRowDefinitionDetails.type. This
             * Factory has no parse methods, so other entries come from navigating a parsed or
             * newly built SubInvoiceRowType, for example with getSubRowDefinitionDetailsArray(i).
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails newInstance() {
              // The `type` seen here is SubRowDefinitionDetails.type. The innermost header-text
              // `type` is not in scope at this level, and the row-level one is hidden.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options form of the definition-entry factory.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private so that this Factory is used only through its static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML SubRowOverDuePaymentDetails(@).
     *
     * This is a complex type.
     */
    public interface SubRowOverDuePaymentDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for the row's overdue-payment block, reached through get, isSet, set, addNew and
         * unset on SubInvoiceRowType. Every child in it has isSet and unset. The children are the
         * original invoice identifier, dates and total; paid and unpaid amounts, each with and
         * without VAT; the paid date; the collection date, quantity and charge; and the interest
         * rate, start and end dates, period text, date number and charge amounts.
         * getSubRowInterestRate returns a plain string and the Percentage form comes only through
         * xget, so callers parse the rate before doing any arithmetic with it.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowOverDuePaymentDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowoverduepaymentdetails0b3celemtype");
        
        /**
         * Gets the "SubRowOriginalInvoiceIdentifier" element
         */
        java.lang.String getSubRowOriginalInvoiceIdentifier();
        
        /**
         * Gets (as xml) the "SubRowOriginalInvoiceIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOriginalInvoiceIdentifier();
        
        /**
         * True if has "SubRowOriginalInvoiceIdentifier" element
         */
        boolean isSetSubRowOriginalInvoiceIdentifier();
        
        /**
         * Sets the "SubRowOriginalInvoiceIdentifier" element
         */
        void setSubRowOriginalInvoiceIdentifier(java.lang.String subRowOriginalInvoiceIdentifier);
        
        /**
         * Sets (as xml) the "SubRowOriginalInvoiceIdentifier" element
         */
        void xsetSubRowOriginalInvoiceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOriginalInvoiceIdentifier);
        
        /**
         * Unsets the "SubRowOriginalInvoiceIdentifier" element
         */
        void unsetSubRowOriginalInvoiceIdentifier();
        
        /**
         * Gets the "SubRowOriginalInvoiceDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowOriginalInvoiceDate();
        
        /**
         * True if has "SubRowOriginalInvoiceDate" element
         */
        boolean isSetSubRowOriginalInvoiceDate();
        
        /**
         * Sets the "SubRowOriginalInvoiceDate" element
         */
        void setSubRowOriginalInvoiceDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowOriginalInvoiceDate);
        
        /**
         * Appends and returns a new empty "SubRowOriginalInvoiceDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowOriginalInvoiceDate();
        
        /**
         * Unsets the "SubRowOriginalInvoiceDate" element
         */
        void unsetSubRowOriginalInvoiceDate();
        
        /**
         * Gets the "SubRowOriginalDueDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowOriginalDueDate();
        
        /**
         * True if has "SubRowOriginalDueDate" element
         */
        boolean isSetSubRowOriginalDueDate();
        
        /**
         * Sets the "SubRowOriginalDueDate" element
         */
        void setSubRowOriginalDueDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowOriginalDueDate);
        
        /**
         * Appends and returns a new empty "SubRowOriginalDueDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowOriginalDueDate();
        
        /**
         * Unsets the "SubRowOriginalDueDate" element
         */
        void unsetSubRowOriginalDueDate();
        
        /**
         * Gets the "SubRowOriginalInvoiceTotalAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowOriginalInvoiceTotalAmount();
        
        /**
         * True if has "SubRowOriginalInvoiceTotalAmount" element
         */
        boolean isSetSubRowOriginalInvoiceTotalAmount();
        
        /**
         * Sets the "SubRowOriginalInvoiceTotalAmount" element
         */
        void setSubRowOriginalInvoiceTotalAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowOriginalInvoiceTotalAmount);
        
        /**
         * Appends and returns a new empty "SubRowOriginalInvoiceTotalAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowOriginalInvoiceTotalAmount();
        
        /**
         * Unsets the "SubRowOriginalInvoiceTotalAmount" element
         */
        void unsetSubRowOriginalInvoiceTotalAmount();
        
        /**
         * Gets the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        java.lang.String getSubRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * Gets (as xml) the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * True if has "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        boolean isSetSubRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * Sets the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        void setSubRowOriginalEpiRemittanceInfoIdentifier(java.lang.String subRowOriginalEpiRemittanceInfoIdentifier);
        
        /**
         * Sets (as xml) the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        void xsetSubRowOriginalEpiRemittanceInfoIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOriginalEpiRemittanceInfoIdentifier);
        
        /**
         * Unsets the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        void unsetSubRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * Gets the "SubRowPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowPaidVatExcludedAmount();
        
        /**
         * True if has "SubRowPaidVatExcludedAmount" element
         */
        boolean isSetSubRowPaidVatExcludedAmount();
        
        /**
         * Sets the "SubRowPaidVatExcludedAmount" element
         */
        void setSubRowPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowPaidVatExcludedAmount);
        
        /**
         * Appends and returns a new empty "SubRowPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowPaidVatExcludedAmount();
        
        /**
         * Unsets the "SubRowPaidVatExcludedAmount" element
         */
        void unsetSubRowPaidVatExcludedAmount();
        
        /**
         * Gets the "SubRowPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowPaidVatIncludedAmount();
        
        /**
         * True if has "SubRowPaidVatIncludedAmount" element
         */
        boolean isSetSubRowPaidVatIncludedAmount();
        
        /**
         * Sets the "SubRowPaidVatIncludedAmount" element
         */
        void setSubRowPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowPaidVatIncludedAmount);
        
        /**
         * Appends and returns a new empty "SubRowPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowPaidVatIncludedAmount();
        
        /**
         * Unsets the "SubRowPaidVatIncludedAmount" element
         */
        void unsetSubRowPaidVatIncludedAmount();
        
        /**
         * Gets the "SubRowPaidDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowPaidDate();
        
        /**
         * True if has "SubRowPaidDate" element
         */
        boolean isSetSubRowPaidDate();
        
        /**
         * Sets the "SubRowPaidDate" element
         */
        void setSubRowPaidDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowPaidDate);
        
        /**
         * Appends and returns a new empty "SubRowPaidDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowPaidDate();
        
        /**
         * Unsets the "SubRowPaidDate" element
         */
        void unsetSubRowPaidDate();
        
        /**
         * Gets the "SubRowUnPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowUnPaidVatExcludedAmount();
        
        /**
         * True if has "SubRowUnPaidVatExcludedAmount" element
         */
        boolean isSetSubRowUnPaidVatExcludedAmount();
        
        /**
         * Sets the "SubRowUnPaidVatExcludedAmount" element
         */
        void setSubRowUnPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowUnPaidVatExcludedAmount);
        
        /**
         * Appends and returns a new empty "SubRowUnPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowUnPaidVatExcludedAmount();
        
        /**
         * Unsets the "SubRowUnPaidVatExcludedAmount" element
         */
        void unsetSubRowUnPaidVatExcludedAmount();
        
        /**
         * Gets the "SubRowUnPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowUnPaidVatIncludedAmount();
        
        /**
         * True if has "SubRowUnPaidVatIncludedAmount" element
         */
        boolean isSetSubRowUnPaidVatIncludedAmount();
        
        /**
         * Sets the "SubRowUnPaidVatIncludedAmount" element
         */
        void setSubRowUnPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowUnPaidVatIncludedAmount);
        
        /**
         * Appends and returns a new empty "SubRowUnPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowUnPaidVatIncludedAmount();
        
        /**
         * Unsets the "SubRowUnPaidVatIncludedAmount" element
         */
        void unsetSubRowUnPaidVatIncludedAmount();
        
        /**
         * Gets the "SubRowCollectionDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowCollectionDate();
        
        /**
         * True if has "SubRowCollectionDate" element
         */
        boolean isSetSubRowCollectionDate();
        
        /**
         * Sets the "SubRowCollectionDate" element
         */
        void setSubRowCollectionDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowCollectionDate);
        
        /**
         * Appends and returns a new empty "SubRowCollectionDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowCollectionDate();
        
        /**
         * Unsets the "SubRowCollectionDate" element
         */
        void unsetSubRowCollectionDate();
        
        /**
         * Gets the "SubRowCollectionQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowCollectionQuantity();
        
        /**
         * True if has "SubRowCollectionQuantity" element
         */
        boolean isSetSubRowCollectionQuantity();
        
        /**
         * Sets the "SubRowCollectionQuantity" element
         */
        void setSubRowCollectionQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowCollectionQuantity);
        
        /**
         * Appends and returns a new empty "SubRowCollectionQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowCollectionQuantity();
        
        /**
         * Unsets the "SubRowCollectionQuantity" element
         */
        void unsetSubRowCollectionQuantity();
        
        /**
         * Gets the "SubRowCollectionChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowCollectionChargeAmount();
        
        /**
         * True if has "SubRowCollectionChargeAmount" element
         */
        boolean isSetSubRowCollectionChargeAmount();
        
        /**
         * Sets the "SubRowCollectionChargeAmount" element
         */
        void setSubRowCollectionChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowCollectionChargeAmount);
        
        /**
         * Appends and returns a new empty "SubRowCollectionChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowCollectionChargeAmount();
        
        /**
         * Unsets the "SubRowCollectionChargeAmount" element
         */
        void unsetSubRowCollectionChargeAmount();
        
        /**
         * Gets the "SubRowInterestRate" element
         */
        java.lang.String getSubRowInterestRate();
        
        /**
         * Gets (as xml) the "SubRowInterestRate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowInterestRate();
        
        /**
         * True if has "SubRowInterestRate" element
         */
        boolean isSetSubRowInterestRate();
        
        /**
         * Sets the "SubRowInterestRate" element
         */
        void setSubRowInterestRate(java.lang.String subRowInterestRate);
        
        /**
         * Sets (as xml) the "SubRowInterestRate" element
         */
        void xsetSubRowInterestRate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowInterestRate);
        
        /**
         * Unsets the "SubRowInterestRate" element
         */
        void unsetSubRowInterestRate();
        
        /**
         * Gets the "SubRowInterestStartDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowInterestStartDate();
        
        /**
         * True if has "SubRowInterestStartDate" element
         */
        boolean isSetSubRowInterestStartDate();
        
        /**
         * Sets the "SubRowInterestStartDate" element
         */
        void setSubRowInterestStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowInterestStartDate);
        
        /**
         * Appends and returns a new empty "SubRowInterestStartDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowInterestStartDate();
        
        /**
         * Unsets the "SubRowInterestStartDate" element
         */
        void unsetSubRowInterestStartDate();
        
        /**
         * Gets the "SubRowInterestEndDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowInterestEndDate();
        
        /**
         * True if has "SubRowInterestEndDate" element
         */
        boolean isSetSubRowInterestEndDate();
        
        /**
         * Sets the "SubRowInterestEndDate" element
         */
        void setSubRowInterestEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowInterestEndDate);
        
        /**
         * Appends and returns a new empty "SubRowInterestEndDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowInterestEndDate();
        
        /**
         * Unsets the "SubRowInterestEndDate" element
         */
        void unsetSubRowInterestEndDate();
        
        /**
         * Gets the "SubRowInterestPeriodText" element
         */
        java.lang.String getSubRowInterestPeriodText();
        
        /**
         * Gets (as xml) the "SubRowInterestPeriodText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowInterestPeriodText();
        
        /**
         * True if has "SubRowInterestPeriodText" element
         */
        boolean isSetSubRowInterestPeriodText();
        
        /**
         * Sets the "SubRowInterestPeriodText" element
         */
        void setSubRowInterestPeriodText(java.lang.String subRowInterestPeriodText);
        
        /**
         * Sets (as xml) the "SubRowInterestPeriodText" element
         */
        void xsetSubRowInterestPeriodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowInterestPeriodText);
        
        /**
         * Unsets the "SubRowInterestPeriodText" element
         */
        void unsetSubRowInterestPeriodText();
        
        /**
         * Gets the "SubRowInterestDateNumber" element
         */
        java.lang.String getSubRowInterestDateNumber();
        
        /**
         * Gets (as xml) the "SubRowInterestDateNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 xgetSubRowInterestDateNumber();
        
        /**
         * True if has "SubRowInterestDateNumber" element
         */
        boolean isSetSubRowInterestDateNumber();
        
        /**
         * Sets the "SubRowInterestDateNumber" element
         */
        void setSubRowInterestDateNumber(java.lang.String subRowInterestDateNumber);
        
        /**
         * Sets (as xml) the "SubRowInterestDateNumber" element
         */
        void xsetSubRowInterestDateNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 subRowInterestDateNumber);
        
        /**
         * Unsets the "SubRowInterestDateNumber" element
         */
        void unsetSubRowInterestDateNumber();
        
        /**
         * Gets the "SubRowInterestChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowInterestChargeAmount();
        
        /**
         * True if has "SubRowInterestChargeAmount" element
         */
        boolean isSetSubRowInterestChargeAmount();
        
        /**
         * Sets the "SubRowInterestChargeAmount" element
         */
        void setSubRowInterestChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowInterestChargeAmount);
        
        /**
         * Appends and returns a new empty "SubRowInterestChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowInterestChargeAmount();
        
        /**
         * Unsets the "SubRowInterestChargeAmount" element
         */
        void unsetSubRowInterestChargeAmount();
        
        /**
         * Gets the "SubRowInterestChargeVatAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowInterestChargeVatAmount();
        
        /**
         * True if has "SubRowInterestChargeVatAmount" element
         */
        boolean isSetSubRowInterestChargeVatAmount();
        
        /**
         * Sets the "SubRowInterestChargeVatAmount" element
         */
        void setSubRowInterestChargeVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowInterestChargeVatAmount);
        
        /**
         * Appends and returns a new empty "SubRowInterestChargeVatAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowInterestChargeVatAmount();
        
        /**
         * Unsets the "SubRowInterestChargeVatAmount" element
         */
        void unsetSubRowInterestChargeVatAmount();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an overdue block on which every isSet method returns false until a child is
             * added. The block stands alone; it appears in a row only after it is passed to
             * SubInvoiceRowType.setSubRowOverDuePaymentDetails. Calling
             * addNewSubRowOverDuePaymentDetails on the row instead creates the block in place.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails newInstance() {
              // `type` resolves to SubRowOverDuePaymentDetails.type, declared in this interface,
              // which hides the row-level handle of the same name.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options form of the overdue-block factory.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private so that this Factory is used only through its static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML SubRowAnyPartyDetails(@).
     *
     * This is a complex type.
     */
    public interface SubRowAnyPartyDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for one entry in the row's repeating any-party list. The party text child has
         * get, set and addNew but no isSet or unset, so once present it cannot be removed through
         * this interface. The identifier, tax code, unit number, site code and postal address can
         * each be tested and removed. Organisation names and departments are lists with the full
         * set of list operations; their typed forms are GenericStringType235 for names and
         * GenericStringType035 for departments. Index arguments count from 0, so with three names
         * valid positions are 0 to 2, and insert at 1 shifts the old 1 and 2 to 2 and 3.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowAnyPartyDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowanypartydetails2e48elemtype");
        
        /**
         * Gets the "SubRowAnyPartyText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 getSubRowAnyPartyText();
        
        /**
         * Sets the "SubRowAnyPartyText" element
         */
        void setSubRowAnyPartyText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 subRowAnyPartyText);
        
        /**
         * Appends and returns a new empty "SubRowAnyPartyText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 addNewSubRowAnyPartyText();
        
        /**
         * Gets the "SubRowAnyPartyIdentifier" element
         */
        java.lang.String getSubRowAnyPartyIdentifier();
        
        /**
         * Gets (as xml) the "SubRowAnyPartyIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyIdentifier();
        
        /**
         * True if has "SubRowAnyPartyIdentifier" element
         */
        boolean isSetSubRowAnyPartyIdentifier();
        
        /**
         * Sets the "SubRowAnyPartyIdentifier" element
         */
        void setSubRowAnyPartyIdentifier(java.lang.String subRowAnyPartyIdentifier);
        
        /**
         * Sets (as xml) the "SubRowAnyPartyIdentifier" element
         */
        void xsetSubRowAnyPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyIdentifier);
        
        /**
         * Unsets the "SubRowAnyPartyIdentifier" element
         */
        void unsetSubRowAnyPartyIdentifier();
        
        /**
         * Gets a List of "SubRowAnyPartyOrganisationName" elements
         */
        java.util.List<java.lang.String> getSubRowAnyPartyOrganisationNameList();
        
        /**
         * Gets array of all "SubRowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getSubRowAnyPartyOrganisationNameArray();
        
        /**
         * Gets ith "SubRowAnyPartyOrganisationName" element
         */
        java.lang.String getSubRowAnyPartyOrganisationNameArray(int i);
        
        /**
         * Gets (as xml) a List of "SubRowAnyPartyOrganisationName" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetSubRowAnyPartyOrganisationNameList();
        
        /**
         * Gets (as xml) array of all "SubRowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetSubRowAnyPartyOrganisationNameArray();
        
        /**
         * Gets (as xml) ith "SubRowAnyPartyOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyOrganisationNameArray(int i);
        
        /**
         * Returns number of "SubRowAnyPartyOrganisationName" element
         */
        int sizeOfSubRowAnyPartyOrganisationNameArray();
        
        /**
         * Sets array of all "SubRowAnyPartyOrganisationName" element
         */
        void setSubRowAnyPartyOrganisationNameArray(java.lang.String[] subRowAnyPartyOrganisationNameArray);
        
        /**
         * Sets ith "SubRowAnyPartyOrganisationName" element
         */
        void setSubRowAnyPartyOrganisationNameArray(int i, java.lang.String subRowAnyPartyOrganisationName);
        
        /**
         * Sets (as xml) array of all "SubRowAnyPartyOrganisationName" element
         */
        void xsetSubRowAnyPartyOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] subRowAnyPartyOrganisationNameArray);
        
        /**
         * Sets (as xml) ith "SubRowAnyPartyOrganisationName" element
         */
        void xsetSubRowAnyPartyOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyOrganisationName);
        
        /**
         * Inserts the value as the ith "SubRowAnyPartyOrganisationName" element
         */
        void insertSubRowAnyPartyOrganisationName(int i, java.lang.String subRowAnyPartyOrganisationName);
        
        /**
         * Appends the value as the last "SubRowAnyPartyOrganisationName" element
         */
        void addSubRowAnyPartyOrganisationName(java.lang.String subRowAnyPartyOrganisationName);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewSubRowAnyPartyOrganisationName(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewSubRowAnyPartyOrganisationName();
        
        /**
         * Removes the ith "SubRowAnyPartyOrganisationName" element
         */
        void removeSubRowAnyPartyOrganisationName(int i);
        
        /**
         * Gets a List of "SubRowAnyPartyOrganisationDepartment" elements
         */
        java.util.List<java.lang.String> getSubRowAnyPartyOrganisationDepartmentList();
        
        /**
         * Gets array of all "SubRowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getSubRowAnyPartyOrganisationDepartmentArray();
        
        /**
         * Gets ith "SubRowAnyPartyOrganisationDepartment" element
         */
        java.lang.String getSubRowAnyPartyOrganisationDepartmentArray(int i);
        
        /**
         * Gets (as xml) a List of "SubRowAnyPartyOrganisationDepartment" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowAnyPartyOrganisationDepartmentList();
        
        /**
         * Gets (as xml) array of all "SubRowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowAnyPartyOrganisationDepartmentArray();
        
        /**
         * Gets (as xml) ith "SubRowAnyPartyOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyOrganisationDepartmentArray(int i);
        
        /**
         * Returns number of "SubRowAnyPartyOrganisationDepartment" element
         */
        int sizeOfSubRowAnyPartyOrganisationDepartmentArray();
        
        /**
         * Sets array of all "SubRowAnyPartyOrganisationDepartment" element
         */
        void setSubRowAnyPartyOrganisationDepartmentArray(java.lang.String[] subRowAnyPartyOrganisationDepartmentArray);
        
        /**
         * Sets ith "SubRowAnyPartyOrganisationDepartment" element
         */
        void setSubRowAnyPartyOrganisationDepartmentArray(int i, java.lang.String subRowAnyPartyOrganisationDepartment);
        
        /**
         * Sets (as xml) array of all "SubRowAnyPartyOrganisationDepartment" element
         */
        void xsetSubRowAnyPartyOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] subRowAnyPartyOrganisationDepartmentArray);
        
        /**
         * Sets (as xml) ith "SubRowAnyPartyOrganisationDepartment" element
         */
        void xsetSubRowAnyPartyOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyOrganisationDepartment);
        
        /**
         * Inserts the value as the ith "SubRowAnyPartyOrganisationDepartment" element
         */
        void insertSubRowAnyPartyOrganisationDepartment(int i, java.lang.String subRowAnyPartyOrganisationDepartment);
        
        /**
         * Appends the value as the last "SubRowAnyPartyOrganisationDepartment" element
         */
        void addSubRowAnyPartyOrganisationDepartment(java.lang.String subRowAnyPartyOrganisationDepartment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowAnyPartyOrganisationDepartment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowAnyPartyOrganisationDepartment();
        
        /**
         * Removes the ith "SubRowAnyPartyOrganisationDepartment" element
         */
        void removeSubRowAnyPartyOrganisationDepartment(int i);
        
        /**
         * Gets the "SubRowAnyPartyOrganisationTaxCode" element
         */
        java.lang.String getSubRowAnyPartyOrganisationTaxCode();
        
        /**
         * Gets (as xml) the "SubRowAnyPartyOrganisationTaxCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyOrganisationTaxCode();
        
        /**
         * True if has "SubRowAnyPartyOrganisationTaxCode" element
         */
        boolean isSetSubRowAnyPartyOrganisationTaxCode();
        
        /**
         * Sets the "SubRowAnyPartyOrganisationTaxCode" element
         */
        void setSubRowAnyPartyOrganisationTaxCode(java.lang.String subRowAnyPartyOrganisationTaxCode);
        
        /**
         * Sets (as xml) the "SubRowAnyPartyOrganisationTaxCode" element
         */
        void xsetSubRowAnyPartyOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyOrganisationTaxCode);
        
        /**
         * Unsets the "SubRowAnyPartyOrganisationTaxCode" element
         */
        void unsetSubRowAnyPartyOrganisationTaxCode();
        
        /**
         * Gets the "SubRowAnyPartyPostalAddressDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails getSubRowAnyPartyPostalAddressDetails();
        
        /**
         * True if has "SubRowAnyPartyPostalAddressDetails" element
         */
        boolean isSetSubRowAnyPartyPostalAddressDetails();
        
        /**
         * Sets the "SubRowAnyPartyPostalAddressDetails" element
         */
        void setSubRowAnyPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails subRowAnyPartyPostalAddressDetails);
        
        /**
         * Appends and returns a new empty "SubRowAnyPartyPostalAddressDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails addNewSubRowAnyPartyPostalAddressDetails();
        
        /**
         * Unsets the "SubRowAnyPartyPostalAddressDetails" element
         */
        void unsetSubRowAnyPartyPostalAddressDetails();
        
        /**
         * Gets the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        java.lang.String getSubRowAnyPartyOrganisationUnitNumber();
        
        /**
         * Gets (as xml) the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyOrganisationUnitNumber();
        
        /**
         * True if has "SubRowAnyPartyOrganisationUnitNumber" element
         */
        boolean isSetSubRowAnyPartyOrganisationUnitNumber();
        
        /**
         * Sets the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        void setSubRowAnyPartyOrganisationUnitNumber(java.lang.String subRowAnyPartyOrganisationUnitNumber);
        
        /**
         * Sets (as xml) the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        void xsetSubRowAnyPartyOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyOrganisationUnitNumber);
        
        /**
         * Unsets the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        void unsetSubRowAnyPartyOrganisationUnitNumber();
        
        /**
         * Gets the "SubRowAnyPartySiteCode" element
         */
        java.lang.String getSubRowAnyPartySiteCode();
        
        /**
         * Gets (as xml) the "SubRowAnyPartySiteCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartySiteCode();
        
        /**
         * True if has "SubRowAnyPartySiteCode" element
         */
        boolean isSetSubRowAnyPartySiteCode();
        
        /**
         * Sets the "SubRowAnyPartySiteCode" element
         */
        void setSubRowAnyPartySiteCode(java.lang.String subRowAnyPartySiteCode);
        
        /**
         * Sets (as xml) the "SubRowAnyPartySiteCode" element
         */
        void xsetSubRowAnyPartySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartySiteCode);
        
        /**
         * Unsets the "SubRowAnyPartySiteCode" element
         */
        void unsetSubRowAnyPartySiteCode();
        
        /**
         * An XML SubRowAnyPartyPostalAddressDetails(@).
         *
         * This is a complex type.
         */
        public interface SubRowAnyPartyPostalAddressDetails extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Handle for the postal address of a party entry, reached through get, isSet, set,
             * addNew and unset on SubRowAnyPartyDetails. Street names form a list. Town name and
             * post code identifier have get, xget, set and xset but no isSet or unset, while
             * country code, country name and post office box can be tested and removed.
             * xgetCountryCode returns a CountryCodeType, so code that needs the typed value reads
             * it that way. Because this interface declares `type` again, hiding
             * SubRowAnyPartyDetails.type, the Factory below builds addresses only.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowAnyPartyPostalAddressDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowanypartypostaladdressdetails4ae1elemtype");
            
            /**
             * Gets a List of "SubRowAnyPartyStreetName" elements
             */
            java.util.List<java.lang.String> getSubRowAnyPartyStreetNameList();
            
            /**
             * Gets array of all "SubRowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            java.lang.String[] getSubRowAnyPartyStreetNameArray();
            
            /**
             * Gets ith "SubRowAnyPartyStreetName" element
             */
            java.lang.String getSubRowAnyPartyStreetNameArray(int i);
            
            /**
             * Gets (as xml) a List of "SubRowAnyPartyStreetName" elements
             */
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetSubRowAnyPartyStreetNameList();
            
            /**
             * Gets (as xml) array of all "SubRowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetSubRowAnyPartyStreetNameArray();
            
            /**
             * Gets (as xml) ith "SubRowAnyPartyStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyStreetNameArray(int i);
            
            /**
             * Returns number of "SubRowAnyPartyStreetName" element
             */
            int sizeOfSubRowAnyPartyStreetNameArray();
            
            /**
             * Sets array of all "SubRowAnyPartyStreetName" element
             */
            void setSubRowAnyPartyStreetNameArray(java.lang.String[] subRowAnyPartyStreetNameArray);
            
            /**
             * Sets ith "SubRowAnyPartyStreetName" element
             */
            void setSubRowAnyPartyStreetNameArray(int i, java.lang.String subRowAnyPartyStreetName);
            
            /**
             * Sets (as xml) array of all "SubRowAnyPartyStreetName" element
             */
            void xsetSubRowAnyPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] subRowAnyPartyStreetNameArray);
            
            /**
             * Sets (as xml) ith "SubRowAnyPartyStreetName" element
             */
            void xsetSubRowAnyPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyStreetName);
            
            /**
             * Inserts the value as the ith "SubRowAnyPartyStreetName" element
             */
            void insertSubRowAnyPartyStreetName(int i, java.lang.String subRowAnyPartyStreetName);
            
            /**
             * Appends the value as the last "SubRowAnyPartyStreetName" element
             */
            void addSubRowAnyPartyStreetName(java.lang.String subRowAnyPartyStreetName);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewSubRowAnyPartyStreetName(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewSubRowAnyPartyStreetName();
            
            /**
             * Removes the ith "SubRowAnyPartyStreetName" element
             */
            void removeSubRowAnyPartyStreetName(int i);
            
            /**
             * Gets the "SubRowAnyPartyTownName" element
             */
            java.lang.String getSubRowAnyPartyTownName();
            
            /**
             * Gets (as xml) the "SubRowAnyPartyTownName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyTownName();
            
            /**
             * Sets the "SubRowAnyPartyTownName" element
             */
            void setSubRowAnyPartyTownName(java.lang.String subRowAnyPartyTownName);
            
            /**
             * Sets (as xml) the "SubRowAnyPartyTownName" element
             */
            void xsetSubRowAnyPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyTownName);
            
            /**
             * Gets the "SubRowAnyPartyPostCodeIdentifier" element
             */
            java.lang.String getSubRowAnyPartyPostCodeIdentifier();
            
            /**
             * Gets (as xml) the "SubRowAnyPartyPostCodeIdentifier" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyPostCodeIdentifier();
            
            /**
             * Sets the "SubRowAnyPartyPostCodeIdentifier" element
             */
            void setSubRowAnyPartyPostCodeIdentifier(java.lang.String subRowAnyPartyPostCodeIdentifier);
            
            /**
             * Sets (as xml) the "SubRowAnyPartyPostCodeIdentifier" element
             */
            void xsetSubRowAnyPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyPostCodeIdentifier);
            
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
             * Gets the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            java.lang.String getSubRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * Gets (as xml) the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * True if has "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            boolean isSetSubRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * Sets the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            void setSubRowAnyPartyPostOfficeBoxIdentifier(java.lang.String subRowAnyPartyPostOfficeBoxIdentifier);
            
            /**
             * Sets (as xml) the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            void xsetSubRowAnyPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyPostOfficeBoxIdentifier);
            
            /**
             * Unsets the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            void unsetSubRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates an address with no street names and no other children. Town name and
                 * post code have no unset, so once a value is given with set it can only be
                 * replaced, not removed.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails newInstance() {
                  // `type` here is SubRowAnyPartyPostalAddressDetails.type, the innermost
                  // declaration in scope, so the cast matches the object the loader returns.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Options form of the address factory.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Private so that this Factory is used only through its static methods.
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
             * Builds a standalone party entry with empty name and department lists. It joins a row
             * through setSubRowAnyPartyDetailsArray(i, entry), which replaces position i.
             * Alternatively, addNewSubRowAnyPartyDetails or insertNewSubRowAnyPartyDetails on the
             * row creates the entry in place.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails newInstance() {
              // `type` resolves to SubRowAnyPartyDetails.type. The address handle nested deeper is
              // out of scope here, and the row-level handle is hidden.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options form of the party-entry factory.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private so that this Factory is used only through its static methods.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML SubRowProgressiveDiscountDetails(@).
     *
     * This is a complex type.
     */
    public interface SubRowProgressiveDiscountDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Handle for one entry in the row's repeating progressive-discount list. It has the same
         * four children, with the same names and value types, as the discount fields declared
         * directly on SubInvoiceRowType, but they are separate elements. Writing
         * getSubRowDiscountAmount on an entry therefore leaves the row-level discount amount
         * untouched, and the reverse holds too. The percent comes back from
         * getSubRowDiscountPercent as a string, typed as Percentage only through xget. The amount
         * is an Amount object created with addNewSubRowDiscountAmount.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SubRowProgressiveDiscountDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("subrowprogressivediscountdetails11baelemtype");
        
        /**
         * Gets the "SubRowDiscountPercent" element
         */
        java.lang.String getSubRowDiscountPercent();
        
        /**
         * Gets (as xml) the "SubRowDiscountPercent" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowDiscountPercent();
        
        /**
         * True if has "SubRowDiscountPercent" element
         */
        boolean isSetSubRowDiscountPercent();
        
        /**
         * Sets the "SubRowDiscountPercent" element
         */
        void setSubRowDiscountPercent(java.lang.String subRowDiscountPercent);
        
        /**
         * Sets (as xml) the "SubRowDiscountPercent" element
         */
        void xsetSubRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowDiscountPercent);
        
        /**
         * Unsets the "SubRowDiscountPercent" element
         */
        void unsetSubRowDiscountPercent();
        
        /**
         * Gets the "SubRowDiscountAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowDiscountAmount();
        
        /**
         * True if has "SubRowDiscountAmount" element
         */
        boolean isSetSubRowDiscountAmount();
        
        /**
         * Sets the "SubRowDiscountAmount" element
         */
        void setSubRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowDiscountAmount);
        
        /**
         * Appends and returns a new empty "SubRowDiscountAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowDiscountAmount();
        
        /**
         * Unsets the "SubRowDiscountAmount" element
         */
        void unsetSubRowDiscountAmount();
        
        /**
         * Gets the "SubRowDiscountTypeCode" element
         */
        java.lang.String getSubRowDiscountTypeCode();
        
        /**
         * Gets (as xml) the "SubRowDiscountTypeCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeCode();
        
        /**
         * True if has "SubRowDiscountTypeCode" element
         */
        boolean isSetSubRowDiscountTypeCode();
        
        /**
         * Sets the "SubRowDiscountTypeCode" element
         */
        void setSubRowDiscountTypeCode(java.lang.String subRowDiscountTypeCode);
        
        /**
         * Sets (as xml) the "SubRowDiscountTypeCode" element
         */
        void xsetSubRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeCode);
        
        /**
         * Unsets the "SubRowDiscountTypeCode" element
         */
        void unsetSubRowDiscountTypeCode();
        
        /**
         * Gets the "SubRowDiscountTypeText" element
         */
        java.lang.String getSubRowDiscountTypeText();
        
        /**
         * Gets (as xml) the "SubRowDiscountTypeText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeText();
        
        /**
         * True if has "SubRowDiscountTypeText" element
         */
        boolean isSetSubRowDiscountTypeText();
        
        /**
         * Sets the "SubRowDiscountTypeText" element
         */
        void setSubRowDiscountTypeText(java.lang.String subRowDiscountTypeText);
        
        /**
         * Sets (as xml) the "SubRowDiscountTypeText" element
         */
        void xsetSubRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeText);
        
        /**
         * Unsets the "SubRowDiscountTypeText" element
         */
        void unsetSubRowDiscountTypeText();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a discount entry on which all four isSet methods return false. To place it
             * in a row, pass it to setSubRowProgressiveDiscountDetailsArray, or create it in place
             * with addNewSubRowProgressiveDiscountDetails on the row.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails newInstance() {
              // `type` resolves to SubRowProgressiveDiscountDetails.type, declared in this
              // interface, which hides the row-level handle of the same name.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options form of the discount-entry factory.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Private so that this Factory is used only through its static methods.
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
         * Creates an empty row: every isSet method returns false and every sizeOf...Array method
         * returns 0, so each child is added with set, add or addNew. Nested blocks such as
         * SubRowOverDuePaymentDetails, SubRowDeliveryDetails or SubRowTransactionDetails are most
         * directly made with their addNew method, which returns the new child ready to fill.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType newInstance() {
          // `type` here is SubInvoiceRowType.type. None of the nested handles are in scope at this
          // level, so the loader builds a whole row.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options form of the row factory. Null options, as passed by the overload above, leave
         * the loader at its defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text as a sub invoice row. Text that is not well-formed XML
          // fails with XmlException. Parsing does not check the schema's rules, so a row whose
          // content breaks them still loads; call validate() on the result when that matters.
          // Children absent from the text afterwards report isSet false or sizeOf 0, just as on a
          // new instance.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options form of the string parse. The one-argument form is this call with null options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the row from a file. A missing or unreadable file fails with IOException, while
          // malformed XML fails with XmlException, so callers can react to the two separately.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options form of the file parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the URL through the loader. Connection or protocol failures come back as
         * IOException before any XML is typed.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options form of the URL parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the XML parser picks the character encoding from the byte-order mark
         * or the XML declaration. Prefer the Reader form when the text has already been decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options form of the byte-stream parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded. An encoding named in the XML declaration
         * therefore does not change how the text is decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options form of the character-stream parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the row from a StAX reader. XmlException is the only checked exception declared,
         * so any checked failure while reading the stream arrives as one.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options form of the StAX parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the row from an existing DOM node rather than from text. No I/O takes place,
         * which is why only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options form of the DOM parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XMLBeans XMLInputStream. Beyond XmlException, this form can
          // also fail with that package's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against the row type as they are
          // read. The result is a stream, not a parsed SubInvoiceRowType, so no cast is applied.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating stream wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private so that the row Factory serves only as a holder of static methods. Each call
         * reads nothing beyond `type` and the thread's context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
