/*
 * XML Type:  CashBalanceAvailability2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML CashBalanceAvailability2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class CashBalanceAvailability2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailability2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system with the schema type this instance represents; the
     * superclass keeps it and owns the store through which every accessor below reads and writes
     * child elements.
     */
    public CashBalanceAvailability2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used as keys into the store; the namespace URI must match the document
     * exactly, or lookups miss existing children and adds create elements under a different name.
     */
    private static final javax.xml.namespace.QName DT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Dt");
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CdtDbtInd");
    
    
    /**
     * Gets the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailabilityDate1 getDt()
    {
        // Every store access holds the document's shared monitor, so reads and writes from several
        // threads on the same document do not interleave.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so a stale reference fails
            // instead of working on detached data.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailabilityDate1 target = null;
            // Index 0 takes the first "Dt" child; the store yields null when there is none, and
            // callers get that null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailabilityDate1)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                return null;
            }
            // The object returned is the live child, not a copy, so changing it changes this
            // document.
            return target;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailabilityDate1 dt)
    {
        // The helper takes the first "Dt" child, appends one if none exists, and copies the
        // argument's content into it; the argument itself is not attached, so later edits to it do
        // not show here.
        generatedSetterHelperImpl(dt, DT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailabilityDate1 addNewDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailabilityDate1 target = null;
            // add_element_user always creates another child, even when "Dt" is already present, so
            // calling this twice leaves two "Dt" elements; use setDt to replace the existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashBalanceAvailabilityDate1)get_store().add_element_user(DT$0);
            return target;
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Same lookup as getDt, keyed by AMT$2; null means no "Amt" child is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount amt)
    {
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Like addNewDt, this appends unconditionally and returns the new empty child for the
            // caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to its enumeration constant, and the cast narrows
            // it to the CreditDebitCode.Enum type this interface returns.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            // Returns the typed XML object rather than the mapped constant, so callers can inspect
            // the raw value; null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first child or appending one when absent means repeated calls overwrite
            // a single element instead of adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$4);
            }
            // Stores the constant's string form as the element text.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().add_element_user(CDTDBTIND$4);
            }
            // set copies the given object's value into the child found or created above; the
            // argument is not attached to this document.
            target.set(cdtDbtInd);
        }
    }
}
