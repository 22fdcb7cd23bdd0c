/*
 * XML Type:  InterestRecord2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML InterestRecord2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class InterestRecord2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestRecord2
{
    /**
     * Fixed serialization version; keep it stable so serialized records stay readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Keeps no element data in fields; every child lives in the inherited store reached through
     * get_store(), keyed by the QName constants below.
     */
    public InterestRecord2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names, all in the camt.053.001.08 namespace; store lookups match namespace and
     * local name together, so an Amt in another namespace is invisible to these accessors.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtDbtInd");
    private static final javax.xml.namespace.QName TP$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Tp");
    private static final javax.xml.namespace.QName RATE$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Rate");
    private static final javax.xml.namespace.QName FRTODT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FrToDt");
    private static final javax.xml.namespace.QName RSN$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Rsn");
    /**
     * Tax is the last of seven child names; each accessor below works on exactly one of them.
     */
    private static final javax.xml.namespace.QName TAX$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Tax");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        // Locks the monitor shared by every object in the same document, so this read cannot
        // interleave with writes made through other objects on the same tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Index 0 selects the first Amt child; any further Amt children added by addNewAmt are
            // ignored here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$0, 0);
            // A missing Amt yields null, not an exception, even though this class has no unsetAmt.
            if (target == null)
            {
                return null;
            }
            // The returned object is the live child, so setting its value changes the document
            // directly.
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // The singleton kind targets index 0, the same child getAmt reads; unlike addNewAmt it
        // does not append a second Amt.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        // Takes the same document lock as the getters so the append cannot race a concurrent
        // lookup.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Always appends: if Amt already exists this creates a second one, while getAmt and
            // setAmt keep working on the first. For example, calling addNewAmt twice gives two Amt
            // children and getAmt returns the earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looked up as a SimpleValue so its enumeration value can be read without naming the
            // concrete holder type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored code to its CreditDebitCode.Enum constant; xgetCdtDbtInd returns
            // the XML object instead.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode target = null;
            // No null test is needed: a missing CdtDbtInd casts and returns null as is.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum cdtDbtInd)
    {
        // Holds the lock across both the lookup and the possible add, so two concurrent setters
        // cannot each create a CdtDbtInd.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            // Find-or-create keeps a single CdtDbtInd: the first call adds the child, later calls
            // overwrite it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$2);
            }
            // Replaces the value of whichever child was found or created, so setCdtDbtInd(x) then
            // setCdtDbtInd(y) leaves one element holding y.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            // Same find-or-create as setCdtDbtInd, but the source is another CreditDebitCode
            // object rather than an enum constant.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().add_element_user(CDTDBTIND$2);
            }
            // Assigns the argument's value to the found or newly added child.
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice target = null;
            // Tp has an isSet/unset pair, so a null here simply means it was never added or has
            // been removed.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice)get_store().find_element_user(TP$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Tp child, so two Tp elements made by calling addNewTp twice still read
            // as set, and one unsetTp would leave one behind.
            return get_store().count_elements(TP$4) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice tp)
    {
        // Writes the first Tp child, the same one getTp reads.
        generatedSetterHelperImpl(tp, TP$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice target = null;
            // Appends unconditionally, even when a Tp is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.InterestType1Choice)get_store().add_element_user(TP$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Tp child; isSetTp turns false only if no other Tp remains.
            get_store().remove_element(TP$4, 0);
        }
    }
    
    /**
     * Gets the "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 getRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 target = null;
            // Rate follows the Tp pattern: first child only, null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4)get_store().find_element_user(RATE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Rate" element
     */
    public boolean isSetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any nonzero count of Rate children.
            return get_store().count_elements(RATE$6) != 0;
        }
    }
    
    /**
     * Sets the "Rate" element
     */
    public void setRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 rate)
    {
        // The singleton kind targets index 0, matching getRate and unsetRate.
        generatedSetterHelperImpl(rate, RATE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 addNewRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4 target = null;
            // Appending while a Rate exists leaves two; getRate still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4)get_store().add_element_user(RATE$6);
            return target;
        }
    }
    
    /**
     * Unsets the "Rate" element
     */
    public void unsetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Rate child; any later Rate then sits at index 0 and becomes the
            // one getRate returns.
            get_store().remove_element(RATE$6, 0);
        }
    }
    
    /**
     * Gets the "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 getFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 target = null;
            // Returns the live DateTimePeriod1 child, so edits through it change this record's
            // period directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1)get_store().find_element_user(FRTODT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FrToDt" element
     */
    public boolean isSetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FRTODT$8) != 0;
        }
    }
    
    /**
     * Sets the "FrToDt" element
     */
    public void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 frToDt)
    {
        // Same index-0 singleton write as the other complex setters.
        generatedSetterHelperImpl(frToDt, FRTODT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 addNewFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 target = null;
            // The returned period is empty until the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1)get_store().add_element_user(FRTODT$8);
            return target;
        }
    }
    
    /**
     * Unsets the "FrToDt" element
     */
    public void unsetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FrToDt child only.
            get_store().remove_element(FRTODT$8, 0);
        }
    }
    
    /**
     * Gets the "Rsn" element
     */
    public java.lang.String getRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Rsn holds text, so it is read through SimpleValue rather than a generated class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$10, 0);
            if (target == null)
            {
                return null;
            }
            // A null result means no Rsn child exists.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Live Max35Text child, or null when Rsn is absent; use this when the XML object, not
            // its text, is needed.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(RSN$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "Rsn" element
     */
    public boolean isSetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more Rsn children exist.
            return get_store().count_elements(RSN$10) != 0;
        }
    }
    
    /**
     * Sets the "Rsn" element
     */
    public void setRsn(java.lang.String rsn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: setRsn("a") then setRsn("b") leaves a single Rsn containing b.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RSN$10);
            }
            // Writes the text into whichever child was found or just added.
            target.setStringValue(rsn);
        }
    }
    
    /**
     * Sets (as xml) the "Rsn" element
     */
    public void xsetRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text rsn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Same lookup as setRsn, but the value comes from a Max35Text object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(RSN$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(RSN$10);
            }
            // Assigns the argument's value into the found or new Rsn child.
            target.set(rsn);
        }
    }
    
    /**
     * Unsets the "Rsn" element
     */
    public void unsetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Rsn child only.
            get_store().remove_element(RSN$10, 0);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 getTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 target = null;
            // Live TaxCharges2 child, or null when Tax is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2)get_store().find_element_user(TAX$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tax" element
     */
    public boolean isSetTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any nonzero number of Tax children.
            return get_store().count_elements(TAX$12) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 tax)
    {
        // Index-0 singleton write, so it updates the Tax that getTax returns.
        generatedSetterHelperImpl(tax, TAX$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2 target = null;
            // Always appends; calling it twice gives two Tax children, of which get, set and unset
            // reach only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxCharges2)get_store().add_element_user(TAX$12);
            return target;
        }
    }
    
    /**
     * Unsets the "Tax" element
     */
    public void unsetTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Tax child; a second one, if added, then becomes the one
            // getTax returns.
            get_store().remove_element(TAX$12, 0);
        }
    }
}
