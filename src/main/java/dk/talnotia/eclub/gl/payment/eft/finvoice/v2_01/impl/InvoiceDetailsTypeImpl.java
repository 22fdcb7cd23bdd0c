/*
 * XML Type:  InvoiceDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceDetailsType(@).
 *
 * This is a complex type.
 */
public class InvoiceDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType
{
    /**
     * Fixed serialization version; leaving it at 1 keeps instances serialized by this class
     * readable by it.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in is what the store uses to type each child it creates; no element
     * data lives in Java fields, so every accessor below reads and writes through get_store().
     */
    public InvoiceDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every child name uses the empty namespace URI, so the elements are unqualified; a lookup
     * matches only on that empty URI plus the exact local name, and a misspelt name makes find
     * return null and count return 0 without any error. This name keys InvoiceTypeCode, which has
     * only get, set and addNew, with no isSet or unset.
     */
    private static final javax.xml.namespace.QName INVOICETYPECODE$0 = 
        new javax.xml.namespace.QName("", "InvoiceTypeCode");
    /**
     * The String accessors and the GenericStringType135 x-accessors for InvoiceTypeText both use
     * this name, so they work on the same child element.
     */
    private static final javax.xml.namespace.QName INVOICETYPETEXT$2 = 
        new javax.xml.namespace.QName("", "InvoiceTypeText");
    /**
     * OriginCode is read as a generated enumeration constant by getOriginCode and as an
     * OriginCodeType holder by xgetOriginCode.
     */
    private static final javax.xml.namespace.QName ORIGINCODE$4 = 
        new javax.xml.namespace.QName("", "OriginCode");
    /**
     * OriginText has isSet and unset accessors alongside get and set, unlike InvoiceTypeText
     * above.
     */
    private static final javax.xml.namespace.QName ORIGINTEXT$6 = 
        new javax.xml.namespace.QName("", "OriginText");
    /**
     * InvoiceNumber and OriginalInvoiceNumber share the GenericStringType120 holder type, but only
     * OriginalInvoiceNumber gets isSet and unset.
     */
    private static final javax.xml.namespace.QName INVOICENUMBER$8 = 
        new javax.xml.namespace.QName("", "InvoiceNumber");
    /**
     * InvoiceDate is a complex Date child that is handed out as a live object, not converted to a
     * Java date value.
     */
    private static final javax.xml.namespace.QName INVOICEDATE$10 = 
        new javax.xml.namespace.QName("", "InvoiceDate");
    private static final javax.xml.namespace.QName ORIGINALINVOICENUMBER$12 = 
        new javax.xml.namespace.QName("", "OriginalInvoiceNumber");
    private static final javax.xml.namespace.QName INVOICINGPERIODSTARTDATE$14 = 
        new javax.xml.namespace.QName("", "InvoicingPeriodStartDate");
    private static final javax.xml.namespace.QName INVOICINGPERIODENDDATE$16 = 
        new javax.xml.namespace.QName("", "InvoicingPeriodEndDate");
    /**
     * SellerReferenceIdentifier and its UrlText companion below are separate children; setting or
     * unsetting one never touches the other.
     */
    private static final javax.xml.namespace.QName SELLERREFERENCEIDENTIFIER$18 = 
        new javax.xml.namespace.QName("", "SellerReferenceIdentifier");
    private static final javax.xml.namespace.QName SELLERREFERENCEIDENTIFIERURLTEXT$20 = 
        new javax.xml.namespace.QName("", "SellerReferenceIdentifierUrlText");
    /**
     * BuyersSellerIdentifier and SellersBuyerIdentifier (next) differ only in word order; using
     * the wrong constant writes the value into the other element without any error.
     */
    private static final javax.xml.namespace.QName BUYERSSELLERIDENTIFIER$22 = 
        new javax.xml.namespace.QName("", "BuyersSellerIdentifier");
    private static final javax.xml.namespace.QName SELLERSBUYERIDENTIFIER$24 = 
        new javax.xml.namespace.QName("", "SellersBuyerIdentifier");
    private static final javax.xml.namespace.QName ORDERIDENTIFIER$26 = 
        new javax.xml.namespace.QName("", "OrderIdentifier");
    private static final javax.xml.namespace.QName ORDERIDENTIFIERURLTEXT$28 = 
        new javax.xml.namespace.QName("", "OrderIdentifierUrlText");
    private static final javax.xml.namespace.QName ORDERDATE$30 = 
        new javax.xml.namespace.QName("", "OrderDate");
    private static final javax.xml.namespace.QName ORDERERNAME$32 = 
        new javax.xml.namespace.QName("", "OrdererName");
    private static final javax.xml.namespace.QName SALESPERSONNAME$34 = 
        new javax.xml.namespace.QName("", "SalesPersonName");
    private static final javax.xml.namespace.QName ORDERCONFIRMATIONIDENTIFIER$36 = 
        new javax.xml.namespace.QName("", "OrderConfirmationIdentifier");
    private static final javax.xml.namespace.QName ORDERCONFIRMATIONDATE$38 = 
        new javax.xml.namespace.QName("", "OrderConfirmationDate");
    private static final javax.xml.namespace.QName AGREEMENTIDENTIFIER$40 = 
        new javax.xml.namespace.QName("", "AgreementIdentifier");
    private static final javax.xml.namespace.QName AGREEMENTIDENTIFIERURLTEXT$42 = 
        new javax.xml.namespace.QName("", "AgreementIdentifierUrlText");
    private static final javax.xml.namespace.QName AGREEMENTTYPETEXT$44 = 
        new javax.xml.namespace.QName("", "AgreementTypeText");
    private static final javax.xml.namespace.QName AGREEMENTTYPECODE$46 = 
        new javax.xml.namespace.QName("", "AgreementTypeCode");
    private static final javax.xml.namespace.QName AGREEMENTDATE$48 = 
        new javax.xml.namespace.QName("", "AgreementDate");
    private static final javax.xml.namespace.QName NOTIFICATIONIDENTIFIER$50 = 
        new javax.xml.namespace.QName("", "NotificationIdentifier");
    private static final javax.xml.namespace.QName NOTIFICATIONDATE$52 = 
        new javax.xml.namespace.QName("", "NotificationDate");
    private static final javax.xml.namespace.QName REGISTRATIONNUMBERIDENTIFIER$54 = 
        new javax.xml.namespace.QName("", "RegistrationNumberIdentifier");
    private static final javax.xml.namespace.QName CONTROLLERIDENTIFIER$56 = 
        new javax.xml.namespace.QName("", "ControllerIdentifier");
    private static final javax.xml.namespace.QName CONTROLLERNAME$58 = 
        new javax.xml.namespace.QName("", "ControllerName");
    private static final javax.xml.namespace.QName CONTROLDATE$60 = 
        new javax.xml.namespace.QName("", "ControlDate");
    private static final javax.xml.namespace.QName BUYERREFERENCEIDENTIFIER$62 = 
        new javax.xml.namespace.QName("", "BuyerReferenceIdentifier");
    private static final javax.xml.namespace.QName PROJECTREFERENCEIDENTIFIER$64 = 
        new javax.xml.namespace.QName("", "ProjectReferenceIdentifier");
    /**
     * DefinitionDetails repeats, so it is reached through index-based, list and array accessors
     * instead of a single get/set pair.
     */
    private static final javax.xml.namespace.QName DEFINITIONDETAILS$66 = 
        new javax.xml.namespace.QName("", "DefinitionDetails");
    /**
     * The invoice total amounts from here on are Amount children; of these, only
     * InvoiceTotalVatIncludedAmount has no isSet or unset.
     */
    private static final javax.xml.namespace.QName INVOICETOTALVATEXCLUDEDAMOUNT$68 = 
        new javax.xml.namespace.QName("", "InvoiceTotalVatExcludedAmount");
    private static final javax.xml.namespace.QName INVOICETOTALVATAMOUNT$70 = 
        new javax.xml.namespace.QName("", "InvoiceTotalVatAmount");
    private static final javax.xml.namespace.QName INVOICETOTALVATINCLUDEDAMOUNT$72 = 
        new javax.xml.namespace.QName("", "InvoiceTotalVatIncludedAmount");
    private static final javax.xml.namespace.QName INVOICETOTALROUNDOFFAMOUNT$74 = 
        new javax.xml.namespace.QName("", "InvoiceTotalRoundoffAmount");
    /**
     * ExchangeRate is exposed as a String and as an ExchangeRate holder, not as a number, so any
     * numeric parsing is left to the caller.
     */
    private static final javax.xml.namespace.QName EXCHANGERATE$76 = 
        new javax.xml.namespace.QName("", "ExchangeRate");
    private static final javax.xml.namespace.QName OTHERCURRENCYAMOUNTVATEXCLUDEDAMOUNT$78 = 
        new javax.xml.namespace.QName("", "OtherCurrencyAmountVatExcludedAmount");
    private static final javax.xml.namespace.QName OTHERCURRENCYAMOUNTVATINCLUDEDAMOUNT$80 = 
        new javax.xml.namespace.QName("", "OtherCurrencyAmountVatIncludedAmount");
    private static final javax.xml.namespace.QName CREDITLIMITAMOUNT$82 = 
        new javax.xml.namespace.QName("", "CreditLimitAmount");
    /**
     * CreditInterestPercent also comes out as a String, with Percentage as its typed holder.
     */
    private static final javax.xml.namespace.QName CREDITINTERESTPERCENT$84 = 
        new javax.xml.namespace.QName("", "CreditInterestPercent");
    private static final javax.xml.namespace.QName OPERATIONLIMITAMOUNT$86 = 
        new javax.xml.namespace.QName("", "OperationLimitAmount");
    private static final javax.xml.namespace.QName MONTHLYAMOUNT$88 = 
        new javax.xml.namespace.QName("", "MonthlyAmount");
    /**
     * Both proposed account identifiers, Short and Normal, use the GenericNMtokenType04 holder
     * type.
     */
    private static final javax.xml.namespace.QName SHORTPROPOSEDACCOUNTIDENTIFIER$90 = 
        new javax.xml.namespace.QName("", "ShortProposedAccountIdentifier");
    private static final javax.xml.namespace.QName NORMALPROPOSEDACCOUNTIDENTIFIER$92 = 
        new javax.xml.namespace.QName("", "NormalProposedAccountIdentifier");
    private static final javax.xml.namespace.QName PROPOSEDACCOUNTTEXT$94 = 
        new javax.xml.namespace.QName("", "ProposedAccountText");
    private static final javax.xml.namespace.QName ACCOUNTDIMENSIONTEXT$96 = 
        new javax.xml.namespace.QName("", "AccountDimensionText");
    private static final javax.xml.namespace.QName SELLERACCOUNTTEXT$98 = 
        new javax.xml.namespace.QName("", "SellerAccountText");
    /**
     * VatSpecificationDetails, like DefinitionDetails, PaymentTermsDetails and DiscountDetails,
     * repeats and gets a live list view plus array and index accessors.
     */
    private static final javax.xml.namespace.QName VATSPECIFICATIONDETAILS$100 = 
        new javax.xml.namespace.QName("", "VatSpecificationDetails");
    /**
     * InvoiceFreeText is the only repeating child of simple type here, so it has both String and
     * GenericStringType0512 list and array accessors.
     */
    private static final javax.xml.namespace.QName INVOICEFREETEXT$102 = 
        new javax.xml.namespace.QName("", "InvoiceFreeText");
    /**
     * InvoiceVatFreeText occurs once, unlike InvoiceFreeText, and uses the GenericStringType070
     * holder.
     */
    private static final javax.xml.namespace.QName INVOICEVATFREETEXT$104 = 
        new javax.xml.namespace.QName("", "InvoiceVatFreeText");
    private static final javax.xml.namespace.QName PAYMENTTERMSDETAILS$106 = 
        new javax.xml.namespace.QName("", "PaymentTermsDetails");
    private static final javax.xml.namespace.QName DISCOUNTDETAILS$108 = 
        new javax.xml.namespace.QName("", "DiscountDetails");
    
    
    /**
     * Gets the "InvoiceTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType getInvoiceTypeCode()
    {
        // Every accessor holds the lock from monitor() for its whole body, so a lookup and any add
        // that follows it cannot interleave with another thread working on the same document.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been cut from its document, for instance
            // after its parent element was removed, so a stale reference fails at once instead of
            // touching a detached store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType target = null;
            // find_element_user returns the first InvoiceTypeCode child, already typed by the
            // store, or null; the object is the live node, so changes the caller makes to it go
            // straight into the invoice.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType)get_store().find_element_user(INVOICETYPECODE$0, 0);
            if (target == null)
            {
                // Callers get null, never an empty placeholder, when the element is missing, and
                // must check before dereferencing.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceTypeCode" element
     */
    public void setInvoiceTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType invoiceTypeCode)
    {
        // With the singleton kind, generatedSetterHelperImpl finds the first InvoiceTypeCode
        // child, creates one when none exists, and copies the argument's content into it; the
        // argument itself stays outside the document, so later edits to it are not seen here.
        generatedSetterHelperImpl(invoiceTypeCode, INVOICETYPECODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType addNewInvoiceTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType target = null;
            // add_element_user always creates a new child even when one exists: calling this twice
            // yields two InvoiceTypeCode elements, and getInvoiceTypeCode still sees only the
            // first. Use it when the element is absent, then fill in the returned empty object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceTypeCodeType)get_store().add_element_user(INVOICETYPECODE$0);
            return target;
        }
    }
    
    /**
     * Gets the "InvoiceTypeText" element
     */
    public java.lang.String getInvoiceTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Fetched through the SimpleValue view so the text can be read without naming the
            // restricted holder type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICETYPETEXT$2, 0);
            if (target == null)
            {
                // No element means null here; an element that exists but has no text goes on to
                // the next line instead.
                return null;
            }
            // The text comes back as stored, so an element with no content gives an empty string,
            // which callers can tell apart from the null returned for a missing element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceTypeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 xgetInvoiceTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            // Same child as getInvoiceTypeText but as its typed holder, or null when missing; the
            // holder can be checked against its restriction with validate(), which the plain
            // String cannot.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(INVOICETYPETEXT$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceTypeText" element
     */
    public void setInvoiceTypeText(java.lang.String invoiceTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing first child is reused, so repeated calls overwrite one
            // element instead of appending more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICETYPETEXT$2, 0);
            if (target == null)
            {
                // Reached only when the element is missing; add_element_user places the new child
                // where the content model puts InvoiceTypeText among its siblings, not simply at
                // the end.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICETYPETEXT$2);
            }
            // The string is stored as given; a value outside the restriction is refused here only
            // when the store validates on set, otherwise it surfaces in a later validate().
            target.setStringValue(invoiceTypeText);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceTypeText" element
     */
    public void xsetInvoiceTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 invoiceTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135 target = null;
            // The x-setters follow the same find-or-create rule as the String setters, but work on
            // the typed holder.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().find_element_user(INVOICETYPETEXT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType135)get_store().add_element_user(INVOICETYPETEXT$2);
            }
            // set copies the given holder's value into the child; the argument is not attached and
            // may still be reused by the caller.
            target.set(invoiceTypeText);
        }
    }
    
    /**
     * Gets the "OriginCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType.Enum getOriginCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read through SimpleValue so the enumeration constant can be obtained with
            // getEnumValue below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to its generated constant; the cast holds because
            // the child is typed by OriginCodeType.
            return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "OriginCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType xgetOriginCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType target = null;
            // Gives the raw OriginCodeType holder, for callers that need the text or validation
            // rather than the constant.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType)get_store().find_element_user(ORIGINCODE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "OriginCode" element
     */
    public void setOriginCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType.Enum originCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first OriginCode child when present; otherwise a new one is created in
            // schema position before the value is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINCODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORIGINCODE$4);
            }
            // setEnumValue writes the constant's string form, so this method can store only values
            // that OriginCodeType.Enum defines.
            target.setEnumValue(originCode);
        }
    }
    
    /**
     * Sets (as xml) the "OriginCode" element
     */
    public void xsetOriginCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType originCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType target = null;
            // Same find-or-create as setOriginCode, but the value arrives as a holder whose
            // content set copies in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType)get_store().find_element_user(ORIGINCODE$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.OriginCodeType)get_store().add_element_user(ORIGINCODE$4);
            }
            target.set(originCode);
        }
    }
    
    /**
     * Gets the "OriginText" element
     */
    public java.lang.String getOriginText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // OriginText can be unset, so null here is an ordinary result meaning the element is
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINTEXT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OriginText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOriginText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed GenericStringType035 view of the same OriginText child; null when the element
            // is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORIGINTEXT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "OriginText" element
     */
    public boolean isSetOriginText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so no node is created or typed; a count of 0 gives
            // false, and 1 or more gives true.
            return get_store().count_elements(ORIGINTEXT$6) != 0;
        }
    }
    
    /**
     * Sets the "OriginText" element
     */
    public void setOriginText(java.lang.String originText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Once this runs, isSetOriginText reports true; the element is cleared with
            // unsetOriginText, not through this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINTEXT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORIGINTEXT$6);
            }
            target.setStringValue(originText);
        }
    }
    
    /**
     * Sets (as xml) the "OriginText" element
     */
    public void xsetOriginText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 originText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Holder-based twin of setOriginText; both reach the same first child.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORIGINTEXT$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ORIGINTEXT$6);
            }
            target.set(originText);
        }
    }
    
    /**
     * Unsets the "OriginText" element
     */
    public void unsetOriginText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OriginText child (index 0); when it was the only one,
            // isSetOriginText then reports false and getOriginText returns null.
            get_store().remove_element(ORIGINTEXT$6, 0);
        }
    }
    
    /**
     * Gets the "InvoiceNumber" element
     */
    public java.lang.String getInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // InvoiceNumber has no isSet accessor, so a null from this getter is how callers learn
            // that it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICENUMBER$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceNumber" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 xgetInvoiceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 target = null;
            // Returns the GenericStringType120 holder, the same type used for
            // OriginalInvoiceNumber.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(INVOICENUMBER$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceNumber" element
     */
    public void setInvoiceNumber(java.lang.String invoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Like the other single-value setters, this overwrites an existing InvoiceNumber
            // rather than adding a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICENUMBER$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICENUMBER$8);
            }
            // Example: with no InvoiceNumber present, setInvoiceNumber("1001") creates the child
            // and stores the text, and getInvoiceNumber then returns "1001"; a second call with
            // "1002" replaces the text in that same element.
            target.setStringValue(invoiceNumber);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceNumber" element
     */
    public void xsetInvoiceNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 invoiceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120 target = null;
            // Typed counterpart of setInvoiceNumber, with the same find-or-create rule.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(INVOICENUMBER$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().add_element_user(INVOICENUMBER$8);
            }
            // The holder's value is copied in, so the holder passed by the caller stays
            // independent of this document.
            target.set(invoiceNumber);
        }
    }
    
    /**
     * Gets the "InvoiceDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoiceDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Returns the live Date child; editing it changes the invoice date in the document
            // directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(INVOICEDATE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceDate" element
     */
    public void setInvoiceDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoiceDate)
    {
        // Singleton setter kind: an existing InvoiceDate is overwritten with the argument's
        // content, and a missing one is created first.
        generatedSetterHelperImpl(invoiceDate, INVOICEDATE$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoiceDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends an empty Date on every call; if an InvoiceDate already exists this produces
            // a second one, so use setInvoiceDate or the object from getInvoiceDate to replace a
            // value.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(INVOICEDATE$10);
            return target;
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
            // Null means there is no OriginalInvoiceNumber child; isSetOriginalInvoiceNumber
            // answers the same question without reading any text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALINVOICENUMBER$12, 0);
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
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(ORIGINALINVOICENUMBER$12, 0);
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
            // Presence test by count, so 0 gives false; an element that exists with empty text
            // still counts as set.
            return get_store().count_elements(ORIGINALINVOICENUMBER$12) != 0;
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
            // Reuses the first OriginalInvoiceNumber child when one exists, so repeated calls keep
            // a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALINVOICENUMBER$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORIGINALINVOICENUMBER$12);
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
            // Typed holder version; the GenericStringType120 argument's value is copied in by set.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().find_element_user(ORIGINALINVOICENUMBER$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType120)get_store().add_element_user(ORIGINALINVOICENUMBER$12);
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
            // Deletes only index 0; the element reappears only when it is set again.
            get_store().remove_element(ORIGINALINVOICENUMBER$12, 0);
        }
    }
    
    /**
     * Gets the "InvoicingPeriodStartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoicingPeriodStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Date child that can be unset; null means the document has no
            // InvoicingPeriodStartDate.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(INVOICINGPERIODSTARTDATE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoicingPeriodStartDate" element
     */
    public boolean isSetInvoicingPeriodStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check that leaves the document unchanged.
            return get_store().count_elements(INVOICINGPERIODSTARTDATE$14) != 0;
        }
    }
    
    /**
     * Sets the "InvoicingPeriodStartDate" element
     */
    public void setInvoicingPeriodStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoicingPeriodStartDate)
    {
        // Copies the given Date into the first InvoicingPeriodStartDate, creating that child when
        // it is absent.
        generatedSetterHelperImpl(invoicingPeriodStartDate, INVOICINGPERIODSTARTDATE$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoicingPeriodStartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoicingPeriodStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // A new empty Date is appended on every call; calling this when the element exists
            // gives a duplicate child, and the getter keeps returning the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(INVOICINGPERIODSTARTDATE$14);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoicingPeriodStartDate" element
     */
    public void unsetInvoicingPeriodStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoicingPeriodStartDate; a Date object obtained from the getter
            // before this call no longer belongs to the document.
            get_store().remove_element(INVOICINGPERIODSTARTDATE$14, 0);
        }
    }
    
    /**
     * Gets the "InvoicingPeriodEndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getInvoicingPeriodEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Read the same way as the start date; the two are independent, and nothing here
            // checks their order.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(INVOICINGPERIODENDDATE$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoicingPeriodEndDate" element
     */
    public boolean isSetInvoicingPeriodEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; an end date can be present without a start date as far as
            // this class is concerned.
            return get_store().count_elements(INVOICINGPERIODENDDATE$16) != 0;
        }
    }
    
    /**
     * Sets the "InvoicingPeriodEndDate" element
     */
    public void setInvoicingPeriodEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date invoicingPeriodEndDate)
    {
        // Singleton setter: finds or creates InvoicingPeriodEndDate and copies the argument's
        // content into it.
        generatedSetterHelperImpl(invoicingPeriodEndDate, INVOICINGPERIODENDDATE$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoicingPeriodEndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewInvoicingPeriodEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends a fresh empty Date on every call, so check isSetInvoicingPeriodEndDate first
            // when only one element is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(INVOICINGPERIODENDDATE$16);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoicingPeriodEndDate" element
     */
    public void unsetInvoicingPeriodEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoicingPeriodEndDate and leaves InvoicingPeriodStartDate
            // untouched.
            get_store().remove_element(INVOICINGPERIODENDDATE$16, 0);
        }
    }
    
    /**
     * Gets the "SellerReferenceIdentifier" element
     */
    public java.lang.String getSellerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Text of the first SellerReferenceIdentifier; when a parsed document holds several,
            // the others are never read through this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERREFERENCEIDENTIFIER$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for the same child; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERREFERENCEIDENTIFIER$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerReferenceIdentifier" element
     */
    public boolean isSetSellerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of 0 gives false; this test never creates the element.
            return get_store().count_elements(SELLERREFERENCEIDENTIFIER$18) != 0;
        }
    }
    
    /**
     * Sets the "SellerReferenceIdentifier" element
     */
    public void setSellerReferenceIdentifier(java.lang.String sellerReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on the first SellerReferenceIdentifier; the UrlText sibling is not
            // affected.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERREFERENCEIDENTIFIER$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERREFERENCEIDENTIFIER$18);
            }
            target.setStringValue(sellerReferenceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerReferenceIdentifier" element
     */
    public void xsetSellerReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Copies the holder's value into the existing or newly created child.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERREFERENCEIDENTIFIER$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERREFERENCEIDENTIFIER$18);
            }
            target.set(sellerReferenceIdentifier);
        }
    }
    
    /**
     * Unsets the "SellerReferenceIdentifier" element
     */
    public void unsetSellerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the identifier only; SellerReferenceIdentifierUrlText, if set, stays in
            // place.
            get_store().remove_element(SELLERREFERENCEIDENTIFIER$18, 0);
        }
    }
    
    /**
     * Gets the "SellerReferenceIdentifierUrlText" element
     */
    public java.lang.String getSellerReferenceIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The UrlText companion is read as plain text; nothing here checks that it holds a
            // URL.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERREFERENCEIDENTIFIERURLTEXT$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerReferenceIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerReferenceIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // Uses GenericStringType0512, the same holder type as the other UrlText children and
            // InvoiceFreeText.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERREFERENCEIDENTIFIERURLTEXT$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerReferenceIdentifierUrlText" element
     */
    public boolean isSetSellerReferenceIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of the UrlText child, tested by count so nothing is created.
            return get_store().count_elements(SELLERREFERENCEIDENTIFIERURLTEXT$20) != 0;
        }
    }
    
    /**
     * Sets the "SellerReferenceIdentifierUrlText" element
     */
    public void setSellerReferenceIdentifierUrlText(java.lang.String sellerReferenceIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERREFERENCEIDENTIFIERURLTEXT$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERREFERENCEIDENTIFIERURLTEXT$20);
            }
            // Creates the UrlText child on first use and overwrites its text after that.
            target.setStringValue(sellerReferenceIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SellerReferenceIdentifierUrlText" element
     */
    public void xsetSellerReferenceIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerReferenceIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERREFERENCEIDENTIFIERURLTEXT$20, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SELLERREFERENCEIDENTIFIERURLTEXT$20);
            }
            // Holder-based write for the UrlText child; set copies the value in.
            target.set(sellerReferenceIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SellerReferenceIdentifierUrlText" element
     */
    public void unsetSellerReferenceIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SellerReferenceIdentifierUrlText; the identifier itself is kept.
            get_store().remove_element(SELLERREFERENCEIDENTIFIERURLTEXT$20, 0);
        }
    }
    
    /**
     * Gets the "BuyersSellerIdentifier" element
     */
    public java.lang.String getBuyersSellerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads BuyersSellerIdentifier; SellersBuyerIdentifier is a different child with its
            // own QName, so the two must not be swapped.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSSELLERIDENTIFIER$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyersSellerIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyersSellerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for BuyersSellerIdentifier, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERSSELLERIDENTIFIER$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "BuyersSellerIdentifier" element
     */
    public boolean isSetBuyersSellerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks BuyersSellerIdentifier only; SellersBuyerIdentifier has its own isSet method.
            return get_store().count_elements(BUYERSSELLERIDENTIFIER$22) != 0;
        }
    }
    
    /**
     * Sets the "BuyersSellerIdentifier" element
     */
    public void setBuyersSellerIdentifier(java.lang.String buyersSellerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSSELLERIDENTIFIER$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERSSELLERIDENTIFIER$22);
            }
            // Overwrites the first BuyersSellerIdentifier or creates it; no other element is
            // touched.
            target.setStringValue(buyersSellerIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyersSellerIdentifier" element
     */
    public void xsetBuyersSellerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyersSellerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERSSELLERIDENTIFIER$22, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERSSELLERIDENTIFIER$22);
            }
            // Typed write to the same child as setBuyersSellerIdentifier.
            target.set(buyersSellerIdentifier);
        }
    }
    
    /**
     * Unsets the "BuyersSellerIdentifier" element
     */
    public void unsetBuyersSellerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BuyersSellerIdentifier; SellersBuyerIdentifier is separate and
            // stays.
            get_store().remove_element(BUYERSSELLERIDENTIFIER$22, 0);
        }
    }
    
    /**
     * Gets the "SellersBuyerIdentifier" element
     */
    public java.lang.String getSellersBuyerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads SellersBuyerIdentifier, the mirror-named sibling of BuyersSellerIdentifier,
            // through its own QName.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERSBUYERIDENTIFIER$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellersBuyerIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellersBuyerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for the same child, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERSBUYERIDENTIFIER$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellersBuyerIdentifier" element
     */
    public boolean isSetSellersBuyerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for SellersBuyerIdentifier.
            return get_store().count_elements(SELLERSBUYERIDENTIFIER$24) != 0;
        }
    }
    
    /**
     * Sets the "SellersBuyerIdentifier" element
     */
    public void setSellersBuyerIdentifier(java.lang.String sellersBuyerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERSBUYERIDENTIFIER$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERSBUYERIDENTIFIER$24);
            }
            // Find-or-create write; through this setter at most one SellersBuyerIdentifier is ever
            // created.
            target.setStringValue(sellersBuyerIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellersBuyerIdentifier" element
     */
    public void xsetSellersBuyerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellersBuyerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERSBUYERIDENTIFIER$24, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERSBUYERIDENTIFIER$24);
            }
            // The holder's value is copied into the first SellersBuyerIdentifier.
            target.set(sellersBuyerIdentifier);
        }
    }
    
    /**
     * Unsets the "SellersBuyerIdentifier" element
     */
    public void unsetSellersBuyerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Since the setters create at most one element, removing index 0 normally clears it; a
            // parsed document holding several would keep the rest.
            get_store().remove_element(SELLERSBUYERIDENTIFIER$24, 0);
        }
    }
    
    /**
     * Gets the "OrderIdentifier" element
     */
    public java.lang.String getOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // OrderIdentifier text, or null when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERIDENTIFIER$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrderIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed GenericStringType035 view of OrderIdentifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORDERIDENTIFIER$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrderIdentifier" element
     */
    public boolean isSetOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of OrderIdentifier, found by count.
            return get_store().count_elements(ORDERIDENTIFIER$26) != 0;
        }
    }
    
    /**
     * Sets the "OrderIdentifier" element
     */
    public void setOrderIdentifier(java.lang.String orderIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERIDENTIFIER$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORDERIDENTIFIER$26);
            }
            // Repeated calls replace the text inside one OrderIdentifier element.
            target.setStringValue(orderIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "OrderIdentifier" element
     */
    public void xsetOrderIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 orderIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORDERIDENTIFIER$26, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ORDERIDENTIFIER$26);
            }
            // Typed GenericStringType035 write, copied in by set.
            target.set(orderIdentifier);
        }
    }
    
    /**
     * Unsets the "OrderIdentifier" element
     */
    public void unsetOrderIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing OrderIdentifier leaves OrderIdentifierUrlText and OrderDate in place.
            get_store().remove_element(ORDERIDENTIFIER$26, 0);
        }
    }
    
    /**
     * Gets the "OrderIdentifierUrlText" element
     */
    public java.lang.String getOrderIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // OrderIdentifierUrlText as text, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERIDENTIFIERURLTEXT$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrderIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetOrderIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // GenericStringType0512 holder for the order URL text.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ORDERIDENTIFIERURLTEXT$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrderIdentifierUrlText" element
     */
    public boolean isSetOrderIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once the order URL text child exists, whatever its content.
            return get_store().count_elements(ORDERIDENTIFIERURLTEXT$28) != 0;
        }
    }
    
    /**
     * Sets the "OrderIdentifierUrlText" element
     */
    public void setOrderIdentifierUrlText(java.lang.String orderIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERIDENTIFIERURLTEXT$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORDERIDENTIFIERURLTEXT$28);
            }
            // Find-or-create write for the order URL text.
            target.setStringValue(orderIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "OrderIdentifierUrlText" element
     */
    public void xsetOrderIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 orderIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ORDERIDENTIFIERURLTEXT$28, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ORDERIDENTIFIERURLTEXT$28);
            }
            // Holder-based write to the same child, copied in by set.
            target.set(orderIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "OrderIdentifierUrlText" element
     */
    public void unsetOrderIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrderIdentifierUrlText only.
            get_store().remove_element(ORDERIDENTIFIERURLTEXT$28, 0);
        }
    }
    
    /**
     * Gets the "OrderDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getOrderDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Live Date object for OrderDate, or null; edits to it change the document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ORDERDATE$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrderDate" element
     */
    public boolean isSetOrderDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for OrderDate that does not create the element.
            return get_store().count_elements(ORDERDATE$30) != 0;
        }
    }
    
    /**
     * Sets the "OrderDate" element
     */
    public void setOrderDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date orderDate)
    {
        // Copies the argument into the first OrderDate, creating one when needed.
        generatedSetterHelperImpl(orderDate, ORDERDATE$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrderDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewOrderDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends an empty OrderDate; a second call adds a second element instead of reusing
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ORDERDATE$30);
            return target;
        }
    }
    
    /**
     * Unsets the "OrderDate" element
     */
    public void unsetOrderDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrderDate; objects fetched from getOrderDate earlier are then
            // detached from the document.
            get_store().remove_element(ORDERDATE$30, 0);
        }
    }
    
    /**
     * Gets the "OrdererName" element
     */
    public java.lang.String getOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // OrdererName text; when a parsed document holds several, only the first is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERERNAME$32, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrdererName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for OrdererName, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORDERERNAME$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrdererName" element
     */
    public boolean isSetOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count of 0 means false; nothing is created by the check.
            return get_store().count_elements(ORDERERNAME$32) != 0;
        }
    }
    
    /**
     * Sets the "OrdererName" element
     */
    public void setOrdererName(java.lang.String ordererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERERNAME$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORDERERNAME$32);
            }
            // Writes OrdererName, reusing an existing element rather than adding another.
            target.setStringValue(ordererName);
        }
    }
    
    /**
     * Sets (as xml) the "OrdererName" element
     */
    public void xsetOrdererName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 ordererName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORDERERNAME$32, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ORDERERNAME$32);
            }
            // Typed write of OrdererName; the holder's value is copied.
            target.set(ordererName);
        }
    }
    
    /**
     * Unsets the "OrdererName" element
     */
    public void unsetOrdererName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The setters create at most one OrdererName, so removing index 0 normally clears it;
            // extra ones from a parsed document would remain.
            get_store().remove_element(ORDERERNAME$32, 0);
        }
    }
    
    /**
     * Gets the "SalesPersonName" element
     */
    public java.lang.String getSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SalesPersonName text, or null when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALESPERSONNAME$34, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SalesPersonName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for SalesPersonName.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SALESPERSONNAME$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "SalesPersonName" element
     */
    public boolean isSetSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of SalesPersonName by count.
            return get_store().count_elements(SALESPERSONNAME$34) != 0;
        }
    }
    
    /**
     * Sets the "SalesPersonName" element
     */
    public void setSalesPersonName(java.lang.String salesPersonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALESPERSONNAME$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SALESPERSONNAME$34);
            }
            // Reuses or creates the first SalesPersonName before writing the text.
            target.setStringValue(salesPersonName);
        }
    }
    
    /**
     * Sets (as xml) the "SalesPersonName" element
     */
    public void xsetSalesPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 salesPersonName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SALESPERSONNAME$34, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SALESPERSONNAME$34);
            }
            // Holder-based write, copied into the same first child.
            target.set(salesPersonName);
        }
    }
    
    /**
     * Unsets the "SalesPersonName" element
     */
    public void unsetSalesPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SalesPersonName; later reads then return null if it was the only
            // one.
            get_store().remove_element(SALESPERSONNAME$34, 0);
        }
    }
    
    /**
     * Gets the "OrderConfirmationIdentifier" element
     */
    public java.lang.String getOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // OrderConfirmationIdentifier text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERCONFIRMATIONIDENTIFIER$36, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrderConfirmationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for the same child.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORDERCONFIRMATIONIDENTIFIER$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrderConfirmationIdentifier" element
     */
    public boolean isSetOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that leaves the document unchanged.
            return get_store().count_elements(ORDERCONFIRMATIONIDENTIFIER$36) != 0;
        }
    }
    
    /**
     * Sets the "OrderConfirmationIdentifier" element
     */
    public void setOrderConfirmationIdentifier(java.lang.String orderConfirmationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORDERCONFIRMATIONIDENTIFIER$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORDERCONFIRMATIONIDENTIFIER$36);
            }
            // Find-or-create write; OrderConfirmationDate is a separate child and is not created
            // here.
            target.setStringValue(orderConfirmationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "OrderConfirmationIdentifier" element
     */
    public void xsetOrderConfirmationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 orderConfirmationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORDERCONFIRMATIONIDENTIFIER$36, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ORDERCONFIRMATIONIDENTIFIER$36);
            }
            // Typed write of OrderConfirmationIdentifier.
            target.set(orderConfirmationIdentifier);
        }
    }
    
    /**
     * Unsets the "OrderConfirmationIdentifier" element
     */
    public void unsetOrderConfirmationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the identifier only; OrderConfirmationDate stays.
            get_store().remove_element(ORDERCONFIRMATIONIDENTIFIER$36, 0);
        }
    }
    
    /**
     * Gets the "OrderConfirmationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Live Date for OrderConfirmationDate, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ORDERCONFIRMATIONDATE$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrderConfirmationDate" element
     */
    public boolean isSetOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check for OrderConfirmationDate.
            return get_store().count_elements(ORDERCONFIRMATIONDATE$38) != 0;
        }
    }
    
    /**
     * Sets the "OrderConfirmationDate" element
     */
    public void setOrderConfirmationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date orderConfirmationDate)
    {
        // Singleton setter: the argument's content is copied into the existing or new child.
        generatedSetterHelperImpl(orderConfirmationDate, ORDERCONFIRMATIONDATE$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrderConfirmationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends a new empty Date each call; check isSetOrderConfirmationDate first to avoid
            // a duplicate.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ORDERCONFIRMATIONDATE$38);
            return target;
        }
    }
    
    /**
     * Unsets the "OrderConfirmationDate" element
     */
    public void unsetOrderConfirmationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrderConfirmationDate.
            get_store().remove_element(ORDERCONFIRMATIONDATE$38, 0);
        }
    }
    
    /**
     * Gets the "AgreementIdentifier" element
     */
    public java.lang.String getAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // AgreementIdentifier text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTIDENTIFIER$40, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AgreementIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for AgreementIdentifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(AGREEMENTIDENTIFIER$40, 0);
            return target;
        }
    }
    
    /**
     * True if has "AgreementIdentifier" element
     */
    public boolean isSetAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one AgreementIdentifier child exists.
            return get_store().count_elements(AGREEMENTIDENTIFIER$40) != 0;
        }
    }
    
    /**
     * Sets the "AgreementIdentifier" element
     */
    public void setAgreementIdentifier(java.lang.String agreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTIDENTIFIER$40, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGREEMENTIDENTIFIER$40);
            }
            // Overwrites the first AgreementIdentifier or creates it.
            target.setStringValue(agreementIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "AgreementIdentifier" element
     */
    public void xsetAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 agreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(AGREEMENTIDENTIFIER$40, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(AGREEMENTIDENTIFIER$40);
            }
            // Typed write, copied in by set.
            target.set(agreementIdentifier);
        }
    }
    
    /**
     * Unsets the "AgreementIdentifier" element
     */
    public void unsetAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes AgreementIdentifier; the other Agreement children (UrlText, type text and
            // code, date) are independent and remain.
            get_store().remove_element(AGREEMENTIDENTIFIER$40, 0);
        }
    }
    
    /**
     * Gets the "AgreementIdentifierUrlText" element
     */
    public java.lang.String getAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // AgreementIdentifierUrlText as text; no URL checks happen here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTIDENTIFIERURLTEXT$42, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AgreementIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // GenericStringType0512 holder for the agreement URL text.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(AGREEMENTIDENTIFIERURLTEXT$42, 0);
            return target;
        }
    }
    
    /**
     * True if has "AgreementIdentifierUrlText" element
     */
    public boolean isSetAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of the agreement URL text by count.
            return get_store().count_elements(AGREEMENTIDENTIFIERURLTEXT$42) != 0;
        }
    }
    
    /**
     * Sets the "AgreementIdentifierUrlText" element
     */
    public void setAgreementIdentifierUrlText(java.lang.String agreementIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTIDENTIFIERURLTEXT$42, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGREEMENTIDENTIFIERURLTEXT$42);
            }
            // Find-or-create write of the agreement URL text.
            target.setStringValue(agreementIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "AgreementIdentifierUrlText" element
     */
    public void xsetAgreementIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 agreementIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(AGREEMENTIDENTIFIERURLTEXT$42, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(AGREEMENTIDENTIFIERURLTEXT$42);
            }
            // Holder-based write, same child.
            target.set(agreementIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "AgreementIdentifierUrlText" element
     */
    public void unsetAgreementIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AgreementIdentifierUrlText.
            get_store().remove_element(AGREEMENTIDENTIFIERURLTEXT$42, 0);
        }
    }
    
    /**
     * Gets the "AgreementTypeText" element
     */
    public java.lang.String getAgreementTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // AgreementTypeText is read as free text, separate from AgreementTypeCode below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTTYPETEXT$44, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AgreementTypeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAgreementTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for AgreementTypeText.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(AGREEMENTTYPETEXT$44, 0);
            return target;
        }
    }
    
    /**
     * True if has "AgreementTypeText" element
     */
    public boolean isSetAgreementTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for AgreementTypeText.
            return get_store().count_elements(AGREEMENTTYPETEXT$44) != 0;
        }
    }
    
    /**
     * Sets the "AgreementTypeText" element
     */
    public void setAgreementTypeText(java.lang.String agreementTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTTYPETEXT$44, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGREEMENTTYPETEXT$44);
            }
            // Writes the text; AgreementTypeCode is neither derived from it nor checked against
            // it.
            target.setStringValue(agreementTypeText);
        }
    }
    
    /**
     * Sets (as xml) the "AgreementTypeText" element
     */
    public void xsetAgreementTypeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 agreementTypeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(AGREEMENTTYPETEXT$44, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(AGREEMENTTYPETEXT$44);
            }
            // Typed write of AgreementTypeText.
            target.set(agreementTypeText);
        }
    }
    
    /**
     * Unsets the "AgreementTypeText" element
     */
    public void unsetAgreementTypeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AgreementTypeText.
            get_store().remove_element(AGREEMENTTYPETEXT$44, 0);
        }
    }
    
    /**
     * Gets the "AgreementTypeCode" element
     */
    public java.lang.String getAgreementTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike OriginCode, AgreementTypeCode comes back as a plain String rather than an
            // enumeration constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTTYPECODE$46, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AgreementTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAgreementTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Its holder is GenericStringType035, the same free-text type as AgreementTypeText, so
            // no code list is enforced by the type.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(AGREEMENTTYPECODE$46, 0);
            return target;
        }
    }
    
    /**
     * True if has "AgreementTypeCode" element
     */
    public boolean isSetAgreementTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence for AgreementTypeCode.
            return get_store().count_elements(AGREEMENTTYPECODE$46) != 0;
        }
    }
    
    /**
     * Sets the "AgreementTypeCode" element
     */
    public void setAgreementTypeCode(java.lang.String agreementTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGREEMENTTYPECODE$46, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGREEMENTTYPECODE$46);
            }
            // Any string can be passed here; only the holder type's facets apply, and only if
            // validated.
            target.setStringValue(agreementTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "AgreementTypeCode" element
     */
    public void xsetAgreementTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 agreementTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(AGREEMENTTYPECODE$46, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(AGREEMENTTYPECODE$46);
            }
            // Typed write of AgreementTypeCode.
            target.set(agreementTypeCode);
        }
    }
    
    /**
     * Unsets the "AgreementTypeCode" element
     */
    public void unsetAgreementTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AgreementTypeCode.
            get_store().remove_element(AGREEMENTTYPECODE$46, 0);
        }
    }
    
    /**
     * Gets the "AgreementDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getAgreementDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Live Date for AgreementDate, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(AGREEMENTDATE$48, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AgreementDate" element
     */
    public boolean isSetAgreementDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of AgreementDate, found by count.
            return get_store().count_elements(AGREEMENTDATE$48) != 0;
        }
    }
    
    /**
     * Sets the "AgreementDate" element
     */
    public void setAgreementDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date agreementDate)
    {
        // Copies the argument into the first AgreementDate, creating one if needed.
        generatedSetterHelperImpl(agreementDate, AGREEMENTDATE$48, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AgreementDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewAgreementDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends an empty AgreementDate on each call.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(AGREEMENTDATE$48);
            return target;
        }
    }
    
    /**
     * Unsets the "AgreementDate" element
     */
    public void unsetAgreementDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AgreementDate.
            get_store().remove_element(AGREEMENTDATE$48, 0);
        }
    }
    
    /**
     * Gets the "NotificationIdentifier" element
     */
    public java.lang.String getNotificationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // NotificationIdentifier text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTIFICATIONIDENTIFIER$50, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NotificationIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetNotificationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for NotificationIdentifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(NOTIFICATIONIDENTIFIER$50, 0);
            return target;
        }
    }
    
    /**
     * True if has "NotificationIdentifier" element
     */
    public boolean isSetNotificationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for NotificationIdentifier.
            return get_store().count_elements(NOTIFICATIONIDENTIFIER$50) != 0;
        }
    }
    
    /**
     * Sets the "NotificationIdentifier" element
     */
    public void setNotificationIdentifier(java.lang.String notificationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NOTIFICATIONIDENTIFIER$50, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NOTIFICATIONIDENTIFIER$50);
            }
            // Find-or-create write; NotificationDate is a separate child.
            target.setStringValue(notificationIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "NotificationIdentifier" element
     */
    public void xsetNotificationIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 notificationIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(NOTIFICATIONIDENTIFIER$50, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(NOTIFICATIONIDENTIFIER$50);
            }
            // Typed write of NotificationIdentifier.
            target.set(notificationIdentifier);
        }
    }
    
    /**
     * Unsets the "NotificationIdentifier" element
     */
    public void unsetNotificationIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the identifier; NotificationDate is unaffected.
            get_store().remove_element(NOTIFICATIONIDENTIFIER$50, 0);
        }
    }
    
    /**
     * Gets the "NotificationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getNotificationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Live Date for NotificationDate, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(NOTIFICATIONDATE$52, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "NotificationDate" element
     */
    public boolean isSetNotificationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based check for NotificationDate.
            return get_store().count_elements(NOTIFICATIONDATE$52) != 0;
        }
    }
    
    /**
     * Sets the "NotificationDate" element
     */
    public void setNotificationDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date notificationDate)
    {
        // Singleton setter for NotificationDate; the argument's content is copied.
        generatedSetterHelperImpl(notificationDate, NOTIFICATIONDATE$52, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NotificationDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewNotificationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends a new empty NotificationDate even when one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(NOTIFICATIONDATE$52);
            return target;
        }
    }
    
    /**
     * Unsets the "NotificationDate" element
     */
    public void unsetNotificationDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NotificationDate.
            get_store().remove_element(NOTIFICATIONDATE$52, 0);
        }
    }
    
    /**
     * Gets the "RegistrationNumberIdentifier" element
     */
    public java.lang.String getRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // RegistrationNumberIdentifier as text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REGISTRATIONNUMBERIDENTIFIER$54, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RegistrationNumberIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for the registration number.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(REGISTRATIONNUMBERIDENTIFIER$54, 0);
            return target;
        }
    }
    
    /**
     * True if has "RegistrationNumberIdentifier" element
     */
    public boolean isSetRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of RegistrationNumberIdentifier.
            return get_store().count_elements(REGISTRATIONNUMBERIDENTIFIER$54) != 0;
        }
    }
    
    /**
     * Sets the "RegistrationNumberIdentifier" element
     */
    public void setRegistrationNumberIdentifier(java.lang.String registrationNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REGISTRATIONNUMBERIDENTIFIER$54, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REGISTRATIONNUMBERIDENTIFIER$54);
            }
            // Text is stored as given; no format check happens in this method.
            target.setStringValue(registrationNumberIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "RegistrationNumberIdentifier" element
     */
    public void xsetRegistrationNumberIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 registrationNumberIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(REGISTRATIONNUMBERIDENTIFIER$54, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(REGISTRATIONNUMBERIDENTIFIER$54);
            }
            // Typed write of the registration number.
            target.set(registrationNumberIdentifier);
        }
    }
    
    /**
     * Unsets the "RegistrationNumberIdentifier" element
     */
    public void unsetRegistrationNumberIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RegistrationNumberIdentifier.
            get_store().remove_element(REGISTRATIONNUMBERIDENTIFIER$54, 0);
        }
    }
    
    /**
     * Gets the "ControllerIdentifier" element
     */
    public java.lang.String getControllerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ControllerIdentifier text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTROLLERIDENTIFIER$56, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ControllerIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetControllerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for ControllerIdentifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CONTROLLERIDENTIFIER$56, 0);
            return target;
        }
    }
    
    /**
     * True if has "ControllerIdentifier" element
     */
    public boolean isSetControllerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence for ControllerIdentifier.
            return get_store().count_elements(CONTROLLERIDENTIFIER$56) != 0;
        }
    }
    
    /**
     * Sets the "ControllerIdentifier" element
     */
    public void setControllerIdentifier(java.lang.String controllerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTROLLERIDENTIFIER$56, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTROLLERIDENTIFIER$56);
            }
            // Find-or-create write; ControllerName and ControlDate are separate children and are
            // not filled in.
            target.setStringValue(controllerIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ControllerIdentifier" element
     */
    public void xsetControllerIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 controllerIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CONTROLLERIDENTIFIER$56, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(CONTROLLERIDENTIFIER$56);
            }
            // Typed write of ControllerIdentifier.
            target.set(controllerIdentifier);
        }
    }
    
    /**
     * Unsets the "ControllerIdentifier" element
     */
    public void unsetControllerIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes ControllerIdentifier only.
            get_store().remove_element(CONTROLLERIDENTIFIER$56, 0);
        }
    }
    
    /**
     * Gets the "ControllerName" element
     */
    public java.lang.String getControllerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ControllerName text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTROLLERNAME$58, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ControllerName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetControllerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for ControllerName.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CONTROLLERNAME$58, 0);
            return target;
        }
    }
    
    /**
     * True if has "ControllerName" element
     */
    public boolean isSetControllerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for ControllerName.
            return get_store().count_elements(CONTROLLERNAME$58) != 0;
        }
    }
    
    /**
     * Sets the "ControllerName" element
     */
    public void setControllerName(java.lang.String controllerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTROLLERNAME$58, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTROLLERNAME$58);
            }
            // Overwrites or creates the first ControllerName.
            target.setStringValue(controllerName);
        }
    }
    
    /**
     * Sets (as xml) the "ControllerName" element
     */
    public void xsetControllerName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 controllerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(CONTROLLERNAME$58, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(CONTROLLERNAME$58);
            }
            // Typed write of ControllerName.
            target.set(controllerName);
        }
    }
    
    /**
     * Unsets the "ControllerName" element
     */
    public void unsetControllerName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ControllerName.
            get_store().remove_element(CONTROLLERNAME$58, 0);
        }
    }
    
    /**
     * Gets the "ControlDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getControlDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Live Date for ControlDate, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(CONTROLDATE$60, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ControlDate" element
     */
    public boolean isSetControlDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence of ControlDate.
            return get_store().count_elements(CONTROLDATE$60) != 0;
        }
    }
    
    /**
     * Sets the "ControlDate" element
     */
    public void setControlDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date controlDate)
    {
        // Copies the given Date into the first ControlDate, creating it if absent.
        generatedSetterHelperImpl(controlDate, CONTROLDATE$60, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ControlDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewControlDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends an empty ControlDate on each call.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(CONTROLDATE$60);
            return target;
        }
    }
    
    /**
     * Unsets the "ControlDate" element
     */
    public void unsetControlDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ControlDate.
            get_store().remove_element(CONTROLDATE$60, 0);
        }
    }
    
    /**
     * Gets the "BuyerReferenceIdentifier" element
     */
    public java.lang.String getBuyerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // BuyerReferenceIdentifier text, or null; a separate child from
            // BuyersSellerIdentifier.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERREFERENCEIDENTIFIER$62, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for BuyerReferenceIdentifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERREFERENCEIDENTIFIER$62, 0);
            return target;
        }
    }
    
    /**
     * True if has "BuyerReferenceIdentifier" element
     */
    public boolean isSetBuyerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for BuyerReferenceIdentifier.
            return get_store().count_elements(BUYERREFERENCEIDENTIFIER$62) != 0;
        }
    }
    
    /**
     * Sets the "BuyerReferenceIdentifier" element
     */
    public void setBuyerReferenceIdentifier(java.lang.String buyerReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERREFERENCEIDENTIFIER$62, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERREFERENCEIDENTIFIER$62);
            }
            // Find-or-create write of BuyerReferenceIdentifier.
            target.setStringValue(buyerReferenceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerReferenceIdentifier" element
     */
    public void xsetBuyerReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERREFERENCEIDENTIFIER$62, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERREFERENCEIDENTIFIER$62);
            }
            // Typed write, copied in by set.
            target.set(buyerReferenceIdentifier);
        }
    }
    
    /**
     * Unsets the "BuyerReferenceIdentifier" element
     */
    public void unsetBuyerReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BuyerReferenceIdentifier.
            get_store().remove_element(BUYERREFERENCEIDENTIFIER$62, 0);
        }
    }
    
    /**
     * Gets the "ProjectReferenceIdentifier" element
     */
    public java.lang.String getProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ProjectReferenceIdentifier text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROJECTREFERENCEIDENTIFIER$64, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ProjectReferenceIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for ProjectReferenceIdentifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PROJECTREFERENCEIDENTIFIER$64, 0);
            return target;
        }
    }
    
    /**
     * True if has "ProjectReferenceIdentifier" element
     */
    public boolean isSetProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence of ProjectReferenceIdentifier.
            return get_store().count_elements(PROJECTREFERENCEIDENTIFIER$64) != 0;
        }
    }
    
    /**
     * Sets the "ProjectReferenceIdentifier" element
     */
    public void setProjectReferenceIdentifier(java.lang.String projectReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROJECTREFERENCEIDENTIFIER$64, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROJECTREFERENCEIDENTIFIER$64);
            }
            // Overwrites or creates the first ProjectReferenceIdentifier.
            target.setStringValue(projectReferenceIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ProjectReferenceIdentifier" element
     */
    public void xsetProjectReferenceIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 projectReferenceIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PROJECTREFERENCEIDENTIFIER$64, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(PROJECTREFERENCEIDENTIFIER$64);
            }
            // Typed write of ProjectReferenceIdentifier.
            target.set(projectReferenceIdentifier);
        }
    }
    
    /**
     * Unsets the "ProjectReferenceIdentifier" element
     */
    public void unsetProjectReferenceIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ProjectReferenceIdentifier.
            get_store().remove_element(PROJECTREFERENCEIDENTIFIER$64, 0);
        }
    }
    
    /**
     * Gets a List of "DefinitionDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails> getDefinitionDetailsList()
    {
        // Local class giving a live java.util.List view: every method calls back into this
        // object's indexed accessors, so the list keeps no copy and always shows the current
        // DefinitionDetails children, including changes made through other code.
        final class DefinitionDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails>
        {
            /**
             * An index with no element throws IndexOutOfBoundsException, as the List contract
             * expects, because getDefinitionDetailsArray(i) throws rather than returning null.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails get(int i)
                { return InvoiceDetailsTypeImpl.this.getDefinitionDetailsArray(i); }
            
            /**
             * Replaces element i in place through the array-item setter; the element at i is
             * fetched first so that it can be returned, as List.set requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails o)
            {
                // Fetching first also makes an index with no element fail before anything is
                // written.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails old = InvoiceDetailsTypeImpl.this.getDefinitionDetailsArray(i);
                InvoiceDetailsTypeImpl.this.setDefinitionDetailsArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty DefinitionDetails at i, shifting later ones up one index, then
             * copies o into it; AbstractList.add(o) calls add(size(), o), so a plain append also
             * comes here. Example: with 2 elements, add(0, x) puts a copy of x first and the old
             * ones move to indexes 1 and 2.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails o)
                { InvoiceDetailsTypeImpl.this.insertNewDefinitionDetails(i).set(o); }
            
            /**
             * Removal shifts later elements down: of 3 elements, remove(1) leaves 2, and the
             * former index 2 becomes index 1.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails remove(int i)
            {
                // Read before removing so it can be returned, and so an index with no element
                // fails before any change.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails old = InvoiceDetailsTypeImpl.this.getDefinitionDetailsArray(i);
                InvoiceDetailsTypeImpl.this.removeDefinitionDetails(i);
                return old;
            }
            
            /**
             * Counted from the store on every call, so iteration bounds follow the document as it
             * changes.
             */
            @Override
            public int size()
                { return InvoiceDetailsTypeImpl.this.sizeOfDefinitionDetailsArray(); }
            
        }
        
        // Each list method takes the lock on its own, so a sequence of list calls is not atomic
        // and can interleave with other threads.
        synchronized (monitor())
        {
            check_orphaned();
            // The lock here guards only the orphan check; the list object holds nothing but its
            // reference to this outer instance.
            return new DefinitionDetailsList();
        }
    }
    
    /**
     * Gets array of all "DefinitionDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails[] getDefinitionDetailsArray()
    {
        // Snapshot of all DefinitionDetails children at the moment of the call; the array does not
        // follow later additions or removals, though each element is still the live node.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails>();
            // find_all_element_users collects every child with this name, in document order.
            get_store().find_all_element_users(DEFINITIONDETAILS$66, targetList);
            // Sized exactly to the number found, so toArray fills this array rather than
            // allocating another; with no children the result is an empty array, never null.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails getDefinitionDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails target = null;
            // Index i counts DefinitionDetails children only, from 0, ignoring siblings of other
            // names.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails)get_store().find_element_user(DEFINITIONDETAILS$66, i);
            if (target == null)
            {
                // Unlike the single-element getters, which return null, a missing index is an
                // error here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DefinitionDetails" element
     */
    public int sizeOfDefinitionDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of DefinitionDetails children; valid indexes for the indexed accessors run
            // from 0 to this value minus 1.
            return get_store().count_elements(DEFINITIONDETAILS$66);
        }
    }
    
    /**
     * Sets array of all "DefinitionDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDefinitionDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails[] definitionDetailsArray)
    {
        // The orphan check runs without the lock; the helper call that follows rewrites the whole
        // set of DefinitionDetails children.
        check_orphaned();
        // Afterwards the DefinitionDetails children match the array in count and order: for an
        // array of 3 items, sizeOfDefinitionDetailsArray() returns 3, and an empty array leaves
        // none.
        arraySetterHelper(definitionDetailsArray, DEFINITIONDETAILS$66);
    }
    
    /**
     * Sets ith "DefinitionDetails" element
     */
    public void setDefinitionDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails definitionDetails)
    {
        // Array-item kind: the i-th child must already exist, otherwise generatedSetterHelperImpl
        // throws IndexOutOfBoundsException instead of creating one; the argument's content is
        // copied in.
        generatedSetterHelperImpl(definitionDetails, DEFINITIONDETAILS$66, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails insertNewDefinitionDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails target = null;
            // insert_element_user creates the new child before the current i-th DefinitionDetails,
            // so that element and all after it move up one index.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails)get_store().insert_element_user(DEFINITIONDETAILS$66, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DefinitionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails addNewDefinitionDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails target = null;
            // Appends after the last existing DefinitionDetails; the returned empty object is
            // live, so filling it in writes into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails)get_store().add_element_user(DEFINITIONDETAILS$66);
            return target;
        }
    }
    
    /**
     * Removes the ith "DefinitionDetails" element
     */
    public void removeDefinitionDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th DefinitionDetails; later ones shift down one index, so removing
            // while counting up by index skips the element that moves into the freed slot.
            get_store().remove_element(DEFINITIONDETAILS$66, i);
        }
    }
    
    /**
     * Gets the "InvoiceTotalVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for InvoiceTotalVatExcludedAmount, or null; nothing here relates it to
            // the VAT or VAT-included totals.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(INVOICETOTALVATEXCLUDEDAMOUNT$68, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceTotalVatExcludedAmount" element
     */
    public boolean isSetInvoiceTotalVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of InvoiceTotalVatExcludedAmount, found by count.
            return get_store().count_elements(INVOICETOTALVATEXCLUDEDAMOUNT$68) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceTotalVatExcludedAmount" element
     */
    public void setInvoiceTotalVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalVatExcludedAmount)
    {
        // Copies the given Amount into the first InvoiceTotalVatExcludedAmount, creating it if
        // absent.
        generatedSetterHelperImpl(invoiceTotalVatExcludedAmount, INVOICETOTALVATEXCLUDEDAMOUNT$68, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceTotalVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends a new empty Amount each call; a second call gives a duplicate element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(INVOICETOTALVATEXCLUDEDAMOUNT$68);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceTotalVatExcludedAmount" element
     */
    public void unsetInvoiceTotalVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoiceTotalVatExcludedAmount; the other totals are left as they
            // are.
            get_store().remove_element(INVOICETOTALVATEXCLUDEDAMOUNT$68, 0);
        }
    }
    
    /**
     * Gets the "InvoiceTotalVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for InvoiceTotalVatAmount, or null; no arithmetic links it to the other
            // totals in this class.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(INVOICETOTALVATAMOUNT$70, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceTotalVatAmount" element
     */
    public boolean isSetInvoiceTotalVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence of InvoiceTotalVatAmount.
            return get_store().count_elements(INVOICETOTALVATAMOUNT$70) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceTotalVatAmount" element
     */
    public void setInvoiceTotalVatAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalVatAmount)
    {
        // Singleton setter: the argument's content is copied into the existing or new child.
        generatedSetterHelperImpl(invoiceTotalVatAmount, INVOICETOTALVATAMOUNT$70, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceTotalVatAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(INVOICETOTALVATAMOUNT$70);
            // The returned empty Amount is live; set its value before relying on it.
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceTotalVatAmount" element
     */
    public void unsetInvoiceTotalVatAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoiceTotalVatAmount.
            get_store().remove_element(INVOICETOTALVATAMOUNT$70, 0);
        }
    }
    
    /**
     * Gets the "InvoiceTotalVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // InvoiceTotalVatIncludedAmount has no isSet or unset here, so a null from this getter
            // is the only presence signal this class gives.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(INVOICETOTALVATINCLUDEDAMOUNT$72, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceTotalVatIncludedAmount" element
     */
    public void setInvoiceTotalVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalVatIncludedAmount)
    {
        // Copies the argument into the first InvoiceTotalVatIncludedAmount, creating it when
        // needed; with no unset method, this class offers no way to remove it again.
        generatedSetterHelperImpl(invoiceTotalVatIncludedAmount, INVOICETOTALVATINCLUDEDAMOUNT$72, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceTotalVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends an empty InvoiceTotalVatIncludedAmount; calling it when one exists leaves
            // two, and the getter reads only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(INVOICETOTALVATINCLUDEDAMOUNT$72);
            return target;
        }
    }
    
    /**
     * Gets the "InvoiceTotalRoundoffAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getInvoiceTotalRoundoffAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for InvoiceTotalRoundoffAmount, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(INVOICETOTALROUNDOFFAMOUNT$74, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceTotalRoundoffAmount" element
     */
    public boolean isSetInvoiceTotalRoundoffAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the round-off amount.
            return get_store().count_elements(INVOICETOTALROUNDOFFAMOUNT$74) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceTotalRoundoffAmount" element
     */
    public void setInvoiceTotalRoundoffAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount invoiceTotalRoundoffAmount)
    {
        // Singleton setter for the round-off amount; the argument is copied, not attached.
        generatedSetterHelperImpl(invoiceTotalRoundoffAmount, INVOICETOTALROUNDOFFAMOUNT$74, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceTotalRoundoffAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewInvoiceTotalRoundoffAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends a new empty round-off Amount on each call.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(INVOICETOTALROUNDOFFAMOUNT$74);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceTotalRoundoffAmount" element
     */
    public void unsetInvoiceTotalRoundoffAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoiceTotalRoundoffAmount.
            get_store().remove_element(INVOICETOTALROUNDOFFAMOUNT$74, 0);
        }
    }
    
    /**
     * Gets the "ExchangeRate" element
     */
    public java.lang.String getExchangeRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ExchangeRate is returned as its text; conversion to a number is up to the caller.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCHANGERATE$76, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ExchangeRate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate xgetExchangeRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate target = null;
            // ExchangeRate holder for the same child, which can be validated against its type's
            // facets.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate)get_store().find_element_user(EXCHANGERATE$76, 0);
            return target;
        }
    }
    
    /**
     * True if has "ExchangeRate" element
     */
    public boolean isSetExchangeRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of ExchangeRate, found by count.
            return get_store().count_elements(EXCHANGERATE$76) != 0;
        }
    }
    
    /**
     * Sets the "ExchangeRate" element
     */
    public void setExchangeRate(java.lang.String exchangeRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCHANGERATE$76, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXCHANGERATE$76);
            }
            // The string is stored without parsing; a non-numeric value is caught only by
            // validation.
            target.setStringValue(exchangeRate);
        }
    }
    
    /**
     * Sets (as xml) the "ExchangeRate" element
     */
    public void xsetExchangeRate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate exchangeRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate)get_store().find_element_user(EXCHANGERATE$76, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate)get_store().add_element_user(EXCHANGERATE$76);
            }
            // Typed write of ExchangeRate; set copies the holder's value.
            target.set(exchangeRate);
        }
    }
    
    /**
     * Unsets the "ExchangeRate" element
     */
    public void unsetExchangeRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ExchangeRate; the OtherCurrency amounts are unaffected.
            get_store().remove_element(EXCHANGERATE$76, 0);
        }
    }
    
    /**
     * Gets the "OtherCurrencyAmountVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getOtherCurrencyAmountVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for OtherCurrencyAmountVatExcludedAmount, or null; nothing here derives
            // it from ExchangeRate.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(OTHERCURRENCYAMOUNTVATEXCLUDEDAMOUNT$78, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OtherCurrencyAmountVatExcludedAmount" element
     */
    public boolean isSetOtherCurrencyAmountVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence for the VAT-excluded other-currency amount.
            return get_store().count_elements(OTHERCURRENCYAMOUNTVATEXCLUDEDAMOUNT$78) != 0;
        }
    }
    
    /**
     * Sets the "OtherCurrencyAmountVatExcludedAmount" element
     */
    public void setOtherCurrencyAmountVatExcludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount otherCurrencyAmountVatExcludedAmount)
    {
        // Copies the argument into the first OtherCurrencyAmountVatExcludedAmount.
        generatedSetterHelperImpl(otherCurrencyAmountVatExcludedAmount, OTHERCURRENCYAMOUNTVATEXCLUDEDAMOUNT$78, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OtherCurrencyAmountVatExcludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewOtherCurrencyAmountVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends an empty Amount each call, giving duplicates if one exists.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(OTHERCURRENCYAMOUNTVATEXCLUDEDAMOUNT$78);
            return target;
        }
    }
    
    /**
     * Unsets the "OtherCurrencyAmountVatExcludedAmount" element
     */
    public void unsetOtherCurrencyAmountVatExcludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OtherCurrencyAmountVatExcludedAmount only.
            get_store().remove_element(OTHERCURRENCYAMOUNTVATEXCLUDEDAMOUNT$78, 0);
        }
    }
    
    /**
     * Gets the "OtherCurrencyAmountVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getOtherCurrencyAmountVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for OtherCurrencyAmountVatIncludedAmount, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(OTHERCURRENCYAMOUNTVATINCLUDEDAMOUNT$80, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OtherCurrencyAmountVatIncludedAmount" element
     */
    public boolean isSetOtherCurrencyAmountVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the VAT-included other-currency amount.
            return get_store().count_elements(OTHERCURRENCYAMOUNTVATINCLUDEDAMOUNT$80) != 0;
        }
    }
    
    /**
     * Sets the "OtherCurrencyAmountVatIncludedAmount" element
     */
    public void setOtherCurrencyAmountVatIncludedAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount otherCurrencyAmountVatIncludedAmount)
    {
        // Singleton setter; the VAT-excluded sibling is left as it is.
        generatedSetterHelperImpl(otherCurrencyAmountVatIncludedAmount, OTHERCURRENCYAMOUNTVATINCLUDEDAMOUNT$80, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OtherCurrencyAmountVatIncludedAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewOtherCurrencyAmountVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends a new empty OtherCurrencyAmountVatIncludedAmount.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(OTHERCURRENCYAMOUNTVATINCLUDEDAMOUNT$80);
            return target;
        }
    }
    
    /**
     * Unsets the "OtherCurrencyAmountVatIncludedAmount" element
     */
    public void unsetOtherCurrencyAmountVatIncludedAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OtherCurrencyAmountVatIncludedAmount.
            get_store().remove_element(OTHERCURRENCYAMOUNTVATINCLUDEDAMOUNT$80, 0);
        }
    }
    
    /**
     * Gets the "CreditLimitAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getCreditLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for CreditLimitAmount, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(CREDITLIMITAMOUNT$82, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CreditLimitAmount" element
     */
    public boolean isSetCreditLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence of CreditLimitAmount.
            return get_store().count_elements(CREDITLIMITAMOUNT$82) != 0;
        }
    }
    
    /**
     * Sets the "CreditLimitAmount" element
     */
    public void setCreditLimitAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount creditLimitAmount)
    {
        // Copies the given Amount into the first CreditLimitAmount, creating it if needed.
        generatedSetterHelperImpl(creditLimitAmount, CREDITLIMITAMOUNT$82, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CreditLimitAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewCreditLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends an empty CreditLimitAmount on every call.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(CREDITLIMITAMOUNT$82);
            return target;
        }
    }
    
    /**
     * Unsets the "CreditLimitAmount" element
     */
    public void unsetCreditLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CreditLimitAmount; CreditInterestPercent is separate.
            get_store().remove_element(CREDITLIMITAMOUNT$82, 0);
        }
    }
    
    /**
     * Gets the "CreditInterestPercent" element
     */
    public java.lang.String getCreditInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // CreditInterestPercent is returned as text, not a number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDITINTERESTPERCENT$84, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CreditInterestPercent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage xgetCreditInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            // Percentage holder for the same child; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(CREDITINTERESTPERCENT$84, 0);
            return target;
        }
    }
    
    /**
     * True if has "CreditInterestPercent" element
     */
    public boolean isSetCreditInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of CreditInterestPercent, found by count.
            return get_store().count_elements(CREDITINTERESTPERCENT$84) != 0;
        }
    }
    
    /**
     * Sets the "CreditInterestPercent" element
     */
    public void setCreditInterestPercent(java.lang.String creditInterestPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDITINTERESTPERCENT$84, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREDITINTERESTPERCENT$84);
            }
            // Stores the text as given; range or format checks come only from the Percentage
            // facets when validated.
            target.setStringValue(creditInterestPercent);
        }
    }
    
    /**
     * Sets (as xml) the "CreditInterestPercent" element
     */
    public void xsetCreditInterestPercent(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage creditInterestPercent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().find_element_user(CREDITINTERESTPERCENT$84, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Percentage)get_store().add_element_user(CREDITINTERESTPERCENT$84);
            }
            // Typed write; the Percentage argument's value is copied in.
            target.set(creditInterestPercent);
        }
    }
    
    /**
     * Unsets the "CreditInterestPercent" element
     */
    public void unsetCreditInterestPercent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CreditInterestPercent.
            get_store().remove_element(CREDITINTERESTPERCENT$84, 0);
        }
    }
    
    /**
     * Gets the "OperationLimitAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getOperationLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for OperationLimitAmount, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(OPERATIONLIMITAMOUNT$86, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OperationLimitAmount" element
     */
    public boolean isSetOperationLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for OperationLimitAmount.
            return get_store().count_elements(OPERATIONLIMITAMOUNT$86) != 0;
        }
    }
    
    /**
     * Sets the "OperationLimitAmount" element
     */
    public void setOperationLimitAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount operationLimitAmount)
    {
        // Singleton setter for OperationLimitAmount; the argument is copied.
        generatedSetterHelperImpl(operationLimitAmount, OPERATIONLIMITAMOUNT$86, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OperationLimitAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewOperationLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends an empty OperationLimitAmount on each call.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(OPERATIONLIMITAMOUNT$86);
            return target;
        }
    }
    
    /**
     * Unsets the "OperationLimitAmount" element
     */
    public void unsetOperationLimitAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OperationLimitAmount.
            get_store().remove_element(OPERATIONLIMITAMOUNT$86, 0);
        }
    }
    
    /**
     * Gets the "MonthlyAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getMonthlyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Live Amount for MonthlyAmount, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(MONTHLYAMOUNT$88, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "MonthlyAmount" element
     */
    public boolean isSetMonthlyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence of MonthlyAmount.
            return get_store().count_elements(MONTHLYAMOUNT$88) != 0;
        }
    }
    
    /**
     * Sets the "MonthlyAmount" element
     */
    public void setMonthlyAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount monthlyAmount)
    {
        // Copies the argument into the first MonthlyAmount, creating it if absent.
        generatedSetterHelperImpl(monthlyAmount, MONTHLYAMOUNT$88, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MonthlyAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewMonthlyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Appends an empty MonthlyAmount every time it is called.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(MONTHLYAMOUNT$88);
            return target;
        }
    }
    
    /**
     * Unsets the "MonthlyAmount" element
     */
    public void unsetMonthlyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MonthlyAmount.
            get_store().remove_element(MONTHLYAMOUNT$88, 0);
        }
    }
    
    /**
     * Gets the "ShortProposedAccountIdentifier" element
     */
    public java.lang.String getShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ShortProposedAccountIdentifier text, or null; independent of
            // NormalProposedAccountIdentifier.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORTPROPOSEDACCOUNTIDENTIFIER$90, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ShortProposedAccountIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            // GenericNMtokenType04 holder for the short identifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(SHORTPROPOSEDACCOUNTIDENTIFIER$90, 0);
            return target;
        }
    }
    
    /**
     * True if has "ShortProposedAccountIdentifier" element
     */
    public boolean isSetShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of ShortProposedAccountIdentifier.
            return get_store().count_elements(SHORTPROPOSEDACCOUNTIDENTIFIER$90) != 0;
        }
    }
    
    /**
     * Sets the "ShortProposedAccountIdentifier" element
     */
    public void setShortProposedAccountIdentifier(java.lang.String shortProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SHORTPROPOSEDACCOUNTIDENTIFIER$90, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SHORTPROPOSEDACCOUNTIDENTIFIER$90);
            }
            // Written as given; token rules from GenericNMtokenType04 apply only when validated.
            target.setStringValue(shortProposedAccountIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "ShortProposedAccountIdentifier" element
     */
    public void xsetShortProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 shortProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(SHORTPROPOSEDACCOUNTIDENTIFIER$90, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().add_element_user(SHORTPROPOSEDACCOUNTIDENTIFIER$90);
            }
            // Typed write of the short identifier.
            target.set(shortProposedAccountIdentifier);
        }
    }
    
    /**
     * Unsets the "ShortProposedAccountIdentifier" element
     */
    public void unsetShortProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ShortProposedAccountIdentifier; the Normal one stays.
            get_store().remove_element(SHORTPROPOSEDACCOUNTIDENTIFIER$90, 0);
        }
    }
    
    /**
     * Gets the "NormalProposedAccountIdentifier" element
     */
    public java.lang.String getNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // NormalProposedAccountIdentifier text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NORMALPROPOSEDACCOUNTIDENTIFIER$92, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NormalProposedAccountIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 xgetNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            // Same GenericNMtokenType04 holder type as the short identifier.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(NORMALPROPOSEDACCOUNTIDENTIFIER$92, 0);
            return target;
        }
    }
    
    /**
     * True if has "NormalProposedAccountIdentifier" element
     */
    public boolean isSetNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence of the normal identifier.
            return get_store().count_elements(NORMALPROPOSEDACCOUNTIDENTIFIER$92) != 0;
        }
    }
    
    /**
     * Sets the "NormalProposedAccountIdentifier" element
     */
    public void setNormalProposedAccountIdentifier(java.lang.String normalProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NORMALPROPOSEDACCOUNTIDENTIFIER$92, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NORMALPROPOSEDACCOUNTIDENTIFIER$92);
            }
            // Find-or-create write; setting this does not clear the short identifier.
            target.setStringValue(normalProposedAccountIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "NormalProposedAccountIdentifier" element
     */
    public void xsetNormalProposedAccountIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 normalProposedAccountIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().find_element_user(NORMALPROPOSEDACCOUNTIDENTIFIER$92, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType04)get_store().add_element_user(NORMALPROPOSEDACCOUNTIDENTIFIER$92);
            }
            // Typed write of NormalProposedAccountIdentifier.
            target.set(normalProposedAccountIdentifier);
        }
    }
    
    /**
     * Unsets the "NormalProposedAccountIdentifier" element
     */
    public void unsetNormalProposedAccountIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first NormalProposedAccountIdentifier.
            get_store().remove_element(NORMALPROPOSEDACCOUNTIDENTIFIER$92, 0);
        }
    }
    
    /**
     * Gets the "ProposedAccountText" element
     */
    public java.lang.String getProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ProposedAccountText, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPOSEDACCOUNTTEXT$94, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ProposedAccountText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for ProposedAccountText.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PROPOSEDACCOUNTTEXT$94, 0);
            return target;
        }
    }
    
    /**
     * True if has "ProposedAccountText" element
     */
    public boolean isSetProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for ProposedAccountText.
            return get_store().count_elements(PROPOSEDACCOUNTTEXT$94) != 0;
        }
    }
    
    /**
     * Sets the "ProposedAccountText" element
     */
    public void setProposedAccountText(java.lang.String proposedAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROPOSEDACCOUNTTEXT$94, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROPOSEDACCOUNTTEXT$94);
            }
            // Overwrites or creates the first ProposedAccountText.
            target.setStringValue(proposedAccountText);
        }
    }
    
    /**
     * Sets (as xml) the "ProposedAccountText" element
     */
    public void xsetProposedAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 proposedAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(PROPOSEDACCOUNTTEXT$94, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(PROPOSEDACCOUNTTEXT$94);
            }
            // Typed write of ProposedAccountText.
            target.set(proposedAccountText);
        }
    }
    
    /**
     * Unsets the "ProposedAccountText" element
     */
    public void unsetProposedAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ProposedAccountText.
            get_store().remove_element(PROPOSEDACCOUNTTEXT$94, 0);
        }
    }
    
    /**
     * Gets the "AccountDimensionText" element
     */
    public java.lang.String getAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // AccountDimensionText, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTDIMENSIONTEXT$96, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccountDimensionText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for AccountDimensionText.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ACCOUNTDIMENSIONTEXT$96, 0);
            return target;
        }
    }
    
    /**
     * True if has "AccountDimensionText" element
     */
    public boolean isSetAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence of AccountDimensionText.
            return get_store().count_elements(ACCOUNTDIMENSIONTEXT$96) != 0;
        }
    }
    
    /**
     * Sets the "AccountDimensionText" element
     */
    public void setAccountDimensionText(java.lang.String accountDimensionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTDIMENSIONTEXT$96, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCOUNTDIMENSIONTEXT$96);
            }
            // Find-or-create write of AccountDimensionText.
            target.setStringValue(accountDimensionText);
        }
    }
    
    /**
     * Sets (as xml) the "AccountDimensionText" element
     */
    public void xsetAccountDimensionText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 accountDimensionText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ACCOUNTDIMENSIONTEXT$96, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ACCOUNTDIMENSIONTEXT$96);
            }
            // Typed write, copied in by set.
            target.set(accountDimensionText);
        }
    }
    
    /**
     * Unsets the "AccountDimensionText" element
     */
    public void unsetAccountDimensionText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AccountDimensionText.
            get_store().remove_element(ACCOUNTDIMENSIONTEXT$96, 0);
        }
    }
    
    /**
     * Gets the "SellerAccountText" element
     */
    public java.lang.String getSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SellerAccountText, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERACCOUNTTEXT$98, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerAccountText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // GenericStringType035 holder for SellerAccountText.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERACCOUNTTEXT$98, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerAccountText" element
     */
    public boolean isSetSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for SellerAccountText.
            return get_store().count_elements(SELLERACCOUNTTEXT$98) != 0;
        }
    }
    
    /**
     * Sets the "SellerAccountText" element
     */
    public void setSellerAccountText(java.lang.String sellerAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERACCOUNTTEXT$98, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERACCOUNTTEXT$98);
            }
            // Overwrites or creates the first SellerAccountText.
            target.setStringValue(sellerAccountText);
        }
    }
    
    /**
     * Sets (as xml) the "SellerAccountText" element
     */
    public void xsetSellerAccountText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerAccountText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERACCOUNTTEXT$98, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERACCOUNTTEXT$98);
            }
            // Typed write of SellerAccountText.
            target.set(sellerAccountText);
        }
    }
    
    /**
     * Unsets the "SellerAccountText" element
     */
    public void unsetSellerAccountText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SellerAccountText.
            get_store().remove_element(SELLERACCOUNTTEXT$98, 0);
        }
    }
    
    /**
     * Gets a List of "VatSpecificationDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType> getVatSpecificationDetailsList()
    {
        // Live List view of the VatSpecificationDetails children; it stores nothing itself, so
        // every call reads or changes the document through this object's indexed methods.
        final class VatSpecificationDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType>
        {
            /**
             * A missing index throws IndexOutOfBoundsException, passed on from
             * getVatSpecificationDetailsArray(i).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType get(int i)
                { return InvoiceDetailsTypeImpl.this.getVatSpecificationDetailsArray(i); }
            
            /**
             * Overwrites the i-th element through the array-item setter, which throws if there is
             * no i-th element instead of appending.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType old = InvoiceDetailsTypeImpl.this.getVatSpecificationDetailsArray(i);
                InvoiceDetailsTypeImpl.this.setVatSpecificationDetailsArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and copies o into it; list.add(o) arrives here with i
             * equal to size(), which appends. Example: with 1 element, add(1, x) makes a copy of x
             * the second element.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType o)
                { InvoiceDetailsTypeImpl.this.insertNewVatSpecificationDetails(i).set(o); }
            
            /**
             * Elements after i move down one index once the removal is done.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType old = InvoiceDetailsTypeImpl.this.getVatSpecificationDetailsArray(i);
                InvoiceDetailsTypeImpl.this.removeVatSpecificationDetails(i);
                return old;
            }
            
            /**
             * Size is read from the store each time, so it tracks changes made elsewhere.
             */
            @Override
            public int size()
                { return InvoiceDetailsTypeImpl.this.sizeOfVatSpecificationDetailsArray(); }
            
        }
        
        // Only the orphan check is under the lock; each later list call locks again on its own.
        synchronized (monitor())
        {
            check_orphaned();
            return new VatSpecificationDetailsList();
        }
    }
    
    /**
     * Gets array of all "VatSpecificationDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType[] getVatSpecificationDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh holder list that find_all_element_users fills in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType>();
            get_store().find_all_element_users(VATSPECIFICATIONDETAILS$100, targetList);
            // Array sized to the match count; an element with no VatSpecificationDetails children
            // yields an empty array.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "VatSpecificationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType getVatSpecificationDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType target = null;
            // The index counts VatSpecificationDetails children only.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType)get_store().find_element_user(VATSPECIFICATIONDETAILS$100, i);
            if (target == null)
            {
                // A missing index is an error here, not null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "VatSpecificationDetails" element
     */
    public int sizeOfVatSpecificationDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid indexes are 0 to this count minus 1.
            return get_store().count_elements(VATSPECIFICATIONDETAILS$100);
        }
    }
    
    /**
     * Sets array of all "VatSpecificationDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setVatSpecificationDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType[] vatSpecificationDetailsArray)
    {
        // Runs outside the lock, so another thread can change these children while the helper
        // below rewrites them.
        check_orphaned();
        // After this, the VatSpecificationDetails children match the given array in number and
        // order.
        arraySetterHelper(vatSpecificationDetailsArray, VATSPECIFICATIONDETAILS$100);
    }
    
    /**
     * Sets ith "VatSpecificationDetails" element
     */
    public void setVatSpecificationDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType vatSpecificationDetails)
    {
        // The i-th child must exist; the argument's content is copied over it.
        generatedSetterHelperImpl(vatSpecificationDetails, VATSPECIFICATIONDETAILS$100, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "VatSpecificationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType insertNewVatSpecificationDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType target = null;
            // The new child goes before the current i-th one, pushing it and later ones up one
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType)get_store().insert_element_user(VATSPECIFICATIONDETAILS$100, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "VatSpecificationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType addNewVatSpecificationDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType target = null;
            // Appended after the last VatSpecificationDetails; fill in the returned empty object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.VatSpecificationDetailsType)get_store().add_element_user(VATSPECIFICATIONDETAILS$100);
            return target;
        }
    }
    
    /**
     * Removes the ith "VatSpecificationDetails" element
     */
    public void removeVatSpecificationDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th element; later indexes shift down by one.
            get_store().remove_element(VATSPECIFICATIONDETAILS$100, i);
        }
    }
    
    /**
     * Gets a List of "InvoiceFreeText" elements
     */
    public java.util.List<java.lang.String> getInvoiceFreeTextList()
    {
        // Live list of the InvoiceFreeText texts: values are converted to and from String on each
        // call, so get returns the current text while set and add write text into the document.
        final class InvoiceFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Throws for a missing index, like the array getter it calls.
             */
            @Override
            public java.lang.String get(int i)
                { return InvoiceDetailsTypeImpl.this.getInvoiceFreeTextArray(i); }
            
            /**
             * Replaces the text of an existing element; there is no append through set.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is captured as a String before overwriting, so the returned value
                // keeps the previous text.
                java.lang.String old = InvoiceDetailsTypeImpl.this.getInvoiceFreeTextArray(i);
                InvoiceDetailsTypeImpl.this.setInvoiceFreeTextArray(i, o);
                return old;
            }
            
            /**
             * Goes through insertInvoiceFreeText, which creates the child and writes the text
             * under one lock; list.add(s) ends up here with i equal to size().
             */
            @Override
            public void add(int i, java.lang.String o)
                { InvoiceDetailsTypeImpl.this.insertInvoiceFreeText(i, o); }
            
            /**
             * Returns the removed text and shifts later elements down one index.
             */
            @Override
            public java.lang.String remove(int i)
            {
                // Read first so the text survives the removal and a missing index fails before
                // anything changes.
                java.lang.String old = InvoiceDetailsTypeImpl.this.getInvoiceFreeTextArray(i);
                InvoiceDetailsTypeImpl.this.removeInvoiceFreeText(i);
                return old;
            }
            
            /**
             * Counted from the store on each call.
             */
            @Override
            public int size()
                { return InvoiceDetailsTypeImpl.this.sizeOfInvoiceFreeTextArray(); }
            
        }
        
        // The lock covers only the orphan check; the list reads the store afresh on every call.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceFreeTextList();
        }
    }
    
    /**
     * Gets array of all "InvoiceFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getInvoiceFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Holders for every InvoiceFreeText child, collected in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
            get_store().find_all_element_users(INVOICEFREETEXT$102, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each holder's text is copied into the array; example: children "A" and "B" give
            // {"A", "B"}, and no children give an empty array.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "InvoiceFreeText" element
     */
    public java.lang.String getInvoiceFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // i counts InvoiceFreeText children only, from 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEFREETEXT$102, i);
            if (target == null)
            {
                // A missing index throws rather than returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "InvoiceFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetInvoiceFreeTextList()
    {
        // Holder view of the same children as getInvoiceFreeTextList; the two lists stay in step
        // because neither keeps a copy.
        final class InvoiceFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>
        {
            /**
             * Returns the live GenericStringType0512 holder at i, or throws for a missing index.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 get(int i)
                { return InvoiceDetailsTypeImpl.this.xgetInvoiceFreeTextArray(i); }
            
            /**
             * Copies o's value into the existing i-th element; throws if there is none.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = InvoiceDetailsTypeImpl.this.xgetInvoiceFreeTextArray(i);
                InvoiceDetailsTypeImpl.this.xsetInvoiceFreeTextArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty holder at i, then copies o's value into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
                { InvoiceDetailsTypeImpl.this.insertNewInvoiceFreeText(i).set(o); }
            
            /**
             * Shares removeInvoiceFreeText with the String view, so either list sees the removal.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = InvoiceDetailsTypeImpl.this.xgetInvoiceFreeTextArray(i);
                InvoiceDetailsTypeImpl.this.removeInvoiceFreeText(i);
                return old;
            }
            
            /**
             * Same count as the String view.
             */
            @Override
            public int size()
                { return InvoiceDetailsTypeImpl.this.sizeOfInvoiceFreeTextArray(); }
            
        }
        
        // Only the orphan check is locked; later list calls lock separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceFreeTextList();
        }
    }
    
    /**
     * Gets array of all "InvoiceFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetInvoiceFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the live holders in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
            get_store().find_all_element_users(INVOICEFREETEXT$102, targetList);
            // Array sized to the number found; the holders in it stay live, but the array does not
            // follow later changes.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "InvoiceFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetInvoiceFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // Holder at index i among InvoiceFreeText children.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(INVOICEFREETEXT$102, i);
            if (target == null)
            {
                // A missing index is an error, as in the String form.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoiceFreeText" element
     */
    public int sizeOfInvoiceFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of InvoiceFreeText children, shared by both list views.
            return get_store().count_elements(INVOICEFREETEXT$102);
        }
    }
    
    /**
     * Sets array of all "InvoiceFreeText" element
     */
    public void setInvoiceFreeTextArray(java.lang.String[] invoiceFreeTextArray)
    {
        // Unlike the object-array setters above, this String form holds the lock while the
        // children are rewritten.
        synchronized (monitor())
        {
            check_orphaned();
            // Children end up matching the array: with {"A", "B", "C"} there are exactly three
            // InvoiceFreeText elements with those texts in that order.
            arraySetterHelper(invoiceFreeTextArray, INVOICEFREETEXT$102);
        }
    }
    
    /**
     * Sets ith "InvoiceFreeText" element
     */
    public void setInvoiceFreeTextArray(int i, java.lang.String invoiceFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing i-th child is written; setting past the end does not append.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEFREETEXT$102, i);
            if (target == null)
            {
                // Example: with 2 elements, setInvoiceFreeTextArray(2, s) throws here;
                // addInvoiceFreeText appends instead.
                throw new IndexOutOfBoundsException();
            }
            // Writes the text into the existing child at i.
            target.setStringValue(invoiceFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "InvoiceFreeText" element
     */
    public void xsetInvoiceFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[]invoiceFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replace-all as the String version, but each holder's value is copied in.
            arraySetterHelper(invoiceFreeTextArray, INVOICEFREETEXT$102);
        }
    }
    
    /**
     * Sets (as xml) ith "InvoiceFreeText" element
     */
    public void xsetInvoiceFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 invoiceFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // Writes to an existing child only; there is no create step here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(INVOICEFREETEXT$102, i);
            if (target == null)
            {
                // Missing index: nothing is added, the call fails.
                throw new IndexOutOfBoundsException();
            }
            // Copies the holder's value into child i.
            target.set(invoiceFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "InvoiceFreeText" element
     */
    public void insertInvoiceFreeText(int i, java.lang.String invoiceFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new child is created before the current i-th one, pushing it and later ones up
            // one index.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICEFREETEXT$102, i);
            // The text is written within the same lock as the insert, so other code taking the
            // lock never sees the new child empty.
            target.setStringValue(invoiceFreeText);
        }
    }
    
    /**
     * Appends the value as the last "InvoiceFreeText" element
     */
    public void addInvoiceFreeText(java.lang.String invoiceFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends after the last InvoiceFreeText; unlike the single-value setters, it
            // never reuses an existing element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEFREETEXT$102);
            // Text written under the same lock as the append.
            target.setStringValue(invoiceFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewInvoiceFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // Inserts an empty holder at i for the caller to fill in; existing elements from i on
            // shift up one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().insert_element_user(INVOICEFREETEXT$102, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewInvoiceFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // Appends an empty holder; it stays empty in the document until the caller sets it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(INVOICEFREETEXT$102);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoiceFreeText" element
     */
    public void removeInvoiceFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th InvoiceFreeText; later ones shift down, as both list views will
            // show.
            get_store().remove_element(INVOICEFREETEXT$102, i);
        }
    }
    
    /**
     * Gets the "InvoiceVatFreeText" element
     */
    public java.lang.String getInvoiceVatFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // InvoiceVatFreeText is a single child, read as text or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEVATFREETEXT$104, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceVatFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetInvoiceVatFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // GenericStringType070 holder for InvoiceVatFreeText.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(INVOICEVATFREETEXT$104, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceVatFreeText" element
     */
    public boolean isSetInvoiceVatFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of InvoiceVatFreeText, found by count.
            return get_store().count_elements(INVOICEVATFREETEXT$104) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceVatFreeText" element
     */
    public void setInvoiceVatFreeText(java.lang.String invoiceVatFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create write; repeated calls overwrite the one element rather than adding
            // more, unlike addInvoiceFreeText.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEVATFREETEXT$104, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEVATFREETEXT$104);
            }
            target.setStringValue(invoiceVatFreeText);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceVatFreeText" element
     */
    public void xsetInvoiceVatFreeText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 invoiceVatFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Typed write of InvoiceVatFreeText, copied in by set.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(INVOICEVATFREETEXT$104, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(INVOICEVATFREETEXT$104);
            }
            target.set(invoiceVatFreeText);
        }
    }
    
    /**
     * Unsets the "InvoiceVatFreeText" element
     */
    public void unsetInvoiceVatFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InvoiceVatFreeText; InvoiceFreeText entries are untouched.
            get_store().remove_element(INVOICEVATFREETEXT$104, 0);
        }
    }
    
    /**
     * Gets a List of "PaymentTermsDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType> getPaymentTermsDetailsList()
    {
        // Live List view of the PaymentTermsDetails children, backed by this object's indexed
        // methods and keeping no copy.
        final class PaymentTermsDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType>
        {
            /**
             * Missing indexes throw, as the List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType get(int i)
                { return InvoiceDetailsTypeImpl.this.getPaymentTermsDetailsArray(i); }
            
            /**
             * Replaces an existing element; the array-item setter never appends.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType old = InvoiceDetailsTypeImpl.this.getPaymentTermsDetailsArray(i);
                InvoiceDetailsTypeImpl.this.setPaymentTermsDetailsArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty PaymentTermsDetails at i and copies o into it; list.add(o) reaches
             * this with i equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType o)
                { InvoiceDetailsTypeImpl.this.insertNewPaymentTermsDetails(i).set(o); }
            
            /**
             * Later elements shift down one index after the removal.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType old = InvoiceDetailsTypeImpl.this.getPaymentTermsDetailsArray(i);
                InvoiceDetailsTypeImpl.this.removePaymentTermsDetails(i);
                return old;
            }
            
            /**
             * Fresh count on each call, so the list follows changes made elsewhere.
             */
            @Override
            public int size()
                { return InvoiceDetailsTypeImpl.this.sizeOfPaymentTermsDetailsArray(); }
            
        }
        
        // The lock guards only the orphan check before the view is handed out.
        synchronized (monitor())
        {
            check_orphaned();
            return new PaymentTermsDetailsList();
        }
    }
    
    /**
     * Gets array of all "PaymentTermsDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType[] getPaymentTermsDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType>();
            // All PaymentTermsDetails children, gathered in document order.
            get_store().find_all_element_users(PAYMENTTERMSDETAILS$106, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType[targetList.size()];
            // Filled into an array of exactly the match count; no children give an empty array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PaymentTermsDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType getPaymentTermsDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType target = null;
            // Index counts PaymentTermsDetails children only.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType)get_store().find_element_user(PAYMENTTERMSDETAILS$106, i);
            if (target == null)
            {
                // Missing index: exception rather than null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PaymentTermsDetails" element
     */
    public int sizeOfPaymentTermsDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid indexes run from 0 to this count minus 1.
            return get_store().count_elements(PAYMENTTERMSDETAILS$106);
        }
    }
    
    /**
     * Sets array of all "PaymentTermsDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPaymentTermsDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType[] paymentTermsDetailsArray)
    {
        // Not under the lock, unlike the InvoiceFreeText array setters.
        check_orphaned();
        // The PaymentTermsDetails children are made to match the array in count and order.
        arraySetterHelper(paymentTermsDetailsArray, PAYMENTTERMSDETAILS$106);
    }
    
    /**
     * Sets ith "PaymentTermsDetails" element
     */
    public void setPaymentTermsDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType paymentTermsDetails)
    {
        // The i-th child must already exist; its content is replaced by a copy of the argument.
        generatedSetterHelperImpl(paymentTermsDetails, PAYMENTTERMSDETAILS$106, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PaymentTermsDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType insertNewPaymentTermsDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType target = null;
            // Inserted before the current i-th element, shifting it and later ones up one index.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType)get_store().insert_element_user(PAYMENTTERMSDETAILS$106, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PaymentTermsDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType addNewPaymentTermsDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType target = null;
            // Appended after the last PaymentTermsDetails; the caller fills in the returned
            // object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentTermsDetailsType)get_store().add_element_user(PAYMENTTERMSDETAILS$106);
            return target;
        }
    }
    
    /**
     * Removes the ith "PaymentTermsDetails" element
     */
    public void removePaymentTermsDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th PaymentTermsDetails; later ones shift down one index.
            get_store().remove_element(PAYMENTTERMSDETAILS$106, i);
        }
    }
    
    /**
     * Gets a List of "DiscountDetails" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType> getDiscountDetailsList()
    {
        // Live List view of the DiscountDetails children; every call goes through this object's
        // indexed methods.
        final class DiscountDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType>
        {
            /**
             * Throws for an index with no DiscountDetails element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType get(int i)
                { return InvoiceDetailsTypeImpl.this.getDiscountDetailsArray(i); }
            
            /**
             * Overwrites element i with a copy of o; throws when there is no element at i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType old = InvoiceDetailsTypeImpl.this.getDiscountDetailsArray(i);
                InvoiceDetailsTypeImpl.this.setDiscountDetailsArray(i, o);
                return old;
            }
            
            /**
             * New empty element at i, then o's content copied in; appending with list.add(o) uses
             * i equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType o)
                { InvoiceDetailsTypeImpl.this.insertNewDiscountDetails(i).set(o); }
            
            /**
             * Example: of DiscountDetails at 0, 1, 2, remove(0) leaves two, and the former index 1
             * becomes 0.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType old = InvoiceDetailsTypeImpl.this.getDiscountDetailsArray(i);
                InvoiceDetailsTypeImpl.this.removeDiscountDetails(i);
                return old;
            }
            
            /**
             * Re-counted on every call.
             */
            @Override
            public int size()
                { return InvoiceDetailsTypeImpl.this.sizeOfDiscountDetailsArray(); }
            
        }
        
        // Only the orphan check runs under the lock here.
        synchronized (monitor())
        {
            check_orphaned();
            return new DiscountDetailsList();
        }
    }
    
    /**
     * Gets array of all "DiscountDetails" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType[] getDiscountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType>();
            // Collects every DiscountDetails child in document order.
            get_store().find_all_element_users(DISCOUNTDETAILS$108, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType[targetList.size()];
            // Copied into an array sized to the match count; empty when there are none.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType getDiscountDetailsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType target = null;
            // i counts DiscountDetails children only.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType)get_store().find_element_user(DISCOUNTDETAILS$108, i);
            if (target == null)
            {
                // Missing index: exception rather than null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DiscountDetails" element
     */
    public int sizeOfDiscountDetailsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Valid indexes are 0 to this count minus 1.
            return get_store().count_elements(DISCOUNTDETAILS$108);
        }
    }
    
    /**
     * Sets array of all "DiscountDetails" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDiscountDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType[] discountDetailsArray)
    {
        // The orphan check and the rewrite below run without the lock.
        check_orphaned();
        // Afterwards the DiscountDetails children match the given array in count and order.
        arraySetterHelper(discountDetailsArray, DISCOUNTDETAILS$108);
    }
    
    /**
     * Sets ith "DiscountDetails" element
     */
    public void setDiscountDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType discountDetails)
    {
        // Array-item setter: the i-th child must exist and receives a copy of the argument.
        generatedSetterHelperImpl(discountDetails, DISCOUNTDETAILS$108, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType insertNewDiscountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType target = null;
            // Inserted before the current i-th DiscountDetails, shifting it and later ones up one
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType)get_store().insert_element_user(DISCOUNTDETAILS$108, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DiscountDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType addNewDiscountDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType target = null;
            // Appended after the last DiscountDetails; the empty object is filled in by the
            // caller.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DiscountDetailsType)get_store().add_element_user(DISCOUNTDETAILS$108);
            return target;
        }
    }
    
    /**
     * Removes the ith "DiscountDetails" element
     */
    public void removeDiscountDetails(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th DiscountDetails; later ones shift down one index.
            get_store().remove_element(DISCOUNTDETAILS$108, i);
        }
    }
    /**
     * An XML DefinitionDetails(@).
     *
     * This is a complex type.
     */
    public static class DefinitionDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails
    {
        /**
         * Fixed serialization version for the nested DefinitionDetails implementation.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Static nested class, so an instance holds no reference to an outer
         * InvoiceDetailsTypeImpl; like the outer class, its data lives only in the store.
         */
        public DefinitionDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * DefinitionHeaderText child name, unqualified like the outer names; it has get, set and
         * addNew but no isSet or unset.
         */
        private static final javax.xml.namespace.QName DEFINITIONHEADERTEXT$0 = 
            new javax.xml.namespace.QName("", "DefinitionHeaderText");
        /**
         * DefinitionValue child name; unlike the header text it can be tested and removed.
         */
        private static final javax.xml.namespace.QName DEFINITIONVALUE$2 = 
            new javax.xml.namespace.QName("", "DefinitionValue");
        
        
        /**
         * Gets the "DefinitionHeaderText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText getDefinitionHeaderText()
        {
            // Same locking and orphan check as the outer accessors, applied to this
            // DefinitionDetails element's own store.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText target = null;
                // Returns the live DefinitionHeaderText holder, whose text and DefinitionCode
                // attribute can both be edited through it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText)get_store().find_element_user(DEFINITIONHEADERTEXT$0, 0);
                if (target == null)
                {
                    // Null when this DefinitionDetails has no header text yet.
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "DefinitionHeaderText" element
         */
        public void setDefinitionHeaderText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText definitionHeaderText)
        {
            // Singleton setter: copies the argument, attribute included, into the first
            // DefinitionHeaderText, creating it if absent.
            generatedSetterHelperImpl(definitionHeaderText, DEFINITIONHEADERTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "DefinitionHeaderText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText addNewDefinitionHeaderText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText target = null;
                // Appends an empty DefinitionHeaderText on every call, even when one exists.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText)get_store().add_element_user(DEFINITIONHEADERTEXT$0);
                return target;
            }
        }
        
        /**
         * Gets the "DefinitionValue" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 getDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 target = null;
                // Live QuantityType070 holder for DefinitionValue, or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070)get_store().find_element_user(DEFINITIONVALUE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "DefinitionValue" element
         */
        public boolean isSetDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count-based presence of DefinitionValue.
                return get_store().count_elements(DEFINITIONVALUE$2) != 0;
            }
        }
        
        /**
         * Sets the "DefinitionValue" element
         */
        public void setDefinitionValue(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 definitionValue)
        {
            // Copies the given quantity into the first DefinitionValue, creating it if needed.
            generatedSetterHelperImpl(definitionValue, DEFINITIONVALUE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "DefinitionValue" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 addNewDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070 target = null;
                // Appends an empty DefinitionValue each call.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType070)get_store().add_element_user(DEFINITIONVALUE$2);
                return target;
            }
        }
        
        /**
         * Unsets the "DefinitionValue" element
         */
        public void unsetDefinitionValue()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DefinitionValue; the header text stays.
                get_store().remove_element(DEFINITIONVALUE$2, 0);
            }
        }
        /**
         * An XML DefinitionHeaderText(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType$DefinitionDetails$DefinitionHeaderText.
         */
        public static class DefinitionHeaderTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType.DefinitionDetails.DefinitionHeaderText
        {
            /**
             * Fixed serialization version for the header text holder.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Passes true, unlike the plain string holders above, so the base class treats this as
             * a type with simple content that can also carry attributes, which the DefinitionCode
             * accessors below need.
             */
            public DefinitionHeaderTextImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType, true);
            }
            
            /**
             * Subtypes can pass their own content flag here.
             */
            protected DefinitionHeaderTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * Attribute name with an empty namespace, so DefinitionCode is unqualified on the
             * element.
             */
            private static final javax.xml.namespace.QName DEFINITIONCODE$0 = 
                new javax.xml.namespace.QName("", "DefinitionCode");
            
            
            /**
             * Gets the "DefinitionCode" attribute
             */
            public java.lang.String getDefinitionCode()
            {
                // Attribute accessors take the same lock and orphan check as the element
                // accessors.
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes have no index: find_attribute_user returns the single
                    // DefinitionCode attribute or null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFINITIONCODE$0);
                    if (target == null)
                    {
                      // Null means the attribute is absent; an attribute that exists with an empty
                      // value yields an empty string below.
                      return null;
                    }
                    // Text of the attribute as stored.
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
                    // GenericTokenType120 holder for the attribute, or null when absent.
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
                    // Tested with a null check instead of a count, since an element carries each
                    // attribute at most once.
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
                    // Find-or-create for the attribute, so repeated calls overwrite one value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DEFINITIONCODE$0);
                    if (target == null)
                    {
                      // Created only when missing; attribute order does not matter, so no position
                      // needs choosing.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DEFINITIONCODE$0);
                    }
                    // Written as given; token rules from GenericTokenType120 apply only when
                    // validated.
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
                    // Same find-or-create as setDefinitionCode, for a typed holder.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120)get_store().find_attribute_user(DEFINITIONCODE$0);
                    if (target == null)
                    {
                      target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType120)get_store().add_attribute_user(DEFINITIONCODE$0);
                    }
                    // The holder's value is copied onto the attribute.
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
                    // Removes DefinitionCode; afterwards isSetDefinitionCode is false and
                    // getDefinitionCode returns null.
                    get_store().remove_attribute(DEFINITIONCODE$0);
                }
            }
        }
    }
}
