/*
 * XML Type:  CreditTransferTransaction34
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML CreditTransferTransaction34(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class CreditTransferTransaction34Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34
{
    /**
     * Kept constant at 1L; the class declares no instance fields, because all child data sits in
     * the XmlBeans store reached through get_store().
     */
    private static final long serialVersionUID = 1L;
    
    public CreditTransferTransaction34Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // sType goes to XmlComplexContentImpl unchanged, and every accessor below then works on
        // the store that base class provides.
        super(sType);
    }
    
    /**
     * Each QName pairs the pain.001.001.09 namespace with one local element name and is the lookup
     * key for that child in every store call; changing either part would stop the accessors from
     * finding elements in documents already read.
     */
    private static final javax.xml.namespace.QName PMTID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PmtId");
    /**
     * Key for PmtTpInf, an optional single child that has isSet and unset accessors.
     */
    private static final javax.xml.namespace.QName PMTTPINF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PmtTpInf");
    /**
     * Key for Amt; like PmtId it has only get, set and addNew accessors, with no isSet or unset.
     */
    private static final javax.xml.namespace.QName AMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Amt");
    private static final javax.xml.namespace.QName XCHGRATEINF$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "XchgRateInf");
    /**
     * Key for ChrgBr, a simple enumeration-valued child read and written through SimpleValue
     * rather than a complex object.
     */
    private static final javax.xml.namespace.QName CHRGBR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChrgBr");
    private static final javax.xml.namespace.QName CHQINSTR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChqInstr");
    private static final javax.xml.namespace.QName ULTMTDBTR$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "UltmtDbtr");
    /**
     * IntrmyAgt1 to IntrmyAgt3 each pair with a matching Acct key; all six are independent
     * optional children with their own accessors.
     */
    private static final javax.xml.namespace.QName INTRMYAGT1$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "IntrmyAgt1");
    private static final javax.xml.namespace.QName INTRMYAGT1ACCT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "IntrmyAgt1Acct");
    private static final javax.xml.namespace.QName INTRMYAGT2$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "IntrmyAgt2");
    private static final javax.xml.namespace.QName INTRMYAGT2ACCT$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "IntrmyAgt2Acct");
    private static final javax.xml.namespace.QName INTRMYAGT3$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "IntrmyAgt3");
    private static final javax.xml.namespace.QName INTRMYAGT3ACCT$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "IntrmyAgt3Acct");
    /**
     * Keys for the creditor side (CdtrAgt, its account, Cdtr, its account, and UltmtCdtr); each is
     * a single optional child in this class.
     */
    private static final javax.xml.namespace.QName CDTRAGT$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CdtrAgt");
    private static final javax.xml.namespace.QName CDTRAGTACCT$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CdtrAgtAcct");
    private static final javax.xml.namespace.QName CDTR$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Cdtr");
    private static final javax.xml.namespace.QName CDTRACCT$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CdtrAcct");
    private static final javax.xml.namespace.QName ULTMTCDTR$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "UltmtCdtr");
    /**
     * Key for a repeating child that is exposed through list, array, insert and remove accessors
     * instead of a single getter.
     */
    private static final javax.xml.namespace.QName INSTRFORCDTRAGT$36 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstrForCdtrAgt");
    /**
     * Key for InstrForDbtrAgt, a plain text child handled as a Java string.
     */
    private static final javax.xml.namespace.QName INSTRFORDBTRAGT$38 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstrForDbtrAgt");
    private static final javax.xml.namespace.QName PURP$40 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Purp");
    /**
     * RgltryRptg, RltdRmtInf and SplmtryData are repeating children too, handled the same way as
     * InstrForCdtrAgt.
     */
    private static final javax.xml.namespace.QName RGLTRYRPTG$42 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "RgltryRptg");
    private static final javax.xml.namespace.QName TAX$44 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Tax");
    private static final javax.xml.namespace.QName RLTDRMTINF$46 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "RltdRmtInf");
    private static final javax.xml.namespace.QName RMTINF$48 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "RmtInf");
    private static final javax.xml.namespace.QName SPLMTRYDATA$50 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "SplmtryData");
    
    
    /**
     * Gets the "PmtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 getPmtId()
    {
        // Each accessor first locks monitor(), the lock shared with the backing store. It then
        // calls check_orphaned, which throws if this object has been detached from its document,
        // so a stale reference fails instead of reading detached data.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 target = null;
            // find_element_user with index 0 returns the first PmtId child or null; the object
            // returned is live, so changes made through it alter this document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6)get_store().find_element_user(PMTID$0, 0);
            // An absent PmtId comes back as null, not as an empty placeholder; addNewPmtId or
            // setPmtId creates one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PmtId" element
     */
    public void setPmtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 pmtId)
    {
        // With the SINGLETON kind the helper writes into the PmtId at index 0 and creates it when
        // missing, so repeated calls replace the content instead of adding more PmtId children.
        generatedSetterHelperImpl(pmtId, PMTID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PmtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 addNewPmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 target = null;
            // add_element_user appends on every call, so using this when PmtId already exists
            // leaves two PmtId children while getPmtId still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6)get_store().add_element_user(PMTID$0);
            return target;
        }
    }
    
    /**
     * Gets the "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 getPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 target = null;
            // PmtTpInf is optional, so null is a normal answer here; isSetPmtTpInf gives the same
            // test without fetching the object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26)get_store().find_element_user(PMTTPINF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PmtTpInf" element
     */
    public boolean isSetPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the PmtTpInf children; any count above zero reports true, including a
            // duplicate left by calling addNewPmtTpInf twice.
            return get_store().count_elements(PMTTPINF$2) != 0;
        }
    }
    
    /**
     * Sets the "PmtTpInf" element
     */
    public void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 pmtTpInf)
    {
        // Overwrites the first PmtTpInf or creates it, never appending a second one.
        generatedSetterHelperImpl(pmtTpInf, PMTTPINF$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 addNewPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 target = null;
            // Appends unconditionally; check isSetPmtTpInf first when only one element is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26)get_store().add_element_user(PMTTPINF$2);
            return target;
        }
    }
    
    /**
     * Unsets the "PmtTpInf" element
     */
    public void unsetPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // remove_element with index 0 drops only the first PmtTpInf, so if a duplicate was
            // appended, isSetPmtTpInf still returns true after this runs.
            get_store().remove_element(PMTTPINF$2, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice target = null;
            // Amt has no isSet or unset pair in this class, so a null result is the only sign that
            // the amount is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice)get_store().find_element_user(AMT$4, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice amt)
    {
        // Replaces the content of the existing Amt, or creates the element when none exists.
        generatedSetterHelperImpl(amt, AMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice target = null;
            // Each call adds another Amt, while getAmt and setAmt only ever reach the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice)get_store().add_element_user(AMT$4);
            return target;
        }
    }
    
    /**
     * Gets the "XchgRateInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 getXchgRateInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 target = null;
            // Returns the first XchgRateInf child as a live ExchangeRate1, or null when the
            // transaction carries none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1)get_store().find_element_user(XCHGRATEINF$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "XchgRateInf" element
     */
    public boolean isSetXchgRateInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one XchgRateInf child exists.
            return get_store().count_elements(XCHGRATEINF$6) != 0;
        }
    }
    
    /**
     * Sets the "XchgRateInf" element
     */
    public void setXchgRateInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 xchgRateInf)
    {
        // Single-element write: index 0 is found or created, so this setter keeps the element
        // count at one.
        generatedSetterHelperImpl(xchgRateInf, XCHGRATEINF$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "XchgRateInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 addNewXchgRateInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 target = null;
            // Appends a fresh empty ExchangeRate1 and returns it so the caller can fill it in
            // place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1)get_store().add_element_user(XCHGRATEINF$6);
            return target;
        }
    }
    
    /**
     * Unsets the "XchgRateInf" element
     */
    public void unsetXchgRateInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first XchgRateInf; afterwards getXchgRateInf returns null unless a
            // second one had been appended.
            get_store().remove_element(XCHGRATEINF$6, 0);
        }
    }
    
    /**
     * Gets the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum getChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ChrgBr is a simple value, so the child is read as a SimpleValue and getEnumValue
            // maps its text to the enumeration; an absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$8, 0);
            if (target == null)
            {
                return null;
            }
            // The cast relies on the enumeration entries of ChargeBearerType1Code being
            // ChargeBearerType1Code.Enum constants.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code xgetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code target = null;
            // Returns the typed XML object itself, or null when absent, for callers that need the
            // raw value or want to validate it rather than use the mapped constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "ChrgBr" element
     */
    public boolean isSetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for ChrgBr, based only on the child count.
            return get_store().count_elements(CHRGBR$8) != 0;
        }
    }
    
    /**
     * Sets the "ChrgBr" element
     */
    public void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first ChrgBr is reused when present and otherwise one is
            // appended, so this setter never produces a second ChrgBr.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHRGBR$8);
            }
            // setEnumValue writes the constant's text as the element content.
            target.setEnumValue(chrgBr);
        }
    }
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    public void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code target = null;
            // Same find-or-create as setChrgBr. The argument object itself is not inserted;
            // target.set transfers its value onto the child that lives in this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code)get_store().add_element_user(CHRGBR$8);
            }
            target.set(chrgBr);
        }
    }
    
    /**
     * Unsets the "ChrgBr" element
     */
    public void unsetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ChrgBr child; getChrgBr and xgetChrgBr then return null when it
            // was the only one.
            get_store().remove_element(CHRGBR$8, 0);
        }
    }
    
    /**
     * Gets the "ChqInstr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 getChqInstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 target = null;
            // Returns the first ChqInstr as a live Cheque11, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11)get_store().find_element_user(CHQINSTR$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ChqInstr" element
     */
    public boolean isSetChqInstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether at least one ChqInstr child exists.
            return get_store().count_elements(CHQINSTR$10) != 0;
        }
    }
    
    /**
     * Sets the "ChqInstr" element
     */
    public void setChqInstr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 chqInstr)
    {
        // Writes into the ChqInstr at index 0, creating it first when needed.
        generatedSetterHelperImpl(chqInstr, CHQINSTR$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ChqInstr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 addNewChqInstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 target = null;
            // Appends a new empty Cheque11 child even when one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11)get_store().add_element_user(CHQINSTR$10);
            return target;
        }
    }
    
    /**
     * Unsets the "ChqInstr" element
     */
    public void unsetChqInstr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ChqInstr child.
            get_store().remove_element(CHQINSTR$10, 0);
        }
    }
    
    /**
     * Gets the "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // UltmtDbtr uses PartyIdentification135, the same type as Cdtr and UltmtCdtr; null
            // means no such party is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().find_element_user(ULTMTDBTR$12, 0);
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
            // A count above zero means present; the count is not checked against one.
            return get_store().count_elements(ULTMTDBTR$12) != 0;
        }
    }
    
    /**
     * Sets the "UltmtDbtr" element
     */
    public void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 ultmtDbtr)
    {
        // Fills the first UltmtDbtr, creating it if the transaction has none yet.
        generatedSetterHelperImpl(ultmtDbtr, ULTMTDBTR$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // The returned object is already attached to this document, so filling it needs no
            // further set call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().add_element_user(ULTMTDBTR$12);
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
            // Drops the first UltmtDbtr; other children are untouched.
            get_store().remove_element(ULTMTDBTR$12, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // The three intermediary agents are separate elements with their own keys, so reading
            // IntrmyAgt1 never falls back to IntrmyAgt2 or IntrmyAgt3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INTRMYAGT1$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt1" element
     */
    public boolean isSetIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of IntrmyAgt1 alone; its account element is counted separately.
            return get_store().count_elements(INTRMYAGT1$14) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt1" element
     */
    public void setIntrmyAgt1(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 intrmyAgt1)
    {
        // Writes the agent into index 0, creating the element when absent.
        generatedSetterHelperImpl(intrmyAgt1, INTRMYAGT1$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends an empty BranchAndFinancialInstitutionIdentification6 under IntrmyAgt1 and
            // returns it live.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INTRMYAGT1$14);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt1" element
     */
    public void unsetIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing IntrmyAgt1 leaves IntrmyAgt1Acct in place; the two are not linked in this
            // class.
            get_store().remove_element(INTRMYAGT1$14, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt1Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getIntrmyAgt1Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // The account is stored apart from IntrmyAgt1 itself, so setting one neither creates
            // nor requires the other here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(INTRMYAGT1ACCT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt1Acct" element
     */
    public boolean isSetIntrmyAgt1Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one IntrmyAgt1Acct child exists.
            return get_store().count_elements(INTRMYAGT1ACCT$16) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt1Acct" element
     */
    public void setIntrmyAgt1Acct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 intrmyAgt1Acct)
    {
        // Find-or-create on index 0 keeps a single IntrmyAgt1Acct through this setter.
        generatedSetterHelperImpl(intrmyAgt1Acct, INTRMYAGT1ACCT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt1Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewIntrmyAgt1Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Appends a new empty CashAccount38; a second call leaves two of them.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(INTRMYAGT1ACCT$16);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt1Acct" element
     */
    public void unsetIntrmyAgt1Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IntrmyAgt1Acct only.
            get_store().remove_element(INTRMYAGT1ACCT$16, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Reads the second intermediary agent by its own key; null when it is absent, whatever
            // IntrmyAgt1 holds.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INTRMYAGT2$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt2" element
     */
    public boolean isSetIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Child count of IntrmyAgt2 compared with zero.
            return get_store().count_elements(INTRMYAGT2$18) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt2" element
     */
    public void setIntrmyAgt2(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 intrmyAgt2)
    {
        // Replaces or creates the IntrmyAgt2 at index 0.
        generatedSetterHelperImpl(intrmyAgt2, INTRMYAGT2$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends unconditionally, like the other addNew methods.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INTRMYAGT2$18);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt2" element
     */
    public void unsetIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first IntrmyAgt2 and leaves IntrmyAgt2Acct alone.
            get_store().remove_element(INTRMYAGT2$18, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt2Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getIntrmyAgt2Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Live CashAccount38 for the second intermediary, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(INTRMYAGT2ACCT$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt2Acct" element
     */
    public boolean isSetIntrmyAgt2Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for IntrmyAgt2Acct only.
            return get_store().count_elements(INTRMYAGT2ACCT$20) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt2Acct" element
     */
    public void setIntrmyAgt2Acct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 intrmyAgt2Acct)
    {
        // Single-element setter; never appends a second IntrmyAgt2Acct.
        generatedSetterHelperImpl(intrmyAgt2Acct, INTRMYAGT2ACCT$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt2Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewIntrmyAgt2Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Creates and returns a new empty account element at the end of the IntrmyAgt2Acct
            // children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(INTRMYAGT2ACCT$20);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt2Acct" element
     */
    public void unsetIntrmyAgt2Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IntrmyAgt2Acct child.
            get_store().remove_element(INTRMYAGT2ACCT$20, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Third intermediary agent, held under its own key; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INTRMYAGT3$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt3" element
     */
    public boolean isSetIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more IntrmyAgt3 children.
            return get_store().count_elements(INTRMYAGT3$22) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt3" element
     */
    public void setIntrmyAgt3(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 intrmyAgt3)
    {
        // Writes into the first IntrmyAgt3, creating it on demand.
        generatedSetterHelperImpl(intrmyAgt3, INTRMYAGT3$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends a further IntrmyAgt3 even if one is already there.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INTRMYAGT3$22);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt3" element
     */
    public void unsetIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IntrmyAgt3 without touching IntrmyAgt3Acct.
            get_store().remove_element(INTRMYAGT3$22, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt3Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getIntrmyAgt3Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Returns the first IntrmyAgt3Acct as a live object, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(INTRMYAGT3ACCT$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt3Acct" element
     */
    public boolean isSetIntrmyAgt3Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check for IntrmyAgt3Acct.
            return get_store().count_elements(INTRMYAGT3ACCT$24) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt3Acct" element
     */
    public void setIntrmyAgt3Acct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 intrmyAgt3Acct)
    {
        // Find-or-create at index 0 for IntrmyAgt3Acct.
        generatedSetterHelperImpl(intrmyAgt3Acct, INTRMYAGT3ACCT$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt3Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewIntrmyAgt3Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Appends a new empty CashAccount38 under IntrmyAgt3Acct.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(INTRMYAGT3ACCT$24);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt3Acct" element
     */
    public void unsetIntrmyAgt3Acct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IntrmyAgt3Acct only.
            get_store().remove_element(INTRMYAGT3ACCT$24, 0);
        }
    }
    
    /**
     * Gets the "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // CdtrAgt has isSet and unset accessors here, so a null result is a normal state for
            // this type, not an error.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(CDTRAGT$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrAgt" element
     */
    public boolean isSetCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one CdtrAgt child exists.
            return get_store().count_elements(CDTRAGT$26) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgt" element
     */
    public void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 cdtrAgt)
    {
        // Overwrites the first CdtrAgt or creates it; the count stays at one through this path.
        generatedSetterHelperImpl(cdtrAgt, CDTRAGT$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends another CdtrAgt; getCdtrAgt still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(CDTRAGT$26);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrAgt" element
     */
    public void unsetCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first CdtrAgt; CdtrAgtAcct is kept.
            get_store().remove_element(CDTRAGT$26, 0);
        }
    }
    
    /**
     * Gets the "CdtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Live CashAccount38 for the creditor agent's account, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(CDTRAGTACCT$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrAgtAcct" element
     */
    public boolean isSetCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of CdtrAgtAcct, independent of CdtrAgt.
            return get_store().count_elements(CDTRAGTACCT$28) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgtAcct" element
     */
    public void setCdtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 cdtrAgtAcct)
    {
        // Single-element write for CdtrAgtAcct at index 0.
        generatedSetterHelperImpl(cdtrAgtAcct, CDTRAGTACCT$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Appends a new empty CdtrAgtAcct and returns it for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(CDTRAGTACCT$28);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrAgtAcct" element
     */
    public void unsetCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CdtrAgtAcct child.
            get_store().remove_element(CDTRAGTACCT$28, 0);
        }
    }
    
    /**
     * Gets the "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // The creditor party is a PartyIdentification135 like UltmtDbtr and UltmtCdtr; null
            // when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().find_element_user(CDTR$30, 0);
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
            // Count above zero means a Cdtr is present.
            return get_store().count_elements(CDTR$30) != 0;
        }
    }
    
    /**
     * Sets the "Cdtr" element
     */
    public void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 cdtr)
    {
        // Replaces or creates the first Cdtr.
        generatedSetterHelperImpl(cdtr, CDTR$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // Appends a new Cdtr, even when one exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().add_element_user(CDTR$30);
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
            // Removes the first Cdtr; CdtrAcct is not affected.
            get_store().remove_element(CDTR$30, 0);
        }
    }
    
    /**
     * Gets the "CdtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Returns the first CdtrAcct as a live CashAccount38, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(CDTRACCT$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrAcct" element
     */
    public boolean isSetCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more CdtrAcct children.
            return get_store().count_elements(CDTRACCT$32) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAcct" element
     */
    public void setCdtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 cdtrAcct)
    {
        // Writes CdtrAcct at index 0, creating it if needed.
        generatedSetterHelperImpl(cdtrAcct, CDTRACCT$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Appends an empty CdtrAcct; use setCdtrAcct when only one is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(CDTRACCT$32);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrAcct" element
     */
    public void unsetCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CdtrAcct only.
            get_store().remove_element(CDTRACCT$32, 0);
        }
    }
    
    /**
     * Gets the "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // Ultimate creditor, kept separate from Cdtr; null when not present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().find_element_user(ULTMTCDTR$34, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UltmtCdtr" element
     */
    public boolean isSetUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test for UltmtCdtr.
            return get_store().count_elements(ULTMTCDTR$34) != 0;
        }
    }
    
    /**
     * Sets the "UltmtCdtr" element
     */
    public void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 ultmtCdtr)
    {
        // Find-or-create at index 0 for UltmtCdtr.
        generatedSetterHelperImpl(ultmtCdtr, ULTMTCDTR$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // Appends a new empty UltmtCdtr and returns it live.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().add_element_user(ULTMTCDTR$34);
            return target;
        }
    }
    
    /**
     * Unsets the "UltmtCdtr" element
     */
    public void unsetUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first UltmtCdtr child.
            get_store().remove_element(ULTMTCDTR$34, 0);
        }
    }
    
    /**
     * Gets a List of "InstrForCdtrAgt" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1> getInstrForCdtrAgtList()
    {
        // Live view over the InstrForCdtrAgt children. It stores nothing, and every call goes back
        // to the store, so size and contents always reflect the current document.
        final class InstrForCdtrAgtList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1>
        {
            /**
             * Delegates to getInstrForCdtrAgtArray(i), which throws IndexOutOfBoundsException when
             * there is no ith child.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 get(int i)
                { return CreditTransferTransaction34Impl.this.getInstrForCdtrAgtArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 o)
            {
                // Reads the element at i before overwriting it and returns that object. Each
                // delegated call takes the lock on its own, so this get-then-set pair is not one
                // atomic step.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 old = CreditTransferTransaction34Impl.this.getInstrForCdtrAgtArray(i);
                CreditTransferTransaction34Impl.this.setInstrForCdtrAgtArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i, shifting later ones up, then set(o) fills it; for
             * example [A, B] with add(1, C) becomes [A, C, B]. AbstractList.add(o) calls this with
             * i = size() and so appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 o)
                { CreditTransferTransaction34Impl.this.insertNewInstrForCdtrAgt(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 remove(int i)
            {
                // The object is fetched before removal; children after i then shift down by one,
                // so [A, B, C] with remove(1) leaves [A, C].
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 old = CreditTransferTransaction34Impl.this.getInstrForCdtrAgtArray(i);
                CreditTransferTransaction34Impl.this.removeInstrForCdtrAgt(i);
                return old;
            }
            
            /**
             * Counted from the store on every call. The class never changes AbstractList's
             * modCount, so changes made during iteration are not reported as concurrent
             * modification.
             */
            @Override
            public int size()
                { return CreditTransferTransaction34Impl.this.sizeOfInstrForCdtrAgtArray(); }
            
        }
        
        // Only the creation of the view is locked and checked for orphaning; later list calls lock
        // per delegated method.
        synchronized (monitor())
        {
            check_orphaned();
            return new InstrForCdtrAgtList();
        }
    }
    
    /**
     * Gets array of all "InstrForCdtrAgt" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1[] getInstrForCdtrAgtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Copies the current children, in document order, into a new array whose length is the
            // count at call time; the element objects in it stay live.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1>();
            get_store().find_all_element_users(INSTRFORCDTRAGT$36, targetList);
            // Sized from targetList so toArray fills it exactly and returns this same array.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "InstrForCdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 getInstrForCdtrAgtArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 target = null;
            // find_element_user returns null when fewer than i + 1 children exist, and that null
            // becomes IndexOutOfBoundsException; with two children, i = 2 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1)get_store().find_element_user(INSTRFORCDTRAGT$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InstrForCdtrAgt" element
     */
    public int sizeOfInstrForCdtrAgtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of InstrForCdtrAgt children, used as size() by the list view.
            return get_store().count_elements(INSTRFORCDTRAGT$36);
        }
    }
    
    /**
     * Sets array of all "InstrForCdtrAgt" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setInstrForCdtrAgtArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1[] instrForCdtrAgtArray)
    {
        // check_orphaned runs here without the monitor. arraySetterHelper then replaces the whole
        // InstrForCdtrAgt sequence with the array's contents, in order.
        check_orphaned();
        arraySetterHelper(instrForCdtrAgtArray, INSTRFORCDTRAGT$36);
    }
    
    /**
     * Sets ith "InstrForCdtrAgt" element
     */
    public void setInstrForCdtrAgtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 instrForCdtrAgt)
    {
        // The ARRAYITEM kind writes only into an existing ith child instead of appending, so
        // growing the sequence goes through insertNewInstrForCdtrAgt or addNewInstrForCdtrAgt.
        generatedSetterHelperImpl(instrForCdtrAgt, INSTRFORCDTRAGT$36, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InstrForCdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 insertNewInstrForCdtrAgt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 target = null;
            // The new empty element takes position i and existing children from i onward move up
            // one index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1)get_store().insert_element_user(INSTRFORCDTRAGT$36, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InstrForCdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 addNewInstrForCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 target = null;
            // Appends at the end, so the new element's index equals the previous size.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1)get_store().add_element_user(INSTRFORCDTRAGT$36);
            return target;
        }
    }
    
    /**
     * Removes the ith "InstrForCdtrAgt" element
     */
    public void removeInstrForCdtrAgt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith child; later children shift down, so any index held by a caller past
            // i now points one element further.
            get_store().remove_element(INSTRFORCDTRAGT$36, i);
        }
    }
    
    /**
     * Gets the "InstrForDbtrAgt" element
     */
    public java.lang.String getInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // InstrForDbtrAgt is simple text, so it is read as a SimpleValue; absent gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRFORDBTRAGT$38, 0);
            if (target == null)
            {
                return null;
            }
            // getStringValue returns the element content as a Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrForDbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            // Typed Max140Text object, or null when absent, for callers that need the XML value
            // itself.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(INSTRFORDBTRAGT$38, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrForDbtrAgt" element
     */
    public boolean isSetInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for InstrForDbtrAgt by child count.
            return get_store().count_elements(INSTRFORDBTRAGT$38) != 0;
        }
    }
    
    /**
     * Sets the "InstrForDbtrAgt" element
     */
    public void setInstrForDbtrAgt(java.lang.String instrForDbtrAgt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps at most one InstrForDbtrAgt through this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRFORDBTRAGT$38, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRFORDBTRAGT$38);
            }
            // Stores the string as the element content.
            target.setStringValue(instrForDbtrAgt);
        }
    }
    
    /**
     * Sets (as xml) the "InstrForDbtrAgt" element
     */
    public void xsetInstrForDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text instrForDbtrAgt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            // Same find-or-create; target.set transfers the value of the passed Max140Text onto
            // the child in this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(INSTRFORDBTRAGT$38, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().add_element_user(INSTRFORDBTRAGT$38);
            }
            target.set(instrForDbtrAgt);
        }
    }
    
    /**
     * Unsets the "InstrForDbtrAgt" element
     */
    public void unsetInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InstrForDbtrAgt child.
            get_store().remove_element(INSTRFORDBTRAGT$38, 0);
        }
    }
    
    /**
     * Gets the "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice getPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice target = null;
            // Purpose2Choice for the first Purp child, live, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice)get_store().find_element_user(PURP$40, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Purp" element
     */
    public boolean isSetPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Purp children.
            return get_store().count_elements(PURP$40) != 0;
        }
    }
    
    /**
     * Sets the "Purp" element
     */
    public void setPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice purp)
    {
        // Writes Purp at index 0, creating it when missing.
        generatedSetterHelperImpl(purp, PURP$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice addNewPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice target = null;
            // Appends an empty Purp; getPurp keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice)get_store().add_element_user(PURP$40);
            return target;
        }
    }
    
    /**
     * Unsets the "Purp" element
     */
    public void unsetPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Purp only.
            get_store().remove_element(PURP$40, 0);
        }
    }
    
    /**
     * Gets a List of "RgltryRptg" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3> getRgltryRptgList()
    {
        // Live view over the RgltryRptg children; it holds no copy, so every call reads or writes
        // the store through the methods below.
        final class RgltryRptgList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 get(int i)
                { return CreditTransferTransaction34Impl.this.getRgltryRptgArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 o)
            {
                // Returns the object that was at i before the write; the read and the write each
                // lock separately.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 old = CreditTransferTransaction34Impl.this.getRgltryRptgArray(i);
                CreditTransferTransaction34Impl.this.setRgltryRptgArray(i, o);
                return old;
            }
            
            /**
             * Inserts at i, shifting later children up, then fills the new element from o; add(o)
             * inserts at size() and so appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 o)
                { CreditTransferTransaction34Impl.this.insertNewRgltryRptg(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 remove(int i)
            {
                // Fetched before removal; children after i then move down one index.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 old = CreditTransferTransaction34Impl.this.getRgltryRptgArray(i);
                CreditTransferTransaction34Impl.this.removeRgltryRptg(i);
                return old;
            }
            
            /**
             * Recounted on each call; iterating while the document changes can skip or run past
             * elements.
             */
            @Override
            public int size()
                { return CreditTransferTransaction34Impl.this.sizeOfRgltryRptgArray(); }
            
        }
        
        // The lock and orphan check cover only the view's creation.
        synchronized (monitor())
        {
            check_orphaned();
            return new RgltryRptgList();
        }
    }
    
    /**
     * Gets array of all "RgltryRptg" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3[] getRgltryRptgArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot array of the RgltryRptg children in document order; its length does not
            // follow later inserts or removals.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3>();
            get_store().find_all_element_users(RGLTRYRPTG$42, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RgltryRptg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 getRgltryRptgArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 target = null;
            // With three children, i = 3 finds nothing and throws IndexOutOfBoundsException
            // instead of returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3)get_store().find_element_user(RGLTRYRPTG$42, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RgltryRptg" element
     */
    public int sizeOfRgltryRptgArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Child count of RgltryRptg, also the list view's size.
            return get_store().count_elements(RGLTRYRPTG$42);
        }
    }
    
    /**
     * Sets array of all "RgltryRptg" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRgltryRptgArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3[] rgltryRptgArray)
    {
        check_orphaned();
        // Not under the monitor; arraySetterHelper makes the RgltryRptg children match the given
        // array in order.
        arraySetterHelper(rgltryRptgArray, RGLTRYRPTG$42);
    }
    
    /**
     * Sets ith "RgltryRptg" element
     */
    public void setRgltryRptgArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 rgltryRptg)
    {
        // Writes into the existing ith RgltryRptg; it does not append to the sequence.
        generatedSetterHelperImpl(rgltryRptg, RGLTRYRPTG$42, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RgltryRptg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 insertNewRgltryRptg(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 target = null;
            // Inserts a new empty RgltryRptg at i and returns it; existing children from i move up
            // one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3)get_store().insert_element_user(RGLTRYRPTG$42, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RgltryRptg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 addNewRgltryRptg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 target = null;
            // Appends at the end; its index is the previous count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3)get_store().add_element_user(RGLTRYRPTG$42);
            return target;
        }
    }
    
    /**
     * Removes the ith "RgltryRptg" element
     */
    public void removeRgltryRptg(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith RgltryRptg; later indices shift down by one.
            get_store().remove_element(RGLTRYRPTG$42, i);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 getTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 target = null;
            // Returns the first Tax child as a live TaxInformation8, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8)get_store().find_element_user(TAX$44, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tax" element
     */
    public boolean isSetTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Tax child is present.
            return get_store().count_elements(TAX$44) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 tax)
    {
        // Find-or-create at index 0 for Tax.
        generatedSetterHelperImpl(tax, TAX$44, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 target = null;
            // Appends a new empty Tax and returns it for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8)get_store().add_element_user(TAX$44);
            return target;
        }
    }
    
    /**
     * Unsets the "Tax" element
     */
    public void unsetTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Tax child.
            get_store().remove_element(TAX$44, 0);
        }
    }
    
    /**
     * Gets a List of "RltdRmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7> getRltdRmtInfList()
    {
        // Live list over the RltdRmtInf children; nothing is cached, and each call delegates to
        // the accessors below.
        final class RltdRmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 get(int i)
                { return CreditTransferTransaction34Impl.this.getRltdRmtInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 o)
            {
                // Returns the object found at i before the write; the two steps lock separately.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 old = CreditTransferTransaction34Impl.this.getRltdRmtInfArray(i);
                CreditTransferTransaction34Impl.this.setRltdRmtInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty RemittanceLocation7 at i and sets it from o; with i = size() it
             * appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 o)
                { CreditTransferTransaction34Impl.this.insertNewRltdRmtInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 remove(int i)
            {
                // Fetched first, then removed; later children shift down one index.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 old = CreditTransferTransaction34Impl.this.getRltdRmtInfArray(i);
                CreditTransferTransaction34Impl.this.removeRltdRmtInf(i);
                return old;
            }
            
            /**
             * Size comes from a fresh count on each call.
             */
            @Override
            public int size()
                { return CreditTransferTransaction34Impl.this.sizeOfRltdRmtInfArray(); }
            
        }
        
        // Only the view's creation is locked and checked for orphaning.
        synchronized (monitor())
        {
            check_orphaned();
            return new RltdRmtInfList();
        }
    }
    
    /**
     * Gets array of all "RltdRmtInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7[] getRltdRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the RltdRmtInf children in document order into a new list, then into an
            // exactly sized array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7>();
            get_store().find_all_element_users(RLTDRMTINF$46, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 getRltdRmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 target = null;
            // A missing ith child raises IndexOutOfBoundsException; null is never returned here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7)get_store().find_element_user(RLTDRMTINF$46, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RltdRmtInf" element
     */
    public int sizeOfRltdRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of RltdRmtInf children, used as the list view's size.
            return get_store().count_elements(RLTDRMTINF$46);
        }
    }
    
    /**
     * Sets array of all "RltdRmtInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7[] rltdRmtInfArray)
    {
        check_orphaned();
        // arraySetterHelper replaces the RltdRmtInf sequence with the array's contents, without
        // holding the monitor in this method.
        arraySetterHelper(rltdRmtInfArray, RLTDRMTINF$46);
    }
    
    /**
     * Sets ith "RltdRmtInf" element
     */
    public void setRltdRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 rltdRmtInf)
    {
        // The ARRAYITEM kind targets an existing ith element rather than appending.
        generatedSetterHelperImpl(rltdRmtInf, RLTDRMTINF$46, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 insertNewRltdRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 target = null;
            // The new element takes index i and pushes existing ones from i up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7)get_store().insert_element_user(RLTDRMTINF$46, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 addNewRltdRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 target = null;
            // Appends after the last RltdRmtInf.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7)get_store().add_element_user(RLTDRMTINF$46);
            return target;
        }
    }
    
    /**
     * Removes the ith "RltdRmtInf" element
     */
    public void removeRltdRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith RltdRmtInf; indices after it drop by one.
            get_store().remove_element(RLTDRMTINF$46, i);
        }
    }
    
    /**
     * Gets the "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 getRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 target = null;
            // Live RemittanceInformation16 for the first RmtInf, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16)get_store().find_element_user(RMTINF$48, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RmtInf" element
     */
    public boolean isSetRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more RmtInf children.
            return get_store().count_elements(RMTINF$48) != 0;
        }
    }
    
    /**
     * Sets the "RmtInf" element
     */
    public void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 rmtInf)
    {
        // Replaces or creates the RmtInf at index 0.
        generatedSetterHelperImpl(rmtInf, RMTINF$48, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 addNewRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 target = null;
            // Appends another RmtInf; getRmtInf and setRmtInf only reach the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16)get_store().add_element_user(RMTINF$48);
            return target;
        }
    }
    
    /**
     * Unsets the "RmtInf" element
     */
    public void unsetRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RmtInf child.
            get_store().remove_element(RMTINF$48, 0);
        }
    }
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1> getSplmtryDataList()
    {
        // Live view over the SplmtryData children; its operations map to the indexed accessors and
        // read the store on every call.
        final class SplmtryDataList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 get(int i)
                { return CreditTransferTransaction34Impl.this.getSplmtryDataArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 o)
            {
                // Returns the element that was at i before the write; the read and the write are
                // separate locked calls.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 old = CreditTransferTransaction34Impl.this.getSplmtryDataArray(i);
                CreditTransferTransaction34Impl.this.setSplmtryDataArray(i, o);
                return old;
            }
            
            /**
             * Inserts at i and fills the new element from o; for example [A] with add(0, B)
             * becomes [B, A].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 o)
                { CreditTransferTransaction34Impl.this.insertNewSplmtryData(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 remove(int i)
            {
                // Fetched before removal; later elements shift down by one.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 old = CreditTransferTransaction34Impl.this.getSplmtryDataArray(i);
                CreditTransferTransaction34Impl.this.removeSplmtryData(i);
                return old;
            }
            
            /**
             * Recounted on each call rather than cached.
             */
            @Override
            public int size()
                { return CreditTransferTransaction34Impl.this.sizeOfSplmtryDataArray(); }
            
        }
        
        // Creation of the view is the only step locked and checked for orphaning here.
        synchronized (monitor())
        {
            check_orphaned();
            return new SplmtryDataList();
        }
    }
    
    /**
     * Gets array of all "SplmtryData" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] getSplmtryDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of the SplmtryData children in document order; the array keeps the length
            // it had when it was built.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1>();
            get_store().find_all_element_users(SPLMTRYDATA$50, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 getSplmtryDataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 target = null;
            // Fewer than i + 1 children gives null from the store, which becomes
            // IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1)get_store().find_element_user(SPLMTRYDATA$50, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SplmtryData" element
     */
    public int sizeOfSplmtryDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Child count of SplmtryData and the size reported by the list view.
            return get_store().count_elements(SPLMTRYDATA$50);
        }
    }
    
    /**
     * Sets array of all "SplmtryData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] splmtryDataArray)
    {
        check_orphaned();
        // Replaces the SplmtryData sequence with the array's contents through arraySetterHelper;
        // the monitor is not taken in this method.
        arraySetterHelper(splmtryDataArray, SPLMTRYDATA$50);
    }
    
    /**
     * Sets ith "SplmtryData" element
     */
    public void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 splmtryData)
    {
        // Writes into the existing ith SplmtryData rather than adding one.
        generatedSetterHelperImpl(splmtryData, SPLMTRYDATA$50, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 insertNewSplmtryData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 target = null;
            // Inserts a new empty SplmtryData at i and returns it; later children move up one
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1)get_store().insert_element_user(SPLMTRYDATA$50, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 addNewSplmtryData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 target = null;
            // Appends after the last SplmtryData, so its index equals the previous count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1)get_store().add_element_user(SPLMTRYDATA$50);
            return target;
        }
    }
    
    /**
     * Removes the ith "SplmtryData" element
     */
    public void removeSplmtryData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith SplmtryData; later elements shift down by one index.
            get_store().remove_element(SPLMTRYDATA$50, i);
        }
    }
}
