/*
 * XML Type:  AccountNotification7
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML AccountNotification7(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class AccountNotification7Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountNotification7
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Keeps no fields of its own: all fourteen children are held in the XmlBeans store, and the
     * schema type is passed on to the base class.
     */
    public AccountNotification7Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store lookup below is keyed on these names; Intrst and Ntry are handled as indexed
     * sequences, the rest as single children.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Id");
    private static final javax.xml.namespace.QName NTFCTNPGNTN$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "NtfctnPgntn");
    private static final javax.xml.namespace.QName ELCTRNCSEQNB$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "ElctrncSeqNb");
    private static final javax.xml.namespace.QName LGLSEQNB$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "LglSeqNb");
    private static final javax.xml.namespace.QName CREDTTM$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CreDtTm");
    private static final javax.xml.namespace.QName FRTODT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FrToDt");
    private static final javax.xml.namespace.QName CPYDPLCTIND$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CpyDplctInd");
    private static final javax.xml.namespace.QName RPTGSRC$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RptgSrc");
    private static final javax.xml.namespace.QName ACCT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Acct");
    private static final javax.xml.namespace.QName RLTDACCT$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RltdAcct");
    private static final javax.xml.namespace.QName INTRST$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Intrst");
    private static final javax.xml.namespace.QName TXSSUMMRY$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TxsSummry");
    private static final javax.xml.namespace.QName NTRY$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Ntry");
    private static final javax.xml.namespace.QName ADDTLNTFCTNINF$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "AddtlNtfctnInf");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            // Detached objects throw here before the store is touched, so an Id cannot be read
            // from a node already removed from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            // Null is the only way this class reports that Id is absent, since it offers no isSet
            // or unset accessor for Id.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the typed Max35Text element for Id, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Id or appends one when none exists, so repeated calls overwrite the
            // same element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same find-or-add as setId, with the value taken from a typed Max35Text through set.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "NtfctnPgntn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Pagination getNtfctnPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Pagination target = null;
            // Returns the NtfctnPgntn element at index 0, or null when the notification carries
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Pagination)get_store().find_element_user(NTFCTNPGNTN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "NtfctnPgntn" element
     */
    public boolean isSetNtfctnPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any NtfctnPgntn child exists, including an empty one made by
            // addNewNtfctnPgntn.
            return get_store().count_elements(NTFCTNPGNTN$2) != 0;
        }
    }
    
    /**
     * Sets the "NtfctnPgntn" element
     */
    public void setNtfctnPgntn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Pagination ntfctnPgntn)
    {
        // Singleton-mode helper: fills the existing NtfctnPgntn or creates one; the helper does
        // its own locking.
        generatedSetterHelperImpl(ntfctnPgntn, NTFCTNPGNTN$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NtfctnPgntn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Pagination addNewNtfctnPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Pagination target = null;
            // Appends without checking for an existing NtfctnPgntn, so a second call leaves
            // getNtfctnPgntn returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Pagination)get_store().add_element_user(NTFCTNPGNTN$2);
            return target;
        }
    }
    
    /**
     * Unsets the "NtfctnPgntn" element
     */
    public void unsetNtfctnPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the NtfctnPgntn at index 0.
            get_store().remove_element(NTFCTNPGNTN$2, 0);
        }
    }
    
    /**
     * Gets the "ElctrncSeqNb" element
     */
    public long getElctrncSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            // A missing element reads as 0L, the same as a stored 0; isSetElctrncSeqNb is the way
            // to tell them apart, e.g. a fresh notification gives 0 with isSet false.
            if (target == null)
            {
                return 0L;
            }
            // Converts the element's text to a long through the SimpleValue API.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "ElctrncSeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number xgetElctrncSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number target = null;
            // Returns the typed Number element itself, or null when absent; unlike
            // getElctrncSeqNb, it does not turn absence into 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ElctrncSeqNb" element
     */
    public boolean isSetElctrncSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Needed to separate an absent ElctrncSeqNb from one holding 0, since the long getter
            // returns 0 for both.
            return get_store().count_elements(ELCTRNCSEQNB$4) != 0;
        }
    }
    
    /**
     * Sets the "ElctrncSeqNb" element
     */
    public void setElctrncSeqNb(long elctrncSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the element on first use and overwrites it afterwards, so isSetElctrncSeqNb
            // is true after any call, including setElctrncSeqNb(0).
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELCTRNCSEQNB$4);
            }
            target.setLongValue(elctrncSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "ElctrncSeqNb" element
     */
    public void xsetElctrncSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number elctrncSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number target = null;
            // Same find-or-add as setElctrncSeqNb, setting the value from a typed Number.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().add_element_user(ELCTRNCSEQNB$4);
            }
            target.set(elctrncSeqNb);
        }
    }
    
    /**
     * Unsets the "ElctrncSeqNb" element
     */
    public void unsetElctrncSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getElctrncSeqNb falls back to 0L and isSetElctrncSeqNb returns false.
            get_store().remove_element(ELCTRNCSEQNB$4, 0);
        }
    }
    
    /**
     * Gets the "LglSeqNb" element
     */
    public long getLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LGLSEQNB$6, 0);
            // Like ElctrncSeqNb, an absent LglSeqNb reads as 0L; check isSetLglSeqNb before
            // treating 0 as a real value.
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "LglSeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number xgetLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number target = null;
            // Typed access to LglSeqNb; null here, unlike 0L from getLglSeqNb, means the element
            // is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().find_element_user(LGLSEQNB$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "LglSeqNb" element
     */
    public boolean isSetLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only while a LglSeqNb child exists; a stored 0 still counts as set.
            return get_store().count_elements(LGLSEQNB$6) != 0;
        }
    }
    
    /**
     * Sets the "LglSeqNb" element
     */
    public void setLglSeqNb(long lglSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first call creates LglSeqNb, and later calls overwrite its long
            // value in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LGLSEQNB$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LGLSEQNB$6);
            }
            target.setLongValue(lglSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "LglSeqNb" element
     */
    public void xsetLglSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number lglSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number target = null;
            // Same find-or-add, with the value set from a typed Number.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().find_element_user(LGLSEQNB$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Number)get_store().add_element_user(LGLSEQNB$6);
            }
            target.set(lglSeqNb);
        }
    }
    
    /**
     * Unsets the "LglSeqNb" element
     */
    public void unsetLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the LglSeqNb at index 0, returning the getters to 0L and null.
            get_store().remove_element(LGLSEQNB$6, 0);
        }
    }
    
    /**
     * Gets the "CreDtTm" element
     */
    public java.util.Calendar getCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$8, 0);
            // Null means CreDtTm is absent; this class offers no isSet or unset for it, so the
            // null check is the presence test.
            if (target == null)
            {
                return null;
            }
            // Parses the element text into a Calendar through the SimpleValue API.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODateTime xgetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODateTime target = null;
            // Returns the typed ISODateTime element, or null when CreDtTm is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODateTime)get_store().find_element_user(CREDTTM$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CreDtTm" element
     */
    public void setCreDtTm(java.util.Calendar creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates CreDtTm on first use, then overwrites the same element on later calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREDTTM$8);
            }
            target.setCalendarValue(creDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    public void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODateTime creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODateTime target = null;
            // Same find-or-add, with the value set from a typed ISODateTime.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODateTime)get_store().find_element_user(CREDTTM$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODateTime)get_store().add_element_user(CREDTTM$8);
            }
            target.set(creDtTm);
        }
    }
    
    /**
     * Gets the "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails getFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails target = null;
            // Reads the notification's own FrToDt, keyed by FRTODT$10; it is independent of any
            // FrToDt inside an Intrst child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails)get_store().find_element_user(FRTODT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FrToDt" element
     */
    public boolean isSetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any FrToDt child exists on this notification.
            return get_store().count_elements(FRTODT$10) != 0;
        }
    }
    
    /**
     * Sets the "FrToDt" element
     */
    public void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails frToDt)
    {
        // Singleton-mode helper: fills the existing FrToDt at index 0 or creates one.
        generatedSetterHelperImpl(frToDt, FRTODT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails addNewFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails target = null;
            // Appends unconditionally, so with one FrToDt already present, getFrToDt still returns
            // the earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DateTimePeriodDetails)get_store().add_element_user(FRTODT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "FrToDt" element
     */
    public void unsetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FrToDt only.
            get_store().remove_element(FRTODT$10, 0);
        }
    }
    
    /**
     * Gets the "CpyDplctInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code.Enum getCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CPYDPLCTIND$12, 0);
            // Null for an absent element; otherwise the stored value comes back as a
            // CopyDuplicate1Code.Enum through the cast.
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CpyDplctInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code xgetCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code target = null;
            // Returns the typed CopyDuplicate1Code element, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code)get_store().find_element_user(CPYDPLCTIND$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "CpyDplctInd" element
     */
    public boolean isSetCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while a CpyDplctInd child exists, whatever code it holds.
            return get_store().count_elements(CPYDPLCTIND$12) != 0;
        }
    }
    
    /**
     * Sets the "CpyDplctInd" element
     */
    public void setCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code.Enum cpyDplctInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates CpyDplctInd on first use and overwrites it afterwards with the given enum
            // value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CPYDPLCTIND$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CPYDPLCTIND$12);
            }
            target.setEnumValue(cpyDplctInd);
        }
    }
    
    /**
     * Sets (as xml) the "CpyDplctInd" element
     */
    public void xsetCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code cpyDplctInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code target = null;
            // Same find-or-add, with the value set from a typed CopyDuplicate1Code.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code)get_store().find_element_user(CPYDPLCTIND$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CopyDuplicate1Code)get_store().add_element_user(CPYDPLCTIND$12);
            }
            target.set(cpyDplctInd);
        }
    }
    
    /**
     * Unsets the "CpyDplctInd" element
     */
    public void unsetCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the CpyDplctInd at index 0; getCpyDplctInd then returns null.
            get_store().remove_element(CPYDPLCTIND$12, 0);
        }
    }
    
    /**
     * Gets the "RptgSrc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportingSource1Choice getRptgSrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportingSource1Choice target = null;
            // Returns the RptgSrc element at index 0, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportingSource1Choice)get_store().find_element_user(RPTGSRC$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RptgSrc" element
     */
    public boolean isSetRptgSrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a RptgSrc child exists, even an empty one made by addNewRptgSrc.
            return get_store().count_elements(RPTGSRC$14) != 0;
        }
    }
    
    /**
     * Sets the "RptgSrc" element
     */
    public void setRptgSrc(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportingSource1Choice rptgSrc)
    {
        // Singleton-mode helper: fills or creates the RptgSrc at index 0 under its own lock.
        generatedSetterHelperImpl(rptgSrc, RPTGSRC$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RptgSrc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportingSource1Choice addNewRptgSrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportingSource1Choice target = null;
            // Appends a new empty RptgSrc without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportingSource1Choice)get_store().add_element_user(RPTGSRC$14);
            return target;
        }
    }
    
    /**
     * Unsets the "RptgSrc" element
     */
    public void unsetRptgSrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first RptgSrc.
            get_store().remove_element(RPTGSRC$14, 0);
        }
    }
    
    /**
     * Gets the "Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 getAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25)get_store().find_element_user(ACCT$16, 0);
            // Null reports a missing Acct; the class has no isSet or unset for Acct, so this null
            // is the only presence signal.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Acct" element
     */
    public void setAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 acct)
    {
        // Singleton-mode helper: writes into the Acct at index 0, creating it if there is none.
        generatedSetterHelperImpl(acct, ACCT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 addNewAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25 target = null;
            // Appends a new empty Acct; since Acct cannot be unset here, a second call leaves two
            // Acct elements, with getAcct returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount25)get_store().add_element_user(ACCT$16);
            return target;
        }
    }
    
    /**
     * Gets the "RltdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 getRltdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 target = null;
            // Returns the RltdAcct at index 0, or null when the notification has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24)get_store().find_element_user(RLTDACCT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RltdAcct" element
     */
    public boolean isSetRltdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any RltdAcct child exists.
            return get_store().count_elements(RLTDACCT$18) != 0;
        }
    }
    
    /**
     * Sets the "RltdAcct" element
     */
    public void setRltdAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 rltdAcct)
    {
        // Singleton-mode helper: fills or creates the RltdAcct at index 0.
        generatedSetterHelperImpl(rltdAcct, RLTDACCT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 addNewRltdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24 target = null;
            // Appends unconditionally; an existing RltdAcct stays at index 0 and is still what
            // getRltdAcct returns.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CashAccount24)get_store().add_element_user(RLTDACCT$18);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdAcct" element
     */
    public void unsetRltdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RltdAcct; isSetRltdAcct is false afterwards only if no other
            // RltdAcct remains.
            get_store().remove_element(RLTDACCT$18, 0);
        }
    }
    
    /**
     * Gets a List of "Intrst" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2> getIntrstList()
    {
        // IntrstList is a live view over the Intrst children: each method calls the indexed
        // accessors below, so it always reflects the store and never holds copies.
        final class IntrstList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 get(int i)
                { return AccountNotification7Impl.this.getIntrstArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 o)
            {
                // Reads the old element first, so a bad index throws from getIntrstArray before
                // any write happens.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 old = AccountNotification7Impl.this.getIntrstArray(i);
                AccountNotification7Impl.this.setIntrstArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Intrst at i and then sets it from o; with one Intrst, add(0, x)
             * puts x first and moves the old one to index 1.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 o)
                { AccountNotification7Impl.this.insertNewIntrst(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 remove(int i)
            {
                // Returns the element fetched before removal; the Intrst children after i then
                // shift down by one.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 old = AccountNotification7Impl.this.getIntrstArray(i);
                AccountNotification7Impl.this.removeIntrst(i);
                return old;
            }
            
            /**
             * Recounted from the store on each call, so it follows inserts and removals made by
             * other code.
             */
            @Override
            public int size()
                { return AccountNotification7Impl.this.sizeOfIntrstArray(); }
            
        }
        
        // Only creating the view is done under the lock; each list operation locks on its own, so
        // a sequence of list calls is not one atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new IntrstList();
        }
    }
    
    /**
     * Gets array of all "Intrst" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2[] getIntrstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a fixed-length array of the Intrst children as they are now; later additions
            // are not reflected in it.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2>();
            get_store().find_all_element_users(INTRST$20, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 getIntrstArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 target = null;
            // A null from the store means i is outside 0..count-1; with no Intrst children,
            // getIntrstArray(0) throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2)get_store().find_element_user(INTRST$20, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Intrst" element
     */
    public int sizeOfIntrstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current number of Intrst children; zero when none exist, making every index invalid
            // for getIntrstArray.
            return get_store().count_elements(INTRST$20);
        }
    }
    
    /**
     * Sets array of all "Intrst" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setIntrstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2[] intrstArray)
    {
        // Checks for detachment, then lets the base helper make the Intrst children match the
        // whole given array.
        check_orphaned();
        arraySetterHelper(intrstArray, INTRST$20);
    }
    
    /**
     * Sets ith "Intrst" element
     */
    public void setIntrstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 intrst)
    {
        // Array-item mode: writes into the existing Intrst at i rather than appending, so i must
        // already be a valid index.
        generatedSetterHelperImpl(intrst, INTRST$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 insertNewIntrst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 target = null;
            // Inserts an empty Intrst at position i; those from i onward move up one index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2)get_store().insert_element_user(INTRST$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 addNewIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2 target = null;
            // Appends after the last Intrst and returns the empty element for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AccountInterest2)get_store().add_element_user(INTRST$20);
            return target;
        }
    }
    
    /**
     * Removes the ith "Intrst" element
     */
    public void removeIntrst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Intrst at i; with two children, removeIntrst(0) leaves the former second
            // one at index 0.
            get_store().remove_element(INTRST$20, i);
        }
    }
    
    /**
     * Gets the "TxsSummry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalTransactions4 getTxsSummry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalTransactions4 target = null;
            // Returns the TxsSummry at index 0, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalTransactions4)get_store().find_element_user(TXSSUMMRY$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TxsSummry" element
     */
    public boolean isSetTxsSummry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any TxsSummry child exists.
            return get_store().count_elements(TXSSUMMRY$22) != 0;
        }
    }
    
    /**
     * Sets the "TxsSummry" element
     */
    public void setTxsSummry(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalTransactions4 txsSummry)
    {
        // Singleton-mode helper: fills or creates the TxsSummry at index 0.
        generatedSetterHelperImpl(txsSummry, TXSSUMMRY$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TxsSummry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalTransactions4 addNewTxsSummry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalTransactions4 target = null;
            // Appends unconditionally; a TxsSummry already present keeps being the one
            // getTxsSummry returns.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TotalTransactions4)get_store().add_element_user(TXSSUMMRY$22);
            return target;
        }
    }
    
    /**
     * Unsets the "TxsSummry" element
     */
    public void unsetTxsSummry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TxsSummry.
            get_store().remove_element(TXSSUMMRY$22, 0);
        }
    }
    
    /**
     * Gets a List of "Ntry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4> getNtryList()
    {
        // NtryList is a live view over the Ntry children; every call goes through the indexed Ntry
        // accessors, so it tracks the store rather than a copy.
        final class NtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 get(int i)
                { return AccountNotification7Impl.this.getNtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 o)
            {
                // The old element is read before writing, so an out-of-range index throws before
                // the store changes.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 old = AccountNotification7Impl.this.getNtryArray(i);
                AccountNotification7Impl.this.setNtryArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Ntry at i, then sets it from o; add(size(), o) places the new entry
             * after the last one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 o)
                { AccountNotification7Impl.this.insertNewNtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 remove(int i)
            {
                // Returns the element fetched before removal; later Ntry children each move down
                // one index.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 old = AccountNotification7Impl.this.getNtryArray(i);
                AccountNotification7Impl.this.removeNtry(i);
                return old;
            }
            
            /**
             * Recomputed from the store on every call.
             */
            @Override
            public int size()
                { return AccountNotification7Impl.this.sizeOfNtryArray(); }
            
        }
        
        // Only the view's construction is locked; each later list call takes the lock separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new NtryList();
        }
    }
    
    /**
     * Gets array of all "Ntry" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4[] getNtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the Ntry children into an array sized to their count at this moment;
            // entries added later are not in it.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4>();
            get_store().find_all_element_users(NTRY$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 getNtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 target = null;
            // Out-of-range indexes give null from the store, which becomes an
            // IndexOutOfBoundsException; with three Ntry children, index 3 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4)get_store().find_element_user(NTRY$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Ntry" element
     */
    public int sizeOfNtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of Ntry children right now; valid indexes run from 0 to this value minus one.
            return get_store().count_elements(NTRY$24);
        }
    }
    
    /**
     * Sets array of all "Ntry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4[] ntryArray)
    {
        // Checks for detachment, then has the base helper make the Ntry children match the given
        // array as a whole.
        check_orphaned();
        arraySetterHelper(ntryArray, NTRY$24);
    }
    
    /**
     * Sets ith "Ntry" element
     */
    public void setNtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 ntry)
    {
        // Array-item mode writes into the existing Ntry at i; it does not extend the sequence.
        generatedSetterHelperImpl(ntry, NTRY$24, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 insertNewNtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 target = null;
            // Inserts an empty Ntry at position i; the Ntry at i and those after it move up one
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4)get_store().insert_element_user(NTRY$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 addNewNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4 target = null;
            // Appends after the last Ntry and returns the new empty element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ReportEntry4)get_store().add_element_user(NTRY$24);
            return target;
        }
    }
    
    /**
     * Removes the ith "Ntry" element
     */
    public void removeNtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Ntry at i; indexes of later Ntry children drop by one.
            get_store().remove_element(NTRY$24, i);
        }
    }
    
    /**
     * Gets the "AddtlNtfctnInf" element
     */
    public java.lang.String getAddtlNtfctnInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads AddtlNtfctnInf as text; null means the element is absent, while an empty
            // string means it exists with no text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLNTFCTNINF$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlNtfctnInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text xgetAddtlNtfctnInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text target = null;
            // Returns the typed Max500Text element, or null when AddtlNtfctnInf is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text)get_store().find_element_user(ADDTLNTFCTNINF$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlNtfctnInf" element
     */
    public boolean isSetAddtlNtfctnInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while an AddtlNtfctnInf child exists, even with empty text.
            return get_store().count_elements(ADDTLNTFCTNINF$26) != 0;
        }
    }
    
    /**
     * Sets the "AddtlNtfctnInf" element
     */
    public void setAddtlNtfctnInf(java.lang.String addtlNtfctnInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates AddtlNtfctnInf on first use and overwrites its text on later calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLNTFCTNINF$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLNTFCTNINF$26);
            }
            target.setStringValue(addtlNtfctnInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlNtfctnInf" element
     */
    public void xsetAddtlNtfctnInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text addtlNtfctnInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text target = null;
            // Same find-or-add, with the value set from a typed Max500Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text)get_store().find_element_user(ADDTLNTFCTNINF$26, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max500Text)get_store().add_element_user(ADDTLNTFCTNINF$26);
            }
            target.set(addtlNtfctnInf);
        }
    }
    
    /**
     * Unsets the "AddtlNtfctnInf" element
     */
    public void unsetAddtlNtfctnInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the AddtlNtfctnInf at index 0; afterwards getAddtlNtfctnInf returns null.
            get_store().remove_element(ADDTLNTFCTNINF$26, 0);
        }
    }
}
