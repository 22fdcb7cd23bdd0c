/*
 * XML Type:  CurrencyAndAmountRange2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CurrencyAndAmountRange2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML CurrencyAndAmountRange2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class CurrencyAndAmountRange2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CurrencyAndAmountRange2
{
    private static final long serialVersionUID = 1L;
    
    public CurrencyAndAmountRange2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the Amt, CdtDbtInd and Ccy children; each accessor family matches its own
     * name only, so the three children are read and written independently.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtDbtInd");
    private static final javax.xml.namespace.QName CCY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Ccy");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ImpliedCurrencyAmountRangeChoice getAmt()
    {
        // Locks the store's monitor for the read and throws through check_orphaned if this object
        // has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ImpliedCurrencyAmountRangeChoice target = null;
            // Returns the first Amt child, or null when there is none; no empty Amt is created on
            // read.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ImpliedCurrencyAmountRangeChoice)get_store().find_element_user(AMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ImpliedCurrencyAmountRangeChoice amt)
    {
        // The helper locks, reuses the Amt at index 0 or adds one if missing, and sets it from the
        // argument. Only this setter and addNewAmt touch Amt here, so once present Amt can be
        // replaced but not removed through this class.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ImpliedCurrencyAmountRangeChoice addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ImpliedCurrencyAmountRangeChoice target = null;
            // Appends a new empty Amt on every call; a second call without replacing the first
            // leaves two, and getAmt sees only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ImpliedCurrencyAmountRangeChoice)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first CdtDbtInd child; absence gives null, not a default indicator.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's stored text to its CreditDebitCode enumeration
            // entry, and the cast narrows it to CreditDebitCode.Enum.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            // Returns the live typed CdtDbtInd element, so changes to it show in this document;
            // null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "CdtDbtInd" element
     */
    public boolean isSetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts CdtDbtInd children: zero gives false, one or more gives true.
            return get_store().count_elements(CDTDBTIND$2) != 0;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps CdtDbtInd single: the first call appends the element, later
            // calls reuse it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$2);
            }
            // Writes the enumeration's text into the found or new element, replacing whatever
            // indicator was there.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            // Typed variant of setCdtDbtInd using the same find-or-add step, then set with a whole
            // CreditDebitCode value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$2);
            }
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    public void unsetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CdtDbtInd; Amt and Ccy stay as they are.
            get_store().remove_element(CDTDBTIND$2, 0);
        }
    }
    
    /**
     * Gets the "Ccy" element
     */
    public java.lang.String getCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Ccy is read as plain text; null means no Ccy child exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Ccy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode xgetCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode target = null;
            // Returns the live ActiveOrHistoricCurrencyCode element for Ccy, or null when it is
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(CCY$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Ccy" element
     */
    public void setCcy(java.lang.String ccy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Ccy or appends one. Only setCcy and xsetCcy write Ccy in this
            // class, with no isSet or unset for it, so once added Ccy stays and can only be
            // overwritten.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CCY$4);
            }
            // Stores the given text as the currency code, replacing the previous value.
            target.setStringValue(ccy);
        }
    }
    
    /**
     * Sets (as xml) the "Ccy" element
     */
    public void xsetCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode ccy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode target = null;
            // Same find-or-add path as setCcy, but the typed currency code value is applied with
            // set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode)get_store().add_element_user(CCY$4);
            }
            target.set(ccy);
        }
    }
}
