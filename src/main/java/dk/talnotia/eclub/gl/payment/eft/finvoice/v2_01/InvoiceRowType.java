/*
 * XML Type:  InvoiceRowType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML InvoiceRowType(@).
 *
 * This is a complex type.
 */
public interface InvoiceRowType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Defines typed access, through XMLBeans, to one invoice row and to the row-level structures
     * nested inside it. Each interface resolves its own SchemaType by handle when the interface is
     * first initialised, and every Factory method hands that resolved type to the calling thread's
     * context type loader, which creates or parses instances. Optional single elements offer get,
     * xget, isSet, set, xset and unset. Repeated elements offer list, indexed, size, insert,
     * append and remove operations. Complex children are created in place by addNew methods, so a
     * row is built by adding children to it rather than by assembling detached objects.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceRowType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("invoicerowtype0310type");
    
    /**
     * Gets the "RowSubIdentifier" element
     */
    java.lang.String getRowSubIdentifier();
    
    /**
     * Gets (as xml) the "RowSubIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowSubIdentifier();
    
    /**
     * True if has "RowSubIdentifier" element
     */
    boolean isSetRowSubIdentifier();
    
    /**
     * Sets the "RowSubIdentifier" element
     */
    void setRowSubIdentifier(java.lang.String rowSubIdentifier);
    
    /**
     * Sets (as xml) the "RowSubIdentifier" element
     */
    void xsetRowSubIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowSubIdentifier);
    
    /**
     * Unsets the "RowSubIdentifier" element
     */
    void unsetRowSubIdentifier();
    
    /**
     * Gets the "ArticleIdentifier" element
     */
    java.lang.String getArticleIdentifier();
    
    /**
     * Gets (as xml) the "ArticleIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetArticleIdentifier();
    
    /**
     * True if has "ArticleIdentifier" element
     */
    boolean isSetArticleIdentifier();
    
    /**
     * Sets the "ArticleIdentifier" element
     */
    void setArticleIdentifier(java.lang.String articleIdentifier);
    
    /**
     * Sets (as xml) the "ArticleIdentifier" element
     */
    void xsetArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 articleIdentifier);
    
    /**
     * Unsets the "ArticleIdentifier" element
     */
    void unsetArticleIdentifier();
    
    /**
     * Gets the "ArticleGroupIdentifier" element
     */
    java.lang.String getArticleGroupIdentifier();
    
    /**
     * Gets (as xml) the "ArticleGroupIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetArticleGroupIdentifier();
    
    /**
     * True if has "ArticleGroupIdentifier" element
     */
    boolean isSetArticleGroupIdentifier();
    
    /**
     * Sets the "ArticleGroupIdentifier" element
     */
    void setArticleGroupIdentifier(java.lang.String articleGroupIdentifier);
    
    /**
     * Sets (as xml) the "ArticleGroupIdentifier" element
     */
    void xsetArticleGroupIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 articleGroupIdentifier);
    
    /**
     * Unsets the "ArticleGroupIdentifier" element
     */
    void unsetArticleGroupIdentifier();
    
    /**
     * Gets the "ArticleName" element
     */
    java.lang.String getArticleName();
    
    /**
     * Gets (as xml) the "ArticleName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 xgetArticleName();
    
    /**
     * True if has "ArticleName" element
     */
    boolean isSetArticleName();
    
    /**
     * Sets the "ArticleName" element
     */
    void setArticleName(java.lang.String articleName);
    
    /**
     * Sets (as xml) the "ArticleName" element
     */
    void xsetArticleName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 articleName);
    
    /**
     * Unsets the "ArticleName" element
     */
    void unsetArticleName();
    
    /**
     * Gets the "ArticleInfoUrlText" element
     */
    java.lang.String getArticleInfoUrlText();
    
    /**
     * Gets (as xml) the "ArticleInfoUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetArticleInfoUrlText();
    
    /**
     * True if has "ArticleInfoUrlText" element
     */
    boolean isSetArticleInfoUrlText();
    
    /**
     * Sets the "ArticleInfoUrlText" element
     */
    void setArticleInfoUrlText(java.lang.String articleInfoUrlText);
    
    /**
     * Sets (as xml) the "ArticleInfoUrlText" element
     */
    void xsetArticleInfoUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 articleInfoUrlText);
    
    /**
     * Unsets the "ArticleInfoUrlText" element
     */
    void unsetArticleInfoUrlText();
    
    /**
     * Gets the "BuyerArticleIdentifier" element
     */
    java.lang.String getBuyerArticleIdentifier();
    
    /**
     * Gets (as xml) the "BuyerArticleIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerArticleIdentifier();
    
    /**
     * True if has "BuyerArticleIdentifier" element
     */
    boolean isSetBuyerArticleIdentifier();
    
    /**
     * Sets the "BuyerArticleIdentifier" element
     */
    void setBuyerArticleIdentifier(java.lang.String buyerArticleIdentifier);
    
    /**
     * Sets (as xml) the "BuyerArticleIdentifier" element
     */
    void xsetBuyerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerArticleIdentifier);
    
    /**
     * Unsets the "BuyerArticleIdentifier" element
     */
    void unsetBuyerArticleIdentifier();
    
    /**
     * Gets the "EanCode" element
     */
    java.lang.String getEanCode();
    
    /**
     * Gets (as xml) the "EanCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetEanCode();
    
    /**
     * True if has "EanCode" element
     */
    boolean isSetEanCode();
    
    /**
     * Sets the "EanCode" element
     */
    void setEanCode(java.lang.String eanCode);
    
    /**
     * Sets (as xml) the "EanCode" element
     */
    void xsetEanCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 eanCode);
    
    /**
     * Unsets the "EanCode" element
     */
    void unsetEanCode();
    
    /**
     * Gets the "RowRegistrationNumberIdentifier" element
     */
    java.lang.String getRowRegistrationNumberIdentifier();
    
    /**
     * Gets (as xml) the "RowRegistrationNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowRegistrationNumberIdentifier();
    
    /**
     * True if has "RowRegistrationNumberIdentifier" element
     */
    boolean isSetRowRegistrationNumberIdentifier();
    
    /**
     * Sets the "RowRegistrationNumberIdentifier" element
     */
    void setRowRegistrationNumberIdentifier(java.lang.String rowRegistrationNumberIdentifier);
    
    /**
     * Sets (as xml) the "RowRegistrationNumberIdentifier" element
     */
    void xsetRowRegistrationNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowRegistrationNumberIdentifier);
    
    /**
     * Unsets the "RowRegistrationNumberIdentifier" element
     */
    void unsetRowRegistrationNumberIdentifier();
    
    /**
     * Gets the "SerialNumberIdentifier" element
     */
    java.lang.String getSerialNumberIdentifier();
    
    /**
     * Gets (as xml) the "SerialNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSerialNumberIdentifier();
    
    /**
     * True if has "SerialNumberIdentifier" element
     */
    boolean isSetSerialNumberIdentifier();
    
    /**
     * Sets the "SerialNumberIdentifier" element
     */
    void setSerialNumberIdentifier(java.lang.String serialNumberIdentifier);
    
    /**
     * Sets (as xml) the "SerialNumberIdentifier" element
     */
    void xsetSerialNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 serialNumberIdentifier);
    
    /**
     * Unsets the "SerialNumberIdentifier" element
     */
    void unsetSerialNumberIdentifier();
    
    /**
     * Gets the "RowActionCode" element
     */
    java.lang.String getRowActionCode();
    
    /**
     * Gets (as xml) the "RowActionCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetRowActionCode();
    
    /**
     * True if has "RowActionCode" element
     */
    boolean isSetRowActionCode();
    
    /**
     * Sets the "RowActionCode" element
     */
    void setRowActionCode(java.lang.String rowActionCode);
    
    /**
     * Sets (as xml) the "RowActionCode" element
     */
    void xsetRowActionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 rowActionCode);
    
    /**
     * Unsets the "RowActionCode" element
     */
    void unsetRowActionCode();
    
    /**
     * Gets a List of "RowDefinitionDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails> getRowDefinitionDetailsList();
    
    /**
     * Gets array of all "RowDefinitionDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails[] getRowDefinitionDetailsArray();
    
    /**
     * Gets ith "RowDefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails getRowDefinitionDetailsArray(int i);
    
    /**
     * Returns number of "RowDefinitionDetails" element
     */
    int sizeOfRowDefinitionDetailsArray();
    
    /**
     * Sets array of all "RowDefinitionDetails" element
     */
    void setRowDefinitionDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails[] rowDefinitionDetailsArray);
    
    /**
     * Sets ith "RowDefinitionDetails" element
     */
    void setRowDefinitionDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails rowDefinitionDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowDefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails insertNewRowDefinitionDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowDefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails addNewRowDefinitionDetails();
    
    /**
     * Removes the ith "RowDefinitionDetails" element
     */
    void removeRowDefinitionDetails(int i);
    
    /**
     * Gets a List of "OfferedQuantity" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getOfferedQuantityList();
    
    /**
     * Gets array of all "OfferedQuantity" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getOfferedQuantityArray();
    
    /**
     * Gets ith "OfferedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getOfferedQuantityArray(int i);
    
    /**
     * Returns number of "OfferedQuantity" element
     */
    int sizeOfOfferedQuantityArray();
    
    /**
     * Sets array of all "OfferedQuantity" element
     */
    void setOfferedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] offeredQuantityArray);
    
    /**
     * Sets ith "OfferedQuantity" element
     */
    void setOfferedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 offeredQuantity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OfferedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewOfferedQuantity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OfferedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewOfferedQuantity();
    
    /**
     * Removes the ith "OfferedQuantity" element
     */
    void removeOfferedQuantity(int i);
    
    /**
     * Gets a List of "DeliveredQuantity" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getDeliveredQuantityList();
    
    /**
     * Gets array of all "DeliveredQuantity" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getDeliveredQuantityArray();
    
    /**
     * Gets ith "DeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getDeliveredQuantityArray(int i);
    
    /**
     * Returns number of "DeliveredQuantity" element
     */
    int sizeOfDeliveredQuantityArray();
    
    /**
     * Sets array of all "DeliveredQuantity" element
     */
    void setDeliveredQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] deliveredQuantityArray);
    
    /**
     * Sets ith "DeliveredQuantity" element
     */
    void setDeliveredQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 deliveredQuantity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewDeliveredQuantity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewDeliveredQuantity();
    
    /**
     * Removes the ith "DeliveredQuantity" element
     */
    void removeDeliveredQuantity(int i);
    
    /**
     * Gets the "OrderedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getOrderedQuantity();
    
    /**
     * True if has "OrderedQuantity" element
     */
    boolean isSetOrderedQuantity();
    
    /**
     * Sets the "OrderedQuantity" element
     */
    void setOrderedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 orderedQuantity);
    
    /**
     * Appends and returns a new empty "OrderedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewOrderedQuantity();
    
    /**
     * Unsets the "OrderedQuantity" element
     */
    void unsetOrderedQuantity();
    
    /**
     * Gets the "ConfirmedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getConfirmedQuantity();
    
    /**
     * True if has "ConfirmedQuantity" element
     */
    boolean isSetConfirmedQuantity();
    
    /**
     * Sets the "ConfirmedQuantity" element
     */
    void setConfirmedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 confirmedQuantity);
    
    /**
     * Appends and returns a new empty "ConfirmedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewConfirmedQuantity();
    
    /**
     * Unsets the "ConfirmedQuantity" element
     */
    void unsetConfirmedQuantity();
    
    /**
     * Gets the "PostDeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPostDeliveredQuantity();
    
    /**
     * True if has "PostDeliveredQuantity" element
     */
    boolean isSetPostDeliveredQuantity();
    
    /**
     * Sets the "PostDeliveredQuantity" element
     */
    void setPostDeliveredQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 postDeliveredQuantity);
    
    /**
     * Appends and returns a new empty "PostDeliveredQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPostDeliveredQuantity();
    
    /**
     * Unsets the "PostDeliveredQuantity" element
     */
    void unsetPostDeliveredQuantity();
    
    /**
     * Gets a List of "InvoicedQuantity" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getInvoicedQuantityList();
    
    /**
     * Gets array of all "InvoicedQuantity" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getInvoicedQuantityArray();
    
    /**
     * Gets ith "InvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getInvoicedQuantityArray(int i);
    
    /**
     * Returns number of "InvoicedQuantity" element
     */
    int sizeOfInvoicedQuantityArray();
    
    /**
     * Sets array of all "InvoicedQuantity" element
     */
    void setInvoicedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] invoicedQuantityArray);
    
    /**
     * Sets ith "InvoicedQuantity" element
     */
    void setInvoicedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 invoicedQuantity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewInvoicedQuantity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoicedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewInvoicedQuantity();
    
    /**
     * Removes the ith "InvoicedQuantity" element
     */
    void removeInvoicedQuantity(int i);
    
    /**
     * Gets the "CreditRequestedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getCreditRequestedQuantity();
    
    /**
     * True if has "CreditRequestedQuantity" element
     */
    boolean isSetCreditRequestedQuantity();
    
    /**
     * Sets the "CreditRequestedQuantity" element
     */
    void setCreditRequestedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 creditRequestedQuantity);
    
    /**
     * Appends and returns a new empty "CreditRequestedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewCreditRequestedQuantity();
    
    /**
     * Unsets the "CreditRequestedQuantity" element
     */
    void unsetCreditRequestedQuantity();
    
    /**
     * Gets the "ReturnedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getReturnedQuantity();
    
    /**
     * True if has "ReturnedQuantity" element
     */
    boolean isSetReturnedQuantity();
    
    /**
     * Sets the "ReturnedQuantity" element
     */
    void setReturnedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 returnedQuantity);
    
    /**
     * Appends and returns a new empty "ReturnedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewReturnedQuantity();
    
    /**
     * Unsets the "ReturnedQuantity" element
     */
    void unsetReturnedQuantity();
    
    /**
     * Gets the "StartDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getStartDate();
    
    /**
     * True if has "StartDate" element
     */
    boolean isSetStartDate();
    
    /**
     * Sets the "StartDate" element
     */
    void setStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date startDate);
    
    /**
     * Appends and returns a new empty "StartDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewStartDate();
    
    /**
     * Unsets the "StartDate" element
     */
    void unsetStartDate();
    
    /**
     * Gets the "EndDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getEndDate();
    
    /**
     * True if has "EndDate" element
     */
    boolean isSetEndDate();
    
    /**
     * Sets the "EndDate" element
     */
    void setEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date endDate);
    
    /**
     * Appends and returns a new empty "EndDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewEndDate();
    
    /**
     * Unsets the "EndDate" element
     */
    void unsetEndDate();
    
    /**
     * Gets the "UnitPriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getUnitPriceAmount();
    
    /**
     * True if has "UnitPriceAmount" element
     */
    boolean isSetUnitPriceAmount();
    
    /**
     * Sets the "UnitPriceAmount" element
     */
    void setUnitPriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount unitPriceAmount);
    
    /**
     * Appends and returns a new empty "UnitPriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewUnitPriceAmount();
    
    /**
     * Unsets the "UnitPriceAmount" element
     */
    void unsetUnitPriceAmount();
    
    /**
     * Gets the "UnitPriceVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getUnitPriceVatIncludedAmount();
    
    /**
     * True if has "UnitPriceVatIncludedAmount" element
     */
    boolean isSetUnitPriceVatIncludedAmount();
    
    /**
     * Sets the "UnitPriceVatIncludedAmount" element
     */
    void setUnitPriceVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount unitPriceVatIncludedAmount);
    
    /**
     * Appends and returns a new empty "UnitPriceVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewUnitPriceVatIncludedAmount();
    
    /**
     * Unsets the "UnitPriceVatIncludedAmount" element
     */
    void unsetUnitPriceVatIncludedAmount();
    
    /**
     * Gets the "UnitPriceBaseQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getUnitPriceBaseQuantity();
    
    /**
     * True if has "UnitPriceBaseQuantity" element
     */
    boolean isSetUnitPriceBaseQuantity();
    
    /**
     * Sets the "UnitPriceBaseQuantity" element
     */
    void setUnitPriceBaseQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 unitPriceBaseQuantity);
    
    /**
     * Appends and returns a new empty "UnitPriceBaseQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewUnitPriceBaseQuantity();
    
    /**
     * Unsets the "UnitPriceBaseQuantity" element
     */
    void unsetUnitPriceBaseQuantity();
    
    /**
     * Gets the "RowIdentifier" element
     */
    java.lang.String getRowIdentifier();
    
    /**
     * Gets (as xml) the "RowIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowIdentifier();
    
    /**
     * True if has "RowIdentifier" element
     */
    boolean isSetRowIdentifier();
    
    /**
     * Sets the "RowIdentifier" element
     */
    void setRowIdentifier(java.lang.String rowIdentifier);
    
    /**
     * Sets (as xml) the "RowIdentifier" element
     */
    void xsetRowIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowIdentifier);
    
    /**
     * Unsets the "RowIdentifier" element
     */
    void unsetRowIdentifier();
    
    /**
     * Gets the "RowIdentifierUrlText" element
     */
    java.lang.String getRowIdentifierUrlText();
    
    /**
     * Gets (as xml) the "RowIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowIdentifierUrlText();
    
    /**
     * True if has "RowIdentifierUrlText" element
     */
    boolean isSetRowIdentifierUrlText();
    
    /**
     * Sets the "RowIdentifierUrlText" element
     */
    void setRowIdentifierUrlText(java.lang.String rowIdentifierUrlText);
    
    /**
     * Sets (as xml) the "RowIdentifierUrlText" element
     */
    void xsetRowIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowIdentifierUrlText);
    
    /**
     * Unsets the "RowIdentifierUrlText" element
     */
    void unsetRowIdentifierUrlText();
    
    /**
     * Gets the "RowOrderPositionIdentifier" element
     */
    java.lang.String getRowOrderPositionIdentifier();
    
    /**
     * Gets (as xml) the "RowOrderPositionIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOrderPositionIdentifier();
    
    /**
     * True if has "RowOrderPositionIdentifier" element
     */
    boolean isSetRowOrderPositionIdentifier();
    
    /**
     * Sets the "RowOrderPositionIdentifier" element
     */
    void setRowOrderPositionIdentifier(java.lang.String rowOrderPositionIdentifier);
    
    /**
     * Sets (as xml) the "RowOrderPositionIdentifier" element
     */
    void xsetRowOrderPositionIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOrderPositionIdentifier);
    
    /**
     * Unsets the "RowOrderPositionIdentifier" element
     */
    void unsetRowOrderPositionIdentifier();
    
    /**
     * Gets the "RowIdentifierDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowIdentifierDate();
    
    /**
     * True if has "RowIdentifierDate" element
     */
    boolean isSetRowIdentifierDate();
    
    /**
     * Sets the "RowIdentifierDate" element
     */
    void setRowIdentifierDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowIdentifierDate);
    
    /**
     * Appends and returns a new empty "RowIdentifierDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowIdentifierDate();
    
    /**
     * Unsets the "RowIdentifierDate" element
     */
    void unsetRowIdentifierDate();
    
    /**
     * Gets the "RowPositionIdentifier" element
     */
    java.lang.String getRowPositionIdentifier();
    
    /**
     * Gets (as xml) the "RowPositionIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowPositionIdentifier();
    
    /**
     * True if has "RowPositionIdentifier" element
     */
    boolean isSetRowPositionIdentifier();
    
    /**
     * Sets the "RowPositionIdentifier" element
     */
    void setRowPositionIdentifier(java.lang.String rowPositionIdentifier);
    
    /**
     * Sets (as xml) the "RowPositionIdentifier" element
     */
    void xsetRowPositionIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowPositionIdentifier);
    
    /**
     * Unsets the "RowPositionIdentifier" element
     */
    void unsetRowPositionIdentifier();
    
    /**
     * Gets the "OriginalInvoiceNumber" element
     */
    java.lang.String getOriginalInvoiceNumber();
    
    /**
     * Gets (as xml) the "OriginalInvoiceNumber" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 xgetOriginalInvoiceNumber();
    
    /**
     * True if has "OriginalInvoiceNumber" element
     */
    boolean isSetOriginalInvoiceNumber();
    
    /**
     * Sets the "OriginalInvoiceNumber" element
     */
    void setOriginalInvoiceNumber(java.lang.String originalInvoiceNumber);
    
    /**
     * Sets (as xml) the "OriginalInvoiceNumber" element
     */
    void xsetOriginalInvoiceNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 originalInvoiceNumber);
    
    /**
     * Unsets the "OriginalInvoiceNumber" element
     */
    void unsetOriginalInvoiceNumber();
    
    /**
     * Gets the "RowOrdererName" element
     */
    java.lang.String getRowOrdererName();
    
    /**
     * Gets (as xml) the "RowOrdererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOrdererName();
    
    /**
     * True if has "RowOrdererName" element
     */
    boolean isSetRowOrdererName();
    
    /**
     * Sets the "RowOrdererName" element
     */
    void setRowOrdererName(java.lang.String rowOrdererName);
    
    /**
     * Sets (as xml) the "RowOrdererName" element
     */
    void xsetRowOrdererName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOrdererName);
    
    /**
     * Unsets the "RowOrdererName" element
     */
    void unsetRowOrdererName();
    
    /**
     * Gets the "RowSalesPersonName" element
     */
    java.lang.String getRowSalesPersonName();
    
    /**
     * Gets (as xml) the "RowSalesPersonName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowSalesPersonName();
    
    /**
     * True if has "RowSalesPersonName" element
     */
    boolean isSetRowSalesPersonName();
    
    /**
     * Sets the "RowSalesPersonName" element
     */
    void setRowSalesPersonName(java.lang.String rowSalesPersonName);
    
    /**
     * Sets (as xml) the "RowSalesPersonName" element
     */
    void xsetRowSalesPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowSalesPersonName);
    
    /**
     * Unsets the "RowSalesPersonName" element
     */
    void unsetRowSalesPersonName();
    
    /**
     * Gets the "RowOrderConfirmationIdentifier" element
     */
    java.lang.String getRowOrderConfirmationIdentifier();
    
    /**
     * Gets (as xml) the "RowOrderConfirmationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOrderConfirmationIdentifier();
    
    /**
     * True if has "RowOrderConfirmationIdentifier" element
     */
    boolean isSetRowOrderConfirmationIdentifier();
    
    /**
     * Sets the "RowOrderConfirmationIdentifier" element
     */
    void setRowOrderConfirmationIdentifier(java.lang.String rowOrderConfirmationIdentifier);
    
    /**
     * Sets (as xml) the "RowOrderConfirmationIdentifier" element
     */
    void xsetRowOrderConfirmationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOrderConfirmationIdentifier);
    
    /**
     * Unsets the "RowOrderConfirmationIdentifier" element
     */
    void unsetRowOrderConfirmationIdentifier();
    
    /**
     * Gets the "RowOrderConfirmationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowOrderConfirmationDate();
    
    /**
     * True if has "RowOrderConfirmationDate" element
     */
    boolean isSetRowOrderConfirmationDate();
    
    /**
     * Sets the "RowOrderConfirmationDate" element
     */
    void setRowOrderConfirmationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowOrderConfirmationDate);
    
    /**
     * Appends and returns a new empty "RowOrderConfirmationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowOrderConfirmationDate();
    
    /**
     * Unsets the "RowOrderConfirmationDate" element
     */
    void unsetRowOrderConfirmationDate();
    
    /**
     * Gets the "RowDeliveryIdentifier" element
     */
    java.lang.String getRowDeliveryIdentifier();
    
    /**
     * Gets (as xml) the "RowDeliveryIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDeliveryIdentifier();
    
    /**
     * True if has "RowDeliveryIdentifier" element
     */
    boolean isSetRowDeliveryIdentifier();
    
    /**
     * Sets the "RowDeliveryIdentifier" element
     */
    void setRowDeliveryIdentifier(java.lang.String rowDeliveryIdentifier);
    
    /**
     * Sets (as xml) the "RowDeliveryIdentifier" element
     */
    void xsetRowDeliveryIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDeliveryIdentifier);
    
    /**
     * Unsets the "RowDeliveryIdentifier" element
     */
    void unsetRowDeliveryIdentifier();
    
    /**
     * Gets the "RowDeliveryIdentifierUrlText" element
     */
    java.lang.String getRowDeliveryIdentifierUrlText();
    
    /**
     * Gets (as xml) the "RowDeliveryIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowDeliveryIdentifierUrlText();
    
    /**
     * True if has "RowDeliveryIdentifierUrlText" element
     */
    boolean isSetRowDeliveryIdentifierUrlText();
    
    /**
     * Sets the "RowDeliveryIdentifierUrlText" element
     */
    void setRowDeliveryIdentifierUrlText(java.lang.String rowDeliveryIdentifierUrlText);
    
    /**
     * Sets (as xml) the "RowDeliveryIdentifierUrlText" element
     */
    void xsetRowDeliveryIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowDeliveryIdentifierUrlText);
    
    /**
     * Unsets the "RowDeliveryIdentifierUrlText" element
     */
    void unsetRowDeliveryIdentifierUrlText();
    
    /**
     * Gets the "RowDeliveryDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowDeliveryDate();
    
    /**
     * True if has "RowDeliveryDate" element
     */
    boolean isSetRowDeliveryDate();
    
    /**
     * Sets the "RowDeliveryDate" element
     */
    void setRowDeliveryDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowDeliveryDate);
    
    /**
     * Appends and returns a new empty "RowDeliveryDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowDeliveryDate();
    
    /**
     * Unsets the "RowDeliveryDate" element
     */
    void unsetRowDeliveryDate();
    
    /**
     * Gets the "RowQuotationIdentifier" element
     */
    java.lang.String getRowQuotationIdentifier();
    
    /**
     * Gets (as xml) the "RowQuotationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowQuotationIdentifier();
    
    /**
     * True if has "RowQuotationIdentifier" element
     */
    boolean isSetRowQuotationIdentifier();
    
    /**
     * Sets the "RowQuotationIdentifier" element
     */
    void setRowQuotationIdentifier(java.lang.String rowQuotationIdentifier);
    
    /**
     * Sets (as xml) the "RowQuotationIdentifier" element
     */
    void xsetRowQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowQuotationIdentifier);
    
    /**
     * Unsets the "RowQuotationIdentifier" element
     */
    void unsetRowQuotationIdentifier();
    
    /**
     * Gets the "RowQuotationIdentifierUrlText" element
     */
    java.lang.String getRowQuotationIdentifierUrlText();
    
    /**
     * Gets (as xml) the "RowQuotationIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowQuotationIdentifierUrlText();
    
    /**
     * True if has "RowQuotationIdentifierUrlText" element
     */
    boolean isSetRowQuotationIdentifierUrlText();
    
    /**
     * Sets the "RowQuotationIdentifierUrlText" element
     */
    void setRowQuotationIdentifierUrlText(java.lang.String rowQuotationIdentifierUrlText);
    
    /**
     * Sets (as xml) the "RowQuotationIdentifierUrlText" element
     */
    void xsetRowQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowQuotationIdentifierUrlText);
    
    /**
     * Unsets the "RowQuotationIdentifierUrlText" element
     */
    void unsetRowQuotationIdentifierUrlText();
    
    /**
     * Gets the "RowAgreementIdentifier" element
     */
    java.lang.String getRowAgreementIdentifier();
    
    /**
     * Gets (as xml) the "RowAgreementIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAgreementIdentifier();
    
    /**
     * True if has "RowAgreementIdentifier" element
     */
    boolean isSetRowAgreementIdentifier();
    
    /**
     * Sets the "RowAgreementIdentifier" element
     */
    void setRowAgreementIdentifier(java.lang.String rowAgreementIdentifier);
    
    /**
     * Sets (as xml) the "RowAgreementIdentifier" element
     */
    void xsetRowAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAgreementIdentifier);
    
    /**
     * Unsets the "RowAgreementIdentifier" element
     */
    void unsetRowAgreementIdentifier();
    
    /**
     * Gets the "RowAgreementIdentifierUrlText" element
     */
    java.lang.String getRowAgreementIdentifierUrlText();
    
    /**
     * Gets (as xml) the "RowAgreementIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowAgreementIdentifierUrlText();
    
    /**
     * True if has "RowAgreementIdentifierUrlText" element
     */
    boolean isSetRowAgreementIdentifierUrlText();
    
    /**
     * Sets the "RowAgreementIdentifierUrlText" element
     */
    void setRowAgreementIdentifierUrlText(java.lang.String rowAgreementIdentifierUrlText);
    
    /**
     * Sets (as xml) the "RowAgreementIdentifierUrlText" element
     */
    void xsetRowAgreementIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowAgreementIdentifierUrlText);
    
    /**
     * Unsets the "RowAgreementIdentifierUrlText" element
     */
    void unsetRowAgreementIdentifierUrlText();
    
    /**
     * Gets the "RowRequestOfQuotationIdentifier" element
     */
    java.lang.String getRowRequestOfQuotationIdentifier();
    
    /**
     * Gets (as xml) the "RowRequestOfQuotationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowRequestOfQuotationIdentifier();
    
    /**
     * True if has "RowRequestOfQuotationIdentifier" element
     */
    boolean isSetRowRequestOfQuotationIdentifier();
    
    /**
     * Sets the "RowRequestOfQuotationIdentifier" element
     */
    void setRowRequestOfQuotationIdentifier(java.lang.String rowRequestOfQuotationIdentifier);
    
    /**
     * Sets (as xml) the "RowRequestOfQuotationIdentifier" element
     */
    void xsetRowRequestOfQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowRequestOfQuotationIdentifier);
    
    /**
     * Unsets the "RowRequestOfQuotationIdentifier" element
     */
    void unsetRowRequestOfQuotationIdentifier();
    
    /**
     * Gets the "RowRequestOfQuotationIdentifierUrlText" element
     */
    java.lang.String getRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * Gets (as xml) the "RowRequestOfQuotationIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * True if has "RowRequestOfQuotationIdentifierUrlText" element
     */
    boolean isSetRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * Sets the "RowRequestOfQuotationIdentifierUrlText" element
     */
    void setRowRequestOfQuotationIdentifierUrlText(java.lang.String rowRequestOfQuotationIdentifierUrlText);
    
    /**
     * Sets (as xml) the "RowRequestOfQuotationIdentifierUrlText" element
     */
    void xsetRowRequestOfQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowRequestOfQuotationIdentifierUrlText);
    
    /**
     * Unsets the "RowRequestOfQuotationIdentifierUrlText" element
     */
    void unsetRowRequestOfQuotationIdentifierUrlText();
    
    /**
     * Gets the "RowPriceListIdentifier" element
     */
    java.lang.String getRowPriceListIdentifier();
    
    /**
     * Gets (as xml) the "RowPriceListIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowPriceListIdentifier();
    
    /**
     * True if has "RowPriceListIdentifier" element
     */
    boolean isSetRowPriceListIdentifier();
    
    /**
     * Sets the "RowPriceListIdentifier" element
     */
    void setRowPriceListIdentifier(java.lang.String rowPriceListIdentifier);
    
    /**
     * Sets (as xml) the "RowPriceListIdentifier" element
     */
    void xsetRowPriceListIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowPriceListIdentifier);
    
    /**
     * Unsets the "RowPriceListIdentifier" element
     */
    void unsetRowPriceListIdentifier();
    
    /**
     * Gets the "RowPriceListIdentifierUrlText" element
     */
    java.lang.String getRowPriceListIdentifierUrlText();
    
    /**
     * Gets (as xml) the "RowPriceListIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowPriceListIdentifierUrlText();
    
    /**
     * True if has "RowPriceListIdentifierUrlText" element
     */
    boolean isSetRowPriceListIdentifierUrlText();
    
    /**
     * Sets the "RowPriceListIdentifierUrlText" element
     */
    void setRowPriceListIdentifierUrlText(java.lang.String rowPriceListIdentifierUrlText);
    
    /**
     * Sets (as xml) the "RowPriceListIdentifierUrlText" element
     */
    void xsetRowPriceListIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowPriceListIdentifierUrlText);
    
    /**
     * Unsets the "RowPriceListIdentifierUrlText" element
     */
    void unsetRowPriceListIdentifierUrlText();
    
    /**
     * Gets the "RowProjectReferenceIdentifier" element
     */
    java.lang.String getRowProjectReferenceIdentifier();
    
    /**
     * Gets (as xml) the "RowProjectReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowProjectReferenceIdentifier();
    
    /**
     * True if has "RowProjectReferenceIdentifier" element
     */
    boolean isSetRowProjectReferenceIdentifier();
    
    /**
     * Sets the "RowProjectReferenceIdentifier" element
     */
    void setRowProjectReferenceIdentifier(java.lang.String rowProjectReferenceIdentifier);
    
    /**
     * Sets (as xml) the "RowProjectReferenceIdentifier" element
     */
    void xsetRowProjectReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowProjectReferenceIdentifier);
    
    /**
     * Unsets the "RowProjectReferenceIdentifier" element
     */
    void unsetRowProjectReferenceIdentifier();
    
    /**
     * Gets the "RowOverDuePaymentDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails getRowOverDuePaymentDetails();
    
    /**
     * True if has "RowOverDuePaymentDetails" element
     */
    boolean isSetRowOverDuePaymentDetails();
    
    /**
     * Sets the "RowOverDuePaymentDetails" element
     */
    void setRowOverDuePaymentDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails rowOverDuePaymentDetails);
    
    /**
     * Appends and returns a new empty "RowOverDuePaymentDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails addNewRowOverDuePaymentDetails();
    
    /**
     * Unsets the "RowOverDuePaymentDetails" element
     */
    void unsetRowOverDuePaymentDetails();
    
    /**
     * Gets a List of "RowAnyPartyDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails> getRowAnyPartyDetailsList();
    
    /**
     * Gets array of all "RowAnyPartyDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails[] getRowAnyPartyDetailsArray();
    
    /**
     * Gets ith "RowAnyPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails getRowAnyPartyDetailsArray(int i);
    
    /**
     * Returns number of "RowAnyPartyDetails" element
     */
    int sizeOfRowAnyPartyDetailsArray();
    
    /**
     * Sets array of all "RowAnyPartyDetails" element
     */
    void setRowAnyPartyDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails[] rowAnyPartyDetailsArray);
    
    /**
     * Sets ith "RowAnyPartyDetails" element
     */
    void setRowAnyPartyDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails rowAnyPartyDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails insertNewRowAnyPartyDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowAnyPartyDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails addNewRowAnyPartyDetails();
    
    /**
     * Removes the ith "RowAnyPartyDetails" element
     */
    void removeRowAnyPartyDetails(int i);
    
    /**
     * Gets the "RowDeliveryDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType getRowDeliveryDetails();
    
    /**
     * True if has "RowDeliveryDetails" element
     */
    boolean isSetRowDeliveryDetails();
    
    /**
     * Sets the "RowDeliveryDetails" element
     */
    void setRowDeliveryDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType rowDeliveryDetails);
    
    /**
     * Appends and returns a new empty "RowDeliveryDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType addNewRowDeliveryDetails();
    
    /**
     * Unsets the "RowDeliveryDetails" element
     */
    void unsetRowDeliveryDetails();
    
    /**
     * Gets the "RowShortProposedAccountIdentifier" element
     */
    java.lang.String getRowShortProposedAccountIdentifier();
    
    /**
     * Gets (as xml) the "RowShortProposedAccountIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetRowShortProposedAccountIdentifier();
    
    /**
     * True if has "RowShortProposedAccountIdentifier" element
     */
    boolean isSetRowShortProposedAccountIdentifier();
    
    /**
     * Sets the "RowShortProposedAccountIdentifier" element
     */
    void setRowShortProposedAccountIdentifier(java.lang.String rowShortProposedAccountIdentifier);
    
    /**
     * Sets (as xml) the "RowShortProposedAccountIdentifier" element
     */
    void xsetRowShortProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 rowShortProposedAccountIdentifier);
    
    /**
     * Unsets the "RowShortProposedAccountIdentifier" element
     */
    void unsetRowShortProposedAccountIdentifier();
    
    /**
     * Gets the "RowNormalProposedAccountIdentifier" element
     */
    java.lang.String getRowNormalProposedAccountIdentifier();
    
    /**
     * Gets (as xml) the "RowNormalProposedAccountIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetRowNormalProposedAccountIdentifier();
    
    /**
     * True if has "RowNormalProposedAccountIdentifier" element
     */
    boolean isSetRowNormalProposedAccountIdentifier();
    
    /**
     * Sets the "RowNormalProposedAccountIdentifier" element
     */
    void setRowNormalProposedAccountIdentifier(java.lang.String rowNormalProposedAccountIdentifier);
    
    /**
     * Sets (as xml) the "RowNormalProposedAccountIdentifier" element
     */
    void xsetRowNormalProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 rowNormalProposedAccountIdentifier);
    
    /**
     * Unsets the "RowNormalProposedAccountIdentifier" element
     */
    void unsetRowNormalProposedAccountIdentifier();
    
    /**
     * Gets the "RowProposedAccountText" element
     */
    java.lang.String getRowProposedAccountText();
    
    /**
     * Gets (as xml) the "RowProposedAccountText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowProposedAccountText();
    
    /**
     * True if has "RowProposedAccountText" element
     */
    boolean isSetRowProposedAccountText();
    
    /**
     * Sets the "RowProposedAccountText" element
     */
    void setRowProposedAccountText(java.lang.String rowProposedAccountText);
    
    /**
     * Sets (as xml) the "RowProposedAccountText" element
     */
    void xsetRowProposedAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowProposedAccountText);
    
    /**
     * Unsets the "RowProposedAccountText" element
     */
    void unsetRowProposedAccountText();
    
    /**
     * Gets the "RowAccountDimensionText" element
     */
    java.lang.String getRowAccountDimensionText();
    
    /**
     * Gets (as xml) the "RowAccountDimensionText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAccountDimensionText();
    
    /**
     * True if has "RowAccountDimensionText" element
     */
    boolean isSetRowAccountDimensionText();
    
    /**
     * Sets the "RowAccountDimensionText" element
     */
    void setRowAccountDimensionText(java.lang.String rowAccountDimensionText);
    
    /**
     * Sets (as xml) the "RowAccountDimensionText" element
     */
    void xsetRowAccountDimensionText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAccountDimensionText);
    
    /**
     * Unsets the "RowAccountDimensionText" element
     */
    void unsetRowAccountDimensionText();
    
    /**
     * Gets the "RowSellerAccountText" element
     */
    java.lang.String getRowSellerAccountText();
    
    /**
     * Gets (as xml) the "RowSellerAccountText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowSellerAccountText();
    
    /**
     * True if has "RowSellerAccountText" element
     */
    boolean isSetRowSellerAccountText();
    
    /**
     * Sets the "RowSellerAccountText" element
     */
    void setRowSellerAccountText(java.lang.String rowSellerAccountText);
    
    /**
     * Sets (as xml) the "RowSellerAccountText" element
     */
    void xsetRowSellerAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowSellerAccountText);
    
    /**
     * Unsets the "RowSellerAccountText" element
     */
    void unsetRowSellerAccountText();
    
    /**
     * Gets a List of "RowFreeText" elements
     */
    java.util.List<java.lang.String> getRowFreeTextList();
    
    /**
     * Gets array of all "RowFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getRowFreeTextArray();
    
    /**
     * Gets ith "RowFreeText" element
     */
    java.lang.String getRowFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "RowFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetRowFreeTextList();
    
    /**
     * Gets (as xml) array of all "RowFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetRowFreeTextArray();
    
    /**
     * Gets (as xml) ith "RowFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowFreeTextArray(int i);
    
    /**
     * Returns number of "RowFreeText" element
     */
    int sizeOfRowFreeTextArray();
    
    /**
     * Sets array of all "RowFreeText" element
     */
    void setRowFreeTextArray(java.lang.String[] rowFreeTextArray);
    
    /**
     * Sets ith "RowFreeText" element
     */
    void setRowFreeTextArray(int i, java.lang.String rowFreeText);
    
    /**
     * Sets (as xml) array of all "RowFreeText" element
     */
    void xsetRowFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] rowFreeTextArray);
    
    /**
     * Sets (as xml) ith "RowFreeText" element
     */
    void xsetRowFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowFreeText);
    
    /**
     * Inserts the value as the ith "RowFreeText" element
     */
    void insertRowFreeText(int i, java.lang.String rowFreeText);
    
    /**
     * Appends the value as the last "RowFreeText" element
     */
    void addRowFreeText(java.lang.String rowFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewRowFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewRowFreeText();
    
    /**
     * Removes the ith "RowFreeText" element
     */
    void removeRowFreeText(int i);
    
    /**
     * Gets the "RowUsedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowUsedQuantity();
    
    /**
     * True if has "RowUsedQuantity" element
     */
    boolean isSetRowUsedQuantity();
    
    /**
     * Sets the "RowUsedQuantity" element
     */
    void setRowUsedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowUsedQuantity);
    
    /**
     * Appends and returns a new empty "RowUsedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowUsedQuantity();
    
    /**
     * Unsets the "RowUsedQuantity" element
     */
    void unsetRowUsedQuantity();
    
    /**
     * Gets the "RowPreviousMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowPreviousMeterReadingDate();
    
    /**
     * True if has "RowPreviousMeterReadingDate" element
     */
    boolean isSetRowPreviousMeterReadingDate();
    
    /**
     * Sets the "RowPreviousMeterReadingDate" element
     */
    void setRowPreviousMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowPreviousMeterReadingDate);
    
    /**
     * Appends and returns a new empty "RowPreviousMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowPreviousMeterReadingDate();
    
    /**
     * Unsets the "RowPreviousMeterReadingDate" element
     */
    void unsetRowPreviousMeterReadingDate();
    
    /**
     * Gets the "RowLatestMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowLatestMeterReadingDate();
    
    /**
     * True if has "RowLatestMeterReadingDate" element
     */
    boolean isSetRowLatestMeterReadingDate();
    
    /**
     * Sets the "RowLatestMeterReadingDate" element
     */
    void setRowLatestMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowLatestMeterReadingDate);
    
    /**
     * Appends and returns a new empty "RowLatestMeterReadingDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowLatestMeterReadingDate();
    
    /**
     * Unsets the "RowLatestMeterReadingDate" element
     */
    void unsetRowLatestMeterReadingDate();
    
    /**
     * Gets the "RowCalculatedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowCalculatedQuantity();
    
    /**
     * True if has "RowCalculatedQuantity" element
     */
    boolean isSetRowCalculatedQuantity();
    
    /**
     * Sets the "RowCalculatedQuantity" element
     */
    void setRowCalculatedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowCalculatedQuantity);
    
    /**
     * Appends and returns a new empty "RowCalculatedQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowCalculatedQuantity();
    
    /**
     * Unsets the "RowCalculatedQuantity" element
     */
    void unsetRowCalculatedQuantity();
    
    /**
     * Gets the "RowAveragePriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowAveragePriceAmount();
    
    /**
     * True if has "RowAveragePriceAmount" element
     */
    boolean isSetRowAveragePriceAmount();
    
    /**
     * Sets the "RowAveragePriceAmount" element
     */
    void setRowAveragePriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowAveragePriceAmount);
    
    /**
     * Appends and returns a new empty "RowAveragePriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowAveragePriceAmount();
    
    /**
     * Unsets the "RowAveragePriceAmount" element
     */
    void unsetRowAveragePriceAmount();
    
    /**
     * Gets the "RowDiscountPercent" element
     */
    java.lang.String getRowDiscountPercent();
    
    /**
     * Gets (as xml) the "RowDiscountPercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowDiscountPercent();
    
    /**
     * True if has "RowDiscountPercent" element
     */
    boolean isSetRowDiscountPercent();
    
    /**
     * Sets the "RowDiscountPercent" element
     */
    void setRowDiscountPercent(java.lang.String rowDiscountPercent);
    
    /**
     * Sets (as xml) the "RowDiscountPercent" element
     */
    void xsetRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowDiscountPercent);
    
    /**
     * Unsets the "RowDiscountPercent" element
     */
    void unsetRowDiscountPercent();
    
    /**
     * Gets the "RowDiscountAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowDiscountAmount();
    
    /**
     * True if has "RowDiscountAmount" element
     */
    boolean isSetRowDiscountAmount();
    
    /**
     * Sets the "RowDiscountAmount" element
     */
    void setRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowDiscountAmount);
    
    /**
     * Appends and returns a new empty "RowDiscountAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowDiscountAmount();
    
    /**
     * Unsets the "RowDiscountAmount" element
     */
    void unsetRowDiscountAmount();
    
    /**
     * Gets the "RowDiscountTypeCode" element
     */
    java.lang.String getRowDiscountTypeCode();
    
    /**
     * Gets (as xml) the "RowDiscountTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeCode();
    
    /**
     * True if has "RowDiscountTypeCode" element
     */
    boolean isSetRowDiscountTypeCode();
    
    /**
     * Sets the "RowDiscountTypeCode" element
     */
    void setRowDiscountTypeCode(java.lang.String rowDiscountTypeCode);
    
    /**
     * Sets (as xml) the "RowDiscountTypeCode" element
     */
    void xsetRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeCode);
    
    /**
     * Unsets the "RowDiscountTypeCode" element
     */
    void unsetRowDiscountTypeCode();
    
    /**
     * Gets the "RowDiscountTypeText" element
     */
    java.lang.String getRowDiscountTypeText();
    
    /**
     * Gets (as xml) the "RowDiscountTypeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeText();
    
    /**
     * True if has "RowDiscountTypeText" element
     */
    boolean isSetRowDiscountTypeText();
    
    /**
     * Sets the "RowDiscountTypeText" element
     */
    void setRowDiscountTypeText(java.lang.String rowDiscountTypeText);
    
    /**
     * Sets (as xml) the "RowDiscountTypeText" element
     */
    void xsetRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeText);
    
    /**
     * Unsets the "RowDiscountTypeText" element
     */
    void unsetRowDiscountTypeText();
    
    /**
     * Gets a List of "RowProgressiveDiscountDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails> getRowProgressiveDiscountDetailsList();
    
    /**
     * Gets array of all "RowProgressiveDiscountDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails[] getRowProgressiveDiscountDetailsArray();
    
    /**
     * Gets ith "RowProgressiveDiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails getRowProgressiveDiscountDetailsArray(int i);
    
    /**
     * Returns number of "RowProgressiveDiscountDetails" element
     */
    int sizeOfRowProgressiveDiscountDetailsArray();
    
    /**
     * Sets array of all "RowProgressiveDiscountDetails" element
     */
    void setRowProgressiveDiscountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails[] rowProgressiveDiscountDetailsArray);
    
    /**
     * Sets ith "RowProgressiveDiscountDetails" element
     */
    void setRowProgressiveDiscountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails rowProgressiveDiscountDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowProgressiveDiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails insertNewRowProgressiveDiscountDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowProgressiveDiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails addNewRowProgressiveDiscountDetails();
    
    /**
     * Removes the ith "RowProgressiveDiscountDetails" element
     */
    void removeRowProgressiveDiscountDetails(int i);
    
    /**
     * Gets the "RowVatRatePercent" element
     */
    java.lang.String getRowVatRatePercent();
    
    /**
     * Gets (as xml) the "RowVatRatePercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowVatRatePercent();
    
    /**
     * True if has "RowVatRatePercent" element
     */
    boolean isSetRowVatRatePercent();
    
    /**
     * Sets the "RowVatRatePercent" element
     */
    void setRowVatRatePercent(java.lang.String rowVatRatePercent);
    
    /**
     * Sets (as xml) the "RowVatRatePercent" element
     */
    void xsetRowVatRatePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowVatRatePercent);
    
    /**
     * Unsets the "RowVatRatePercent" element
     */
    void unsetRowVatRatePercent();
    
    /**
     * Gets the "RowVatCode" element
     */
    java.lang.String getRowVatCode();
    
    /**
     * Gets (as xml) the "RowVatCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 xgetRowVatCode();
    
    /**
     * True if has "RowVatCode" element
     */
    boolean isSetRowVatCode();
    
    /**
     * Sets the "RowVatCode" element
     */
    void setRowVatCode(java.lang.String rowVatCode);
    
    /**
     * Sets (as xml) the "RowVatCode" element
     */
    void xsetRowVatCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 rowVatCode);
    
    /**
     * Unsets the "RowVatCode" element
     */
    void unsetRowVatCode();
    
    /**
     * Gets the "RowVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowVatAmount();
    
    /**
     * True if has "RowVatAmount" element
     */
    boolean isSetRowVatAmount();
    
    /**
     * Sets the "RowVatAmount" element
     */
    void setRowVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowVatAmount);
    
    /**
     * Appends and returns a new empty "RowVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowVatAmount();
    
    /**
     * Unsets the "RowVatAmount" element
     */
    void unsetRowVatAmount();
    
    /**
     * Gets the "RowVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowVatExcludedAmount();
    
    /**
     * True if has "RowVatExcludedAmount" element
     */
    boolean isSetRowVatExcludedAmount();
    
    /**
     * Sets the "RowVatExcludedAmount" element
     */
    void setRowVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowVatExcludedAmount);
    
    /**
     * Appends and returns a new empty "RowVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowVatExcludedAmount();
    
    /**
     * Unsets the "RowVatExcludedAmount" element
     */
    void unsetRowVatExcludedAmount();
    
    /**
     * Gets the "RowAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowAmount();
    
    /**
     * True if has "RowAmount" element
     */
    boolean isSetRowAmount();
    
    /**
     * Sets the "RowAmount" element
     */
    void setRowAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowAmount);
    
    /**
     * Appends and returns a new empty "RowAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowAmount();
    
    /**
     * Unsets the "RowAmount" element
     */
    void unsetRowAmount();
    
    /**
     * Gets the "RowTransactionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType getRowTransactionDetails();
    
    /**
     * True if has "RowTransactionDetails" element
     */
    boolean isSetRowTransactionDetails();
    
    /**
     * Sets the "RowTransactionDetails" element
     */
    void setRowTransactionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType rowTransactionDetails);
    
    /**
     * Appends and returns a new empty "RowTransactionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType addNewRowTransactionDetails();
    
    /**
     * Unsets the "RowTransactionDetails" element
     */
    void unsetRowTransactionDetails();
    
    /**
     * Gets a List of "SubInvoiceRow" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType> getSubInvoiceRowList();
    
    /**
     * Gets array of all "SubInvoiceRow" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType[] getSubInvoiceRowArray();
    
    /**
     * Gets ith "SubInvoiceRow" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType getSubInvoiceRowArray(int i);
    
    /**
     * Returns number of "SubInvoiceRow" element
     */
    int sizeOfSubInvoiceRowArray();
    
    /**
     * Sets array of all "SubInvoiceRow" element
     */
    void setSubInvoiceRowArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType[] subInvoiceRowArray);
    
    /**
     * Sets ith "SubInvoiceRow" element
     */
    void setSubInvoiceRowArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType subInvoiceRow);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubInvoiceRow" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType insertNewSubInvoiceRow(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubInvoiceRow" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType addNewSubInvoiceRow();
    
    /**
     * Removes the ith "SubInvoiceRow" element
     */
    void removeSubInvoiceRow(int i);
    
    /**
     * An XML RowDefinitionDetails(@).
     *
     * This is a complex type.
     */
    public interface RowDefinitionDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolves the SchemaType for a row definition detail, which the row holds as a repeated
         * child reached through its RowDefinitionDetails list methods. The header text element has
         * only get, set and addNew accessors, with no isSet or unset, so this interface gives no
         * way to test for it or remove it. The value element, a QuantityType070, can be tested and
         * dropped. The lookup uses this nested interface's own class loader and the same
         * type-system name as the outer type, so both must come from one compiled schema bundle.
         * Any exception raised while resolving surfaces as ExceptionInInitializerError the first
         * time this interface is initialised.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowDefinitionDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowdefinitiondetailsafcfelemtype");
        
        /**
         * Gets the "RowDefinitionHeaderText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText getRowDefinitionHeaderText();
        
        /**
         * Sets the "RowDefinitionHeaderText" element
         */
        void setRowDefinitionHeaderText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText rowDefinitionHeaderText);
        
        /**
         * Appends and returns a new empty "RowDefinitionHeaderText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText addNewRowDefinitionHeaderText();
        
        /**
         * Gets the "RowDefinitionValue" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 getRowDefinitionValue();
        
        /**
         * True if has "RowDefinitionValue" element
         */
        boolean isSetRowDefinitionValue();
        
        /**
         * Sets the "RowDefinitionValue" element
         */
        void setRowDefinitionValue(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 rowDefinitionValue);
        
        /**
         * Appends and returns a new empty "RowDefinitionValue" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 addNewRowDefinitionValue();
        
        /**
         * Unsets the "RowDefinitionValue" element
         */
        void unsetRowDefinitionValue();
        
        /**
         * An XML RowDefinitionHeaderText(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType$RowDefinitionDetails$RowDefinitionHeaderText.
         */
        public interface RowDefinitionHeaderText extends dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070
        {
            /**
             * Resolves the type of the definition header text. It extends GenericStringType070, so
             * it keeps that type's string content and adds a single DefinitionCode attribute. The
             * attribute accessors follow the element pattern: get returns the plain string, xget
             * returns the GenericTokenType120 wrapper, and unset removes the attribute while the
             * text content stays in place. addNewRowDefinitionHeaderText on a details object
             * creates one already attached to that object, whereas the Factory below creates one
             * with no parent.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowDefinitionHeaderText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowdefinitionheadertext9532elemtype");
            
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
                 * Creates an empty header text of this nested type that has no parent and no
                 * DefinitionCode attribute set. To place it in a row definition detail, pass it to
                 * setRowDefinitionHeaderText on the owning details object, or use
                 * addNewRowDefinitionHeaderText there instead.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText newInstance() {
                  // getContextTypeLoader returns the schema type loader for the calling thread,
                  // and newInstance builds a fresh object of the resolved header-text type.
                  // Passing null for the options leaves every setting at the library default. The
                  // cast succeeds only if the created object implements this interface; otherwise
                  // a ClassCastException is thrown at this line.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the no-argument form, but the given XmlOptions are passed to the loader
                 * when the object is created. This lets the caller set creation-time choices, such
                 * as an error listener, for the new header text.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // The caller's options reach newInstance unchanged, together with the
                  // header-text SchemaType resolved when this interface was initialised. Because
                  // the type is fixed, options cannot change which interface the result is cast
                  // to.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * The private constructor stops anyone from instantiating Factory, so its static
                 * methods are the only way in. Interfaces cannot hold constructors, which is why
                 * these creation helpers sit in a nested final class.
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
             * Creates an empty row definition detail with no parent and no children yet. The
             * header text has no isSet accessor, so addNewRowDefinitionHeaderText or
             * setRowDefinitionHeaderText is the only way to fill it in before the detail is used.
             * addNewRowDefinitionDetails on an invoice row creates a detail already attached to
             * that row.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails newInstance() {
              // The static type field of RowDefinitionDetails is passed to the context type
              // loader, together with null options, so the new object has exactly that schema
              // type. The cast back to this interface throws ClassCastException if the loader
              // returns an object that does not implement it.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument creation, but the caller's XmlOptions go to the loader. This
             * is useful when the detached detail must be created under the same settings as the
             * rest of a document being built.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Creation is delegated to the context type loader with the caller's options and
              // this nested type. The result is then narrowed to the RowDefinitionDetails
              // interface, so callers get its typed accessors directly.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Having no accessible constructor keeps this holder class purely static. Nothing else
             * is declared in it, so creation always goes through the two newInstance overloads
             * above.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML RowOverDuePaymentDetails(@).
     *
     * This is a complex type.
     */
    public interface RowOverDuePaymentDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolves the type for the overdue payment block. It is a single optional child of the
         * row, set through setRowOverDuePaymentDetails or created in place with
         * addNewRowOverDuePaymentDetails. Every element inside it has isSet and unset accessors,
         * so an instance with no children at all is still reachable through this interface.
         * Amounts and dates are complex wrappers (Amount, Date) created by addNew. The interest
         * rate uses Percentage and the interest date number uses GenericNMtokenType014, and each
         * has a plain String view through get/set and a typed view through xget/xset.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowOverDuePaymentDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowoverduepaymentdetails81e2elemtype");
        
        /**
         * Gets the "RowOriginalInvoiceIdentifier" element
         */
        java.lang.String getRowOriginalInvoiceIdentifier();
        
        /**
         * Gets (as xml) the "RowOriginalInvoiceIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOriginalInvoiceIdentifier();
        
        /**
         * True if has "RowOriginalInvoiceIdentifier" element
         */
        boolean isSetRowOriginalInvoiceIdentifier();
        
        /**
         * Sets the "RowOriginalInvoiceIdentifier" element
         */
        void setRowOriginalInvoiceIdentifier(java.lang.String rowOriginalInvoiceIdentifier);
        
        /**
         * Sets (as xml) the "RowOriginalInvoiceIdentifier" element
         */
        void xsetRowOriginalInvoiceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOriginalInvoiceIdentifier);
        
        /**
         * Unsets the "RowOriginalInvoiceIdentifier" element
         */
        void unsetRowOriginalInvoiceIdentifier();
        
        /**
         * Gets the "RowOriginalInvoiceDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowOriginalInvoiceDate();
        
        /**
         * True if has "RowOriginalInvoiceDate" element
         */
        boolean isSetRowOriginalInvoiceDate();
        
        /**
         * Sets the "RowOriginalInvoiceDate" element
         */
        void setRowOriginalInvoiceDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowOriginalInvoiceDate);
        
        /**
         * Appends and returns a new empty "RowOriginalInvoiceDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowOriginalInvoiceDate();
        
        /**
         * Unsets the "RowOriginalInvoiceDate" element
         */
        void unsetRowOriginalInvoiceDate();
        
        /**
         * Gets the "RowOriginalDueDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowOriginalDueDate();
        
        /**
         * True if has "RowOriginalDueDate" element
         */
        boolean isSetRowOriginalDueDate();
        
        /**
         * Sets the "RowOriginalDueDate" element
         */
        void setRowOriginalDueDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowOriginalDueDate);
        
        /**
         * Appends and returns a new empty "RowOriginalDueDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowOriginalDueDate();
        
        /**
         * Unsets the "RowOriginalDueDate" element
         */
        void unsetRowOriginalDueDate();
        
        /**
         * Gets the "RowOriginalInvoiceTotalAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowOriginalInvoiceTotalAmount();
        
        /**
         * True if has "RowOriginalInvoiceTotalAmount" element
         */
        boolean isSetRowOriginalInvoiceTotalAmount();
        
        /**
         * Sets the "RowOriginalInvoiceTotalAmount" element
         */
        void setRowOriginalInvoiceTotalAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowOriginalInvoiceTotalAmount);
        
        /**
         * Appends and returns a new empty "RowOriginalInvoiceTotalAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowOriginalInvoiceTotalAmount();
        
        /**
         * Unsets the "RowOriginalInvoiceTotalAmount" element
         */
        void unsetRowOriginalInvoiceTotalAmount();
        
        /**
         * Gets the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        java.lang.String getRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * Gets (as xml) the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * True if has "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        boolean isSetRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * Sets the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        void setRowOriginalEpiRemittanceInfoIdentifier(java.lang.String rowOriginalEpiRemittanceInfoIdentifier);
        
        /**
         * Sets (as xml) the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        void xsetRowOriginalEpiRemittanceInfoIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOriginalEpiRemittanceInfoIdentifier);
        
        /**
         * Unsets the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        void unsetRowOriginalEpiRemittanceInfoIdentifier();
        
        /**
         * Gets the "RowPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowPaidVatExcludedAmount();
        
        /**
         * True if has "RowPaidVatExcludedAmount" element
         */
        boolean isSetRowPaidVatExcludedAmount();
        
        /**
         * Sets the "RowPaidVatExcludedAmount" element
         */
        void setRowPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowPaidVatExcludedAmount);
        
        /**
         * Appends and returns a new empty "RowPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowPaidVatExcludedAmount();
        
        /**
         * Unsets the "RowPaidVatExcludedAmount" element
         */
        void unsetRowPaidVatExcludedAmount();
        
        /**
         * Gets the "RowPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowPaidVatIncludedAmount();
        
        /**
         * True if has "RowPaidVatIncludedAmount" element
         */
        boolean isSetRowPaidVatIncludedAmount();
        
        /**
         * Sets the "RowPaidVatIncludedAmount" element
         */
        void setRowPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowPaidVatIncludedAmount);
        
        /**
         * Appends and returns a new empty "RowPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowPaidVatIncludedAmount();
        
        /**
         * Unsets the "RowPaidVatIncludedAmount" element
         */
        void unsetRowPaidVatIncludedAmount();
        
        /**
         * Gets the "RowPaidDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowPaidDate();
        
        /**
         * True if has "RowPaidDate" element
         */
        boolean isSetRowPaidDate();
        
        /**
         * Sets the "RowPaidDate" element
         */
        void setRowPaidDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowPaidDate);
        
        /**
         * Appends and returns a new empty "RowPaidDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowPaidDate();
        
        /**
         * Unsets the "RowPaidDate" element
         */
        void unsetRowPaidDate();
        
        /**
         * Gets the "RowUnPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowUnPaidVatExcludedAmount();
        
        /**
         * True if has "RowUnPaidVatExcludedAmount" element
         */
        boolean isSetRowUnPaidVatExcludedAmount();
        
        /**
         * Sets the "RowUnPaidVatExcludedAmount" element
         */
        void setRowUnPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowUnPaidVatExcludedAmount);
        
        /**
         * Appends and returns a new empty "RowUnPaidVatExcludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowUnPaidVatExcludedAmount();
        
        /**
         * Unsets the "RowUnPaidVatExcludedAmount" element
         */
        void unsetRowUnPaidVatExcludedAmount();
        
        /**
         * Gets the "RowUnPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowUnPaidVatIncludedAmount();
        
        /**
         * True if has "RowUnPaidVatIncludedAmount" element
         */
        boolean isSetRowUnPaidVatIncludedAmount();
        
        /**
         * Sets the "RowUnPaidVatIncludedAmount" element
         */
        void setRowUnPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowUnPaidVatIncludedAmount);
        
        /**
         * Appends and returns a new empty "RowUnPaidVatIncludedAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowUnPaidVatIncludedAmount();
        
        /**
         * Unsets the "RowUnPaidVatIncludedAmount" element
         */
        void unsetRowUnPaidVatIncludedAmount();
        
        /**
         * Gets the "RowCollectionDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowCollectionDate();
        
        /**
         * True if has "RowCollectionDate" element
         */
        boolean isSetRowCollectionDate();
        
        /**
         * Sets the "RowCollectionDate" element
         */
        void setRowCollectionDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowCollectionDate);
        
        /**
         * Appends and returns a new empty "RowCollectionDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowCollectionDate();
        
        /**
         * Unsets the "RowCollectionDate" element
         */
        void unsetRowCollectionDate();
        
        /**
         * Gets the "RowCollectionQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowCollectionQuantity();
        
        /**
         * True if has "RowCollectionQuantity" element
         */
        boolean isSetRowCollectionQuantity();
        
        /**
         * Sets the "RowCollectionQuantity" element
         */
        void setRowCollectionQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowCollectionQuantity);
        
        /**
         * Appends and returns a new empty "RowCollectionQuantity" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowCollectionQuantity();
        
        /**
         * Unsets the "RowCollectionQuantity" element
         */
        void unsetRowCollectionQuantity();
        
        /**
         * Gets the "RowCollectionChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowCollectionChargeAmount();
        
        /**
         * True if has "RowCollectionChargeAmount" element
         */
        boolean isSetRowCollectionChargeAmount();
        
        /**
         * Sets the "RowCollectionChargeAmount" element
         */
        void setRowCollectionChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowCollectionChargeAmount);
        
        /**
         * Appends and returns a new empty "RowCollectionChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowCollectionChargeAmount();
        
        /**
         * Unsets the "RowCollectionChargeAmount" element
         */
        void unsetRowCollectionChargeAmount();
        
        /**
         * Gets the "RowInterestRate" element
         */
        java.lang.String getRowInterestRate();
        
        /**
         * Gets (as xml) the "RowInterestRate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowInterestRate();
        
        /**
         * True if has "RowInterestRate" element
         */
        boolean isSetRowInterestRate();
        
        /**
         * Sets the "RowInterestRate" element
         */
        void setRowInterestRate(java.lang.String rowInterestRate);
        
        /**
         * Sets (as xml) the "RowInterestRate" element
         */
        void xsetRowInterestRate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowInterestRate);
        
        /**
         * Unsets the "RowInterestRate" element
         */
        void unsetRowInterestRate();
        
        /**
         * Gets the "RowInterestStartDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowInterestStartDate();
        
        /**
         * True if has "RowInterestStartDate" element
         */
        boolean isSetRowInterestStartDate();
        
        /**
         * Sets the "RowInterestStartDate" element
         */
        void setRowInterestStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowInterestStartDate);
        
        /**
         * Appends and returns a new empty "RowInterestStartDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowInterestStartDate();
        
        /**
         * Unsets the "RowInterestStartDate" element
         */
        void unsetRowInterestStartDate();
        
        /**
         * Gets the "RowInterestEndDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowInterestEndDate();
        
        /**
         * True if has "RowInterestEndDate" element
         */
        boolean isSetRowInterestEndDate();
        
        /**
         * Sets the "RowInterestEndDate" element
         */
        void setRowInterestEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowInterestEndDate);
        
        /**
         * Appends and returns a new empty "RowInterestEndDate" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowInterestEndDate();
        
        /**
         * Unsets the "RowInterestEndDate" element
         */
        void unsetRowInterestEndDate();
        
        /**
         * Gets the "RowInterestPeriodText" element
         */
        java.lang.String getRowInterestPeriodText();
        
        /**
         * Gets (as xml) the "RowInterestPeriodText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowInterestPeriodText();
        
        /**
         * True if has "RowInterestPeriodText" element
         */
        boolean isSetRowInterestPeriodText();
        
        /**
         * Sets the "RowInterestPeriodText" element
         */
        void setRowInterestPeriodText(java.lang.String rowInterestPeriodText);
        
        /**
         * Sets (as xml) the "RowInterestPeriodText" element
         */
        void xsetRowInterestPeriodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowInterestPeriodText);
        
        /**
         * Unsets the "RowInterestPeriodText" element
         */
        void unsetRowInterestPeriodText();
        
        /**
         * Gets the "RowInterestDateNumber" element
         */
        java.lang.String getRowInterestDateNumber();
        
        /**
         * Gets (as xml) the "RowInterestDateNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 xgetRowInterestDateNumber();
        
        /**
         * True if has "RowInterestDateNumber" element
         */
        boolean isSetRowInterestDateNumber();
        
        /**
         * Sets the "RowInterestDateNumber" element
         */
        void setRowInterestDateNumber(java.lang.String rowInterestDateNumber);
        
        /**
         * Sets (as xml) the "RowInterestDateNumber" element
         */
        void xsetRowInterestDateNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 rowInterestDateNumber);
        
        /**
         * Unsets the "RowInterestDateNumber" element
         */
        void unsetRowInterestDateNumber();
        
        /**
         * Gets the "RowInterestChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowInterestChargeAmount();
        
        /**
         * True if has "RowInterestChargeAmount" element
         */
        boolean isSetRowInterestChargeAmount();
        
        /**
         * Sets the "RowInterestChargeAmount" element
         */
        void setRowInterestChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowInterestChargeAmount);
        
        /**
         * Appends and returns a new empty "RowInterestChargeAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowInterestChargeAmount();
        
        /**
         * Unsets the "RowInterestChargeAmount" element
         */
        void unsetRowInterestChargeAmount();
        
        /**
         * Gets the "RowInterestChargeVatAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowInterestChargeVatAmount();
        
        /**
         * True if has "RowInterestChargeVatAmount" element
         */
        boolean isSetRowInterestChargeVatAmount();
        
        /**
         * Sets the "RowInterestChargeVatAmount" element
         */
        void setRowInterestChargeVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowInterestChargeVatAmount);
        
        /**
         * Appends and returns a new empty "RowInterestChargeVatAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowInterestChargeVatAmount();
        
        /**
         * Unsets the "RowInterestChargeVatAmount" element
         */
        void unsetRowInterestChargeVatAmount();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty overdue payment block of this nested type. Every element
             * inside it is optional, so it can be filled selectively, for example with only
             * addNewRowPaidDate and addNewRowPaidVatIncludedAmount. It can then be given to
             * setRowOverDuePaymentDetails on a row.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails newInstance() {
              // Uses the loader for the calling thread with null options, so defaults apply. The
              // type argument is the RowOverDuePaymentDetails SchemaType resolved at interface
              // initialisation, which is why the cast to this interface is expected to hold.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the default overload, but the supplied XmlOptions are handed to newInstance.
             * These options govern only this creation call; they are not recorded on the returned
             * object for later setters.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Passes the options and the nested type straight to the context type loader and
              // casts the result. An object that does not implement RowOverDuePaymentDetails makes
              // the cast throw ClassCastException.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor prevents instances of this static helper. The two
             * newInstance methods above are its entire public surface.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML RowAnyPartyDetails(@).
     *
     * This is a complex type.
     */
    public interface RowAnyPartyDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolves the type for a party named at row level, which the row holds as a repeated
         * child. The party text, an Anypartytexttype035, has no isSet or unset, so this interface
         * cannot test for it or remove it. Organisation names and departments are repeated string
         * elements addressed by index. insert places the new entry before the current i-th one and
         * remove closes the gap, so indices taken before either call no longer point at the same
         * entries afterwards. For example, after insertRowAnyPartyOrganisationName(0, x), the
         * former entry 0 is entry 1. The postal address is an optional nested complex child.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowAnyPartyDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowanypartydetailse656elemtype");
        
        /**
         * Gets the "RowAnyPartyText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 getRowAnyPartyText();
        
        /**
         * Sets the "RowAnyPartyText" element
         */
        void setRowAnyPartyText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 rowAnyPartyText);
        
        /**
         * Appends and returns a new empty "RowAnyPartyText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 addNewRowAnyPartyText();
        
        /**
         * Gets the "RowAnyPartyIdentifier" element
         */
        java.lang.String getRowAnyPartyIdentifier();
        
        /**
         * Gets (as xml) the "RowAnyPartyIdentifier" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyIdentifier();
        
        /**
         * True if has "RowAnyPartyIdentifier" element
         */
        boolean isSetRowAnyPartyIdentifier();
        
        /**
         * Sets the "RowAnyPartyIdentifier" element
         */
        void setRowAnyPartyIdentifier(java.lang.String rowAnyPartyIdentifier);
        
        /**
         * Sets (as xml) the "RowAnyPartyIdentifier" element
         */
        void xsetRowAnyPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyIdentifier);
        
        /**
         * Unsets the "RowAnyPartyIdentifier" element
         */
        void unsetRowAnyPartyIdentifier();
        
        /**
         * Gets a List of "RowAnyPartyOrganisationName" elements
         */
        java.util.List<java.lang.String> getRowAnyPartyOrganisationNameList();
        
        /**
         * Gets array of all "RowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getRowAnyPartyOrganisationNameArray();
        
        /**
         * Gets ith "RowAnyPartyOrganisationName" element
         */
        java.lang.String getRowAnyPartyOrganisationNameArray(int i);
        
        /**
         * Gets (as xml) a List of "RowAnyPartyOrganisationName" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetRowAnyPartyOrganisationNameList();
        
        /**
         * Gets (as xml) array of all "RowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetRowAnyPartyOrganisationNameArray();
        
        /**
         * Gets (as xml) ith "RowAnyPartyOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyOrganisationNameArray(int i);
        
        /**
         * Returns number of "RowAnyPartyOrganisationName" element
         */
        int sizeOfRowAnyPartyOrganisationNameArray();
        
        /**
         * Sets array of all "RowAnyPartyOrganisationName" element
         */
        void setRowAnyPartyOrganisationNameArray(java.lang.String[] rowAnyPartyOrganisationNameArray);
        
        /**
         * Sets ith "RowAnyPartyOrganisationName" element
         */
        void setRowAnyPartyOrganisationNameArray(int i, java.lang.String rowAnyPartyOrganisationName);
        
        /**
         * Sets (as xml) array of all "RowAnyPartyOrganisationName" element
         */
        void xsetRowAnyPartyOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] rowAnyPartyOrganisationNameArray);
        
        /**
         * Sets (as xml) ith "RowAnyPartyOrganisationName" element
         */
        void xsetRowAnyPartyOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyOrganisationName);
        
        /**
         * Inserts the value as the ith "RowAnyPartyOrganisationName" element
         */
        void insertRowAnyPartyOrganisationName(int i, java.lang.String rowAnyPartyOrganisationName);
        
        /**
         * Appends the value as the last "RowAnyPartyOrganisationName" element
         */
        void addRowAnyPartyOrganisationName(java.lang.String rowAnyPartyOrganisationName);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewRowAnyPartyOrganisationName(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "RowAnyPartyOrganisationName" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewRowAnyPartyOrganisationName();
        
        /**
         * Removes the ith "RowAnyPartyOrganisationName" element
         */
        void removeRowAnyPartyOrganisationName(int i);
        
        /**
         * Gets a List of "RowAnyPartyOrganisationDepartment" elements
         */
        java.util.List<java.lang.String> getRowAnyPartyOrganisationDepartmentList();
        
        /**
         * Gets array of all "RowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        java.lang.String[] getRowAnyPartyOrganisationDepartmentArray();
        
        /**
         * Gets ith "RowAnyPartyOrganisationDepartment" element
         */
        java.lang.String getRowAnyPartyOrganisationDepartmentArray(int i);
        
        /**
         * Gets (as xml) a List of "RowAnyPartyOrganisationDepartment" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowAnyPartyOrganisationDepartmentList();
        
        /**
         * Gets (as xml) array of all "RowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowAnyPartyOrganisationDepartmentArray();
        
        /**
         * Gets (as xml) ith "RowAnyPartyOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyOrganisationDepartmentArray(int i);
        
        /**
         * Returns number of "RowAnyPartyOrganisationDepartment" element
         */
        int sizeOfRowAnyPartyOrganisationDepartmentArray();
        
        /**
         * Sets array of all "RowAnyPartyOrganisationDepartment" element
         */
        void setRowAnyPartyOrganisationDepartmentArray(java.lang.String[] rowAnyPartyOrganisationDepartmentArray);
        
        /**
         * Sets ith "RowAnyPartyOrganisationDepartment" element
         */
        void setRowAnyPartyOrganisationDepartmentArray(int i, java.lang.String rowAnyPartyOrganisationDepartment);
        
        /**
         * Sets (as xml) array of all "RowAnyPartyOrganisationDepartment" element
         */
        void xsetRowAnyPartyOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] rowAnyPartyOrganisationDepartmentArray);
        
        /**
         * Sets (as xml) ith "RowAnyPartyOrganisationDepartment" element
         */
        void xsetRowAnyPartyOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyOrganisationDepartment);
        
        /**
         * Inserts the value as the ith "RowAnyPartyOrganisationDepartment" element
         */
        void insertRowAnyPartyOrganisationDepartment(int i, java.lang.String rowAnyPartyOrganisationDepartment);
        
        /**
         * Appends the value as the last "RowAnyPartyOrganisationDepartment" element
         */
        void addRowAnyPartyOrganisationDepartment(java.lang.String rowAnyPartyOrganisationDepartment);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowAnyPartyOrganisationDepartment(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "RowAnyPartyOrganisationDepartment" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowAnyPartyOrganisationDepartment();
        
        /**
         * Removes the ith "RowAnyPartyOrganisationDepartment" element
         */
        void removeRowAnyPartyOrganisationDepartment(int i);
        
        /**
         * Gets the "RowAnyPartyOrganisationTaxCode" element
         */
        java.lang.String getRowAnyPartyOrganisationTaxCode();
        
        /**
         * Gets (as xml) the "RowAnyPartyOrganisationTaxCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyOrganisationTaxCode();
        
        /**
         * True if has "RowAnyPartyOrganisationTaxCode" element
         */
        boolean isSetRowAnyPartyOrganisationTaxCode();
        
        /**
         * Sets the "RowAnyPartyOrganisationTaxCode" element
         */
        void setRowAnyPartyOrganisationTaxCode(java.lang.String rowAnyPartyOrganisationTaxCode);
        
        /**
         * Sets (as xml) the "RowAnyPartyOrganisationTaxCode" element
         */
        void xsetRowAnyPartyOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyOrganisationTaxCode);
        
        /**
         * Unsets the "RowAnyPartyOrganisationTaxCode" element
         */
        void unsetRowAnyPartyOrganisationTaxCode();
        
        /**
         * Gets the "RowAnyPartyPostalAddressDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails getRowAnyPartyPostalAddressDetails();
        
        /**
         * True if has "RowAnyPartyPostalAddressDetails" element
         */
        boolean isSetRowAnyPartyPostalAddressDetails();
        
        /**
         * Sets the "RowAnyPartyPostalAddressDetails" element
         */
        void setRowAnyPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails rowAnyPartyPostalAddressDetails);
        
        /**
         * Appends and returns a new empty "RowAnyPartyPostalAddressDetails" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails addNewRowAnyPartyPostalAddressDetails();
        
        /**
         * Unsets the "RowAnyPartyPostalAddressDetails" element
         */
        void unsetRowAnyPartyPostalAddressDetails();
        
        /**
         * Gets the "RowAnyPartyOrganisationUnitNumber" element
         */
        java.lang.String getRowAnyPartyOrganisationUnitNumber();
        
        /**
         * Gets (as xml) the "RowAnyPartyOrganisationUnitNumber" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyOrganisationUnitNumber();
        
        /**
         * True if has "RowAnyPartyOrganisationUnitNumber" element
         */
        boolean isSetRowAnyPartyOrganisationUnitNumber();
        
        /**
         * Sets the "RowAnyPartyOrganisationUnitNumber" element
         */
        void setRowAnyPartyOrganisationUnitNumber(java.lang.String rowAnyPartyOrganisationUnitNumber);
        
        /**
         * Sets (as xml) the "RowAnyPartyOrganisationUnitNumber" element
         */
        void xsetRowAnyPartyOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyOrganisationUnitNumber);
        
        /**
         * Unsets the "RowAnyPartyOrganisationUnitNumber" element
         */
        void unsetRowAnyPartyOrganisationUnitNumber();
        
        /**
         * Gets the "RowAnyPartySiteCode" element
         */
        java.lang.String getRowAnyPartySiteCode();
        
        /**
         * Gets (as xml) the "RowAnyPartySiteCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartySiteCode();
        
        /**
         * True if has "RowAnyPartySiteCode" element
         */
        boolean isSetRowAnyPartySiteCode();
        
        /**
         * Sets the "RowAnyPartySiteCode" element
         */
        void setRowAnyPartySiteCode(java.lang.String rowAnyPartySiteCode);
        
        /**
         * Sets (as xml) the "RowAnyPartySiteCode" element
         */
        void xsetRowAnyPartySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartySiteCode);
        
        /**
         * Unsets the "RowAnyPartySiteCode" element
         */
        void unsetRowAnyPartySiteCode();
        
        /**
         * An XML RowAnyPartyPostalAddressDetails(@).
         *
         * This is a complex type.
         */
        public interface RowAnyPartyPostalAddressDetails extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Resolves the type of the party's postal address. Street names repeat and can be read
             * either as strings or as GenericStringType235 objects. Town name and post code
             * identifier have get, set, xget and xset but no isSet or unset, so this interface
             * offers no way to check for them or drop them. Country code, country name and post
             * office box can be tested and removed. The country code uses CountryCodeType when
             * read or written through its xget and xset accessors.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowAnyPartyPostalAddressDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowanypartypostaladdressdetailse3bfelemtype");
            
            /**
             * Gets a List of "RowAnyPartyStreetName" elements
             */
            java.util.List<java.lang.String> getRowAnyPartyStreetNameList();
            
            /**
             * Gets array of all "RowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            java.lang.String[] getRowAnyPartyStreetNameArray();
            
            /**
             * Gets ith "RowAnyPartyStreetName" element
             */
            java.lang.String getRowAnyPartyStreetNameArray(int i);
            
            /**
             * Gets (as xml) a List of "RowAnyPartyStreetName" elements
             */
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetRowAnyPartyStreetNameList();
            
            /**
             * Gets (as xml) array of all "RowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetRowAnyPartyStreetNameArray();
            
            /**
             * Gets (as xml) ith "RowAnyPartyStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyStreetNameArray(int i);
            
            /**
             * Returns number of "RowAnyPartyStreetName" element
             */
            int sizeOfRowAnyPartyStreetNameArray();
            
            /**
             * Sets array of all "RowAnyPartyStreetName" element
             */
            void setRowAnyPartyStreetNameArray(java.lang.String[] rowAnyPartyStreetNameArray);
            
            /**
             * Sets ith "RowAnyPartyStreetName" element
             */
            void setRowAnyPartyStreetNameArray(int i, java.lang.String rowAnyPartyStreetName);
            
            /**
             * Sets (as xml) array of all "RowAnyPartyStreetName" element
             */
            void xsetRowAnyPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] rowAnyPartyStreetNameArray);
            
            /**
             * Sets (as xml) ith "RowAnyPartyStreetName" element
             */
            void xsetRowAnyPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyStreetName);
            
            /**
             * Inserts the value as the ith "RowAnyPartyStreetName" element
             */
            void insertRowAnyPartyStreetName(int i, java.lang.String rowAnyPartyStreetName);
            
            /**
             * Appends the value as the last "RowAnyPartyStreetName" element
             */
            void addRowAnyPartyStreetName(java.lang.String rowAnyPartyStreetName);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewRowAnyPartyStreetName(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "RowAnyPartyStreetName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewRowAnyPartyStreetName();
            
            /**
             * Removes the ith "RowAnyPartyStreetName" element
             */
            void removeRowAnyPartyStreetName(int i);
            
            /**
             * Gets the "RowAnyPartyTownName" element
             */
            java.lang.String getRowAnyPartyTownName();
            
            /**
             * Gets (as xml) the "RowAnyPartyTownName" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyTownName();
            
            /**
             * Sets the "RowAnyPartyTownName" element
             */
            void setRowAnyPartyTownName(java.lang.String rowAnyPartyTownName);
            
            /**
             * Sets (as xml) the "RowAnyPartyTownName" element
             */
            void xsetRowAnyPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyTownName);
            
            /**
             * Gets the "RowAnyPartyPostCodeIdentifier" element
             */
            java.lang.String getRowAnyPartyPostCodeIdentifier();
            
            /**
             * Gets (as xml) the "RowAnyPartyPostCodeIdentifier" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyPostCodeIdentifier();
            
            /**
             * Sets the "RowAnyPartyPostCodeIdentifier" element
             */
            void setRowAnyPartyPostCodeIdentifier(java.lang.String rowAnyPartyPostCodeIdentifier);
            
            /**
             * Sets (as xml) the "RowAnyPartyPostCodeIdentifier" element
             */
            void xsetRowAnyPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyPostCodeIdentifier);
            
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
             * Gets the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            java.lang.String getRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * Gets (as xml) the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * True if has "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            boolean isSetRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * Sets the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            void setRowAnyPartyPostOfficeBoxIdentifier(java.lang.String rowAnyPartyPostOfficeBoxIdentifier);
            
            /**
             * Sets (as xml) the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            void xsetRowAnyPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyPostOfficeBoxIdentifier);
            
            /**
             * Unsets the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            void unsetRowAnyPartyPostOfficeBoxIdentifier();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached postal address with no street lines, town or post code yet.
                 * Because town name and post code have no presence check, a caller filling this
                 * object should set both explicitly rather than rely on testing them later.
                 * addNewRowAnyPartyPostalAddressDetails on a party creates an address already
                 * attached to it.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails newInstance() {
                  // The context type loader builds an object of the postal-address SchemaType,
                  // which is resolved once in this interface's static field, using default
                  // options. The object is then cast to this interface. A mismatch between the
                  // created object and the interface throws ClassCastException here.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the default creation, but the given options reach the loader. They
                 * affect only this call's creation of the address object.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // Hands the options through unchanged and narrows the returned XmlObject to
                  // RowAnyPartyPostalAddressDetails so that its street, town and country accessors
                  // can be used without a further cast.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * The private constructor keeps this address factory from being instantiated. Only
                 * its static newInstance methods are usable.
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
             * Creates an empty row-level party with no party text, no names and no address. Since
             * the party text cannot be tested for presence, callers usually fill it first through
             * addNewRowAnyPartyText. The object can then be attached with
             * setRowAnyPartyDetailsArray on a row, or a party can be created in place with
             * addNewRowAnyPartyDetails.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails newInstance() {
              // Asks the thread's context type loader for a new RowAnyPartyDetails, with null
              // options so that defaults apply. The downcast relies on the created object
              // implementing this interface and throws ClassCastException if it does not.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but the supplied XmlOptions go to newInstance for this
             * single creation.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Passes this nested SchemaType and the caller's options to the loader, and returns
              // the result typed as RowAnyPartyDetails.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor leaves the two static newInstance overloads as the only
             * members of this factory.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML RowProgressiveDiscountDetails(@).
     *
     * This is a complex type.
     */
    public interface RowProgressiveDiscountDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolves the type for one progressive discount step, which the row holds as a repeated
         * child through its RowProgressiveDiscountDetails list methods. Its four elements share
         * names with the row's own discount elements but belong to this nested type. Setting
         * RowDiscountPercent here therefore leaves the row-level RowDiscountPercent untouched, and
         * the reverse also holds. All four elements have isSet and unset, so a step may carry only
         * an amount, only a percent, or both.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RowProgressiveDiscountDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("rowprogressivediscountdetails2204elemtype");
        
        /**
         * Gets the "RowDiscountPercent" element
         */
        java.lang.String getRowDiscountPercent();
        
        /**
         * Gets (as xml) the "RowDiscountPercent" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowDiscountPercent();
        
        /**
         * True if has "RowDiscountPercent" element
         */
        boolean isSetRowDiscountPercent();
        
        /**
         * Sets the "RowDiscountPercent" element
         */
        void setRowDiscountPercent(java.lang.String rowDiscountPercent);
        
        /**
         * Sets (as xml) the "RowDiscountPercent" element
         */
        void xsetRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowDiscountPercent);
        
        /**
         * Unsets the "RowDiscountPercent" element
         */
        void unsetRowDiscountPercent();
        
        /**
         * Gets the "RowDiscountAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowDiscountAmount();
        
        /**
         * True if has "RowDiscountAmount" element
         */
        boolean isSetRowDiscountAmount();
        
        /**
         * Sets the "RowDiscountAmount" element
         */
        void setRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowDiscountAmount);
        
        /**
         * Appends and returns a new empty "RowDiscountAmount" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowDiscountAmount();
        
        /**
         * Unsets the "RowDiscountAmount" element
         */
        void unsetRowDiscountAmount();
        
        /**
         * Gets the "RowDiscountTypeCode" element
         */
        java.lang.String getRowDiscountTypeCode();
        
        /**
         * Gets (as xml) the "RowDiscountTypeCode" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeCode();
        
        /**
         * True if has "RowDiscountTypeCode" element
         */
        boolean isSetRowDiscountTypeCode();
        
        /**
         * Sets the "RowDiscountTypeCode" element
         */
        void setRowDiscountTypeCode(java.lang.String rowDiscountTypeCode);
        
        /**
         * Sets (as xml) the "RowDiscountTypeCode" element
         */
        void xsetRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeCode);
        
        /**
         * Unsets the "RowDiscountTypeCode" element
         */
        void unsetRowDiscountTypeCode();
        
        /**
         * Gets the "RowDiscountTypeText" element
         */
        java.lang.String getRowDiscountTypeText();
        
        /**
         * Gets (as xml) the "RowDiscountTypeText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeText();
        
        /**
         * True if has "RowDiscountTypeText" element
         */
        boolean isSetRowDiscountTypeText();
        
        /**
         * Sets the "RowDiscountTypeText" element
         */
        void setRowDiscountTypeText(java.lang.String rowDiscountTypeText);
        
        /**
         * Sets (as xml) the "RowDiscountTypeText" element
         */
        void xsetRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeText);
        
        /**
         * Unsets the "RowDiscountTypeText" element
         */
        void unsetRowDiscountTypeText();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty progressive discount step. To take effect on a row it must
             * be stored with setRowProgressiveDiscountDetailsArray. Alternatively,
             * insertNewRowProgressiveDiscountDetails or addNewRowProgressiveDiscountDetails create
             * a step directly at a chosen position or at the end of the row's list.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails newInstance() {
              // Creation goes through the context type loader with this step's SchemaType and null
              // options, and the result is narrowed to RowProgressiveDiscountDetails. A loader
              // result of another kind throws ClassCastException at this cast.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the default creation, but the caller's XmlOptions apply to this one
             * newInstance call.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Passes the options and the step's type to the loader unchanged and returns the
              // typed result.
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor keeps this factory purely static, so the discount-step
             * creators above are called without an instance.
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
         * Creates a detached invoice row with no child elements. Every optional element reads as
         * unset until its set or addNew method is called, and every repeated list starts with size
         * zero.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType newInstance() {
          // Uses the calling thread's context type loader to create an object of the
          // InvoiceRowType SchemaType resolved in the interface's static field, with null options
          // so defaults apply. The cast throws ClassCastException if the created object does not
          // implement this interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the default creation, but the supplied XmlOptions are handed to the loader for
         * this creation only.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's options together with the fixed row type, so options can adjust
          // how the object is created but not which schema type it has.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string in memory and returns the content typed as an invoice row.
          // Text that is not well-formed XML raises XmlException rather than returning null. With
          // these default options the result is not checked against the schema, so validate() on
          // the returned XmlObject must be called to confirm it conforms.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same as parsing a string, but XmlOptions control loading. For example, an error listener
         * set on the options collects error details, and setLoadLineNumbers keeps line information
         * for later error messages.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the string, the row SchemaType and the caller's options to the context type
          // loader's parse, and casts the parsed object to InvoiceRowType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's bytes. A missing or unreadable file raises IOException,
          // and malformed content raises XmlException, so callers can tell I/O problems from
          // content problems by the exception type. Because bytes are read, the character encoding
          // comes from the XML declaration or byte-order mark, not from the platform default.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same as parsing a file, but XmlOptions apply. This is where to set, for example, an
         * error listener, when the file's problems should be gathered in detail instead of taken
         * only from the exception message.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands the file, this type and the options to the loader's file parse and narrows the
          // result to the row interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL and parses it. Connection and read failures arrive as
         * IOException, separate from the XmlException raised for content that cannot be parsed.
         * The fetch happens inside the call, so a slow source blocks the calling thread until it
         * completes or fails.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the context type loader's URL parse with null options and casts the
          // result to InvoiceRowType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Same as parsing from a URL, but the caller's XmlOptions apply to the fetched document.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the URL, the row SchemaType and the options to the loader, and returns the
          // typed row.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses XML from an open byte stream, taking the encoding from the XML declaration or
         * byte-order mark. The caller opened the stream, so wrapping this call in
         * try-with-resources guarantees the stream is closed whatever the library does with it.
         * Read errors raise IOException; unparseable content raises XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the context type loader's stream parse with default options and casts the
          // result to the row interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Same as the stream parse, but XmlOptions apply. setCharacterEncoding on the options is
         * the way to state an encoding for bytes whose declaration does not give one.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the stream, this type and the caller's options through to the loader unchanged
          // and returns the result as InvoiceRowType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character Reader. The characters are already decoded, so any encoding
         * named in the XML declaration is not used to decode them, and a wrongly configured Reader
         * produces wrong text rather than an error. Read failures raise IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Delegates to the loader's Reader parse with null options and casts the parsed object
          // to InvoiceRowType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Same as the Reader parse, but the caller's XmlOptions apply to loading.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the Reader, the row SchemaType and the options, and narrows the returned
          // object.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the row from an already positioned StAX reader, reading its events instead of raw
         * text. Only XmlException is declared, because the caller owns the reader and its
         * underlying source, and opening that source is not part of this call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Delegates to the loader's XMLStreamReader parse with default options and casts to
          // InvoiceRowType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Same as the StAX parse, but XmlOptions apply while the reader's events are loaded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the reader, this type and the options to the loader and returns the typed row.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the row from a DOM node, such as an element taken from a document that was
         * already parsed. This avoids serialising the node to text and parsing it again. Problems
         * are reported as XmlException only, since the node is already in memory.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Delegates to the loader's DOM parse with null options and narrows the result to the
          // row interface.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Same as the DOM parse, but XmlOptions apply to how the node's content is loaded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the node, the row SchemaType and the options, and returns the cast result.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's older XMLInputStream event API. It also declares that API's
          // XMLStreamException, which callers must handle alongside XmlException. It is marked
          // deprecated, so new code should use the XMLStreamReader overload instead.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same deprecated XMLInputStream parse, but the caller's XmlOptions are passed to the
          // loader before the result is cast to InvoiceRowType.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given XMLInputStream in one that checks its events against the invoice row
          // type as they are read. It returns the wrapping stream, not a parsed object, so the
          // check runs only while the caller consumes the stream. This is deprecated together with
          // the XMLInputStream API.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, but created with the caller's XmlOptions. Through these
          // options, an error listener can receive validation errors as the stream is consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor makes this outer factory purely static. All row creation and
         * parsing goes through its static methods, each of which uses the type field resolved when
         * InvoiceRowType is initialised.
         */
        private Factory() { } // No instance of this class allowed
    }
}
