/*
 * XML Type:  ChargesInformation6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML ChargesInformation6(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class ChargesInformation6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargesInformation6
{
    /**
     * Fixed serialization version for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    public ChargesInformation6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Only binds the object to its schema type; none of the eight children exist until a
        // setter or addNew method creates them, so all getters start out returning null.
        super(sType);
    }
    
    /**
     * Names of the eight children, all in the camt.054.001.02 namespace; each group of accessors
     * below uses only its own name, so a wrong name breaks just that group.
     */
    private static final javax.xml.namespace.QName TTLCHRGSANDTAXAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "TtlChrgsAndTaxAmt");
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "CdtDbtInd");
    private static final javax.xml.namespace.QName TP$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Tp");
    private static final javax.xml.namespace.QName RATE$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Rate");
    private static final javax.xml.namespace.QName BR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Br");
    private static final javax.xml.namespace.QName PTY$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Pty");
    private static final javax.xml.namespace.QName TAX$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Tax");
    
    
    /**
     * Gets the "TtlChrgsAndTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getTtlChrgsAndTaxAmt()
    {
        // The monitor is held across find and return so a concurrent edit of the same document
        // cannot change the tree in between.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the first TtlChrgsAndTaxAmt child as the live node, so edits through it
            // change this document; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLCHRGSANDTAXAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlChrgsAndTaxAmt" element
     */
    public boolean isSetTtlChrgsAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more children; check it before unsetTtlChrgsAndTaxAmt, which targets
            // index 0.
            return get_store().count_elements(TTLCHRGSANDTAXAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "TtlChrgsAndTaxAmt" element
     */
    public void setTtlChrgsAndTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount ttlChrgsAndTaxAmt)
    {
        // Overwrites the first TtlChrgsAndTaxAmt child or creates it when missing, so repeated
        // calls keep a single element.
        generatedSetterHelperImpl(ttlChrgsAndTaxAmt, TTLCHRGSANDTAXAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlChrgsAndTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewTtlChrgsAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends unconditionally; when one already exists a second follows it and the getter
            // keeps returning the first, so use this only when isSetTtlChrgsAndTaxAmt is false.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLCHRGSANDTAXAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlChrgsAndTaxAmt" element
     */
    public void unsetTtlChrgsAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first matching child only, the same one the getter returns.
            get_store().remove_element(TTLCHRGSANDTAXAMT$0, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Amt has no isSet or unset method, so this null return is the only way to detect that
            // it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Replace-or-create at index 0, so Amt stays single however often this runs.
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Always appends a fresh empty amount after any existing Amt; fill it through the
            // returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a plain SimpleValue so the enum constant can be extracted without the
            // generated CreditDebitCode type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                return null;
            }
            // Narrows the library's string enumeration base to CreditDebitCode.Enum, the declared
            // type of this element.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode target = null;
            // Returns the typed CreditDebitCode holder, or null, for callers that need the XML
            // value rather than the enum constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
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
            // Counts every CdtDbtInd child; any nonzero count reads as set.
            return get_store().count_elements(CDTDBTIND$4) != 0;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append keeps CdtDbtInd single: the first child is reused and a new one is
            // added only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$4);
            }
            // Writes the constant into the element that was found or just appended.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode target = null;
            // Same find-or-append path as setCdtDbtInd, with content taken from another
            // CreditDebitCode holder through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$4);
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
            // Removes the first CdtDbtInd child; any later duplicates stay in the tree.
            get_store().remove_element(CDTDBTIND$4, 0);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType2Choice getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType2Choice target = null;
            // The Tp child is a ChargeType2Choice node; the live child is returned, so setting Cd
            // or Prtry on it edits this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType2Choice)get_store().find_element_user(TP$6, 0);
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
            // True for one or more Tp children.
            return get_store().count_elements(TP$6) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType2Choice tp)
    {
        // Overwrites the first Tp child or creates one; the choice object passed in supplies the
        // whole content of Tp.
        generatedSetterHelperImpl(tp, TP$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType2Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType2Choice target = null;
            // Appends an empty Tp even if one exists; call it only when isSetTp is false, then
            // fill one alternative on the result.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType2Choice)get_store().add_element_user(TP$6);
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
            // Removes the first Tp child together with whatever alternative it holds.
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
            // Index 0 reads the first Rate child, or yields null when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$8, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element text into a BigDecimal.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate xgetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate target = null;
            // Returns the typed PercentageRate holder, or null, without converting it to a number.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate)get_store().find_element_user(RATE$8, 0);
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
            // Any count above zero reads as set, duplicates included.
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
            // Reuses the first Rate child or appends one, so the decimal is written into a single
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RATE$8);
            }
            target.setBigDecimalValue(rate);
        }
    }
    
    /**
     * Sets (as xml) the "Rate" element
     */
    public void xsetRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate target = null;
            // Same find-or-append rule as setRate, with content coming from another PercentageRate
            // holder through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate)get_store().find_element_user(RATE$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.PercentageRate)get_store().add_element_user(RATE$8);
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
            // Removes the first Rate child only.
            get_store().remove_element(RATE$8, 0);
        }
    }
    
    /**
     * Gets the "Br" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code.Enum getBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a SimpleValue so the bearer code can be pulled out as an enum constant; null
            // when Br is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BR$10, 0);
            if (target == null)
            {
                return null;
            }
            // Narrows the library's enumeration base to ChargeBearerType1Code.Enum, the declared
            // type of Br.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Br" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code xgetBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code target = null;
            // Returns the typed ChargeBearerType1Code holder, or null, rather than the enum
            // constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code)get_store().find_element_user(BR$10, 0);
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
            // True for one or more Br children.
            return get_store().count_elements(BR$10) != 0;
        }
    }
    
    /**
     * Sets the "Br" element
     */
    public void setBr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code.Enum br)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append keeps Br single before the constant is written into it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BR$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BR$10);
            }
            target.setEnumValue(br);
        }
    }
    
    /**
     * Sets (as xml) the "Br" element
     */
    public void xsetBr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code br)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code target = null;
            // Same find-or-append path as setBr, with content taken from another
            // ChargeBearerType1Code holder.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code)get_store().find_element_user(BR$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeBearerType1Code)get_store().add_element_user(BR$10);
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
            // Removes the first Br child only.
            get_store().remove_element(BR$10, 0);
        }
    }
    
    /**
     * Gets the "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BranchAndFinancialInstitutionIdentification4 getPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the live Pty child, so edits through it change this document; null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(PTY$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Pty" element
     */
    public boolean isSetPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Pty children.
            return get_store().count_elements(PTY$12) != 0;
        }
    }
    
    /**
     * Sets the "Pty" element
     */
    public void setPty(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BranchAndFinancialInstitutionIdentification4 pty)
    {
        // Overwrites the first Pty child or creates it when missing.
        generatedSetterHelperImpl(pty, PTY$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BranchAndFinancialInstitutionIdentification4 addNewPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends an empty Pty without checking for an existing one; use it only when isSetPty
            // is false.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(PTY$12);
            return target;
        }
    }
    
    /**
     * Unsets the "Pty" element
     */
    public void unsetPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Pty child with all of its content.
            get_store().remove_element(PTY$12, 0);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxCharges2 getTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxCharges2 target = null;
            // Returns the live Tax child, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxCharges2)get_store().find_element_user(TAX$14, 0);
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
            // True for one or more Tax children.
            return get_store().count_elements(TAX$14) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxCharges2 tax)
    {
        // Singleton mode: replace the first Tax child, or create it when absent.
        generatedSetterHelperImpl(tax, TAX$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxCharges2 addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxCharges2 target = null;
            // Appends an empty Tax even if one exists; the getter still returns the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TaxCharges2)get_store().add_element_user(TAX$14);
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
            // Removes the first Tax child, the one getTax returns.
            get_store().remove_element(TAX$14, 0);
        }
    }
}
