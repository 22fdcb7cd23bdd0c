/*
 * XML Type:  TransactionDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML TransactionDetailsType(@).
 *
 * This is a complex type.
 */
public class TransactionDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.TransactionDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the schema type it represents; the base class uses that type to
     * resolve the child elements named by the QName constants below.
     */
    public TransactionDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used by every accessor below; the store matches child elements by these
     * QNames, so each getter, setter and unset finds its element only through the matching
     * constant.
     */
    private static final javax.xml.namespace.QName OTHERCURRENCYAMOUNT$0 = 
        new javax.xml.namespace.QName("", "OtherCurrencyAmount");
    private static final javax.xml.namespace.QName EXCHANGERATE$2 = 
        new javax.xml.namespace.QName("", "ExchangeRate");
    private static final javax.xml.namespace.QName EXCHANGEDATE$4 = 
        new javax.xml.namespace.QName("", "ExchangeDate");
    
    
    /**
     * Gets the "OtherCurrencyAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount getOtherCurrencyAmount()
    {
        // Every accessor takes the document-wide monitor, so concurrent access to any node of the
        // same document is serialized, and then calls check_orphaned, which throws if this object
        // has been detached from its document, for example after a parent removed it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Returns the first OtherCurrencyAmount child itself, not a copy, so changes made
            // through the returned Amount edit the document; null means the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().find_element_user(OTHERCURRENCYAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OtherCurrencyAmount" element
     */
    public boolean isSetOtherCurrencyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children rather than reading one, so an element that is present but
            // has empty content still counts as set.
            return get_store().count_elements(OTHERCURRENCYAMOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "OtherCurrencyAmount" element
     */
    public void setOtherCurrencyAmount(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount otherCurrencyAmount)
    {
        // The singleton setter helper copies the given Amount's content into the first
        // OtherCurrencyAmount element, or into a newly added one when none exists, so repeated
        // calls leave a single element.
        generatedSetterHelperImpl(otherCurrencyAmount, OTHERCURRENCYAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OtherCurrencyAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount addNewOtherCurrencyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount target = null;
            // Always appends without looking for an existing element, so calling this while one is
            // present yields two OtherCurrencyAmount children; the getter, setter and unset still
            // act on the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Amount)get_store().add_element_user(OTHERCURRENCYAMOUNT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "OtherCurrencyAmount" element
     */
    public void unsetOtherCurrencyAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child (index 0); an Amount previously returned for
            // it no longer belongs to this document.
            get_store().remove_element(OTHERCURRENCYAMOUNT$0, 0);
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
            // Returns the element's text as stored, with no numeric conversion; null means the
            // element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCHANGERATE$2, 0);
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
            // Typed view of the same child that getExchangeRate reads; when the element is absent
            // the lookup yields null and that is returned unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate)get_store().find_element_user(EXCHANGERATE$2, 0);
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
            return get_store().count_elements(EXCHANGERATE$2) != 0;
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
            // Find-or-create keeps ExchangeRate single: the first call adds the element, later
            // calls overwrite its text in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EXCHANGERATE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EXCHANGERATE$2);
            }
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
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate)get_store().find_element_user(EXCHANGERATE$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.ExchangeRate)get_store().add_element_user(EXCHANGERATE$2);
            }
            // set copies the argument's value into the child owned by this document, so the
            // caller's object is not attached and later edits to it do not show here.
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
            get_store().remove_element(EXCHANGERATE$2, 0);
        }
    }
    
    /**
     * Gets the "ExchangeDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getExchangeDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Same lookup as getOtherCurrencyAmount: the returned Date is the live first child, or
            // null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(EXCHANGEDATE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ExchangeDate" element
     */
    public boolean isSetExchangeDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXCHANGEDATE$4) != 0;
        }
    }
    
    /**
     * Sets the "ExchangeDate" element
     */
    public void setExchangeDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date exchangeDate)
    {
        // Overwrites the content of the first ExchangeDate or adds one when missing, exactly as
        // setOtherCurrencyAmount does.
        generatedSetterHelperImpl(exchangeDate, EXCHANGEDATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExchangeDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewExchangeDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Appends unconditionally, like addNewOtherCurrencyAmount, and returns the new empty
            // element for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(EXCHANGEDATE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ExchangeDate" element
     */
    public void unsetExchangeDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EXCHANGEDATE$4, 0);
        }
    }
}
