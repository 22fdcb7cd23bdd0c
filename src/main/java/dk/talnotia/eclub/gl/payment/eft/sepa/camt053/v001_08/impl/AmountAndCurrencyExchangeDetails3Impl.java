/*
 * XML Type:  AmountAndCurrencyExchangeDetails3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchangeDetails3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML AmountAndCurrencyExchangeDetails3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class AmountAndCurrencyExchangeDetails3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchangeDetails3
{
    /**
     * Fixed serial version, so instances written with Java serialization keep the same stream
     * identifier when the class is rebuilt.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is the schema type of this element's content; the superclass uses it to decide which
     * child elements may appear and in what order. Instances are normally obtained through the
     * schema type's factory, which supplies it.
     */
    public AmountAndCurrencyExchangeDetails3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups in the store match namespace and local name together, so an Amt element in any other
     * namespace is never found by these methods.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Amt");
    private static final javax.xml.namespace.QName CCYXCHG$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CcyXchg");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        // monitor() is the lock for the whole backing store, so this read cannot interleave with a
        // setter running on another thread against the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // parent element was removed, so stale data is never read.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Index 0 selects the first Amt child; the store returns null when none exists, and
            // that null is passed straight to the caller.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$0, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // The singleton helper looks up the first Amt child, creates it when absent and then sets
        // it from amt, so repeated calls replace the value rather than add elements.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends without checking for an existing Amt. After two calls the document holds two
            // Amt elements and getAmt still returns the first, so setAmt is the way to replace the
            // value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "CcyXchg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 getCcyXchg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5)get_store().find_element_user(CCYXCHG$2, 0);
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
            // True for one or more CcyXchg children, false for zero. CcyXchg has this check and an
            // unset method here, while Amt has neither.
            return get_store().count_elements(CCYXCHG$2) != 0;
        }
    }
    
    /**
     * Sets the "CcyXchg" element
     */
    public void setCcyXchg(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 ccyXchg)
    {
        generatedSetterHelperImpl(ccyXchg, CCYXCHG$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CcyXchg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 addNewCcyXchg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5)get_store().add_element_user(CCYXCHG$2);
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
            // Removes the first CcyXchg child; nothing in this method checks that one is present,
            // so callers test isSetCcyXchg first.
            get_store().remove_element(CCYXCHG$2, 0);
        }
    }
}
