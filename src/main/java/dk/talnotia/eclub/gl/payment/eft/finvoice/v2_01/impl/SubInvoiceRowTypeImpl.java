/*
 * XML Type:  SubInvoiceRowType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SubInvoiceRowType(@).
 *
 * This is a complex type.
 */
public class SubInvoiceRowTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType
{
    private static final long serialVersionUID = 1L;
    
    public SubInvoiceRowTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName SUBIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "SubIdentifier");
    private static final javax.xml.namespace.QName SUBROWPOSITIONIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "SubRowPositionIdentifier");
    private static final javax.xml.namespace.QName SUBARTICLEIDENTIFIER$4 = 
        new javax.xml.namespace.QName("", "SubArticleIdentifier");
    private static final javax.xml.namespace.QName SUBARTICLEGROUPIDENTIFIER$6 = 
        new javax.xml.namespace.QName("", "SubArticleGroupIdentifier");
    private static final javax.xml.namespace.QName SUBARTICLENAME$8 = 
        new javax.xml.namespace.QName("", "SubArticleName");
    private static final javax.xml.namespace.QName SUBARTICLEINFOURLTEXT$10 = 
        new javax.xml.namespace.QName("", "SubArticleInfoUrlText");
    private static final javax.xml.namespace.QName SUBBUYERARTICLEIDENTIFIER$12 = 
        new javax.xml.namespace.QName("", "SubBuyerArticleIdentifier");
    private static final javax.xml.namespace.QName SUBEANCODE$14 = 
        new javax.xml.namespace.QName("", "SubEanCode");
    private static final javax.xml.namespace.QName SUBROWREGISTRATIONNUMBERIDENTIFIER$16 = 
        new javax.xml.namespace.QName("", "SubRowRegistrationNumberIdentifier");
    private static final javax.xml.namespace.QName SUBSERIALNUMBERIDENTIFIER$18 = 
        new javax.xml.namespace.QName("", "SubSerialNumberIdentifier");
    private static final javax.xml.namespace.QName SUBROWACTIONCODE$20 = 
        new javax.xml.namespace.QName("", "SubRowActionCode");
    private static final javax.xml.namespace.QName SUBROWDEFINITIONDETAILS$22 = 
        new javax.xml.namespace.QName("", "SubRowDefinitionDetails");
    private static final javax.xml.namespace.QName SUBOFFEREDQUANTITY$24 = 
        new javax.xml.namespace.QName("", "SubOfferedQuantity");
    private static final javax.xml.namespace.QName SUBDELIVEREDQUANTITY$26 = 
        new javax.xml.namespace.QName("", "SubDeliveredQuantity");
    private static final javax.xml.namespace.QName SUBORDEREDQUANTITY$28 = 
        new javax.xml.namespace.QName("", "SubOrderedQuantity");
    private static final javax.xml.namespace.QName SUBCONFIRMEDQUANTITY$30 = 
        new javax.xml.namespace.QName("", "SubConfirmedQuantity");
    private static final javax.xml.namespace.QName SUBPOSTDELIVEREDQUANTITY$32 = 
        new javax.xml.namespace.QName("", "SubPostDeliveredQuantity");
    private static final javax.xml.namespace.QName SUBINVOICEDQUANTITY$34 = 
        new javax.xml.namespace.QName("", "SubInvoicedQuantity");
    private static final javax.xml.namespace.QName SUBCREDITREQUESTEDQUANTITY$36 = 
        new javax.xml.namespace.QName("", "SubCreditRequestedQuantity");
    private static final javax.xml.namespace.QName SUBRETURNEDQUANTITY$38 = 
        new javax.xml.namespace.QName("", "SubReturnedQuantity");
    private static final javax.xml.namespace.QName SUBSTARTDATE$40 = 
        new javax.xml.namespace.QName("", "SubStartDate");
    private static final javax.xml.namespace.QName SUBENDDATE$42 = 
        new javax.xml.namespace.QName("", "SubEndDate");
    private static final javax.xml.namespace.QName SUBUNITPRICEAMOUNT$44 = 
        new javax.xml.namespace.QName("", "SubUnitPriceAmount");
    private static final javax.xml.namespace.QName SUBUNITPRICEVATINCLUDEDAMOUNT$46 = 
        new javax.xml.namespace.QName("", "SubUnitPriceVatIncludedAmount");
    private static final javax.xml.namespace.QName SUBUNITPRICEBASEQUANTITY$48 = 
        new javax.xml.namespace.QName("", "SubUnitPriceBaseQuantity");
    private static final javax.xml.namespace.QName SUBROWIDENTIFIER$50 = 
        new javax.xml.namespace.QName("", "SubRowIdentifier");
    private static final javax.xml.namespace.QName SUBROWIDENTIFIERURLTEXT$52 = 
        new javax.xml.namespace.QName("", "SubRowIdentifierUrlText");
    private static final javax.xml.namespace.QName SUBROWIDENTIFIERDATE$54 = 
        new javax.xml.namespace.QName("", "SubRowIdentifierDate");
    private static final javax.xml.namespace.QName SUBROWORDERERNAME$56 = 
        new javax.xml.namespace.QName("", "SubRowOrdererName");
    private static final javax.xml.namespace.QName SUBROWSALESPERSONNAME$58 = 
        new javax.xml.namespace.QName("", "SubRowSalesPersonName");
    private static final javax.xml.namespace.QName SUBROWORDERCONFIRMATIONIDENTIFIER$60 = 
        new javax.xml.namespace.QName("", "SubRowOrderConfirmationIdentifier");
    private static final javax.xml.namespace.QName SUBROWORDERCONFIRMATIONDATE$62 = 
        new javax.xml.namespace.QName("", "SubRowOrderConfirmationDate");
    private static final javax.xml.namespace.QName SUBORIGINALINVOICENUMBER$64 = 
        new javax.xml.namespace.QName("", "SubOriginalInvoiceNumber");
    private static final javax.xml.namespace.QName SUBROWDELIVERYIDENTIFIER$66 = 
        new javax.xml.namespace.QName("", "SubRowDeliveryIdentifier");
    private static final javax.xml.namespace.QName SUBROWDELIVERYIDENTIFIERURLTEXT$68 = 
        new javax.xml.namespace.QName("", "SubRowDeliveryIdentifierUrlText");
    private static final javax.xml.namespace.QName SUBROWDELIVERYDATE$70 = 
        new javax.xml.namespace.QName("", "SubRowDeliveryDate");
    private static final javax.xml.namespace.QName SUBROWQUOTATIONIDENTIFIER$72 = 
        new javax.xml.namespace.QName("", "SubRowQuotationIdentifier");
    private static final javax.xml.namespace.QName SUBROWQUOTATIONIDENTIFIERURLTEXT$74 = 
        new javax.xml.namespace.QName("", "SubRowQuotationIdentifierUrlText");
    private static final javax.xml.namespace.QName SUBROWAGREEMENTIDENTIFIER$76 = 
        new javax.xml.namespace.QName("", "SubRowAgreementIdentifier");
    private static final javax.xml.namespace.QName SUBROWAGREEMENTIDENTIFIERURLTEXT$78 = 
        new javax.xml.namespace.QName("", "SubRowAgreementIdentifierUrlText");
    private static final javax.xml.namespace.QName SUBROWREQUESTOFQUOTATIONIDENTIFIER$80 = 
        new javax.xml.namespace.QName("", "SubRowRequestOfQuotationIdentifier");
    private static final javax.xml.namespace.QName SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82 = 
        new javax.xml.namespace.QName("", "SubRowRequestOfQuotationIdentifierUrlText");
    private static final javax.xml.namespace.QName SUBROWPRICELISTIDENTIFIER$84 = 
        new javax.xml.namespace.QName("", "SubRowPriceListIdentifier");
    private static final javax.xml.namespace.QName SUBROWPRICELISTIDENTIFIERURLTEXT$86 = 
        new javax.xml.namespace.QName("", "SubRowPriceListIdentifierUrlText");
    private static final javax.xml.namespace.QName SUBROWPROJECTREFERENCEIDENTIFIER$88 = 
        new javax.xml.namespace.QName("", "SubRowProjectReferenceIdentifier");
    private static final javax.xml.namespace.QName SUBROWOVERDUEPAYMENTDETAILS$90 = 
        new javax.xml.namespace.QName("", "SubRowOverDuePaymentDetails");
    private static final javax.xml.namespace.QName SUBROWANYPARTYDETAILS$92 = 
        new javax.xml.namespace.QName("", "SubRowAnyPartyDetails");
    private static final javax.xml.namespace.QName SUBROWDELIVERYDETAILS$94 = 
        new javax.xml.namespace.QName("", "SubRowDeliveryDetails");
    private static final javax.xml.namespace.QName SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96 = 
        new javax.xml.namespace.QName("", "SubRowShortProposedAccountIdentifier");
    private static final javax.xml.namespace.QName SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98 = 
        new javax.xml.namespace.QName("", "SubRowNormalProposedAccountIdentifier");
    private static final javax.xml.namespace.QName SUBROWPROPOSEDACCOUNTTEXT$100 = 
        new javax.xml.namespace.QName("", "SubRowProposedAccountText");
    private static final javax.xml.namespace.QName SUBROWACCOUNTDIMENSIONTEXT$102 = 
        new javax.xml.namespace.QName("", "SubRowAccountDimensionText");
    private static final javax.xml.namespace.QName SUBROWSELLERACCOUNTTEXT$104 = 
        new javax.xml.namespace.QName("", "SubRowSellerAccountText");
    private static final javax.xml.namespace.QName SUBROWFREETEXT$106 = 
        new javax.xml.namespace.QName("", "SubRowFreeText");
    private static final javax.xml.namespace.QName SUBROWUSEDQUANTITY$108 = 
        new javax.xml.namespace.QName("", "SubRowUsedQuantity");
    private static final javax.xml.namespace.QName SUBROWPREVIOUSMETERREADINGDATE$110 = 
        new javax.xml.namespace.QName("", "SubRowPreviousMeterReadingDate");
    private static final javax.xml.namespace.QName SUBROWLATESTMETERREADINGDATE$112 = 
        new javax.xml.namespace.QName("", "SubRowLatestMeterReadingDate");
    private static final javax.xml.namespace.QName SUBROWCALCULATEDQUANTITY$114 = 
        new javax.xml.namespace.QName("", "SubRowCalculatedQuantity");
    private static final javax.xml.namespace.QName SUBROWAVERAGEPRICEAMOUNT$116 = 
        new javax.xml.namespace.QName("", "SubRowAveragePriceAmount");
    private static final javax.xml.namespace.QName SUBROWDISCOUNTPERCENT$118 = 
        new javax.xml.namespace.QName("", "SubRowDiscountPercent");
    private static final javax.xml.namespace.QName SUBROWDISCOUNTAMOUNT$120 = 
        new javax.xml.namespace.QName("", "SubRowDiscountAmount");
    private static final javax.xml.namespace.QName SUBROWDISCOUNTTYPECODE$122 = 
        new javax.xml.namespace.QName("", "SubRowDiscountTypeCode");
    private static final javax.xml.namespace.QName SUBROWDISCOUNTTYPETEXT$124 = 
        new javax.xml.namespace.QName("", "SubRowDiscountTypeText");
    private static final javax.xml.namespace.QName SUBROWPROGRESSIVEDISCOUNTDETAILS$126 = 
        new javax.xml.namespace.QName("", "SubRowProgressiveDiscountDetails");
    private static final javax.xml.namespace.QName SUBROWVATRATEPERCENT$128 = 
        new javax.xml.namespace.QName("", "SubRowVatRatePercent");
    private static final javax.xml.namespace.QName SUBROWVATCODE$130 = 
        new javax.xml.namespace.QName("", "SubRowVatCode");
    private static final javax.xml.namespace.QName SUBROWVATAMOUNT$132 = 
        new javax.xml.namespace.QName("", "SubRowVatAmount");
    private static final javax.xml.namespace.QName SUBROWVATEXCLUDEDAMOUNT$134 = 
        new javax.xml.namespace.QName("", "SubRowVatExcludedAmount");
    private static final javax.xml.namespace.QName SUBROWAMOUNT$136 = 
        new javax.xml.namespace.QName("", "SubRowAmount");
    private static final javax.xml.namespace.QName SUBROWTRANSACTIONDETAILS$138 = 
        new javax.xml.namespace.QName("", "SubRowTransactionDetails");
    
    
    /**
     * Gets the "SubIdentifier" element
     */
    public java.lang.String getSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubIdentifier" element
     */
    public boolean isSetSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "SubIdentifier" element
     */
    public void setSubIdentifier(java.lang.String subIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBIDENTIFIER$0);
            }
            target.setStringValue(subIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubIdentifier" element
     */
    public void xsetSubIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBIDENTIFIER$0);
            }
            target.set(subIdentifier);
        }
    }
    
    /**
     * Unsets the "SubIdentifier" element
     */
    public void unsetSubIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "SubRowPositionIdentifier" element
     */
    public java.lang.String getSubRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPOSITIONIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowPositionIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPOSITIONIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowPositionIdentifier" element
     */
    public boolean isSetSubRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPOSITIONIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "SubRowPositionIdentifier" element
     */
    public void setSubRowPositionIdentifier(java.lang.String subRowPositionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPOSITIONIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWPOSITIONIDENTIFIER$2);
            }
            target.setStringValue(subRowPositionIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowPositionIdentifier" element
     */
    public void xsetSubRowPositionIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowPositionIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPOSITIONIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWPOSITIONIDENTIFIER$2);
            }
            target.set(subRowPositionIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowPositionIdentifier" element
     */
    public void unsetSubRowPositionIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWPOSITIONIDENTIFIER$2, 0);
        }
    }
    
    /**
     * Gets the "SubArticleIdentifier" element
     */
    public java.lang.String getSubArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLEIDENTIFIER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubArticleIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBARTICLEIDENTIFIER$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubArticleIdentifier" element
     */
    public boolean isSetSubArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBARTICLEIDENTIFIER$4) != 0;
        }
    }
    
    /**
     * Sets the "SubArticleIdentifier" element
     */
    public void setSubArticleIdentifier(java.lang.String subArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBARTICLEIDENTIFIER$4);
            }
            target.setStringValue(subArticleIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubArticleIdentifier" element
     */
    public void xsetSubArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBARTICLEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBARTICLEIDENTIFIER$4);
            }
            target.set(subArticleIdentifier);
        }
    }
    
    /**
     * Unsets the "SubArticleIdentifier" element
     */
    public void unsetSubArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBARTICLEIDENTIFIER$4, 0);
        }
    }
    
    /**
     * Gets the "SubArticleGroupIdentifier" element
     */
    public java.lang.String getSubArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLEGROUPIDENTIFIER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubArticleGroupIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBARTICLEGROUPIDENTIFIER$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubArticleGroupIdentifier" element
     */
    public boolean isSetSubArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBARTICLEGROUPIDENTIFIER$6) != 0;
        }
    }
    
    /**
     * Sets the "SubArticleGroupIdentifier" element
     */
    public void setSubArticleGroupIdentifier(java.lang.String subArticleGroupIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLEGROUPIDENTIFIER$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBARTICLEGROUPIDENTIFIER$6);
            }
            target.setStringValue(subArticleGroupIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubArticleGroupIdentifier" element
     */
    public void xsetSubArticleGroupIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subArticleGroupIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBARTICLEGROUPIDENTIFIER$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBARTICLEGROUPIDENTIFIER$6);
            }
            target.set(subArticleGroupIdentifier);
        }
    }
    
    /**
     * Unsets the "SubArticleGroupIdentifier" element
     */
    public void unsetSubArticleGroupIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBARTICLEGROUPIDENTIFIER$6, 0);
        }
    }
    
    /**
     * Gets the "SubArticleName" element
     */
    public java.lang.String getSubArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLENAME$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubArticleName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 xgetSubArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100)get_store().find_element_user(SUBARTICLENAME$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubArticleName" element
     */
    public boolean isSetSubArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBARTICLENAME$8) != 0;
        }
    }
    
    /**
     * Sets the "SubArticleName" element
     */
    public void setSubArticleName(java.lang.String subArticleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLENAME$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBARTICLENAME$8);
            }
            target.setStringValue(subArticleName);
        }
    }
    
    /**
     * Sets (as xml) the "SubArticleName" element
     */
    public void xsetSubArticleName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 subArticleName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100)get_store().find_element_user(SUBARTICLENAME$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0100)get_store().add_element_user(SUBARTICLENAME$8);
            }
            target.set(subArticleName);
        }
    }
    
    /**
     * Unsets the "SubArticleName" element
     */
    public void unsetSubArticleName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBARTICLENAME$8, 0);
        }
    }
    
    /**
     * Gets the "SubArticleInfoUrlText" element
     */
    public java.lang.String getSubArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLEINFOURLTEXT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubArticleInfoUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBARTICLEINFOURLTEXT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubArticleInfoUrlText" element
     */
    public boolean isSetSubArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBARTICLEINFOURLTEXT$10) != 0;
        }
    }
    
    /**
     * Sets the "SubArticleInfoUrlText" element
     */
    public void setSubArticleInfoUrlText(java.lang.String subArticleInfoUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBARTICLEINFOURLTEXT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBARTICLEINFOURLTEXT$10);
            }
            target.setStringValue(subArticleInfoUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SubArticleInfoUrlText" element
     */
    public void xsetSubArticleInfoUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subArticleInfoUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBARTICLEINFOURLTEXT$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBARTICLEINFOURLTEXT$10);
            }
            target.set(subArticleInfoUrlText);
        }
    }
    
    /**
     * Unsets the "SubArticleInfoUrlText" element
     */
    public void unsetSubArticleInfoUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBARTICLEINFOURLTEXT$10, 0);
        }
    }
    
    /**
     * Gets the "SubBuyerArticleIdentifier" element
     */
    public java.lang.String getSubBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBBUYERARTICLEIDENTIFIER$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubBuyerArticleIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBBUYERARTICLEIDENTIFIER$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubBuyerArticleIdentifier" element
     */
    public boolean isSetSubBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBBUYERARTICLEIDENTIFIER$12) != 0;
        }
    }
    
    /**
     * Sets the "SubBuyerArticleIdentifier" element
     */
    public void setSubBuyerArticleIdentifier(java.lang.String subBuyerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBBUYERARTICLEIDENTIFIER$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBBUYERARTICLEIDENTIFIER$12);
            }
            target.setStringValue(subBuyerArticleIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubBuyerArticleIdentifier" element
     */
    public void xsetSubBuyerArticleIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subBuyerArticleIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBBUYERARTICLEIDENTIFIER$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBBUYERARTICLEIDENTIFIER$12);
            }
            target.set(subBuyerArticleIdentifier);
        }
    }
    
    /**
     * Unsets the "SubBuyerArticleIdentifier" element
     */
    public void unsetSubBuyerArticleIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBBUYERARTICLEIDENTIFIER$12, 0);
        }
    }
    
    /**
     * Gets the "SubEanCode" element
     */
    public java.lang.String getSubEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBEANCODE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubEanCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetSubEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(SUBEANCODE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubEanCode" element
     */
    public boolean isSetSubEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBEANCODE$14) != 0;
        }
    }
    
    /**
     * Sets the "SubEanCode" element
     */
    public void setSubEanCode(java.lang.String subEanCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBEANCODE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBEANCODE$14);
            }
            target.setStringValue(subEanCode);
        }
    }
    
    /**
     * Sets (as xml) the "SubEanCode" element
     */
    public void xsetSubEanCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 subEanCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(SUBEANCODE$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().add_element_user(SUBEANCODE$14);
            }
            target.set(subEanCode);
        }
    }
    
    /**
     * Unsets the "SubEanCode" element
     */
    public void unsetSubEanCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBEANCODE$14, 0);
        }
    }
    
    /**
     * Gets the "SubRowRegistrationNumberIdentifier" element
     */
    public java.lang.String getSubRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWREGISTRATIONNUMBERIDENTIFIER$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowRegistrationNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWREGISTRATIONNUMBERIDENTIFIER$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowRegistrationNumberIdentifier" element
     */
    public boolean isSetSubRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWREGISTRATIONNUMBERIDENTIFIER$16) != 0;
        }
    }
    
    /**
     * Sets the "SubRowRegistrationNumberIdentifier" element
     */
    public void setSubRowRegistrationNumberIdentifier(java.lang.String subRowRegistrationNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWREGISTRATIONNUMBERIDENTIFIER$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWREGISTRATIONNUMBERIDENTIFIER$16);
            }
            target.setStringValue(subRowRegistrationNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowRegistrationNumberIdentifier" element
     */
    public void xsetSubRowRegistrationNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowRegistrationNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWREGISTRATIONNUMBERIDENTIFIER$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWREGISTRATIONNUMBERIDENTIFIER$16);
            }
            target.set(subRowRegistrationNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowRegistrationNumberIdentifier" element
     */
    public void unsetSubRowRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWREGISTRATIONNUMBERIDENTIFIER$16, 0);
        }
    }
    
    /**
     * Gets the "SubSerialNumberIdentifier" element
     */
    public java.lang.String getSubSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSERIALNUMBERIDENTIFIER$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubSerialNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBSERIALNUMBERIDENTIFIER$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubSerialNumberIdentifier" element
     */
    public boolean isSetSubSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBSERIALNUMBERIDENTIFIER$18) != 0;
        }
    }
    
    /**
     * Sets the "SubSerialNumberIdentifier" element
     */
    public void setSubSerialNumberIdentifier(java.lang.String subSerialNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBSERIALNUMBERIDENTIFIER$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBSERIALNUMBERIDENTIFIER$18);
            }
            target.setStringValue(subSerialNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubSerialNumberIdentifier" element
     */
    public void xsetSubSerialNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subSerialNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBSERIALNUMBERIDENTIFIER$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBSERIALNUMBERIDENTIFIER$18);
            }
            target.set(subSerialNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "SubSerialNumberIdentifier" element
     */
    public void unsetSubSerialNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBSERIALNUMBERIDENTIFIER$18, 0);
        }
    }
    
    /**
     * Gets the "SubRowActionCode" element
     */
    public java.lang.String getSubRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWACTIONCODE$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowActionCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 xgetSubRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(SUBROWACTIONCODE$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowActionCode" element
     */
    public boolean isSetSubRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWACTIONCODE$20) != 0;
        }
    }
    
    /**
     * Sets the "SubRowActionCode" element
     */
    public void setSubRowActionCode(java.lang.String subRowActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWACTIONCODE$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWACTIONCODE$20);
            }
            target.setStringValue(subRowActionCode);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowActionCode" element
     */
    public void xsetSubRowActionCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 subRowActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().find_element_user(SUBROWACTIONCODE$20, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType035)get_store().add_element_user(SUBROWACTIONCODE$20);
            }
            target.set(subRowActionCode);
        }
    }
    
    /**
     * Unsets the "SubRowActionCode" element
     */
    public void unsetSubRowActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWACTIONCODE$20, 0);
        }
    }
    
    /**
     * Gets a List of "SubRowDefinitionDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails> getSubRowDefinitionDetailsList()
    {
        final class SubRowDefinitionDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails get(int i)
                { return SubInvoiceRowTypeImpl.this.getSubRowDefinitionDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails old = SubInvoiceRowTypeImpl.this.getSubRowDefinitionDetailsArray(i);
                SubInvoiceRowTypeImpl.this.setSubRowDefinitionDetailsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails o)
                { SubInvoiceRowTypeImpl.this.insertNewSubRowDefinitionDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails old = SubInvoiceRowTypeImpl.this.getSubRowDefinitionDetailsArray(i);
                SubInvoiceRowTypeImpl.this.removeSubRowDefinitionDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubRowDefinitionDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowDefinitionDetailsList();
        }
    }
    
    /**
     * Gets array of all "SubRowDefinitionDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails[] getSubRowDefinitionDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails>();
            get_store().find_all_element_users(SUBROWDEFINITIONDETAILS$22, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubRowDefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails getSubRowDefinitionDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails)get_store().find_element_user(SUBROWDEFINITIONDETAILS$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubRowDefinitionDetails" element
     */
    public int sizeOfSubRowDefinitionDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDEFINITIONDETAILS$22);
        }
    }
    
    /**
     * Sets array of all "SubRowDefinitionDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubRowDefinitionDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails[] subRowDefinitionDetailsArray)
    {
        check_orphaned();
        arraySetterHelper(subRowDefinitionDetailsArray, SUBROWDEFINITIONDETAILS$22);
    }
    
    /**
     * Sets ith "SubRowDefinitionDetails" element
     */
    public void setSubRowDefinitionDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails subRowDefinitionDetails)
    {
        generatedSetterHelperImpl(subRowDefinitionDetails, SUBROWDEFINITIONDETAILS$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowDefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails insertNewSubRowDefinitionDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails)get_store().insert_element_user(SUBROWDEFINITIONDETAILS$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowDefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails addNewSubRowDefinitionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails)get_store().add_element_user(SUBROWDEFINITIONDETAILS$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubRowDefinitionDetails" element
     */
    public void removeSubRowDefinitionDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDEFINITIONDETAILS$22, i);
        }
    }
    
    /**
     * Gets a List of "SubOfferedQuantity" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getSubOfferedQuantityList()
    {
        final class SubOfferedQuantityList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 get(int i)
                { return SubInvoiceRowTypeImpl.this.getSubOfferedQuantityArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = SubInvoiceRowTypeImpl.this.getSubOfferedQuantityArray(i);
                SubInvoiceRowTypeImpl.this.setSubOfferedQuantityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
                { SubInvoiceRowTypeImpl.this.insertNewSubOfferedQuantity(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = SubInvoiceRowTypeImpl.this.getSubOfferedQuantityArray(i);
                SubInvoiceRowTypeImpl.this.removeSubOfferedQuantity(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubOfferedQuantityArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubOfferedQuantityList();
        }
    }
    
    /**
     * Gets array of all "SubOfferedQuantity" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getSubOfferedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>();
            get_store().find_all_element_users(SUBOFFEREDQUANTITY$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubOfferedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubOfferedQuantityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBOFFEREDQUANTITY$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubOfferedQuantity" element
     */
    public int sizeOfSubOfferedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBOFFEREDQUANTITY$24);
        }
    }
    
    /**
     * Sets array of all "SubOfferedQuantity" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubOfferedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] subOfferedQuantityArray)
    {
        check_orphaned();
        arraySetterHelper(subOfferedQuantityArray, SUBOFFEREDQUANTITY$24);
    }
    
    /**
     * Sets ith "SubOfferedQuantity" element
     */
    public void setSubOfferedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subOfferedQuantity)
    {
        generatedSetterHelperImpl(subOfferedQuantity, SUBOFFEREDQUANTITY$24, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubOfferedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewSubOfferedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().insert_element_user(SUBOFFEREDQUANTITY$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubOfferedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubOfferedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBOFFEREDQUANTITY$24);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubOfferedQuantity" element
     */
    public void removeSubOfferedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBOFFEREDQUANTITY$24, i);
        }
    }
    
    /**
     * Gets a List of "SubDeliveredQuantity" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getSubDeliveredQuantityList()
    {
        final class SubDeliveredQuantityList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 get(int i)
                { return SubInvoiceRowTypeImpl.this.getSubDeliveredQuantityArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = SubInvoiceRowTypeImpl.this.getSubDeliveredQuantityArray(i);
                SubInvoiceRowTypeImpl.this.setSubDeliveredQuantityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
                { SubInvoiceRowTypeImpl.this.insertNewSubDeliveredQuantity(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = SubInvoiceRowTypeImpl.this.getSubDeliveredQuantityArray(i);
                SubInvoiceRowTypeImpl.this.removeSubDeliveredQuantity(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubDeliveredQuantityArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubDeliveredQuantityList();
        }
    }
    
    /**
     * Gets array of all "SubDeliveredQuantity" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getSubDeliveredQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>();
            get_store().find_all_element_users(SUBDELIVEREDQUANTITY$26, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubDeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubDeliveredQuantityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBDELIVEREDQUANTITY$26, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubDeliveredQuantity" element
     */
    public int sizeOfSubDeliveredQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBDELIVEREDQUANTITY$26);
        }
    }
    
    /**
     * Sets array of all "SubDeliveredQuantity" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubDeliveredQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] subDeliveredQuantityArray)
    {
        check_orphaned();
        arraySetterHelper(subDeliveredQuantityArray, SUBDELIVEREDQUANTITY$26);
    }
    
    /**
     * Sets ith "SubDeliveredQuantity" element
     */
    public void setSubDeliveredQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subDeliveredQuantity)
    {
        generatedSetterHelperImpl(subDeliveredQuantity, SUBDELIVEREDQUANTITY$26, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubDeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewSubDeliveredQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().insert_element_user(SUBDELIVEREDQUANTITY$26, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubDeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBDELIVEREDQUANTITY$26);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubDeliveredQuantity" element
     */
    public void removeSubDeliveredQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBDELIVEREDQUANTITY$26, i);
        }
    }
    
    /**
     * Gets the "SubOrderedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBORDEREDQUANTITY$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubOrderedQuantity" element
     */
    public boolean isSetSubOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBORDEREDQUANTITY$28) != 0;
        }
    }
    
    /**
     * Sets the "SubOrderedQuantity" element
     */
    public void setSubOrderedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subOrderedQuantity)
    {
        generatedSetterHelperImpl(subOrderedQuantity, SUBORDEREDQUANTITY$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubOrderedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBORDEREDQUANTITY$28);
            return target;
        }
    }
    
    /**
     * Unsets the "SubOrderedQuantity" element
     */
    public void unsetSubOrderedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBORDEREDQUANTITY$28, 0);
        }
    }
    
    /**
     * Gets the "SubConfirmedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBCONFIRMEDQUANTITY$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubConfirmedQuantity" element
     */
    public boolean isSetSubConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBCONFIRMEDQUANTITY$30) != 0;
        }
    }
    
    /**
     * Sets the "SubConfirmedQuantity" element
     */
    public void setSubConfirmedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subConfirmedQuantity)
    {
        generatedSetterHelperImpl(subConfirmedQuantity, SUBCONFIRMEDQUANTITY$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubConfirmedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBCONFIRMEDQUANTITY$30);
            return target;
        }
    }
    
    /**
     * Unsets the "SubConfirmedQuantity" element
     */
    public void unsetSubConfirmedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBCONFIRMEDQUANTITY$30, 0);
        }
    }
    
    /**
     * Gets the "SubPostDeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBPOSTDELIVEREDQUANTITY$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubPostDeliveredQuantity" element
     */
    public boolean isSetSubPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBPOSTDELIVEREDQUANTITY$32) != 0;
        }
    }
    
    /**
     * Sets the "SubPostDeliveredQuantity" element
     */
    public void setSubPostDeliveredQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subPostDeliveredQuantity)
    {
        generatedSetterHelperImpl(subPostDeliveredQuantity, SUBPOSTDELIVEREDQUANTITY$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubPostDeliveredQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBPOSTDELIVEREDQUANTITY$32);
            return target;
        }
    }
    
    /**
     * Unsets the "SubPostDeliveredQuantity" element
     */
    public void unsetSubPostDeliveredQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBPOSTDELIVEREDQUANTITY$32, 0);
        }
    }
    
    /**
     * Gets a List of "SubInvoicedQuantity" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> getSubInvoicedQuantityList()
    {
        final class SubInvoicedQuantityList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 get(int i)
                { return SubInvoiceRowTypeImpl.this.getSubInvoicedQuantityArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = SubInvoiceRowTypeImpl.this.getSubInvoicedQuantityArray(i);
                SubInvoiceRowTypeImpl.this.setSubInvoicedQuantityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 o)
                { SubInvoiceRowTypeImpl.this.insertNewSubInvoicedQuantity(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 old = SubInvoiceRowTypeImpl.this.getSubInvoicedQuantityArray(i);
                SubInvoiceRowTypeImpl.this.removeSubInvoicedQuantity(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubInvoicedQuantityArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubInvoicedQuantityList();
        }
    }
    
    /**
     * Gets array of all "SubInvoicedQuantity" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] getSubInvoicedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014>();
            get_store().find_all_element_users(SUBINVOICEDQUANTITY$34, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubInvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubInvoicedQuantityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBINVOICEDQUANTITY$34, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubInvoicedQuantity" element
     */
    public int sizeOfSubInvoicedQuantityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBINVOICEDQUANTITY$34);
        }
    }
    
    /**
     * Sets array of all "SubInvoicedQuantity" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubInvoicedQuantityArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014[] subInvoicedQuantityArray)
    {
        check_orphaned();
        arraySetterHelper(subInvoicedQuantityArray, SUBINVOICEDQUANTITY$34);
    }
    
    /**
     * Sets ith "SubInvoicedQuantity" element
     */
    public void setSubInvoicedQuantityArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subInvoicedQuantity)
    {
        generatedSetterHelperImpl(subInvoicedQuantity, SUBINVOICEDQUANTITY$34, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubInvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 insertNewSubInvoicedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().insert_element_user(SUBINVOICEDQUANTITY$34, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubInvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubInvoicedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBINVOICEDQUANTITY$34);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubInvoicedQuantity" element
     */
    public void removeSubInvoicedQuantity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBINVOICEDQUANTITY$34, i);
        }
    }
    
    /**
     * Gets the "SubCreditRequestedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBCREDITREQUESTEDQUANTITY$36, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubCreditRequestedQuantity" element
     */
    public boolean isSetSubCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBCREDITREQUESTEDQUANTITY$36) != 0;
        }
    }
    
    /**
     * Sets the "SubCreditRequestedQuantity" element
     */
    public void setSubCreditRequestedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subCreditRequestedQuantity)
    {
        generatedSetterHelperImpl(subCreditRequestedQuantity, SUBCREDITREQUESTEDQUANTITY$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubCreditRequestedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBCREDITREQUESTEDQUANTITY$36);
            return target;
        }
    }
    
    /**
     * Unsets the "SubCreditRequestedQuantity" element
     */
    public void unsetSubCreditRequestedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBCREDITREQUESTEDQUANTITY$36, 0);
        }
    }
    
    /**
     * Gets the "SubReturnedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBRETURNEDQUANTITY$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubReturnedQuantity" element
     */
    public boolean isSetSubReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBRETURNEDQUANTITY$38) != 0;
        }
    }
    
    /**
     * Sets the "SubReturnedQuantity" element
     */
    public void setSubReturnedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subReturnedQuantity)
    {
        generatedSetterHelperImpl(subReturnedQuantity, SUBRETURNEDQUANTITY$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubReturnedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBRETURNEDQUANTITY$38);
            return target;
        }
    }
    
    /**
     * Unsets the "SubReturnedQuantity" element
     */
    public void unsetSubReturnedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBRETURNEDQUANTITY$38, 0);
        }
    }
    
    /**
     * Gets the "SubStartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBSTARTDATE$40, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubStartDate" element
     */
    public boolean isSetSubStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBSTARTDATE$40) != 0;
        }
    }
    
    /**
     * Sets the "SubStartDate" element
     */
    public void setSubStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subStartDate)
    {
        generatedSetterHelperImpl(subStartDate, SUBSTARTDATE$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubStartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBSTARTDATE$40);
            return target;
        }
    }
    
    /**
     * Unsets the "SubStartDate" element
     */
    public void unsetSubStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBSTARTDATE$40, 0);
        }
    }
    
    /**
     * Gets the "SubEndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBENDDATE$42, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubEndDate" element
     */
    public boolean isSetSubEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBENDDATE$42) != 0;
        }
    }
    
    /**
     * Sets the "SubEndDate" element
     */
    public void setSubEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subEndDate)
    {
        generatedSetterHelperImpl(subEndDate, SUBENDDATE$42, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubEndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBENDDATE$42);
            return target;
        }
    }
    
    /**
     * Unsets the "SubEndDate" element
     */
    public void unsetSubEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBENDDATE$42, 0);
        }
    }
    
    /**
     * Gets the "SubUnitPriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getSubUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().find_element_user(SUBUNITPRICEAMOUNT$44, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubUnitPriceAmount" element
     */
    public boolean isSetSubUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBUNITPRICEAMOUNT$44) != 0;
        }
    }
    
    /**
     * Sets the "SubUnitPriceAmount" element
     */
    public void setSubUnitPriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount subUnitPriceAmount)
    {
        generatedSetterHelperImpl(subUnitPriceAmount, SUBUNITPRICEAMOUNT$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubUnitPriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewSubUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().add_element_user(SUBUNITPRICEAMOUNT$44);
            return target;
        }
    }
    
    /**
     * Unsets the "SubUnitPriceAmount" element
     */
    public void unsetSubUnitPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBUNITPRICEAMOUNT$44, 0);
        }
    }
    
    /**
     * Gets the "SubUnitPriceVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount getSubUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().find_element_user(SUBUNITPRICEVATINCLUDEDAMOUNT$46, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubUnitPriceVatIncludedAmount" element
     */
    public boolean isSetSubUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBUNITPRICEVATINCLUDEDAMOUNT$46) != 0;
        }
    }
    
    /**
     * Sets the "SubUnitPriceVatIncludedAmount" element
     */
    public void setSubUnitPriceVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount subUnitPriceVatIncludedAmount)
    {
        generatedSetterHelperImpl(subUnitPriceVatIncludedAmount, SUBUNITPRICEVATINCLUDEDAMOUNT$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubUnitPriceVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount addNewSubUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.UnitAmount)get_store().add_element_user(SUBUNITPRICEVATINCLUDEDAMOUNT$46);
            return target;
        }
    }
    
    /**
     * Unsets the "SubUnitPriceVatIncludedAmount" element
     */
    public void unsetSubUnitPriceVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBUNITPRICEVATINCLUDEDAMOUNT$46, 0);
        }
    }
    
    /**
     * Gets the "SubUnitPriceBaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBUNITPRICEBASEQUANTITY$48, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubUnitPriceBaseQuantity" element
     */
    public boolean isSetSubUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBUNITPRICEBASEQUANTITY$48) != 0;
        }
    }
    
    /**
     * Sets the "SubUnitPriceBaseQuantity" element
     */
    public void setSubUnitPriceBaseQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subUnitPriceBaseQuantity)
    {
        generatedSetterHelperImpl(subUnitPriceBaseQuantity, SUBUNITPRICEBASEQUANTITY$48, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubUnitPriceBaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBUNITPRICEBASEQUANTITY$48);
            return target;
        }
    }
    
    /**
     * Unsets the "SubUnitPriceBaseQuantity" element
     */
    public void unsetSubUnitPriceBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBUNITPRICEBASEQUANTITY$48, 0);
        }
    }
    
    /**
     * Gets the "SubRowIdentifier" element
     */
    public java.lang.String getSubRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWIDENTIFIER$50, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWIDENTIFIER$50, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowIdentifier" element
     */
    public boolean isSetSubRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWIDENTIFIER$50) != 0;
        }
    }
    
    /**
     * Sets the "SubRowIdentifier" element
     */
    public void setSubRowIdentifier(java.lang.String subRowIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWIDENTIFIER$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWIDENTIFIER$50);
            }
            target.setStringValue(subRowIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowIdentifier" element
     */
    public void xsetSubRowIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWIDENTIFIER$50, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWIDENTIFIER$50);
            }
            target.set(subRowIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowIdentifier" element
     */
    public void unsetSubRowIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWIDENTIFIER$50, 0);
        }
    }
    
    /**
     * Gets the "SubRowIdentifierUrlText" element
     */
    public java.lang.String getSubRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWIDENTIFIERURLTEXT$52, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWIDENTIFIERURLTEXT$52, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowIdentifierUrlText" element
     */
    public boolean isSetSubRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWIDENTIFIERURLTEXT$52) != 0;
        }
    }
    
    /**
     * Sets the "SubRowIdentifierUrlText" element
     */
    public void setSubRowIdentifierUrlText(java.lang.String subRowIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWIDENTIFIERURLTEXT$52, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWIDENTIFIERURLTEXT$52);
            }
            target.setStringValue(subRowIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowIdentifierUrlText" element
     */
    public void xsetSubRowIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWIDENTIFIERURLTEXT$52, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBROWIDENTIFIERURLTEXT$52);
            }
            target.set(subRowIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SubRowIdentifierUrlText" element
     */
    public void unsetSubRowIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWIDENTIFIERURLTEXT$52, 0);
        }
    }
    
    /**
     * Gets the "SubRowIdentifierDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWIDENTIFIERDATE$54, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowIdentifierDate" element
     */
    public boolean isSetSubRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWIDENTIFIERDATE$54) != 0;
        }
    }
    
    /**
     * Sets the "SubRowIdentifierDate" element
     */
    public void setSubRowIdentifierDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowIdentifierDate)
    {
        generatedSetterHelperImpl(subRowIdentifierDate, SUBROWIDENTIFIERDATE$54, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowIdentifierDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWIDENTIFIERDATE$54);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowIdentifierDate" element
     */
    public void unsetSubRowIdentifierDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWIDENTIFIERDATE$54, 0);
        }
    }
    
    /**
     * Gets the "SubRowOrdererName" element
     */
    public java.lang.String getSubRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORDERERNAME$56, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowOrdererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORDERERNAME$56, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowOrdererName" element
     */
    public boolean isSetSubRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWORDERERNAME$56) != 0;
        }
    }
    
    /**
     * Sets the "SubRowOrdererName" element
     */
    public void setSubRowOrdererName(java.lang.String subRowOrdererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORDERERNAME$56, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWORDERERNAME$56);
            }
            target.setStringValue(subRowOrdererName);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowOrdererName" element
     */
    public void xsetSubRowOrdererName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOrdererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORDERERNAME$56, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWORDERERNAME$56);
            }
            target.set(subRowOrdererName);
        }
    }
    
    /**
     * Unsets the "SubRowOrdererName" element
     */
    public void unsetSubRowOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWORDERERNAME$56, 0);
        }
    }
    
    /**
     * Gets the "SubRowSalesPersonName" element
     */
    public java.lang.String getSubRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWSALESPERSONNAME$58, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowSalesPersonName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWSALESPERSONNAME$58, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowSalesPersonName" element
     */
    public boolean isSetSubRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWSALESPERSONNAME$58) != 0;
        }
    }
    
    /**
     * Sets the "SubRowSalesPersonName" element
     */
    public void setSubRowSalesPersonName(java.lang.String subRowSalesPersonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWSALESPERSONNAME$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWSALESPERSONNAME$58);
            }
            target.setStringValue(subRowSalesPersonName);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowSalesPersonName" element
     */
    public void xsetSubRowSalesPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowSalesPersonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWSALESPERSONNAME$58, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWSALESPERSONNAME$58);
            }
            target.set(subRowSalesPersonName);
        }
    }
    
    /**
     * Unsets the "SubRowSalesPersonName" element
     */
    public void unsetSubRowSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWSALESPERSONNAME$58, 0);
        }
    }
    
    /**
     * Gets the "SubRowOrderConfirmationIdentifier" element
     */
    public java.lang.String getSubRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORDERCONFIRMATIONIDENTIFIER$60, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowOrderConfirmationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORDERCONFIRMATIONIDENTIFIER$60, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowOrderConfirmationIdentifier" element
     */
    public boolean isSetSubRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWORDERCONFIRMATIONIDENTIFIER$60) != 0;
        }
    }
    
    /**
     * Sets the "SubRowOrderConfirmationIdentifier" element
     */
    public void setSubRowOrderConfirmationIdentifier(java.lang.String subRowOrderConfirmationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORDERCONFIRMATIONIDENTIFIER$60, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWORDERCONFIRMATIONIDENTIFIER$60);
            }
            target.setStringValue(subRowOrderConfirmationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowOrderConfirmationIdentifier" element
     */
    public void xsetSubRowOrderConfirmationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOrderConfirmationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORDERCONFIRMATIONIDENTIFIER$60, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWORDERCONFIRMATIONIDENTIFIER$60);
            }
            target.set(subRowOrderConfirmationIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowOrderConfirmationIdentifier" element
     */
    public void unsetSubRowOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWORDERCONFIRMATIONIDENTIFIER$60, 0);
        }
    }
    
    /**
     * Gets the "SubRowOrderConfirmationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWORDERCONFIRMATIONDATE$62, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowOrderConfirmationDate" element
     */
    public boolean isSetSubRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWORDERCONFIRMATIONDATE$62) != 0;
        }
    }
    
    /**
     * Sets the "SubRowOrderConfirmationDate" element
     */
    public void setSubRowOrderConfirmationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowOrderConfirmationDate)
    {
        generatedSetterHelperImpl(subRowOrderConfirmationDate, SUBROWORDERCONFIRMATIONDATE$62, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowOrderConfirmationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWORDERCONFIRMATIONDATE$62);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowOrderConfirmationDate" element
     */
    public void unsetSubRowOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWORDERCONFIRMATIONDATE$62, 0);
        }
    }
    
    /**
     * Gets the "SubOriginalInvoiceNumber" element
     */
    public java.lang.String getSubOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBORIGINALINVOICENUMBER$64, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubOriginalInvoiceNumber" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 xgetSubOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(SUBORIGINALINVOICENUMBER$64, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubOriginalInvoiceNumber" element
     */
    public boolean isSetSubOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBORIGINALINVOICENUMBER$64) != 0;
        }
    }
    
    /**
     * Sets the "SubOriginalInvoiceNumber" element
     */
    public void setSubOriginalInvoiceNumber(java.lang.String subOriginalInvoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBORIGINALINVOICENUMBER$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBORIGINALINVOICENUMBER$64);
            }
            target.setStringValue(subOriginalInvoiceNumber);
        }
    }
    
    /**
     * Sets (as xml) the "SubOriginalInvoiceNumber" element
     */
    public void xsetSubOriginalInvoiceNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 subOriginalInvoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(SUBORIGINALINVOICENUMBER$64, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().add_element_user(SUBORIGINALINVOICENUMBER$64);
            }
            target.set(subOriginalInvoiceNumber);
        }
    }
    
    /**
     * Unsets the "SubOriginalInvoiceNumber" element
     */
    public void unsetSubOriginalInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBORIGINALINVOICENUMBER$64, 0);
        }
    }
    
    /**
     * Gets the "SubRowDeliveryIdentifier" element
     */
    public java.lang.String getSubRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERYIDENTIFIER$66, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDeliveryIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERYIDENTIFIER$66, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDeliveryIdentifier" element
     */
    public boolean isSetSubRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDELIVERYIDENTIFIER$66) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDeliveryIdentifier" element
     */
    public void setSubRowDeliveryIdentifier(java.lang.String subRowDeliveryIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERYIDENTIFIER$66, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDELIVERYIDENTIFIER$66);
            }
            target.setStringValue(subRowDeliveryIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDeliveryIdentifier" element
     */
    public void xsetSubRowDeliveryIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDeliveryIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDELIVERYIDENTIFIER$66, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDELIVERYIDENTIFIER$66);
            }
            target.set(subRowDeliveryIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowDeliveryIdentifier" element
     */
    public void unsetSubRowDeliveryIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDELIVERYIDENTIFIER$66, 0);
        }
    }
    
    /**
     * Gets the "SubRowDeliveryIdentifierUrlText" element
     */
    public java.lang.String getSubRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERYIDENTIFIERURLTEXT$68, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDeliveryIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWDELIVERYIDENTIFIERURLTEXT$68, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDeliveryIdentifierUrlText" element
     */
    public boolean isSetSubRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDELIVERYIDENTIFIERURLTEXT$68) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDeliveryIdentifierUrlText" element
     */
    public void setSubRowDeliveryIdentifierUrlText(java.lang.String subRowDeliveryIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDELIVERYIDENTIFIERURLTEXT$68, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDELIVERYIDENTIFIERURLTEXT$68);
            }
            target.setStringValue(subRowDeliveryIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDeliveryIdentifierUrlText" element
     */
    public void xsetSubRowDeliveryIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowDeliveryIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWDELIVERYIDENTIFIERURLTEXT$68, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBROWDELIVERYIDENTIFIERURLTEXT$68);
            }
            target.set(subRowDeliveryIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SubRowDeliveryIdentifierUrlText" element
     */
    public void unsetSubRowDeliveryIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDELIVERYIDENTIFIERURLTEXT$68, 0);
        }
    }
    
    /**
     * Gets the "SubRowDeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWDELIVERYDATE$70, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowDeliveryDate" element
     */
    public boolean isSetSubRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDELIVERYDATE$70) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDeliveryDate" element
     */
    public void setSubRowDeliveryDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowDeliveryDate)
    {
        generatedSetterHelperImpl(subRowDeliveryDate, SUBROWDELIVERYDATE$70, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowDeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWDELIVERYDATE$70);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowDeliveryDate" element
     */
    public void unsetSubRowDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDELIVERYDATE$70, 0);
        }
    }
    
    /**
     * Gets the "SubRowQuotationIdentifier" element
     */
    public java.lang.String getSubRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIER$72, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowQuotationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIER$72, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowQuotationIdentifier" element
     */
    public boolean isSetSubRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWQUOTATIONIDENTIFIER$72) != 0;
        }
    }
    
    /**
     * Sets the "SubRowQuotationIdentifier" element
     */
    public void setSubRowQuotationIdentifier(java.lang.String subRowQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIER$72, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWQUOTATIONIDENTIFIER$72);
            }
            target.setStringValue(subRowQuotationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowQuotationIdentifier" element
     */
    public void xsetSubRowQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIER$72, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWQUOTATIONIDENTIFIER$72);
            }
            target.set(subRowQuotationIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowQuotationIdentifier" element
     */
    public void unsetSubRowQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWQUOTATIONIDENTIFIER$72, 0);
        }
    }
    
    /**
     * Gets the "SubRowQuotationIdentifierUrlText" element
     */
    public java.lang.String getSubRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIERURLTEXT$74, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowQuotationIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIERURLTEXT$74, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowQuotationIdentifierUrlText" element
     */
    public boolean isSetSubRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWQUOTATIONIDENTIFIERURLTEXT$74) != 0;
        }
    }
    
    /**
     * Sets the "SubRowQuotationIdentifierUrlText" element
     */
    public void setSubRowQuotationIdentifierUrlText(java.lang.String subRowQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIERURLTEXT$74, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWQUOTATIONIDENTIFIERURLTEXT$74);
            }
            target.setStringValue(subRowQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowQuotationIdentifierUrlText" element
     */
    public void xsetSubRowQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWQUOTATIONIDENTIFIERURLTEXT$74, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBROWQUOTATIONIDENTIFIERURLTEXT$74);
            }
            target.set(subRowQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SubRowQuotationIdentifierUrlText" element
     */
    public void unsetSubRowQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWQUOTATIONIDENTIFIERURLTEXT$74, 0);
        }
    }
    
    /**
     * Gets the "SubRowAgreementIdentifier" element
     */
    public java.lang.String getSubRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIER$76, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowAgreementIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIER$76, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowAgreementIdentifier" element
     */
    public boolean isSetSubRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWAGREEMENTIDENTIFIER$76) != 0;
        }
    }
    
    /**
     * Sets the "SubRowAgreementIdentifier" element
     */
    public void setSubRowAgreementIdentifier(java.lang.String subRowAgreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIER$76, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWAGREEMENTIDENTIFIER$76);
            }
            target.setStringValue(subRowAgreementIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowAgreementIdentifier" element
     */
    public void xsetSubRowAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAgreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIER$76, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWAGREEMENTIDENTIFIER$76);
            }
            target.set(subRowAgreementIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowAgreementIdentifier" element
     */
    public void unsetSubRowAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWAGREEMENTIDENTIFIER$76, 0);
        }
    }
    
    /**
     * Gets the "SubRowAgreementIdentifierUrlText" element
     */
    public java.lang.String getSubRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIERURLTEXT$78, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowAgreementIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIERURLTEXT$78, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowAgreementIdentifierUrlText" element
     */
    public boolean isSetSubRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWAGREEMENTIDENTIFIERURLTEXT$78) != 0;
        }
    }
    
    /**
     * Sets the "SubRowAgreementIdentifierUrlText" element
     */
    public void setSubRowAgreementIdentifierUrlText(java.lang.String subRowAgreementIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIERURLTEXT$78, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWAGREEMENTIDENTIFIERURLTEXT$78);
            }
            target.setStringValue(subRowAgreementIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowAgreementIdentifierUrlText" element
     */
    public void xsetSubRowAgreementIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowAgreementIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWAGREEMENTIDENTIFIERURLTEXT$78, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBROWAGREEMENTIDENTIFIERURLTEXT$78);
            }
            target.set(subRowAgreementIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SubRowAgreementIdentifierUrlText" element
     */
    public void unsetSubRowAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWAGREEMENTIDENTIFIERURLTEXT$78, 0);
        }
    }
    
    /**
     * Gets the "SubRowRequestOfQuotationIdentifier" element
     */
    public java.lang.String getSubRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowRequestOfQuotationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowRequestOfQuotationIdentifier" element
     */
    public boolean isSetSubRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80) != 0;
        }
    }
    
    /**
     * Sets the "SubRowRequestOfQuotationIdentifier" element
     */
    public void setSubRowRequestOfQuotationIdentifier(java.lang.String subRowRequestOfQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80);
            }
            target.setStringValue(subRowRequestOfQuotationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowRequestOfQuotationIdentifier" element
     */
    public void xsetSubRowRequestOfQuotationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowRequestOfQuotationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80);
            }
            target.set(subRowRequestOfQuotationIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowRequestOfQuotationIdentifier" element
     */
    public void unsetSubRowRequestOfQuotationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWREQUESTOFQUOTATIONIDENTIFIER$80, 0);
        }
    }
    
    /**
     * Gets the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    public java.lang.String getSubRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    public boolean isSetSubRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82) != 0;
        }
    }
    
    /**
     * Sets the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    public void setSubRowRequestOfQuotationIdentifierUrlText(java.lang.String subRowRequestOfQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82);
            }
            target.setStringValue(subRowRequestOfQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    public void xsetSubRowRequestOfQuotationIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowRequestOfQuotationIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82);
            }
            target.set(subRowRequestOfQuotationIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SubRowRequestOfQuotationIdentifierUrlText" element
     */
    public void unsetSubRowRequestOfQuotationIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWREQUESTOFQUOTATIONIDENTIFIERURLTEXT$82, 0);
        }
    }
    
    /**
     * Gets the "SubRowPriceListIdentifier" element
     */
    public java.lang.String getSubRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPRICELISTIDENTIFIER$84, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowPriceListIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPRICELISTIDENTIFIER$84, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowPriceListIdentifier" element
     */
    public boolean isSetSubRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPRICELISTIDENTIFIER$84) != 0;
        }
    }
    
    /**
     * Sets the "SubRowPriceListIdentifier" element
     */
    public void setSubRowPriceListIdentifier(java.lang.String subRowPriceListIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPRICELISTIDENTIFIER$84, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWPRICELISTIDENTIFIER$84);
            }
            target.setStringValue(subRowPriceListIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowPriceListIdentifier" element
     */
    public void xsetSubRowPriceListIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowPriceListIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPRICELISTIDENTIFIER$84, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWPRICELISTIDENTIFIER$84);
            }
            target.set(subRowPriceListIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowPriceListIdentifier" element
     */
    public void unsetSubRowPriceListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWPRICELISTIDENTIFIER$84, 0);
        }
    }
    
    /**
     * Gets the "SubRowPriceListIdentifierUrlText" element
     */
    public java.lang.String getSubRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPRICELISTIDENTIFIERURLTEXT$86, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowPriceListIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWPRICELISTIDENTIFIERURLTEXT$86, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowPriceListIdentifierUrlText" element
     */
    public boolean isSetSubRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPRICELISTIDENTIFIERURLTEXT$86) != 0;
        }
    }
    
    /**
     * Sets the "SubRowPriceListIdentifierUrlText" element
     */
    public void setSubRowPriceListIdentifierUrlText(java.lang.String subRowPriceListIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPRICELISTIDENTIFIERURLTEXT$86, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWPRICELISTIDENTIFIERURLTEXT$86);
            }
            target.setStringValue(subRowPriceListIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowPriceListIdentifierUrlText" element
     */
    public void xsetSubRowPriceListIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowPriceListIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWPRICELISTIDENTIFIERURLTEXT$86, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBROWPRICELISTIDENTIFIERURLTEXT$86);
            }
            target.set(subRowPriceListIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SubRowPriceListIdentifierUrlText" element
     */
    public void unsetSubRowPriceListIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWPRICELISTIDENTIFIERURLTEXT$86, 0);
        }
    }
    
    /**
     * Gets the "SubRowProjectReferenceIdentifier" element
     */
    public java.lang.String getSubRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPROJECTREFERENCEIDENTIFIER$88, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowProjectReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPROJECTREFERENCEIDENTIFIER$88, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowProjectReferenceIdentifier" element
     */
    public boolean isSetSubRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPROJECTREFERENCEIDENTIFIER$88) != 0;
        }
    }
    
    /**
     * Sets the "SubRowProjectReferenceIdentifier" element
     */
    public void setSubRowProjectReferenceIdentifier(java.lang.String subRowProjectReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPROJECTREFERENCEIDENTIFIER$88, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWPROJECTREFERENCEIDENTIFIER$88);
            }
            target.setStringValue(subRowProjectReferenceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowProjectReferenceIdentifier" element
     */
    public void xsetSubRowProjectReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowProjectReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPROJECTREFERENCEIDENTIFIER$88, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWPROJECTREFERENCEIDENTIFIER$88);
            }
            target.set(subRowProjectReferenceIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowProjectReferenceIdentifier" element
     */
    public void unsetSubRowProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWPROJECTREFERENCEIDENTIFIER$88, 0);
        }
    }
    
    /**
     * Gets the "SubRowOverDuePaymentDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails getSubRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails)get_store().find_element_user(SUBROWOVERDUEPAYMENTDETAILS$90, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowOverDuePaymentDetails" element
     */
    public boolean isSetSubRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWOVERDUEPAYMENTDETAILS$90) != 0;
        }
    }
    
    /**
     * Sets the "SubRowOverDuePaymentDetails" element
     */
    public void setSubRowOverDuePaymentDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails subRowOverDuePaymentDetails)
    {
        generatedSetterHelperImpl(subRowOverDuePaymentDetails, SUBROWOVERDUEPAYMENTDETAILS$90, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowOverDuePaymentDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails addNewSubRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails)get_store().add_element_user(SUBROWOVERDUEPAYMENTDETAILS$90);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowOverDuePaymentDetails" element
     */
    public void unsetSubRowOverDuePaymentDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWOVERDUEPAYMENTDETAILS$90, 0);
        }
    }
    
    /**
     * Gets a List of "SubRowAnyPartyDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails> getSubRowAnyPartyDetailsList()
    {
        final class SubRowAnyPartyDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails get(int i)
                { return SubInvoiceRowTypeImpl.this.getSubRowAnyPartyDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails old = SubInvoiceRowTypeImpl.this.getSubRowAnyPartyDetailsArray(i);
                SubInvoiceRowTypeImpl.this.setSubRowAnyPartyDetailsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails o)
                { SubInvoiceRowTypeImpl.this.insertNewSubRowAnyPartyDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails old = SubInvoiceRowTypeImpl.this.getSubRowAnyPartyDetailsArray(i);
                SubInvoiceRowTypeImpl.this.removeSubRowAnyPartyDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubRowAnyPartyDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowAnyPartyDetailsList();
        }
    }
    
    /**
     * Gets array of all "SubRowAnyPartyDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails[] getSubRowAnyPartyDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails>();
            get_store().find_all_element_users(SUBROWANYPARTYDETAILS$92, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubRowAnyPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails getSubRowAnyPartyDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails)get_store().find_element_user(SUBROWANYPARTYDETAILS$92, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubRowAnyPartyDetails" element
     */
    public int sizeOfSubRowAnyPartyDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWANYPARTYDETAILS$92);
        }
    }
    
    /**
     * Sets array of all "SubRowAnyPartyDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubRowAnyPartyDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails[] subRowAnyPartyDetailsArray)
    {
        check_orphaned();
        arraySetterHelper(subRowAnyPartyDetailsArray, SUBROWANYPARTYDETAILS$92);
    }
    
    /**
     * Sets ith "SubRowAnyPartyDetails" element
     */
    public void setSubRowAnyPartyDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails subRowAnyPartyDetails)
    {
        generatedSetterHelperImpl(subRowAnyPartyDetails, SUBROWANYPARTYDETAILS$92, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails insertNewSubRowAnyPartyDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails)get_store().insert_element_user(SUBROWANYPARTYDETAILS$92, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails addNewSubRowAnyPartyDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails)get_store().add_element_user(SUBROWANYPARTYDETAILS$92);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubRowAnyPartyDetails" element
     */
    public void removeSubRowAnyPartyDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWANYPARTYDETAILS$92, i);
        }
    }
    
    /**
     * Gets the "SubRowDeliveryDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType getSubRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType)get_store().find_element_user(SUBROWDELIVERYDETAILS$94, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowDeliveryDetails" element
     */
    public boolean isSetSubRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDELIVERYDETAILS$94) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDeliveryDetails" element
     */
    public void setSubRowDeliveryDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType subRowDeliveryDetails)
    {
        generatedSetterHelperImpl(subRowDeliveryDetails, SUBROWDELIVERYDETAILS$94, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowDeliveryDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType addNewSubRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubRowDeliveryDetailsType)get_store().add_element_user(SUBROWDELIVERYDETAILS$94);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowDeliveryDetails" element
     */
    public void unsetSubRowDeliveryDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDELIVERYDETAILS$94, 0);
        }
    }
    
    /**
     * Gets the "SubRowShortProposedAccountIdentifier" element
     */
    public java.lang.String getSubRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowShortProposedAccountIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 xgetSubRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().find_element_user(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowShortProposedAccountIdentifier" element
     */
    public boolean isSetSubRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96) != 0;
        }
    }
    
    /**
     * Sets the "SubRowShortProposedAccountIdentifier" element
     */
    public void setSubRowShortProposedAccountIdentifier(java.lang.String subRowShortProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96);
            }
            target.setStringValue(subRowShortProposedAccountIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowShortProposedAccountIdentifier" element
     */
    public void xsetSubRowShortProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 subRowShortProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().find_element_user(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().add_element_user(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96);
            }
            target.set(subRowShortProposedAccountIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowShortProposedAccountIdentifier" element
     */
    public void unsetSubRowShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWSHORTPROPOSEDACCOUNTIDENTIFIER$96, 0);
        }
    }
    
    /**
     * Gets the "SubRowNormalProposedAccountIdentifier" element
     */
    public java.lang.String getSubRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowNormalProposedAccountIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 xgetSubRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().find_element_user(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowNormalProposedAccountIdentifier" element
     */
    public boolean isSetSubRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98) != 0;
        }
    }
    
    /**
     * Sets the "SubRowNormalProposedAccountIdentifier" element
     */
    public void setSubRowNormalProposedAccountIdentifier(java.lang.String subRowNormalProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98);
            }
            target.setStringValue(subRowNormalProposedAccountIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowNormalProposedAccountIdentifier" element
     */
    public void xsetSubRowNormalProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 subRowNormalProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().find_element_user(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().add_element_user(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98);
            }
            target.set(subRowNormalProposedAccountIdentifier);
        }
    }
    
    /**
     * Unsets the "SubRowNormalProposedAccountIdentifier" element
     */
    public void unsetSubRowNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWNORMALPROPOSEDACCOUNTIDENTIFIER$98, 0);
        }
    }
    
    /**
     * Gets the "SubRowProposedAccountText" element
     */
    public java.lang.String getSubRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPROPOSEDACCOUNTTEXT$100, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowProposedAccountText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPROPOSEDACCOUNTTEXT$100, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowProposedAccountText" element
     */
    public boolean isSetSubRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPROPOSEDACCOUNTTEXT$100) != 0;
        }
    }
    
    /**
     * Sets the "SubRowProposedAccountText" element
     */
    public void setSubRowProposedAccountText(java.lang.String subRowProposedAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWPROPOSEDACCOUNTTEXT$100, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWPROPOSEDACCOUNTTEXT$100);
            }
            target.setStringValue(subRowProposedAccountText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowProposedAccountText" element
     */
    public void xsetSubRowProposedAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowProposedAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWPROPOSEDACCOUNTTEXT$100, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWPROPOSEDACCOUNTTEXT$100);
            }
            target.set(subRowProposedAccountText);
        }
    }
    
    /**
     * Unsets the "SubRowProposedAccountText" element
     */
    public void unsetSubRowProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWPROPOSEDACCOUNTTEXT$100, 0);
        }
    }
    
    /**
     * Gets the "SubRowAccountDimensionText" element
     */
    public java.lang.String getSubRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWACCOUNTDIMENSIONTEXT$102, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowAccountDimensionText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWACCOUNTDIMENSIONTEXT$102, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowAccountDimensionText" element
     */
    public boolean isSetSubRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWACCOUNTDIMENSIONTEXT$102) != 0;
        }
    }
    
    /**
     * Sets the "SubRowAccountDimensionText" element
     */
    public void setSubRowAccountDimensionText(java.lang.String subRowAccountDimensionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWACCOUNTDIMENSIONTEXT$102, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWACCOUNTDIMENSIONTEXT$102);
            }
            target.setStringValue(subRowAccountDimensionText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowAccountDimensionText" element
     */
    public void xsetSubRowAccountDimensionText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAccountDimensionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWACCOUNTDIMENSIONTEXT$102, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWACCOUNTDIMENSIONTEXT$102);
            }
            target.set(subRowAccountDimensionText);
        }
    }
    
    /**
     * Unsets the "SubRowAccountDimensionText" element
     */
    public void unsetSubRowAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWACCOUNTDIMENSIONTEXT$102, 0);
        }
    }
    
    /**
     * Gets the "SubRowSellerAccountText" element
     */
    public java.lang.String getSubRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWSELLERACCOUNTTEXT$104, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowSellerAccountText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWSELLERACCOUNTTEXT$104, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowSellerAccountText" element
     */
    public boolean isSetSubRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWSELLERACCOUNTTEXT$104) != 0;
        }
    }
    
    /**
     * Sets the "SubRowSellerAccountText" element
     */
    public void setSubRowSellerAccountText(java.lang.String subRowSellerAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWSELLERACCOUNTTEXT$104, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWSELLERACCOUNTTEXT$104);
            }
            target.setStringValue(subRowSellerAccountText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowSellerAccountText" element
     */
    public void xsetSubRowSellerAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowSellerAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWSELLERACCOUNTTEXT$104, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWSELLERACCOUNTTEXT$104);
            }
            target.set(subRowSellerAccountText);
        }
    }
    
    /**
     * Unsets the "SubRowSellerAccountText" element
     */
    public void unsetSubRowSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWSELLERACCOUNTTEXT$104, 0);
        }
    }
    
    /**
     * Gets a List of "SubRowFreeText" elements
     */
    public java.util.List<java.lang.String> getSubRowFreeTextList()
    {
        final class SubRowFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return SubInvoiceRowTypeImpl.this.getSubRowFreeTextArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = SubInvoiceRowTypeImpl.this.getSubRowFreeTextArray(i);
                SubInvoiceRowTypeImpl.this.setSubRowFreeTextArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { SubInvoiceRowTypeImpl.this.insertSubRowFreeText(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = SubInvoiceRowTypeImpl.this.getSubRowFreeTextArray(i);
                SubInvoiceRowTypeImpl.this.removeSubRowFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubRowFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowFreeTextList();
        }
    }
    
    /**
     * Gets array of all "SubRowFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSubRowFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
            get_store().find_all_element_users(SUBROWFREETEXT$106, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SubRowFreeText" element
     */
    public java.lang.String getSubRowFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWFREETEXT$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SubRowFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetSubRowFreeTextList()
    {
        final class SubRowFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 get(int i)
                { return SubInvoiceRowTypeImpl.this.xgetSubRowFreeTextArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = SubInvoiceRowTypeImpl.this.xgetSubRowFreeTextArray(i);
                SubInvoiceRowTypeImpl.this.xsetSubRowFreeTextArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
                { SubInvoiceRowTypeImpl.this.insertNewSubRowFreeText(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = SubInvoiceRowTypeImpl.this.xgetSubRowFreeTextArray(i);
                SubInvoiceRowTypeImpl.this.removeSubRowFreeText(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubRowFreeTextArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowFreeTextList();
        }
    }
    
    /**
     * Gets array of all "SubRowFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetSubRowFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
            get_store().find_all_element_users(SUBROWFREETEXT$106, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SubRowFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSubRowFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWFREETEXT$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubRowFreeText" element
     */
    public int sizeOfSubRowFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWFREETEXT$106);
        }
    }
    
    /**
     * Sets array of all "SubRowFreeText" element
     */
    public void setSubRowFreeTextArray(java.lang.String[] subRowFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(subRowFreeTextArray, SUBROWFREETEXT$106);
        }
    }
    
    /**
     * Sets ith "SubRowFreeText" element
     */
    public void setSubRowFreeTextArray(int i, java.lang.String subRowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWFREETEXT$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(subRowFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "SubRowFreeText" element
     */
    public void xsetSubRowFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[]subRowFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(subRowFreeTextArray, SUBROWFREETEXT$106);
        }
    }
    
    /**
     * Sets (as xml) ith "SubRowFreeText" element
     */
    public void xsetSubRowFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 subRowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SUBROWFREETEXT$106, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(subRowFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "SubRowFreeText" element
     */
    public void insertSubRowFreeText(int i, java.lang.String subRowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUBROWFREETEXT$106, i);
            target.setStringValue(subRowFreeText);
        }
    }
    
    /**
     * Appends the value as the last "SubRowFreeText" element
     */
    public void addSubRowFreeText(java.lang.String subRowFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWFREETEXT$106);
            target.setStringValue(subRowFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewSubRowFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().insert_element_user(SUBROWFREETEXT$106, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewSubRowFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SUBROWFREETEXT$106);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubRowFreeText" element
     */
    public void removeSubRowFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWFREETEXT$106, i);
        }
    }
    
    /**
     * Gets the "SubRowUsedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWUSEDQUANTITY$108, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowUsedQuantity" element
     */
    public boolean isSetSubRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWUSEDQUANTITY$108) != 0;
        }
    }
    
    /**
     * Sets the "SubRowUsedQuantity" element
     */
    public void setSubRowUsedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowUsedQuantity)
    {
        generatedSetterHelperImpl(subRowUsedQuantity, SUBROWUSEDQUANTITY$108, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowUsedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWUSEDQUANTITY$108);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowUsedQuantity" element
     */
    public void unsetSubRowUsedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWUSEDQUANTITY$108, 0);
        }
    }
    
    /**
     * Gets the "SubRowPreviousMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWPREVIOUSMETERREADINGDATE$110, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowPreviousMeterReadingDate" element
     */
    public boolean isSetSubRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPREVIOUSMETERREADINGDATE$110) != 0;
        }
    }
    
    /**
     * Sets the "SubRowPreviousMeterReadingDate" element
     */
    public void setSubRowPreviousMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowPreviousMeterReadingDate)
    {
        generatedSetterHelperImpl(subRowPreviousMeterReadingDate, SUBROWPREVIOUSMETERREADINGDATE$110, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowPreviousMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWPREVIOUSMETERREADINGDATE$110);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowPreviousMeterReadingDate" element
     */
    public void unsetSubRowPreviousMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWPREVIOUSMETERREADINGDATE$110, 0);
        }
    }
    
    /**
     * Gets the "SubRowLatestMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWLATESTMETERREADINGDATE$112, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowLatestMeterReadingDate" element
     */
    public boolean isSetSubRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWLATESTMETERREADINGDATE$112) != 0;
        }
    }
    
    /**
     * Sets the "SubRowLatestMeterReadingDate" element
     */
    public void setSubRowLatestMeterReadingDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowLatestMeterReadingDate)
    {
        generatedSetterHelperImpl(subRowLatestMeterReadingDate, SUBROWLATESTMETERREADINGDATE$112, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowLatestMeterReadingDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWLATESTMETERREADINGDATE$112);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowLatestMeterReadingDate" element
     */
    public void unsetSubRowLatestMeterReadingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWLATESTMETERREADINGDATE$112, 0);
        }
    }
    
    /**
     * Gets the "SubRowCalculatedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWCALCULATEDQUANTITY$114, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowCalculatedQuantity" element
     */
    public boolean isSetSubRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWCALCULATEDQUANTITY$114) != 0;
        }
    }
    
    /**
     * Sets the "SubRowCalculatedQuantity" element
     */
    public void setSubRowCalculatedQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowCalculatedQuantity)
    {
        generatedSetterHelperImpl(subRowCalculatedQuantity, SUBROWCALCULATEDQUANTITY$114, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowCalculatedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWCALCULATEDQUANTITY$114);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowCalculatedQuantity" element
     */
    public void unsetSubRowCalculatedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWCALCULATEDQUANTITY$114, 0);
        }
    }
    
    /**
     * Gets the "SubRowAveragePriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWAVERAGEPRICEAMOUNT$116, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowAveragePriceAmount" element
     */
    public boolean isSetSubRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWAVERAGEPRICEAMOUNT$116) != 0;
        }
    }
    
    /**
     * Sets the "SubRowAveragePriceAmount" element
     */
    public void setSubRowAveragePriceAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowAveragePriceAmount)
    {
        generatedSetterHelperImpl(subRowAveragePriceAmount, SUBROWAVERAGEPRICEAMOUNT$116, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowAveragePriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWAVERAGEPRICEAMOUNT$116);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowAveragePriceAmount" element
     */
    public void unsetSubRowAveragePriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWAVERAGEPRICEAMOUNT$116, 0);
        }
    }
    
    /**
     * Gets the "SubRowDiscountPercent" element
     */
    public java.lang.String getSubRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTPERCENT$118, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDiscountPercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWDISCOUNTPERCENT$118, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDiscountPercent" element
     */
    public boolean isSetSubRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDISCOUNTPERCENT$118) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDiscountPercent" element
     */
    public void setSubRowDiscountPercent(java.lang.String subRowDiscountPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTPERCENT$118, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDISCOUNTPERCENT$118);
            }
            target.setStringValue(subRowDiscountPercent);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDiscountPercent" element
     */
    public void xsetSubRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowDiscountPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWDISCOUNTPERCENT$118, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(SUBROWDISCOUNTPERCENT$118);
            }
            target.set(subRowDiscountPercent);
        }
    }
    
    /**
     * Unsets the "SubRowDiscountPercent" element
     */
    public void unsetSubRowDiscountPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDISCOUNTPERCENT$118, 0);
        }
    }
    
    /**
     * Gets the "SubRowDiscountAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWDISCOUNTAMOUNT$120, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowDiscountAmount" element
     */
    public boolean isSetSubRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDISCOUNTAMOUNT$120) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDiscountAmount" element
     */
    public void setSubRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowDiscountAmount)
    {
        generatedSetterHelperImpl(subRowDiscountAmount, SUBROWDISCOUNTAMOUNT$120, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowDiscountAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWDISCOUNTAMOUNT$120);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowDiscountAmount" element
     */
    public void unsetSubRowDiscountAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDISCOUNTAMOUNT$120, 0);
        }
    }
    
    /**
     * Gets the "SubRowDiscountTypeCode" element
     */
    public java.lang.String getSubRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$122, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDiscountTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$122, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDiscountTypeCode" element
     */
    public boolean isSetSubRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDISCOUNTTYPECODE$122) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDiscountTypeCode" element
     */
    public void setSubRowDiscountTypeCode(java.lang.String subRowDiscountTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$122, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDISCOUNTTYPECODE$122);
            }
            target.setStringValue(subRowDiscountTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDiscountTypeCode" element
     */
    public void xsetSubRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$122, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDISCOUNTTYPECODE$122);
            }
            target.set(subRowDiscountTypeCode);
        }
    }
    
    /**
     * Unsets the "SubRowDiscountTypeCode" element
     */
    public void unsetSubRowDiscountTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDISCOUNTTYPECODE$122, 0);
        }
    }
    
    /**
     * Gets the "SubRowDiscountTypeText" element
     */
    public java.lang.String getSubRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$124, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowDiscountTypeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$124, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowDiscountTypeText" element
     */
    public boolean isSetSubRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWDISCOUNTTYPETEXT$124) != 0;
        }
    }
    
    /**
     * Sets the "SubRowDiscountTypeText" element
     */
    public void setSubRowDiscountTypeText(java.lang.String subRowDiscountTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$124, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDISCOUNTTYPETEXT$124);
            }
            target.setStringValue(subRowDiscountTypeText);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowDiscountTypeText" element
     */
    public void xsetSubRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$124, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDISCOUNTTYPETEXT$124);
            }
            target.set(subRowDiscountTypeText);
        }
    }
    
    /**
     * Unsets the "SubRowDiscountTypeText" element
     */
    public void unsetSubRowDiscountTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWDISCOUNTTYPETEXT$124, 0);
        }
    }
    
    /**
     * Gets a List of "SubRowProgressiveDiscountDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails> getSubRowProgressiveDiscountDetailsList()
    {
        final class SubRowProgressiveDiscountDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails get(int i)
                { return SubInvoiceRowTypeImpl.this.getSubRowProgressiveDiscountDetailsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails old = SubInvoiceRowTypeImpl.this.getSubRowProgressiveDiscountDetailsArray(i);
                SubInvoiceRowTypeImpl.this.setSubRowProgressiveDiscountDetailsArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails o)
                { SubInvoiceRowTypeImpl.this.insertNewSubRowProgressiveDiscountDetails(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails old = SubInvoiceRowTypeImpl.this.getSubRowProgressiveDiscountDetailsArray(i);
                SubInvoiceRowTypeImpl.this.removeSubRowProgressiveDiscountDetails(i);
                return old;
            }
            
            @Override
            public int size()
                { return SubInvoiceRowTypeImpl.this.sizeOfSubRowProgressiveDiscountDetailsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SubRowProgressiveDiscountDetailsList();
        }
    }
    
    /**
     * Gets array of all "SubRowProgressiveDiscountDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails[] getSubRowProgressiveDiscountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails>();
            get_store().find_all_element_users(SUBROWPROGRESSIVEDISCOUNTDETAILS$126, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SubRowProgressiveDiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails getSubRowProgressiveDiscountDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails)get_store().find_element_user(SUBROWPROGRESSIVEDISCOUNTDETAILS$126, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SubRowProgressiveDiscountDetails" element
     */
    public int sizeOfSubRowProgressiveDiscountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWPROGRESSIVEDISCOUNTDETAILS$126);
        }
    }
    
    /**
     * Sets array of all "SubRowProgressiveDiscountDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSubRowProgressiveDiscountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails[] subRowProgressiveDiscountDetailsArray)
    {
        check_orphaned();
        arraySetterHelper(subRowProgressiveDiscountDetailsArray, SUBROWPROGRESSIVEDISCOUNTDETAILS$126);
    }
    
    /**
     * Sets ith "SubRowProgressiveDiscountDetails" element
     */
    public void setSubRowProgressiveDiscountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails subRowProgressiveDiscountDetails)
    {
        generatedSetterHelperImpl(subRowProgressiveDiscountDetails, SUBROWPROGRESSIVEDISCOUNTDETAILS$126, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SubRowProgressiveDiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails insertNewSubRowProgressiveDiscountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails)get_store().insert_element_user(SUBROWPROGRESSIVEDISCOUNTDETAILS$126, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SubRowProgressiveDiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails addNewSubRowProgressiveDiscountDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails)get_store().add_element_user(SUBROWPROGRESSIVEDISCOUNTDETAILS$126);
            return target;
        }
    }
    
    /**
     * Removes the ith "SubRowProgressiveDiscountDetails" element
     */
    public void removeSubRowProgressiveDiscountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWPROGRESSIVEDISCOUNTDETAILS$126, i);
        }
    }
    
    /**
     * Gets the "SubRowVatRatePercent" element
     */
    public java.lang.String getSubRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWVATRATEPERCENT$128, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowVatRatePercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWVATRATEPERCENT$128, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowVatRatePercent" element
     */
    public boolean isSetSubRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWVATRATEPERCENT$128) != 0;
        }
    }
    
    /**
     * Sets the "SubRowVatRatePercent" element
     */
    public void setSubRowVatRatePercent(java.lang.String subRowVatRatePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWVATRATEPERCENT$128, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWVATRATEPERCENT$128);
            }
            target.setStringValue(subRowVatRatePercent);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowVatRatePercent" element
     */
    public void xsetSubRowVatRatePercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowVatRatePercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWVATRATEPERCENT$128, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(SUBROWVATRATEPERCENT$128);
            }
            target.set(subRowVatRatePercent);
        }
    }
    
    /**
     * Unsets the "SubRowVatRatePercent" element
     */
    public void unsetSubRowVatRatePercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWVATRATEPERCENT$128, 0);
        }
    }
    
    /**
     * Gets the "SubRowVatCode" element
     */
    public java.lang.String getSubRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWVATCODE$130, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubRowVatCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 xgetSubRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().find_element_user(SUBROWVATCODE$130, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubRowVatCode" element
     */
    public boolean isSetSubRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWVATCODE$130) != 0;
        }
    }
    
    /**
     * Sets the "SubRowVatCode" element
     */
    public void setSubRowVatCode(java.lang.String subRowVatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWVATCODE$130, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWVATCODE$130);
            }
            target.setStringValue(subRowVatCode);
        }
    }
    
    /**
     * Sets (as xml) the "SubRowVatCode" element
     */
    public void xsetSubRowVatCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 subRowVatCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().find_element_user(SUBROWVATCODE$130, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType010)get_store().add_element_user(SUBROWVATCODE$130);
            }
            target.set(subRowVatCode);
        }
    }
    
    /**
     * Unsets the "SubRowVatCode" element
     */
    public void unsetSubRowVatCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWVATCODE$130, 0);
        }
    }
    
    /**
     * Gets the "SubRowVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWVATAMOUNT$132, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowVatAmount" element
     */
    public boolean isSetSubRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWVATAMOUNT$132) != 0;
        }
    }
    
    /**
     * Sets the "SubRowVatAmount" element
     */
    public void setSubRowVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowVatAmount)
    {
        generatedSetterHelperImpl(subRowVatAmount, SUBROWVATAMOUNT$132, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWVATAMOUNT$132);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowVatAmount" element
     */
    public void unsetSubRowVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWVATAMOUNT$132, 0);
        }
    }
    
    /**
     * Gets the "SubRowVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWVATEXCLUDEDAMOUNT$134, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowVatExcludedAmount" element
     */
    public boolean isSetSubRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWVATEXCLUDEDAMOUNT$134) != 0;
        }
    }
    
    /**
     * Sets the "SubRowVatExcludedAmount" element
     */
    public void setSubRowVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowVatExcludedAmount)
    {
        generatedSetterHelperImpl(subRowVatExcludedAmount, SUBROWVATEXCLUDEDAMOUNT$134, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWVATEXCLUDEDAMOUNT$134);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowVatExcludedAmount" element
     */
    public void unsetSubRowVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWVATEXCLUDEDAMOUNT$134, 0);
        }
    }
    
    /**
     * Gets the "SubRowAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWAMOUNT$136, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowAmount" element
     */
    public boolean isSetSubRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWAMOUNT$136) != 0;
        }
    }
    
    /**
     * Sets the "SubRowAmount" element
     */
    public void setSubRowAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowAmount)
    {
        generatedSetterHelperImpl(subRowAmount, SUBROWAMOUNT$136, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWAMOUNT$136);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowAmount" element
     */
    public void unsetSubRowAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWAMOUNT$136, 0);
        }
    }
    
    /**
     * Gets the "SubRowTransactionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType getSubRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType)get_store().find_element_user(SUBROWTRANSACTIONDETAILS$138, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SubRowTransactionDetails" element
     */
    public boolean isSetSubRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUBROWTRANSACTIONDETAILS$138) != 0;
        }
    }
    
    /**
     * Sets the "SubRowTransactionDetails" element
     */
    public void setSubRowTransactionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType subRowTransactionDetails)
    {
        generatedSetterHelperImpl(subRowTransactionDetails, SUBROWTRANSACTIONDETAILS$138, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SubRowTransactionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType addNewSubRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType)get_store().add_element_user(SUBROWTRANSACTIONDETAILS$138);
            return target;
        }
    }
    
    /**
     * Unsets the "SubRowTransactionDetails" element
     */
    public void unsetSubRowTransactionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SUBROWTRANSACTIONDETAILS$138, 0);
        }
    }
    /**
     * An XML SubRowDefinitionDetails(@).
     *
     * This is a complex type.
     */
    public static class SubRowDefinitionDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails
    {
        private static final long serialVersionUID = 1L;
        
        public SubRowDefinitionDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName SUBROWDEFINITIONHEADERTEXT$0 = 
            new javax.xml.namespace.QName("", "SubRowDefinitionHeaderText");
        private static final javax.xml.namespace.QName SUBROWDEFINITIONVALUE$2 = 
            new javax.xml.namespace.QName("", "SubRowDefinitionValue");
        
        
        /**
         * Gets the "SubRowDefinitionHeaderText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText getSubRowDefinitionHeaderText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText)get_store().find_element_user(SUBROWDEFINITIONHEADERTEXT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SubRowDefinitionHeaderText" element
         */
        public void setSubRowDefinitionHeaderText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText subRowDefinitionHeaderText)
        {
            generatedSetterHelperImpl(subRowDefinitionHeaderText, SUBROWDEFINITIONHEADERTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowDefinitionHeaderText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText addNewSubRowDefinitionHeaderText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText)get_store().add_element_user(SUBROWDEFINITIONHEADERTEXT$0);
                return target;
            }
        }
        
        /**
         * Gets the "SubRowDefinitionValue" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 getSubRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070)get_store().find_element_user(SUBROWDEFINITIONVALUE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowDefinitionValue" element
         */
        public boolean isSetSubRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWDEFINITIONVALUE$2) != 0;
            }
        }
        
        /**
         * Sets the "SubRowDefinitionValue" element
         */
        public void setSubRowDefinitionValue(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 subRowDefinitionValue)
        {
            generatedSetterHelperImpl(subRowDefinitionValue, SUBROWDEFINITIONVALUE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowDefinitionValue" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 addNewSubRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070)get_store().add_element_user(SUBROWDEFINITIONVALUE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowDefinitionValue" element
         */
        public void unsetSubRowDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWDEFINITIONVALUE$2, 0);
            }
        }
        /**
         * An XML SubRowDefinitionHeaderText(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType$SubRowDefinitionDetails$SubRowDefinitionHeaderText.
         */
        public static class SubRowDefinitionHeaderTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowDefinitionDetails.SubRowDefinitionHeaderText
        {
            private static final long serialVersionUID = 1L;
            
            public SubRowDefinitionHeaderTextImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, true);
            }
            
            protected SubRowDefinitionHeaderTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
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
     * An XML SubRowOverDuePaymentDetails(@).
     *
     * This is a complex type.
     */
    public static class SubRowOverDuePaymentDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowOverDuePaymentDetails
    {
        private static final long serialVersionUID = 1L;
        
        public SubRowOverDuePaymentDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName SUBROWORIGINALINVOICEIDENTIFIER$0 = 
            new javax.xml.namespace.QName("", "SubRowOriginalInvoiceIdentifier");
        private static final javax.xml.namespace.QName SUBROWORIGINALINVOICEDATE$2 = 
            new javax.xml.namespace.QName("", "SubRowOriginalInvoiceDate");
        private static final javax.xml.namespace.QName SUBROWORIGINALDUEDATE$4 = 
            new javax.xml.namespace.QName("", "SubRowOriginalDueDate");
        private static final javax.xml.namespace.QName SUBROWORIGINALINVOICETOTALAMOUNT$6 = 
            new javax.xml.namespace.QName("", "SubRowOriginalInvoiceTotalAmount");
        private static final javax.xml.namespace.QName SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8 = 
            new javax.xml.namespace.QName("", "SubRowOriginalEpiRemittanceInfoIdentifier");
        private static final javax.xml.namespace.QName SUBROWPAIDVATEXCLUDEDAMOUNT$10 = 
            new javax.xml.namespace.QName("", "SubRowPaidVatExcludedAmount");
        private static final javax.xml.namespace.QName SUBROWPAIDVATINCLUDEDAMOUNT$12 = 
            new javax.xml.namespace.QName("", "SubRowPaidVatIncludedAmount");
        private static final javax.xml.namespace.QName SUBROWPAIDDATE$14 = 
            new javax.xml.namespace.QName("", "SubRowPaidDate");
        private static final javax.xml.namespace.QName SUBROWUNPAIDVATEXCLUDEDAMOUNT$16 = 
            new javax.xml.namespace.QName("", "SubRowUnPaidVatExcludedAmount");
        private static final javax.xml.namespace.QName SUBROWUNPAIDVATINCLUDEDAMOUNT$18 = 
            new javax.xml.namespace.QName("", "SubRowUnPaidVatIncludedAmount");
        private static final javax.xml.namespace.QName SUBROWCOLLECTIONDATE$20 = 
            new javax.xml.namespace.QName("", "SubRowCollectionDate");
        private static final javax.xml.namespace.QName SUBROWCOLLECTIONQUANTITY$22 = 
            new javax.xml.namespace.QName("", "SubRowCollectionQuantity");
        private static final javax.xml.namespace.QName SUBROWCOLLECTIONCHARGEAMOUNT$24 = 
            new javax.xml.namespace.QName("", "SubRowCollectionChargeAmount");
        private static final javax.xml.namespace.QName SUBROWINTERESTRATE$26 = 
            new javax.xml.namespace.QName("", "SubRowInterestRate");
        private static final javax.xml.namespace.QName SUBROWINTERESTSTARTDATE$28 = 
            new javax.xml.namespace.QName("", "SubRowInterestStartDate");
        private static final javax.xml.namespace.QName SUBROWINTERESTENDDATE$30 = 
            new javax.xml.namespace.QName("", "SubRowInterestEndDate");
        private static final javax.xml.namespace.QName SUBROWINTERESTPERIODTEXT$32 = 
            new javax.xml.namespace.QName("", "SubRowInterestPeriodText");
        private static final javax.xml.namespace.QName SUBROWINTERESTDATENUMBER$34 = 
            new javax.xml.namespace.QName("", "SubRowInterestDateNumber");
        private static final javax.xml.namespace.QName SUBROWINTERESTCHARGEAMOUNT$36 = 
            new javax.xml.namespace.QName("", "SubRowInterestChargeAmount");
        private static final javax.xml.namespace.QName SUBROWINTERESTCHARGEVATAMOUNT$38 = 
            new javax.xml.namespace.QName("", "SubRowInterestChargeVatAmount");
        
        
        /**
         * Gets the "SubRowOriginalInvoiceIdentifier" element
         */
        public java.lang.String getSubRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORIGINALINVOICEIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowOriginalInvoiceIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORIGINALINVOICEIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowOriginalInvoiceIdentifier" element
         */
        public boolean isSetSubRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWORIGINALINVOICEIDENTIFIER$0) != 0;
            }
        }
        
        /**
         * Sets the "SubRowOriginalInvoiceIdentifier" element
         */
        public void setSubRowOriginalInvoiceIdentifier(java.lang.String subRowOriginalInvoiceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORIGINALINVOICEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWORIGINALINVOICEIDENTIFIER$0);
                }
                target.setStringValue(subRowOriginalInvoiceIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowOriginalInvoiceIdentifier" element
         */
        public void xsetSubRowOriginalInvoiceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOriginalInvoiceIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORIGINALINVOICEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWORIGINALINVOICEIDENTIFIER$0);
                }
                target.set(subRowOriginalInvoiceIdentifier);
            }
        }
        
        /**
         * Unsets the "SubRowOriginalInvoiceIdentifier" element
         */
        public void unsetSubRowOriginalInvoiceIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWORIGINALINVOICEIDENTIFIER$0, 0);
            }
        }
        
        /**
         * Gets the "SubRowOriginalInvoiceDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWORIGINALINVOICEDATE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowOriginalInvoiceDate" element
         */
        public boolean isSetSubRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWORIGINALINVOICEDATE$2) != 0;
            }
        }
        
        /**
         * Sets the "SubRowOriginalInvoiceDate" element
         */
        public void setSubRowOriginalInvoiceDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowOriginalInvoiceDate)
        {
            generatedSetterHelperImpl(subRowOriginalInvoiceDate, SUBROWORIGINALINVOICEDATE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowOriginalInvoiceDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWORIGINALINVOICEDATE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowOriginalInvoiceDate" element
         */
        public void unsetSubRowOriginalInvoiceDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWORIGINALINVOICEDATE$2, 0);
            }
        }
        
        /**
         * Gets the "SubRowOriginalDueDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWORIGINALDUEDATE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowOriginalDueDate" element
         */
        public boolean isSetSubRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWORIGINALDUEDATE$4) != 0;
            }
        }
        
        /**
         * Sets the "SubRowOriginalDueDate" element
         */
        public void setSubRowOriginalDueDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowOriginalDueDate)
        {
            generatedSetterHelperImpl(subRowOriginalDueDate, SUBROWORIGINALDUEDATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowOriginalDueDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWORIGINALDUEDATE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowOriginalDueDate" element
         */
        public void unsetSubRowOriginalDueDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWORIGINALDUEDATE$4, 0);
            }
        }
        
        /**
         * Gets the "SubRowOriginalInvoiceTotalAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWORIGINALINVOICETOTALAMOUNT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowOriginalInvoiceTotalAmount" element
         */
        public boolean isSetSubRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWORIGINALINVOICETOTALAMOUNT$6) != 0;
            }
        }
        
        /**
         * Sets the "SubRowOriginalInvoiceTotalAmount" element
         */
        public void setSubRowOriginalInvoiceTotalAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowOriginalInvoiceTotalAmount)
        {
            generatedSetterHelperImpl(subRowOriginalInvoiceTotalAmount, SUBROWORIGINALINVOICETOTALAMOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowOriginalInvoiceTotalAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWORIGINALINVOICETOTALAMOUNT$6);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowOriginalInvoiceTotalAmount" element
         */
        public void unsetSubRowOriginalInvoiceTotalAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWORIGINALINVOICETOTALAMOUNT$6, 0);
            }
        }
        
        /**
         * Gets the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        public java.lang.String getSubRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        public boolean isSetSubRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8) != 0;
            }
        }
        
        /**
         * Sets the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        public void setSubRowOriginalEpiRemittanceInfoIdentifier(java.lang.String subRowOriginalEpiRemittanceInfoIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8);
                }
                target.setStringValue(subRowOriginalEpiRemittanceInfoIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        public void xsetSubRowOriginalEpiRemittanceInfoIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowOriginalEpiRemittanceInfoIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8);
                }
                target.set(subRowOriginalEpiRemittanceInfoIdentifier);
            }
        }
        
        /**
         * Unsets the "SubRowOriginalEpiRemittanceInfoIdentifier" element
         */
        public void unsetSubRowOriginalEpiRemittanceInfoIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWORIGINALEPIREMITTANCEINFOIDENTIFIER$8, 0);
            }
        }
        
        /**
         * Gets the "SubRowPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWPAIDVATEXCLUDEDAMOUNT$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPaidVatExcludedAmount" element
         */
        public boolean isSetSubRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPAIDVATEXCLUDEDAMOUNT$10) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPaidVatExcludedAmount" element
         */
        public void setSubRowPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowPaidVatExcludedAmount)
        {
            generatedSetterHelperImpl(subRowPaidVatExcludedAmount, SUBROWPAIDVATEXCLUDEDAMOUNT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWPAIDVATEXCLUDEDAMOUNT$10);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPaidVatExcludedAmount" element
         */
        public void unsetSubRowPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWPAIDVATEXCLUDEDAMOUNT$10, 0);
            }
        }
        
        /**
         * Gets the "SubRowPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWPAIDVATINCLUDEDAMOUNT$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPaidVatIncludedAmount" element
         */
        public boolean isSetSubRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPAIDVATINCLUDEDAMOUNT$12) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPaidVatIncludedAmount" element
         */
        public void setSubRowPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowPaidVatIncludedAmount)
        {
            generatedSetterHelperImpl(subRowPaidVatIncludedAmount, SUBROWPAIDVATINCLUDEDAMOUNT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWPAIDVATINCLUDEDAMOUNT$12);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPaidVatIncludedAmount" element
         */
        public void unsetSubRowPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWPAIDVATINCLUDEDAMOUNT$12, 0);
            }
        }
        
        /**
         * Gets the "SubRowPaidDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWPAIDDATE$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowPaidDate" element
         */
        public boolean isSetSubRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWPAIDDATE$14) != 0;
            }
        }
        
        /**
         * Sets the "SubRowPaidDate" element
         */
        public void setSubRowPaidDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowPaidDate)
        {
            generatedSetterHelperImpl(subRowPaidDate, SUBROWPAIDDATE$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowPaidDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWPAIDDATE$14);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowPaidDate" element
         */
        public void unsetSubRowPaidDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWPAIDDATE$14, 0);
            }
        }
        
        /**
         * Gets the "SubRowUnPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWUNPAIDVATEXCLUDEDAMOUNT$16, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowUnPaidVatExcludedAmount" element
         */
        public boolean isSetSubRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWUNPAIDVATEXCLUDEDAMOUNT$16) != 0;
            }
        }
        
        /**
         * Sets the "SubRowUnPaidVatExcludedAmount" element
         */
        public void setSubRowUnPaidVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowUnPaidVatExcludedAmount)
        {
            generatedSetterHelperImpl(subRowUnPaidVatExcludedAmount, SUBROWUNPAIDVATEXCLUDEDAMOUNT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowUnPaidVatExcludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWUNPAIDVATEXCLUDEDAMOUNT$16);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowUnPaidVatExcludedAmount" element
         */
        public void unsetSubRowUnPaidVatExcludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWUNPAIDVATEXCLUDEDAMOUNT$16, 0);
            }
        }
        
        /**
         * Gets the "SubRowUnPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWUNPAIDVATINCLUDEDAMOUNT$18, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowUnPaidVatIncludedAmount" element
         */
        public boolean isSetSubRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWUNPAIDVATINCLUDEDAMOUNT$18) != 0;
            }
        }
        
        /**
         * Sets the "SubRowUnPaidVatIncludedAmount" element
         */
        public void setSubRowUnPaidVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowUnPaidVatIncludedAmount)
        {
            generatedSetterHelperImpl(subRowUnPaidVatIncludedAmount, SUBROWUNPAIDVATINCLUDEDAMOUNT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowUnPaidVatIncludedAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWUNPAIDVATINCLUDEDAMOUNT$18);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowUnPaidVatIncludedAmount" element
         */
        public void unsetSubRowUnPaidVatIncludedAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWUNPAIDVATINCLUDEDAMOUNT$18, 0);
            }
        }
        
        /**
         * Gets the "SubRowCollectionDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWCOLLECTIONDATE$20, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowCollectionDate" element
         */
        public boolean isSetSubRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWCOLLECTIONDATE$20) != 0;
            }
        }
        
        /**
         * Sets the "SubRowCollectionDate" element
         */
        public void setSubRowCollectionDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowCollectionDate)
        {
            generatedSetterHelperImpl(subRowCollectionDate, SUBROWCOLLECTIONDATE$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowCollectionDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWCOLLECTIONDATE$20);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowCollectionDate" element
         */
        public void unsetSubRowCollectionDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWCOLLECTIONDATE$20, 0);
            }
        }
        
        /**
         * Gets the "SubRowCollectionQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 getSubRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().find_element_user(SUBROWCOLLECTIONQUANTITY$22, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowCollectionQuantity" element
         */
        public boolean isSetSubRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWCOLLECTIONQUANTITY$22) != 0;
            }
        }
        
        /**
         * Sets the "SubRowCollectionQuantity" element
         */
        public void setSubRowCollectionQuantity(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 subRowCollectionQuantity)
        {
            generatedSetterHelperImpl(subRowCollectionQuantity, SUBROWCOLLECTIONQUANTITY$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowCollectionQuantity" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 addNewSubRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType014)get_store().add_element_user(SUBROWCOLLECTIONQUANTITY$22);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowCollectionQuantity" element
         */
        public void unsetSubRowCollectionQuantity()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWCOLLECTIONQUANTITY$22, 0);
            }
        }
        
        /**
         * Gets the "SubRowCollectionChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWCOLLECTIONCHARGEAMOUNT$24, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowCollectionChargeAmount" element
         */
        public boolean isSetSubRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWCOLLECTIONCHARGEAMOUNT$24) != 0;
            }
        }
        
        /**
         * Sets the "SubRowCollectionChargeAmount" element
         */
        public void setSubRowCollectionChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowCollectionChargeAmount)
        {
            generatedSetterHelperImpl(subRowCollectionChargeAmount, SUBROWCOLLECTIONCHARGEAMOUNT$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowCollectionChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWCOLLECTIONCHARGEAMOUNT$24);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowCollectionChargeAmount" element
         */
        public void unsetSubRowCollectionChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWCOLLECTIONCHARGEAMOUNT$24, 0);
            }
        }
        
        /**
         * Gets the "SubRowInterestRate" element
         */
        public java.lang.String getSubRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWINTERESTRATE$26, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowInterestRate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWINTERESTRATE$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowInterestRate" element
         */
        public boolean isSetSubRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWINTERESTRATE$26) != 0;
            }
        }
        
        /**
         * Sets the "SubRowInterestRate" element
         */
        public void setSubRowInterestRate(java.lang.String subRowInterestRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWINTERESTRATE$26, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWINTERESTRATE$26);
                }
                target.setStringValue(subRowInterestRate);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowInterestRate" element
         */
        public void xsetSubRowInterestRate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowInterestRate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWINTERESTRATE$26, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(SUBROWINTERESTRATE$26);
                }
                target.set(subRowInterestRate);
            }
        }
        
        /**
         * Unsets the "SubRowInterestRate" element
         */
        public void unsetSubRowInterestRate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWINTERESTRATE$26, 0);
            }
        }
        
        /**
         * Gets the "SubRowInterestStartDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWINTERESTSTARTDATE$28, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowInterestStartDate" element
         */
        public boolean isSetSubRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWINTERESTSTARTDATE$28) != 0;
            }
        }
        
        /**
         * Sets the "SubRowInterestStartDate" element
         */
        public void setSubRowInterestStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowInterestStartDate)
        {
            generatedSetterHelperImpl(subRowInterestStartDate, SUBROWINTERESTSTARTDATE$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowInterestStartDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWINTERESTSTARTDATE$28);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowInterestStartDate" element
         */
        public void unsetSubRowInterestStartDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWINTERESTSTARTDATE$28, 0);
            }
        }
        
        /**
         * Gets the "SubRowInterestEndDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getSubRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(SUBROWINTERESTENDDATE$30, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowInterestEndDate" element
         */
        public boolean isSetSubRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWINTERESTENDDATE$30) != 0;
            }
        }
        
        /**
         * Sets the "SubRowInterestEndDate" element
         */
        public void setSubRowInterestEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date subRowInterestEndDate)
        {
            generatedSetterHelperImpl(subRowInterestEndDate, SUBROWINTERESTENDDATE$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowInterestEndDate" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewSubRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(SUBROWINTERESTENDDATE$30);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowInterestEndDate" element
         */
        public void unsetSubRowInterestEndDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWINTERESTENDDATE$30, 0);
            }
        }
        
        /**
         * Gets the "SubRowInterestPeriodText" element
         */
        public java.lang.String getSubRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWINTERESTPERIODTEXT$32, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowInterestPeriodText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWINTERESTPERIODTEXT$32, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowInterestPeriodText" element
         */
        public boolean isSetSubRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWINTERESTPERIODTEXT$32) != 0;
            }
        }
        
        /**
         * Sets the "SubRowInterestPeriodText" element
         */
        public void setSubRowInterestPeriodText(java.lang.String subRowInterestPeriodText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWINTERESTPERIODTEXT$32, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWINTERESTPERIODTEXT$32);
                }
                target.setStringValue(subRowInterestPeriodText);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowInterestPeriodText" element
         */
        public void xsetSubRowInterestPeriodText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowInterestPeriodText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWINTERESTPERIODTEXT$32, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWINTERESTPERIODTEXT$32);
                }
                target.set(subRowInterestPeriodText);
            }
        }
        
        /**
         * Unsets the "SubRowInterestPeriodText" element
         */
        public void unsetSubRowInterestPeriodText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWINTERESTPERIODTEXT$32, 0);
            }
        }
        
        /**
         * Gets the "SubRowInterestDateNumber" element
         */
        public java.lang.String getSubRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWINTERESTDATENUMBER$34, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowInterestDateNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 xgetSubRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014)get_store().find_element_user(SUBROWINTERESTDATENUMBER$34, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowInterestDateNumber" element
         */
        public boolean isSetSubRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWINTERESTDATENUMBER$34) != 0;
            }
        }
        
        /**
         * Sets the "SubRowInterestDateNumber" element
         */
        public void setSubRowInterestDateNumber(java.lang.String subRowInterestDateNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWINTERESTDATENUMBER$34, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWINTERESTDATENUMBER$34);
                }
                target.setStringValue(subRowInterestDateNumber);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowInterestDateNumber" element
         */
        public void xsetSubRowInterestDateNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 subRowInterestDateNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014)get_store().find_element_user(SUBROWINTERESTDATENUMBER$34, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType014)get_store().add_element_user(SUBROWINTERESTDATENUMBER$34);
                }
                target.set(subRowInterestDateNumber);
            }
        }
        
        /**
         * Unsets the "SubRowInterestDateNumber" element
         */
        public void unsetSubRowInterestDateNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWINTERESTDATENUMBER$34, 0);
            }
        }
        
        /**
         * Gets the "SubRowInterestChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWINTERESTCHARGEAMOUNT$36, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowInterestChargeAmount" element
         */
        public boolean isSetSubRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWINTERESTCHARGEAMOUNT$36) != 0;
            }
        }
        
        /**
         * Sets the "SubRowInterestChargeAmount" element
         */
        public void setSubRowInterestChargeAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowInterestChargeAmount)
        {
            generatedSetterHelperImpl(subRowInterestChargeAmount, SUBROWINTERESTCHARGEAMOUNT$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowInterestChargeAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWINTERESTCHARGEAMOUNT$36);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowInterestChargeAmount" element
         */
        public void unsetSubRowInterestChargeAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWINTERESTCHARGEAMOUNT$36, 0);
            }
        }
        
        /**
         * Gets the "SubRowInterestChargeVatAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWINTERESTCHARGEVATAMOUNT$38, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowInterestChargeVatAmount" element
         */
        public boolean isSetSubRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWINTERESTCHARGEVATAMOUNT$38) != 0;
            }
        }
        
        /**
         * Sets the "SubRowInterestChargeVatAmount" element
         */
        public void setSubRowInterestChargeVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowInterestChargeVatAmount)
        {
            generatedSetterHelperImpl(subRowInterestChargeVatAmount, SUBROWINTERESTCHARGEVATAMOUNT$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowInterestChargeVatAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWINTERESTCHARGEVATAMOUNT$38);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowInterestChargeVatAmount" element
         */
        public void unsetSubRowInterestChargeVatAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWINTERESTCHARGEVATAMOUNT$38, 0);
            }
        }
    }
    /**
     * An XML SubRowAnyPartyDetails(@).
     *
     * This is a complex type.
     */
    public static class SubRowAnyPartyDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails
    {
        private static final long serialVersionUID = 1L;
        
        public SubRowAnyPartyDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName SUBROWANYPARTYTEXT$0 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartyText");
        private static final javax.xml.namespace.QName SUBROWANYPARTYIDENTIFIER$2 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartyIdentifier");
        private static final javax.xml.namespace.QName SUBROWANYPARTYORGANISATIONNAME$4 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartyOrganisationName");
        private static final javax.xml.namespace.QName SUBROWANYPARTYORGANISATIONDEPARTMENT$6 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartyOrganisationDepartment");
        private static final javax.xml.namespace.QName SUBROWANYPARTYORGANISATIONTAXCODE$8 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartyOrganisationTaxCode");
        private static final javax.xml.namespace.QName SUBROWANYPARTYPOSTALADDRESSDETAILS$10 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartyPostalAddressDetails");
        private static final javax.xml.namespace.QName SUBROWANYPARTYORGANISATIONUNITNUMBER$12 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartyOrganisationUnitNumber");
        private static final javax.xml.namespace.QName SUBROWANYPARTYSITECODE$14 = 
            new javax.xml.namespace.QName("", "SubRowAnyPartySiteCode");
        
        
        /**
         * Gets the "SubRowAnyPartyText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 getSubRowAnyPartyText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035)get_store().find_element_user(SUBROWANYPARTYTEXT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SubRowAnyPartyText" element
         */
        public void setSubRowAnyPartyText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 subRowAnyPartyText)
        {
            generatedSetterHelperImpl(subRowAnyPartyText, SUBROWANYPARTYTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowAnyPartyText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 addNewSubRowAnyPartyText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035)get_store().add_element_user(SUBROWANYPARTYTEXT$0);
                return target;
            }
        }
        
        /**
         * Gets the "SubRowAnyPartyIdentifier" element
         */
        public java.lang.String getSubRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYIDENTIFIER$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowAnyPartyIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYIDENTIFIER$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowAnyPartyIdentifier" element
         */
        public boolean isSetSubRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWANYPARTYIDENTIFIER$2) != 0;
            }
        }
        
        /**
         * Sets the "SubRowAnyPartyIdentifier" element
         */
        public void setSubRowAnyPartyIdentifier(java.lang.String subRowAnyPartyIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYIDENTIFIER$2);
                }
                target.setStringValue(subRowAnyPartyIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowAnyPartyIdentifier" element
         */
        public void xsetSubRowAnyPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYIDENTIFIER$2, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWANYPARTYIDENTIFIER$2);
                }
                target.set(subRowAnyPartyIdentifier);
            }
        }
        
        /**
         * Unsets the "SubRowAnyPartyIdentifier" element
         */
        public void unsetSubRowAnyPartyIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWANYPARTYIDENTIFIER$2, 0);
            }
        }
        
        /**
         * Gets a List of "SubRowAnyPartyOrganisationName" elements
         */
        public java.util.List<java.lang.String> getSubRowAnyPartyOrganisationNameList()
        {
            final class SubRowAnyPartyOrganisationNameList extends java.util.AbstractList<java.lang.String>
            {
                @Override
                public java.lang.String get(int i)
                    { return SubRowAnyPartyDetailsImpl.this.getSubRowAnyPartyOrganisationNameArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    java.lang.String old = SubRowAnyPartyDetailsImpl.this.getSubRowAnyPartyOrganisationNameArray(i);
                    SubRowAnyPartyDetailsImpl.this.setSubRowAnyPartyOrganisationNameArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, java.lang.String o)
                    { SubRowAnyPartyDetailsImpl.this.insertSubRowAnyPartyOrganisationName(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = SubRowAnyPartyDetailsImpl.this.getSubRowAnyPartyOrganisationNameArray(i);
                    SubRowAnyPartyDetailsImpl.this.removeSubRowAnyPartyOrganisationName(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return SubRowAnyPartyDetailsImpl.this.sizeOfSubRowAnyPartyOrganisationNameArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new SubRowAnyPartyOrganisationNameList();
            }
        }
        
        /**
         * Gets array of all "SubRowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getSubRowAnyPartyOrganisationNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                get_store().find_all_element_users(SUBROWANYPARTYORGANISATIONNAME$4, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "SubRowAnyPartyOrganisationName" element
         */
        public java.lang.String getSubRowAnyPartyOrganisationNameArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "SubRowAnyPartyOrganisationName" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetSubRowAnyPartyOrganisationNameList()
        {
            final class SubRowAnyPartyOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                    { return SubRowAnyPartyDetailsImpl.this.xgetSubRowAnyPartyOrganisationNameArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = SubRowAnyPartyDetailsImpl.this.xgetSubRowAnyPartyOrganisationNameArray(i);
                    SubRowAnyPartyDetailsImpl.this.xsetSubRowAnyPartyOrganisationNameArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    { SubRowAnyPartyDetailsImpl.this.insertNewSubRowAnyPartyOrganisationName(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = SubRowAnyPartyDetailsImpl.this.xgetSubRowAnyPartyOrganisationNameArray(i);
                    SubRowAnyPartyDetailsImpl.this.removeSubRowAnyPartyOrganisationName(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return SubRowAnyPartyDetailsImpl.this.sizeOfSubRowAnyPartyOrganisationNameArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new SubRowAnyPartyOrganisationNameList();
            }
        }
        
        /**
         * Gets array of all "SubRowAnyPartyOrganisationName" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetSubRowAnyPartyOrganisationNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                get_store().find_all_element_users(SUBROWANYPARTYORGANISATIONNAME$4, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "SubRowAnyPartyOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyOrganisationNameArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SubRowAnyPartyOrganisationName" element
         */
        public int sizeOfSubRowAnyPartyOrganisationNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWANYPARTYORGANISATIONNAME$4);
            }
        }
        
        /**
         * Sets array of all "SubRowAnyPartyOrganisationName" element
         */
        public void setSubRowAnyPartyOrganisationNameArray(java.lang.String[] subRowAnyPartyOrganisationNameArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(subRowAnyPartyOrganisationNameArray, SUBROWANYPARTYORGANISATIONNAME$4);
            }
        }
        
        /**
         * Sets ith "SubRowAnyPartyOrganisationName" element
         */
        public void setSubRowAnyPartyOrganisationNameArray(int i, java.lang.String subRowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(subRowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Sets (as xml) array of all "SubRowAnyPartyOrganisationName" element
         */
        public void xsetSubRowAnyPartyOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]subRowAnyPartyOrganisationNameArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(subRowAnyPartyOrganisationNameArray, SUBROWANYPARTYORGANISATIONNAME$4);
            }
        }
        
        /**
         * Sets (as xml) ith "SubRowAnyPartyOrganisationName" element
         */
        public void xsetSubRowAnyPartyOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYORGANISATIONNAME$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(subRowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Inserts the value as the ith "SubRowAnyPartyOrganisationName" element
         */
        public void insertSubRowAnyPartyOrganisationName(int i, java.lang.String subRowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUBROWANYPARTYORGANISATIONNAME$4, i);
                target.setStringValue(subRowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Appends the value as the last "SubRowAnyPartyOrganisationName" element
         */
        public void addSubRowAnyPartyOrganisationName(java.lang.String subRowAnyPartyOrganisationName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYORGANISATIONNAME$4);
                target.setStringValue(subRowAnyPartyOrganisationName);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewSubRowAnyPartyOrganisationName(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(SUBROWANYPARTYORGANISATIONNAME$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyOrganisationName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewSubRowAnyPartyOrganisationName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SUBROWANYPARTYORGANISATIONNAME$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "SubRowAnyPartyOrganisationName" element
         */
        public void removeSubRowAnyPartyOrganisationName(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWANYPARTYORGANISATIONNAME$4, i);
            }
        }
        
        /**
         * Gets a List of "SubRowAnyPartyOrganisationDepartment" elements
         */
        public java.util.List<java.lang.String> getSubRowAnyPartyOrganisationDepartmentList()
        {
            final class SubRowAnyPartyOrganisationDepartmentList extends java.util.AbstractList<java.lang.String>
            {
                @Override
                public java.lang.String get(int i)
                    { return SubRowAnyPartyDetailsImpl.this.getSubRowAnyPartyOrganisationDepartmentArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    java.lang.String old = SubRowAnyPartyDetailsImpl.this.getSubRowAnyPartyOrganisationDepartmentArray(i);
                    SubRowAnyPartyDetailsImpl.this.setSubRowAnyPartyOrganisationDepartmentArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, java.lang.String o)
                    { SubRowAnyPartyDetailsImpl.this.insertSubRowAnyPartyOrganisationDepartment(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = SubRowAnyPartyDetailsImpl.this.getSubRowAnyPartyOrganisationDepartmentArray(i);
                    SubRowAnyPartyDetailsImpl.this.removeSubRowAnyPartyOrganisationDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return SubRowAnyPartyDetailsImpl.this.sizeOfSubRowAnyPartyOrganisationDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new SubRowAnyPartyOrganisationDepartmentList();
            }
        }
        
        /**
         * Gets array of all "SubRowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getSubRowAnyPartyOrganisationDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                get_store().find_all_element_users(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "SubRowAnyPartyOrganisationDepartment" element
         */
        public java.lang.String getSubRowAnyPartyOrganisationDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "SubRowAnyPartyOrganisationDepartment" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSubRowAnyPartyOrganisationDepartmentList()
        {
            final class SubRowAnyPartyOrganisationDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return SubRowAnyPartyDetailsImpl.this.xgetSubRowAnyPartyOrganisationDepartmentArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowAnyPartyDetailsImpl.this.xgetSubRowAnyPartyOrganisationDepartmentArray(i);
                    SubRowAnyPartyDetailsImpl.this.xsetSubRowAnyPartyOrganisationDepartmentArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { SubRowAnyPartyDetailsImpl.this.insertNewSubRowAnyPartyOrganisationDepartment(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SubRowAnyPartyDetailsImpl.this.xgetSubRowAnyPartyOrganisationDepartmentArray(i);
                    SubRowAnyPartyDetailsImpl.this.removeSubRowAnyPartyOrganisationDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return SubRowAnyPartyDetailsImpl.this.sizeOfSubRowAnyPartyOrganisationDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new SubRowAnyPartyOrganisationDepartmentList();
            }
        }
        
        /**
         * Gets array of all "SubRowAnyPartyOrganisationDepartment" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSubRowAnyPartyOrganisationDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                get_store().find_all_element_users(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "SubRowAnyPartyOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyOrganisationDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SubRowAnyPartyOrganisationDepartment" element
         */
        public int sizeOfSubRowAnyPartyOrganisationDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWANYPARTYORGANISATIONDEPARTMENT$6);
            }
        }
        
        /**
         * Sets array of all "SubRowAnyPartyOrganisationDepartment" element
         */
        public void setSubRowAnyPartyOrganisationDepartmentArray(java.lang.String[] subRowAnyPartyOrganisationDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(subRowAnyPartyOrganisationDepartmentArray, SUBROWANYPARTYORGANISATIONDEPARTMENT$6);
            }
        }
        
        /**
         * Sets ith "SubRowAnyPartyOrganisationDepartment" element
         */
        public void setSubRowAnyPartyOrganisationDepartmentArray(int i, java.lang.String subRowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(subRowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Sets (as xml) array of all "SubRowAnyPartyOrganisationDepartment" element
         */
        public void xsetSubRowAnyPartyOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]subRowAnyPartyOrganisationDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(subRowAnyPartyOrganisationDepartmentArray, SUBROWANYPARTYORGANISATIONDEPARTMENT$6);
            }
        }
        
        /**
         * Sets (as xml) ith "SubRowAnyPartyOrganisationDepartment" element
         */
        public void xsetSubRowAnyPartyOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(subRowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Inserts the value as the ith "SubRowAnyPartyOrganisationDepartment" element
         */
        public void insertSubRowAnyPartyOrganisationDepartment(int i, java.lang.String subRowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                target.setStringValue(subRowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Appends the value as the last "SubRowAnyPartyOrganisationDepartment" element
         */
        public void addSubRowAnyPartyOrganisationDepartment(java.lang.String subRowAnyPartyOrganisationDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6);
                target.setStringValue(subRowAnyPartyOrganisationDepartment);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSubRowAnyPartyOrganisationDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyOrganisationDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSubRowAnyPartyOrganisationDepartment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWANYPARTYORGANISATIONDEPARTMENT$6);
                return target;
            }
        }
        
        /**
         * Removes the ith "SubRowAnyPartyOrganisationDepartment" element
         */
        public void removeSubRowAnyPartyOrganisationDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWANYPARTYORGANISATIONDEPARTMENT$6, i);
            }
        }
        
        /**
         * Gets the "SubRowAnyPartyOrganisationTaxCode" element
         */
        public java.lang.String getSubRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONTAXCODE$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowAnyPartyOrganisationTaxCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYORGANISATIONTAXCODE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowAnyPartyOrganisationTaxCode" element
         */
        public boolean isSetSubRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWANYPARTYORGANISATIONTAXCODE$8) != 0;
            }
        }
        
        /**
         * Sets the "SubRowAnyPartyOrganisationTaxCode" element
         */
        public void setSubRowAnyPartyOrganisationTaxCode(java.lang.String subRowAnyPartyOrganisationTaxCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONTAXCODE$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYORGANISATIONTAXCODE$8);
                }
                target.setStringValue(subRowAnyPartyOrganisationTaxCode);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowAnyPartyOrganisationTaxCode" element
         */
        public void xsetSubRowAnyPartyOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyOrganisationTaxCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYORGANISATIONTAXCODE$8, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWANYPARTYORGANISATIONTAXCODE$8);
                }
                target.set(subRowAnyPartyOrganisationTaxCode);
            }
        }
        
        /**
         * Unsets the "SubRowAnyPartyOrganisationTaxCode" element
         */
        public void unsetSubRowAnyPartyOrganisationTaxCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWANYPARTYORGANISATIONTAXCODE$8, 0);
            }
        }
        
        /**
         * Gets the "SubRowAnyPartyPostalAddressDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails getSubRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails)get_store().find_element_user(SUBROWANYPARTYPOSTALADDRESSDETAILS$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowAnyPartyPostalAddressDetails" element
         */
        public boolean isSetSubRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWANYPARTYPOSTALADDRESSDETAILS$10) != 0;
            }
        }
        
        /**
         * Sets the "SubRowAnyPartyPostalAddressDetails" element
         */
        public void setSubRowAnyPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails subRowAnyPartyPostalAddressDetails)
        {
            generatedSetterHelperImpl(subRowAnyPartyPostalAddressDetails, SUBROWANYPARTYPOSTALADDRESSDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowAnyPartyPostalAddressDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails addNewSubRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails)get_store().add_element_user(SUBROWANYPARTYPOSTALADDRESSDETAILS$10);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowAnyPartyPostalAddressDetails" element
         */
        public void unsetSubRowAnyPartyPostalAddressDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWANYPARTYPOSTALADDRESSDETAILS$10, 0);
            }
        }
        
        /**
         * Gets the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        public java.lang.String getSubRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowAnyPartyOrganisationUnitNumber" element
         */
        public boolean isSetSubRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWANYPARTYORGANISATIONUNITNUMBER$12) != 0;
            }
        }
        
        /**
         * Sets the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        public void setSubRowAnyPartyOrganisationUnitNumber(java.lang.String subRowAnyPartyOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYORGANISATIONUNITNUMBER$12);
                }
                target.setStringValue(subRowAnyPartyOrganisationUnitNumber);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        public void xsetSubRowAnyPartyOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWANYPARTYORGANISATIONUNITNUMBER$12);
                }
                target.set(subRowAnyPartyOrganisationUnitNumber);
            }
        }
        
        /**
         * Unsets the "SubRowAnyPartyOrganisationUnitNumber" element
         */
        public void unsetSubRowAnyPartyOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWANYPARTYORGANISATIONUNITNUMBER$12, 0);
            }
        }
        
        /**
         * Gets the "SubRowAnyPartySiteCode" element
         */
        public java.lang.String getSubRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYSITECODE$14, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowAnyPartySiteCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYSITECODE$14, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowAnyPartySiteCode" element
         */
        public boolean isSetSubRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWANYPARTYSITECODE$14) != 0;
            }
        }
        
        /**
         * Sets the "SubRowAnyPartySiteCode" element
         */
        public void setSubRowAnyPartySiteCode(java.lang.String subRowAnyPartySiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYSITECODE$14, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYSITECODE$14);
                }
                target.setStringValue(subRowAnyPartySiteCode);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowAnyPartySiteCode" element
         */
        public void xsetSubRowAnyPartySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartySiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYSITECODE$14, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWANYPARTYSITECODE$14);
                }
                target.set(subRowAnyPartySiteCode);
            }
        }
        
        /**
         * Unsets the "SubRowAnyPartySiteCode" element
         */
        public void unsetSubRowAnyPartySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWANYPARTYSITECODE$14, 0);
            }
        }
        /**
         * An XML SubRowAnyPartyPostalAddressDetails(@).
         *
         * This is a complex type.
         */
        public static class SubRowAnyPartyPostalAddressDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowAnyPartyDetails.SubRowAnyPartyPostalAddressDetails
        {
            private static final long serialVersionUID = 1L;
            
            public SubRowAnyPartyPostalAddressDetailsImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            private static final javax.xml.namespace.QName SUBROWANYPARTYSTREETNAME$0 = 
                new javax.xml.namespace.QName("", "SubRowAnyPartyStreetName");
            private static final javax.xml.namespace.QName SUBROWANYPARTYTOWNNAME$2 = 
                new javax.xml.namespace.QName("", "SubRowAnyPartyTownName");
            private static final javax.xml.namespace.QName SUBROWANYPARTYPOSTCODEIDENTIFIER$4 = 
                new javax.xml.namespace.QName("", "SubRowAnyPartyPostCodeIdentifier");
            private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
                new javax.xml.namespace.QName("", "CountryCode");
            private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
                new javax.xml.namespace.QName("", "CountryName");
            private static final javax.xml.namespace.QName SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10 = 
                new javax.xml.namespace.QName("", "SubRowAnyPartyPostOfficeBoxIdentifier");
            
            
            /**
             * Gets a List of "SubRowAnyPartyStreetName" elements
             */
            public java.util.List<java.lang.String> getSubRowAnyPartyStreetNameList()
            {
                final class SubRowAnyPartyStreetNameList extends java.util.AbstractList<java.lang.String>
                {
                    @Override
                    public java.lang.String get(int i)
                        { return SubRowAnyPartyPostalAddressDetailsImpl.this.getSubRowAnyPartyStreetNameArray(i); }
                    
                    @Override
                    public java.lang.String set(int i, java.lang.String o)
                    {
                      java.lang.String old = SubRowAnyPartyPostalAddressDetailsImpl.this.getSubRowAnyPartyStreetNameArray(i);
                      SubRowAnyPartyPostalAddressDetailsImpl.this.setSubRowAnyPartyStreetNameArray(i, o);
                      return old;
                    }
                    
                    @Override
                    public void add(int i, java.lang.String o)
                        { SubRowAnyPartyPostalAddressDetailsImpl.this.insertSubRowAnyPartyStreetName(i, o); }
                    
                    @Override
                    public java.lang.String remove(int i)
                    {
                      java.lang.String old = SubRowAnyPartyPostalAddressDetailsImpl.this.getSubRowAnyPartyStreetNameArray(i);
                      SubRowAnyPartyPostalAddressDetailsImpl.this.removeSubRowAnyPartyStreetName(i);
                      return old;
                    }
                    
                    @Override
                    public int size()
                        { return SubRowAnyPartyPostalAddressDetailsImpl.this.sizeOfSubRowAnyPartyStreetNameArray(); }
                    
                }
                
                synchronized (monitor())
                {
                    check_orphaned();
                    return new SubRowAnyPartyStreetNameList();
                }
            }
            
            /**
             * Gets array of all "SubRowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            public java.lang.String[] getSubRowAnyPartyStreetNameArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                    get_store().find_all_element_users(SUBROWANYPARTYSTREETNAME$0, targetList);
                    java.lang.String[] result = new java.lang.String[targetList.size()];
                    for (int i = 0, len = targetList.size() ; i < len ; i++)
                        result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                    return result;
                }
            }
            
            /**
             * Gets ith "SubRowAnyPartyStreetName" element
             */
            public java.lang.String getSubRowAnyPartyStreetNameArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) a List of "SubRowAnyPartyStreetName" elements
             */
            public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetSubRowAnyPartyStreetNameList()
            {
                final class SubRowAnyPartyStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
                {
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                        { return SubRowAnyPartyPostalAddressDetailsImpl.this.xgetSubRowAnyPartyStreetNameArray(i); }
                    
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    {
                      dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = SubRowAnyPartyPostalAddressDetailsImpl.this.xgetSubRowAnyPartyStreetNameArray(i);
                      SubRowAnyPartyPostalAddressDetailsImpl.this.xsetSubRowAnyPartyStreetNameArray(i, o);
                      return old;
                    }
                    
                    @Override
                    public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                        { SubRowAnyPartyPostalAddressDetailsImpl.this.insertNewSubRowAnyPartyStreetName(i).set(o); }
                    
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                    {
                      dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = SubRowAnyPartyPostalAddressDetailsImpl.this.xgetSubRowAnyPartyStreetNameArray(i);
                      SubRowAnyPartyPostalAddressDetailsImpl.this.removeSubRowAnyPartyStreetName(i);
                      return old;
                    }
                    
                    @Override
                    public int size()
                        { return SubRowAnyPartyPostalAddressDetailsImpl.this.sizeOfSubRowAnyPartyStreetNameArray(); }
                    
                }
                
                synchronized (monitor())
                {
                    check_orphaned();
                    return new SubRowAnyPartyStreetNameList();
                }
            }
            
            /**
             * Gets array of all "SubRowAnyPartyStreetName" elements
             * @deprecated
             */
            @Deprecated
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetSubRowAnyPartyStreetNameArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                    get_store().find_all_element_users(SUBROWANYPARTYSTREETNAME$0, targetList);
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets (as xml) ith "SubRowAnyPartyStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyStreetNameArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "SubRowAnyPartyStreetName" element
             */
            public int sizeOfSubRowAnyPartyStreetNameArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SUBROWANYPARTYSTREETNAME$0);
                }
            }
            
            /**
             * Sets array of all "SubRowAnyPartyStreetName" element
             */
            public void setSubRowAnyPartyStreetNameArray(java.lang.String[] subRowAnyPartyStreetNameArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(subRowAnyPartyStreetNameArray, SUBROWANYPARTYSTREETNAME$0);
                }
            }
            
            /**
             * Sets ith "SubRowAnyPartyStreetName" element
             */
            public void setSubRowAnyPartyStreetNameArray(int i, java.lang.String subRowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.setStringValue(subRowAnyPartyStreetName);
                }
            }
            
            /**
             * Sets (as xml) array of all "SubRowAnyPartyStreetName" element
             */
            public void xsetSubRowAnyPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]subRowAnyPartyStreetNameArray)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    arraySetterHelper(subRowAnyPartyStreetNameArray, SUBROWANYPARTYSTREETNAME$0);
                }
            }
            
            /**
             * Sets (as xml) ith "SubRowAnyPartyStreetName" element
             */
            public void xsetSubRowAnyPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYSTREETNAME$0, i);
                    if (target == null)
                    {
                      throw new IndexOutOfBoundsException();
                    }
                    target.set(subRowAnyPartyStreetName);
                }
            }
            
            /**
             * Inserts the value as the ith "SubRowAnyPartyStreetName" element
             */
            public void insertSubRowAnyPartyStreetName(int i, java.lang.String subRowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = 
                      (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SUBROWANYPARTYSTREETNAME$0, i);
                    target.setStringValue(subRowAnyPartyStreetName);
                }
            }
            
            /**
             * Appends the value as the last "SubRowAnyPartyStreetName" element
             */
            public void addSubRowAnyPartyStreetName(java.lang.String subRowAnyPartyStreetName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYSTREETNAME$0);
                    target.setStringValue(subRowAnyPartyStreetName);
                }
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "SubRowAnyPartyStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewSubRowAnyPartyStreetName(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(SUBROWANYPARTYSTREETNAME$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "SubRowAnyPartyStreetName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewSubRowAnyPartyStreetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SUBROWANYPARTYSTREETNAME$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "SubRowAnyPartyStreetName" element
             */
            public void removeSubRowAnyPartyStreetName(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SUBROWANYPARTYSTREETNAME$0, i);
                }
            }
            
            /**
             * Gets the "SubRowAnyPartyTownName" element
             */
            public java.lang.String getSubRowAnyPartyTownName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYTOWNNAME$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "SubRowAnyPartyTownName" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyTownName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYTOWNNAME$2, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "SubRowAnyPartyTownName" element
             */
            public void setSubRowAnyPartyTownName(java.lang.String subRowAnyPartyTownName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYTOWNNAME$2, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYTOWNNAME$2);
                    }
                    target.setStringValue(subRowAnyPartyTownName);
                }
            }
            
            /**
             * Sets (as xml) the "SubRowAnyPartyTownName" element
             */
            public void xsetSubRowAnyPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyTownName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYTOWNNAME$2, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SUBROWANYPARTYTOWNNAME$2);
                    }
                    target.set(subRowAnyPartyTownName);
                }
            }
            
            /**
             * Gets the "SubRowAnyPartyPostCodeIdentifier" element
             */
            public java.lang.String getSubRowAnyPartyPostCodeIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "SubRowAnyPartyPostCodeIdentifier" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSubRowAnyPartyPostCodeIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    return target;
                }
            }
            
            /**
             * Sets the "SubRowAnyPartyPostCodeIdentifier" element
             */
            public void setSubRowAnyPartyPostCodeIdentifier(java.lang.String subRowAnyPartyPostCodeIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYPOSTCODEIDENTIFIER$4);
                    }
                    target.setStringValue(subRowAnyPartyPostCodeIdentifier);
                }
            }
            
            /**
             * Sets (as xml) the "SubRowAnyPartyPostCodeIdentifier" element
             */
            public void xsetSubRowAnyPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 subRowAnyPartyPostCodeIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SUBROWANYPARTYPOSTCODEIDENTIFIER$4, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SUBROWANYPARTYPOSTCODEIDENTIFIER$4);
                    }
                    target.set(subRowAnyPartyPostCodeIdentifier);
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
             * Gets the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            public java.lang.String getSubRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    return target;
                }
            }
            
            /**
             * True if has "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            public boolean isSetSubRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().count_elements(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10) != 0;
                }
            }
            
            /**
             * Sets the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            public void setSubRowAnyPartyPostOfficeBoxIdentifier(java.lang.String subRowAnyPartyPostOfficeBoxIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10);
                    }
                    target.setStringValue(subRowAnyPartyPostOfficeBoxIdentifier);
                }
            }
            
            /**
             * Sets (as xml) the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            public void xsetSubRowAnyPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowAnyPartyPostOfficeBoxIdentifier)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10);
                    }
                    target.set(subRowAnyPartyPostOfficeBoxIdentifier);
                }
            }
            
            /**
             * Unsets the "SubRowAnyPartyPostOfficeBoxIdentifier" element
             */
            public void unsetSubRowAnyPartyPostOfficeBoxIdentifier()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_element(SUBROWANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                }
            }
        }
    }
    /**
     * An XML SubRowProgressiveDiscountDetails(@).
     *
     * This is a complex type.
     */
    public static class SubRowProgressiveDiscountDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SubInvoiceRowType.SubRowProgressiveDiscountDetails
    {
        private static final long serialVersionUID = 1L;
        
        public SubRowProgressiveDiscountDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName SUBROWDISCOUNTPERCENT$0 = 
            new javax.xml.namespace.QName("", "SubRowDiscountPercent");
        private static final javax.xml.namespace.QName SUBROWDISCOUNTAMOUNT$2 = 
            new javax.xml.namespace.QName("", "SubRowDiscountAmount");
        private static final javax.xml.namespace.QName SUBROWDISCOUNTTYPECODE$4 = 
            new javax.xml.namespace.QName("", "SubRowDiscountTypeCode");
        private static final javax.xml.namespace.QName SUBROWDISCOUNTTYPETEXT$6 = 
            new javax.xml.namespace.QName("", "SubRowDiscountTypeText");
        
        
        /**
         * Gets the "SubRowDiscountPercent" element
         */
        public java.lang.String getSubRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTPERCENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowDiscountPercent" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetSubRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWDISCOUNTPERCENT$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowDiscountPercent" element
         */
        public boolean isSetSubRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWDISCOUNTPERCENT$0) != 0;
            }
        }
        
        /**
         * Sets the "SubRowDiscountPercent" element
         */
        public void setSubRowDiscountPercent(java.lang.String subRowDiscountPercent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTPERCENT$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDISCOUNTPERCENT$0);
                }
                target.setStringValue(subRowDiscountPercent);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowDiscountPercent" element
         */
        public void xsetSubRowDiscountPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage subRowDiscountPercent)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(SUBROWDISCOUNTPERCENT$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(SUBROWDISCOUNTPERCENT$0);
                }
                target.set(subRowDiscountPercent);
            }
        }
        
        /**
         * Unsets the "SubRowDiscountPercent" element
         */
        public void unsetSubRowDiscountPercent()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWDISCOUNTPERCENT$0, 0);
            }
        }
        
        /**
         * Gets the "SubRowDiscountAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getSubRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(SUBROWDISCOUNTAMOUNT$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SubRowDiscountAmount" element
         */
        public boolean isSetSubRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWDISCOUNTAMOUNT$2) != 0;
            }
        }
        
        /**
         * Sets the "SubRowDiscountAmount" element
         */
        public void setSubRowDiscountAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount subRowDiscountAmount)
        {
            generatedSetterHelperImpl(subRowDiscountAmount, SUBROWDISCOUNTAMOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SubRowDiscountAmount" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewSubRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(SUBROWDISCOUNTAMOUNT$2);
                return target;
            }
        }
        
        /**
         * Unsets the "SubRowDiscountAmount" element
         */
        public void unsetSubRowDiscountAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWDISCOUNTAMOUNT$2, 0);
            }
        }
        
        /**
         * Gets the "SubRowDiscountTypeCode" element
         */
        public java.lang.String getSubRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowDiscountTypeCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowDiscountTypeCode" element
         */
        public boolean isSetSubRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWDISCOUNTTYPECODE$4) != 0;
            }
        }
        
        /**
         * Sets the "SubRowDiscountTypeCode" element
         */
        public void setSubRowDiscountTypeCode(java.lang.String subRowDiscountTypeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDISCOUNTTYPECODE$4);
                }
                target.setStringValue(subRowDiscountTypeCode);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowDiscountTypeCode" element
         */
        public void xsetSubRowDiscountTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPECODE$4, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDISCOUNTTYPECODE$4);
                }
                target.set(subRowDiscountTypeCode);
            }
        }
        
        /**
         * Unsets the "SubRowDiscountTypeCode" element
         */
        public void unsetSubRowDiscountTypeCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWDISCOUNTTYPECODE$4, 0);
            }
        }
        
        /**
         * Gets the "SubRowDiscountTypeText" element
         */
        public java.lang.String getSubRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SubRowDiscountTypeText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSubRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "SubRowDiscountTypeText" element
         */
        public boolean isSetSubRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SUBROWDISCOUNTTYPETEXT$6) != 0;
            }
        }
        
        /**
         * Sets the "SubRowDiscountTypeText" element
         */
        public void setSubRowDiscountTypeText(java.lang.String subRowDiscountTypeText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBROWDISCOUNTTYPETEXT$6);
                }
                target.setStringValue(subRowDiscountTypeText);
            }
        }
        
        /**
         * Sets (as xml) the "SubRowDiscountTypeText" element
         */
        public void xsetSubRowDiscountTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 subRowDiscountTypeText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SUBROWDISCOUNTTYPETEXT$6, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SUBROWDISCOUNTTYPETEXT$6);
                }
                target.set(subRowDiscountTypeText);
            }
        }
        
        /**
         * Unsets the "SubRowDiscountTypeText" element
         */
        public void unsetSubRowDiscountTypeText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SUBROWDISCOUNTTYPETEXT$6, 0);
            }
        }
    }
}
