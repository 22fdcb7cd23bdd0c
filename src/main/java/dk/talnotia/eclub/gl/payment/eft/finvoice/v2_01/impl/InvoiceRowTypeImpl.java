/*
 * XML Type:  InvoiceRowType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceRowType(@).
 *
 * This is a complex type.
 */
public class InvoiceRowTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType
{
    private static final long serialVersionUID = 1L;
    
    public InvoiceRowTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName ROWSUBIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "RowSubIdentifier");
    private static final javax.xml.namespace.QName ARTICLEIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "ArticleIdentifier");
    private static final javax.xml.namespace.QName ARTICLEGROUPIDENTIFIER$4 = 
        new javax.xml.namespace.QName("", "ArticleGroupIdentifier");
    private static final javax.xml.namespace.QName ARTICLENAME$6 = 
        new javax.xml.namespace.QName("", "ArticleName");
    private static final javax.xml.namespace.QName ARTICLEINFOURLTEXT$8 = 
        new javax.xml.namespace.QName("", "ArticleInfoUrlText");
    private static final javax.xml.namespace.QName BUYERARTICLEIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "BuyerArticleIdentifier");
    private static final javax.xml.namespace.QName EANCODE$12 = 
        new javax.xml.namespace.QName("", "EanCode");
    private static final javax.xml.namespace.QName ROWREGISTRATIONNUMBERIDENTIFIER$14 = 
        new javax.xml.namespace.QName("", "RowRegistrationNumberIdentifier");
    private static final javax.xml.namespace.QName SERIALNUMBERIDENTIFIER$16 = 
        new javax.xml.namespace.QName("", "SerialNumberIdentifier");
    private static final javax.xml.namespace.QName ROWACTIONCODE$18 = 
        new javax.xml.namespace.QName("", "RowActionCode");
    private static final javax.xml.namespace.QName ROWDEFINITIONDETAILS$20 = 
        new javax.xml.namespace.QName("", "RowDefinitionDetails");
    private static final javax.xml.namespace.QName OFFEREDQUANTITY$22 = 
        new javax.xml.namespace.QName("", "OfferedQuantity");
    private static final javax.xml.namespace.QName DELIVEREDQUANTITY$24 = 
        new javax.xml.namespace.QName("", "DeliveredQuantity");
    private static final javax.xml.namespace.QName ORDEREDQUANTITY$26 = 
        new javax.xml.namespace.QName("", "OrderedQuantity");
    private static final javax.xml.namespace.QName CONFIRMEDQUANTITY$28 = 
        new javax.xml.namespace.QName("", "ConfirmedQuantity");
    private static final javax.xml.namespace.QName POSTDELIVEREDQUANTITY$30 = 
        new javax.xml.namespace.QName("", "PostDeliveredQuantity");
    private static final javax.xml.namespace.QName INVOICEDQUANTITY$32 = 
        new javax.xml.namespace.QName("", "InvoicedQuantity");
    private static final javax.xml.namespace.QName CREDITREQUESTEDQUANTITY$34 = 
        new javax.xml.namespace.QName("", "CreditRequestedQuantity");
    private static final javax.xml.namespace.QName RETURNEDQUANTITY$36 = 
        new javax.xml.namespace.QName("", "ReturnedQuantity");
    private static final javax.xml.namespace.QName STARTDATE$38 = 
        new javax.xml.namespace.QName("", "StartDate");
    private static final javax.xml.namespace.QName ENDDATE$40 = 
        new javax.xml.namespace.QName("", "EndDate");
    private static final javax.xml.namespace.QName UNITPRICEAMOUNT$42 = 
        new javax.xml.namespace.QName("", "UnitPriceAmount");
    private static final javax.xml.namespace.QName UNITPRICEVATINCLUDEDAMOUNT$44 = 
        new javax.xml.namespace.QName("", "UnitPriceVatIncludedAmount");
    private static final javax.xml.namespace.QName UNITPRICEBASEQUANTITY$46 = 
        new javax.xml.namespace.QName("", "UnitPriceBaseQuantity");
    private static final javax.xml.namespace.QName ROWIDENTIFIER$48 = 
        new javax.xml.namespace.QName("", "RowIdentifier");
    private static final javax.xml.namespace.QName ROWIDENTIFIERURLTEXT$50 = 
        new javax.xml.namespace.QName("", "RowIdentifierUrlText");
    private static final javax.xml.namespace.QName ROWORDERPOSITIONIDENTIFIER$52 = 
        new javax.xml.namespace.QName("", "RowOrderPositionIdentifier");
    private static final javax.xml.namespace.QName ROWIDENTIFIERDATE$54 = 
        new javax.xml.namespace.QName("", "RowIdentifierDate");
    private static final javax.xml.namespace.QName ROWPOSITIONIDENTIFIER$56 = 
        new javax.xml.namespace.QName("", "RowPositionIdentifier");
    private static final javax.xml.namespace.QName ORIGINALINVOICENUMBER$58 = 
        new javax.xml.namespace.QName("", "OriginalInvoiceNumber");
    private static final javax.xml.namespace.QName ROWORDERERNAME$60 = 
        new javax.xml.namespace.QName("", "RowOrdererName");
    private static final javax.xml.namespace.QName ROWSALESPERSONNAME$62 = 
        new javax.xml.namespace.QName("", "RowSalesPersonName");
    private static final javax.xml.namespace.QName ROWORDERCONFIRMATIONIDENTIFIER$64 = 
        new javax.xml.namespace.QName("", "RowOrderConfirmationIdentifier");
    private static final javax.xml.namespace.QName ROWORDERCONFIRMATIONDATE$66 = 
        new javax.xml.namespace.QName("", "RowOrderConfirmationDate");
    private static final javax.xml.namespace.QName ROWDELIVERYIDENTIFIER$68 = 
        new javax.xml.namespace.QName("", "RowDeliveryIdentifier");
    private static final javax.xml.namespace.QName ROWDELIVERYIDENTIFIERURLTEXT$70 = 
        new javax.xml.namespace.QName("", "RowDeliveryIdentifierUrlText");
    private static final javax.xml.namespace.QName ROWDELIVERYDATE$72 = 
        new javax.xml.namespace.QName("", "RowDeliveryDate");
    private static final javax.xml.namespace.QName ROWQUOTATIONIDENTIFIER$74 = 
        new javax.xml.namespace.QName("", "RowQuotationIdentifier");
    private static final javax.xml.namespace.QName ROWQUOTATIONIDENTIFIERURLTEXT$76 = 
        new javax.xml.namespace.QName("", "RowQuotationIdentifierUrlText");
    private static final javax.xml.namespace.QName ROWAGREEMENTIDENTIFIER$78 = 
        new javax.xml.namespace.QName("", "RowAgreementIdentifier");
    private static final javax.xml.namespace.QName ROWAGREEMENTIDENTIFIERURLTEXT$80 = 
        new javax.xml.namespace.QName("", "RowAgreementIdentifierUrlText");
    private static final javax.xml.namespace.QName ROWREQUESTOFQUOTATIONIDENTIFIER$82 = 
        new javax.xml.namespace.QName("", "RowRequestOfQuotationIdentifier");
    private static final javax.xml.namespace.QName ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84 = 
        new javax.xml.namespace.QName("", "RowRequestOfQuotationIdentifierUrlText");
    private static final javax.xml.namespace.QName ROWPRICELISTIDENTIFIER$86 = 
        new javax.xml.namespace.QName("", "RowPriceListIdentifier");
    private static final javax.xml.namespace.QName ROWPRICELISTIDENTIFIERURLTEXT$88 = 
        new javax.xml.namespace.QName("", "RowPriceListIdentifierUrlText");
    private static final javax.xml.namespace.QName ROWPROJECTREFERENCEIDENTIFIER$90 = 
        new javax.xml.namespace.QName("", "RowProjectReferenceIdentifier");
    private static final javax.xml.namespace.QName ROWOVERDUEPAYMENTDETAILS$92 = 
        new javax.xml.namespace.QName("", "RowOverDuePaymentDetails");
    private static final javax.xml.namespace.QName ROWANYPARTYDETAILS$94 = 
        new javax.xml.namespace.QName("", "RowAnyPartyDetails");
    private static final javax.xml.namespace.QName ROWDELIVERYDETAILS$96 = 
        new javax.xml.namespace.QName("", "RowDeliveryDetails");
    private static final javax.xml.namespace.QName ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98 = 
        new javax.xml.namespace.QName("", "RowShortProposedAccountIdentifier");
    private static final javax.xml.namespace.QName ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100 = 
        new javax.xml.namespace.QName("", "RowNormalProposedAccountIdentifier");
    private static final javax.xml.namespace.QName ROWPROPOSEDACCOUNTTEXT$102 = 
        new javax.xml.namespace.QName("", "RowProposedAccountText");
    private static final javax.xml.namespace.QName ROWACCOUNTDIMENSIONTEXT$104 = 
        new javax.xml.namespace.QName("", "RowAccountDimensionText");
    private static final javax.xml.namespace.QName ROWSELLERACCOUNTTEXT$106 = 
        new javax.xml.namespace.QName("", "RowSellerAccountText");
    private static final javax.xml.namespace.QName ROWFREETEXT$108 = 
        new javax.xml.namespace.QName("", "RowFreeText");
    private static final javax.xml.namespace.QName ROWUSEDQUANTITY$110 = 
        new javax.xml.namespace.QName("", "RowUsedQuantity");
    private static final javax.xml.namespace.QName ROWPREVIOUSMETERREADINGDATE$112 = 
        new javax.xml.namespace.QName("", "RowPreviousMeterReadingDate");
    private static final javax.xml.namespace.QName ROWLATESTMETERREADINGDATE$114 = 
        new javax.xml.namespace.QName("", "RowLatestMeterReadingDate");
    private static final javax.xml.namespace.QName ROWCALCULATEDQUANTITY$116 = 
        new javax.xml.namespace.QName("", "RowCalculatedQuantity");
    private static final javax.xml.namespace.QName ROWAVERAGEPRICEAMOUNT$118 = 
        new javax.xml.namespace.QName("", "RowAveragePriceAmount");
    private static final javax.xml.namespace.QName ROWDISCOUNTPERCENT$120 = 
        new javax.xml.namespace.QName("", "RowDiscountPercent");
    private static final javax.xml.namespace.QName ROWDISCOUNTAMOUNT$122 = 
        new javax.xml.namespace.QName("", "RowDiscountAmount");
    private static final javax.xml.namespace.QName ROWDISCOUNTTYPECODE$124 = 
        new javax.xml.namespace.QName("", "RowDiscountTypeCode");
    private static final javax.xml.namespace.QName ROWDISCOUNTTYPETEXT$126 = 
        new javax.xml.namespace.QName("", "RowDiscountTypeText");
    private static final javax.xml.namespace.QName ROWPROGRESSIVEDISCOUNTDETAILS$128 = 
        new javax.xml.namespace.QName("", "RowProgressiveDiscountDetails");
    private static final javax.xml.namespace.QName ROWVATRATEPERCENT$130 = 
        new javax.xml.namespace.QName("", "RowVatRatePercent");
    private static final javax.xml.namespace.QName ROWVATCODE$132 = 
        new javax.xml.namespace.QName("", "RowVatCode");
    private static final javax.xml.namespace.QName ROWVATAMOUNT$134 = 
        new javax.xml.namespace.QName("", "RowVatAmount");
    private static final javax.xml.namespace.QName ROWVATEXCLUDEDAMOUNT$136 = 
        new javax.xml.namespace.QName("", "RowVatExcludedAmount");
    private static final javax.xml.namespace.QName ROWAMOUNT$138 = 
        new javax.xml.namespace.QName("", "RowAmount");
    private static final javax.xml.namespace.QName ROWTRANSACTIONDETAILS$140 = 
        new javax.xml.namespace.QName("", "RowTransactionDetails");
    private static final javax.xml.namespace.QName SUBINVOICEROW$142 = 
        new javax.xml.namespace.QName("", "SubInvoiceRow");
    
    
    /**
     * Gets the "RowSubIdentifier" element
     */
    public java.lang.String getRowSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSUBIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowSubIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWSUBIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowSubIdentifier" element
     */
    public boolean isSetRowSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWSUBIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "RowSubIdentifier" element
     */
    public void setRowSubIdentifier(java.lang.String rowSubIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSUBIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWSUBIDENTIFIER$0);
            }
            target.setStringValue(rowSubIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowSubIdentifier" element
     */
    public void xsetRowSubIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowSubIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWSUBIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWSUBIDENTIFIER$0);
            }
            target.set(rowSubIdentifier);
        }
    }
    
    /**
     * Unsets the "RowSubIdentifier" element
     */
    public void unsetRowSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWSUBIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "ArticleIdentifier" element
     */
    public java.lang.String getArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLEIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ArticleIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ARTICLEIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ArticleIdentifier" element
     */
    public boolean isSetArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ARTICLEIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "ArticleIdentifier" element
     */
    public void setArticleIdentifier(java.lang.String articleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLEIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARTICLEIDENTIFIER$2);
            }
            target.setStringValue(articleIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ArticleIdentifier" element
     */
    public void xsetArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 articleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ARTICLEIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ARTICLEIDENTIFIER$2);
            }
            target.set(articleIdentifier);
        }
    }
    
    /**
     * Unsets the "ArticleIdentifier" element
     */
    public void unsetArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ARTICLEIDENTIFIER$2, 0);
        }
    }
    
    /**
     * Gets the "ArticleGroupIdentifier" element
     */
    public java.lang.String getArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLEGROUPIDENTIFIER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ArticleGroupIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ARTICLEGROUPIDENTIFIER$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ArticleGroupIdentifier" element
     */
    public boolean isSetArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ARTICLEGROUPIDENTIFIER$4) != 0;
        }
    }
    
    /**
     * Sets the "ArticleGroupIdentifier" element
     */
    public void setArticleGroupIdentifier(java.lang.String articleGroupIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLEGROUPIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARTICLEGROUPIDENTIFIER$4);
            }
            target.setStringValue(articleGroupIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ArticleGroupIdentifier" element
     */
    public void xsetArticleGroupIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 articleGroupIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ARTICLEGROUPIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ARTICLEGROUPIDENTIFIER$4);
            }
            target.set(articleGroupIdentifier);
        }
    }
    
    /**
     * Unsets the "ArticleGroupIdentifier" element
     */
    public void unsetArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ARTICLEGROUPIDENTIFIER$4, 0);
        }
    }
    
    /**
     * Gets the "ArticleName" element
     */
    public java.lang.String getArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLENAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ArticleName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 xgetArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100)get_store().find_element_user(ARTICLENAME$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "ArticleName" element
     */
    public boolean isSetArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ARTICLENAME$6) != 0;
        }
    }
    
    /**
     * Sets the "ArticleName" element
     */
    public void setArticleName(java.lang.String articleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLENAME$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARTICLENAME$6);
            }
            target.setStringValue(articleName);
        }
    }
    
    /**
     * Sets (as xml) the "ArticleName" element
     */
    public void xsetArticleName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 articleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100)get_store().find_element_user(ARTICLENAME$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100)get_store().add_element_user(ARTICLENAME$6);
            }
            target.set(articleName);
        }
    }
    
    /**
     * Unsets the "ArticleName" element
     */
    public void unsetArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ARTICLENAME$6, 0);
        }
    }
    
    /**
     * Gets the "ArticleInfoUrlText" element
     */
    public java.lang.String getArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLEINFOURLTEXT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ArticleInfoUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ARTICLEINFOURLTEXT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "ArticleInfoUrlText" element
     */
    public boolean isSetArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ARTICLEINFOURLTEXT$8) != 0;
        }
    }
    
    /**
     * Sets the "ArticleInfoUrlText" element
     */
    public void setArticleInfoUrlText(java.lang.String articleInfoUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ARTICLEINFOURLTEXT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ARTICLEINFOURLTEXT$8);
            }
            target.setStringValue(articleInfoUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "ArticleInfoUrlText" element
     */
    public void xsetArticleInfoUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 articleInfoUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ARTICLEINFOURLTEXT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ARTICLEINFOURLTEXT$8);
            }
            target.set(articleInfoUrlText);
        }
    }
    
    /**
     * Unsets the "ArticleInfoUrlText" element
     */
    public void unsetArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ARTICLEINFOURLTEXT$8, 0);
        }
    }
    
    /**
     * Gets the "BuyerArticleIdentifier" element
     */
    public java.lang.String getBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERARTICLEIDENTIFIER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerArticleIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERARTICLEIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "BuyerArticleIdentifier" element
     */
    public boolean isSetBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BUYERARTICLEIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "BuyerArticleIdentifier" element
     */
    public void setBuyerArticleIdentifier(java.lang.String buyerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERARTICLEIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERARTICLEIDENTIFIER$10);
            }
            target.setStringValue(buyerArticleIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerArticleIdentifier" element
     */
    public void xsetBuyerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERARTICLEIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERARTICLEIDENTIFIER$10);
            }
            target.set(buyerArticleIdentifier);
        }
    }
    
    /**
     * Unsets the "BuyerArticleIdentifier" element
     */
    public void unsetBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(BUYERARTICLEIDENTIFIER$10, 0);
        }
    }
    
    /**
     * Gets the "EanCode" element
     */
    public java.lang.String getEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EANCODE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EanCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(EANCODE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "EanCode" element
     */
    public boolean isSetEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EANCODE$12) != 0;
        }
    }
    
    /**
     * Sets the "EanCode" element
     */
    public void setEanCode(java.lang.String eanCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EANCODE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EANCODE$12);
            }
            target.setStringValue(eanCode);
        }
    }
    
    /**
     * Sets (as xml) the "EanCode" element
     */
    public void xsetEanCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 eanCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(EANCODE$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().add_element_user(EANCODE$12);
            }
            target.set(eanCode);
        }
    }
    
    /**
     * Unsets the "EanCode" element
     */
    public void unsetEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EANCODE$12, 0);
        }
    }
    
    /**
     * Gets the "RowRegistrationNumberIdentifier" element
     */
    public java.lang.String getRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWREGISTRATIONNUMBERIDENTIFIER$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowRegistrationNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWREGISTRATIONNUMBERIDENTIFIER$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowRegistrationNumberIdentifier" element
     */
    public boolean isSetRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWREGISTRATIONNUMBERIDENTIFIER$14) != 0;
        }
    }
    
    /**
     * Sets the "RowRegistrationNumberIdentifier" element
     */
    public void setRowRegistrationNumberIdentifier(java.lang.String rowRegistrationNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWREGISTRATIONNUMBERIDENTIFIER$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWREGISTRATIONNUMBERIDENTIFIER$14);
            }
            target.setStringValue(rowRegistrationNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowRegistrationNumberIdentifier" element
     */
    public void xsetRowRegistrationNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowRegistrationNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWREGISTRATIONNUMBERIDENTIFIER$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWREGISTRATIONNUMBERIDENTIFIER$14);
            }
            target.set(rowRegistrationNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "RowRegistrationNumberIdentifier" element
     */
    public void unsetRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWREGISTRATIONNUMBERIDENTIFIER$14, 0);
        }
    }
    
    /**
     * Gets the "SerialNumberIdentifier" element
     */
    public java.lang.String getSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERIALNUMBERIDENTIFIER$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SerialNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SERIALNUMBERIDENTIFIER$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "SerialNumberIdentifier" element
     */
    public boolean isSetSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERIALNUMBERIDENTIFIER$16) != 0;
        }
    }
    
    /**
     * Sets the "SerialNumberIdentifier" element
     */
    public void setSerialNumberIdentifier(java.lang.String serialNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERIALNUMBERIDENTIFIER$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERIALNUMBERIDENTIFIER$16);
            }
            target.setStringValue(serialNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SerialNumberIdentifier" element
     */
    public void xsetSerialNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 serialNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SERIALNUMBERIDENTIFIER$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SERIALNUMBERIDENTIFIER$16);
            }
            target.set(serialNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "SerialNumberIdentifier" element
     */
    public void unsetSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERIALNUMBERIDENTIFIER$16, 0);
        }
    }
    
    /**
     * Gets the "RowActionCode" element
     */
    public java.lang.String getRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWACTIONCODE$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowActionCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(ROWACTIONCODE$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowActionCode" element
     */
    public boolean isSetRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWACTIONCODE$18) != 0;
        }
    }
    
    /**
     * Sets the "RowActionCode" element
     */
    public void setRowActionCode(java.lang.String rowActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWACTIONCODE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWACTIONCODE$18);
            }
            target.setStringValue(rowActionCode);
        }
    }
    
    /**
     * Sets (as xml) the "RowActionCode" element
     */
    public void xsetRowActionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 rowActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(ROWACTIONCODE$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().add_element_user(ROWACTIONCODE$18);
            }
            target.set(rowActionCode);
        }
    }
    
    /**
     * Unsets the "RowActionCode" element
     */
    public void unsetRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWACTIONCODE$18, 0);
        }
    }
    
    /**
     * Gets a List of "RowDefinitionDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails> getRowDefinitionDetailsList()
    {
        final class RowDefinitionDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails get(int i)
                { return InvoiceRowTypeImpl.this.getRowDefinitionDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails old = InvoiceRowTypeImpl.this.getRowDefinitionDetailsArray(i);
                InvoiceRowTypeImpl.this.setRowDefinitionDetailsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails o)
                { InvoiceRowTypeImpl.this.insertNewRowDefinitionDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails old = InvoiceRowTypeImpl.this.getRowDefinitionDetailsArray(i);
                InvoiceRowTypeImpl.this.removeRowDefinitionDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfRowDefinitionDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RowDefinitionDetailsList();
        }
    }
    
    /**
     * Gets array of all "RowDefinitionDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails[] getRowDefinitionDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails>();
            get_store().find_all_element_users(ROWDEFINITIONDETAILS$20, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RowDefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails getRowDefinitionDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails)get_store().find_element_user(ROWDEFINITIONDETAILS$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RowDefinitionDetails" element
     */
    public int sizeOfRowDefinitionDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDEFINITIONDETAILS$20);
        }
    }
    
    /**
     * Sets array of all "RowDefinitionDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRowDefinitionDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails[] rowDefinitionDetailsArray)
    {
        check_orphaned();
        arraySetterHelper(rowDefinitionDetailsArray, ROWDEFINITIONDETAILS$20);
    }
    
    /**
     * Sets ith "RowDefinitionDetails" element
     */
    public void setRowDefinitionDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails rowDefinitionDetails)
    {
        generatedSetterHelperImpl(rowDefinitionDetails, ROWDEFINITIONDETAILS$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowDefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails insertNewRowDefinitionDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails)get_store().insert_element_user(ROWDEFINITIONDETAILS$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowDefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails addNewRowDefinitionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails)get_store().add_element_user(ROWDEFINITIONDETAILS$20);
            return target;
        }
    }
    
    /**
     * Removes the ith "RowDefinitionDetails" element
     */
    public void removeRowDefinitionDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDEFINITIONDETAILS$20, i);
        }
    }
    
    /**
     * Gets a List of "OfferedQuantity" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getOfferedQuantityList()
    {
        final class OfferedQuantityList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 get(int i)
                { return InvoiceRowTypeImpl.this.getOfferedQuantityArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = InvoiceRowTypeImpl.this.getOfferedQuantityArray(i);
                InvoiceRowTypeImpl.this.setOfferedQuantityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
                { InvoiceRowTypeImpl.this.insertNewOfferedQuantity(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = InvoiceRowTypeImpl.this.getOfferedQuantityArray(i);
                InvoiceRowTypeImpl.this.removeOfferedQuantity(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfOfferedQuantityArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new OfferedQuantityList();
        }
    }
    
    /**
     * Gets array of all "OfferedQuantity" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getOfferedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>();
            get_store().find_all_element_users(OFFEREDQUANTITY$22, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "OfferedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getOfferedQuantityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(OFFEREDQUANTITY$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "OfferedQuantity" element
     */
    public int sizeOfOfferedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OFFEREDQUANTITY$22);
        }
    }
    
    /**
     * Sets array of all "OfferedQuantity" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOfferedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] offeredQuantityArray)
    {
        check_orphaned();
        arraySetterHelper(offeredQuantityArray, OFFEREDQUANTITY$22);
    }
    
    /**
     * Sets ith "OfferedQuantity" element
     */
    public void setOfferedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 offeredQuantity)
    {
        generatedSetterHelperImpl(offeredQuantity, OFFEREDQUANTITY$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "OfferedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewOfferedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().insert_element_user(OFFEREDQUANTITY$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "OfferedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewOfferedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(OFFEREDQUANTITY$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "OfferedQuantity" element
     */
    public void removeOfferedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(OFFEREDQUANTITY$22, i);
        }
    }
    
    /**
     * Gets a List of "DeliveredQuantity" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getDeliveredQuantityList()
    {
        final class DeliveredQuantityList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 get(int i)
                { return InvoiceRowTypeImpl.this.getDeliveredQuantityArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = InvoiceRowTypeImpl.this.getDeliveredQuantityArray(i);
                InvoiceRowTypeImpl.this.setDeliveredQuantityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
                { InvoiceRowTypeImpl.this.insertNewDeliveredQuantity(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = InvoiceRowTypeImpl.this.getDeliveredQuantityArray(i);
                InvoiceRowTypeImpl.this.removeDeliveredQuantity(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfDeliveredQuantityArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveredQuantityList();
        }
    }
    
    /**
     * Gets array of all "DeliveredQuantity" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getDeliveredQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>();
            get_store().find_all_element_users(DELIVEREDQUANTITY$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getDeliveredQuantityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(DELIVEREDQUANTITY$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DeliveredQuantity" element
     */
    public int sizeOfDeliveredQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DELIVEREDQUANTITY$24);
        }
    }
    
    /**
     * Sets array of all "DeliveredQuantity" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDeliveredQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] deliveredQuantityArray)
    {
        check_orphaned();
        arraySetterHelper(deliveredQuantityArray, DELIVEREDQUANTITY$24);
    }
    
    /**
     * Sets ith "DeliveredQuantity" element
     */
    public void setDeliveredQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 deliveredQuantity)
    {
        generatedSetterHelperImpl(deliveredQuantity, DELIVEREDQUANTITY$24, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewDeliveredQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().insert_element_user(DELIVEREDQUANTITY$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(DELIVEREDQUANTITY$24);
            return target;
        }
    }
    
    /**
     * Removes the ith "DeliveredQuantity" element
     */
    public void removeDeliveredQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DELIVEREDQUANTITY$24, i);
        }
    }
    
    /**
     * Gets the "OrderedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ORDEREDQUANTITY$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrderedQuantity" element
     */
    public boolean isSetOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ORDEREDQUANTITY$26) != 0;
        }
    }
    
    /**
     * Sets the "OrderedQuantity" element
     */
    public void setOrderedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 orderedQuantity)
    {
        generatedSetterHelperImpl(orderedQuantity, ORDEREDQUANTITY$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrderedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ORDEREDQUANTITY$26);
            return target;
        }
    }
    
    /**
     * Unsets the "OrderedQuantity" element
     */
    public void unsetOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ORDEREDQUANTITY$26, 0);
        }
    }
    
    /**
     * Gets the "ConfirmedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(CONFIRMEDQUANTITY$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ConfirmedQuantity" element
     */
    public boolean isSetConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFIRMEDQUANTITY$28) != 0;
        }
    }
    
    /**
     * Sets the "ConfirmedQuantity" element
     */
    public void setConfirmedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 confirmedQuantity)
    {
        generatedSetterHelperImpl(confirmedQuantity, CONFIRMEDQUANTITY$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ConfirmedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(CONFIRMEDQUANTITY$28);
            return target;
        }
    }
    
    /**
     * Unsets the "ConfirmedQuantity" element
     */
    public void unsetConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONFIRMEDQUANTITY$28, 0);
        }
    }
    
    /**
     * Gets the "PostDeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(POSTDELIVEREDQUANTITY$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PostDeliveredQuantity" element
     */
    public boolean isSetPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(POSTDELIVEREDQUANTITY$30) != 0;
        }
    }
    
    /**
     * Sets the "PostDeliveredQuantity" element
     */
    public void setPostDeliveredQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 postDeliveredQuantity)
    {
        generatedSetterHelperImpl(postDeliveredQuantity, POSTDELIVEREDQUANTITY$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PostDeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(POSTDELIVEREDQUANTITY$30);
            return target;
        }
    }
    
    /**
     * Unsets the "PostDeliveredQuantity" element
     */
    public void unsetPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(POSTDELIVEREDQUANTITY$30, 0);
        }
    }
    
    /**
     * Gets a List of "InvoicedQuantity" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getInvoicedQuantityList()
    {
        final class InvoicedQuantityList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 get(int i)
                { return InvoiceRowTypeImpl.this.getInvoicedQuantityArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = InvoiceRowTypeImpl.this.getInvoicedQuantityArray(i);
                InvoiceRowTypeImpl.this.setInvoicedQuantityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
                { InvoiceRowTypeImpl.this.insertNewInvoicedQuantity(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = InvoiceRowTypeImpl.this.getInvoicedQuantityArray(i);
                InvoiceRowTypeImpl.this.removeInvoicedQuantity(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfInvoicedQuantityArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoicedQuantityList();
        }
    }
    
    /**
     * Gets array of all "InvoicedQuantity" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getInvoicedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>();
            get_store().find_all_element_users(INVOICEDQUANTITY$32, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "InvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getInvoicedQuantityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(INVOICEDQUANTITY$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoicedQuantity" element
     */
    public int sizeOfInvoicedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INVOICEDQUANTITY$32);
        }
    }
    
    /**
     * Sets array of all "InvoicedQuantity" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setInvoicedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] invoicedQuantityArray)
    {
        check_orphaned();
        arraySetterHelper(invoicedQuantityArray, INVOICEDQUANTITY$32);
    }
    
    /**
     * Sets ith "InvoicedQuantity" element
     */
    public void setInvoicedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 invoicedQuantity)
    {
        generatedSetterHelperImpl(invoicedQuantity, INVOICEDQUANTITY$32, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewInvoicedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().insert_element_user(INVOICEDQUANTITY$32, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewInvoicedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(INVOICEDQUANTITY$32);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoicedQuantity" element
     */
    public void removeInvoicedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INVOICEDQUANTITY$32, i);
        }
    }
    
    /**
     * Gets the "CreditRequestedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(CREDITREQUESTEDQUANTITY$34, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CreditRequestedQuantity" element
     */
    public boolean isSetCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CREDITREQUESTEDQUANTITY$34) != 0;
        }
    }
    
    /**
     * Sets the "CreditRequestedQuantity" element
     */
    public void setCreditRequestedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 creditRequestedQuantity)
    {
        generatedSetterHelperImpl(creditRequestedQuantity, CREDITREQUESTEDQUANTITY$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CreditRequestedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(CREDITREQUESTEDQUANTITY$34);
            return target;
        }
    }
    
    /**
     * Unsets the "CreditRequestedQuantity" element
     */
    public void unsetCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CREDITREQUESTEDQUANTITY$34, 0);
        }
    }
    
    /**
     * Gets the "ReturnedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(RETURNEDQUANTITY$36, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ReturnedQuantity" element
     */
    public boolean isSetReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETURNEDQUANTITY$36) != 0;
        }
    }
    
    /**
     * Sets the "ReturnedQuantity" element
     */
    public void setReturnedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 returnedQuantity)
    {
        generatedSetterHelperImpl(returnedQuantity, RETURNEDQUANTITY$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ReturnedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(RETURNEDQUANTITY$36);
            return target;
        }
    }
    
    /**
     * Unsets the "ReturnedQuantity" element
     */
    public void unsetReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RETURNEDQUANTITY$36, 0);
        }
    }
    
    /**
     * Gets the "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(STARTDATE$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "StartDate" element
     */
    public boolean isSetStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STARTDATE$38) != 0;
        }
    }
    
    /**
     * Sets the "StartDate" element
     */
    public void setStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date startDate)
    {
        generatedSetterHelperImpl(startDate, STARTDATE$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(STARTDATE$38);
            return target;
        }
    }
    
    /**
     * Unsets the "StartDate" element
     */
    public void unsetStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(STARTDATE$38, 0);
        }
    }
    
    /**
     * Gets the "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ENDDATE$40, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EndDate" element
     */
    public boolean isSetEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENDDATE$40) != 0;
        }
    }
    
    /**
     * Sets the "EndDate" element
     */
    public void setEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date endDate)
    {
        generatedSetterHelperImpl(endDate, ENDDATE$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ENDDATE$40);
            return target;
        }
    }
    
    /**
     * Unsets the "EndDate" element
     */
    public void unsetEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ENDDATE$40, 0);
        }
    }
    
    /**
     * Gets the "UnitPriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().find_element_user(UNITPRICEAMOUNT$42, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UnitPriceAmount" element
     */
    public boolean isSetUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNITPRICEAMOUNT$42) != 0;
        }
    }
    
    /**
     * Sets the "UnitPriceAmount" element
     */
    public void setUnitPriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount unitPriceAmount)
    {
        generatedSetterHelperImpl(unitPriceAmount, UNITPRICEAMOUNT$42, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnitPriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().add_element_user(UNITPRICEAMOUNT$42);
            return target;
        }
    }
    
    /**
     * Unsets the "UnitPriceAmount" element
     */
    public void unsetUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNITPRICEAMOUNT$42, 0);
        }
    }
    
    /**
     * Gets the "UnitPriceVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().find_element_user(UNITPRICEVATINCLUDEDAMOUNT$44, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UnitPriceVatIncludedAmount" element
     */
    public boolean isSetUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNITPRICEVATINCLUDEDAMOUNT$44) != 0;
        }
    }
    
    /**
     * Sets the "UnitPriceVatIncludedAmount" element
     */
    public void setUnitPriceVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount unitPriceVatIncludedAmount)
    {
        generatedSetterHelperImpl(unitPriceVatIncludedAmount, UNITPRICEVATINCLUDEDAMOUNT$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnitPriceVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().add_element_user(UNITPRICEVATINCLUDEDAMOUNT$44);
            return target;
        }
    }
    
    /**
     * Unsets the "UnitPriceVatIncludedAmount" element
     */
    public void unsetUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNITPRICEVATINCLUDEDAMOUNT$44, 0);
        }
    }
    
    /**
     * Gets the "UnitPriceBaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(UNITPRICEBASEQUANTITY$46, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UnitPriceBaseQuantity" element
     */
    public boolean isSetUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNITPRICEBASEQUANTITY$46) != 0;
        }
    }
    
    /**
     * Sets the "UnitPriceBaseQuantity" element
     */
    public void setUnitPriceBaseQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 unitPriceBaseQuantity)
    {
        generatedSetterHelperImpl(unitPriceBaseQuantity, UNITPRICEBASEQUANTITY$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UnitPriceBaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(UNITPRICEBASEQUANTITY$46);
            return target;
        }
    }
    
    /**
     * Unsets the "UnitPriceBaseQuantity" element
     */
    public void unsetUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(UNITPRICEBASEQUANTITY$46, 0);
        }
    }
    
    /**
     * Gets the "RowIdentifier" element
     */
    public java.lang.String getRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWIDENTIFIER$48, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWIDENTIFIER$48, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowIdentifier" element
     */
    public boolean isSetRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWIDENTIFIER$48) != 0;
        }
    }
    
    /**
     * Sets the "RowIdentifier" element
     */
    public void setRowIdentifier(java.lang.String rowIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWIDENTIFIER$48, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWIDENTIFIER$48);
            }
            target.setStringValue(rowIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowIdentifier" element
     */
    public void xsetRowIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWIDENTIFIER$48, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWIDENTIFIER$48);
            }
            target.set(rowIdentifier);
        }
    }
    
    /**
     * Unsets the "RowIdentifier" element
     */
    public void unsetRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWIDENTIFIER$48, 0);
        }
    }
    
    /**
     * Gets the "RowIdentifierUrlText" element
     */
    public java.lang.String getRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWIDENTIFIERURLTEXT$50, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWIDENTIFIERURLTEXT$50, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowIdentifierUrlText" element
     */
    public boolean isSetRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWIDENTIFIERURLTEXT$50) != 0;
        }
    }
    
    /**
     * Sets the "RowIdentifierUrlText" element
     */
    public void setRowIdentifierUrlText(java.lang.String rowIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWIDENTIFIERURLTEXT$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWIDENTIFIERURLTEXT$50);
            }
            target.setStringValue(rowIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "RowIdentifierUrlText" element
     */
    public void xsetRowIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWIDENTIFIERURLTEXT$50, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ROWIDENTIFIERURLTEXT$50);
            }
            target.set(rowIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "RowIdentifierUrlText" element
     */
    public void unsetRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWIDENTIFIERURLTEXT$50, 0);
        }
    }
    
    /**
     * Gets the "RowOrderPositionIdentifier" element
     */
    public java.lang.String getRowOrderPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORDERPOSITIONIDENTIFIER$52, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowOrderPositionIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOrderPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORDERPOSITIONIDENTIFIER$52, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowOrderPositionIdentifier" element
     */
    public boolean isSetRowOrderPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWORDERPOSITIONIDENTIFIER$52) != 0;
        }
    }
    
    /**
     * Sets the "RowOrderPositionIdentifier" element
     */
    public void setRowOrderPositionIdentifier(java.lang.String rowOrderPositionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORDERPOSITIONIDENTIFIER$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWORDERPOSITIONIDENTIFIER$52);
            }
            target.setStringValue(rowOrderPositionIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowOrderPositionIdentifier" element
     */
    public void xsetRowOrderPositionIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOrderPositionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORDERPOSITIONIDENTIFIER$52, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWORDERPOSITIONIDENTIFIER$52);
            }
            target.set(rowOrderPositionIdentifier);
        }
    }
    
    /**
     * Unsets the "RowOrderPositionIdentifier" element
     */
    public void unsetRowOrderPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWORDERPOSITIONIDENTIFIER$52, 0);
        }
    }
    
    /**
     * Gets the "RowIdentifierDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWIDENTIFIERDATE$54, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowIdentifierDate" element
     */
    public boolean isSetRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWIDENTIFIERDATE$54) != 0;
        }
    }
    
    /**
     * Sets the "RowIdentifierDate" element
     */
    public void setRowIdentifierDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowIdentifierDate)
    {
        generatedSetterHelperImpl(rowIdentifierDate, ROWIDENTIFIERDATE$54, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowIdentifierDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWIDENTIFIERDATE$54);
            return target;
        }
    }
    
    /**
     * Unsets the "RowIdentifierDate" element
     */
    public void unsetRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWIDENTIFIERDATE$54, 0);
        }
    }
    
    /**
     * Gets the "RowPositionIdentifier" element
     */
    public java.lang.String getRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPOSITIONIDENTIFIER$56, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowPositionIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPOSITIONIDENTIFIER$56, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowPositionIdentifier" element
     */
    public boolean isSetRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPOSITIONIDENTIFIER$56) != 0;
        }
    }
    
    /**
     * Sets the "RowPositionIdentifier" element
     */
    public void setRowPositionIdentifier(java.lang.String rowPositionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPOSITIONIDENTIFIER$56, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWPOSITIONIDENTIFIER$56);
            }
            target.setStringValue(rowPositionIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowPositionIdentifier" element
     */
    public void xsetRowPositionIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowPositionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPOSITIONIDENTIFIER$56, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWPOSITIONIDENTIFIER$56);
            }
            target.set(rowPositionIdentifier);
        }
    }
    
    /**
     * Unsets the "RowPositionIdentifier" element
     */
    public void unsetRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPOSITIONIDENTIFIER$56, 0);
        }
    }
    
    /**
     * Gets the "OriginalInvoiceNumber" element
     */
    public java.lang.String getOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALINVOICENUMBER$58, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OriginalInvoiceNumber" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 xgetOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(ORIGINALINVOICENUMBER$58, 0);
            return target;
        }
    }
    
    /**
     * True if has "OriginalInvoiceNumber" element
     */
    public boolean isSetOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ORIGINALINVOICENUMBER$58) != 0;
        }
    }
    
    /**
     * Sets the "OriginalInvoiceNumber" element
     */
    public void setOriginalInvoiceNumber(java.lang.String originalInvoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALINVOICENUMBER$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORIGINALINVOICENUMBER$58);
            }
            target.setStringValue(originalInvoiceNumber);
        }
    }
    
    /**
     * Sets (as xml) the "OriginalInvoiceNumber" element
     */
    public void xsetOriginalInvoiceNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 originalInvoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(ORIGINALINVOICENUMBER$58, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().add_element_user(ORIGINALINVOICENUMBER$58);
            }
            target.set(originalInvoiceNumber);
        }
    }
    
    /**
     * Unsets the "OriginalInvoiceNumber" element
     */
    public void unsetOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ORIGINALINVOICENUMBER$58, 0);
        }
    }
    
    /**
     * Gets the "RowOrdererName" element
     */
    public java.lang.String getRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORDERERNAME$60, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowOrdererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORDERERNAME$60, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowOrdererName" element
     */
    public boolean isSetRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWORDERERNAME$60) != 0;
        }
    }
    
    /**
     * Sets the "RowOrdererName" element
     */
    public void setRowOrdererName(java.lang.String rowOrdererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORDERERNAME$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWORDERERNAME$60);
            }
            target.setStringValue(rowOrdererName);
        }
    }
    
    /**
     * Sets (as xml) the "RowOrdererName" element
     */
    public void xsetRowOrdererName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOrdererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORDERERNAME$60, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWORDERERNAME$60);
            }
            target.set(rowOrdererName);
        }
    }
    
    /**
     * Unsets the "RowOrdererName" element
     */
    public void unsetRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWORDERERNAME$60, 0);
        }
    }
    
    /**
     * Gets the "RowSalesPersonName" element
     */
    public java.lang.String getRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSALESPERSONNAME$62, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowSalesPersonName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWSALESPERSONNAME$62, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowSalesPersonName" element
     */
    public boolean isSetRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWSALESPERSONNAME$62) != 0;
        }
    }
    
    /**
     * Sets the "RowSalesPersonName" element
     */
    public void setRowSalesPersonName(java.lang.String rowSalesPersonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSALESPERSONNAME$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWSALESPERSONNAME$62);
            }
            target.setStringValue(rowSalesPersonName);
        }
    }
    
    /**
     * Sets (as xml) the "RowSalesPersonName" element
     */
    public void xsetRowSalesPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowSalesPersonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWSALESPERSONNAME$62, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWSALESPERSONNAME$62);
            }
            target.set(rowSalesPersonName);
        }
    }
    
    /**
     * Unsets the "RowSalesPersonName" element
     */
    public void unsetRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWSALESPERSONNAME$62, 0);
        }
    }
    
    /**
     * Gets the "RowOrderConfirmationIdentifier" element
     */
    public java.lang.String getRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORDERCONFIRMATIONIDENTIFIER$64, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowOrderConfirmationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORDERCONFIRMATIONIDENTIFIER$64, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowOrderConfirmationIdentifier" element
     */
    public boolean isSetRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWORDERCONFIRMATIONIDENTIFIER$64) != 0;
        }
    }
    
    /**
     * Sets the "RowOrderConfirmationIdentifier" element
     */
    public void setRowOrderConfirmationIdentifier(java.lang.String rowOrderConfirmationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORDERCONFIRMATIONIDENTIFIER$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWORDERCONFIRMATIONIDENTIFIER$64);
            }
            target.setStringValue(rowOrderConfirmationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowOrderConfirmationIdentifier" element
     */
    public void xsetRowOrderConfirmationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOrderConfirmationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORDERCONFIRMATIONIDENTIFIER$64, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWORDERCONFIRMATIONIDENTIFIER$64);
            }
            target.set(rowOrderConfirmationIdentifier);
        }
    }
    
    /**
     * Unsets the "RowOrderConfirmationIdentifier" element
     */
    public void unsetRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWORDERCONFIRMATIONIDENTIFIER$64, 0);
        }
    }
    
    /**
     * Gets the "RowOrderConfirmationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWORDERCONFIRMATIONDATE$66, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowOrderConfirmationDate" element
     */
    public boolean isSetRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWORDERCONFIRMATIONDATE$66) != 0;
        }
    }
    
    /**
     * Sets the "RowOrderConfirmationDate" element
     */
    public void setRowOrderConfirmationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowOrderConfirmationDate)
    {
        generatedSetterHelperImpl(rowOrderConfirmationDate, ROWORDERCONFIRMATIONDATE$66, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowOrderConfirmationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWORDERCONFIRMATIONDATE$66);
            return target;
        }
    }
    
    /**
     * Unsets the "RowOrderConfirmationDate" element
     */
    public void unsetRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWORDERCONFIRMATIONDATE$66, 0);
        }
    }
    
    /**
     * Gets the "RowDeliveryIdentifier" element
     */
    public java.lang.String getRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERYIDENTIFIER$68, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDeliveryIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERYIDENTIFIER$68, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDeliveryIdentifier" element
     */
    public boolean isSetRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDELIVERYIDENTIFIER$68) != 0;
        }
    }
    
    /**
     * Sets the "RowDeliveryIdentifier" element
     */
    public void setRowDeliveryIdentifier(java.lang.String rowDeliveryIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERYIDENTIFIER$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDELIVERYIDENTIFIER$68);
            }
            target.setStringValue(rowDeliveryIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowDeliveryIdentifier" element
     */
    public void xsetRowDeliveryIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDeliveryIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDELIVERYIDENTIFIER$68, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDELIVERYIDENTIFIER$68);
            }
            target.set(rowDeliveryIdentifier);
        }
    }
    
    /**
     * Unsets the "RowDeliveryIdentifier" element
     */
    public void unsetRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDELIVERYIDENTIFIER$68, 0);
        }
    }
    
    /**
     * Gets the "RowDeliveryIdentifierUrlText" element
     */
    public java.lang.String getRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERYIDENTIFIERURLTEXT$70, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDeliveryIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWDELIVERYIDENTIFIERURLTEXT$70, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDeliveryIdentifierUrlText" element
     */
    public boolean isSetRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDELIVERYIDENTIFIERURLTEXT$70) != 0;
        }
    }
    
    /**
     * Sets the "RowDeliveryIdentifierUrlText" element
     */
    public void setRowDeliveryIdentifierUrlText(java.lang.String rowDeliveryIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDELIVERYIDENTIFIERURLTEXT$70, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDELIVERYIDENTIFIERURLTEXT$70);
            }
            target.setStringValue(rowDeliveryIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "RowDeliveryIdentifierUrlText" element
     */
    public void xsetRowDeliveryIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowDeliveryIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWDELIVERYIDENTIFIERURLTEXT$70, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ROWDELIVERYIDENTIFIERURLTEXT$70);
            }
            target.set(rowDeliveryIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "RowDeliveryIdentifierUrlText" element
     */
    public void unsetRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDELIVERYIDENTIFIERURLTEXT$70, 0);
        }
    }
    
    /**
     * Gets the "RowDeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWDELIVERYDATE$72, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowDeliveryDate" element
     */
    public boolean isSetRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDELIVERYDATE$72) != 0;
        }
    }
    
    /**
     * Sets the "RowDeliveryDate" element
     */
    public void setRowDeliveryDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowDeliveryDate)
    {
        generatedSetterHelperImpl(rowDeliveryDate, ROWDELIVERYDATE$72, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowDeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWDELIVERYDATE$72);
            return target;
        }
    }
    
    /**
     * Unsets the "RowDeliveryDate" element
     */
    public void unsetRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDELIVERYDATE$72, 0);
        }
    }
    
    /**
     * Gets the "RowQuotationIdentifier" element
     */
    public java.lang.String getRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWQUOTATIONIDENTIFIER$74, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowQuotationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWQUOTATIONIDENTIFIER$74, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowQuotationIdentifier" element
     */
    public boolean isSetRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWQUOTATIONIDENTIFIER$74) != 0;
        }
    }
    
    /**
     * Sets the "RowQuotationIdentifier" element
     */
    public void setRowQuotationIdentifier(java.lang.String rowQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWQUOTATIONIDENTIFIER$74, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWQUOTATIONIDENTIFIER$74);
            }
            target.setStringValue(rowQuotationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowQuotationIdentifier" element
     */
    public void xsetRowQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWQUOTATIONIDENTIFIER$74, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWQUOTATIONIDENTIFIER$74);
            }
            target.set(rowQuotationIdentifier);
        }
    }
    
    /**
     * Unsets the "RowQuotationIdentifier" element
     */
    public void unsetRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWQUOTATIONIDENTIFIER$74, 0);
        }
    }
    
    /**
     * Gets the "RowQuotationIdentifierUrlText" element
     */
    public java.lang.String getRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWQUOTATIONIDENTIFIERURLTEXT$76, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowQuotationIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWQUOTATIONIDENTIFIERURLTEXT$76, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowQuotationIdentifierUrlText" element
     */
    public boolean isSetRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWQUOTATIONIDENTIFIERURLTEXT$76) != 0;
        }
    }
    
    /**
     * Sets the "RowQuotationIdentifierUrlText" element
     */
    public void setRowQuotationIdentifierUrlText(java.lang.String rowQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWQUOTATIONIDENTIFIERURLTEXT$76, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWQUOTATIONIDENTIFIERURLTEXT$76);
            }
            target.setStringValue(rowQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "RowQuotationIdentifierUrlText" element
     */
    public void xsetRowQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWQUOTATIONIDENTIFIERURLTEXT$76, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ROWQUOTATIONIDENTIFIERURLTEXT$76);
            }
            target.set(rowQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "RowQuotationIdentifierUrlText" element
     */
    public void unsetRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWQUOTATIONIDENTIFIERURLTEXT$76, 0);
        }
    }
    
    /**
     * Gets the "RowAgreementIdentifier" element
     */
    public java.lang.String getRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWAGREEMENTIDENTIFIER$78, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowAgreementIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWAGREEMENTIDENTIFIER$78, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowAgreementIdentifier" element
     */
    public boolean isSetRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWAGREEMENTIDENTIFIER$78) != 0;
        }
    }
    
    /**
     * Sets the "RowAgreementIdentifier" element
     */
    public void setRowAgreementIdentifier(java.lang.String rowAgreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWAGREEMENTIDENTIFIER$78, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWAGREEMENTIDENTIFIER$78);
            }
            target.setStringValue(rowAgreementIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowAgreementIdentifier" element
     */
    public void xsetRowAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAgreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWAGREEMENTIDENTIFIER$78, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWAGREEMENTIDENTIFIER$78);
            }
            target.set(rowAgreementIdentifier);
        }
    }
    
    /**
     * Unsets the "RowAgreementIdentifier" element
     */
    public void unsetRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWAGREEMENTIDENTIFIER$78, 0);
        }
    }
    
    /**
     * Gets the "RowAgreementIdentifierUrlText" element
     */
    public java.lang.String getRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWAGREEMENTIDENTIFIERURLTEXT$80, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowAgreementIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWAGREEMENTIDENTIFIERURLTEXT$80, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowAgreementIdentifierUrlText" element
     */
    public boolean isSetRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWAGREEMENTIDENTIFIERURLTEXT$80) != 0;
        }
    }
    
    /**
     * Sets the "RowAgreementIdentifierUrlText" element
     */
    public void setRowAgreementIdentifierUrlText(java.lang.String rowAgreementIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWAGREEMENTIDENTIFIERURLTEXT$80, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWAGREEMENTIDENTIFIERURLTEXT$80);
            }
            target.setStringValue(rowAgreementIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "RowAgreementIdentifierUrlText" element
     */
    public void xsetRowAgreementIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowAgreementIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWAGREEMENTIDENTIFIERURLTEXT$80, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ROWAGREEMENTIDENTIFIERURLTEXT$80);
            }
            target.set(rowAgreementIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "RowAgreementIdentifierUrlText" element
     */
    public void unsetRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWAGREEMENTIDENTIFIERURLTEXT$80, 0);
        }
    }
    
    /**
     * Gets the "RowRequestOfQuotationIdentifier" element
     */
    public java.lang.String getRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIER$82, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowRequestOfQuotationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIER$82, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowRequestOfQuotationIdentifier" element
     */
    public boolean isSetRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWREQUESTOFQUOTATIONIDENTIFIER$82) != 0;
        }
    }
    
    /**
     * Sets the "RowRequestOfQuotationIdentifier" element
     */
    public void setRowRequestOfQuotationIdentifier(java.lang.String rowRequestOfQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIER$82, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWREQUESTOFQUOTATIONIDENTIFIER$82);
            }
            target.setStringValue(rowRequestOfQuotationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowRequestOfQuotationIdentifier" element
     */
    public void xsetRowRequestOfQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowRequestOfQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIER$82, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWREQUESTOFQUOTATIONIDENTIFIER$82);
            }
            target.set(rowRequestOfQuotationIdentifier);
        }
    }
    
    /**
     * Unsets the "RowRequestOfQuotationIdentifier" element
     */
    public void unsetRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWREQUESTOFQUOTATIONIDENTIFIER$82, 0);
        }
    }
    
    /**
     * Gets the "RowRequestOfQuotationIdentifierUrlText" element
     */
    public java.lang.String getRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowRequestOfQuotationIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowRequestOfQuotationIdentifierUrlText" element
     */
    public boolean isSetRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84) != 0;
        }
    }
    
    /**
     * Sets the "RowRequestOfQuotationIdentifierUrlText" element
     */
    public void setRowRequestOfQuotationIdentifierUrlText(java.lang.String rowRequestOfQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84);
            }
            target.setStringValue(rowRequestOfQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "RowRequestOfQuotationIdentifierUrlText" element
     */
    public void xsetRowRequestOfQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowRequestOfQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84);
            }
            target.set(rowRequestOfQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "RowRequestOfQuotationIdentifierUrlText" element
     */
    public void unsetRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$84, 0);
        }
    }
    
    /**
     * Gets the "RowPriceListIdentifier" element
     */
    public java.lang.String getRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPRICELISTIDENTIFIER$86, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowPriceListIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPRICELISTIDENTIFIER$86, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowPriceListIdentifier" element
     */
    public boolean isSetRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPRICELISTIDENTIFIER$86) != 0;
        }
    }
    
    /**
     * Sets the "RowPriceListIdentifier" element
     */
    public void setRowPriceListIdentifier(java.lang.String rowPriceListIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPRICELISTIDENTIFIER$86, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWPRICELISTIDENTIFIER$86);
            }
            target.setStringValue(rowPriceListIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowPriceListIdentifier" element
     */
    public void xsetRowPriceListIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowPriceListIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPRICELISTIDENTIFIER$86, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWPRICELISTIDENTIFIER$86);
            }
            target.set(rowPriceListIdentifier);
        }
    }
    
    /**
     * Unsets the "RowPriceListIdentifier" element
     */
    public void unsetRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPRICELISTIDENTIFIER$86, 0);
        }
    }
    
    /**
     * Gets the "RowPriceListIdentifierUrlText" element
     */
    public java.lang.String getRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPRICELISTIDENTIFIERURLTEXT$88, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowPriceListIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWPRICELISTIDENTIFIERURLTEXT$88, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowPriceListIdentifierUrlText" element
     */
    public boolean isSetRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPRICELISTIDENTIFIERURLTEXT$88) != 0;
        }
    }
    
    /**
     * Sets the "RowPriceListIdentifierUrlText" element
     */
    public void setRowPriceListIdentifierUrlText(java.lang.String rowPriceListIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPRICELISTIDENTIFIERURLTEXT$88, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWPRICELISTIDENTIFIERURLTEXT$88);
            }
            target.setStringValue(rowPriceListIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "RowPriceListIdentifierUrlText" element
     */
    public void xsetRowPriceListIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowPriceListIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWPRICELISTIDENTIFIERURLTEXT$88, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ROWPRICELISTIDENTIFIERURLTEXT$88);
            }
            target.set(rowPriceListIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "RowPriceListIdentifierUrlText" element
     */
    public void unsetRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPRICELISTIDENTIFIERURLTEXT$88, 0);
        }
    }
    
    /**
     * Gets the "RowProjectReferenceIdentifier" element
     */
    public java.lang.String getRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPROJECTREFERENCEIDENTIFIER$90, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowProjectReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPROJECTREFERENCEIDENTIFIER$90, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowProjectReferenceIdentifier" element
     */
    public boolean isSetRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPROJECTREFERENCEIDENTIFIER$90) != 0;
        }
    }
    
    /**
     * Sets the "RowProjectReferenceIdentifier" element
     */
    public void setRowProjectReferenceIdentifier(java.lang.String rowProjectReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPROJECTREFERENCEIDENTIFIER$90, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWPROJECTREFERENCEIDENTIFIER$90);
            }
            target.setStringValue(rowProjectReferenceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowProjectReferenceIdentifier" element
     */
    public void xsetRowProjectReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowProjectReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPROJECTREFERENCEIDENTIFIER$90, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWPROJECTREFERENCEIDENTIFIER$90);
            }
            target.set(rowProjectReferenceIdentifier);
        }
    }
    
    /**
     * Unsets the "RowProjectReferenceIdentifier" element
     */
    public void unsetRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPROJECTREFERENCEIDENTIFIER$90, 0);
        }
    }
    
    /**
     * Gets the "RowOverDuePaymentDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails getRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails)get_store().find_element_user(ROWOVERDUEPAYMENTDETAILS$92, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowOverDuePaymentDetails" element
     */
    public boolean isSetRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWOVERDUEPAYMENTDETAILS$92) != 0;
        }
    }
    
    /**
     * Sets the "RowOverDuePaymentDetails" element
     */
    public void setRowOverDuePaymentDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails rowOverDuePaymentDetails)
    {
        generatedSetterHelperImpl(rowOverDuePaymentDetails, ROWOVERDUEPAYMENTDETAILS$92, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowOverDuePaymentDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails addNewRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails)get_store().add_element_user(ROWOVERDUEPAYMENTDETAILS$92);
            return target;
        }
    }
    
    /**
     * Unsets the "RowOverDuePaymentDetails" element
     */
    public void unsetRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWOVERDUEPAYMENTDETAILS$92, 0);
        }
    }
    
    /**
     * Gets a List of "RowAnyPartyDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails> getRowAnyPartyDetailsList()
    {
        final class RowAnyPartyDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails get(int i)
                { return InvoiceRowTypeImpl.this.getRowAnyPartyDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails old = InvoiceRowTypeImpl.this.getRowAnyPartyDetailsArray(i);
                InvoiceRowTypeImpl.this.setRowAnyPartyDetailsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails o)
                { InvoiceRowTypeImpl.this.insertNewRowAnyPartyDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails old = InvoiceRowTypeImpl.this.getRowAnyPartyDetailsArray(i);
                InvoiceRowTypeImpl.this.removeRowAnyPartyDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfRowAnyPartyDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RowAnyPartyDetailsList();
        }
    }
    
    /**
     * Gets array of all "RowAnyPartyDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails[] getRowAnyPartyDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails>();
            get_store().find_all_element_users(ROWANYPARTYDETAILS$94, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RowAnyPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails getRowAnyPartyDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails)get_store().find_element_user(ROWANYPARTYDETAILS$94, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RowAnyPartyDetails" element
     */
    public int sizeOfRowAnyPartyDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWANYPARTYDETAILS$94);
        }
    }
    
    /**
     * Sets array of all "RowAnyPartyDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRowAnyPartyDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails[] rowAnyPartyDetailsArray)
    {
        check_orphaned();
        arraySetterHelper(rowAnyPartyDetailsArray, ROWANYPARTYDETAILS$94);
    }
    
    /**
     * Sets ith "RowAnyPartyDetails" element
     */
    public void setRowAnyPartyDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails rowAnyPartyDetails)
    {
        generatedSetterHelperImpl(rowAnyPartyDetails, ROWANYPARTYDETAILS$94, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails insertNewRowAnyPartyDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails)get_store().insert_element_user(ROWANYPARTYDETAILS$94, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowAnyPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails addNewRowAnyPartyDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails)get_store().add_element_user(ROWANYPARTYDETAILS$94);
            return target;
        }
    }
    
    /**
     * Removes the ith "RowAnyPartyDetails" element
     */
    public void removeRowAnyPartyDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWANYPARTYDETAILS$94, i);
        }
    }
    
    /**
     * Gets the "RowDeliveryDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType getRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType)get_store().find_element_user(ROWDELIVERYDETAILS$96, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowDeliveryDetails" element
     */
    public boolean isSetRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDELIVERYDETAILS$96) != 0;
        }
    }
    
    /**
     * Sets the "RowDeliveryDetails" element
     */
    public void setRowDeliveryDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType rowDeliveryDetails)
    {
        generatedSetterHelperImpl(rowDeliveryDetails, ROWDELIVERYDETAILS$96, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowDeliveryDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType addNewRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.RowDeliveryDetailsType)get_store().add_element_user(ROWDELIVERYDETAILS$96);
            return target;
        }
    }
    
    /**
     * Unsets the "RowDeliveryDetails" element
     */
    public void unsetRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDELIVERYDETAILS$96, 0);
        }
    }
    
    /**
     * Gets the "RowShortProposedAccountIdentifier" element
     */
    public java.lang.String getRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowShortProposedAccountIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowShortProposedAccountIdentifier" element
     */
    public boolean isSetRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98) != 0;
        }
    }
    
    /**
     * Sets the "RowShortProposedAccountIdentifier" element
     */
    public void setRowShortProposedAccountIdentifier(java.lang.String rowShortProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98);
            }
            target.setStringValue(rowShortProposedAccountIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowShortProposedAccountIdentifier" element
     */
    public void xsetRowShortProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 rowShortProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().add_element_user(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98);
            }
            target.set(rowShortProposedAccountIdentifier);
        }
    }
    
    /**
     * Unsets the "RowShortProposedAccountIdentifier" element
     */
    public void unsetRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWSHORTPROPOSEDACCOUNTIDENTIFIER$98, 0);
        }
    }
    
    /**
     * Gets the "RowNormalProposedAccountIdentifier" element
     */
    public java.lang.String getRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowNormalProposedAccountIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowNormalProposedAccountIdentifier" element
     */
    public boolean isSetRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100) != 0;
        }
    }
    
    /**
     * Sets the "RowNormalProposedAccountIdentifier" element
     */
    public void setRowNormalProposedAccountIdentifier(java.lang.String rowNormalProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100);
            }
            target.setStringValue(rowNormalProposedAccountIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RowNormalProposedAccountIdentifier" element
     */
    public void xsetRowNormalProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 rowNormalProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().add_element_user(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100);
            }
            target.set(rowNormalProposedAccountIdentifier);
        }
    }
    
    /**
     * Unsets the "RowNormalProposedAccountIdentifier" element
     */
    public void unsetRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWNORMALPROPOSEDACCOUNTIDENTIFIER$100, 0);
        }
    }
    
    /**
     * Gets the "RowProposedAccountText" element
     */
    public java.lang.String getRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPROPOSEDACCOUNTTEXT$102, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowProposedAccountText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPROPOSEDACCOUNTTEXT$102, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowProposedAccountText" element
     */
    public boolean isSetRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPROPOSEDACCOUNTTEXT$102) != 0;
        }
    }
    
    /**
     * Sets the "RowProposedAccountText" element
     */
    public void setRowProposedAccountText(java.lang.String rowProposedAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWPROPOSEDACCOUNTTEXT$102, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWPROPOSEDACCOUNTTEXT$102);
            }
            target.setStringValue(rowProposedAccountText);
        }
    }
    
    /**
     * Sets (as xml) the "RowProposedAccountText" element
     */
    public void xsetRowProposedAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowProposedAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWPROPOSEDACCOUNTTEXT$102, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWPROPOSEDACCOUNTTEXT$102);
            }
            target.set(rowProposedAccountText);
        }
    }
    
    /**
     * Unsets the "RowProposedAccountText" element
     */
    public void unsetRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPROPOSEDACCOUNTTEXT$102, 0);
        }
    }
    
    /**
     * Gets the "RowAccountDimensionText" element
     */
    public java.lang.String getRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWACCOUNTDIMENSIONTEXT$104, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowAccountDimensionText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWACCOUNTDIMENSIONTEXT$104, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowAccountDimensionText" element
     */
    public boolean isSetRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWACCOUNTDIMENSIONTEXT$104) != 0;
        }
    }
    
    /**
     * Sets the "RowAccountDimensionText" element
     */
    public void setRowAccountDimensionText(java.lang.String rowAccountDimensionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWACCOUNTDIMENSIONTEXT$104, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWACCOUNTDIMENSIONTEXT$104);
            }
            target.setStringValue(rowAccountDimensionText);
        }
    }
    
    /**
     * Sets (as xml) the "RowAccountDimensionText" element
     */
    public void xsetRowAccountDimensionText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAccountDimensionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWACCOUNTDIMENSIONTEXT$104, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWACCOUNTDIMENSIONTEXT$104);
            }
            target.set(rowAccountDimensionText);
        }
    }
    
    /**
     * Unsets the "RowAccountDimensionText" element
     */
    public void unsetRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWACCOUNTDIMENSIONTEXT$104, 0);
        }
    }
    
    /**
     * Gets the "RowSellerAccountText" element
     */
    public java.lang.String getRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSELLERACCOUNTTEXT$106, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowSellerAccountText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWSELLERACCOUNTTEXT$106, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowSellerAccountText" element
     */
    public boolean isSetRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWSELLERACCOUNTTEXT$106) != 0;
        }
    }
    
    /**
     * Sets the "RowSellerAccountText" element
     */
    public void setRowSellerAccountText(java.lang.String rowSellerAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWSELLERACCOUNTTEXT$106, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWSELLERACCOUNTTEXT$106);
            }
            target.setStringValue(rowSellerAccountText);
        }
    }
    
    /**
     * Sets (as xml) the "RowSellerAccountText" element
     */
    public void xsetRowSellerAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowSellerAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWSELLERACCOUNTTEXT$106, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWSELLERACCOUNTTEXT$106);
            }
            target.set(rowSellerAccountText);
        }
    }
    
    /**
     * Unsets the "RowSellerAccountText" element
     */
    public void unsetRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWSELLERACCOUNTTEXT$106, 0);
        }
    }
    
    /**
     * Gets a List of "RowFreeText" elements
     */
    public java.util.List<java.lang.String> getRowFreeTextList()
    {
        final class RowFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return InvoiceRowTypeImpl.this.getRowFreeTextArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = InvoiceRowTypeImpl.this.getRowFreeTextArray(i);
                InvoiceRowTypeImpl.this.setRowFreeTextArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { InvoiceRowTypeImpl.this.insertRowFreeText(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = InvoiceRowTypeImpl.this.getRowFreeTextArray(i);
                InvoiceRowTypeImpl.this.removeRowFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfRowFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RowFreeTextList();
        }
    }
    
    /**
     * Gets array of all "RowFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getRowFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
            get_store().find_all_element_users(ROWFREETEXT$108, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "RowFreeText" element
     */
    public java.lang.String getRowFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWFREETEXT$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "RowFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetRowFreeTextList()
    {
        final class RowFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 get(int i)
                { return InvoiceRowTypeImpl.this.xgetRowFreeTextArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = InvoiceRowTypeImpl.this.xgetRowFreeTextArray(i);
                InvoiceRowTypeImpl.this.xsetRowFreeTextArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
                { InvoiceRowTypeImpl.this.insertNewRowFreeText(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = InvoiceRowTypeImpl.this.xgetRowFreeTextArray(i);
                InvoiceRowTypeImpl.this.removeRowFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfRowFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RowFreeTextList();
        }
    }
    
    /**
     * Gets array of all "RowFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetRowFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
            get_store().find_all_element_users(ROWFREETEXT$108, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "RowFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetRowFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWFREETEXT$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RowFreeText" element
     */
    public int sizeOfRowFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWFREETEXT$108);
        }
    }
    
    /**
     * Sets array of all "RowFreeText" element
     */
    public void setRowFreeTextArray(java.lang.String[] rowFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(rowFreeTextArray, ROWFREETEXT$108);
        }
    }
    
    /**
     * Sets ith "RowFreeText" element
     */
    public void setRowFreeTextArray(int i, java.lang.String rowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWFREETEXT$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(rowFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "RowFreeText" element
     */
    public void xsetRowFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[]rowFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(rowFreeTextArray, ROWFREETEXT$108);
        }
    }
    
    /**
     * Sets (as xml) ith "RowFreeText" element
     */
    public void xsetRowFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 rowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ROWFREETEXT$108, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(rowFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "RowFreeText" element
     */
    public void insertRowFreeText(int i, java.lang.String rowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ROWFREETEXT$108, i);
            target.setStringValue(rowFreeText);
        }
    }
    
    /**
     * Appends the value as the last "RowFreeText" element
     */
    public void addRowFreeText(java.lang.String rowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWFREETEXT$108);
            target.setStringValue(rowFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewRowFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().insert_element_user(ROWFREETEXT$108, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewRowFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ROWFREETEXT$108);
            return target;
        }
    }
    
    /**
     * Removes the ith "RowFreeText" element
     */
    public void removeRowFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWFREETEXT$108, i);
        }
    }
    
    /**
     * Gets the "RowUsedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWUSEDQUANTITY$110, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowUsedQuantity" element
     */
    public boolean isSetRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWUSEDQUANTITY$110) != 0;
        }
    }
    
    /**
     * Sets the "RowUsedQuantity" element
     */
    public void setRowUsedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowUsedQuantity)
    {
        generatedSetterHelperImpl(rowUsedQuantity, ROWUSEDQUANTITY$110, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowUsedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWUSEDQUANTITY$110);
            return target;
        }
    }
    
    /**
     * Unsets the "RowUsedQuantity" element
     */
    public void unsetRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWUSEDQUANTITY$110, 0);
        }
    }
    
    /**
     * Gets the "RowPreviousMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWPREVIOUSMETERREADINGDATE$112, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowPreviousMeterReadingDate" element
     */
    public boolean isSetRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPREVIOUSMETERREADINGDATE$112) != 0;
        }
    }
    
    /**
     * Sets the "RowPreviousMeterReadingDate" element
     */
    public void setRowPreviousMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowPreviousMeterReadingDate)
    {
        generatedSetterHelperImpl(rowPreviousMeterReadingDate, ROWPREVIOUSMETERREADINGDATE$112, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowPreviousMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWPREVIOUSMETERREADINGDATE$112);
            return target;
        }
    }
    
    /**
     * Unsets the "RowPreviousMeterReadingDate" element
     */
    public void unsetRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPREVIOUSMETERREADINGDATE$112, 0);
        }
    }
    
    /**
     * Gets the "RowLatestMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWLATESTMETERREADINGDATE$114, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowLatestMeterReadingDate" element
     */
    public boolean isSetRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWLATESTMETERREADINGDATE$114) != 0;
        }
    }
    
    /**
     * Sets the "RowLatestMeterReadingDate" element
     */
    public void setRowLatestMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowLatestMeterReadingDate)
    {
        generatedSetterHelperImpl(rowLatestMeterReadingDate, ROWLATESTMETERREADINGDATE$114, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowLatestMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWLATESTMETERREADINGDATE$114);
            return target;
        }
    }
    
    /**
     * Unsets the "RowLatestMeterReadingDate" element
     */
    public void unsetRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWLATESTMETERREADINGDATE$114, 0);
        }
    }
    
    /**
     * Gets the "RowCalculatedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWCALCULATEDQUANTITY$116, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowCalculatedQuantity" element
     */
    public boolean isSetRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWCALCULATEDQUANTITY$116) != 0;
        }
    }
    
    /**
     * Sets the "RowCalculatedQuantity" element
     */
    public void setRowCalculatedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowCalculatedQuantity)
    {
        generatedSetterHelperImpl(rowCalculatedQuantity, ROWCALCULATEDQUANTITY$116, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowCalculatedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWCALCULATEDQUANTITY$116);
            return target;
        }
    }
    
    /**
     * Unsets the "RowCalculatedQuantity" element
     */
    public void unsetRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWCALCULATEDQUANTITY$116, 0);
        }
    }
    
    /**
     * Gets the "RowAveragePriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWAVERAGEPRICEAMOUNT$118, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowAveragePriceAmount" element
     */
    public boolean isSetRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWAVERAGEPRICEAMOUNT$118) != 0;
        }
    }
    
    /**
     * Sets the "RowAveragePriceAmount" element
     */
    public void setRowAveragePriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowAveragePriceAmount)
    {
        generatedSetterHelperImpl(rowAveragePriceAmount, ROWAVERAGEPRICEAMOUNT$118, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowAveragePriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWAVERAGEPRICEAMOUNT$118);
            return target;
        }
    }
    
    /**
     * Unsets the "RowAveragePriceAmount" element
     */
    public void unsetRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWAVERAGEPRICEAMOUNT$118, 0);
        }
    }
    
    /**
     * Gets the "RowDiscountPercent" element
     */
    public java.lang.String getRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTPERCENT$120, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDiscountPercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWDISCOUNTPERCENT$120, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDiscountPercent" element
     */
    public boolean isSetRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDISCOUNTPERCENT$120) != 0;
        }
    }
    
    /**
     * Sets the "RowDiscountPercent" element
     */
    public void setRowDiscountPercent(java.lang.String rowDiscountPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTPERCENT$120, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDISCOUNTPERCENT$120);
            }
            target.setStringValue(rowDiscountPercent);
        }
    }
    
    /**
     * Sets (as xml) the "RowDiscountPercent" element
     */
    public void xsetRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowDiscountPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWDISCOUNTPERCENT$120, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(ROWDISCOUNTPERCENT$120);
            }
            target.set(rowDiscountPercent);
        }
    }
    
    /**
     * Unsets the "RowDiscountPercent" element
     */
    public void unsetRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDISCOUNTPERCENT$120, 0);
        }
    }
    
    /**
     * Gets the "RowDiscountAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWDISCOUNTAMOUNT$122, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowDiscountAmount" element
     */
    public boolean isSetRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDISCOUNTAMOUNT$122) != 0;
        }
    }
    
    /**
     * Sets the "RowDiscountAmount" element
     */
    public void setRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowDiscountAmount)
    {
        generatedSetterHelperImpl(rowDiscountAmount, ROWDISCOUNTAMOUNT$122, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowDiscountAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWDISCOUNTAMOUNT$122);
            return target;
        }
    }
    
    /**
     * Unsets the "RowDiscountAmount" element
     */
    public void unsetRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDISCOUNTAMOUNT$122, 0);
        }
    }
    
    /**
     * Gets the "RowDiscountTypeCode" element
     */
    public java.lang.String getRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPECODE$124, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDiscountTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPECODE$124, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDiscountTypeCode" element
     */
    public boolean isSetRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDISCOUNTTYPECODE$124) != 0;
        }
    }
    
    /**
     * Sets the "RowDiscountTypeCode" element
     */
    public void setRowDiscountTypeCode(java.lang.String rowDiscountTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPECODE$124, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDISCOUNTTYPECODE$124);
            }
            target.setStringValue(rowDiscountTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "RowDiscountTypeCode" element
     */
    public void xsetRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPECODE$124, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDISCOUNTTYPECODE$124);
            }
            target.set(rowDiscountTypeCode);
        }
    }
    
    /**
     * Unsets the "RowDiscountTypeCode" element
     */
    public void unsetRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDISCOUNTTYPECODE$124, 0);
        }
    }
    
    /**
     * Gets the "RowDiscountTypeText" element
     */
    public java.lang.String getRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPETEXT$126, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowDiscountTypeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPETEXT$126, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowDiscountTypeText" element
     */
    public boolean isSetRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWDISCOUNTTYPETEXT$126) != 0;
        }
    }
    
    /**
     * Sets the "RowDiscountTypeText" element
     */
    public void setRowDiscountTypeText(java.lang.String rowDiscountTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPETEXT$126, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDISCOUNTTYPETEXT$126);
            }
            target.setStringValue(rowDiscountTypeText);
        }
    }
    
    /**
     * Sets (as xml) the "RowDiscountTypeText" element
     */
    public void xsetRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPETEXT$126, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDISCOUNTTYPETEXT$126);
            }
            target.set(rowDiscountTypeText);
        }
    }
    
    /**
     * Unsets the "RowDiscountTypeText" element
     */
    public void unsetRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWDISCOUNTTYPETEXT$126, 0);
        }
    }
    
    /**
     * Gets a List of "RowProgressiveDiscountDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails> getRowProgressiveDiscountDetailsList()
    {
        final class RowProgressiveDiscountDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails get(int i)
                { return InvoiceRowTypeImpl.this.getRowProgressiveDiscountDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails old = InvoiceRowTypeImpl.this.getRowProgressiveDiscountDetailsArray(i);
                InvoiceRowTypeImpl.this.setRowProgressiveDiscountDetailsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails o)
                { InvoiceRowTypeImpl.this.insertNewRowProgressiveDiscountDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails old = InvoiceRowTypeImpl.this.getRowProgressiveDiscountDetailsArray(i);
                InvoiceRowTypeImpl.this.removeRowProgressiveDiscountDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfRowProgressiveDiscountDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RowProgressiveDiscountDetailsList();
        }
    }
    
    /**
     * Gets array of all "RowProgressiveDiscountDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails[] getRowProgressiveDiscountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails>();
            get_store().find_all_element_users(ROWPROGRESSIVEDISCOUNTDETAILS$128, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RowProgressiveDiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails getRowProgressiveDiscountDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails)get_store().find_element_user(ROWPROGRESSIVEDISCOUNTDETAILS$128, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RowProgressiveDiscountDetails" element
     */
    public int sizeOfRowProgressiveDiscountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWPROGRESSIVEDISCOUNTDETAILS$128);
        }
    }
    
    /**
     * Sets array of all "RowProgressiveDiscountDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRowProgressiveDiscountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails[] rowProgressiveDiscountDetailsArray)
    {
        check_orphaned();
        arraySetterHelper(rowProgressiveDiscountDetailsArray, ROWPROGRESSIVEDISCOUNTDETAILS$128);
    }
    
    /**
     * Sets ith "RowProgressiveDiscountDetails" element
     */
    public void setRowProgressiveDiscountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails rowProgressiveDiscountDetails)
    {
        generatedSetterHelperImpl(rowProgressiveDiscountDetails, ROWPROGRESSIVEDISCOUNTDETAILS$128, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RowProgressiveDiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails insertNewRowProgressiveDiscountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails)get_store().insert_element_user(ROWPROGRESSIVEDISCOUNTDETAILS$128, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RowProgressiveDiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails addNewRowProgressiveDiscountDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails)get_store().add_element_user(ROWPROGRESSIVEDISCOUNTDETAILS$128);
            return target;
        }
    }
    
    /**
     * Removes the ith "RowProgressiveDiscountDetails" element
     */
    public void removeRowProgressiveDiscountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWPROGRESSIVEDISCOUNTDETAILS$128, i);
        }
    }
    
    /**
     * Gets the "RowVatRatePercent" element
     */
    public java.lang.String getRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATRATEPERCENT$130, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowVatRatePercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWVATRATEPERCENT$130, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowVatRatePercent" element
     */
    public boolean isSetRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWVATRATEPERCENT$130) != 0;
        }
    }
    
    /**
     * Sets the "RowVatRatePercent" element
     */
    public void setRowVatRatePercent(java.lang.String rowVatRatePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATRATEPERCENT$130, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWVATRATEPERCENT$130);
            }
            target.setStringValue(rowVatRatePercent);
        }
    }
    
    /**
     * Sets (as xml) the "RowVatRatePercent" element
     */
    public void xsetRowVatRatePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowVatRatePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWVATRATEPERCENT$130, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(ROWVATRATEPERCENT$130);
            }
            target.set(rowVatRatePercent);
        }
    }
    
    /**
     * Unsets the "RowVatRatePercent" element
     */
    public void unsetRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWVATRATEPERCENT$130, 0);
        }
    }
    
    /**
     * Gets the "RowVatCode" element
     */
    public java.lang.String getRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATCODE$132, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RowVatCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 xgetRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().find_element_user(ROWVATCODE$132, 0);
            return target;
        }
    }
    
    /**
     * True if has "RowVatCode" element
     */
    public boolean isSetRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWVATCODE$132) != 0;
        }
    }
    
    /**
     * Sets the "RowVatCode" element
     */
    public void setRowVatCode(java.lang.String rowVatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWVATCODE$132, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWVATCODE$132);
            }
            target.setStringValue(rowVatCode);
        }
    }
    
    /**
     * Sets (as xml) the "RowVatCode" element
     */
    public void xsetRowVatCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 rowVatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().find_element_user(ROWVATCODE$132, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().add_element_user(ROWVATCODE$132);
            }
            target.set(rowVatCode);
        }
    }
    
    /**
     * Unsets the "RowVatCode" element
     */
    public void unsetRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWVATCODE$132, 0);
        }
    }
    
    /**
     * Gets the "RowVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWVATAMOUNT$134, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowVatAmount" element
     */
    public boolean isSetRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWVATAMOUNT$134) != 0;
        }
    }
    
    /**
     * Sets the "RowVatAmount" element
     */
    public void setRowVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowVatAmount)
    {
        generatedSetterHelperImpl(rowVatAmount, ROWVATAMOUNT$134, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWVATAMOUNT$134);
            return target;
        }
    }
    
    /**
     * Unsets the "RowVatAmount" element
     */
    public void unsetRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWVATAMOUNT$134, 0);
        }
    }
    
    /**
     * Gets the "RowVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWVATEXCLUDEDAMOUNT$136, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowVatExcludedAmount" element
     */
    public boolean isSetRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWVATEXCLUDEDAMOUNT$136) != 0;
        }
    }
    
    /**
     * Sets the "RowVatExcludedAmount" element
     */
    public void setRowVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowVatExcludedAmount)
    {
        generatedSetterHelperImpl(rowVatExcludedAmount, ROWVATEXCLUDEDAMOUNT$136, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWVATEXCLUDEDAMOUNT$136);
            return target;
        }
    }
    
    /**
     * Unsets the "RowVatExcludedAmount" element
     */
    public void unsetRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWVATEXCLUDEDAMOUNT$136, 0);
        }
    }
    
    /**
     * Gets the "RowAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWAMOUNT$138, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowAmount" element
     */
    public boolean isSetRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWAMOUNT$138) != 0;
        }
    }
    
    /**
     * Sets the "RowAmount" element
     */
    public void setRowAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowAmount)
    {
        generatedSetterHelperImpl(rowAmount, ROWAMOUNT$138, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWAMOUNT$138);
            return target;
        }
    }
    
    /**
     * Unsets the "RowAmount" element
     */
    public void unsetRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWAMOUNT$138, 0);
        }
    }
    
    /**
     * Gets the "RowTransactionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType getRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType)get_store().find_element_user(ROWTRANSACTIONDETAILS$140, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RowTransactionDetails" element
     */
    public boolean isSetRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ROWTRANSACTIONDETAILS$140) != 0;
        }
    }
    
    /**
     * Sets the "RowTransactionDetails" element
     */
    public void setRowTransactionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType rowTransactionDetails)
    {
        generatedSetterHelperImpl(rowTransactionDetails, ROWTRANSACTIONDETAILS$140, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RowTransactionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType addNewRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType)get_store().add_element_user(ROWTRANSACTIONDETAILS$140);
            return target;
        }
    }
    
    /**
     * Unsets the "RowTransactionDetails" element
     */
    public void unsetRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ROWTRANSACTIONDETAILS$140, 0);
        }
    }
    
    /**
     * Gets a List of "SubInvoiceRow" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType> getSubInvoiceRowList()
    {
        final class SubInvoiceRowList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType get(int i)
                { return InvoiceRowTypeImpl.this.getSubInvoiceRowArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType old = InvoiceRowTypeImpl.this.getSubInvoiceRowArray(i);
                InvoiceRowTypeImpl.this.setSubInvoiceRowArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType o)
                { InvoiceRowTypeImpl.this.insertNewSubInvoiceRow(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType old = InvoiceRowTypeImpl.this.getSubInvoiceRowArray(i);
                InvoiceRowTypeImpl.this.removeSubInvoiceRow(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRowTypeImpl.this.sizeOfSubInvoiceRowArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubInvoiceRowList();
        }
    }
    
    /**
     * Gets array of all "SubInvoiceRow" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType[] getSubInvoiceRowArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType>();
            get_store().find_all_element_users(SUBINVOICEROW$142, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubInvoiceRow" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType getSubInvoiceRowArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType)get_store().find_element_user(SUBINVOICEROW$142, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubInvoiceRow" element
     */
    public int sizeOfSubInvoiceRowArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBINVOICEROW$142);
        }
    }
    
    /**
     * Sets array of all "SubInvoiceRow" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubInvoiceRowArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType[] subInvoiceRowArray)
    {
        check_orphaned();
        arraySetterHelper(subInvoiceRowArray, SUBINVOICEROW$142);
    }
    
    /**
     * Sets ith "SubInvoiceRow" element
     */
    public void setSubInvoiceRowArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType subInvoiceRow)
    {
        generatedSetterHelperImpl(subInvoiceRow, SUBINVOICEROW$142, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubInvoiceRow" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType insertNewSubInvoiceRow(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType)get_store().insert_element_user(SUBINVOICEROW$142, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubInvoiceRow" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType addNewSubInvoiceRow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType)get_store().add_element_user(SUBINVOICEROW$142);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubInvoiceRow" element
     */
    public void removeSubInvoiceRow(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBINVOICEROW$142, i);
        }
    }
    /**
     * An XML RowDefinitionDetails(@).
     *
     * This is a complex type.
     */
    public static class RowDefinitionDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails
    {
        private static final long serialVersionUID = 1L;
        
        public RowDefinitionDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName ROWDEFINITIONHEADERTEXT$0 = 
            new javax.xml.namespace.QName("", "RowDefinitionHeaderText");
        private static final javax.xml.namespace.QName ROWDEFINITIONVALUE$2 = 
            new javax.xml.namespace.QName("", "RowDefinitionValue");
        
        
        /**
         * Gets the "RowDefinitionHeaderText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText getRowDefinitionHeaderText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText)get_store().find_element_user(ROWDEFINITIONHEADERTEXT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "RowDefinitionHeaderText" element
         */
        public void setRowDefinitionHeaderText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText rowDefinitionHeaderText)
        {
            generatedSetterHelperImpl(rowDefinitionHeaderText, ROWDEFINITIONHEADERTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowDefinitionHeaderText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText addNewRowDefinitionHeaderText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText)get_store().add_element_user(ROWDEFINITIONHEADERTEXT$0);
                return target;
            }
        }
        
        /**
         * Gets the "RowDefinitionValue" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 getRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070)get_store().find_element_user(ROWDEFINITIONVALUE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowDefinitionValue" element
         */
        public boolean isSetRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWDEFINITIONVALUE$2) != 0;
            }
        }
        
        /**
         * Sets the "RowDefinitionValue" element
         */
        public void setRowDefinitionValue(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 rowDefinitionValue)
        {
            generatedSetterHelperImpl(rowDefinitionValue, ROWDEFINITIONVALUE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowDefinitionValue" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 addNewRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070)get_store().add_element_user(ROWDEFINITIONVALUE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "RowDefinitionValue" element
         */
        public void unsetRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWDEFINITIONVALUE$2, 0);
            }
        }
        /**
         * An XML RowDefinitionHeaderText(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType$RowDefinitionDetails$RowDefinitionHeaderText.
         */
        public static class RowDefinitionHeaderTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowDefinitionDetails.RowDefinitionHeaderText
        {
            private static final long serialVersionUID = 1L;
            
            public RowDefinitionHeaderTextImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, true);
            }
            
            protected RowDefinitionHeaderTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            private static final javax.xml.namespace.QName DEFINITIONCODE$0 = 
                new javax.xml.namespace.QName("", "DefinitionCode");
            
            
            /**
             * Gets the "DefinitionCode" attribute
             */
            public java.lang.String getDefinitionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFINITIONCODE$0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "DefinitionCode" attribute
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120 xgetDefinitionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120)get_store().find_attribute_user(DEFINITIONCODE$0);
                    return target;
                }
            }
            
            /**
             * True if has "DefinitionCode" attribute
             */
            public boolean isSetDefinitionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().find_attribute_user(DEFINITIONCODE$0) != null;
                }
            }
            
            /**
             * Sets the "DefinitionCode" attribute
             */
            public void setDefinitionCode(java.lang.String definitionCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFINITIONCODE$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFINITIONCODE$0);
                    }
                    target.setStringValue(definitionCode);
                }
            }
            
            /**
             * Sets (as xml) the "DefinitionCode" attribute
             */
            public void xsetDefinitionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120 definitionCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120)get_store().find_attribute_user(DEFINITIONCODE$0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120)get_store().add_attribute_user(DEFINITIONCODE$0);
                    }
                    target.set(definitionCode);
                }
            }
            
            /**
             * Unsets the "DefinitionCode" attribute
             */
            public void unsetDefinitionCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_attribute(DEFINITIONCODE$0);
                }
            }
        }
    }
    /**
     * An XML RowOverDuePaymentDetails(@).
     *
     * This is a complex type.
     */
    public static class RowOverDuePaymentDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowOverDuePaymentDetails
    {
        private static final long serialVersionUID = 1L;
        
        public RowOverDuePaymentDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName ROWORIGINALINVOICEIDENTIFIER$0 = 
            new javax.xml.namespace.QName("", "RowOriginalInvoiceIdentifier");
        private static final javax.xml.namespace.QName ROWORIGINALINVOICEDATE$2 = 
            new javax.xml.namespace.QName("", "RowOriginalInvoiceDate");
        private static final javax.xml.namespace.QName ROWORIGINALDUEDATE$4 = 
            new javax.xml.namespace.QName("", "RowOriginalDueDate");
        private static final javax.xml.namespace.QName ROWORIGINALINVOICETOTALAMOUNT$6 = 
            new javax.xml.namespace.QName("", "RowOriginalInvoiceTotalAmount");
        private static final javax.xml.namespace.QName ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8 = 
            new javax.xml.namespace.QName("", "RowOriginalEpiRemittanceInfoIdentifier");
        private static final javax.xml.namespace.QName ROWPAIDVATEXCLUDEDAMOUNT$10 = 
            new javax.xml.namespace.QName("", "RowPaidVatExcludedAmount");
        private static final javax.xml.namespace.QName ROWPAIDVATINCLUDEDAMOUNT$12 = 
            new javax.xml.namespace.QName("", "RowPaidVatIncludedAmount");
        private static final javax.xml.namespace.QName ROWPAIDDATE$14 = 
            new javax.xml.namespace.QName("", "RowPaidDate");
        private static final javax.xml.namespace.QName ROWUNPAIDVATEXCLUDEDAMOUNT$16 = 
            new javax.xml.namespace.QName("", "RowUnPaidVatExcludedAmount");
        private static final javax.xml.namespace.QName ROWUNPAIDVATINCLUDEDAMOUNT$18 = 
            new javax.xml.namespace.QName("", "RowUnPaidVatIncludedAmount");
        private static final javax.xml.namespace.QName ROWCOLLECTIONDATE$20 = 
            new javax.xml.namespace.QName("", "RowCollectionDate");
        private static final javax.xml.namespace.QName ROWCOLLECTIONQUANTITY$22 = 
            new javax.xml.namespace.QName("", "RowCollectionQuantity");
        private static final javax.xml.namespace.QName ROWCOLLECTIONCHARGEAMOUNT$24 = 
            new javax.xml.namespace.QName("", "RowCollectionChargeAmount");
        private static final javax.xml.namespace.QName ROWINTERESTRATE$26 = 
            new javax.xml.namespace.QName("", "RowInterestRate");
        private static final javax.xml.namespace.QName ROWINTERESTSTARTDATE$28 = 
            new javax.xml.namespace.QName("", "RowInterestStartDate");
        private static final javax.xml.namespace.QName ROWINTERESTENDDATE$30 = 
            new javax.xml.namespace.QName("", "RowInterestEndDate");
        private static final javax.xml.namespace.QName ROWINTERESTPERIODTEXT$32 = 
            new javax.xml.namespace.QName("", "RowInterestPeriodText");
        private static final javax.xml.namespace.QName ROWINTERESTDATENUMBER$34 = 
            new javax.xml.namespace.QName("", "RowInterestDateNumber");
        private static final javax.xml.namespace.QName ROWINTERESTCHARGEAMOUNT$36 = 
            new javax.xml.namespace.QName("", "RowInterestChargeAmount");
        private static final javax.xml.namespace.QName ROWINTERESTCHARGEVATAMOUNT$38 = 
            new javax.xml.namespace.QName("", "RowInterestChargeVatAmount");
        
        
        /**
         * Gets the "RowOriginalInvoiceIdentifier" element
         */
        public java.lang.String getRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORIGINALINVOICEIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowOriginalInvoiceIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORIGINALINVOICEIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowOriginalInvoiceIdentifier" element
         */
        public boolean isSetRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWORIGINALINVOICEIDENTIFIER$0) != 0;
            }
        }
        
        /**
         * Sets the "RowOriginalInvoiceIdentifier" element
         */
        public void setRowOriginalInvoiceIdentifier(java.lang.String rowOriginalInvoiceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORIGINALINVOICEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWORIGINALINVOICEIDENTIFIER$0);
                }
                target.setStringValue(rowOriginalInvoiceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "RowOriginalInvoiceIdentifier" element
         */
        public void xsetRowOriginalInvoiceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOriginalInvoiceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORIGINALINVOICEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWORIGINALINVOICEIDENTIFIER$0);
                }
                target.set(rowOriginalInvoiceIdentifier);
            }
        }
        
        /**
         * Unsets the "RowOriginalInvoiceIdentifier" element
         */
        public void unsetRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWORIGINALINVOICEIDENTIFIER$0, 0);
            }
        }
        
        /**
         * Gets the "RowOriginalInvoiceDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWORIGINALINVOICEDATE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowOriginalInvoiceDate" element
         */
        public boolean isSetRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWORIGINALINVOICEDATE$2) != 0;
            }
        }
        
        /**
         * Sets the "RowOriginalInvoiceDate" element
         */
        public void setRowOriginalInvoiceDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowOriginalInvoiceDate)
        {
            generatedSetterHelperImpl(rowOriginalInvoiceDate, ROWORIGINALINVOICEDATE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowOriginalInvoiceDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWORIGINALINVOICEDATE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "RowOriginalInvoiceDate" element
         */
        public void unsetRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWORIGINALINVOICEDATE$2, 0);
            }
        }
        
        /**
         * Gets the "RowOriginalDueDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWORIGINALDUEDATE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowOriginalDueDate" element
         */
        public boolean isSetRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWORIGINALDUEDATE$4) != 0;
            }
        }
        
        /**
         * Sets the "RowOriginalDueDate" element
         */
        public void setRowOriginalDueDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowOriginalDueDate)
        {
            generatedSetterHelperImpl(rowOriginalDueDate, ROWORIGINALDUEDATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowOriginalDueDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWORIGINALDUEDATE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "RowOriginalDueDate" element
         */
        public void unsetRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWORIGINALDUEDATE$4, 0);
            }
        }
        
        /**
         * Gets the "RowOriginalInvoiceTotalAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWORIGINALINVOICETOTALAMOUNT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowOriginalInvoiceTotalAmount" element
         */
        public boolean isSetRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWORIGINALINVOICETOTALAMOUNT$6) != 0;
            }
        }
        
        /**
         * Sets the "RowOriginalInvoiceTotalAmount" element
         */
        public void setRowOriginalInvoiceTotalAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowOriginalInvoiceTotalAmount)
        {
            generatedSetterHelperImpl(rowOriginalInvoiceTotalAmount, ROWORIGINALINVOICETOTALAMOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowOriginalInvoiceTotalAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWORIGINALINVOICETOTALAMOUNT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "RowOriginalInvoiceTotalAmount" element
         */
        public void unsetRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWORIGINALINVOICETOTALAMOUNT$6, 0);
            }
        }
        
        /**
         * Gets the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        public java.lang.String getRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        public boolean isSetRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8) != 0;
            }
        }
        
        /**
         * Sets the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        public void setRowOriginalEpiRemittanceInfoIdentifier(java.lang.String rowOriginalEpiRemittanceInfoIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8);
                }
                target.setStringValue(rowOriginalEpiRemittanceInfoIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        public void xsetRowOriginalEpiRemittanceInfoIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowOriginalEpiRemittanceInfoIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8);
                }
                target.set(rowOriginalEpiRemittanceInfoIdentifier);
            }
        }
        
        /**
         * Unsets the "RowOriginalEpiRemittanceInfoIdentifier" element
         */
        public void unsetRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
            }
        }
        
        /**
         * Gets the "RowPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWPAIDVATEXCLUDEDAMOUNT$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPaidVatExcludedAmount" element
         */
        public boolean isSetRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWPAIDVATEXCLUDEDAMOUNT$10) != 0;
            }
        }
        
        /**
         * Sets the "RowPaidVatExcludedAmount" element
         */
        public void setRowPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowPaidVatExcludedAmount)
        {
            generatedSetterHelperImpl(rowPaidVatExcludedAmount, ROWPAIDVATEXCLUDEDAMOUNT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWPAIDVATEXCLUDEDAMOUNT$10);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPaidVatExcludedAmount" element
         */
        public void unsetRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWPAIDVATEXCLUDEDAMOUNT$10, 0);
            }
        }
        
        /**
         * Gets the "RowPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWPAIDVATINCLUDEDAMOUNT$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPaidVatIncludedAmount" element
         */
        public boolean isSetRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWPAIDVATINCLUDEDAMOUNT$12) != 0;
            }
        }
        
        /**
         * Sets the "RowPaidVatIncludedAmount" element
         */
        public void setRowPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowPaidVatIncludedAmount)
        {
            generatedSetterHelperImpl(rowPaidVatIncludedAmount, ROWPAIDVATINCLUDEDAMOUNT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWPAIDVATINCLUDEDAMOUNT$12);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPaidVatIncludedAmount" element
         */
        public void unsetRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWPAIDVATINCLUDEDAMOUNT$12, 0);
            }
        }
        
        /**
         * Gets the "RowPaidDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWPAIDDATE$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowPaidDate" element
         */
        public boolean isSetRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWPAIDDATE$14) != 0;
            }
        }
        
        /**
         * Sets the "RowPaidDate" element
         */
        public void setRowPaidDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowPaidDate)
        {
            generatedSetterHelperImpl(rowPaidDate, ROWPAIDDATE$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowPaidDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWPAIDDATE$14);
                return target;
            }
        }
        
        /**
         * Unsets the "RowPaidDate" element
         */
        public void unsetRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWPAIDDATE$14, 0);
            }
        }
        
        /**
         * Gets the "RowUnPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWUNPAIDVATEXCLUDEDAMOUNT$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowUnPaidVatExcludedAmount" element
         */
        public boolean isSetRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWUNPAIDVATEXCLUDEDAMOUNT$16) != 0;
            }
        }
        
        /**
         * Sets the "RowUnPaidVatExcludedAmount" element
         */
        public void setRowUnPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowUnPaidVatExcludedAmount)
        {
            generatedSetterHelperImpl(rowUnPaidVatExcludedAmount, ROWUNPAIDVATEXCLUDEDAMOUNT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowUnPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWUNPAIDVATEXCLUDEDAMOUNT$16);
                return target;
            }
        }
        
        /**
         * Unsets the "RowUnPaidVatExcludedAmount" element
         */
        public void unsetRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWUNPAIDVATEXCLUDEDAMOUNT$16, 0);
            }
        }
        
        /**
         * Gets the "RowUnPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWUNPAIDVATINCLUDEDAMOUNT$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowUnPaidVatIncludedAmount" element
         */
        public boolean isSetRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWUNPAIDVATINCLUDEDAMOUNT$18) != 0;
            }
        }
        
        /**
         * Sets the "RowUnPaidVatIncludedAmount" element
         */
        public void setRowUnPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowUnPaidVatIncludedAmount)
        {
            generatedSetterHelperImpl(rowUnPaidVatIncludedAmount, ROWUNPAIDVATINCLUDEDAMOUNT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowUnPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWUNPAIDVATINCLUDEDAMOUNT$18);
                return target;
            }
        }
        
        /**
         * Unsets the "RowUnPaidVatIncludedAmount" element
         */
        public void unsetRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWUNPAIDVATINCLUDEDAMOUNT$18, 0);
            }
        }
        
        /**
         * Gets the "RowCollectionDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWCOLLECTIONDATE$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowCollectionDate" element
         */
        public boolean isSetRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWCOLLECTIONDATE$20) != 0;
            }
        }
        
        /**
         * Sets the "RowCollectionDate" element
         */
        public void setRowCollectionDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowCollectionDate)
        {
            generatedSetterHelperImpl(rowCollectionDate, ROWCOLLECTIONDATE$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowCollectionDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWCOLLECTIONDATE$20);
                return target;
            }
        }
        
        /**
         * Unsets the "RowCollectionDate" element
         */
        public void unsetRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWCOLLECTIONDATE$20, 0);
            }
        }
        
        /**
         * Gets the "RowCollectionQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(ROWCOLLECTIONQUANTITY$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowCollectionQuantity" element
         */
        public boolean isSetRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWCOLLECTIONQUANTITY$22) != 0;
            }
        }
        
        /**
         * Sets the "RowCollectionQuantity" element
         */
        public void setRowCollectionQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 rowCollectionQuantity)
        {
            generatedSetterHelperImpl(rowCollectionQuantity, ROWCOLLECTIONQUANTITY$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowCollectionQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(ROWCOLLECTIONQUANTITY$22);
                return target;
            }
        }
        
        /**
         * Unsets the "RowCollectionQuantity" element
         */
        public void unsetRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWCOLLECTIONQUANTITY$22, 0);
            }
        }
        
        /**
         * Gets the "RowCollectionChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWCOLLECTIONCHARGEAMOUNT$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowCollectionChargeAmount" element
         */
        public boolean isSetRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWCOLLECTIONCHARGEAMOUNT$24) != 0;
            }
        }
        
        /**
         * Sets the "RowCollectionChargeAmount" element
         */
        public void setRowCollectionChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowCollectionChargeAmount)
        {
            generatedSetterHelperImpl(rowCollectionChargeAmount, ROWCOLLECTIONCHARGEAMOUNT$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowCollectionChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWCOLLECTIONCHARGEAMOUNT$24);
                return target;
            }
        }
        
        /**
         * Unsets the "RowCollectionChargeAmount" element
         */
        public void unsetRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWCOLLECTIONCHARGEAMOUNT$24, 0);
            }
        }
        
        /**
         * Gets the "RowInterestRate" element
         */
        public java.lang.String getRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWINTERESTRATE$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowInterestRate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWINTERESTRATE$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowInterestRate" element
         */
        public boolean isSetRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWINTERESTRATE$26) != 0;
            }
        }
        
        /**
         * Sets the "RowInterestRate" element
         */
        public void setRowInterestRate(java.lang.String rowInterestRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWINTERESTRATE$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWINTERESTRATE$26);
                }
                target.setStringValue(rowInterestRate);
            }
        }
        
        /**
         * Sets (as xml) the "RowInterestRate" element
         */
        public void xsetRowInterestRate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowInterestRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWINTERESTRATE$26, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(ROWINTERESTRATE$26);
                }
                target.set(rowInterestRate);
            }
        }
        
        /**
         * Unsets the "RowInterestRate" element
         */
        public void unsetRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWINTERESTRATE$26, 0);
            }
        }
        
        /**
         * Gets the "RowInterestStartDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWINTERESTSTARTDATE$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowInterestStartDate" element
         */
        public boolean isSetRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWINTERESTSTARTDATE$28) != 0;
            }
        }
        
        /**
         * Sets the "RowInterestStartDate" element
         */
        public void setRowInterestStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowInterestStartDate)
        {
            generatedSetterHelperImpl(rowInterestStartDate, ROWINTERESTSTARTDATE$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowInterestStartDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWINTERESTSTARTDATE$28);
                return target;
            }
        }
        
        /**
         * Unsets the "RowInterestStartDate" element
         */
        public void unsetRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWINTERESTSTARTDATE$28, 0);
            }
        }
        
        /**
         * Gets the "RowInterestEndDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ROWINTERESTENDDATE$30, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowInterestEndDate" element
         */
        public boolean isSetRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWINTERESTENDDATE$30) != 0;
            }
        }
        
        /**
         * Sets the "RowInterestEndDate" element
         */
        public void setRowInterestEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date rowInterestEndDate)
        {
            generatedSetterHelperImpl(rowInterestEndDate, ROWINTERESTENDDATE$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowInterestEndDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ROWINTERESTENDDATE$30);
                return target;
            }
        }
        
        /**
         * Unsets the "RowInterestEndDate" element
         */
        public void unsetRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWINTERESTENDDATE$30, 0);
            }
        }
        
        /**
         * Gets the "RowInterestPeriodText" element
         */
        public java.lang.String getRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWINTERESTPERIODTEXT$32, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowInterestPeriodText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWINTERESTPERIODTEXT$32, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowInterestPeriodText" element
         */
        public boolean isSetRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWINTERESTPERIODTEXT$32) != 0;
            }
        }
        
        /**
         * Sets the "RowInterestPeriodText" element
         */
        public void setRowInterestPeriodText(java.lang.String rowInterestPeriodText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWINTERESTPERIODTEXT$32, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWINTERESTPERIODTEXT$32);
                }
                target.setStringValue(rowInterestPeriodText);
            }
        }
        
        /**
         * Sets (as xml) the "RowInterestPeriodText" element
         */
        public void xsetRowInterestPeriodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowInterestPeriodText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWINTERESTPERIODTEXT$32, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWINTERESTPERIODTEXT$32);
                }
                target.set(rowInterestPeriodText);
            }
        }
        
        /**
         * Unsets the "RowInterestPeriodText" element
         */
        public void unsetRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWINTERESTPERIODTEXT$32, 0);
            }
        }
        
        /**
         * Gets the "RowInterestDateNumber" element
         */
        public java.lang.String getRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWINTERESTDATENUMBER$34, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowInterestDateNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 xgetRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014)get_store().find_element_user(ROWINTERESTDATENUMBER$34, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowInterestDateNumber" element
         */
        public boolean isSetRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWINTERESTDATENUMBER$34) != 0;
            }
        }
        
        /**
         * Sets the "RowInterestDateNumber" element
         */
        public void setRowInterestDateNumber(java.lang.String rowInterestDateNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWINTERESTDATENUMBER$34, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWINTERESTDATENUMBER$34);
                }
                target.setStringValue(rowInterestDateNumber);
            }
        }
        
        /**
         * Sets (as xml) the "RowInterestDateNumber" element
         */
        public void xsetRowInterestDateNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 rowInterestDateNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014)get_store().find_element_user(ROWINTERESTDATENUMBER$34, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014)get_store().add_element_user(ROWINTERESTDATENUMBER$34);
                }
                target.set(rowInterestDateNumber);
            }
        }
        
        /**
         * Unsets the "RowInterestDateNumber" element
         */
        public void unsetRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWINTERESTDATENUMBER$34, 0);
            }
        }
        
        /**
         * Gets the "RowInterestChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWINTERESTCHARGEAMOUNT$36, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowInterestChargeAmount" element
         */
        public boolean isSetRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWINTERESTCHARGEAMOUNT$36) != 0;
            }
        }
        
        /**
         * Sets the "RowInterestChargeAmount" element
         */
        public void setRowInterestChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowInterestChargeAmount)
        {
            generatedSetterHelperImpl(rowInterestChargeAmount, ROWINTERESTCHARGEAMOUNT$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowInterestChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWINTERESTCHARGEAMOUNT$36);
                return target;
            }
        }
        
        /**
         * Unsets the "RowInterestChargeAmount" element
         */
        public void unsetRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWINTERESTCHARGEAMOUNT$36, 0);
            }
        }
        
        /**
         * Gets the "RowInterestChargeVatAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWINTERESTCHARGEVATAMOUNT$38, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowInterestChargeVatAmount" element
         */
        public boolean isSetRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWINTERESTCHARGEVATAMOUNT$38) != 0;
            }
        }
        
        /**
         * Sets the "RowInterestChargeVatAmount" element
         */
        public void setRowInterestChargeVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowInterestChargeVatAmount)
        {
            generatedSetterHelperImpl(rowInterestChargeVatAmount, ROWINTERESTCHARGEVATAMOUNT$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowInterestChargeVatAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWINTERESTCHARGEVATAMOUNT$38);
                return target;
            }
        }
        
        /**
         * Unsets the "RowInterestChargeVatAmount" element
         */
        public void unsetRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWINTERESTCHARGEVATAMOUNT$38, 0);
            }
        }
    }
    /**
     * An XML RowAnyPartyDetails(@).
     *
     * This is a complex type.
     */
    public static class RowAnyPartyDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails
    {
        private static final long serialVersionUID = 1L;
        
        public RowAnyPartyDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName ROWANYPARTYTEXT$0 = 
            new javax.xml.namespace.QName("", "RowAnyPartyText");
        private static final javax.xml.namespace.QName ROWANYPARTYIDENTIFIER$2 = 
            new javax.xml.namespace.QName("", "RowAnyPartyIdentifier");
        private static final javax.xml.namespace.QName ROWANYPARTYORGANISATIONNAME$4 = 
            new javax.xml.namespace.QName("", "RowAnyPartyOrganisationName");
        private static final javax.xml.namespace.QName ROWANYPARTYORGANISATIONDEPARTMENT$6 = 
            new javax.xml.namespace.QName("", "RowAnyPartyOrganisationDepartment");
        private static final javax.xml.namespace.QName ROWANYPARTYORGANISATIONTAXCODE$8 = 
            new javax.xml.namespace.QName("", "RowAnyPartyOrganisationTaxCode");
        private static final javax.xml.namespace.QName ROWANYPARTYPOSTALADDRESSDETAILS$10 = 
            new javax.xml.namespace.QName("", "RowAnyPartyPostalAddressDetails");
        private static final javax.xml.namespace.QName ROWANYPARTYORGANISATIONUNITNUMBER$12 = 
            new javax.xml.namespace.QName("", "RowAnyPartyOrganisationUnitNumber");
        private static final javax.xml.namespace.QName ROWANYPARTYSITECODE$14 = 
            new javax.xml.namespace.QName("", "RowAnyPartySiteCode");
        
        
        /**
         * Gets the "RowAnyPartyText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 getRowAnyPartyText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035)get_store().find_element_user(ROWANYPARTYTEXT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "RowAnyPartyText" element
         */
        public void setRowAnyPartyText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 rowAnyPartyText)
        {
            generatedSetterHelperImpl(rowAnyPartyText, ROWANYPARTYTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowAnyPartyText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 addNewRowAnyPartyText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035)get_store().add_element_user(ROWANYPARTYTEXT$0);
                return target;
            }
        }
        
        /**
         * Gets the "RowAnyPartyIdentifier" element
         */
        public java.lang.String getRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYIDENTIFIER$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowAnyPartyIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYIDENTIFIER$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowAnyPartyIdentifier" element
         */
        public boolean isSetRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWANYPARTYIDENTIFIER$2) != 0;
            }
        }
        
        /**
         * Sets the "RowAnyPartyIdentifier" element
         */
        public void setRowAnyPartyIdentifier(java.lang.String rowAnyPartyIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYIDENTIFIER$2);
                }
                target.setStringValue(rowAnyPartyIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "RowAnyPartyIdentifier" element
         */
        public void xsetRowAnyPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWANYPARTYIDENTIFIER$2);
                }
                target.set(rowAnyPartyIdentifier);
            }
        }
        
        /**
         * Unsets the "RowAnyPartyIdentifier" element
         */
        public void unsetRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWANYPARTYIDENTIFIER$2, 0);
            }
        }
        
        /**
         * Gets a List of "RowAnyPartyOrganisationName" elements
         */
        public java.util.List<java.lang.String> getRowAnyPartyOrganisationNameList()
        {
            final class RowAnyPartyOrganisationNameList extends java.util.AbstractList<java.lang.String>
            {
                @Override
                public java.lang.String get(int i)
                    { return RowAnyPartyDetailsImpl.this.getRowAnyPartyOrganisationNameArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    java.lang.String old = RowAnyPartyDetailsImpl.this.getRowAnyPartyOrganisationNameArray(i);
                    RowAnyPartyDetailsImpl.this.setRowAnyPartyOrganisationNameArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, java.lang.String o)
                    { RowAnyPartyDetailsImpl.this.insertRowAnyPartyOrganisationName(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = RowAnyPartyDetailsImpl.this.getRowAnyPartyOrganisationNameArray(i);
                    RowAnyPartyDetailsImpl.this.removeRowAnyPartyOrganisationName(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return RowAnyPartyDetailsImpl.this.sizeOfRowAnyPartyOrganisationNameArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new RowAnyPartyOrganisationNameList();
            }
        }
        
        /**
         * Gets array of all "RowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getRowAnyPartyOrganisationNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                get_store().find_all_element_users(ROWANYPARTYORGANISATIONNAME$4, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "RowAnyPartyOrganisationName" element
         */
        public java.lang.String getRowAnyPartyOrganisationNameArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "RowAnyPartyOrganisationName" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetRowAnyPartyOrganisationNameList()
        {
            final class RowAnyPartyOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                    { return RowAnyPartyDetailsImpl.this.xgetRowAnyPartyOrganisationNameArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = RowAnyPartyDetailsImpl.this.xgetRowAnyPartyOrganisationNameArray(i);
                    RowAnyPartyDetailsImpl.this.xsetRowAnyPartyOrganisationNameArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    { RowAnyPartyDetailsImpl.this.insertNewRowAnyPartyOrganisationName(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = RowAnyPartyDetailsImpl.this.xgetRowAnyPartyOrganisationNameArray(i);
                    RowAnyPartyDetailsImpl.this.removeRowAnyPartyOrganisationName(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return RowAnyPartyDetailsImpl.this.sizeOfRowAnyPartyOrganisationNameArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new RowAnyPartyOrganisationNameList();
            }
        }
        
        /**
         * Gets array of all "RowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetRowAnyPartyOrganisationNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                get_store().find_all_element_users(ROWANYPARTYORGANISATIONNAME$4, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "RowAnyPartyOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyOrganisationNameArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "RowAnyPartyOrganisationName" element
         */
        public int sizeOfRowAnyPartyOrganisationNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWANYPARTYORGANISATIONNAME$4);
            }
        }
        
        /**
         * Sets array of all "RowAnyPartyOrganisationName" element
         */
        public void setRowAnyPartyOrganisationNameArray(java.lang.String[] rowAnyPartyOrganisationNameArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(rowAnyPartyOrganisationNameArray, ROWANYPARTYORGANISATIONNAME$4);
            }
        }
        
        /**
         * Sets ith "RowAnyPartyOrganisationName" element
         */
        public void setRowAnyPartyOrganisationNameArray(int i, java.lang.String rowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(rowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Sets (as xml) array of all "RowAnyPartyOrganisationName" element
         */
        public void xsetRowAnyPartyOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]rowAnyPartyOrganisationNameArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(rowAnyPartyOrganisationNameArray, ROWANYPARTYORGANISATIONNAME$4);
            }
        }
        
        /**
         * Sets (as xml) ith "RowAnyPartyOrganisationName" element
         */
        public void xsetRowAnyPartyOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(rowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Inserts the value as the ith "RowAnyPartyOrganisationName" element
         */
        public void insertRowAnyPartyOrganisationName(int i, java.lang.String rowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ROWANYPARTYORGANISATIONNAME$4, i);
                target.setStringValue(rowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Appends the value as the last "RowAnyPartyOrganisationName" element
         */
        public void addRowAnyPartyOrganisationName(java.lang.String rowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYORGANISATIONNAME$4);
                target.setStringValue(rowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewRowAnyPartyOrganisationName(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(ROWANYPARTYORGANISATIONNAME$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "RowAnyPartyOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewRowAnyPartyOrganisationName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ROWANYPARTYORGANISATIONNAME$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "RowAnyPartyOrganisationName" element
         */
        public void removeRowAnyPartyOrganisationName(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWANYPARTYORGANISATIONNAME$4, i);
            }
        }
        
        /**
         * Gets a List of "RowAnyPartyOrganisationDepartment" elements
         */
        public java.util.List<java.lang.String> getRowAnyPartyOrganisationDepartmentList()
        {
            final class RowAnyPartyOrganisationDepartmentList extends java.util.AbstractList<java.lang.String>
            {
                @Override
                public java.lang.String get(int i)
                    { return RowAnyPartyDetailsImpl.this.getRowAnyPartyOrganisationDepartmentArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    java.lang.String old = RowAnyPartyDetailsImpl.this.getRowAnyPartyOrganisationDepartmentArray(i);
                    RowAnyPartyDetailsImpl.this.setRowAnyPartyOrganisationDepartmentArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, java.lang.String o)
                    { RowAnyPartyDetailsImpl.this.insertRowAnyPartyOrganisationDepartment(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = RowAnyPartyDetailsImpl.this.getRowAnyPartyOrganisationDepartmentArray(i);
                    RowAnyPartyDetailsImpl.this.removeRowAnyPartyOrganisationDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return RowAnyPartyDetailsImpl.this.sizeOfRowAnyPartyOrganisationDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new RowAnyPartyOrganisationDepartmentList();
            }
        }
        
        /**
         * Gets array of all "RowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getRowAnyPartyOrganisationDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                get_store().find_all_element_users(ROWANYPARTYORGANISATIONDEPARTMENT$6, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "RowAnyPartyOrganisationDepartment" element
         */
        public java.lang.String getRowAnyPartyOrganisationDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "RowAnyPartyOrganisationDepartment" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetRowAnyPartyOrganisationDepartmentList()
        {
            final class RowAnyPartyOrganisationDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return RowAnyPartyDetailsImpl.this.xgetRowAnyPartyOrganisationDepartmentArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowAnyPartyDetailsImpl.this.xgetRowAnyPartyOrganisationDepartmentArray(i);
                    RowAnyPartyDetailsImpl.this.xsetRowAnyPartyOrganisationDepartmentArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { RowAnyPartyDetailsImpl.this.insertNewRowAnyPartyOrganisationDepartment(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = RowAnyPartyDetailsImpl.this.xgetRowAnyPartyOrganisationDepartmentArray(i);
                    RowAnyPartyDetailsImpl.this.removeRowAnyPartyOrganisationDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return RowAnyPartyDetailsImpl.this.sizeOfRowAnyPartyOrganisationDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new RowAnyPartyOrganisationDepartmentList();
            }
        }
        
        /**
         * Gets array of all "RowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetRowAnyPartyOrganisationDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                get_store().find_all_element_users(ROWANYPARTYORGANISATIONDEPARTMENT$6, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "RowAnyPartyOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyOrganisationDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "RowAnyPartyOrganisationDepartment" element
         */
        public int sizeOfRowAnyPartyOrganisationDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWANYPARTYORGANISATIONDEPARTMENT$6);
            }
        }
        
        /**
         * Sets array of all "RowAnyPartyOrganisationDepartment" element
         */
        public void setRowAnyPartyOrganisationDepartmentArray(java.lang.String[] rowAnyPartyOrganisationDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(rowAnyPartyOrganisationDepartmentArray, ROWANYPARTYORGANISATIONDEPARTMENT$6);
            }
        }
        
        /**
         * Sets ith "RowAnyPartyOrganisationDepartment" element
         */
        public void setRowAnyPartyOrganisationDepartmentArray(int i, java.lang.String rowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(rowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Sets (as xml) array of all "RowAnyPartyOrganisationDepartment" element
         */
        public void xsetRowAnyPartyOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]rowAnyPartyOrganisationDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(rowAnyPartyOrganisationDepartmentArray, ROWANYPARTYORGANISATIONDEPARTMENT$6);
            }
        }
        
        /**
         * Sets (as xml) ith "RowAnyPartyOrganisationDepartment" element
         */
        public void xsetRowAnyPartyOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(rowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Inserts the value as the ith "RowAnyPartyOrganisationDepartment" element
         */
        public void insertRowAnyPartyOrganisationDepartment(int i, java.lang.String rowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                target.setStringValue(rowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Appends the value as the last "RowAnyPartyOrganisationDepartment" element
         */
        public void addRowAnyPartyOrganisationDepartment(java.lang.String rowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6);
                target.setStringValue(rowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewRowAnyPartyOrganisationDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "RowAnyPartyOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewRowAnyPartyOrganisationDepartment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWANYPARTYORGANISATIONDEPARTMENT$6);
                return target;
            }
        }
        
        /**
         * Removes the ith "RowAnyPartyOrganisationDepartment" element
         */
        public void removeRowAnyPartyOrganisationDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWANYPARTYORGANISATIONDEPARTMENT$6, i);
            }
        }
        
        /**
         * Gets the "RowAnyPartyOrganisationTaxCode" element
         */
        public java.lang.String getRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONTAXCODE$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowAnyPartyOrganisationTaxCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYORGANISATIONTAXCODE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowAnyPartyOrganisationTaxCode" element
         */
        public boolean isSetRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWANYPARTYORGANISATIONTAXCODE$8) != 0;
            }
        }
        
        /**
         * Sets the "RowAnyPartyOrganisationTaxCode" element
         */
        public void setRowAnyPartyOrganisationTaxCode(java.lang.String rowAnyPartyOrganisationTaxCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONTAXCODE$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYORGANISATIONTAXCODE$8);
                }
                target.setStringValue(rowAnyPartyOrganisationTaxCode);
            }
        }
        
        /**
         * Sets (as xml) the "RowAnyPartyOrganisationTaxCode" element
         */
        public void xsetRowAnyPartyOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyOrganisationTaxCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYORGANISATIONTAXCODE$8, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWANYPARTYORGANISATIONTAXCODE$8);
                }
                target.set(rowAnyPartyOrganisationTaxCode);
            }
        }
        
        /**
         * Unsets the "RowAnyPartyOrganisationTaxCode" element
         */
        public void unsetRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWANYPARTYORGANISATIONTAXCODE$8, 0);
            }
        }
        
        /**
         * Gets the "RowAnyPartyPostalAddressDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails getRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails)get_store().find_element_user(ROWANYPARTYPOSTALADDRESSDETAILS$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowAnyPartyPostalAddressDetails" element
         */
        public boolean isSetRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWANYPARTYPOSTALADDRESSDETAILS$10) != 0;
            }
        }
        
        /**
         * Sets the "RowAnyPartyPostalAddressDetails" element
         */
        public void setRowAnyPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails rowAnyPartyPostalAddressDetails)
        {
            generatedSetterHelperImpl(rowAnyPartyPostalAddressDetails, ROWANYPARTYPOSTALADDRESSDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowAnyPartyPostalAddressDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails addNewRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails)get_store().add_element_user(ROWANYPARTYPOSTALADDRESSDETAILS$10);
                return target;
            }
        }
        
        /**
         * Unsets the "RowAnyPartyPostalAddressDetails" element
         */
        public void unsetRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWANYPARTYPOSTALADDRESSDETAILS$10, 0);
            }
        }
        
        /**
         * Gets the "RowAnyPartyOrganisationUnitNumber" element
         */
        public java.lang.String getRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowAnyPartyOrganisationUnitNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowAnyPartyOrganisationUnitNumber" element
         */
        public boolean isSetRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWANYPARTYORGANISATIONUNITNUMBER$12) != 0;
            }
        }
        
        /**
         * Sets the "RowAnyPartyOrganisationUnitNumber" element
         */
        public void setRowAnyPartyOrganisationUnitNumber(java.lang.String rowAnyPartyOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYORGANISATIONUNITNUMBER$12);
                }
                target.setStringValue(rowAnyPartyOrganisationUnitNumber);
            }
        }
        
        /**
         * Sets (as xml) the "RowAnyPartyOrganisationUnitNumber" element
         */
        public void xsetRowAnyPartyOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWANYPARTYORGANISATIONUNITNUMBER$12);
                }
                target.set(rowAnyPartyOrganisationUnitNumber);
            }
        }
        
        /**
         * Unsets the "RowAnyPartyOrganisationUnitNumber" element
         */
        public void unsetRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
            }
        }
        
        /**
         * Gets the "RowAnyPartySiteCode" element
         */
        public java.lang.String getRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYSITECODE$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowAnyPartySiteCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYSITECODE$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowAnyPartySiteCode" element
         */
        public boolean isSetRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWANYPARTYSITECODE$14) != 0;
            }
        }
        
        /**
         * Sets the "RowAnyPartySiteCode" element
         */
        public void setRowAnyPartySiteCode(java.lang.String rowAnyPartySiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYSITECODE$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYSITECODE$14);
                }
                target.setStringValue(rowAnyPartySiteCode);
            }
        }
        
        /**
         * Sets (as xml) the "RowAnyPartySiteCode" element
         */
        public void xsetRowAnyPartySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartySiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYSITECODE$14, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWANYPARTYSITECODE$14);
                }
                target.set(rowAnyPartySiteCode);
            }
        }
        
        /**
         * Unsets the "RowAnyPartySiteCode" element
         */
        public void unsetRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWANYPARTYSITECODE$14, 0);
            }
        }
        /**
         * An XML RowAnyPartyPostalAddressDetails(@).
         *
         * This is a complex type.
         */
        public static class RowAnyPartyPostalAddressDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowAnyPartyDetails.RowAnyPartyPostalAddressDetails
        {
            private static final long serialVersionUID = 1L;
            
            public RowAnyPartyPostalAddressDetailsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName ROWANYPARTYSTREETNAME$0 = 
                new javax.xml.namespace.QName("", "RowAnyPartyStreetName");
            private static final javax.xml.namespace.QName ROWANYPARTYTOWNNAME$2 = 
                new javax.xml.namespace.QName("", "RowAnyPartyTownName");
            private static final javax.xml.namespace.QName ROWANYPARTYPOSTCODEIDENTIFIER$4 = 
                new javax.xml.namespace.QName("", "RowAnyPartyPostCodeIdentifier");
            private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
                new javax.xml.namespace.QName("", "CountryCode");
            private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
                new javax.xml.namespace.QName("", "CountryName");
            private static final javax.xml.namespace.QName ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10 = 
                new javax.xml.namespace.QName("", "RowAnyPartyPostOfficeBoxIdentifier");
            
            
            /**
             * Gets a List of "RowAnyPartyStreetName" elements
             */
            public java.util.List<java.lang.String> getRowAnyPartyStreetNameList()
            {
                final class RowAnyPartyStreetNameList extends java.util.AbstractList<java.lang.String>
                {
                    @Override
                    public java.lang.String get(int i)
                        { return RowAnyPartyPostalAddressDetailsImpl.this.getRowAnyPartyStreetNameArray(i); }
                    
                    @Override
                    public java.lang.String set(int i, java.lang.String o)
                    {
                      java.lang.String old = RowAnyPartyPostalAddressDetailsImpl.this.getRowAnyPartyStreetNameArray(i);
                      RowAnyPartyPostalAddressDetailsImpl.this.setRowAnyPartyStreetNameArray(i, o);
                      return old;
                    }
                    
                    @Override
                    public void add(int i, java.lang.String o)
                        { RowAnyPartyPostalAddressDetailsImpl.this.insertRowAnyPartyStreetName(i, o); }
                    
                    @Override
                    public java.lang.String remove(int i)
                    {
                      java.lang.String old = RowAnyPartyPostalAddressDetailsImpl.this.getRowAnyPartyStreetNameArray(i);
                      RowAnyPartyPostalAddressDetailsImpl.this.removeRowAnyPartyStreetName(i);
                      return old;
                    }
                    
                    @Override
                    public int size()
                        { return RowAnyPartyPostalAddressDetailsImpl.this.sizeOfRowAnyPartyStreetNameArray(); }
                    
                }
                
                synchronized (monitor())
                {
                    check_orphaned();
                    return new RowAnyPartyStreetNameList();
                }
            }
            
            /**
             * Gets array of all "RowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            public java.lang.String[] getRowAnyPartyStreetNameArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                    get_store().find_all_element_users(ROWANYPARTYSTREETNAME$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "RowAnyPartyStreetName" element
             */
            public java.lang.String getRowAnyPartyStreetNameArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) a List of "RowAnyPartyStreetName" elements
             */
            public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetRowAnyPartyStreetNameList()
            {
                final class RowAnyPartyStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
                {
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                        { return RowAnyPartyPostalAddressDetailsImpl.this.xgetRowAnyPartyStreetNameArray(i); }
                    
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    {
                      dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = RowAnyPartyPostalAddressDetailsImpl.this.xgetRowAnyPartyStreetNameArray(i);
                      RowAnyPartyPostalAddressDetailsImpl.this.xsetRowAnyPartyStreetNameArray(i, o);
                      return old;
                    }
                    
                    @Override
                    public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                        { RowAnyPartyPostalAddressDetailsImpl.this.insertNewRowAnyPartyStreetName(i).set(o); }
                    
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                    {
                      dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = RowAnyPartyPostalAddressDetailsImpl.this.xgetRowAnyPartyStreetNameArray(i);
                      RowAnyPartyPostalAddressDetailsImpl.this.removeRowAnyPartyStreetName(i);
                      return old;
                    }
                    
                    @Override
                    public int size()
                        { return RowAnyPartyPostalAddressDetailsImpl.this.sizeOfRowAnyPartyStreetNameArray(); }
                    
                }
                
                synchronized (monitor())
                {
                    check_orphaned();
                    return new RowAnyPartyStreetNameList();
                }
            }
            
            /**
             * Gets array of all "RowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetRowAnyPartyStreetNameArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                    get_store().find_all_element_users(ROWANYPARTYSTREETNAME$0, targetList);
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "RowAnyPartyStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyStreetNameArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "RowAnyPartyStreetName" element
             */
            public int sizeOfRowAnyPartyStreetNameArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(ROWANYPARTYSTREETNAME$0);
                }
            }
            
            /**
             * Sets array of all "RowAnyPartyStreetName" element
             */
            public void setRowAnyPartyStreetNameArray(java.lang.String[] rowAnyPartyStreetNameArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(rowAnyPartyStreetNameArray, ROWANYPARTYSTREETNAME$0);
                }
            }
            
            /**
             * Sets ith "RowAnyPartyStreetName" element
             */
            public void setRowAnyPartyStreetNameArray(int i, java.lang.String rowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(rowAnyPartyStreetName);
                }
            }
            
            /**
             * Sets (as xml) array of all "RowAnyPartyStreetName" element
             */
            public void xsetRowAnyPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]rowAnyPartyStreetNameArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(rowAnyPartyStreetNameArray, ROWANYPARTYSTREETNAME$0);
                }
            }
            
            /**
             * Sets (as xml) ith "RowAnyPartyStreetName" element
             */
            public void xsetRowAnyPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(rowAnyPartyStreetName);
                }
            }
            
            /**
             * Inserts the value as the ith "RowAnyPartyStreetName" element
             */
            public void insertRowAnyPartyStreetName(int i, java.lang.String rowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = 
                      (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ROWANYPARTYSTREETNAME$0, i);
                    target.setStringValue(rowAnyPartyStreetName);
                }
            }
            
            /**
             * Appends the value as the last "RowAnyPartyStreetName" element
             */
            public void addRowAnyPartyStreetName(java.lang.String rowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYSTREETNAME$0);
                    target.setStringValue(rowAnyPartyStreetName);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "RowAnyPartyStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewRowAnyPartyStreetName(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(ROWANYPARTYSTREETNAME$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "RowAnyPartyStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewRowAnyPartyStreetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ROWANYPARTYSTREETNAME$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "RowAnyPartyStreetName" element
             */
            public void removeRowAnyPartyStreetName(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(ROWANYPARTYSTREETNAME$0, i);
                }
            }
            
            /**
             * Gets the "RowAnyPartyTownName" element
             */
            public java.lang.String getRowAnyPartyTownName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYTOWNNAME$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "RowAnyPartyTownName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyTownName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYTOWNNAME$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "RowAnyPartyTownName" element
             */
            public void setRowAnyPartyTownName(java.lang.String rowAnyPartyTownName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYTOWNNAME$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYTOWNNAME$2);
                    }
                    target.setStringValue(rowAnyPartyTownName);
                }
            }
            
            /**
             * Sets (as xml) the "RowAnyPartyTownName" element
             */
            public void xsetRowAnyPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyTownName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYTOWNNAME$2, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ROWANYPARTYTOWNNAME$2);
                    }
                    target.set(rowAnyPartyTownName);
                }
            }
            
            /**
             * Gets the "RowAnyPartyPostCodeIdentifier" element
             */
            public java.lang.String getRowAnyPartyPostCodeIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "RowAnyPartyPostCodeIdentifier" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetRowAnyPartyPostCodeIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "RowAnyPartyPostCodeIdentifier" element
             */
            public void setRowAnyPartyPostCodeIdentifier(java.lang.String rowAnyPartyPostCodeIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYPOSTCODEIDENTIFIER$4);
                    }
                    target.setStringValue(rowAnyPartyPostCodeIdentifier);
                }
            }
            
            /**
             * Sets (as xml) the "RowAnyPartyPostCodeIdentifier" element
             */
            public void xsetRowAnyPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 rowAnyPartyPostCodeIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ROWANYPARTYPOSTCODEIDENTIFIER$4);
                    }
                    target.set(rowAnyPartyPostCodeIdentifier);
                }
            }
            
            /**
             * Gets the "CountryCode" element
             */
            public java.lang.String getCountryCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "CountryCode" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetCountryCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
                    return target;
                }
            }
            
            /**
             * True if has "CountryCode" element
             */
            public boolean isSetCountryCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(COUNTRYCODE$6) != 0;
                }
            }
            
            /**
             * Sets the "CountryCode" element
             */
            public void setCountryCode(java.lang.String countryCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYCODE$6);
                    }
                    target.setStringValue(countryCode);
                }
            }
            
            /**
             * Sets (as xml) the "CountryCode" element
             */
            public void xsetCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType countryCode)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(COUNTRYCODE$6);
                    }
                    target.set(countryCode);
                }
            }
            
            /**
             * Unsets the "CountryCode" element
             */
            public void unsetCountryCode()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(COUNTRYCODE$6, 0);
                }
            }
            
            /**
             * Gets the "CountryName" element
             */
            public java.lang.String getCountryName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "CountryName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
                    return target;
                }
            }
            
            /**
             * True if has "CountryName" element
             */
            public boolean isSetCountryName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(COUNTRYNAME$8) != 0;
                }
            }
            
            /**
             * Sets the "CountryName" element
             */
            public void setCountryName(java.lang.String countryName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYNAME$8);
                    }
                    target.setStringValue(countryName);
                }
            }
            
            /**
             * Sets (as xml) the "CountryName" element
             */
            public void xsetCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(COUNTRYNAME$8);
                    }
                    target.set(countryName);
                }
            }
            
            /**
             * Unsets the "CountryName" element
             */
            public void unsetCountryName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(COUNTRYNAME$8, 0);
                }
            }
            
            /**
             * Gets the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            public java.lang.String getRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    return target;
                }
            }
            
            /**
             * True if has "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            public boolean isSetRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10) != 0;
                }
            }
            
            /**
             * Sets the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            public void setRowAnyPartyPostOfficeBoxIdentifier(java.lang.String rowAnyPartyPostOfficeBoxIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10);
                    }
                    target.setStringValue(rowAnyPartyPostOfficeBoxIdentifier);
                }
            }
            
            /**
             * Sets (as xml) the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            public void xsetRowAnyPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowAnyPartyPostOfficeBoxIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10);
                    }
                    target.set(rowAnyPartyPostOfficeBoxIdentifier);
                }
            }
            
            /**
             * Unsets the "RowAnyPartyPostOfficeBoxIdentifier" element
             */
            public void unsetRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(ROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                }
            }
        }
    }
    /**
     * An XML RowProgressiveDiscountDetails(@).
     *
     * This is a complex type.
     */
    public static class RowProgressiveDiscountDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType.RowProgressiveDiscountDetails
    {
        private static final long serialVersionUID = 1L;
        
        public RowProgressiveDiscountDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName ROWDISCOUNTPERCENT$0 = 
            new javax.xml.namespace.QName("", "RowDiscountPercent");
        private static final javax.xml.namespace.QName ROWDISCOUNTAMOUNT$2 = 
            new javax.xml.namespace.QName("", "RowDiscountAmount");
        private static final javax.xml.namespace.QName ROWDISCOUNTTYPECODE$4 = 
            new javax.xml.namespace.QName("", "RowDiscountTypeCode");
        private static final javax.xml.namespace.QName ROWDISCOUNTTYPETEXT$6 = 
            new javax.xml.namespace.QName("", "RowDiscountTypeText");
        
        
        /**
         * Gets the "RowDiscountPercent" element
         */
        public java.lang.String getRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTPERCENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowDiscountPercent" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWDISCOUNTPERCENT$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowDiscountPercent" element
         */
        public boolean isSetRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWDISCOUNTPERCENT$0) != 0;
            }
        }
        
        /**
         * Sets the "RowDiscountPercent" element
         */
        public void setRowDiscountPercent(java.lang.String rowDiscountPercent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTPERCENT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDISCOUNTPERCENT$0);
                }
                target.setStringValue(rowDiscountPercent);
            }
        }
        
        /**
         * Sets (as xml) the "RowDiscountPercent" element
         */
        public void xsetRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage rowDiscountPercent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(ROWDISCOUNTPERCENT$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(ROWDISCOUNTPERCENT$0);
                }
                target.set(rowDiscountPercent);
            }
        }
        
        /**
         * Unsets the "RowDiscountPercent" element
         */
        public void unsetRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWDISCOUNTPERCENT$0, 0);
            }
        }
        
        /**
         * Gets the "RowDiscountAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(ROWDISCOUNTAMOUNT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "RowDiscountAmount" element
         */
        public boolean isSetRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWDISCOUNTAMOUNT$2) != 0;
            }
        }
        
        /**
         * Sets the "RowDiscountAmount" element
         */
        public void setRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount rowDiscountAmount)
        {
            generatedSetterHelperImpl(rowDiscountAmount, ROWDISCOUNTAMOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "RowDiscountAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(ROWDISCOUNTAMOUNT$2);
                return target;
            }
        }
        
        /**
         * Unsets the "RowDiscountAmount" element
         */
        public void unsetRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWDISCOUNTAMOUNT$2, 0);
            }
        }
        
        /**
         * Gets the "RowDiscountTypeCode" element
         */
        public java.lang.String getRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPECODE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowDiscountTypeCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPECODE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowDiscountTypeCode" element
         */
        public boolean isSetRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWDISCOUNTTYPECODE$4) != 0;
            }
        }
        
        /**
         * Sets the "RowDiscountTypeCode" element
         */
        public void setRowDiscountTypeCode(java.lang.String rowDiscountTypeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPECODE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDISCOUNTTYPECODE$4);
                }
                target.setStringValue(rowDiscountTypeCode);
            }
        }
        
        /**
         * Sets (as xml) the "RowDiscountTypeCode" element
         */
        public void xsetRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPECODE$4, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDISCOUNTTYPECODE$4);
                }
                target.set(rowDiscountTypeCode);
            }
        }
        
        /**
         * Unsets the "RowDiscountTypeCode" element
         */
        public void unsetRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWDISCOUNTTYPECODE$4, 0);
            }
        }
        
        /**
         * Gets the "RowDiscountTypeText" element
         */
        public java.lang.String getRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPETEXT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RowDiscountTypeText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPETEXT$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "RowDiscountTypeText" element
         */
        public boolean isSetRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ROWDISCOUNTTYPETEXT$6) != 0;
            }
        }
        
        /**
         * Sets the "RowDiscountTypeText" element
         */
        public void setRowDiscountTypeText(java.lang.String rowDiscountTypeText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ROWDISCOUNTTYPETEXT$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ROWDISCOUNTTYPETEXT$6);
                }
                target.setStringValue(rowDiscountTypeText);
            }
        }
        
        /**
         * Sets (as xml) the "RowDiscountTypeText" element
         */
        public void xsetRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 rowDiscountTypeText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ROWDISCOUNTTYPETEXT$6, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ROWDISCOUNTTYPETEXT$6);
                }
                target.set(rowDiscountTypeText);
            }
        }
        
        /**
         * Unsets the "RowDiscountTypeText" element
         */
        public void unsetRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(ROWDISCOUNTTYPETEXT$6, 0);
            }
        }
    }
}
