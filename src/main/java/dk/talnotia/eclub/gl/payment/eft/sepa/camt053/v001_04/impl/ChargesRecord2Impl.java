/*
 * XML Type:  ChargesRecord2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ChargesRecord2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class ChargesRecord2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargesRecord2
{
    /**
     * Fixed serialization version for this class; changing it would make instances serialized
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the new instance to the given schema type through the superclass constructor.
     */
    public ChargesRecord2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names for each child element handled below; every accessor locates its element by
     * this name, so a wrong namespace would leave the getters returning null or false.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "CdtDbtInd");
    private static final javax.xml.namespace.QName CHRGINCLIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "ChrgInclInd");
    private static final javax.xml.namespace.QName TP$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Tp");
    private static final javax.xml.namespace.QName RATE$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Rate");
    private static final javax.xml.namespace.QName BR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Br");
    private static final javax.xml.namespace.QName AGT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Agt");
    private static final javax.xml.namespace.QName TAX$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Tax");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        // Locks the document-wide monitor and checks that this record is still attached before
        // reading, as every synchronized accessor in this class does.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the first Amt child, or null when the record has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$0, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Copies amt's content into the Amt element at index 0, creating that element first if it
        // is absent, so the caller's object is not stored itself.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends a new empty Amt even if one exists; a second Amt would then be present while
            // getAmt keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the element as a generic simple value and converts its text to the enumeration
            // constant; an absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode target = null;
            // Returns the typed XML object itself, or null when absent, so callers can inspect or
            // validate the raw value instead of the converted constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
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
            // True when at least one CdtDbtInd child exists.
            return get_store().count_elements(CDTDBTIND$2) != 0;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            // Reuses the first CdtDbtInd element when present and appends one only when absent, so
            // repeated calls update in place instead of creating duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$2);
            }
            // Writes the enumeration constant as the element's text value.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode target = null;
            // Same find-or-add step as setCdtDbtInd, but the value is copied from another XML
            // object with set rather than from an enumeration constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CreditDebitCode)get_store().add_element_user(CDTDBTIND$2);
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
            // Removes the occurrence at index 0; getCdtDbtInd then returns null.
            get_store().remove_element(CDTDBTIND$2, 0);
        }
    }
    
    /**
     * Gets the "ChrgInclInd" element
     */
    public boolean getChrgInclInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGINCLIND$4, 0);
            // An absent element reads as false, the same as an explicit false, so isSetChrgInclInd
            // is the only way to tell the two apart.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChrgInclInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator xgetChrgInclInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator target = null;
            // Unlike getChrgInclInd, this returns null when the element is absent, which also
            // distinguishes missing from false.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator)get_store().find_element_user(CHRGINCLIND$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ChrgInclInd" element
     */
    public boolean isSetChrgInclInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ChrgInclInd child exists, whatever its value.
            return get_store().count_elements(CHRGINCLIND$4) != 0;
        }
    }
    
    /**
     * Sets the "ChrgInclInd" element
     */
    public void setChrgInclInd(boolean chrgInclInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGINCLIND$4, 0);
            // Reuses an existing ChrgInclInd element or appends one, so a later call overwrites
            // the value instead of adding a second element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHRGINCLIND$4);
            }
            // Stores the primitive as the element's boolean text.
            target.setBooleanValue(chrgInclInd);
        }
    }
    
    /**
     * Sets (as xml) the "ChrgInclInd" element
     */
    public void xsetChrgInclInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator chrgInclInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator)get_store().find_element_user(CHRGINCLIND$4, 0);
            // Find-or-add as in setChrgInclInd, then copies the whole XML value from the argument.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeIncludedIndicator)get_store().add_element_user(CHRGINCLIND$4);
            }
            target.set(chrgInclInd);
        }
    }
    
    /**
     * Unsets the "ChrgInclInd" element
     */
    public void unsetChrgInclInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getChrgInclInd returns false and isSetChrgInclInd returns false.
            get_store().remove_element(CHRGINCLIND$4, 0);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice target = null;
            // Returns the first Tp child, or null when the record has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice)get_store().find_element_user(TP$6, 0);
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
            // True when at least one Tp child exists.
            return get_store().count_elements(TP$6) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice tp)
    {
        // Copies tp's content into the element at index 0, adding the element first if needed.
        generatedSetterHelperImpl(tp, TP$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice target = null;
            // Appends a new empty Tp, even when one is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeType3Choice)get_store().add_element_user(TP$6);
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
            // Removes the Tp occurrence at index 0.
            get_store().remove_element(TP$6, 0);
        }
    }
    
    /**
     * Gets the "Rate" element
     */
    public java.math.BigDecimal getRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$8, 0);
            // An absent Rate gives null, so unlike the boolean indicator a missing rate is
            // distinguishable from a zero rate.
            if (target == null)
            {
                return null;
            }
            // Parses the element's text into a BigDecimal, keeping its full decimal precision.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate xgetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate target = null;
            // Returns the typed XML object for Rate, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate)get_store().find_element_user(RATE$8, 0);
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
            // True when at least one Rate child exists.
            return get_store().count_elements(RATE$8) != 0;
        }
    }
    
    /**
     * Sets the "Rate" element
     */
    public void setRate(java.math.BigDecimal rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$8, 0);
            // Reuses an existing Rate element or appends one, so calling setRate twice leaves one
            // element holding the second value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RATE$8);
            }
            // Writes the decimal as the element's text.
            target.setBigDecimalValue(rate);
        }
    }
    
    /**
     * Sets (as xml) the "Rate" element
     */
    public void xsetRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate)get_store().find_element_user(RATE$8, 0);
            // Find-or-add as in setRate, then copies the XML value from the argument.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PercentageRate)get_store().add_element_user(RATE$8);
            }
            target.set(rate);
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
            // Removes the Rate occurrence at index 0; getRate then returns null.
            get_store().remove_element(RATE$8, 0);
        }
    }
    
    /**
     * Gets the "Br" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code.Enum getBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BR$10, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the Br element's text to the enumeration constant; an absent element
            // returned null just above.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Br" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code xgetBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code target = null;
            // Returns the typed XML object for Br, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code)get_store().find_element_user(BR$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "Br" element
     */
    public boolean isSetBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Br child exists.
            return get_store().count_elements(BR$10) != 0;
        }
    }
    
    /**
     * Sets the "Br" element
     */
    public void setBr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code.Enum br)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BR$10, 0);
            // Reuses an existing Br element or appends one before writing, so no duplicate is
            // created.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BR$10);
            }
            // Writes the enumeration constant as the element's text.
            target.setEnumValue(br);
        }
    }
    
    /**
     * Sets (as xml) the "Br" element
     */
    public void xsetBr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code br)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code)get_store().find_element_user(BR$10, 0);
            // Find-or-add as in setBr, then copies the XML value from the argument.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ChargeBearerType1Code)get_store().add_element_user(BR$10);
            }
            target.set(br);
        }
    }
    
    /**
     * Unsets the "Br" element
     */
    public void unsetBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Br occurrence at index 0.
            get_store().remove_element(BR$10, 0);
        }
    }
    
    /**
     * Gets the "Agt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 getAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Returns the first Agt child, or null when the record has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(AGT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Agt" element
     */
    public boolean isSetAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Agt child exists.
            return get_store().count_elements(AGT$12) != 0;
        }
    }
    
    /**
     * Sets the "Agt" element
     */
    public void setAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 agt)
    {
        // Copies agt's content into the element at index 0, adding it first if absent.
        generatedSetterHelperImpl(agt, AGT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Agt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 addNewAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Appends a new empty Agt, even when one is already present; getAgt keeps returning
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(AGT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "Agt" element
     */
    public void unsetAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Agt occurrence at index 0.
            get_store().remove_element(AGT$12, 0);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 getTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 target = null;
            // Returns the first Tax child, or null when the record has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2)get_store().find_element_user(TAX$14, 0);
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
            // True when at least one Tax child exists.
            return get_store().count_elements(TAX$14) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 tax)
    {
        // Copies tax's content into the element at index 0, adding it first if absent.
        generatedSetterHelperImpl(tax, TAX$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2 target = null;
            // Appends a new empty Tax, even when one is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TaxCharges2)get_store().add_element_user(TAX$14);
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
            // Removes the Tax occurrence at index 0.
            get_store().remove_element(TAX$14, 0);
        }
    }
}
