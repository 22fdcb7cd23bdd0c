/*
 * XML Type:  ExchangeRate1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML ExchangeRate1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class ExchangeRate1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1
{
    /**
     * Held constant so that serialized forms of this complex type stay readable; changing it
     * breaks deserialization of earlier streams.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type lets the XMLBeans complex-content base resolve which child elements this
     * object may hold and which Java types they map to.
     */
    public ExchangeRate1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every UnitCcy accessor finds its child through this qualified name, and the namespace and
     * local name must match the schema exactly; otherwise each lookup misses, getters return null
     * and isSetUnitCcy reports false.
     */
    private static final javax.xml.namespace.QName UNITCCY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "UnitCcy");
    /**
     * The six XchgRate accessors below all use this name, and it must match the schema exactly in
     * the same way.
     */
    private static final javax.xml.namespace.QName XCHGRATE$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "XchgRate");
    /**
     * RateTp is read and written as a schema enumeration rather than as free text, through
     * ExchangeRateType1Code.
     */
    private static final javax.xml.namespace.QName RATETP$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "RateTp");
    /**
     * CtrctId is handled as a string, and its xml accessors type it as Max35Text.
     */
    private static final javax.xml.namespace.QName CTRCTID$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CtrctId");
    
    
    /**
     * Gets the "UnitCcy" element
     */
    public java.lang.String getUnitCcy()
    {
        // Every accessor locks the monitor shared by the whole document, so a read or a setter's
        // find-then-add sequence cannot interleave with changes made by another thread.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails at once instead of reading a removed node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first UnitCcy child; when there is none the store returns null
            // rather than throwing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITCCY$0, 0);
            if (target == null)
            {
                // An absent element is reported as null, so callers can tell "not set" apart from
                // an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UnitCcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyCode xgetUnitCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyCode target = null;
            // Returns the live typed element rather than a copy, so setting a value on the result
            // changes the document; it is null when UnitCcy is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyCode)get_store().find_element_user(UNITCCY$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "UnitCcy" element
     */
    public boolean isSetUnitCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports the element as present, so a document holding duplicate
            // UnitCcy children still answers true.
            return get_store().count_elements(UNITCCY$0) != 0;
        }
    }
    
    /**
     * Sets the "UnitCcy" element
     */
    public void setUnitCcy(java.lang.String unitCcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITCCY$0, 0);
            // Find-or-add keeps a single element: the first setUnitCcy call adds UnitCcy and a
            // second call finds it at index 0 and replaces its text, so the count stays 1.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNITCCY$0);
            }
            target.setStringValue(unitCcy);
        }
    }
    
    /**
     * Sets (as xml) the "UnitCcy" element
     */
    public void xsetUnitCcy(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyCode unitCcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyCode)get_store().find_element_user(UNITCCY$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyCode)get_store().add_element_user(UNITCCY$0);
            }
            // set copies the argument's value into the stored element, so the stored value does
            // not follow later changes to the argument.
            target.set(unitCcy);
        }
    }
    
    /**
     * Unsets the "UnitCcy" element
     */
    public void unsetUnitCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first UnitCcy occurrence is removed; with a single element, getUnitCcy then
            // returns null.
            get_store().remove_element(UNITCCY$0, 0);
        }
    }
    
    /**
     * Gets the "XchgRate" element
     */
    public java.math.BigDecimal getXchgRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XCHGRATE$2, 0);
            if (target == null)
            {
                // A missing rate comes back as null rather than zero, so an unset XchgRate is
                // never mistaken for a rate of 0.
                return null;
            }
            // The element text is converted to a BigDecimal, which avoids the rounding a double
            // would bring.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "XchgRate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate xgetXchgRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate target = null;
            // The stored element is returned typed as BaseOneRate and live, so changes made
            // through it write straight into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate)get_store().find_element_user(XCHGRATE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "XchgRate" element
     */
    public boolean isSetXchgRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This reads only the child count and never converts the element text to a number.
            return get_store().count_elements(XCHGRATE$2) != 0;
        }
    }
    
    /**
     * Sets the "XchgRate" element
     */
    public void setXchgRate(java.math.BigDecimal xchgRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XCHGRATE$2, 0);
            // When no XchgRate exists a new one is added; otherwise the first one is overwritten,
            // so repeated calls never append extra rates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XCHGRATE$2);
            }
            target.setBigDecimalValue(xchgRate);
        }
    }
    
    /**
     * Sets (as xml) the "XchgRate" element
     */
    public void xsetXchgRate(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate xchgRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate)get_store().find_element_user(XCHGRATE$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BaseOneRate)get_store().add_element_user(XCHGRATE$2);
            }
            // The value of the given BaseOneRate is copied in, and the argument object itself is
            // not attached to the document.
            target.set(xchgRate);
        }
    }
    
    /**
     * Unsets the "XchgRate" element
     */
    public void unsetXchgRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first XchgRate occurrence only.
            get_store().remove_element(XCHGRATE$2, 0);
        }
    }
    
    /**
     * Gets the "RateTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code.Enum getRateTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATETP$4, 0);
            if (target == null)
            {
                // A missing RateTp yields null, not some default enumeration constant.
                return null;
            }
            // getEnumValue returns the library's string-enumeration base object, and the cast
            // narrows it to the generated Enum; the cast holds because the stored element has the
            // type ExchangeRateType1Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "RateTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code xgetRateTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code)get_store().find_element_user(RATETP$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "RateTp" element
     */
    public boolean isSetRateTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RATETP$4) != 0;
        }
    }
    
    /**
     * Sets the "RateTp" element
     */
    public void setRateTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code.Enum rateTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RATETP$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RATETP$4);
            }
            // The enumeration's string form is what gets written as the element text.
            target.setEnumValue(rateTp);
        }
    }
    
    /**
     * Sets (as xml) the "RateTp" element
     */
    public void xsetRateTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code rateTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code)get_store().find_element_user(RATETP$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code)get_store().add_element_user(RATETP$4);
            }
            // The value of the given code object is copied into the stored element.
            target.set(rateTp);
        }
    }
    
    /**
     * Unsets the "RateTp" element
     */
    public void unsetRateTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first RateTp occurrence, after which getRateTp returns null.
            get_store().remove_element(RATETP$4, 0);
        }
    }
    
    /**
     * Gets the "CtrctId" element
     */
    public java.lang.String getCtrctId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRCTID$6, 0);
            if (target == null)
            {
                // An absent CtrctId is reported as null, not as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtrctId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetCtrctId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // The element is returned live as Max35Text, or null when CtrctId is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(CTRCTID$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "CtrctId" element
     */
    public boolean isSetCtrctId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by the count alone, so an empty CtrctId element still counts as
            // set.
            return get_store().count_elements(CTRCTID$6) != 0;
        }
    }
    
    /**
     * Sets the "CtrctId" element
     */
    public void setCtrctId(java.lang.String ctrctId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRCTID$6, 0);
            if (target == null)
            {
                // A new element is created only when none exists, so later calls overwrite the
                // first CtrctId.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRCTID$6);
            }
            target.setStringValue(ctrctId);
        }
    }
    
    /**
     * Sets (as xml) the "CtrctId" element
     */
    public void xsetCtrctId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text ctrctId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(CTRCTID$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(CTRCTID$6);
            }
            // The argument's value is copied into the stored element, and the argument stays
            // detached from the document.
            target.set(ctrctId);
        }
    }
    
    /**
     * Unsets the "CtrctId" element
     */
    public void unsetCtrctId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first CtrctId occurrence only.
            get_store().remove_element(CTRCTID$6, 0);
        }
    }
}
