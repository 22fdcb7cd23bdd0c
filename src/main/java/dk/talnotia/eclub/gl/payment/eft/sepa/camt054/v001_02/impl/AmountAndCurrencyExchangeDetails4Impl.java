/*
 * XML Type:  AmountAndCurrencyExchangeDetails4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchangeDetails4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML AmountAndCurrencyExchangeDetails4(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class AmountAndCurrencyExchangeDetails4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AmountAndCurrencyExchangeDetails4
{
    private static final long serialVersionUID = 1L;
    
    public AmountAndCurrencyExchangeDetails4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the Tp, Amt and CcyXchg children that every accessor below searches for in the
     * store.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Tp");
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Amt");
    private static final javax.xml.namespace.QName CCYXCHG$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "CcyXchg");
    
    
    /**
     * Gets the "Tp" element
     */
    public java.lang.String getTp()
    {
        // Monitor held so the find and the read form one step.
        synchronized (monitor())
        {
            // Rejects use of an object that has been removed from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Asks for the first Tp; the store gives null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            // Plain text of the element, with no typed conversion.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text xgetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            // Typed, live Max35Text for Tp, or null when absent; edits made through it go into the
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(TP$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(java.lang.String tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first Tp so the value overwrites it rather than adding a sibling.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                // Created only when absent, so setTp always writes somewhere.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TP$0);
            }
            // Stores tp as the element's text.
            target.setStringValue(tp);
        }
    }
    
    /**
     * Sets (as xml) the "Tp" element
     */
    public void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            // Same find-or-create steps as setTp, with Max35Text as the typed target.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().add_element_user(TP$0);
            }
            // Copies the contents of tp into the stored element; tp itself stays detached.
            target.set(tp);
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
            // Live first Amt, or null when the document has none.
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
        // Reuses or creates the Amt at index 0 and replaces its contents with a copy of amt; like
        // the Details3 type, this class has no unset for Amt.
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
            // Appends an empty Amt unconditionally; with two present, getAmt still reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Gets the "CcyXchg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5 getCcyXchg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5 target = null;
            // Live first CcyXchg child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5)get_store().find_element_user(CCYXCHG$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CcyXchg" element
     */
    public boolean isSetCcyXchg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test: any count above zero gives true.
            return get_store().count_elements(CCYXCHG$4) != 0;
        }
    }
    
    /**
     * Sets the "CcyXchg" element
     */
    public void setCcyXchg(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5 ccyXchg)
    {
        // Singleton write to index 0, creating the element when it is missing.
        generatedSetterHelperImpl(ccyXchg, CCYXCHG$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CcyXchg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5 addNewCcyXchg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5 target = null;
            // Adds a fresh empty CcyXchg each time and returns it to be filled in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5)get_store().add_element_user(CCYXCHG$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CcyXchg" element
     */
    public void unsetCcyXchg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CcyXchg; a later duplicate would become the one the getter
            // returns.
            get_store().remove_element(CCYXCHG$4, 0);
        }
    }
}
