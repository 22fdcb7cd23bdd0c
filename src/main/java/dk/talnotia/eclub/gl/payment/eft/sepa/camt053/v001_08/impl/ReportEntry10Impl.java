/*
 * XML Type:  ReportEntry10
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML ReportEntry10(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class ReportEntry10Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10
{
    /**
     * Fixed serialization version; altering it stops instances serialized before the change from
     * being read back.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type describing this entry; the inherited store consults it when the
     * accessors below look up, create or convert child elements.
     */
    public ReportEntry10Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor in this class finds its children through one of these QNames, each pairing
     * the camt.053.001.08 namespace with a local element name; a wrong local part would make
     * getters see nothing and setters write a differently named element.
     */
    private static final javax.xml.namespace.QName NTRYREF$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "NtryRef");
    /**
     * Amt gets only get, set and addNew accessors below, with no isSet or unset, so a missing Amt
     * shows up only as a null from getAmt.
     */
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtDbtInd");
    /**
     * RvslInd is read as a Java boolean, so its getter cannot return null and maps absence to
     * false.
     */
    private static final javax.xml.namespace.QName RVSLIND$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RvslInd");
    private static final javax.xml.namespace.QName STS$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Sts");
    private static final javax.xml.namespace.QName BOOKGDT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "BookgDt");
    private static final javax.xml.namespace.QName VALDT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ValDt");
    private static final javax.xml.namespace.QName ACCTSVCRREF$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AcctSvcrRef");
    /**
     * Avlbty is one of the two repeatable elements here (NtryDtls is the other); its accessors
     * pass a caller-supplied index to the store instead of a fixed 0.
     */
    private static final javax.xml.namespace.QName AVLBTY$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Avlbty");
    /**
     * Like Amt, BkTxCd has no isSet or unset accessor in this class.
     */
    private static final javax.xml.namespace.QName BKTXCD$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "BkTxCd");
    private static final javax.xml.namespace.QName COMSSNWVRIND$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ComssnWvrInd");
    private static final javax.xml.namespace.QName ADDTLINFIND$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AddtlInfInd");
    private static final javax.xml.namespace.QName AMTDTLS$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AmtDtls");
    private static final javax.xml.namespace.QName CHRGS$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Chrgs");
    private static final javax.xml.namespace.QName TECHINPTCHANL$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TechInptChanl");
    private static final javax.xml.namespace.QName INTRST$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Intrst");
    private static final javax.xml.namespace.QName CARDTX$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CardTx");
    /**
     * NtryDtls is repeatable, so every lookup through this constant carries an explicit index.
     */
    private static final javax.xml.namespace.QName NTRYDTLS$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "NtryDtls");
    private static final javax.xml.namespace.QName ADDTLNTRYINF$36 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AddtlNtryInf");
    
    
    /**
     * Gets the "NtryRef" element
     */
    public java.lang.String getNtryRef()
    {
        // The read runs under the store-wide monitor, so another thread working on the same
        // document cannot change the children between the lookup and the read.
        synchronized (monitor())
        {
            // Throws when this object is no longer attached to a document, before any store access
            // is tried.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first NtryRef child; the store returns null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NTRYREF$0, 0);
            if (target == null)
            {
                // A missing element yields null, which callers must tell apart from an empty
                // string value.
                return null;
            }
            // Returns the element text as a plain Java string, without the Max35Text wrapper that
            // xgetNtryRef hands back.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NtryRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetNtryRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Returns the typed child itself, or null when absent, so callers can inspect or
            // validate it as Max35Text instead of getting bare text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(NTRYREF$0, 0);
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
            // Counts children instead of fetching one; any count above zero reports the element as
            // present.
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
            // Looks for an existing first NtryRef so that a repeated set overwrites it instead of
            // adding a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NTRYREF$0, 0);
            if (target == null)
            {
                // The element is created only when missing, so afterwards exactly one child exists
                // at index 0 for getNtryRef to read.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NTRYREF$0);
            }
            // Writes the text into the found or newly added child; for example setNtryRef("A1")
            // called twice still leaves one NtryRef holding "A1".
            target.setStringValue(ntryRef);
        }
    }
    
    /**
     * Sets (as xml) the "NtryRef" element
     */
    public void xsetNtryRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text ntryRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(NTRYREF$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(NTRYREF$0);
            }
            // The content is written through set on the store's own child, so the argument object
            // itself is never placed into this entry's tree.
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
            // Removes the first NtryRef child; with a single one present, isSetNtryRef then
            // returns false and getNtryRef returns null.
            get_store().remove_element(NTRYREF$0, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // The object returned is the store's own child, so changes made through it alter this
            // entry's XML directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$2, 0);
            if (target == null)
            {
                // With no isSet method for Amt, this null is the only signal that the element is
                // missing.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Delegates to the inherited helper in singleton mode for index 0; unlike most methods
        // here it opens no synchronized block and calls no check_orphaned itself, leaving both to
        // the helper.
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Always appends a fresh empty Amt even when one exists; call it only on an entry
            // without Amt, because getAmt keeps returning the first child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First CdtDbtInd child, or null when the entry has none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the generic enumeration base type, which is narrowed here to
            // CreditDebitCode.Enum for callers.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode target = null;
            // Returns the typed CreditDebitCode child for schema-level access, or null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps at most the one CdtDbtInd that this setter manages.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$4);
            }
            // Stores the enum constant's value as the element text of the found or created child.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$4, 0);
            // Reuses the existing first child so that setting twice overwrites instead of
            // duplicating.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().add_element_user(CDTDBTIND$4);
            }
            // The value of the argument is written into the store's child; the argument object is
            // not attached to the tree.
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
                // Absence maps to false, so an entry without RvslInd and one holding an explicit
                // false both return false here; isSetRvslInd is the only way to tell them apart.
                return false;
            }
            // Reads the element text as an XML boolean value.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "RvslInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetRvslInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Returns the TrueFalseIndicator child itself, or null when absent, which unlike
            // getRvslInd does distinguish a missing element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(RVSLIND$6, 0);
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
            // Any count above zero means present, regardless of the boolean held.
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
            // Reuses the first RvslInd when present so only one child is maintained.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RVSLIND$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RVSLIND$6);
            }
            // Writes the boolean as element text; setRvslInd(false) still creates the element,
            // which makes isSetRvslInd true.
            target.setBooleanValue(rvslInd);
        }
    }
    
    /**
     * Sets (as xml) the "RvslInd" element
     */
    public void xsetRvslInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator rvslInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(RVSLIND$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(RVSLIND$6);
            }
            // Copies the indicator's value into the store's child rather than inserting the
            // argument object.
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
            // After removal getRvslInd falls back to false and isSetRvslInd to false, assuming
            // there was only one child.
            get_store().remove_element(RVSLIND$6, 0);
        }
    }
    
    /**
     * Gets the "Sts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryStatus1Choice getSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryStatus1Choice target = null;
            // Returns the store's live Sts child at index 0, or null when the entry has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryStatus1Choice)get_store().find_element_user(STS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Sts" element
     */
    public void setSts(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryStatus1Choice sts)
    {
        // Singleton-mode helper call for Sts at index 0; locking and the orphan check happen
        // inside the inherited helper, not here.
        generatedSetterHelperImpl(sts, STS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Sts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryStatus1Choice addNewSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryStatus1Choice target = null;
            // Appends a new empty Sts unconditionally; a second call leaves two children, while
            // getSts still reads only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryStatus1Choice)get_store().add_element_user(STS$8);
            return target;
        }
    }
    
    /**
     * Gets the "BookgDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice getBookgDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice target = null;
            // First BookgDt child or null; the date-or-date-time choice inside is filled in
            // through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().find_element_user(BOOKGDT$10, 0);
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
            // Presence test for BookgDt, which unlike Amt can be queried and removed.
            return get_store().count_elements(BOOKGDT$10) != 0;
        }
    }
    
    /**
     * Sets the "BookgDt" element
     */
    public void setBookgDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice bookgDt)
    {
        // Replaces or creates the index-0 BookgDt through the inherited singleton helper.
        generatedSetterHelperImpl(bookgDt, BOOKGDT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BookgDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice addNewBookgDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice target = null;
            // Appends a fresh empty BookgDt for the caller to fill; use it only when isSetBookgDt
            // is false so that getBookgDt sees the new one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().add_element_user(BOOKGDT$10);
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
            // Drops the first BookgDt; a later getBookgDt returns null when it was the only one.
            get_store().remove_element(BOOKGDT$10, 0);
        }
    }
    
    /**
     * Gets the "ValDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice getValDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice target = null;
            // Value date lookup mirrors BookgDt: the first ValDt child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().find_element_user(VALDT$12, 0);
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
            // Reports ValDt present when at least one such child exists.
            return get_store().count_elements(VALDT$12) != 0;
        }
    }
    
    /**
     * Sets the "ValDt" element
     */
    public void setValDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice valDt)
    {
        // Singleton-mode helper for ValDt at index 0, with no lock taken in this method itself.
        generatedSetterHelperImpl(valDt, VALDT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ValDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice addNewValDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice target = null;
            // Always appends a new empty ValDt regardless of any existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().add_element_user(VALDT$12);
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
            // Removes only the first ValDt child.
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
            // First AcctSvcrRef, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                return null;
            }
            // Plain text of the reference, without the Max35Text wrapper.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AcctSvcrRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Typed Max35Text child or null, suitable for validation against the schema type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTSVCRREF$14, 0);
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
            // Zero children means unset; any positive count means set.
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
            // Find-or-create ensures a repeated set rewrites the same child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCTSVCRREF$14);
            }
            // Writes the reference text into the single managed child.
            target.setStringValue(acctSvcrRef);
        }
    }
    
    /**
     * Sets (as xml) the "AcctSvcrRef" element
     */
    public void xsetAcctSvcrRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text acctSvcrRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(ACCTSVCRREF$14);
            }
            // Content goes into the store's own child through set; the argument stays detached.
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
            // Removes the first AcctSvcrRef; isSetAcctSvcrRef turns false if it was the only one.
            get_store().remove_element(ACCTSVCRREF$14, 0);
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> getAvlbtyList()
    {
        // This local class is a live view with no storage of its own: every call goes back to the
        // store through the indexed accessors below, so it always reflects the current Avlbty
        // children.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>
        {
            /**
             * get delegates to getAvlbtyArray(i), so an out-of-range index throws
             * IndexOutOfBoundsException as the List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 get(int i)
                { return ReportEntry10Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
            {
                // The current ith element is fetched before the overwrite so that set can return
                // it as the List contract requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = ReportEntry10Impl.this.getAvlbtyArray(i);
                // Replaces the ith element in place through the array-item setter, which needs i
                // to name an existing element.
                ReportEntry10Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty child at i and then fills it from o; for example add(0, x) on
             * [A, B] gives [x, A, B].
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
                { ReportEntry10Impl.this.insertNewAvlbty(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 remove(int i)
            {
                // Captured before removal, because afterwards index i names the following element
                // or nothing.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = ReportEntry10Impl.this.getAvlbtyArray(i);
                ReportEntry10Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * The size is counted afresh on every call, so it tracks additions and removals made
             * through any accessor.
             */
            @Override
            public int size()
                { return ReportEntry10Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Only the orphan check and the view's creation run under the lock; each later list call
        // locks separately, so walking the list is not one atomic operation.
        synchronized (monitor())
        {
            check_orphaned();
            // A new view object is built on each call; views share nothing except the underlying
            // store.
            return new AvlbtyList();
        }
    }
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] getAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Avlbty child in document order into a temporary list before sizing
            // the result.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>();
            get_store().find_all_element_users(AVLBTY$16, targetList);
            // The array is sized to exactly the number found, so with no Avlbty children the
            // result is an empty array, never null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[targetList.size()];
            // The array is a snapshot of which children existed: later additions do not appear in
            // it, though its entries are the store's child objects themselves.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 getAvlbtyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 target = null;
            // Asks the store for the ith Avlbty child; with three children, i = 3 finds nothing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().find_element_user(AVLBTY$16, i);
            if (target == null)
            {
                // A missing ith child is reported as IndexOutOfBoundsException instead of null,
                // matching list semantics.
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
            // Number of Avlbty children, 0 when there are none.
            return get_store().count_elements(AVLBTY$16);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] avlbtyArray)
    {
        // The orphan check runs outside any lock here, before the whole-array replacement.
        check_orphaned();
        // Hands the whole array to the inherited helper, which rewrites the Avlbty children to
        // match it.
        arraySetterHelper(avlbtyArray, AVLBTY$16);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 avlbty)
    {
        // Array-item mode writes into the existing ith Avlbty; it does not append, so i must be
        // below sizeOfAvlbtyArray.
        generatedSetterHelperImpl(avlbty, AVLBTY$16, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 insertNewAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 target = null;
            // Inserting at i shifts the former ith and later Avlbty children up by one; inserting
            // at 0 into [A, B] gives [new, A, B].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().insert_element_user(AVLBTY$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 addNewAvlbty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 target = null;
            // Appends after the last Avlbty, so sizeOfAvlbtyArray grows by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().add_element_user(AVLBTY$16);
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
            // Later children shift down; removing index 0 from [A, B, C] leaves [B, C] with B now
            // at index 0.
            get_store().remove_element(AVLBTY$16, i);
        }
    }
    
    /**
     * Gets the "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 getBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 target = null;
            // Returns the store's first BkTxCd child, or null; no isSet or unset exists for this
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$18, 0);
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
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 bkTxCd)
    {
        // Singleton-mode helper write of BkTxCd at index 0.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 addNewBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 target = null;
            // Appends a new empty BkTxCd unconditionally; only the first child is visible through
            // getBkTxCd.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$18);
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
                // Missing ComssnWvrInd reads as false, the same value an explicit false gives;
                // isSetComssnWvrInd separates the two.
                return false;
            }
            // Interprets the element text as an XML boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "ComssnWvrInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator xgetComssnWvrInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator target = null;
            // Typed YesNoIndicator child, or null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator)get_store().find_element_user(COMSSNWVRIND$20, 0);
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
            // Presence test that does not depend on the boolean value held.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMSSNWVRIND$20, 0);
            if (target == null)
            {
                // Created only when missing, keeping at most one managed child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMSSNWVRIND$20);
            }
            // Even a false value creates the element, so isSetComssnWvrInd becomes true after any
            // set.
            target.setBooleanValue(comssnWvrInd);
        }
    }
    
    /**
     * Sets (as xml) the "ComssnWvrInd" element
     */
    public void xsetComssnWvrInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator comssnWvrInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator)get_store().find_element_user(COMSSNWVRIND$20, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator)get_store().add_element_user(COMSSNWVRIND$20);
            }
            // Writes the indicator's value into the store's own child; the argument stays
            // detached.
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
            // After removal the getter reverts to false.
            get_store().remove_element(COMSSNWVRIND$20, 0);
        }
    }
    
    /**
     * Gets the "AddtlInfInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.MessageIdentification2 getAddtlInfInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.MessageIdentification2 target = null;
            // First AddtlInfInd child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.MessageIdentification2)get_store().find_element_user(ADDTLINFIND$22, 0);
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
            // True when at least one AddtlInfInd child exists.
            return get_store().count_elements(ADDTLINFIND$22) != 0;
        }
    }
    
    /**
     * Sets the "AddtlInfInd" element
     */
    public void setAddtlInfInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.MessageIdentification2 addtlInfInd)
    {
        // Singleton-mode helper write of AddtlInfInd at index 0.
        generatedSetterHelperImpl(addtlInfInd, ADDTLINFIND$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AddtlInfInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.MessageIdentification2 addNewAddtlInfInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.MessageIdentification2 target = null;
            // Appends a new empty AddtlInfInd even if one is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.MessageIdentification2)get_store().add_element_user(ADDTLINFIND$22);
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
            // Removes only the first AddtlInfInd.
            get_store().remove_element(ADDTLINFIND$22, 0);
        }
    }
    
    /**
     * Gets the "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3 getAmtDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3 target = null;
            // First AmtDtls child, or null; the object returned is the store's own and can be
            // edited in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3)get_store().find_element_user(AMTDTLS$24, 0);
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
            // Presence test for the optional amount details.
            return get_store().count_elements(AMTDTLS$24) != 0;
        }
    }
    
    /**
     * Sets the "AmtDtls" element
     */
    public void setAmtDtls(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3 amtDtls)
    {
        // Replaces or creates AmtDtls at index 0 through the inherited helper.
        generatedSetterHelperImpl(amtDtls, AMTDTLS$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AmtDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3 addNewAmtDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3 target = null;
            // Appends an empty AmtDtls; call only when absent so that getAmtDtls returns it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndCurrencyExchange3)get_store().add_element_user(AMTDTLS$24);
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
            // Removes the first AmtDtls; getAmtDtls then returns null if it was the only one.
            get_store().remove_element(AMTDTLS$24, 0);
        }
    }
    
    /**
     * Gets the "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6 getChrgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6 target = null;
            // First Chrgs child, or null when the entry carries no charges.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6)get_store().find_element_user(CHRGS$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Chrgs" element
     */
    public boolean isSetChrgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports Chrgs as present.
            return get_store().count_elements(CHRGS$26) != 0;
        }
    }
    
    /**
     * Sets the "Chrgs" element
     */
    public void setChrgs(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6 chrgs)
    {
        // Singleton-mode helper for Chrgs at index 0.
        generatedSetterHelperImpl(chrgs, CHRGS$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Chrgs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6 addNewChrgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6 target = null;
            // Always appends a fresh empty Chrgs.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6)get_store().add_element_user(CHRGS$26);
            return target;
        }
    }
    
    /**
     * Unsets the "Chrgs" element
     */
    public void unsetChrgs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Chrgs child.
            get_store().remove_element(CHRGS$26, 0);
        }
    }
    
    /**
     * Gets the "TechInptChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TechnicalInputChannel1Choice getTechInptChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TechnicalInputChannel1Choice target = null;
            // First TechInptChanl child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TechnicalInputChannel1Choice)get_store().find_element_user(TECHINPTCHANL$28, 0);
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
            // Presence test for TechInptChanl.
            return get_store().count_elements(TECHINPTCHANL$28) != 0;
        }
    }
    
    /**
     * Sets the "TechInptChanl" element
     */
    public void setTechInptChanl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TechnicalInputChannel1Choice techInptChanl)
    {
        // Writes TechInptChanl at index 0 via the helper, which handles locking itself.
        generatedSetterHelperImpl(techInptChanl, TECHINPTCHANL$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TechInptChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TechnicalInputChannel1Choice addNewTechInptChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TechnicalInputChannel1Choice target = null;
            // Appends an empty TechInptChanl for the caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TechnicalInputChannel1Choice)get_store().add_element_user(TECHINPTCHANL$28);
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
     * Gets the "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4 getIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4 target = null;
            // First Intrst child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4)get_store().find_element_user(INTRST$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Intrst" element
     */
    public boolean isSetIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Intrst child exists.
            return get_store().count_elements(INTRST$30) != 0;
        }
    }
    
    /**
     * Sets the "Intrst" element
     */
    public void setIntrst(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4 intrst)
    {
        // Singleton-mode helper write of Intrst at index 0.
        generatedSetterHelperImpl(intrst, INTRST$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4 addNewIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4 target = null;
            // Appends a new empty Intrst without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionInterest4)get_store().add_element_user(INTRST$30);
            return target;
        }
    }
    
    /**
     * Unsets the "Intrst" element
     */
    public void unsetIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Intrst child.
            get_store().remove_element(INTRST$30, 0);
        }
    }
    
    /**
     * Gets the "CardTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4 getCardTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4 target = null;
            // First CardTx child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4)get_store().find_element_user(CARDTX$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CardTx" element
     */
    public boolean isSetCardTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for CardTx.
            return get_store().count_elements(CARDTX$32) != 0;
        }
    }
    
    /**
     * Sets the "CardTx" element
     */
    public void setCardTx(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4 cardTx)
    {
        // Replaces or creates CardTx at index 0 through the inherited helper.
        generatedSetterHelperImpl(cardTx, CARDTX$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CardTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4 addNewCardTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4 target = null;
            // Appends an empty CardTx; getCardTx sees it only if it is the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4)get_store().add_element_user(CARDTX$32);
            return target;
        }
    }
    
    /**
     * Unsets the "CardTx" element
     */
    public void unsetCardTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CardTx child.
            get_store().remove_element(CARDTX$32, 0);
        }
    }
    
    /**
     * Gets a List of "NtryDtls" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9> getNtryDtlsList()
    {
        // Live list view over the NtryDtls children, built the same way as the Avlbty view: each
        // operation calls the indexed NtryDtls accessors and nothing is cached.
        final class NtryDtlsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9>
        {
            /**
             * Out-of-range indexes surface as IndexOutOfBoundsException from getNtryDtlsArray(i).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 get(int i)
                { return ReportEntry10Impl.this.getNtryDtlsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 o)
            {
                // The existing element is read first so that set can return it, as List.set
                // requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 old = ReportEntry10Impl.this.getNtryDtlsArray(i);
                ReportEntry10Impl.this.setNtryDtlsArray(i, o);
                return old;
            }
            
            /**
             * New empty child inserted at i, then filled from o; add(size(), o) places o after the
             * last detail.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 o)
                { ReportEntry10Impl.this.insertNewNtryDtls(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 remove(int i)
            {
                // Fetched before removal, because afterwards index i refers to the next detail.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 old = ReportEntry10Impl.this.getNtryDtlsArray(i);
                ReportEntry10Impl.this.removeNtryDtls(i);
                return old;
            }
            
            /**
             * Recounted on every call, so it always matches the store.
             */
            @Override
            public int size()
                { return ReportEntry10Impl.this.sizeOfNtryDtlsArray(); }
            
        }
        
        // Locks only while creating the view; every list operation takes the monitor on its own.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9[] getNtryDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all NtryDtls children in document order before building the array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9>();
            get_store().find_all_element_users(NTRYDTLS$34, targetList);
            // Array sized exactly to the count found; empty, never null, when the entry has no
            // details.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "NtryDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 getNtryDtlsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 target = null;
            // Looks up the ith NtryDtls; with two details, i = 2 yields null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9)get_store().find_element_user(NTRYDTLS$34, i);
            if (target == null)
            {
                // Null from the store becomes IndexOutOfBoundsException, so callers never receive
                // null for a bad index.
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
            // Number of NtryDtls children, 0 when there are none.
            return get_store().count_elements(NTRYDTLS$34);
        }
    }
    
    /**
     * Sets array of all "NtryDtls" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNtryDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9[] ntryDtlsArray)
    {
        // The orphan check runs outside the lock before the whole set of details is replaced.
        check_orphaned();
        // The inherited helper rewrites the NtryDtls children to match the given array.
        arraySetterHelper(ntryDtlsArray, NTRYDTLS$34);
    }
    
    /**
     * Sets ith "NtryDtls" element
     */
    public void setNtryDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 ntryDtls)
    {
        // Array-item mode overwrites an existing ith detail and does not append beyond the current
        // size.
        generatedSetterHelperImpl(ntryDtls, NTRYDTLS$34, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NtryDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 insertNewNtryDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 target = null;
            // Inserts at i, shifting existing details from i onward up by one position.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9)get_store().insert_element_user(NTRYDTLS$34, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NtryDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 addNewNtryDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9 target = null;
            // Appends after the last detail; sizeOfNtryDtlsArray grows by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.EntryDetails9)get_store().add_element_user(NTRYDTLS$34);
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
            // Removes the ith detail; later ones shift down so indexes held elsewhere may now name
            // a different detail.
            get_store().remove_element(NTRYDTLS$34, i);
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
            // First AddtlNtryInf child, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLNTRYINF$36, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the free text as a Java string without the Max500Text wrapper.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlNtryInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text xgetAddtlNtryInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text target = null;
            // Typed Max500Text child or null, for callers that need schema-level access.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().find_element_user(ADDTLNTRYINF$36, 0);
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
            // Presence test; an element holding empty text still counts as set.
            return get_store().count_elements(ADDTLNTRYINF$36) != 0;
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
            // Reuses the first AddtlNtryInf so a repeated set overwrites it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLNTRYINF$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLNTRYINF$36);
            }
            // Writes the text into the single managed child.
            target.setStringValue(addtlNtryInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlNtryInf" element
     */
    public void xsetAddtlNtryInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text addtlNtryInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().find_element_user(ADDTLNTRYINF$36, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().add_element_user(ADDTLNTRYINF$36);
            }
            // The argument's value is written through set into the store's child, leaving the
            // argument detached.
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
            // Removes the first AddtlNtryInf; the getter then returns null if it was the only one.
            get_store().remove_element(ADDTLNTRYINF$36, 0);
        }
    }
}
