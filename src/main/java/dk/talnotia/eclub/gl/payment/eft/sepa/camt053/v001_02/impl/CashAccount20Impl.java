/*
 * XML Type:  CashAccount20
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML CashAccount20(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class CashAccount20Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Wraps the schema type handed in by the XmlBeans type system; this class keeps no element
     * data in fields, and every accessor below reads and writes the XML store attached through the
     * inherited base.
     */
    public CashAccount20Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the child elements, all in the camt.053.001.02 namespace; each accessor
     * finds its element in the store by one of these names, so a wrong local name or namespace
     * makes getters return null and setters create an element under that wrong name.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Id");
    private static final javax.xml.namespace.QName TP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Tp");
    private static final javax.xml.namespace.QName CCY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Ccy");
    private static final javax.xml.namespace.QName NM$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Nm");
    private static final javax.xml.namespace.QName OWNR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Ownr");
    private static final javax.xml.namespace.QName SVCR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Svcr");
    
    
    /**
     * Gets the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice getId()
    {
        // Locks on the store's shared monitor so the lookup sees a consistent tree while another
        // thread may be editing the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so the lookup never runs
            // against a disconnected store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice target = null;
            // Looks only at the first Id child (index 0); the store gives back null when there is
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice)get_store().find_element_user(ID$0, 0);
            // A missing Id is reported as null, not as an exception, so callers must check the
            // result before using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice id)
    {
        // Writes the given value into the first Id child, creating that child when it is absent;
        // the singleton kind aims at index 0 only, and the helper does its own locking and orphan
        // check.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice addNewId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice target = null;
            // Always adds another Id element, even when one already exists, so two calls leave two
            // Id children; setId is the way to overwrite the existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountIdentification4Choice)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 target = null;
            // Tp is optional here, so null simply means the element is absent; isSetTp answers the
            // same question without fetching the object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2)get_store().find_element_user(TP$2, 0);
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
            // Counts Tp children instead of fetching one; any count above zero means present.
            return get_store().count_elements(TP$2) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 tp)
    {
        // Overwrites the first Tp or creates it when missing, unlike addNewTp, which always
        // appends another.
        generatedSetterHelperImpl(tp, TP$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2 target = null;
            // The returned empty Tp stays attached to this store, so the caller fills it in place
            // through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccountType2)get_store().add_element_user(TP$2);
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
            // Removes only the Tp at index 0, so after one call isSetTp turns false when there was
            // exactly one.
            get_store().remove_element(TP$2, 0);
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
            // Ccy is held as a simple value, and the cast to SimpleValue lets its text be read
            // directly.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the raw element text without checking it against
            // ActiveOrHistoricCurrencyCode; xgetCcy gives the typed view.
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
            // Returns the typed element itself, or null when it is absent; changes made through
            // the returned object write straight into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(CCY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Ccy" element
     */
    public boolean isSetCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CCY$4) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCY$4, 0);
            // Creates the element only when none exists, so repeated calls keep a single Ccy child
            // and replace its text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CCY$4);
            }
            // Stores the string as the element text unchanged, for example "EUR" becomes the
            // content of Ccy.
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                // Like setCcy, creates the element only when it is absent, so there is always at
                // most one Ccy written by this method.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyCode)get_store().add_element_user(CCY$4);
            }
            // Per the XmlObject.set contract, takes over the value of the given typed object; the
            // argument itself is not attached as the child.
            target.set(ccy);
        }
    }
    
    /**
     * Unsets the "Ccy" element
     */
    public void unsetCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Ccy child, after which getCcy and xgetCcy return null.
            get_store().remove_element(CCY$4, 0);
        }
    }
    
    /**
     * Gets the "Nm" element
     */
    public java.lang.String getNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the raw text without validating it against Max70Text; use xgetNm for the
            // typed element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            // Null when Nm is absent; otherwise the live typed element inside this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(NM$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "Nm" element
     */
    public boolean isSetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, with no object fetched.
            return get_store().count_elements(NM$6) != 0;
        }
    }
    
    /**
     * Sets the "Nm" element
     */
    public void setNm(java.lang.String nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                // Adds Nm only when missing, so setNm never produces a second Nm child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$6);
            }
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                // Same find-or-create step as setNm, keeping a single Nm child.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().add_element_user(NM$6);
            }
            // Copies the value of the given Max70Text into the existing or newly created element.
            target.set(nm);
        }
    }
    
    /**
     * Unsets the "Nm" element
     */
    public void unsetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Nm at index 0; getNm returns null afterwards.
            get_store().remove_element(NM$6, 0);
        }
    }
    
    /**
     * Gets the "Ownr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 getOwnr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 target = null;
            // Ownr is optional; null means no owner element is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32)get_store().find_element_user(OWNR$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Ownr" element
     */
    public boolean isSetOwnr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(OWNR$8) != 0;
        }
    }
    
    /**
     * Sets the "Ownr" element
     */
    public void setOwnr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 ownr)
    {
        // Overwrites the first Ownr or creates it; contrast with addNewOwnr, which always appends.
        generatedSetterHelperImpl(ownr, OWNR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Ownr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 addNewOwnr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32 target = null;
            // Appends another empty Ownr that the caller fills through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PartyIdentification32)get_store().add_element_user(OWNR$8);
            return target;
        }
    }
    
    /**
     * Unsets the "Ownr" element
     */
    public void unsetOwnr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Ownr child.
            get_store().remove_element(OWNR$8, 0);
        }
    }
    
    /**
     * Gets the "Svcr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getSvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Svcr is optional, and its absence is reported as null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(SVCR$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Svcr" element
     */
    public boolean isSetSvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one Svcr child exists.
            return get_store().count_elements(SVCR$10) != 0;
        }
    }
    
    /**
     * Sets the "Svcr" element
     */
    public void setSvcr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 svcr)
    {
        // Writes into the Svcr at index 0, creating it when absent.
        generatedSetterHelperImpl(svcr, SVCR$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Svcr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewSvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Always appends, even when a Svcr already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(SVCR$10);
            return target;
        }
    }
    
    /**
     * Unsets the "Svcr" element
     */
    public void unsetSvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Svcr child.
            get_store().remove_element(SVCR$10, 0);
        }
    }
}
