/*
 * XML Type:  TaxInformation3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML TaxInformation3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class TaxInformation3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxInformation3
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class; all ten kinds of child element named below live in
     * the store, and this class keeps no per-instance state.
     */
    public TaxInformation3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup in this class matches both the namespace and the local name, so children from
     * other namespaces are ignored.
     */
    private static final javax.xml.namespace.QName CDTR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Cdtr");
    private static final javax.xml.namespace.QName DBTR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Dbtr");
    private static final javax.xml.namespace.QName ADMSTNZN$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "AdmstnZn");
    private static final javax.xml.namespace.QName REFNB$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RefNb");
    private static final javax.xml.namespace.QName MTD$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Mtd");
    private static final javax.xml.namespace.QName TTLTAXBLBASEAMT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TtlTaxblBaseAmt");
    private static final javax.xml.namespace.QName TTLTAXAMT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TtlTaxAmt");
    private static final javax.xml.namespace.QName DT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Dt");
    private static final javax.xml.namespace.QName SEQNB$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "SeqNb");
    /**
     * Rcrd is the only repeating child here; the other nine are accessed at index 0 only.
     */
    private static final javax.xml.namespace.QName RCRD$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Rcrd");
    
    
    /**
     * Gets the "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty1 getCdtr()
    {
        // The whole lookup runs under monitor(), so an unsetCdtr made through the same lock cannot
        // interleave with it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty1 target = null;
            // Reads the Cdtr child at index 0 as a TaxParty1.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty1)get_store().find_element_user(CDTR$0, 0);
            if (target == null)
            {
                // No Cdtr child gives null; a caller that wants an object to fill uses addNewCdtr
                // instead.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Cdtr" element
     */
    public boolean isSetCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count test: one or more Cdtr children gives true.
            return get_store().count_elements(CDTR$0) != 0;
        }
    }
    
    /**
     * Sets the "Cdtr" element
     */
    public void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty1 cdtr)
    {
        // Takes no lock or orphan check here; the inherited helper works on the Cdtr child at
        // index 0 with the singleton kind.
        generatedSetterHelperImpl(cdtr, CDTR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty1 addNewCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty1 target = null;
            // Appends without checking for an existing Cdtr, so calling it while isSetCdtr is true
            // leaves two children and getCdtr still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty1)get_store().add_element_user(CDTR$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Cdtr" element
     */
    public void unsetCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Cdtr child; Dbtr and the rest stay.
            get_store().remove_element(CDTR$0, 0);
        }
    }
    
    /**
     * Gets the "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty2 getDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty2 target = null;
            // Dbtr is read as TaxParty2, a different type from the TaxParty1 used for Cdtr.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty2)get_store().find_element_user(DBTR$2, 0);
            if (target == null)
            {
                // An absent Dbtr gives null rather than an empty party.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Dbtr" element
     */
    public boolean isSetDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Dbtr child exists.
            return get_store().count_elements(DBTR$2) != 0;
        }
    }
    
    /**
     * Sets the "Dbtr" element
     */
    public void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty2 dbtr)
    {
        // Same singleton helper pattern as setCdtr, on the Dbtr child at index 0.
        generatedSetterHelperImpl(dbtr, DBTR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty2 addNewDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty2 target = null;
            // Unconditional append; use it while no Dbtr exists if getDbtr is to return the new
            // node.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxParty2)get_store().add_element_user(DBTR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Dbtr" element
     */
    public void unsetDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the Dbtr child at index 0.
            get_store().remove_element(DBTR$2, 0);
        }
    }
    
    /**
     * Gets the "AdmstnZn" element
     */
    public java.lang.String getAdmstnZn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // AdmstnZn is a text child; only the first one is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMSTNZN$4, 0);
            if (target == null)
            {
                // Absent element yields null, not an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AdmstnZn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetAdmstnZn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the Max35Text node itself, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ADMSTNZN$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "AdmstnZn" element
     */
    public boolean isSetAdmstnZn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count above zero.
            return get_store().count_elements(ADMSTNZN$4) != 0;
        }
    }
    
    /**
     * Sets the "AdmstnZn" element
     */
    public void setAdmstnZn(java.lang.String admstnZn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: repeated setAdmstnZn calls keep rewriting one child instead of
            // adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMSTNZN$4, 0);
            if (target == null)
            {
                // Reached only when no AdmstnZn child exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMSTNZN$4);
            }
            // Replaces any earlier text of the child.
            target.setStringValue(admstnZn);
        }
    }
    
    /**
     * Sets (as xml) the "AdmstnZn" element
     */
    public void xsetAdmstnZn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text admstnZn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ADMSTNZN$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(ADMSTNZN$4);
            }
            // Assigns the typed argument's value through set, after the same find-then-append
            // steps as the string setter.
            target.set(admstnZn);
        }
    }
    
    /**
     * Unsets the "AdmstnZn" element
     */
    public void unsetAdmstnZn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AdmstnZn child only.
            get_store().remove_element(ADMSTNZN$4, 0);
        }
    }
    
    /**
     * Gets the "RefNb" element
     */
    public java.lang.String getRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first RefNb child as text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFNB$6, 0);
            if (target == null)
            {
                // Absent RefNb gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RefNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text xgetRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text target = null;
            // RefNb is typed as Max140Text, unlike the Max35Text of AdmstnZn and Mtd.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text)get_store().find_element_user(REFNB$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "RefNb" element
     */
    public boolean isSetRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more RefNb children.
            return get_store().count_elements(REFNB$6) != 0;
        }
    }
    
    /**
     * Sets the "RefNb" element
     */
    public void setRefNb(java.lang.String refNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFNB$6, 0);
            // Looks for an existing RefNb before appending, so there is never more than one
            // created by this setter.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFNB$6);
            }
            // Overwrites the text of the single RefNb child.
            target.setStringValue(refNb);
        }
    }
    
    /**
     * Sets (as xml) the "RefNb" element
     */
    public void xsetRefNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text refNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text)get_store().find_element_user(REFNB$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max140Text)get_store().add_element_user(REFNB$6);
            }
            // Typed assignment through set once the child is found or created.
            target.set(refNb);
        }
    }
    
    /**
     * Unsets the "RefNb" element
     */
    public void unsetRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the RefNb child at index 0.
            get_store().remove_element(REFNB$6, 0);
        }
    }
    
    /**
     * Gets the "Mtd" element
     */
    public java.lang.String getMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Mtd follows the same first-child text pattern as AdmstnZn.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MTD$8, 0);
            if (target == null)
            {
                // No Mtd child gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Mtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MTD$8, 0);
            // The Max35Text node for Mtd, or null.
            return target;
        }
    }
    
    /**
     * True if has "Mtd" element
     */
    public boolean isSetMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count.
            return get_store().count_elements(MTD$8) != 0;
        }
    }
    
    /**
     * Sets the "Mtd" element
     */
    public void setMtd(java.lang.String mtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create so that setMtd on an object that already has Mtd only changes its
            // text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MTD$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MTD$8);
            }
            // Writes the text into the found or created child.
            target.setStringValue(mtd);
        }
    }
    
    /**
     * Sets (as xml) the "Mtd" element
     */
    public void xsetMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text mtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MTD$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(MTD$8);
            }
            // Assigns the typed value with set.
            target.set(mtd);
        }
    }
    
    /**
     * Unsets the "Mtd" element
     */
    public void unsetMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first Mtd child.
            get_store().remove_element(MTD$8, 0);
        }
    }
    
    /**
     * Gets the "TtlTaxblBaseAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getTtlTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Both total amounts are complex children, returned as nodes rather than converted
            // values.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLTAXBLBASEAMT$10, 0);
            if (target == null)
            {
                // An absent total gives null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlTaxblBaseAmt" element
     */
    public boolean isSetTtlTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one TtlTaxblBaseAmt child exists.
            return get_store().count_elements(TTLTAXBLBASEAMT$10) != 0;
        }
    }
    
    /**
     * Sets the "TtlTaxblBaseAmt" element
     */
    public void setTtlTaxblBaseAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount ttlTaxblBaseAmt)
    {
        // Singleton helper on index 0, with no lock or orphan check in this method.
        generatedSetterHelperImpl(ttlTaxblBaseAmt, TTLTAXBLBASEAMT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlTaxblBaseAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewTtlTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends even when a TtlTaxblBaseAmt already exists; getTtlTaxblBaseAmt keeps
            // returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLTAXBLBASEAMT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlTaxblBaseAmt" element
     */
    public void unsetTtlTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TtlTaxblBaseAmt child.
            get_store().remove_element(TTLTAXBLBASEAMT$10, 0);
        }
    }
    
    /**
     * Gets the "TtlTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getTtlTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Reads the TtlTaxAmt child at index 0; it is independent of TtlTaxblBaseAmt, and
            // nothing here relates the two amounts.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLTAXAMT$12, 0);
            if (target == null)
            {
                // No TtlTaxAmt child gives null.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlTaxAmt" element
     */
    public boolean isSetTtlTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count test on TtlTaxAmt children.
            return get_store().count_elements(TTLTAXAMT$12) != 0;
        }
    }
    
    /**
     * Sets the "TtlTaxAmt" element
     */
    public void setTtlTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount ttlTaxAmt)
    {
        // Same singleton helper as the base amount setter, on TtlTaxAmt.
        generatedSetterHelperImpl(ttlTaxAmt, TTLTAXAMT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewTtlTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Unconditional append; call it only while no TtlTaxAmt exists if the getter is to
            // return the new node.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLTAXAMT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlTaxAmt" element
     */
    public void unsetTtlTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TtlTaxAmt child.
            get_store().remove_element(TTLTAXAMT$12, 0);
        }
    }
    
    /**
     * Gets the "Dt" element
     */
    public java.util.Calendar getDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Dt is read from the first Dt child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$14, 0);
            if (target == null)
            {
                // Absent Dt returns null.
                return null;
            }
            // getCalendarValue converts the element's date text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate xgetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate target = null;
            // Returns the typed ISODate node, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate)get_store().find_element_user(DT$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "Dt" element
     */
    public boolean isSetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more Dt children exist.
            return get_store().count_elements(DT$14) != 0;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(java.util.Calendar dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing Dt, otherwise appends one below before the value is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DT$14);
            }
            // setCalendarValue writes the Calendar as the element's date text.
            target.setCalendarValue(dt);
        }
    }
    
    /**
     * Sets (as xml) the "Dt" element
     */
    public void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate)get_store().find_element_user(DT$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate)get_store().add_element_user(DT$14);
            }
            // Assigns the ISODate argument's value through set.
            target.set(dt);
        }
    }
    
    /**
     * Unsets the "Dt" element
     */
    public void unsetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Dt child.
            get_store().remove_element(DT$14, 0);
        }
    }
    
    /**
     * Gets the "SeqNb" element
     */
    public long getSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // SeqNb is a numeric child read from index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNB$16, 0);
            if (target == null)
            {
                // A missing SeqNb returns 0, the same as an explicit 0, so only isSetSeqNb tells
                // the two apart.
                return 0L;
            }
            // getLongValue converts the element text, so text 7 gives 7L.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "SeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number xgetSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number target = null;
            // Returns the typed Number node, or null when absent, unlike getSeqNb which falls back
            // to 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().find_element_user(SEQNB$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "SeqNb" element
     */
    public boolean isSetSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The reliable presence test for SeqNb, since getSeqNb cannot report absence.
            return get_store().count_elements(SEQNB$16) != 0;
        }
    }
    
    /**
     * Sets the "SeqNb" element
     */
    public void setSeqNb(long seqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single SeqNb child across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNB$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQNB$16);
            }
            // Writes the long value, replacing any previous number.
            target.setLongValue(seqNb);
        }
    }
    
    /**
     * Sets (as xml) the "SeqNb" element
     */
    public void xsetSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number seqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().find_element_user(SEQNB$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().add_element_user(SEQNB$16);
            }
            // Assigns the typed Number argument's value through set.
            target.set(seqNb);
        }
    }
    
    /**
     * Unsets the "SeqNb" element
     */
    public void unsetSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the SeqNb child at index 0; getSeqNb then returns 0.
            get_store().remove_element(SEQNB$16, 0);
        }
    }
    
    /**
     * Gets a List of "Rcrd" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1> getRcrdList()
    {
        // A view over the Rcrd children rather than a copy: every operation calls back into the
        // indexed methods below, so it always shows the current store contents.
        final class RcrdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1>
        {
            /**
             * Delegates to getRcrdArray(i), so an index with no record throws
             * IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 get(int i)
                { return TaxInformation3Impl.this.getRcrdArray(i); }
            
            /**
             * Fetches the current record first so it can be returned, then replaces position i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 old = TaxInformation3Impl.this.getRcrdArray(i);
                TaxInformation3Impl.this.setRcrdArray(i, o);
                return old;
            }
            
            /**
             * Two steps: insertNewRcrd(i) places an empty record at i, then set fills it from o;
             * each step locks separately.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 o)
                { TaxInformation3Impl.this.insertNewRcrd(i).set(o); }
            
            /**
             * Removal by position; later records move down one place.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 remove(int i)
            {
                // Fetched before removal, so an index with no record throws here and nothing is
                // removed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 old = TaxInformation3Impl.this.getRcrdArray(i);
                TaxInformation3Impl.this.removeRcrd(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call.
             */
            @Override
            public int size()
                { return TaxInformation3Impl.this.sizeOfRcrdArray(); }
            
        }
        
        // Only the orphan check and the creation of the view happen under the lock; each later
        // list operation takes the lock through the method it calls.
        synchronized (monitor())
        {
            check_orphaned();
            // Each call returns a new view object, but all views see the same Rcrd children.
            return new RcrdList();
        }
    }
    
    /**
     * Gets array of all "Rcrd" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1[] getRcrdArray()
    {
        // The whole collection and copy run under one lock, giving a consistent array.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1>();
            // Collects every Rcrd child in document order into the temporary list.
            get_store().find_all_element_users(RCRD$18, targetList);
            // Array sized to the count found, so no Rcrd children gives a zero-length array, never
            // null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1[targetList.size()];
            // The returned array is new on each call; later adds or removes do not change its
            // length.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 getRcrdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 target = null;
            // Looks up the i-th Rcrd child directly by position.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1)get_store().find_element_user(RCRD$18, i);
            if (target == null)
            {
                // Past the last record the lookup gives null, so with two records, i of 2 throws
                // here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Rcrd" element
     */
    public int sizeOfRcrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Rcrd children; this is the size reported by the list view.
            return get_store().count_elements(RCRD$18);
        }
    }
    
    /**
     * Sets array of all "Rcrd" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRcrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1[] rcrdArray)
    {
        // Orphan check runs with no lock held.
        check_orphaned();
        // Hands the whole array to the inherited helper, which makes the Rcrd children match it.
        arraySetterHelper(rcrdArray, RCRD$18);
    }
    
    /**
     * Sets ith "Rcrd" element
     */
    public void setRcrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 rcrd)
    {
        // Uses the array-item kind with index i instead of the singleton kind at index 0 used by
        // the single-element setters.
        generatedSetterHelperImpl(rcrd, RCRD$18, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 insertNewRcrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 target = null;
            // Inserts an empty record at position i, shifting later ones up; with records A and B,
            // insertNewRcrd(1) gives A, new, B.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1)get_store().insert_element_user(RCRD$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 addNewRcrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1 target = null;
            // Appends an empty record after the last one and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecord1)get_store().add_element_user(RCRD$18);
            return target;
        }
    }
    
    /**
     * Removes the ith "Rcrd" element
     */
    public void removeRcrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th record; records after it shift down one index.
            get_store().remove_element(RCRD$18, i);
        }
    }
}
