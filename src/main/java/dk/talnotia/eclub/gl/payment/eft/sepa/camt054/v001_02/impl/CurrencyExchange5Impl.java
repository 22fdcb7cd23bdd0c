/*
 * XML Type:  CurrencyExchange5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML CurrencyExchange5(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class CurrencyExchange5Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CurrencyExchange5
{
    /**
     * Fixed serialization version, so a serialized bean does not rely on a UID computed from the
     * class layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the resolved schema type and hands it to the base class, which binds the bean to
     * its element content in the store.
     */
    public CurrencyExchange5Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the SrcCcy child; SrcCcy and XchgRate are the two elements this class
     * gives no isSet or unset method.
     */
    private static final javax.xml.namespace.QName SRCCCY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "SrcCcy");
    /**
     * Qualified name of the TrgtCcy child, used for its lookup, count, add and remove.
     */
    private static final javax.xml.namespace.QName TRGTCCY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "TrgtCcy");
    /**
     * Qualified name of the UnitCcy child, used the same way as the other currency names.
     */
    private static final javax.xml.namespace.QName UNITCCY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "UnitCcy");
    /**
     * Qualified name of the XchgRate child, whose value is handled as a BigDecimal.
     */
    private static final javax.xml.namespace.QName XCHGRATE$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "XchgRate");
    /**
     * Qualified name of the CtrctId child, a Max35Text value.
     */
    private static final javax.xml.namespace.QName CTRCTID$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "CtrctId");
    /**
     * Qualified name of the QtnDt child, an ISODateTime value handled as a Calendar.
     */
    private static final javax.xml.namespace.QName QTNDT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "QtnDt");
    
    
    /**
     * Gets the "SrcCcy" element
     */
    public java.lang.String getSrcCcy()
    {
        // Locks on the monitor of the whole store, so this read cannot interleave with writes made
        // through any other bean over the same document.
        synchronized (monitor())
        {
            // Stops here if this bean has been detached from its document, before the store is
            // read.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first SrcCcy child; without an isSet method, the null result
            // below is how absence is detected.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SRCCCY$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the code text as stored, with no validation against the currency code type.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SrcCcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode xgetSrcCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode target = null;
            // Returns the live typed node, or null when absent; changes made through it go
            // straight into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(SRCCCY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "SrcCcy" element
     */
    public void setSrcCcy(java.lang.String srcCcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first call adds SrcCcy and later calls overwrite that same child, so one setter
            // call never produces a second SrcCcy element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SRCCCY$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SRCCCY$0);
            }
            // Writes the string as given; checking it against the code type is left to schema
            // validation of the document.
            target.setStringValue(srcCcy);
        }
    }
    
    /**
     * Sets (as xml) the "SrcCcy" element
     */
    public void xsetSrcCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode srcCcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(SRCCCY$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().add_element_user(SRCCCY$0);
            }
            // Takes the value of the given typed currency node into the existing or newly added
            // SrcCcy element.
            target.set(srcCcy);
        }
    }
    
    /**
     * Gets the "TrgtCcy" element
     */
    public java.lang.String getTrgtCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first TrgtCcy child is looked up; a missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRGTCCY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TrgtCcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode xgetTrgtCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode target = null;
            // Returns the live ActiveOrHistoricCurrencyCode node for TrgtCcy, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(TRGTCCY$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "TrgtCcy" element
     */
    public boolean isSetTrgtCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reads as set; no value is built to answer.
            return get_store().count_elements(TRGTCCY$2) != 0;
        }
    }
    
    /**
     * Sets the "TrgtCcy" element
     */
    public void setTrgtCcy(java.lang.String trgtCcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRGTCCY$2, 0);
            // Find-or-create keeps a single TrgtCcy child across repeated calls.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRGTCCY$2);
            }
            target.setStringValue(trgtCcy);
        }
    }
    
    /**
     * Sets (as xml) the "TrgtCcy" element
     */
    public void xsetTrgtCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode trgtCcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(TRGTCCY$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().add_element_user(TRGTCCY$2);
            }
            // Takes the value of the given typed node into the TrgtCcy element, creating the
            // element first if needed.
            target.set(trgtCcy);
        }
    }
    
    /**
     * Unsets the "TrgtCcy" element
     */
    public void unsetTrgtCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TrgtCcy child only; SrcCcy, UnitCcy and the rate are left as they
            // are.
            get_store().remove_element(TRGTCCY$2, 0);
        }
    }
    
    /**
     * Gets the "UnitCcy" element
     */
    public java.lang.String getUnitCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first UnitCcy child is looked up; a missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITCCY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UnitCcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode xgetUnitCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode target = null;
            // Returns the live typed node for UnitCcy, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(UNITCCY$4, 0);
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
            // Presence is a count test on UnitCcy; any count above zero reads as set.
            return get_store().count_elements(UNITCCY$4) != 0;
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
            // Creates UnitCcy on first use, so later calls overwrite the same child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNITCCY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNITCCY$4);
            }
            target.setStringValue(unitCcy);
        }
    }
    
    /**
     * Sets (as xml) the "UnitCcy" element
     */
    public void xsetUnitCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode unitCcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(UNITCCY$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ActiveOrHistoricCurrencyCode)get_store().add_element_user(UNITCCY$4);
            }
            // Takes the value of the given typed currency node into the existing or new UnitCcy
            // element.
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
            // Removes the first UnitCcy child; the other currencies and the rate stay in place.
            get_store().remove_element(UNITCCY$4, 0);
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
            // The first XchgRate child is looked up; since there is no isSet method for it, a null
            // result is the only sign that the rate is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XCHGRATE$6, 0);
            if (target == null)
            {
                return null;
            }
            // Parses the stored decimal text into a BigDecimal, so no binary floating-point
            // rounding happens; for example, stored text 1.25 comes back as the BigDecimal 1.25.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "XchgRate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BaseOneRate xgetXchgRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BaseOneRate target = null;
            // Returns the live BaseOneRate node, or null when the rate is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BaseOneRate)get_store().find_element_user(XCHGRATE$6, 0);
            return target;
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
            // Find-or-create keeps one XchgRate child, so setting a new rate replaces the old one
            // instead of adding a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XCHGRATE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XCHGRATE$6);
            }
            // Writes the BigDecimal as decimal text; setting 1.25 stores 1.25, which getXchgRate
            // reads back unchanged.
            target.setBigDecimalValue(xchgRate);
        }
    }
    
    /**
     * Sets (as xml) the "XchgRate" element
     */
    public void xsetXchgRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BaseOneRate xchgRate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BaseOneRate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BaseOneRate)get_store().find_element_user(XCHGRATE$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BaseOneRate)get_store().add_element_user(XCHGRATE$6);
            }
            // Takes the value of the given BaseOneRate node into the existing or newly added
            // XchgRate element.
            target.set(xchgRate);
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
            // The first CtrctId child is looked up; a missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRCTID$8, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the contract identifier text exactly as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtrctId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text xgetCtrctId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            // Returns the live Max35Text node for CtrctId, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(CTRCTID$8, 0);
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
            // Any count above zero reads as set.
            return get_store().count_elements(CTRCTID$8) != 0;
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
            // Creates CtrctId on first use, so repeated calls overwrite one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRCTID$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRCTID$8);
            }
            // Stores the string as given; the Max35Text type's length rule is not checked here.
            target.setStringValue(ctrctId);
        }
    }
    
    /**
     * Sets (as xml) the "CtrctId" element
     */
    public void xsetCtrctId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text ctrctId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(CTRCTID$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().add_element_user(CTRCTID$8);
            }
            // Takes the value of the given Max35Text node into the CtrctId element.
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
            // Removes the first CtrctId child only.
            get_store().remove_element(CTRCTID$8, 0);
        }
    }
    
    /**
     * Gets the "QtnDt" element
     */
    public java.util.Calendar getQtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first QtnDt child is looked up; a missing element gives null rather than a
            // default date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QTNDT$10, 0);
            if (target == null)
            {
                return null;
            }
            // Parses the stored date-time text into a Calendar, which keeps the zone offset when
            // the text has one.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "QtnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime xgetQtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime target = null;
            // Returns the live ISODateTime node for QtnDt, or null when absent; it exposes the
            // text form as well as the parsed value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime)get_store().find_element_user(QTNDT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "QtnDt" element
     */
    public boolean isSetQtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test on QtnDt; any count above zero reads as set.
            return get_store().count_elements(QTNDT$10) != 0;
        }
    }
    
    /**
     * Sets the "QtnDt" element
     */
    public void setQtnDt(java.util.Calendar qtnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single QtnDt child, so setting a new quotation date replaces
            // the old one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QTNDT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QTNDT$10);
            }
            // Formats the Calendar as date-time text in the element.
            target.setCalendarValue(qtnDt);
        }
    }
    
    /**
     * Sets (as xml) the "QtnDt" element
     */
    public void xsetQtnDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime qtnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime)get_store().find_element_user(QTNDT$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ISODateTime)get_store().add_element_user(QTNDT$10);
            }
            // Takes the value of the given ISODateTime node into the existing or newly added QtnDt
            // element.
            target.set(qtnDt);
        }
    }
    
    /**
     * Unsets the "QtnDt" element
     */
    public void unsetQtnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first QtnDt child; the currencies, rate and contract identifier are
            // untouched.
            get_store().remove_element(QTNDT$10, 0);
        }
    }
}
