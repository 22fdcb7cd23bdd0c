/*
 * XML Type:  InvoiceDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML InvoiceDetailsType(@).
 *
 * This is a complex type.
 */
public interface InvoiceDetailsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named schema type system is
     * looked up through this interface's own class loader, and the handle then selects this
     * complex type within it. The nested DefinitionDetails and DefinitionHeaderText types resolve
     * their own handles in the same system, and every factory method passes its field to the
     * loader. The system name and handles must therefore stay in step with the schema resources on
     * the class path. If the lookup throws, the first use of the interface fails with a class
     * initialization error that later calls cannot recover from.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceDetailsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("invoicedetailstypef978type");
    
    /**
     * Gets the "InvoiceTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType getInvoiceTypeCode();
    
    /**
     * Sets the "InvoiceTypeCode" element
     */
    void setInvoiceTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType invoiceTypeCode);
    
    /**
     * Appends and returns a new empty "InvoiceTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType addNewInvoiceTypeCode();
    
    /**
     * Gets the "InvoiceTypeText" element
     */
    java.lang.String getInvoiceTypeText();
    
    /**
     * Gets (as xml) the "InvoiceTypeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetInvoiceTypeText();
    
    /**
     * Sets the "InvoiceTypeText" element
     */
    void setInvoiceTypeText(java.lang.String invoiceTypeText);
    
    /**
     * Sets (as xml) the "InvoiceTypeText" element
     */
    void xsetInvoiceTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 invoiceTypeText);
    
    /**
     * Gets the "OriginCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType.Enum getOriginCode();
    
    /**
     * Gets (as xml) the "OriginCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType xgetOriginCode();
    
    /**
     * Sets the "OriginCode" element
     */
    void setOriginCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType.Enum originCode);
    
    /**
     * Sets (as xml) the "OriginCode" element
     */
    void xsetOriginCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType originCode);
    
    /**
     * Gets the "OriginText" element
     */
    java.lang.String getOriginText();
    
    /**
     * Gets (as xml) the "OriginText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOriginText();
    
    /**
     * True if has "OriginText" element
     */
    boolean isSetOriginText();
    
    /**
     * Sets the "OriginText" element
     */
    void setOriginText(java.lang.String originText);
    
    /**
     * Sets (as xml) the "OriginText" element
     */
    void xsetOriginText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 originText);
    
    /**
     * Unsets the "OriginText" element
     */
    void unsetOriginText();
    
    /**
     * Gets the "InvoiceNumber" element
     */
    java.lang.String getInvoiceNumber();
    
    /**
     * Gets (as xml) the "InvoiceNumber" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 xgetInvoiceNumber();
    
    /**
     * Sets the "InvoiceNumber" element
     */
    void setInvoiceNumber(java.lang.String invoiceNumber);
    
    /**
     * Sets (as xml) the "InvoiceNumber" element
     */
    void xsetInvoiceNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 invoiceNumber);
    
    /**
     * Gets the "InvoiceDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoiceDate();
    
    /**
     * Sets the "InvoiceDate" element
     */
    void setInvoiceDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoiceDate);
    
    /**
     * Appends and returns a new empty "InvoiceDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoiceDate();
    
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
     * Gets the "InvoicingPeriodStartDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoicingPeriodStartDate();
    
    /**
     * True if has "InvoicingPeriodStartDate" element
     */
    boolean isSetInvoicingPeriodStartDate();
    
    /**
     * Sets the "InvoicingPeriodStartDate" element
     */
    void setInvoicingPeriodStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoicingPeriodStartDate);
    
    /**
     * Appends and returns a new empty "InvoicingPeriodStartDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoicingPeriodStartDate();
    
    /**
     * Unsets the "InvoicingPeriodStartDate" element
     */
    void unsetInvoicingPeriodStartDate();
    
    /**
     * Gets the "InvoicingPeriodEndDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoicingPeriodEndDate();
    
    /**
     * True if has "InvoicingPeriodEndDate" element
     */
    boolean isSetInvoicingPeriodEndDate();
    
    /**
     * Sets the "InvoicingPeriodEndDate" element
     */
    void setInvoicingPeriodEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoicingPeriodEndDate);
    
    /**
     * Appends and returns a new empty "InvoicingPeriodEndDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoicingPeriodEndDate();
    
    /**
     * Unsets the "InvoicingPeriodEndDate" element
     */
    void unsetInvoicingPeriodEndDate();
    
    /**
     * Gets the "SellerReferenceIdentifier" element
     */
    java.lang.String getSellerReferenceIdentifier();
    
    /**
     * Gets (as xml) the "SellerReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerReferenceIdentifier();
    
    /**
     * True if has "SellerReferenceIdentifier" element
     */
    boolean isSetSellerReferenceIdentifier();
    
    /**
     * Sets the "SellerReferenceIdentifier" element
     */
    void setSellerReferenceIdentifier(java.lang.String sellerReferenceIdentifier);
    
    /**
     * Sets (as xml) the "SellerReferenceIdentifier" element
     */
    void xsetSellerReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerReferenceIdentifier);
    
    /**
     * Unsets the "SellerReferenceIdentifier" element
     */
    void unsetSellerReferenceIdentifier();
    
    /**
     * Gets the "SellerReferenceIdentifierUrlText" element
     */
    java.lang.String getSellerReferenceIdentifierUrlText();
    
    /**
     * Gets (as xml) the "SellerReferenceIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerReferenceIdentifierUrlText();
    
    /**
     * True if has "SellerReferenceIdentifierUrlText" element
     */
    boolean isSetSellerReferenceIdentifierUrlText();
    
    /**
     * Sets the "SellerReferenceIdentifierUrlText" element
     */
    void setSellerReferenceIdentifierUrlText(java.lang.String sellerReferenceIdentifierUrlText);
    
    /**
     * Sets (as xml) the "SellerReferenceIdentifierUrlText" element
     */
    void xsetSellerReferenceIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerReferenceIdentifierUrlText);
    
    /**
     * Unsets the "SellerReferenceIdentifierUrlText" element
     */
    void unsetSellerReferenceIdentifierUrlText();
    
    /**
     * Gets the "BuyersSellerIdentifier" element
     */
    java.lang.String getBuyersSellerIdentifier();
    
    /**
     * Gets (as xml) the "BuyersSellerIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyersSellerIdentifier();
    
    /**
     * True if has "BuyersSellerIdentifier" element
     */
    boolean isSetBuyersSellerIdentifier();
    
    /**
     * Sets the "BuyersSellerIdentifier" element
     */
    void setBuyersSellerIdentifier(java.lang.String buyersSellerIdentifier);
    
    /**
     * Sets (as xml) the "BuyersSellerIdentifier" element
     */
    void xsetBuyersSellerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyersSellerIdentifier);
    
    /**
     * Unsets the "BuyersSellerIdentifier" element
     */
    void unsetBuyersSellerIdentifier();
    
    /**
     * Gets the "SellersBuyerIdentifier" element
     */
    java.lang.String getSellersBuyerIdentifier();
    
    /**
     * Gets (as xml) the "SellersBuyerIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellersBuyerIdentifier();
    
    /**
     * True if has "SellersBuyerIdentifier" element
     */
    boolean isSetSellersBuyerIdentifier();
    
    /**
     * Sets the "SellersBuyerIdentifier" element
     */
    void setSellersBuyerIdentifier(java.lang.String sellersBuyerIdentifier);
    
    /**
     * Sets (as xml) the "SellersBuyerIdentifier" element
     */
    void xsetSellersBuyerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellersBuyerIdentifier);
    
    /**
     * Unsets the "SellersBuyerIdentifier" element
     */
    void unsetSellersBuyerIdentifier();
    
    /**
     * Gets the "OrderIdentifier" element
     */
    java.lang.String getOrderIdentifier();
    
    /**
     * Gets (as xml) the "OrderIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOrderIdentifier();
    
    /**
     * True if has "OrderIdentifier" element
     */
    boolean isSetOrderIdentifier();
    
    /**
     * Sets the "OrderIdentifier" element
     */
    void setOrderIdentifier(java.lang.String orderIdentifier);
    
    /**
     * Sets (as xml) the "OrderIdentifier" element
     */
    void xsetOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 orderIdentifier);
    
    /**
     * Unsets the "OrderIdentifier" element
     */
    void unsetOrderIdentifier();
    
    /**
     * Gets the "OrderIdentifierUrlText" element
     */
    java.lang.String getOrderIdentifierUrlText();
    
    /**
     * Gets (as xml) the "OrderIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetOrderIdentifierUrlText();
    
    /**
     * True if has "OrderIdentifierUrlText" element
     */
    boolean isSetOrderIdentifierUrlText();
    
    /**
     * Sets the "OrderIdentifierUrlText" element
     */
    void setOrderIdentifierUrlText(java.lang.String orderIdentifierUrlText);
    
    /**
     * Sets (as xml) the "OrderIdentifierUrlText" element
     */
    void xsetOrderIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 orderIdentifierUrlText);
    
    /**
     * Unsets the "OrderIdentifierUrlText" element
     */
    void unsetOrderIdentifierUrlText();
    
    /**
     * Gets the "OrderDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getOrderDate();
    
    /**
     * True if has "OrderDate" element
     */
    boolean isSetOrderDate();
    
    /**
     * Sets the "OrderDate" element
     */
    void setOrderDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date orderDate);
    
    /**
     * Appends and returns a new empty "OrderDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewOrderDate();
    
    /**
     * Unsets the "OrderDate" element
     */
    void unsetOrderDate();
    
    /**
     * Gets the "OrdererName" element
     */
    java.lang.String getOrdererName();
    
    /**
     * Gets (as xml) the "OrdererName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOrdererName();
    
    /**
     * True if has "OrdererName" element
     */
    boolean isSetOrdererName();
    
    /**
     * Sets the "OrdererName" element
     */
    void setOrdererName(java.lang.String ordererName);
    
    /**
     * Sets (as xml) the "OrdererName" element
     */
    void xsetOrdererName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 ordererName);
    
    /**
     * Unsets the "OrdererName" element
     */
    void unsetOrdererName();
    
    /**
     * Gets the "SalesPersonName" element
     */
    java.lang.String getSalesPersonName();
    
    /**
     * Gets (as xml) the "SalesPersonName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSalesPersonName();
    
    /**
     * True if has "SalesPersonName" element
     */
    boolean isSetSalesPersonName();
    
    /**
     * Sets the "SalesPersonName" element
     */
    void setSalesPersonName(java.lang.String salesPersonName);
    
    /**
     * Sets (as xml) the "SalesPersonName" element
     */
    void xsetSalesPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 salesPersonName);
    
    /**
     * Unsets the "SalesPersonName" element
     */
    void unsetSalesPersonName();
    
    /**
     * Gets the "OrderConfirmationIdentifier" element
     */
    java.lang.String getOrderConfirmationIdentifier();
    
    /**
     * Gets (as xml) the "OrderConfirmationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOrderConfirmationIdentifier();
    
    /**
     * True if has "OrderConfirmationIdentifier" element
     */
    boolean isSetOrderConfirmationIdentifier();
    
    /**
     * Sets the "OrderConfirmationIdentifier" element
     */
    void setOrderConfirmationIdentifier(java.lang.String orderConfirmationIdentifier);
    
    /**
     * Sets (as xml) the "OrderConfirmationIdentifier" element
     */
    void xsetOrderConfirmationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 orderConfirmationIdentifier);
    
    /**
     * Unsets the "OrderConfirmationIdentifier" element
     */
    void unsetOrderConfirmationIdentifier();
    
    /**
     * Gets the "OrderConfirmationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getOrderConfirmationDate();
    
    /**
     * True if has "OrderConfirmationDate" element
     */
    boolean isSetOrderConfirmationDate();
    
    /**
     * Sets the "OrderConfirmationDate" element
     */
    void setOrderConfirmationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date orderConfirmationDate);
    
    /**
     * Appends and returns a new empty "OrderConfirmationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewOrderConfirmationDate();
    
    /**
     * Unsets the "OrderConfirmationDate" element
     */
    void unsetOrderConfirmationDate();
    
    /**
     * Gets the "AgreementIdentifier" element
     */
    java.lang.String getAgreementIdentifier();
    
    /**
     * Gets (as xml) the "AgreementIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAgreementIdentifier();
    
    /**
     * True if has "AgreementIdentifier" element
     */
    boolean isSetAgreementIdentifier();
    
    /**
     * Sets the "AgreementIdentifier" element
     */
    void setAgreementIdentifier(java.lang.String agreementIdentifier);
    
    /**
     * Sets (as xml) the "AgreementIdentifier" element
     */
    void xsetAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 agreementIdentifier);
    
    /**
     * Unsets the "AgreementIdentifier" element
     */
    void unsetAgreementIdentifier();
    
    /**
     * Gets the "AgreementIdentifierUrlText" element
     */
    java.lang.String getAgreementIdentifierUrlText();
    
    /**
     * Gets (as xml) the "AgreementIdentifierUrlText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetAgreementIdentifierUrlText();
    
    /**
     * True if has "AgreementIdentifierUrlText" element
     */
    boolean isSetAgreementIdentifierUrlText();
    
    /**
     * Sets the "AgreementIdentifierUrlText" element
     */
    void setAgreementIdentifierUrlText(java.lang.String agreementIdentifierUrlText);
    
    /**
     * Sets (as xml) the "AgreementIdentifierUrlText" element
     */
    void xsetAgreementIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 agreementIdentifierUrlText);
    
    /**
     * Unsets the "AgreementIdentifierUrlText" element
     */
    void unsetAgreementIdentifierUrlText();
    
    /**
     * Gets the "AgreementTypeText" element
     */
    java.lang.String getAgreementTypeText();
    
    /**
     * Gets (as xml) the "AgreementTypeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAgreementTypeText();
    
    /**
     * True if has "AgreementTypeText" element
     */
    boolean isSetAgreementTypeText();
    
    /**
     * Sets the "AgreementTypeText" element
     */
    void setAgreementTypeText(java.lang.String agreementTypeText);
    
    /**
     * Sets (as xml) the "AgreementTypeText" element
     */
    void xsetAgreementTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 agreementTypeText);
    
    /**
     * Unsets the "AgreementTypeText" element
     */
    void unsetAgreementTypeText();
    
    /**
     * Gets the "AgreementTypeCode" element
     */
    java.lang.String getAgreementTypeCode();
    
    /**
     * Gets (as xml) the "AgreementTypeCode" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAgreementTypeCode();
    
    /**
     * True if has "AgreementTypeCode" element
     */
    boolean isSetAgreementTypeCode();
    
    /**
     * Sets the "AgreementTypeCode" element
     */
    void setAgreementTypeCode(java.lang.String agreementTypeCode);
    
    /**
     * Sets (as xml) the "AgreementTypeCode" element
     */
    void xsetAgreementTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 agreementTypeCode);
    
    /**
     * Unsets the "AgreementTypeCode" element
     */
    void unsetAgreementTypeCode();
    
    /**
     * Gets the "AgreementDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getAgreementDate();
    
    /**
     * True if has "AgreementDate" element
     */
    boolean isSetAgreementDate();
    
    /**
     * Sets the "AgreementDate" element
     */
    void setAgreementDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date agreementDate);
    
    /**
     * Appends and returns a new empty "AgreementDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewAgreementDate();
    
    /**
     * Unsets the "AgreementDate" element
     */
    void unsetAgreementDate();
    
    /**
     * Gets the "NotificationIdentifier" element
     */
    java.lang.String getNotificationIdentifier();
    
    /**
     * Gets (as xml) the "NotificationIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetNotificationIdentifier();
    
    /**
     * True if has "NotificationIdentifier" element
     */
    boolean isSetNotificationIdentifier();
    
    /**
     * Sets the "NotificationIdentifier" element
     */
    void setNotificationIdentifier(java.lang.String notificationIdentifier);
    
    /**
     * Sets (as xml) the "NotificationIdentifier" element
     */
    void xsetNotificationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 notificationIdentifier);
    
    /**
     * Unsets the "NotificationIdentifier" element
     */
    void unsetNotificationIdentifier();
    
    /**
     * Gets the "NotificationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getNotificationDate();
    
    /**
     * True if has "NotificationDate" element
     */
    boolean isSetNotificationDate();
    
    /**
     * Sets the "NotificationDate" element
     */
    void setNotificationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date notificationDate);
    
    /**
     * Appends and returns a new empty "NotificationDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewNotificationDate();
    
    /**
     * Unsets the "NotificationDate" element
     */
    void unsetNotificationDate();
    
    /**
     * Gets the "RegistrationNumberIdentifier" element
     */
    java.lang.String getRegistrationNumberIdentifier();
    
    /**
     * Gets (as xml) the "RegistrationNumberIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRegistrationNumberIdentifier();
    
    /**
     * True if has "RegistrationNumberIdentifier" element
     */
    boolean isSetRegistrationNumberIdentifier();
    
    /**
     * Sets the "RegistrationNumberIdentifier" element
     */
    void setRegistrationNumberIdentifier(java.lang.String registrationNumberIdentifier);
    
    /**
     * Sets (as xml) the "RegistrationNumberIdentifier" element
     */
    void xsetRegistrationNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 registrationNumberIdentifier);
    
    /**
     * Unsets the "RegistrationNumberIdentifier" element
     */
    void unsetRegistrationNumberIdentifier();
    
    /**
     * Gets the "ControllerIdentifier" element
     */
    java.lang.String getControllerIdentifier();
    
    /**
     * Gets (as xml) the "ControllerIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetControllerIdentifier();
    
    /**
     * True if has "ControllerIdentifier" element
     */
    boolean isSetControllerIdentifier();
    
    /**
     * Sets the "ControllerIdentifier" element
     */
    void setControllerIdentifier(java.lang.String controllerIdentifier);
    
    /**
     * Sets (as xml) the "ControllerIdentifier" element
     */
    void xsetControllerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 controllerIdentifier);
    
    /**
     * Unsets the "ControllerIdentifier" element
     */
    void unsetControllerIdentifier();
    
    /**
     * Gets the "ControllerName" element
     */
    java.lang.String getControllerName();
    
    /**
     * Gets (as xml) the "ControllerName" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetControllerName();
    
    /**
     * True if has "ControllerName" element
     */
    boolean isSetControllerName();
    
    /**
     * Sets the "ControllerName" element
     */
    void setControllerName(java.lang.String controllerName);
    
    /**
     * Sets (as xml) the "ControllerName" element
     */
    void xsetControllerName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 controllerName);
    
    /**
     * Unsets the "ControllerName" element
     */
    void unsetControllerName();
    
    /**
     * Gets the "ControlDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getControlDate();
    
    /**
     * True if has "ControlDate" element
     */
    boolean isSetControlDate();
    
    /**
     * Sets the "ControlDate" element
     */
    void setControlDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date controlDate);
    
    /**
     * Appends and returns a new empty "ControlDate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewControlDate();
    
    /**
     * Unsets the "ControlDate" element
     */
    void unsetControlDate();
    
    /**
     * Gets the "BuyerReferenceIdentifier" element
     */
    java.lang.String getBuyerReferenceIdentifier();
    
    /**
     * Gets (as xml) the "BuyerReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerReferenceIdentifier();
    
    /**
     * True if has "BuyerReferenceIdentifier" element
     */
    boolean isSetBuyerReferenceIdentifier();
    
    /**
     * Sets the "BuyerReferenceIdentifier" element
     */
    void setBuyerReferenceIdentifier(java.lang.String buyerReferenceIdentifier);
    
    /**
     * Sets (as xml) the "BuyerReferenceIdentifier" element
     */
    void xsetBuyerReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerReferenceIdentifier);
    
    /**
     * Unsets the "BuyerReferenceIdentifier" element
     */
    void unsetBuyerReferenceIdentifier();
    
    /**
     * Gets the "ProjectReferenceIdentifier" element
     */
    java.lang.String getProjectReferenceIdentifier();
    
    /**
     * Gets (as xml) the "ProjectReferenceIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetProjectReferenceIdentifier();
    
    /**
     * True if has "ProjectReferenceIdentifier" element
     */
    boolean isSetProjectReferenceIdentifier();
    
    /**
     * Sets the "ProjectReferenceIdentifier" element
     */
    void setProjectReferenceIdentifier(java.lang.String projectReferenceIdentifier);
    
    /**
     * Sets (as xml) the "ProjectReferenceIdentifier" element
     */
    void xsetProjectReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 projectReferenceIdentifier);
    
    /**
     * Unsets the "ProjectReferenceIdentifier" element
     */
    void unsetProjectReferenceIdentifier();
    
    /**
     * Gets a List of "DefinitionDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails> getDefinitionDetailsList();
    
    /**
     * Gets array of all "DefinitionDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails[] getDefinitionDetailsArray();
    
    /**
     * Gets ith "DefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails getDefinitionDetailsArray(int i);
    
    /**
     * Returns number of "DefinitionDetails" element
     */
    int sizeOfDefinitionDetailsArray();
    
    /**
     * Sets array of all "DefinitionDetails" element
     */
    void setDefinitionDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails[] definitionDetailsArray);
    
    /**
     * Sets ith "DefinitionDetails" element
     */
    void setDefinitionDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails definitionDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails insertNewDefinitionDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DefinitionDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails addNewDefinitionDetails();
    
    /**
     * Removes the ith "DefinitionDetails" element
     */
    void removeDefinitionDetails(int i);
    
    /**
     * Gets the "InvoiceTotalVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalVatExcludedAmount();
    
    /**
     * True if has "InvoiceTotalVatExcludedAmount" element
     */
    boolean isSetInvoiceTotalVatExcludedAmount();
    
    /**
     * Sets the "InvoiceTotalVatExcludedAmount" element
     */
    void setInvoiceTotalVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalVatExcludedAmount);
    
    /**
     * Appends and returns a new empty "InvoiceTotalVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalVatExcludedAmount();
    
    /**
     * Unsets the "InvoiceTotalVatExcludedAmount" element
     */
    void unsetInvoiceTotalVatExcludedAmount();
    
    /**
     * Gets the "InvoiceTotalVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalVatAmount();
    
    /**
     * True if has "InvoiceTotalVatAmount" element
     */
    boolean isSetInvoiceTotalVatAmount();
    
    /**
     * Sets the "InvoiceTotalVatAmount" element
     */
    void setInvoiceTotalVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalVatAmount);
    
    /**
     * Appends and returns a new empty "InvoiceTotalVatAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalVatAmount();
    
    /**
     * Unsets the "InvoiceTotalVatAmount" element
     */
    void unsetInvoiceTotalVatAmount();
    
    /**
     * Gets the "InvoiceTotalVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalVatIncludedAmount();
    
    /**
     * Sets the "InvoiceTotalVatIncludedAmount" element
     */
    void setInvoiceTotalVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalVatIncludedAmount);
    
    /**
     * Appends and returns a new empty "InvoiceTotalVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalVatIncludedAmount();
    
    /**
     * Gets the "InvoiceTotalRoundoffAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalRoundoffAmount();
    
    /**
     * True if has "InvoiceTotalRoundoffAmount" element
     */
    boolean isSetInvoiceTotalRoundoffAmount();
    
    /**
     * Sets the "InvoiceTotalRoundoffAmount" element
     */
    void setInvoiceTotalRoundoffAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalRoundoffAmount);
    
    /**
     * Appends and returns a new empty "InvoiceTotalRoundoffAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalRoundoffAmount();
    
    /**
     * Unsets the "InvoiceTotalRoundoffAmount" element
     */
    void unsetInvoiceTotalRoundoffAmount();
    
    /**
     * Gets the "ExchangeRate" element
     */
    java.lang.String getExchangeRate();
    
    /**
     * Gets (as xml) the "ExchangeRate" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate xgetExchangeRate();
    
    /**
     * True if has "ExchangeRate" element
     */
    boolean isSetExchangeRate();
    
    /**
     * Sets the "ExchangeRate" element
     */
    void setExchangeRate(java.lang.String exchangeRate);
    
    /**
     * Sets (as xml) the "ExchangeRate" element
     */
    void xsetExchangeRate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate exchangeRate);
    
    /**
     * Unsets the "ExchangeRate" element
     */
    void unsetExchangeRate();
    
    /**
     * Gets the "OtherCurrencyAmountVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getOtherCurrencyAmountVatExcludedAmount();
    
    /**
     * True if has "OtherCurrencyAmountVatExcludedAmount" element
     */
    boolean isSetOtherCurrencyAmountVatExcludedAmount();
    
    /**
     * Sets the "OtherCurrencyAmountVatExcludedAmount" element
     */
    void setOtherCurrencyAmountVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount otherCurrencyAmountVatExcludedAmount);
    
    /**
     * Appends and returns a new empty "OtherCurrencyAmountVatExcludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewOtherCurrencyAmountVatExcludedAmount();
    
    /**
     * Unsets the "OtherCurrencyAmountVatExcludedAmount" element
     */
    void unsetOtherCurrencyAmountVatExcludedAmount();
    
    /**
     * Gets the "OtherCurrencyAmountVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getOtherCurrencyAmountVatIncludedAmount();
    
    /**
     * True if has "OtherCurrencyAmountVatIncludedAmount" element
     */
    boolean isSetOtherCurrencyAmountVatIncludedAmount();
    
    /**
     * Sets the "OtherCurrencyAmountVatIncludedAmount" element
     */
    void setOtherCurrencyAmountVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount otherCurrencyAmountVatIncludedAmount);
    
    /**
     * Appends and returns a new empty "OtherCurrencyAmountVatIncludedAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewOtherCurrencyAmountVatIncludedAmount();
    
    /**
     * Unsets the "OtherCurrencyAmountVatIncludedAmount" element
     */
    void unsetOtherCurrencyAmountVatIncludedAmount();
    
    /**
     * Gets the "CreditLimitAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCreditLimitAmount();
    
    /**
     * True if has "CreditLimitAmount" element
     */
    boolean isSetCreditLimitAmount();
    
    /**
     * Sets the "CreditLimitAmount" element
     */
    void setCreditLimitAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount creditLimitAmount);
    
    /**
     * Appends and returns a new empty "CreditLimitAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCreditLimitAmount();
    
    /**
     * Unsets the "CreditLimitAmount" element
     */
    void unsetCreditLimitAmount();
    
    /**
     * Gets the "CreditInterestPercent" element
     */
    java.lang.String getCreditInterestPercent();
    
    /**
     * Gets (as xml) the "CreditInterestPercent" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetCreditInterestPercent();
    
    /**
     * True if has "CreditInterestPercent" element
     */
    boolean isSetCreditInterestPercent();
    
    /**
     * Sets the "CreditInterestPercent" element
     */
    void setCreditInterestPercent(java.lang.String creditInterestPercent);
    
    /**
     * Sets (as xml) the "CreditInterestPercent" element
     */
    void xsetCreditInterestPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage creditInterestPercent);
    
    /**
     * Unsets the "CreditInterestPercent" element
     */
    void unsetCreditInterestPercent();
    
    /**
     * Gets the "OperationLimitAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getOperationLimitAmount();
    
    /**
     * True if has "OperationLimitAmount" element
     */
    boolean isSetOperationLimitAmount();
    
    /**
     * Sets the "OperationLimitAmount" element
     */
    void setOperationLimitAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount operationLimitAmount);
    
    /**
     * Appends and returns a new empty "OperationLimitAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewOperationLimitAmount();
    
    /**
     * Unsets the "OperationLimitAmount" element
     */
    void unsetOperationLimitAmount();
    
    /**
     * Gets the "MonthlyAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getMonthlyAmount();
    
    /**
     * True if has "MonthlyAmount" element
     */
    boolean isSetMonthlyAmount();
    
    /**
     * Sets the "MonthlyAmount" element
     */
    void setMonthlyAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount monthlyAmount);
    
    /**
     * Appends and returns a new empty "MonthlyAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewMonthlyAmount();
    
    /**
     * Unsets the "MonthlyAmount" element
     */
    void unsetMonthlyAmount();
    
    /**
     * Gets the "ShortProposedAccountIdentifier" element
     */
    java.lang.String getShortProposedAccountIdentifier();
    
    /**
     * Gets (as xml) the "ShortProposedAccountIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetShortProposedAccountIdentifier();
    
    /**
     * True if has "ShortProposedAccountIdentifier" element
     */
    boolean isSetShortProposedAccountIdentifier();
    
    /**
     * Sets the "ShortProposedAccountIdentifier" element
     */
    void setShortProposedAccountIdentifier(java.lang.String shortProposedAccountIdentifier);
    
    /**
     * Sets (as xml) the "ShortProposedAccountIdentifier" element
     */
    void xsetShortProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 shortProposedAccountIdentifier);
    
    /**
     * Unsets the "ShortProposedAccountIdentifier" element
     */
    void unsetShortProposedAccountIdentifier();
    
    /**
     * Gets the "NormalProposedAccountIdentifier" element
     */
    java.lang.String getNormalProposedAccountIdentifier();
    
    /**
     * Gets (as xml) the "NormalProposedAccountIdentifier" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetNormalProposedAccountIdentifier();
    
    /**
     * True if has "NormalProposedAccountIdentifier" element
     */
    boolean isSetNormalProposedAccountIdentifier();
    
    /**
     * Sets the "NormalProposedAccountIdentifier" element
     */
    void setNormalProposedAccountIdentifier(java.lang.String normalProposedAccountIdentifier);
    
    /**
     * Sets (as xml) the "NormalProposedAccountIdentifier" element
     */
    void xsetNormalProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 normalProposedAccountIdentifier);
    
    /**
     * Unsets the "NormalProposedAccountIdentifier" element
     */
    void unsetNormalProposedAccountIdentifier();
    
    /**
     * Gets the "ProposedAccountText" element
     */
    java.lang.String getProposedAccountText();
    
    /**
     * Gets (as xml) the "ProposedAccountText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetProposedAccountText();
    
    /**
     * True if has "ProposedAccountText" element
     */
    boolean isSetProposedAccountText();
    
    /**
     * Sets the "ProposedAccountText" element
     */
    void setProposedAccountText(java.lang.String proposedAccountText);
    
    /**
     * Sets (as xml) the "ProposedAccountText" element
     */
    void xsetProposedAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 proposedAccountText);
    
    /**
     * Unsets the "ProposedAccountText" element
     */
    void unsetProposedAccountText();
    
    /**
     * Gets the "AccountDimensionText" element
     */
    java.lang.String getAccountDimensionText();
    
    /**
     * Gets (as xml) the "AccountDimensionText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAccountDimensionText();
    
    /**
     * True if has "AccountDimensionText" element
     */
    boolean isSetAccountDimensionText();
    
    /**
     * Sets the "AccountDimensionText" element
     */
    void setAccountDimensionText(java.lang.String accountDimensionText);
    
    /**
     * Sets (as xml) the "AccountDimensionText" element
     */
    void xsetAccountDimensionText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 accountDimensionText);
    
    /**
     * Unsets the "AccountDimensionText" element
     */
    void unsetAccountDimensionText();
    
    /**
     * Gets the "SellerAccountText" element
     */
    java.lang.String getSellerAccountText();
    
    /**
     * Gets (as xml) the "SellerAccountText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerAccountText();
    
    /**
     * True if has "SellerAccountText" element
     */
    boolean isSetSellerAccountText();
    
    /**
     * Sets the "SellerAccountText" element
     */
    void setSellerAccountText(java.lang.String sellerAccountText);
    
    /**
     * Sets (as xml) the "SellerAccountText" element
     */
    void xsetSellerAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerAccountText);
    
    /**
     * Unsets the "SellerAccountText" element
     */
    void unsetSellerAccountText();
    
    /**
     * Gets a List of "VatSpecificationDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType> getVatSpecificationDetailsList();
    
    /**
     * Gets array of all "VatSpecificationDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType[] getVatSpecificationDetailsArray();
    
    /**
     * Gets ith "VatSpecificationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType getVatSpecificationDetailsArray(int i);
    
    /**
     * Returns number of "VatSpecificationDetails" element
     */
    int sizeOfVatSpecificationDetailsArray();
    
    /**
     * Sets array of all "VatSpecificationDetails" element
     */
    void setVatSpecificationDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType[] vatSpecificationDetailsArray);
    
    /**
     * Sets ith "VatSpecificationDetails" element
     */
    void setVatSpecificationDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType vatSpecificationDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "VatSpecificationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType insertNewVatSpecificationDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "VatSpecificationDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType addNewVatSpecificationDetails();
    
    /**
     * Removes the ith "VatSpecificationDetails" element
     */
    void removeVatSpecificationDetails(int i);
    
    /**
     * Gets a List of "InvoiceFreeText" elements
     */
    java.util.List<java.lang.String> getInvoiceFreeTextList();
    
    /**
     * Gets array of all "InvoiceFreeText" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getInvoiceFreeTextArray();
    
    /**
     * Gets ith "InvoiceFreeText" element
     */
    java.lang.String getInvoiceFreeTextArray(int i);
    
    /**
     * Gets (as xml) a List of "InvoiceFreeText" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetInvoiceFreeTextList();
    
    /**
     * Gets (as xml) array of all "InvoiceFreeText" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetInvoiceFreeTextArray();
    
    /**
     * Gets (as xml) ith "InvoiceFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetInvoiceFreeTextArray(int i);
    
    /**
     * Returns number of "InvoiceFreeText" element
     */
    int sizeOfInvoiceFreeTextArray();
    
    /**
     * Sets array of all "InvoiceFreeText" element
     */
    void setInvoiceFreeTextArray(java.lang.String[] invoiceFreeTextArray);
    
    /**
     * Sets ith "InvoiceFreeText" element
     */
    void setInvoiceFreeTextArray(int i, java.lang.String invoiceFreeText);
    
    /**
     * Sets (as xml) array of all "InvoiceFreeText" element
     */
    void xsetInvoiceFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] invoiceFreeTextArray);
    
    /**
     * Sets (as xml) ith "InvoiceFreeText" element
     */
    void xsetInvoiceFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 invoiceFreeText);
    
    /**
     * Inserts the value as the ith "InvoiceFreeText" element
     */
    void insertInvoiceFreeText(int i, java.lang.String invoiceFreeText);
    
    /**
     * Appends the value as the last "InvoiceFreeText" element
     */
    void addInvoiceFreeText(java.lang.String invoiceFreeText);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewInvoiceFreeText(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewInvoiceFreeText();
    
    /**
     * Removes the ith "InvoiceFreeText" element
     */
    void removeInvoiceFreeText(int i);
    
    /**
     * Gets the "InvoiceVatFreeText" element
     */
    java.lang.String getInvoiceVatFreeText();
    
    /**
     * Gets (as xml) the "InvoiceVatFreeText" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetInvoiceVatFreeText();
    
    /**
     * True if has "InvoiceVatFreeText" element
     */
    boolean isSetInvoiceVatFreeText();
    
    /**
     * Sets the "InvoiceVatFreeText" element
     */
    void setInvoiceVatFreeText(java.lang.String invoiceVatFreeText);
    
    /**
     * Sets (as xml) the "InvoiceVatFreeText" element
     */
    void xsetInvoiceVatFreeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 invoiceVatFreeText);
    
    /**
     * Unsets the "InvoiceVatFreeText" element
     */
    void unsetInvoiceVatFreeText();
    
    /**
     * Gets a List of "PaymentTermsDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType> getPaymentTermsDetailsList();
    
    /**
     * Gets array of all "PaymentTermsDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType[] getPaymentTermsDetailsArray();
    
    /**
     * Gets ith "PaymentTermsDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType getPaymentTermsDetailsArray(int i);
    
    /**
     * Returns number of "PaymentTermsDetails" element
     */
    int sizeOfPaymentTermsDetailsArray();
    
    /**
     * Sets array of all "PaymentTermsDetails" element
     */
    void setPaymentTermsDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType[] paymentTermsDetailsArray);
    
    /**
     * Sets ith "PaymentTermsDetails" element
     */
    void setPaymentTermsDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType paymentTermsDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentTermsDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType insertNewPaymentTermsDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentTermsDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType addNewPaymentTermsDetails();
    
    /**
     * Removes the ith "PaymentTermsDetails" element
     */
    void removePaymentTermsDetails(int i);
    
    /**
     * Gets a List of "DiscountDetails" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType> getDiscountDetailsList();
    
    /**
     * Gets array of all "DiscountDetails" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType[] getDiscountDetailsArray();
    
    /**
     * Gets ith "DiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType getDiscountDetailsArray(int i);
    
    /**
     * Returns number of "DiscountDetails" element
     */
    int sizeOfDiscountDetailsArray();
    
    /**
     * Sets array of all "DiscountDetails" element
     */
    void setDiscountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType[] discountDetailsArray);
    
    /**
     * Sets ith "DiscountDetails" element
     */
    void setDiscountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType discountDetails);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType insertNewDiscountDetails(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DiscountDetails" element
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType addNewDiscountDetails();
    
    /**
     * Removes the ith "DiscountDetails" element
     */
    void removeDiscountDetails(int i);
    
    /**
     * An XML DefinitionDetails(@).
     *
     * This is a complex type.
     */
    public interface DefinitionDetails extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Resolves the nested DefinitionDetails type from the same schema type system but under
         * its own handle. Its values are distinct from InvoiceDetailsType, and they are created
         * only through the Factory below or through the parent's addNewDefinitionDetails and
         * insertNewDefinitionDetails. The header text has no isSet or unset accessors, so a valid
         * value must contain it. DefinitionValue is optional and can be removed again with
         * unsetDefinitionValue.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DefinitionDetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("definitiondetails7e8delemtype");
        
        /**
         * Gets the "DefinitionHeaderText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText getDefinitionHeaderText();
        
        /**
         * Sets the "DefinitionHeaderText" element
         */
        void setDefinitionHeaderText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText definitionHeaderText);
        
        /**
         * Appends and returns a new empty "DefinitionHeaderText" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText addNewDefinitionHeaderText();
        
        /**
         * Gets the "DefinitionValue" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 getDefinitionValue();
        
        /**
         * True if has "DefinitionValue" element
         */
        boolean isSetDefinitionValue();
        
        /**
         * Sets the "DefinitionValue" element
         */
        void setDefinitionValue(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 definitionValue);
        
        /**
         * Appends and returns a new empty "DefinitionValue" element
         */
        dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 addNewDefinitionValue();
        
        /**
         * Unsets the "DefinitionValue" element
         */
        void unsetDefinitionValue();
        
        /**
         * An XML DefinitionHeaderText(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType$DefinitionDetails$DefinitionHeaderText.
         */
        public interface DefinitionHeaderText extends dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070
        {
            /**
             * Resolves the header text type, which extends GenericStringType070. A value carries
             * that type's string content plus one optional DefinitionCode attribute typed as
             * GenericTokenType120. Text and attribute are set independently, so a header may have
             * text and no code. isSetDefinitionCode tells the two cases apart, and
             * unsetDefinitionCode removes only the attribute, leaving the text as it was.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DefinitionHeaderText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("definitionheadertext84f4elemtype");
            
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
                 * Creates a standalone header text with empty content and no DefinitionCode
                 * attribute, using default options. This Factory has no parse methods, so header
                 * texts that come from XML are reached through getDefinitionHeaderText on a
                 * DefinitionDetails taken from a parsed InvoiceDetailsType.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText newInstance() {
                  // The instance comes from the type loader of the current thread's context class
                  // loader, while type above was resolved through this interface's own loader.
                  // Where the two loaders differ, the context loader must still see these classes,
                  // or creation or the cast fails.
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the no-argument form, but the caller's XmlOptions go to the loader
                 * unchanged. Passing null behaves like the overload above, which passes null
                 * itself.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * The private constructor leaves the two static methods as the only entry points,
                 * and the class is never instantiated.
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
             * Creates a detached DefinitionDetails with neither child present, so
             * getDefinitionHeaderText and getDefinitionValue return null until set or addNew calls
             * fill them. When building an invoice in place, addNewDefinitionDetails or
             * insertNewDefinitionDetails(i) on the parent returns an element already inside its
             * list. That is an alternative to creating one here and storing it with
             * setDefinitionDetailsArray.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Passes the caller's options through to the loader. The result is the same empty,
             * detached DefinitionDetails as the default overload, differing only in what the
             * options ask of the loader.
             */
            public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor keeps this holder from being instantiated, so only its
             * static methods are used.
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
         * Creates an empty InvoiceDetailsType with no child elements: single-valued getters return
         * null and every sizeOf...Array count is 0. Some elements have no isSet/unset pair:
         * InvoiceTypeCode, InvoiceTypeText, OriginCode, InvoiceNumber, InvoiceDate and
         * InvoiceTotalVatIncludedAmount. Each of these must be supplied before validate() on the
         * result can pass, while the other elements may stay absent. Setters and addNew methods
         * place each element at its position in the schema sequence, so the calls may come in any
         * order.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType newInstance() {
          // Built through the context type loader, not through the class loader that resolved
          // type. Both must see the same schema classes, or the cast to InvoiceDetailsType fails
          // with ClassCastException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same empty instance as above, but the caller's XmlOptions reach the loader as given. A
         * null argument is equivalent to the no-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text held wholly in memory as this complex type. Syntax errors and content the
          // loader cannot accept as this type come back as XmlException. A successful parse does
          // not by itself check that every required child is present, so call validate() on the
          // result when that matters.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options change how the loader reads the text, for instance collecting messages with
         * XmlOptions.setErrorListener or recording positions with setLoadLineNumbers. They are
         * forwarded untouched, and null behaves like the single-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file. A missing or unreadable file fails with IOException before any
          // XML is checked, while malformed or mismatched content fails with XmlException, so
          // callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant with options forwarded unchanged. Failures behave as in the single-argument
         * file overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens and reads the URL itself. Connection and access failures therefore
         * arrive as IOException, and malformed content as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with options forwarded unchanged. A null options argument matches the
         * single-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the XML parser determines the character encoding from the stream's
         * content. Parsing advances the caller's stream, so the same document cannot be read from
         * it a second time without reopening or resetting it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Stream variant with options forwarded unchanged. Encoding is still taken from the bytes
         * unless the options direct otherwise.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Characters arrive already decoded by the Reader. The Reader's charset, not any encoding
         * declared in the XML prologue, has already determined the text the loader sees.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with options forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from events pulled off the caller's StAX reader, which advances that
         * reader. No IOException is declared because the reader owns the underlying input.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with options forwarded unchanged. The reader is advanced just as in the
         * single-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Works from a DOM node already in memory, so only XmlException is declared. The node's
         * content is what the loader reads as this complex type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant with options forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated together with the XMLInputStream API it accepts. The XMLStreamReader
          // overloads above take the standard StAX reader and yield the same type.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream variant with options forwarded unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis that checks the events it passes on against
          // InvoiceDetailsType, instead of building an object. Like the XMLInputStream parse
          // overloads, it is deprecated.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating stream, with the caller's options forwarded
          // unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves the static creation and parse methods as the only way to
         * use this class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
