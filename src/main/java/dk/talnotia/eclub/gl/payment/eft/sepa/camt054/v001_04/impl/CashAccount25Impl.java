/*
 * XML Type:  CashAccount25
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML CashAccount25(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class CashAccount25Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25
{
    /**
     * Fixed serialization version; the bean holds no per-instance fields of its own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the bean to its schema type; all element data lives in the store reached by
     * get_store().
     */
    public CashAccount25Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the six child elements in the camt.054.001.04 namespace; lookups match on
     * both namespace and local part, so an element in another namespace is not found.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Id");
    private static final javax.xml.namespace.QName TP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Tp");
    private static final javax.xml.namespace.QName CCY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Ccy");
    private static final javax.xml.namespace.QName NM$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Nm");
    private static final javax.xml.namespace.QName OWNR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Ownr");
    private static final javax.xml.namespace.QName SVCR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Svcr");
    
    
    /**
     * Gets the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice getId()
    {
        // Locks on the store's monitor for the whole lookup, so readers and writers of the same
        // document are serialized.
        synchronized (monitor())
        {
            // Throws instead of reading if this bean no longer belongs to a document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice target = null;
            // First Id child or null; the null test below passes the same null on unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice)get_store().find_element_user(ID$0, 0);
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
    public void setId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice id)
    {
        // The singleton setter helper reuses the first Id or creates one, then sets it from id,
        // keeping one Id after repeated calls.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice addNewId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice target = null;
            // Appends a new empty Id even when one exists; callers who only want to replace should
            // go through setId.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountIdentification4Choice)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice target = null;
            // Returns the first Tp, or null when the account has no type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice)get_store().find_element_user(TP$2, 0);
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
            // Reports presence from the element count, so any positive count is true.
            return get_store().count_elements(TP$2) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice tp)
    {
        // Creates the Tp when absent and overwrites it when present, via the same singleton helper
        // as setId.
        generatedSetterHelperImpl(tp, TP$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice target = null;
            // Always appends, so after a prior setTp or addNewTp there are two Tp elements; getTp
            // and unsetTp still act only on the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccountType2Choice)get_store().add_element_user(TP$2);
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
            // Removes the first Tp, the one getTp returns.
            get_store().remove_element(TP$2, 0);
        }
    }
    
    /**
     * Gets the "Ccy" element
     */
    public java.lang.String getCcy()
    {
        // Held across both the lookup and getStringValue so the text read belongs to the element
        // just found.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads Ccy as plain text from the first matching element; null signals that no Ccy
            // element exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Ccy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode xgetCcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode target = null;
            // Returns the typed ActiveOrHistoricCurrencyCode node itself, or null; nothing is
            // created on read.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode)get_store().find_element_user(CCY$4, 0);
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
            // Zero Ccy children means unset.
            return get_store().count_elements(CCY$4) != 0;
        }
    }
    
    /**
     * Sets the "Ccy" element
     */
    public void setCcy(java.lang.String ccy)
    {
        // One lock spans find and add, so two concurrent setCcy calls cannot both see no element
        // and each append one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first Ccy and appends one only if none exists, so the set overwrites in
            // place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CCY$4);
            }
            // Stores ccy as the element's text; target is non-null here because of the add above.
            target.setStringValue(ccy);
        }
    }
    
    /**
     * Sets (as xml) the "Ccy" element
     */
    public void xsetCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode ccy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode target = null;
            // Same find-or-append as setCcy, but for the typed form.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode)get_store().find_element_user(CCY$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyCode)get_store().add_element_user(CCY$4);
            }
            // Takes its value from the typed ccy object.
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
            // Removes only the first Ccy element.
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
            // First Nm as text, or null when the account has no name element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's lexical text, not the typed Max70Text object; xgetNm gives
            // that.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text target = null;
            // Typed Max70Text view of the first Nm, null when missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text)get_store().find_element_user(NM$6, 0);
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
            // Reuses the first Nm if any, otherwise appends one, before writing the text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$6);
            }
            // Writes the text into the element found or appended just above.
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text target = null;
            // The typed lookup finds the same first Nm element that setNm would reuse.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                // Appended only when no Nm was found, keeping a single Nm on repeated xsetNm
                // calls.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text)get_store().add_element_user(NM$6);
            }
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
            // Deletes the first Nm, the element both getters read.
            get_store().remove_element(NM$6, 0);
        }
    }
    
    /**
     * Gets the "Ownr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 getOwnr()
    {
        // The node returned is live, so changes made through it land in this account's Ownr
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Ownr and Svcr hold nested structures, so unlike Ccy and Nm they have no string
            // getter or x-prefixed variant; the node itself is returned, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().find_element_user(OWNR$8, 0);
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
        // Unlike Id, which has no isSet or unset methods here, Ownr is handled as optional.
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Ownr child exists.
            return get_store().count_elements(OWNR$8) != 0;
        }
    }
    
    /**
     * Sets the "Ownr" element
     */
    public void setOwnr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 ownr)
    {
        // Finds or creates the single Ownr and sets it from ownr through the singleton helper.
        generatedSetterHelperImpl(ownr, OWNR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Ownr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 addNewOwnr()
    {
        synchronized (monitor())
        {
            // Checked before the append so a detached bean cannot gain a child.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43 target = null;
            // Appends an empty Ownr for the caller to fill in field by field; it does not check
            // for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PartyIdentification43)get_store().add_element_user(OWNR$8);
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
            // Removes the first Ownr and everything nested under it.
            get_store().remove_element(OWNR$8, 0);
        }
    }
    
    /**
     * Gets the "Svcr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getSvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Svcr is likewise complex; returns the first
            // BranchAndFinancialInstitutionIdentification5 node or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(SVCR$10, 0);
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
            // Presence check by count, zero meaning unset.
            return get_store().count_elements(SVCR$10) != 0;
        }
    }
    
    /**
     * Sets the "Svcr" element
     */
    public void setSvcr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 svcr)
    {
        // Singleton helper: replaces the first Svcr, creating it when absent.
        generatedSetterHelperImpl(svcr, SVCR$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Svcr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewSvcr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Unconditional append returning the new empty node; a second call gives a second
            // Svcr, and getSvcr still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(SVCR$10);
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
            // Drops the first Svcr with its nested content.
            get_store().remove_element(SVCR$10, 0);
        }
    }
}
