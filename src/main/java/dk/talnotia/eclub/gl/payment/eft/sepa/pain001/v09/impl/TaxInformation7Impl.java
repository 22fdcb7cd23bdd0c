/*
 * XML Type:  TaxInformation7
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation7
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML TaxInformation7(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class TaxInformation7Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation7
{
    private static final long serialVersionUID = 1L;
    
    public TaxInformation7Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * One constant per child element, all in the pain.001.001.09 namespace; every accessor finds,
     * counts, adds and removes children by these names, so a child with a matching local name in
     * another namespace is never reached.
     */
    private static final javax.xml.namespace.QName CDTR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Cdtr");
    private static final javax.xml.namespace.QName DBTR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Dbtr");
    private static final javax.xml.namespace.QName ULTMTDBTR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "UltmtDbtr");
    private static final javax.xml.namespace.QName ADMSTNZONE$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "AdmstnZone");
    private static final javax.xml.namespace.QName REFNB$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "RefNb");
    private static final javax.xml.namespace.QName MTD$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Mtd");
    private static final javax.xml.namespace.QName TTLTAXBLBASEAMT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "TtlTaxblBaseAmt");
    private static final javax.xml.namespace.QName TTLTAXAMT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "TtlTaxAmt");
    private static final javax.xml.namespace.QName DT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Dt");
    private static final javax.xml.namespace.QName SEQNB$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "SeqNb");
    /**
     * RCRD$20 is the one name used with caller-supplied positions; all other names are only ever
     * addressed at index 0.
     */
    private static final javax.xml.namespace.QName RCRD$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Rcrd");
    
    
    /**
     * Gets the "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty1 getCdtr()
    {
        // Holds the document's shared monitor for the whole lookup so it cannot interleave with
        // writes through other objects of the same document.
        synchronized (monitor())
        {
            // Stops before any store access when this object has been detached from its document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty1 target = null;
            // Returns the live TaxParty1 child, so edits made through it change this document; the
            // null test below gives back the same null the cast would.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty1)get_store().find_element_user(CDTR$0, 0);
            if (target == null)
            {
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
            // True once at least one Cdtr child exists, regardless of its content.
            return get_store().count_elements(CDTR$0) != 0;
        }
    }
    
    /**
     * Sets the "Cdtr" element
     */
    public void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty1 cdtr)
    {
        // The inherited helper does the lookup, creation and copy; the SINGLETON kind makes it
        // reuse the Cdtr child at index 0 or add one when none exists, so the given object's
        // content is copied in rather than the object being attached.
        generatedSetterHelperImpl(cdtr, CDTR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty1 addNewCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty1 target = null;
            // add_element_user appends unconditionally: calling this when a Cdtr child already
            // exists leaves two, and getCdtr, setCdtr and unsetCdtr keep addressing only the
            // first. The returned child starts empty and is filled through its own setters.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty1)get_store().add_element_user(CDTR$0);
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
            // Removes only the first Cdtr child.
            get_store().remove_element(CDTR$0, 0);
        }
    }
    
    /**
     * Gets the "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 getDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 target = null;
            // Returns the first Dbtr child as a live TaxParty2, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2)get_store().find_element_user(DBTR$2, 0);
            if (target == null)
            {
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
            return get_store().count_elements(DBTR$2) != 0;
        }
    }
    
    /**
     * Sets the "Dbtr" element
     */
    public void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 dbtr)
    {
        // Copies dbtr into the existing first Dbtr child, or into a newly added one when Dbtr is
        // absent.
        generatedSetterHelperImpl(dbtr, DBTR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 addNewDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 target = null;
            // Appends a new empty Dbtr child even when one is already present; only the first is
            // reached by the other Dbtr accessors.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2)get_store().add_element_user(DBTR$2);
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
            // Removes the first Dbtr child; UltmtDbtr is stored under its own name and is not
            // affected.
            get_store().remove_element(DBTR$2, 0);
        }
    }
    
    /**
     * Gets the "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 getUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 target = null;
            // UltmtDbtr has the same TaxParty2 type as Dbtr but a separate name, so reading,
            // writing or removing one never changes the other.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2)get_store().find_element_user(ULTMTDBTR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UltmtDbtr" element
     */
    public boolean isSetUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ULTMTDBTR$4) != 0;
        }
    }
    
    /**
     * Sets the "UltmtDbtr" element
     */
    public void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 ultmtDbtr)
    {
        // Reuses or creates the single UltmtDbtr child at index 0 and copies the argument's
        // content into it.
        generatedSetterHelperImpl(ultmtDbtr, ULTMTDBTR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 addNewUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2 target = null;
            // Appends an empty UltmtDbtr child without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxParty2)get_store().add_element_user(ULTMTDBTR$4);
            return target;
        }
    }
    
    /**
     * Unsets the "UltmtDbtr" element
     */
    public void unsetUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ULTMTDBTR$4, 0);
        }
    }
    
    /**
     * Gets the "AdmstnZone" element
     */
    public java.lang.String getAdmstnZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the text of the first AdmstnZone child, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMSTNZONE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AdmstnZone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetAdmstnZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Live Max35Text child or null; changing its value changes the document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(ADMSTNZONE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "AdmstnZone" element
     */
    public boolean isSetAdmstnZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADMSTNZONE$6) != 0;
        }
    }
    
    /**
     * Sets the "AdmstnZone" element
     */
    public void setAdmstnZone(java.lang.String admstnZone)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first AdmstnZone child so the write overwrites it; only an absent element
            // leads to an append.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADMSTNZONE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADMSTNZONE$6);
            }
            target.setStringValue(admstnZone);
        }
    }
    
    /**
     * Sets (as xml) the "AdmstnZone" element
     */
    public void xsetAdmstnZone(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text admstnZone)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(ADMSTNZONE$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(ADMSTNZONE$6);
            }
            // Copies the typed value into the first AdmstnZone child, adding it first if missing.
            target.set(admstnZone);
        }
    }
    
    /**
     * Unsets the "AdmstnZone" element
     */
    public void unsetAdmstnZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADMSTNZONE$6, 0);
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
            // Text of the first RefNb child, or null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFNB$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RefNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetRefNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            // RefNb is typed Max140Text, unlike AdmstnZone and Mtd, which are Max35Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(REFNB$8, 0);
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
            return get_store().count_elements(REFNB$8) != 0;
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
            // Same find-or-add step as the other text setters: repeated calls keep a single RefNb
            // child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFNB$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFNB$8);
            }
            target.setStringValue(refNb);
        }
    }
    
    /**
     * Sets (as xml) the "RefNb" element
     */
    public void xsetRefNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text refNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(REFNB$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().add_element_user(REFNB$8);
            }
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
            // Removes only the first RefNb child.
            get_store().remove_element(REFNB$8, 0);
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
            // Returns the first Mtd child's text, or null when no Mtd child exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MTD$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Mtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(MTD$10, 0);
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
            return get_store().count_elements(MTD$10) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MTD$10, 0);
            if (target == null)
            {
                // Adds an Mtd child only when the lookup found none, then writes the text into
                // whichever child is now the target.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MTD$10);
            }
            target.setStringValue(mtd);
        }
    }
    
    /**
     * Sets (as xml) the "Mtd" element
     */
    public void xsetMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text mtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // The typed setter follows the same find-or-add path; set copies the content, leaving
            // the argument object detached from this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(MTD$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(MTD$10);
            }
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
            get_store().remove_element(MTD$10, 0);
        }
    }
    
    /**
     * Gets the "TtlTaxblBaseAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount getTtlTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the first TtlTaxblBaseAmt child as a live amount object, or null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLTAXBLBASEAMT$12, 0);
            if (target == null)
            {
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
            return get_store().count_elements(TTLTAXBLBASEAMT$12) != 0;
        }
    }
    
    /**
     * Sets the "TtlTaxblBaseAmt" element
     */
    public void setTtlTaxblBaseAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount ttlTaxblBaseAmt)
    {
        // Reuses or creates the single TtlTaxblBaseAmt child and copies the given amount into it.
        generatedSetterHelperImpl(ttlTaxblBaseAmt, TTLTAXBLBASEAMT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlTaxblBaseAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount addNewTtlTaxblBaseAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends an empty amount child unconditionally; a second call leaves two
            // TtlTaxblBaseAmt children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLTAXBLBASEAMT$12);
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
            get_store().remove_element(TTLTAXBLBASEAMT$12, 0);
        }
    }
    
    /**
     * Gets the "TtlTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount getTtlTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // TtlTaxAmt is a separate child from TtlTaxblBaseAmt even though both share one amount
            // type; nothing here relates one value to the other.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLTAXAMT$14, 0);
            if (target == null)
            {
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
            return get_store().count_elements(TTLTAXAMT$14) != 0;
        }
    }
    
    /**
     * Sets the "TtlTaxAmt" element
     */
    public void setTtlTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount ttlTaxAmt)
    {
        // Copies ttlTaxAmt into the first TtlTaxAmt child, creating it when absent.
        generatedSetterHelperImpl(ttlTaxAmt, TTLTAXAMT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount addNewTtlTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends a new empty TtlTaxAmt child without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLTAXAMT$14);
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
            get_store().remove_element(TTLTAXAMT$14, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$16, 0);
            if (target == null)
            {
                return null;
            }
            // The element text is converted by getCalendarValue into a Calendar; a missing Dt
            // element has already returned null above.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            // Returns the live ISODate child, or null when Dt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(DT$16, 0);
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
            return get_store().count_elements(DT$16) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DT$16);
            }
            // setCalendarValue turns the Calendar into the element's text form after the
            // find-or-add step.
            target.setCalendarValue(dt);
        }
    }
    
    /**
     * Sets (as xml) the "Dt" element
     */
    public void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(DT$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().add_element_user(DT$16);
            }
            // Copies the given ISODate value into the first Dt child, adding that child first when
            // needed.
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
            get_store().remove_element(DT$16, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNB$18, 0);
            if (target == null)
            {
                // A missing SeqNb reads as 0L, so a stored 0 and an absent element look the same
                // here; isSetSeqNb is the only way to tell them apart.
                return 0L;
            }
            // The element text is read as a long through getLongValue.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "SeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Number xgetSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Number target = null;
            // Live Number child, or null when SeqNb is absent; unlike getSeqNb, this keeps absence
            // visible.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Number)get_store().find_element_user(SEQNB$18, 0);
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
            return get_store().count_elements(SEQNB$18) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQNB$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQNB$18);
            }
            // The long is written as the element's value; the first SeqNb child is reused or added
            // before the write.
            target.setLongValue(seqNb);
        }
    }
    
    /**
     * Sets (as xml) the "SeqNb" element
     */
    public void xsetSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Number seqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Number target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Number)get_store().find_element_user(SEQNB$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Number)get_store().add_element_user(SEQNB$18);
            }
            // Copies the given Number value into the first SeqNb child, creating it when absent.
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
            get_store().remove_element(SEQNB$18, 0);
        }
    }
    
    /**
     * Gets a List of "Rcrd" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2> getRcrdList()
    {
        // The list holds no elements of its own: every method goes back to the enclosing object,
        // so it always shows the current Rcrd children, including changes made directly through
        // the array methods.
        final class RcrdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 get(int i)
                { return TaxInformation7Impl.this.getRcrdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 o)
            {
                // The old element is read before the write; the read and the write take the lock
                // separately, so another thread can act between them.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 old = TaxInformation7Impl.this.getRcrdArray(i);
                TaxInformation7Impl.this.setRcrdArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 o)
                { TaxInformation7Impl.this.insertNewRcrd(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 remove(int i)
            {
                // The element is fetched first because after removal index i refers to the next
                // record; the returned object is the one that was detached, not a copy.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 old = TaxInformation7Impl.this.getRcrdArray(i);
                TaxInformation7Impl.this.removeRcrd(i);
                return old;
            }
            
            @Override
            public int size()
                { return TaxInformation7Impl.this.sizeOfRcrdArray(); }
            
        }
        
        // Only the creation of the view happens under the lock; each later list call locks on its
        // own.
        synchronized (monitor())
        {
            check_orphaned();
            return new RcrdList();
        }
    }
    
    /**
     * Gets array of all "Rcrd" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2[] getRcrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2>();
            // Gathers every Rcrd child, in document order, into the temporary list.
            get_store().find_all_element_users(RCRD$20, targetList);
            // The array is sized to the count just found: 3 Rcrd children give length 3. It is a
            // snapshot of which children exist, though each entry is the live element.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 getRcrdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 target = null;
            // Returns the live i-th Rcrd child; a missing one becomes an IndexOutOfBoundsException
            // below, so with 2 records index 2 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2)get_store().find_element_user(RCRD$20, i);
            if (target == null)
            {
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
            // Current number of Rcrd children; the valid indexes for getRcrdArray(i),
            // setRcrdArray(i, …) and removeRcrd are 0 to this count minus one.
            return get_store().count_elements(RCRD$20);
        }
    }
    
    /**
     * Sets array of all "Rcrd" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRcrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2[] rcrdArray)
    {
        // The orphan check runs first, then arraySetterHelper replaces the Rcrd children with the
        // array's contents; no monitor is taken here.
        check_orphaned();
        arraySetterHelper(rcrdArray, RCRD$20);
    }
    
    /**
     * Sets ith "Rcrd" element
     */
    public void setRcrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 rcrd)
    {
        // The ARRAYITEM kind makes the helper write into the existing Rcrd child at i instead of
        // creating one, copying rcrd's content into it.
        generatedSetterHelperImpl(rcrd, RCRD$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 insertNewRcrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 target = null;
            // The new empty child takes position i and later records shift up: with A,B,
            // insertNewRcrd(0) gives new,A,B.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2)get_store().insert_element_user(RCRD$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 addNewRcrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2 target = null;
            // Always appends after the last Rcrd child, the same position as
            // insertNewRcrd(sizeOfRcrdArray()).
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxRecord2)get_store().add_element_user(RCRD$20);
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
            // Removes the i-th Rcrd child and later ones shift down: removing index 0 of A,B,C
            // leaves B at 0 and C at 1.
            get_store().remove_element(RCRD$20, i);
        }
    }
}
