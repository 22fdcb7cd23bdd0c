/*
 * XML Type:  ReportEntry2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML ReportEntry2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class ReportEntry2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2
{
    /**
     * Maps one camt.053 ReportEntry2 XML element onto Java accessors that read and write child
     * elements in the XmlBeans store, never in Java fields. Each child is located through one of
     * the QName constants below. Single simple children get get/xget/isSet/set/xset/unset, single
     * complex children get get, set and addNew, and the repeating children (Avlbty, Chrgs, Intrst,
     * NtryDtls) get indexed access, deprecated array snapshots and a live List view. Most
     * accessors lock monitor() and call check_orphaned() before touching get_store(). The
     * single-complex and indexed setters leave that to inherited helpers, and the whole-array
     * setters check orphaning without taking the lock.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is the schema type this instance represents. No element data lives in fields, so
     * constructing the object creates no children.
     */
    public ReportEntry2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName names one child element in the camt.053.001.02 namespace, and every accessor for
     * that child looks it up by this constant. A wrong local name would make the getters return
     * null and the setters create an element under that wrong name.
     */
    private static final javax.xml.namespace.QName NTRYREF$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "NtryRef");
    /**
     * Amt, like CdtDbtInd, Sts and BkTxCd, has no isSet or unset accessor in this class, only get
     * and set forms.
     */
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtDbtInd");
    private static final javax.xml.namespace.QName RVSLIND$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RvslInd");
    private static final javax.xml.namespace.QName STS$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Sts");
    private static final javax.xml.namespace.QName BOOKGDT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "BookgDt");
    private static final javax.xml.namespace.QName VALDT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "ValDt");
    private static final javax.xml.namespace.QName ACCTSVCRREF$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AcctSvcrRef");
    /**
     * Avlbty is one of the four children handled as a sequence, together with Chrgs, Intrst and
     * NtryDtls, and is addressed by a zero-based index.
     */
    private static final javax.xml.namespace.QName AVLBTY$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Avlbty");
    private static final javax.xml.namespace.QName BKTXCD$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "BkTxCd");
    private static final javax.xml.namespace.QName COMSSNWVRIND$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "ComssnWvrInd");
    private static final javax.xml.namespace.QName ADDTLINFIND$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AddtlInfInd");
    private static final javax.xml.namespace.QName AMTDTLS$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AmtDtls");
    private static final javax.xml.namespace.QName CHRGS$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Chrgs");
    private static final javax.xml.namespace.QName TECHINPTCHANL$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "TechInptChanl");
    private static final javax.xml.namespace.QName INTRST$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Intrst");
    /**
     * The index positions of NtryDtls count NtryDtls elements only, not all children of the entry,
     * and the same holds for the other repeating children.
     */
    private static final javax.xml.namespace.QName NTRYDTLS$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "NtryDtls");
    private static final javax.xml.namespace.QName ADDTLNTRYINF$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AddtlNtryInf");
    
    
    /**
     * Gets the "NtryRef" element
     */
    public java.lang.String getNtryRef()
    {
        // Every store access in this accessor runs under monitor(), the same lock the other
        // accessors here take, so readers and writers of this entry do not interleave.
        synchronized (monitor())
        {
            // Fails before any read if this object has been detached from its document, for
            // example after its own element was removed from a parent.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first NtryRef child, and the store yields null when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NTRYREF$0, 0);
            if (target == null)
            {
                // An absent NtryRef gives null. isSetNtryRef answers the same question without
                // reading the text.
                return null;
            }
            // The element's text comes back as a plain Java String, without the Max35Text type.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NtryRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetNtryRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            // The typed Max35Text view of the same element is returned as is, or null when
            // missing. Changes made through it alter this entry's tree.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(NTRYREF$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "NtryRef" element
     */
    public boolean isSetNtryRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts NtryRef children instead of reading one, so the answer does not depend on the
            // element's text.
            return get_store().count_elements(NTRYREF$0) != 0;
        }
    }
    
    /**
     * Sets the "NtryRef" element
     */
    public void setNtryRef(java.lang.String ntryRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create reuses the first existing NtryRef and adds a new one only when none
            // exists, so repeated calls overwrite rather than duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NTRYREF$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NTRYREF$0);
            }
            target.setStringValue(ntryRef);
        }
    }
    
    /**
     * Sets (as xml) the "NtryRef" element
     */
    public void xsetNtryRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text ntryRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            // Uses the same find-or-create step as setNtryRef, so xsetNtryRef and setNtryRef both
            // write into the one first NtryRef element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(NTRYREF$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(NTRYREF$0);
            }
            target.set(ntryRef);
        }
    }
    
    /**
     * Unsets the "NtryRef" element
     */
    public void unsetNtryRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first NtryRef, which matches the index 0 used by the single-element
            // reads above.
            get_store().remove_element(NTRYREF$0, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Hands back the live ActiveOrHistoricCurrencyAndAmount child, so edits made through
            // the result change this entry directly. The result is null when Amt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // The inherited helper does the lookup and the write. KIND_SETTERHELPER_SINGLETON tells it
        // Amt is a single element at index 0, creating it when missing, as opposed to the indexed
        // form used for repeating children.
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // add_element_user always creates another Amt, even if one exists. Because getAmt
            // reads index 0, a second Amt added this way is not the one getAmt returns.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first CdtDbtInd child the same way the string getters do, but reads it
            // as an enumeration.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue's result is cast to CreditDebitCode.Enum. A missing element has already
            // yielded null above.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            // Returns the CreditDebitCode holder itself, or null. No absence check is needed,
            // because casting null keeps it null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps CdtDbtInd at a single element, however often this method is
            // called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$4);
            }
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            // xsetCdtDbtInd shares the first element with setCdtDbtInd, so whichever of the two
            // runs later decides the stored code.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$4);
            }
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Gets the "RvslInd" element
     */
    public boolean getRvslInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RVSLIND$6, 0);
            if (target == null)
            {
                // A missing RvslInd reads as false, which looks the same as an explicit false, so
                // call isSetRvslInd first when the difference matters. Example: with no element
                // the result is false and isSet is false, while an element holding true gives true
                // and isSet true.
                return false;
            }
            // getBooleanValue converts the element's text to a Java boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "RvslInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator xgetRvslInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator target = null;
            // This TrueFalseIndicator view gives null, not false, when the element is missing,
            // unlike getRvslInd.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator)get_store().find_element_user(RVSLIND$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "RvslInd" element
     */
    public boolean isSetRvslInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test that separates a missing RvslInd from one that holds false.
            return get_store().count_elements(RVSLIND$6) != 0;
        }
    }
    
    /**
     * Sets the "RvslInd" element
     */
    public void setRvslInd(boolean rvslInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first RvslInd or adds one, so calling setRvslInd(false) on an entry
            // without the element creates it. After that, isSetRvslInd is true even though
            // getRvslInd still reads false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RVSLIND$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RVSLIND$6);
            }
            target.setBooleanValue(rvslInd);
        }
    }
    
    /**
     * Sets (as xml) the "RvslInd" element
     */
    public void xsetRvslInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator rvslInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator)get_store().find_element_user(RVSLIND$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TrueFalseIndicator)get_store().add_element_user(RVSLIND$6);
            }
            // Writes the TrueFalseIndicator argument's value into the element found or created
            // above.
            target.set(rvslInd);
        }
    }
    
    /**
     * Unsets the "RvslInd" element
     */
    public void unsetRvslInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getRvslInd falls back to false and isSetRvslInd returns false.
            get_store().remove_element(RVSLIND$6, 0);
        }
    }
    
    /**
     * Gets the "Sts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code.Enum getSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Sts is read like CdtDbtInd: the first child, taken as an enumeration value, or null
            // when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STS$8, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Sts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code xgetSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code target = null;
            // The EntryStatus2Code holder is returned unconverted, or null when no Sts element
            // exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code)get_store().find_element_user(STS$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Sts" element
     */
    public void setSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code.Enum sts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting Sts twice replaces the code in the same element, because the existing one is
            // found first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STS$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STS$8);
            }
            target.setEnumValue(sts);
        }
    }
    
    /**
     * Sets (as xml) the "Sts" element
     */
    public void xsetSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code sts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code target = null;
            // Both set forms for Sts target the one first element and never add a second.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code)get_store().find_element_user(STS$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryStatus2Code)get_store().add_element_user(STS$8);
            }
            target.set(sts);
        }
    }
    
    /**
     * Gets the "BookgDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice getBookgDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            // The live DateAndDateTimeChoice child is returned, so callers read or change the
            // element inside this entry.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().find_element_user(BOOKGDT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BookgDt" element
     */
    public boolean isSetBookgDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is counted, so an empty BookgDt element still reports true.
            return get_store().count_elements(BOOKGDT$10) != 0;
        }
    }
    
    /**
     * Sets the "BookgDt" element
     */
    public void setBookgDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice bookgDt)
    {
        // The singleton helper writes bookgDt into the single BookgDt slot at index 0, creating it
        // when missing.
        generatedSetterHelperImpl(bookgDt, BOOKGDT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BookgDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice addNewBookgDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            // addNewBookgDt appends unconditionally. Call it only when isSetBookgDt is false, or a
            // second BookgDt follows the first and getBookgDt keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().add_element_user(BOOKGDT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "BookgDt" element
     */
    public void unsetBookgDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the BookgDt child at index 0 together with its contents.
            get_store().remove_element(BOOKGDT$10, 0);
        }
    }
    
    /**
     * Gets the "ValDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice getValDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            // ValDt is looked up separately from BookgDt even though both use
            // DateAndDateTimeChoice, because each has its own QName.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().find_element_user(VALDT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ValDt" element
     */
    public boolean isSetValDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more ValDt children. BookgDt elements are not counted, even though
            // they share the type.
            return get_store().count_elements(VALDT$12) != 0;
        }
    }
    
    /**
     * Sets the "ValDt" element
     */
    public void setValDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice valDt)
    {
        // Goes through the singleton helper, so an existing ValDt is overwritten and a missing one
        // is created.
        generatedSetterHelperImpl(valDt, VALDT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ValDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice addNewValDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            // Creates an empty ValDt for the caller to fill, and the returned object is already
            // part of this entry.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().add_element_user(VALDT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "ValDt" element
     */
    public void unsetValDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(VALDT$12, 0);
        }
    }
    
    /**
     * Gets the "AcctSvcrRef" element
     */
    public java.lang.String getAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // AcctSvcrRef follows the NtryRef pattern with its own QName. Both are Max35Text, so
            // mixing up the two constants would silently swap the values.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AcctSvcrRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            // Typed Max35Text view of AcctSvcrRef, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(ACCTSVCRREF$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "AcctSvcrRef" element
     */
    public boolean isSetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCTSVCRREF$14) != 0;
        }
    }
    
    /**
     * Sets the "AcctSvcrRef" element
     */
    public void setAcctSvcrRef(java.lang.String acctSvcrRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first AcctSvcrRef when present; otherwise it appends one before writing
            // the text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCTSVCRREF$14);
            }
            target.setStringValue(acctSvcrRef);
        }
    }
    
    /**
     * Sets (as xml) the "AcctSvcrRef" element
     */
    public void xsetAcctSvcrRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text acctSvcrRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(ACCTSVCRREF$14);
            }
            target.set(acctSvcrRef);
        }
    }
    
    /**
     * Unsets the "AcctSvcrRef" element
     */
    public void unsetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, so later getAcctSvcrRef calls return null.
            get_store().remove_element(ACCTSVCRREF$14, 0);
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2> getAvlbtyList()
    {
        // AvlbtyList is a live view over the store, not a copy. Every call re-reads the Avlbty
        // elements through the indexed accessors, so changes made by other code show up at once
        // and list edits change the XML.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2>
        {
            /**
             * get(i) delegates to getAvlbtyArray(i), which throws IndexOutOfBoundsException when
             * no ith element exists.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 get(int i)
                { return ReportEntry2Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 o)
            {
                // The previous element is fetched before overwriting, to meet List.set's contract
                // of returning the old value. setAvlbtyArray(i, o) then writes o into position i.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 old = ReportEntry2Impl.this.getAvlbtyArray(i);
                ReportEntry2Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * List.add(i, o) runs in two steps: insertNewAvlbty creates an empty element at i,
             * then set writes o into it. AbstractList.add(o) ends up here with i equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 o)
                { ReportEntry2Impl.this.insertNewAvlbty(i).set(o); }
            
            /**
             * remove must read the element before removeAvlbty(i), because afterwards index i
             * refers to the next element once later elements shift down by one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 old = ReportEntry2Impl.this.getAvlbtyArray(i);
                ReportEntry2Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * size() re-counts the Avlbty elements on each call rather than caching a number.
             */
            @Override
            public int size()
                { return ReportEntry2Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Only the creation of the view is locked. Each list method takes the lock on its own
        // later, so a sequence such as size() then get(i) is not atomic against other threads.
        synchronized (monitor())
        {
            check_orphaned();
            return new AvlbtyList();
        }
    }
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] getAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every Avlbty child in document order into a temporary list, then copies the
            // references into a correctly typed array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2>();
            get_store().find_all_element_users(AVLBTY$16, targetList);
            // Sizing the array to the list length lets toArray fill it in place. An entry without
            // Avlbty gives an empty array, never null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 getAvlbtyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2)get_store().find_element_user(AVLBTY$16, i);
            if (target == null)
            {
                // Throws instead of returning null, so index errors surface here. With two Avlbty
                // elements, i = 0 and i = 1 succeed and i = 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Avlbty" element
     */
    public int sizeOfAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of Avlbty children, 0 when there are none. Valid indices run from 0 to this
            // count minus one.
            return get_store().count_elements(AVLBTY$16);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2[] avlbtyArray)
    {
        // Not wrapped in monitor(): only the orphan check happens here. arraySetterHelper then
        // makes the Avlbty children match the array, so other threads may see an intermediate
        // state.
        check_orphaned();
        arraySetterHelper(avlbtyArray, AVLBTY$16);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 avlbty)
    {
        // KIND_SETTERHELPER_ARRAYITEM makes the helper write into the existing element at index i.
        // Unlike the singleton case it does not create one, so grow the sequence with
        // insertNewAvlbty or addNewAvlbty first.
        generatedSetterHelperImpl(avlbty, AVLBTY$16, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 insertNewAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 target = null;
            // Inserts an empty Avlbty at index i and moves the element previously at i, and those
            // after it, up by one. For example, inserting at 1 among three elements moves old
            // indices 1 and 2 to 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2)get_store().insert_element_user(AVLBTY$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 addNewAvlbty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2 target = null;
            // Appends after the current last Avlbty, so the new element's index equals the size
            // before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailability2)get_store().add_element_user(AVLBTY$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "Avlbty" element
     */
    public void removeAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith Avlbty, and later elements shift down. Removing index 0 of three
            // leaves old indices 1 and 2 at 0 and 1.
            get_store().remove_element(AVLBTY$16, i);
        }
    }
    
    /**
     * Gets the "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 getBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 target = null;
            // Reads BkTxCd as the live BankTransactionCodeStructure4 child, or null. There is no
            // isSet counterpart, so a null result is the presence test.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BkTxCd" element
     */
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 bkTxCd)
    {
        // Writes through the inherited helper as a single element, creating BkTxCd if it is
        // missing.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 addNewBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4 target = null;
            // Appends a fresh BkTxCd whether or not one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$18);
            return target;
        }
    }
    
    /**
     * Gets the "ComssnWvrInd" element
     */
    public boolean getComssnWvrInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMSSNWVRIND$20, 0);
            if (target == null)
            {
                // As with RvslInd, a missing ComssnWvrInd reads as false. Only isSetComssnWvrInd
                // separates absent from false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ComssnWvrInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator xgetComssnWvrInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator target = null;
            // The YesNoIndicator view returns null rather than false when the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator)get_store().find_element_user(COMSSNWVRIND$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "ComssnWvrInd" element
     */
    public boolean isSetComssnWvrInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements, so it is true even when the stored value is false.
            return get_store().count_elements(COMSSNWVRIND$20) != 0;
        }
    }
    
    /**
     * Sets the "ComssnWvrInd" element
     */
    public void setComssnWvrInd(boolean comssnWvrInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single ComssnWvrInd before the boolean is written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMSSNWVRIND$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMSSNWVRIND$20);
            }
            target.setBooleanValue(comssnWvrInd);
        }
    }
    
    /**
     * Sets (as xml) the "ComssnWvrInd" element
     */
    public void xsetComssnWvrInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator comssnWvrInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator target = null;
            // xsetComssnWvrInd and setComssnWvrInd write to the same first element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator)get_store().find_element_user(COMSSNWVRIND$20, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.YesNoIndicator)get_store().add_element_user(COMSSNWVRIND$20);
            }
            target.set(comssnWvrInd);
        }
    }
    
    /**
     * Unsets the "ComssnWvrInd" element
     */
    public void unsetComssnWvrInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element turns getComssnWvrInd back to its false fallback.
            get_store().remove_element(COMSSNWVRIND$20, 0);
        }
    }
    
    /**
     * Gets the "AddtlInfInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 getAddtlInfInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 target = null;
            // AddtlInfInd is a complex MessageIdentification2 child, so no string getter exists.
            // The live object or null is returned.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2)get_store().find_element_user(ADDTLINFIND$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AddtlInfInd" element
     */
    public boolean isSetAddtlInfInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADDTLINFIND$22) != 0;
        }
    }
    
    /**
     * Sets the "AddtlInfInd" element
     */
    public void setAddtlInfInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 addtlInfInd)
    {
        // Writes addtlInfInd into the single AddtlInfInd slot through the singleton helper.
        generatedSetterHelperImpl(addtlInfInd, ADDTLINFIND$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AddtlInfInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 addNewAddtlInfInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2 target = null;
            // Appends unconditionally. Pair it with isSetAddtlInfInd to avoid creating a second
            // AddtlInfInd.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.MessageIdentification2)get_store().add_element_user(ADDTLINFIND$22);
            return target;
        }
    }
    
    /**
     * Unsets the "AddtlInfInd" element
     */
    public void unsetAddtlInfInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ADDTLINFIND$22, 0);
        }
    }
    
    /**
     * Gets the "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 getAmtDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 target = null;
            // AmtDtls is separate from Amt: each has its own QName and store lookup, and changing
            // one never touches the other.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3)get_store().find_element_user(AMTDTLS$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AmtDtls" element
     */
    public boolean isSetAmtDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AMTDTLS$24) != 0;
        }
    }
    
    /**
     * Sets the "AmtDtls" element
     */
    public void setAmtDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 amtDtls)
    {
        // Overwrites the existing AmtDtls at index 0 or creates it when absent.
        generatedSetterHelperImpl(amtDtls, AMTDTLS$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 addNewAmtDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3 target = null;
            // Creates an empty AmountAndCurrencyExchange3 inside this entry for the caller to
            // populate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AmountAndCurrencyExchange3)get_store().add_element_user(AMTDTLS$24);
            return target;
        }
    }
    
    /**
     * Unsets the "AmtDtls" element
     */
    public void unsetAmtDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first AmtDtls, after which getAmtDtls yields null and isSetAmtDtls false.
            get_store().remove_element(AMTDTLS$24, 0);
        }
    }
    
    /**
     * Gets a List of "Chrgs" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6> getChrgsList()
    {
        // ChrgsList mirrors AvlbtyList for ChargesInformation6. It holds no elements of its own
        // and forwards every operation to the indexed Chrgs accessors.
        final class ChrgsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 get(int i)
                { return ReportEntry2Impl.this.getChrgsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 o)
            {
                // Captures the old Chrgs entry first, because List.set must return it and
                // setChrgsArray then overwrites position i.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 old = ReportEntry2Impl.this.getChrgsArray(i);
                ReportEntry2Impl.this.setChrgsArray(i, o);
                return old;
            }
            
            /**
             * Insertion creates an empty Chrgs at i and then writes o into it. Appending through
             * add(o) arrives here with i equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 o)
                { ReportEntry2Impl.this.insertNewChrgs(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 remove(int i)
            {
                // Reads before removing, since removeChrgs(i) shifts the following Chrgs down into
                // index i.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 old = ReportEntry2Impl.this.getChrgsArray(i);
                ReportEntry2Impl.this.removeChrgs(i);
                return old;
            }
            
            /**
             * Recounted from the store on each call, so the list length tracks the XML.
             */
            @Override
            public int size()
                { return ReportEntry2Impl.this.sizeOfChrgsArray(); }
            
        }
        
        // The lock covers only building the view. Compound list operations on the result are not
        // atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new ChrgsList();
        }
    }
    
    /**
     * Gets array of all "Chrgs" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6[] getChrgsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of all Chrgs children in document order. The array does not grow or shrink
            // with later changes, although its elements are the live objects.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6>();
            get_store().find_all_element_users(CHRGS$26, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 getChrgsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6)get_store().find_element_user(CHRGS$26, i);
            if (target == null)
            {
                // No Chrgs at index i raises IndexOutOfBoundsException rather than returning null.
                // For example, i = 0 on an entry without charges throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Chrgs" element
     */
    public int sizeOfChrgsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of Chrgs children, which gives the exclusive upper bound for the indexed
            // accessors.
            return get_store().count_elements(CHRGS$26);
        }
    }
    
    /**
     * Sets array of all "Chrgs" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setChrgsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6[] chrgsArray)
    {
        // Checks orphaning but does not take monitor(), so replacing all Chrgs through
        // arraySetterHelper is not atomic.
        check_orphaned();
        arraySetterHelper(chrgsArray, CHRGS$26);
    }
    
    /**
     * Sets ith "Chrgs" element
     */
    public void setChrgsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 chrgs)
    {
        // Writes into the existing ith Chrgs through the array-item helper, which does not append
        // a missing position.
        generatedSetterHelperImpl(chrgs, CHRGS$26, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 insertNewChrgs(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 target = null;
            // Opens a new empty Chrgs at i and shifts the existing ones from i onward up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6)get_store().insert_element_user(CHRGS$26, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 addNewChrgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6 target = null;
            // Adds a new last Chrgs, with index sizeOfChrgsArray() minus one after the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargesInformation6)get_store().add_element_user(CHRGS$26);
            return target;
        }
    }
    
    /**
     * Removes the ith "Chrgs" element
     */
    public void removeChrgs(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the ith Chrgs, and the indices of the later ones drop by one.
            get_store().remove_element(CHRGS$26, i);
        }
    }
    
    /**
     * Gets the "TechInptChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice getTechInptChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice target = null;
            // TechInptChanl is a single TechnicalInputChannel1Choice child, returned live or as
            // null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice)get_store().find_element_user(TECHINPTCHANL$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TechInptChanl" element
     */
    public boolean isSetTechInptChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count, independent of the element's content.
            return get_store().count_elements(TECHINPTCHANL$28) != 0;
        }
    }
    
    /**
     * Sets the "TechInptChanl" element
     */
    public void setTechInptChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice techInptChanl)
    {
        // Singleton helper write, which creates TechInptChanl if it is absent.
        generatedSetterHelperImpl(techInptChanl, TECHINPTCHANL$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TechInptChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice addNewTechInptChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice target = null;
            // Appends another TechInptChanl even if one exists, and getTechInptChanl keeps reading
            // index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TechnicalInputChannel1Choice)get_store().add_element_user(TECHINPTCHANL$28);
            return target;
        }
    }
    
    /**
     * Unsets the "TechInptChanl" element
     */
    public void unsetTechInptChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TechInptChanl.
            get_store().remove_element(TECHINPTCHANL$28, 0);
        }
    }
    
    /**
     * Gets a List of "Intrst" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2> getIntrstList()
    {
        // IntrstList is the live List view over TransactionInterest2 children, built the same way
        // as the other list views from the indexed Intrst accessors.
        final class IntrstList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2>
        {
            /**
             * Out-of-range reads throw from getIntrstArray(i), which matches List.get's contract.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 get(int i)
                { return ReportEntry2Impl.this.getIntrstArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 o)
            {
                // Keeps the displaced Intrst reference to return, then overwrites index i.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 old = ReportEntry2Impl.this.getIntrstArray(i);
                ReportEntry2Impl.this.setIntrstArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty Intrst at i, then writes o's value into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 o)
                { ReportEntry2Impl.this.insertNewIntrst(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 remove(int i)
            {
                // Fetched first, because once removeIntrst(i) runs, index i holds the next Intrst.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 old = ReportEntry2Impl.this.getIntrstArray(i);
                ReportEntry2Impl.this.removeIntrst(i);
                return old;
            }
            
            /**
             * Live count from the store.
             */
            @Override
            public int size()
                { return ReportEntry2Impl.this.sizeOfIntrstArray(); }
            
        }
        
        // Only the construction is synchronized, and each later list call locks again on its own.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2[] getIntrstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all Intrst children into a list before copying them into a typed array of
            // exactly that length.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2>();
            get_store().find_all_element_users(INTRST$30, targetList);
            // With zero Intrst elements this creates a zero-length array, so callers always get a
            // non-null result.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 getIntrstArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2)get_store().find_element_user(INTRST$30, i);
            if (target == null)
            {
                // Signals a missing ith Intrst with IndexOutOfBoundsException instead of null.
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
            // Number of Intrst children currently in the store.
            return get_store().count_elements(INTRST$30);
        }
    }
    
    /**
     * Sets array of all "Intrst" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setIntrstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2[] intrstArray)
    {
        // Unsynchronized whole-sequence replacement after the orphan check: arraySetterHelper
        // makes the Intrst children match intrstArray.
        check_orphaned();
        arraySetterHelper(intrstArray, INTRST$30);
    }
    
    /**
     * Sets ith "Intrst" element
     */
    public void setIntrstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 intrst)
    {
        // Writes into the ith Intrst in place. The index must already exist.
        generatedSetterHelperImpl(intrst, INTRST$30, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 insertNewIntrst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 target = null;
            // Inserts before the current ith Intrst. For example, inserting at 0 makes the new
            // element first and moves the rest up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2)get_store().insert_element_user(INTRST$30, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 addNewIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2 target = null;
            // Appends an empty Intrst after the existing ones.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2)get_store().add_element_user(INTRST$30);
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
            // Removes the ith Intrst, and later indices shift down.
            get_store().remove_element(INTRST$30, i);
        }
    }
    
    /**
     * Gets a List of "NtryDtls" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1> getNtryDtlsList()
    {
        // NtryDtlsList gives List access to the EntryDetails1 children. Like the other views it
        // stores nothing itself and forwards every call.
        final class NtryDtlsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1>
        {
            /**
             * Delegates to getNtryDtlsArray(i), which throws for a missing index.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 get(int i)
                { return ReportEntry2Impl.this.getNtryDtlsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 o)
            {
                // Saves the current ith NtryDtls for the return value before setNtryDtlsArray
                // overwrites it.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 old = ReportEntry2Impl.this.getNtryDtlsArray(i);
                ReportEntry2Impl.this.setNtryDtlsArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty NtryDtls at i, then sets it to o. Calling add(o) lands here with i
             * equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 o)
                { ReportEntry2Impl.this.insertNewNtryDtls(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 remove(int i)
            {
                // Read before removal, since removeNtryDtls(i) moves the next element into index
                // i.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 old = ReportEntry2Impl.this.getNtryDtlsArray(i);
                ReportEntry2Impl.this.removeNtryDtls(i);
                return old;
            }
            
            /**
             * Counts NtryDtls children fresh on each call.
             */
            @Override
            public int size()
                { return ReportEntry2Impl.this.sizeOfNtryDtlsArray(); }
            
        }
        
        // The lock guards only the creation of the view. Iterating the result while other threads
        // edit NtryDtls is not protected as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new NtryDtlsList();
        }
    }
    
    /**
     * Gets array of all "NtryDtls" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1[] getNtryDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Copies the current NtryDtls references, in document order, into a fresh list and
            // then an array sized to match.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1>();
            get_store().find_all_element_users(NTRYDTLS$32, targetList);
            // The array length equals the count found, for example 3 for three NtryDtls and 0 for
            // none.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "NtryDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 getNtryDtlsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1)get_store().find_element_user(NTRYDTLS$32, i);
            if (target == null)
            {
                // An index with no NtryDtls throws IndexOutOfBoundsException rather than returning
                // null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "NtryDtls" element
     */
    public int sizeOfNtryDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current number of NtryDtls children.
            return get_store().count_elements(NTRYDTLS$32);
        }
    }
    
    /**
     * Sets array of all "NtryDtls" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNtryDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1[] ntryDtlsArray)
    {
        // Orphan check only, with no lock, before arraySetterHelper brings the NtryDtls children
        // in line with the array.
        check_orphaned();
        arraySetterHelper(ntryDtlsArray, NTRYDTLS$32);
    }
    
    /**
     * Sets ith "NtryDtls" element
     */
    public void setNtryDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 ntryDtls)
    {
        // Array-item helper: replaces the value at the existing index i and does not create a
        // missing position.
        generatedSetterHelperImpl(ntryDtls, NTRYDTLS$32, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NtryDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 insertNewNtryDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 target = null;
            // New empty NtryDtls at position i, with the existing ones from i onward moved up by
            // one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1)get_store().insert_element_user(NTRYDTLS$32, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NtryDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 addNewNtryDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1 target = null;
            // Adds an empty NtryDtls at the end of the sequence.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.EntryDetails1)get_store().add_element_user(NTRYDTLS$32);
            return target;
        }
    }
    
    /**
     * Removes the ith "NtryDtls" element
     */
    public void removeNtryDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith NtryDtls and closes the gap by shifting later indices down.
            get_store().remove_element(NTRYDTLS$32, i);
        }
    }
    
    /**
     * Gets the "AddtlNtryInf" element
     */
    public java.lang.String getAddtlNtryInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // AddtlNtryInf is a string child typed Max500Text, read from its first occurrence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLNTRYINF$34, 0);
            if (target == null)
            {
                // A missing AddtlNtryInf gives null.
                return null;
            }
            // The text comes back as a plain String, without the Max500Text wrapper.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlNtryInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text xgetAddtlNtryInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text target = null;
            // Returns the Max500Text holder, or null when missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text)get_store().find_element_user(ADDTLNTRYINF$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlNtryInf" element
     */
    public boolean isSetAddtlNtryInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for AddtlNtryInf that does not read its text.
            return get_store().count_elements(ADDTLNTRYINF$34) != 0;
        }
    }
    
    /**
     * Sets the "AddtlNtryInf" element
     */
    public void setAddtlNtryInf(java.lang.String addtlNtryInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first AddtlNtryInf or appends one, so repeated calls keep a single
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLNTRYINF$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLNTRYINF$34);
            }
            target.setStringValue(addtlNtryInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlNtryInf" element
     */
    public void xsetAddtlNtryInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text addtlNtryInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text target = null;
            // Same find-or-create as setAddtlNtryInf, so both set forms share the one element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text)get_store().find_element_user(ADDTLNTRYINF$34, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text)get_store().add_element_user(ADDTLNTRYINF$34);
            }
            target.set(addtlNtryInf);
        }
    }
    
    /**
     * Unsets the "AddtlNtryInf" element
     */
    public void unsetAddtlNtryInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AddtlNtryInf, after which the getters return null.
            get_store().remove_element(ADDTLNTRYINF$34, 0);
        }
    }
}
